/*
 * Stores Stripe checkout sessions with their items, reads them back with a fresh URL-expiry flag,
 * records Stripe's callback result and sends the purchase email. The email path picks a success or
 * failure template and subject from whether the checkout's order has an id, queues the message,
 * then marks the session as emailed. Item reads and writes go through StripeCheckoutItemService.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.model.EmailAddress;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.StripeCheckoutSessionDAO;
import com.braredor.squire.stripe.checkout.FailedPurchaseAndOderConfirmedTemplate;
import com.braredor.squire.stripe.checkout.PurchaseAndOderConfirmedTemplate;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class StripeCheckoutSessionService {

	@Inject private StripeCheckoutSessionDAO stripeCheckoutSessionDAO;
	@Inject private StripeCheckoutItemService stripeCheckoutItemService;
	@Inject private EmailTemplateProcessor templateProcessor;
	@Inject private EmailSendQueue emailSendQueue;
	@Inject private BraredorSiteConfiguration siteConfiguration;
 
	/**
	 * Prints dates as the full month name, the day without padding, a comma and the four-digit
	 * year.
	 */
	DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("MMMM d, yyyy");
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void addStripeCheckoutSession(StripeCheckout checkOutData, DateTime now) {
	   // The session row is inserted first because its generated id must be on the checkout before
	   // the items are written with it.
	   Long id = stripeCheckoutSessionDAO.addStripeCheckoutSession(checkOutData, now);
	   checkOutData.setId(id);
	   stripeCheckoutItemService.addStripeCheckoutItems(checkOutData, now);
	}
	
	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public StripeCheckout getStripeCheckoutSession(String sessionId, DateTime now) {
		StripeCheckout checkOutData = stripeCheckoutSessionDAO.getStripeCheckoutSession(sessionId,now);
		// Expiry is computed against the given time on each read and stored on the returned
		// object; it is not written to the database.
		Boolean isUrlExpired = checkOutData.isUrlExpired(now);
		checkOutData.setIsUrlExpired(isUrlExpired);
		// Items are loaded by the session's database id, not by the Stripe session id used for the
		// lookup.
		List<StripeCheckoutItem> items = stripeCheckoutItemService.getStripeCheckoutItems(checkOutData.getId());
        checkOutData.setItems(items);
		return checkOutData;
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public int updateCallBackResponse(String sessionId, String paymentStatus,String status, String callbackResponse, DateTime now) {
		return stripeCheckoutSessionDAO.updateCallBackResponse(sessionId,paymentStatus,status,callbackResponse,now);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public int updateEmailSentStats(String sessionId, Boolean isEmailSent, DateTime now) {
		return stripeCheckoutSessionDAO.updateEmailSentStats(sessionId,isEmailSent,now);
	}

	/**
	 * Sends to the customer's email address and records the send for the session. The order id
	 * decides the outcome: null gives the failure subject and template, any other value the
	 * confirmation with the order number.
	 */
	public void sendPurchaseEmail(StripeCheckout checkoutData,DateTime now) {
		String message = createEmailPurchaseAndOderConfirmedMessage(checkoutData,now);
		String subject="Unfortunately, your payment could not be processed and order not confirmed.";
		if(checkoutData.getOrder().getId()!=null){
			subject="Thank You! Your Purchase is Confirmed \u2013 Order #"+checkoutData.getOrder().getId();
		}
		// The recipient comes from two Optional get() calls, so the customer must have an email
		// address or this throws before anything is queued.
		emailSendQueue.enqueue(
                Email.builder()
                        .withSenderAddress(getSupportEmailAddress())
                        .withRecipientAddress(checkoutData.getCustomer().getEmailAddress().get().getEmailAddress().get())
                        .withSubject(subject)
                        .withMessage(message)
                        .build()
        );
		// Runs only after the email is queued, so an exception during queuing leaves the session
		// marked as not sent.
		updateEmailSentStats(checkoutData.getSessionId() ,true,now);
	}
	
	public String createEmailPurchaseAndOderConfirmedMessage(StripeCheckout checkoutData,DateTime now) {
		String orderDateTimeStr = "";
		// The formatted order time is stored on the order before the checkout is handed to the
		// template, so both templates can show it.
		if(checkoutData.getOrder().getId()!=null){
    		PurchaseAndOderConfirmedTemplate msgTemplate = new PurchaseAndOderConfirmedTemplate();
    		orderDateTimeStr = msgTemplate.toDateTimeString(checkoutData.getOrder().getOrderTime(), DATEFORMATTER);
    		checkoutData.getOrder().setOrderDateTimeStr(orderDateTimeStr);
    		msgTemplate.setCheckout(checkoutData);
    		return templateProcessor.process(msgTemplate);
    	}else{
    		FailedPurchaseAndOderConfirmedTemplate failedMsgTemplate = new FailedPurchaseAndOderConfirmedTemplate();
    		orderDateTimeStr = failedMsgTemplate.toDateTimeString(checkoutData.getOrder().getOrderTime(), DATEFORMATTER);
    		checkoutData.getOrder().setOrderDateTimeStr(orderDateTimeStr);
    		failedMsgTemplate.setCheckout(checkoutData);
    		return templateProcessor.process(failedMsgTemplate);
    	}
	}
	
	private String getSupportEmailAddress() {
        // The sender is the site name with a support address at the configured domain.
        return String.format("%s <support@%s>", siteConfiguration.getName(), siteConfiguration.getDomain());
    }
}
