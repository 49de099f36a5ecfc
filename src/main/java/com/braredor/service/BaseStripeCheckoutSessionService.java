/*
 * Tracks checkout sessions and emails their outcome to the customer. A scheduled or callback
 * caller fetches unpaid, open sessions with their items attached, records the callback result, and
 * then calls sendPurchaseEmail, which renders either a confirmation or a failure template and
 * queues it. The order id decides the branch: a non-null id means the order was created, so the
 * success subject and template are used. After queueing, the session is marked as emailed so it is
 * not mailed again.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseStripeCheckoutSessionDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;
import com.braredor.stripe.checkout.FailedPurchaseAndOderConfirmedTemplate;
import com.braredor.stripe.checkout.PurchaseAndOderConfirmedTemplate;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseStripeCheckoutSessionService extends AbstractService {

    @Inject
    private BaseStripeCheckoutSessionDAO baseStripeCheckoutSessionDAO;
    @Inject
    private BaseStripeCheckoutItemService baseStripeCheckoutItemService;
     @Inject
    private EmailSendQueue emailSendQueue;
    @Inject
    private EmailTemplateProcessor templateProcessor;
    /**
     * Shared by both templates: full month name, day without zero padding, four-digit year. It is
     * an instance field, so each service instance builds its own formatter.
     */
    DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("MMMM d, yyyy");
    
    @Override
    public Table<? extends Record> getPrimaryTable() {
	return null;
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public List<StripeCheckout> getUnpaidAndOpenSessions(DateTime now){
	// The DAO query decides which sessions count as unpaid and open at the given time; this method
	// only enriches the result.
	List<StripeCheckout> checkoutList = baseStripeCheckoutSessionDAO.getUnpaidAndOpenSessions(now);
	for(StripeCheckout checkout : checkoutList){
	    // One item lookup per session, so a list of N sessions costs N extra queries; each
	    // checkout leaves here with its items set.
	    List<StripeCheckoutItem> items = baseStripeCheckoutItemService.getStripeCheckoutItems(checkout.getId());
	    checkout.setItems(items);
	}
	return checkoutList;
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public int updateCallBackResponse(String sessionId, String paymentStatus, String status, String callbackResponse, DateTime now){
	return baseStripeCheckoutSessionDAO.updateCallBackResponse(sessionId,paymentStatus,status,callbackResponse, now);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public int updateEmailSentStats(String sessionId, Boolean isEmailSent, DateTime now){
	return baseStripeCheckoutSessionDAO.updateEmailSentStats(sessionId, isEmailSent, now);
    }
    
    public void sendPurchaseEmail(StripeCheckout checkout, DateTime now) {
        // The body is rendered first; rendering also stores the formatted order date on the
        // checkout's order as a side effect.
        String message = createEmailPurchaseAndOderConfirmedMessage(checkout, now);
        // The failure subject is the default and is replaced only when an order id exists, so a
        // checkout whose order has no id is always reported as failed.
        String subject = "Unfortunately, your payment could not be processed and order not confirmed.";
        if(checkout.getOrder().getId() != null){
            subject = new StringBuilder("Thank You! Your Purchase is Confirmed – Order #").append(checkout.getOrder().getId()).toString();
        }

        // The recipient comes from two nested get calls on the customer's address holders, so a
        // customer without an address fails here before anything is queued.
        emailSendQueue.enqueue(Email.builder()
                .withSenderAddress("Example App <notifications@app.example>")
                .withRecipientAddress(checkout.getCustomer().getEmailAddress().get().getEmailAddress().get())
                .withSubject(subject)
                .withMessage(message)
                .build());
        // Runs only after enqueue returns, so if queueing throws, the session is not marked as
        // emailed.
        updateEmailSentStats(checkout.getSessionId(), true, now);
    }

    public String createEmailPurchaseAndOderConfirmedMessage(StripeCheckout checkout, DateTime now) {
        String orderDateTimeStr = "";
        // Same test as the subject in sendPurchaseEmail, so the subject and the template always
        // agree on success or failure.
        if(checkout.getOrder().getId() != null){
            PurchaseAndOderConfirmedTemplate template = new PurchaseAndOderConfirmedTemplate();
            // The formatted date is written onto the order before the checkout is attached, so the
            // template can read it from the checkout rather than needing a separate argument.
            orderDateTimeStr = template.toDateTimeString(checkout.getOrder().getOrderTime(), DATEFORMATTER);
            checkout.getOrder().setOrderDateTimeStr(orderDateTimeStr);
            template.setCheckout(checkout);
            return templateProcessor.process(template);
        } else {
            FailedPurchaseAndOderConfirmedTemplate template = new FailedPurchaseAndOderConfirmedTemplate();
            orderDateTimeStr = template.toDateTimeString(checkout.getOrder().getOrderTime(), DATEFORMATTER);
            checkout.getOrder().setOrderDateTimeStr(orderDateTimeStr);
            template.setCheckout(checkout);
            return templateProcessor.process(template);
        }
        
    }
}
