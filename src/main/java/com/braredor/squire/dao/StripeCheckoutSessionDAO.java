/*
 * Stores checkout sessions and reads one back, together with the owning user's names and email and
 * the session's currency. A session row is inserted once with its full payment-provider state.
 * Later updates, keyed on the provider session string, record callback results and whether an
 * email was sent. Reading joins users, email addresses and currencies with left outer joins, so a
 * session row is returned even when those rows are missing. Two static helpers convert between
 * Joda DateTime and SQL Timestamp, keeping null as null.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.CURRENCIES;
import static com.braredor.database.schema.Tables.EMAIL_ADDRESSES;
import static com.braredor.database.schema.Tables.STRIPE_CHECKOUT_SESSIONS;
import static com.braredor.database.schema.Tables.USERS;

import com.google.common.base.Optional;
import com.braredor.database.schema.tables.records.StripeCheckoutSessionsRecord;
import com.braredor.model.Currency;
import com.braredor.model.Customer;
import com.braredor.model.EmailAddress;
import com.braredor.model.StripeCheckout;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;

public class StripeCheckoutSessionDAO extends AbstractDAO {

    /**
     * store() inserts the new record, and the generated row ID is read back from it afterwards.
     * Create and update times share the given instant.
     */
    public Long addStripeCheckoutSession(StripeCheckout stripeCheckout, DateTime dateTime) {
        Timestamp currentTime = new Timestamp(dateTime.getMillis());
        StripeCheckoutSessionsRecord record = jooq().newRecord(STRIPE_CHECKOUT_SESSIONS);
        record.setUserId(stripeCheckout.getUserId());
        record.setSessionId(stripeCheckout.getSessionId());
        // Booleans are stored as byte 1 for true and 0 for false.
        record.setLivemode((byte) (stripeCheckout.getLiveMode() ? 1 : 0));
        record.setExpiresAt(toTimestamp(stripeCheckout.getExpiresAt()));
        // The session currency comes from the first item's product, so the checkout needs at least
        // one item or get(0) throws IndexOutOfBoundsException. The other items' currencies are not
        // checked.
        record.setCurrencyId(stripeCheckout.getItems().get(0).getProduct().getCurrency().getId());
        record.setMode(stripeCheckout.getMode());
        record.setPaymentIntent(stripeCheckout.getPaymentIntent());
        record.setPaymentStatus(stripeCheckout.getPaymentStatus());
        record.setStatus(stripeCheckout.getStatus());
        record.setAmountTotal(stripeCheckout.getAmountTotal());
        record.setAmountDiscount(stripeCheckout.getAmountDiscount());
        record.setUrl(stripeCheckout.getPaymentUrl());
        record.setSuccessUrl(stripeCheckout.getSuccessUrl());
        record.setCancelUrl(stripeCheckout.getCancelUrl());
        record.setActive((byte) (stripeCheckout.getActive() ? 1 : 0));
        record.setSessionInitResponse(stripeCheckout.getSessionInitResponse());
        record.setCreateTime(currentTime);
        record.setUpdateTime(currentTime);
        record.store();
        return record.getId();
    }

    /**
     * Matches rows by exact session string and returns the number of rows changed, 0 when no
     * session matches. The update time moves to the given instant.
     */
    public int updateCallBackResponse(String sessionId, String paymentStatus, String status, String response, DateTime dateTime) {
        Timestamp currentTimestamp = new Timestamp(dateTime.getMillis());
        return jooq()
            .update(STRIPE_CHECKOUT_SESSIONS)
            .set(STRIPE_CHECKOUT_SESSIONS.SESSION_ID, sessionId)
            .set(STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS, paymentStatus)
            .set(STRIPE_CHECKOUT_SESSIONS.STATUS, status)
            .set(STRIPE_CHECKOUT_SESSIONS.SESSION_CALLBACK_RESPONSE, response)
            .set(STRIPE_CHECKOUT_SESSIONS.UPDATE_TIME, currentTimestamp)
            .where(STRIPE_CHECKOUT_SESSIONS.SESSION_ID.eq(sessionId))
            .execute();
    }

    /**
     * Uses the same exact-match rule and return count as updateCallBackResponse. The flag is
     * written as byte 1 or 0, and a null isEmailSent throws NullPointerException when unboxed.
     */
    public int updateEmailSentStats(String sessionId, Boolean isEmailSent, DateTime dateTime) {
        Timestamp currentTimestamp = new Timestamp(dateTime.getMillis());
        return jooq()
                .update(STRIPE_CHECKOUT_SESSIONS)
                .set(STRIPE_CHECKOUT_SESSIONS.SESSION_ID, sessionId)
                .set(STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT, (byte) (isEmailSent ? 1 : 0))
                .set(STRIPE_CHECKOUT_SESSIONS.UPDATE_TIME, currentTimestamp)
                .where(STRIPE_CHECKOUT_SESSIONS.SESSION_ID.eq(sessionId))
                .execute();
    }

    /**
     * Returns null for a null session string or when no row matches. This lookup is
     * case-insensitive, whereas both update methods match case exactly.
     */
    public StripeCheckout getStripeCheckoutSession(String sessionId, DateTime dateTime) {
        if(sessionId == null) {
            return null;
        }

        // Setup predicates
        Condition where = STRIPE_CHECKOUT_SESSIONS.SESSION_ID.equalIgnoreCase(sessionId);

        // Setup query
        Select<?> query = jooq()
                .select(
                        STRIPE_CHECKOUT_SESSIONS.ID,
                        STRIPE_CHECKOUT_SESSIONS.SESSION_ID,
                        STRIPE_CHECKOUT_SESSIONS.LIVEMODE,
                        STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT,
                        STRIPE_CHECKOUT_SESSIONS.URL,
                        STRIPE_CHECKOUT_SESSIONS.MODE,
                        STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT,
                        STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS,
                        STRIPE_CHECKOUT_SESSIONS.STATUS,
                        STRIPE_CHECKOUT_SESSIONS.AMOUNT_TOTAL,
                        STRIPE_CHECKOUT_SESSIONS.AMOUNT_DISCOUNT,
                        STRIPE_CHECKOUT_SESSIONS.USER_ID,
                        STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT,
                        USERS.FIRST_NAME,
                        USERS.LAST_NAME,
                        USERS.DISPLAY_NAME,
                        USERS.EMAIL_ADDRESS_ID,
                        EMAIL_ADDRESSES.EMAIL_ADDRESS,
                        STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID,
                        CURRENCIES.CURRENCY_CODE,
                        CURRENCIES.CURRENCY_SYMBOL,
                        CURRENCIES.COUNTRY_CODE
                )
                .from(STRIPE_CHECKOUT_SESSIONS)
                .leftOuterJoin(USERS)
                .on(USERS.ID.eq(STRIPE_CHECKOUT_SESSIONS.USER_ID))
                .leftOuterJoin(EMAIL_ADDRESSES)
                .on(EMAIL_ADDRESSES.ID.eq(USERS.EMAIL_ADDRESS_ID))
                .leftOuterJoin(CURRENCIES)
                .on(CURRENCIES.ID.eq(STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID))
                .where(where);

        // jOOQ's fetchOne returns null when no row matches and throws if more than one does, so
        // the session string must be unique ignoring case.
        Record record = query.fetchOne();

        return record == null ? null : convertRecordToStripeCheckoutSession(record, dateTime);
    }

    /**
     * Fills both the amountTotal/totalAmt pair and the amountDiscount/totalDiscountAmt pair from
     * the same two columns.
     */
    private StripeCheckout convertRecordToStripeCheckoutSession(Record record, DateTime dateTime) {
        BigDecimal amountTotal = record.getValue(STRIPE_CHECKOUT_SESSIONS.AMOUNT_TOTAL);
        BigDecimal amountDiscount = record.getValue(STRIPE_CHECKOUT_SESSIONS.AMOUNT_DISCOUNT);

        // Convert record to email address
        EmailAddress emailAddress = new EmailAddress();
        // Without an email address ID the customer still gets an empty EmailAddress, so the
        // Optional set below is present either way.
        if (record.getValue(USERS.EMAIL_ADDRESS_ID)!=null){
            emailAddress = new EmailAddress(
                    record.getValue(USERS.EMAIL_ADDRESS_ID),
                    record.getValue(EMAIL_ADDRESSES.EMAIL_ADDRESS)
            );
        }

        // Convert record to customer
        Customer customer = new Customer().setId(record.getValue(STRIPE_CHECKOUT_SESSIONS.USER_ID))
            .setFirstName(Optional.fromNullable(record.getValue(USERS.FIRST_NAME)))
            .setLastName(Optional.fromNullable(record.getValue(USERS.LAST_NAME)))
            .setDisplayName(Optional.fromNullable(record.getValue(USERS.DISPLAY_NAME)))
            .setEmailAddress(Optional.fromNullable(emailAddress));

        // Convert record to currency
        Currency currency = Currency.builder()
            .withId(record.getValue(STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID))
            .withCurrencyCode(record.getValue(CURRENCIES.CURRENCY_CODE))
            .withCurrencySymbol(record.getValue(CURRENCIES.CURRENCY_SYMBOL))
            .withCountryCode(record.getValue(CURRENCIES.COUNTRY_CODE))
            .build();

        // Each flag is true only when its stored value equals 1. The billing total is total minus
        // discount; for example, 100.00 and 15.00 give 85.00.
        StripeCheckout checkout = StripeCheckout.builder()
            .withId(record.getValue(STRIPE_CHECKOUT_SESSIONS.ID))
            .withSessionId(record.getValue(STRIPE_CHECKOUT_SESSIONS.SESSION_ID))
            .withLiveMode(getFromRecord(record, STRIPE_CHECKOUT_SESSIONS.LIVEMODE) == 1)
            .withExpiresAt(toDateTime(record.getValue(STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT)))
            .withPaymentUrl(record.getValue(STRIPE_CHECKOUT_SESSIONS.URL))
            .withMode(record.getValue(STRIPE_CHECKOUT_SESSIONS.MODE))
            .withPaymentIntent(record.getValue(STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT))
            .withPaymentStatus(record.getValue(STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS))
            .withStatus(record.getValue(STRIPE_CHECKOUT_SESSIONS.STATUS))
            .withIsEmailSent(record.getValue(STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT) == 1)
            .withAmountTotal(amountTotal)
            .withTotalAmt(amountTotal)
            .withAmountDiscount(amountDiscount)
            .withTotalDiscountAmt(amountDiscount)
            .withTotalBillingAmt(amountTotal.subtract(amountDiscount))
            .withCustomer(customer)
            .withCurrency(currency)
            .build();
        return checkout;
    }

    /**
     * Null-preserving conversion at millisecond precision, used when writing the expiry time.
     */
    protected static Timestamp toTimestamp(DateTime dt) {
        return dt == null ? null : new Timestamp(dt.getMillis());
    }

    /**
     * Inverse of toTimestamp, used for the expiry read back; Joda builds the DateTime in the JVM
     * default time zone.
     */
    protected static DateTime toDateTime(Timestamp ts) {
        return ts == null ? null : new DateTime(ts.getTime());
    }
}
