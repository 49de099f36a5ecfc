/*
 * Reads and updates checkout session rows. Both read paths end in getMany(SortField[], DateTime,
 * Condition...), which joins each session to its user, that user's email address, its currency and
 * its order, then filters by the given conditions. Every row is converted into a StripeCheckout
 * whose customer, currency and order are built from the joined columns. The caller's now is passed
 * down so each result can be marked as URL-expired relative to that instant, and the same instant
 * drives the time conditions used for open unpaid sessions. Two update methods write callback
 * results and the email-sent flag, each matched by the external session id.
 */
package com.braredor.database.dao;

import static com.google.common.collect.Lists.newArrayListWithCapacity;
import static com.braredor.database.schema.Tables.CURRENCIES;
import static com.braredor.database.schema.Tables.EMAIL_ADDRESSES;
import static com.braredor.database.schema.Tables.ORDERS;
import static com.braredor.database.schema.Tables.STRIPE_CHECKOUT_SESSIONS;
import static com.braredor.database.schema.Tables.USERS;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.model.Currency;
import com.braredor.model.Customer;
import com.braredor.model.EmailAddress;
import com.braredor.model.Order;
import com.braredor.model.StripeCheckout;
import com.braredor.stripe.payment.model.PaymentStatus;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SortField;

@Singleton
public class BaseStripeCheckoutSessionDAO extends BaseAbstractDAO {

    /**
     * Returns the newest sessions first. A null searchQuery passes a null condition into getMany.
     */
    public List<StripeCheckout> getMany(String searchQuery, final DateTime now) {
        SortField[] orderBy = new SortField[]{STRIPE_CHECKOUT_SESSIONS.ID.desc()};
        return getMany(orderBy, now, createSearchQueryCondition(searchQuery));
    }

    /**
     * Example: with now at 10:30, a session qualifies only if its payment status is unpaid, its
     * EXPIRES_AT is after 10:30 and its CREATE_TIME is at or before 10:15.
     */
    public List<StripeCheckout> getUnpaidAndOpenSessions(final DateTime now) {
        SortField[] orderBy = new SortField[]{STRIPE_CHECKOUT_SESSIONS.ID.desc()};
        // unpaid, not yet expired, and created at least 15 minutes ago
        return getMany(orderBy, now, createUnPaidCondition(),
                createOpenCondition(new Timestamp(now.getMillis())),
                conditionIfPaymentNotFinishInXminOfInterval(new Timestamp(now.minusMinutes(15).getMillis())));
    }

    /**
     * All four joins are outer joins, so a session with no user, email, currency or order still
     * appears, with those columns null. A session with several matching order rows appears once
     * per order row.
     */
    public List<StripeCheckout> getMany(final SortField[] sortField, final DateTime now, final Condition... conditions) {
        final Select<?> query = jooq().select(
                STRIPE_CHECKOUT_SESSIONS.ID, STRIPE_CHECKOUT_SESSIONS.SESSION_ID,
                STRIPE_CHECKOUT_SESSIONS.LIVEMODE, STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT,
                STRIPE_CHECKOUT_SESSIONS.MODE, STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT,
                STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS, STRIPE_CHECKOUT_SESSIONS.STATUS,
                STRIPE_CHECKOUT_SESSIONS.AMOUNT_DISCOUNT,STRIPE_CHECKOUT_SESSIONS.AMOUNT_TOTAL,
                STRIPE_CHECKOUT_SESSIONS.URL,STRIPE_CHECKOUT_SESSIONS.SUCCESS_URL,
                STRIPE_CHECKOUT_SESSIONS.CANCEL_URL, STRIPE_CHECKOUT_SESSIONS.ACTIVE, STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT,
                STRIPE_CHECKOUT_SESSIONS.USER_ID, USERS.FIRST_NAME, USERS.LAST_NAME, USERS.DISPLAY_NAME,
                USERS.EMAIL_ADDRESS_ID, EMAIL_ADDRESSES.EMAIL_ADDRESS,
                STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID, CURRENCIES.CURRENCY_CODE, CURRENCIES.CURRENCY_SYMBOL, CURRENCIES.COUNTRY_CODE,
                ORDERS.ID, ORDERS.IS_SALES_ORDER, ORDERS.AMOUNT_TOTAL, ORDERS.AMOUNT_DISCOUNT, ORDERS.AMOUNT_BILLING)
                .from(STRIPE_CHECKOUT_SESSIONS)
                .leftOuterJoin(USERS).on(STRIPE_CHECKOUT_SESSIONS.USER_ID.eq(USERS.ID))
                .leftOuterJoin(EMAIL_ADDRESSES).on(USERS.EMAIL_ADDRESS_ID.eq(EMAIL_ADDRESSES.ID))
                .leftOuterJoin(CURRENCIES).on(STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID.eq(CURRENCIES.ID))
                .leftOuterJoin(ORDERS).on(STRIPE_CHECKOUT_SESSIONS.ID.eq(ORDERS.STRIPE_CHECKOUT_SESSION_ID))
                .where(conditions(conditions))
                .orderBy(sortField);

        return convertRecordsToStripeCheckoutSessions(query.fetch(), now);
    }

