/*
 * An email template model that holds a Stripe checkout for rendering and offers a helper that
 * formats a date-time with a caller-supplied formatter.
 */
package com.braredor.squire.stripe.checkout;

import com.braredor.email.template.EmailTemplate;
import com.braredor.model.StripeCheckout;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class PurchaseAndOderConfirmedTemplate implements EmailTemplate{
	StripeCheckout checkout;
	
	/**
	 * The "%s" format returns the formatter's printed text unchanged, so the result is exactly
	 * DATEFORMATTER.print(now).
	 */
	public String toDateTimeString(DateTime now,DateTimeFormatter DATEFORMATTER){
		return String.format("%s", DATEFORMATTER.print(now));
	}

	public StripeCheckout getCheckout() {
		return checkout;
	}

	public void setCheckout(StripeCheckout checkout) {
		this.checkout = checkout;
	}
}