    /**
     * Produces one StripeCheckout per row and keeps the query's sort order.
     */
    private List<StripeCheckout> convertRecordsToStripeCheckoutSessions(final Result<? extends Record> records, final DateTime now) {
        List<StripeCheckout> checkoutList = newArrayListWithCapacity(records.size());
        for (final Record record : records) {
            StripeCheckout checkout = convertRecordToStripeCheckoutSession(record, now);
            checkoutList.add(checkout);
        }
        return checkoutList;
    }

    /**
     * amountTotal and amountDiscount are each set under two builder names. totalBillingAmt is
     * their difference: for example, a total of 120.00 and a discount of 20.00 give 100.00. The
     * subtraction requires both amounts to be non-null.
     */
    private StripeCheckout convertRecordToStripeCheckoutSession(Record record, final DateTime now) {
        BigDecimal amountTotal = record.getValue(STRIPE_CHECKOUT_SESSIONS.AMOUNT_TOTAL);
        BigDecimal amountDiscount = record.getValue(STRIPE_CHECKOUT_SESSIONS.AMOUNT_DISCOUNT);
        Boolean isUrlExpired = isUrlExpired(toDateTime(record.getValue(STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT)), now);
        // If no order was joined (null) or the stored byte is 0, this is false. Any other byte
        // value keeps it true.
        Boolean isSalesOrder = true;
        if(record.getValue(ORDERS.IS_SALES_ORDER) == null || record.getValue(ORDERS.IS_SALES_ORDER).byteValue() == 0){
            isSalesOrder = false;
        }

        // Users without an email address id, including sessions with no user at all, get an empty
        // EmailAddress instead of null. As a result, the customer's email Optional is always
        // present.
        EmailAddress emailAddress = new com.braredor.model.EmailAddress();
        if(record.getValue(USERS.EMAIL_ADDRESS_ID) != null) {
            emailAddress = new EmailAddress(record.getValue(USERS.EMAIL_ADDRESS_ID), record.getValue(EMAIL_ADDRESSES.EMAIL_ADDRESS));
        }

        // The customer id comes from the session's USER_ID rather than the joined USERS row, so it
        // is kept even when the user row is missing. Null name columns become absent Optionals.
        Customer customer = new Customer()
                .setId(record.getValue(STRIPE_CHECKOUT_SESSIONS.USER_ID))
                .setFirstName(Optional.fromNullable(record.getValue(USERS.FIRST_NAME)))
                .setLastName(Optional.fromNullable(record.getValue(USERS.LAST_NAME)))
                .setDisplayName(Optional.fromNullable(record.getValue(USERS.DISPLAY_NAME)))
                .setEmailAddress(Optional.fromNullable(emailAddress));

        Currency currency = Currency.builder()
                .withId(record.getValue(STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID))
                .withCurrencyCode(record.getValue(CURRENCIES.CURRENCY_CODE))
                .withCurrencySymbol(record.getValue(CURRENCIES.CURRENCY_SYMBOL))
                .withCountryCode(record.getValue(CURRENCIES.COUNTRY_CODE))
                .build();

        // The order's checkout session id is taken from the session row, so it is filled in even
        // when no order was joined and the order id is null.
        Order order = Order.builder().withId(record.getValue(ORDERS.ID))
                .withCheckoutSessionId(record.getValue(STRIPE_CHECKOUT_SESSIONS.ID))
                .withIsSalesOrder(isSalesOrder)
                .withAmountTotal(record.getValue(ORDERS.AMOUNT_TOTAL))
                .withAmountDiscount(record.getValue(ORDERS.AMOUNT_DISCOUNT))
                .withAmountBilling(record.getValue(ORDERS.AMOUNT_BILLING))
                .build();

        // The livemode, email-sent and active flags are true only for a stored byte of 1.
        return StripeCheckout.builder()
                        .withId(record.getValue(STRIPE_CHECKOUT_SESSIONS.ID))
                        .withSessionId(record.getValue(STRIPE_CHECKOUT_SESSIONS.SESSION_ID))
                        .withLiveMode(getFromRecord(record, STRIPE_CHECKOUT_SESSIONS.LIVEMODE).byteValue() == 1)
                        .withExpiresAt(toDateTime(record.getValue(STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT)))
                        .withPaymentUrl(record.getValue(STRIPE_CHECKOUT_SESSIONS.URL))
                        .withMode(record.getValue(STRIPE_CHECKOUT_SESSIONS.MODE))
                        .withPaymentIntent(record.getValue(STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT))
                        .withPaymentStatus(record.getValue(STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS))
                        .withStatus(record.getValue(STRIPE_CHECKOUT_SESSIONS.STATUS))
                        .withIsEmailSent(record.getValue(STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT).byteValue() == 1)
                        .withActive(record.getValue(STRIPE_CHECKOUT_SESSIONS.ACTIVE).byteValue() == 1)
                        .withIsUrlExpired(isUrlExpired)
                        .withAmountTotal(amountTotal)
                        .withTotalAmt(amountTotal)
                        .withAmountDiscount(amountDiscount)
                        .withTotalDiscountAmt(amountDiscount)
                        .withTotalBillingAmt(amountTotal.subtract(amountDiscount))
                        .withCustomer(customer)
                        .withCurrency(currency)
                        .withOrder(order)
                        .build();
    }

    /**
     * Wraps the text in % wildcards, so "abc" becomes "%abc%" and matches a row when any listed
     * column contains it. The user, email and currency columns are searchable because getMany
     * joins those tables. Returns null when searchQuery is null.
     */
    private Condition createSearchQueryCondition(String searchQuery) {
        Condition condition = null;
        if (searchQuery != null) {
            final String pattern = new StringBuilder("%").append(searchQuery).append("%").toString();
            condition = STRIPE_CHECKOUT_SESSIONS.SESSION_ID.like(pattern)
                    .or(STRIPE_CHECKOUT_SESSIONS.LIVEMODE.like(pattern))
                    .or(STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT.like(pattern))
                    .or(STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS.like(pattern))
                    .or(USERS.FIRST_NAME.like(pattern))
                    .or(USERS.LAST_NAME.like(pattern))
                    .or(USERS.DISPLAY_NAME.like(pattern))
                    .or(EMAIL_ADDRESSES.EMAIL_ADDRESS.like(pattern))
                    .or(CURRENCIES.CURRENCY_CODE.like(pattern));
        }
        return condition;
    }

    private Condition createUnPaidCondition() {
        // The comparison ignores case against the enum constant's name, so a stored "unpaid" and a
        // stored "UNPAID" both match.
        return STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS.equalIgnoreCase(PaymentStatus.UNPAID.name());
    }

    private Condition createOpenCondition(final Timestamp now) {
        // The comparison is strictly greater, so a session whose EXPIRES_AT equals now is not
        // open. This agrees with isUrlExpired, which treats that same instant as expired.
        return STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT.gt(now);
    }

    private Condition conditionIfPaymentNotFinishInXminOfInterval(final Timestamp now) {
        // The argument is a cutoff, not the current time: getUnpaidAndOpenSessions passes now
        // minus 15 minutes, and only rows created at or before that cutoff qualify.
        return STRIPE_CHECKOUT_SESSIONS.CREATE_TIME.le(now);
    }

    /**
     * Matches rows by the external session id and returns the number of rows updated, which is 0
     * when none match. SESSION_ID is rewritten with the same value it was matched on, and
     * UPDATE_TIME comes from the caller's now rather than a database clock.
     */
    public int updateCallBackResponse(String sessionId, String paymentStatus, String status, String callbackResponse, DateTime now){
        final Timestamp currentTimestamp = new Timestamp(now.getMillis());
        return jooq().update(STRIPE_CHECKOUT_SESSIONS)
                .set(STRIPE_CHECKOUT_SESSIONS.SESSION_ID, sessionId)
                .set(STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS, paymentStatus)
                .set(STRIPE_CHECKOUT_SESSIONS.STATUS, status)
                .set(STRIPE_CHECKOUT_SESSIONS.SESSION_CALLBACK_RESPONSE, callbackResponse)
                .set(STRIPE_CHECKOUT_SESSIONS.UPDATE_TIME, currentTimestamp)
                .where(STRIPE_CHECKOUT_SESSIONS.SESSION_ID.eq(sessionId)).execute();
    }

    /**
     * Stores the flag as byte 1 or 0 on the rows with this session id and returns the updated-row
     * count. isEmailSent is unboxed, so it must not be null.
     */
    public int updateEmailSentStats(String sessionId, Boolean isEmailSent, DateTime now){
        final Timestamp currentTimestamp = new Timestamp(now.getMillis());
        return jooq().update(STRIPE_CHECKOUT_SESSIONS)
                .set(STRIPE_CHECKOUT_SESSIONS.SESSION_ID, sessionId)
                .set(STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT, isEmailSent ? (byte) 1 : (byte) 0)
                .set(STRIPE_CHECKOUT_SESSIONS.UPDATE_TIME, currentTimestamp)
                .where(STRIPE_CHECKOUT_SESSIONS.SESSION_ID.eq(sessionId)).execute();
    }

    /**
     * A null expiry is never treated as expired. Otherwise the URL counts as expired from the
     * exact expiry instant onward; for example, a now equal to expiresAt returns true.
     */
    public boolean isUrlExpired(DateTime expiresAt, DateTime now){
        if(expiresAt == null){
            return false;
        }
        return !now.isBefore(expiresAt);
    }
}
