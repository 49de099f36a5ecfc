/*
 * Loads checkout-session rows joined with their user, email address, currency and order, and turns
 * each row into a StripeCheckout holding nested Customer, Currency and Order objects. The short
 * getMany fixes the ordering to highest session ID first, builds a search condition, and hands
 * both to the full getMany. The full getMany runs the select, pages it unless all rows are
 * requested, and converts the records. getCounts counts over the same joins and search condition,
 * so its total lines up with the rows getMany can page through. The caller passes in the current
 * time, which is used only to decide whether each session's payment URL has expired.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.model.Currency;
import com.braredor.model.Customer;
import com.braredor.model.EmailAddress;
import com.braredor.model.Order;
import com.braredor.model.StripeCheckout;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SelectLimitStep;
import org.jooq.SortField;

@Singleton
public class BraredorSalesDAO extends AbstractDAO {
    /**
     * Takes offset before limit, but the overload it calls takes limit before offset, so the two
     * are deliberately passed in swapped order. A null searchQuery yields a null condition.
     */
    public List<StripeCheckout> getMany(int offset, int limit, String searchQuery, Boolean getAllBraredorSales, DateTime now) {
        SortField[] orderBy = new SortField[] {
                Tables.STRIPE_CHECKOUT_SESSIONS.ID.desc()
        };
        return getMany(limit, offset, orderBy, getAllBraredorSales, now, createSearchQueryCondition(searchQuery));
    }

    /**
     * getAllBraredorSales is unboxed by the paging check below, so it must not be null. The
     * varargs conditions are combined by the inherited conditions helper.
     */
    public List<StripeCheckout> getMany(Integer limit, Integer offset, SortField[] sortField, Boolean getAllBraredorSales, DateTime now, Condition... conditions) { // NOPMD
        // Every join is a left outer join, so a session with no user, email, currency or order
        // still appears, with those columns null. A session joined to several orders comes back
        // once per order row.
        final SelectLimitStep<?> query = jooq()
                .select(Tables.STRIPE_CHECKOUT_SESSIONS.ID,
                        Tables.STRIPE_CHECKOUT_SESSIONS.SESSION_ID,
                        Tables.STRIPE_CHECKOUT_SESSIONS.LIVEMODE,
                        Tables.STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT,
                        Tables.STRIPE_CHECKOUT_SESSIONS.MODE,
                        Tables.STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT,
                        Tables.STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS,
                        Tables.STRIPE_CHECKOUT_SESSIONS.STATUS,
                        Tables.STRIPE_CHECKOUT_SESSIONS.AMOUNT_DISCOUNT,
                        Tables.STRIPE_CHECKOUT_SESSIONS.AMOUNT_TOTAL,
                        Tables.STRIPE_CHECKOUT_SESSIONS.URL,
                        Tables.STRIPE_CHECKOUT_SESSIONS.SUCCESS_URL,
                        Tables.STRIPE_CHECKOUT_SESSIONS.CANCEL_URL,
                        Tables.STRIPE_CHECKOUT_SESSIONS.ACTIVE,
                        Tables.STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT,
                        Tables.STRIPE_CHECKOUT_SESSIONS.USER_ID,
                        Tables.USERS.FIRST_NAME,
                        Tables.USERS.LAST_NAME,
                        Tables.USERS.DISPLAY_NAME,
                        Tables.USERS.EMAIL_ADDRESS_ID,
                        Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS,
                        Tables.STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID,
                        Tables.CURRENCIES.CURRENCY_CODE,
                        Tables.CURRENCIES.CURRENCY_SYMBOL,
                        Tables.CURRENCIES.COUNTRY_CODE,
                        Tables.ORDERS.ID,
                        Tables.ORDERS.IS_SALES_ORDER,
                        Tables.ORDERS.AMOUNT_TOTAL,
                        Tables.ORDERS.AMOUNT_DISCOUNT,
                        Tables.ORDERS.AMOUNT_BILLING)
                .from(Tables.STRIPE_CHECKOUT_SESSIONS)
                .leftOuterJoin(Tables.USERS)
                .on(Tables.STRIPE_CHECKOUT_SESSIONS.USER_ID.eq(Tables.USERS.ID))
                .leftOuterJoin(Tables.EMAIL_ADDRESSES)
                .on(Tables.USERS.EMAIL_ADDRESS_ID.eq(Tables.EMAIL_ADDRESSES.ID))
                .leftOuterJoin(Tables.CURRENCIES)
                .on(Tables.STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID.eq(Tables.CURRENCIES.ID))
                .leftOuterJoin(Tables.ORDERS)
                .on(Tables.STRIPE_CHECKOUT_SESSIONS.ID.eq(Tables.ORDERS.STRIPE_CHECKOUT_SESSION_ID))
                .where(conditions(conditions))
                .orderBy(sortField);

        // When getAllBraredorSales is true, no paging is applied and every matching row is fetched. A
        // null limit means no cap, and a null offset starts at the first row.
        if (!getAllBraredorSales) {
            // For example, limit 20 and offset 40 return the 41st through 60th matching rows in
            // the given sort order.
            query.limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
                    .offset(MoreObjects.firstNonNull(offset, 0));
        }

        return convertRecordsToStripeCheckoutSessions(query.fetch(), now);
    }

    /**
     * Builds one StripeCheckout per record and keeps the query's row order; the list is presized
     * to the record count.
     */
    private List<StripeCheckout> convertRecordsToStripeCheckoutSessions(Result<? extends Record> records, DateTime now) {
        List<StripeCheckout> checkoutList = new ArrayList<>(records.size());
        for (Record record : records) {
            StripeCheckout checkout = convertRecordToStripeCheckoutSession(record, now);
            checkoutList.add(checkout);
        }

        return checkoutList;
    }

    private StripeCheckout convertRecordToStripeCheckoutSession(Record record, DateTime now) {
        BigDecimal amountTotal = record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.AMOUNT_TOTAL);
        BigDecimal amountDiscount = record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.AMOUNT_DISCOUNT);
        // Expiry is judged against the caller's now, not the database clock, so the same now gives
        // the same answer for every row in one call.
        Boolean isUrlExpired = isUrlExpired(toDateTime(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT)), now);
        Boolean isSalesOrder = true;
        // A null flag means no order row was joined. Null and 0 both give false, and any other
        // value gives true; for example, 1 gives true.
        if (record.getValue(Tables.ORDERS.IS_SALES_ORDER) == null || record.getValue(Tables.ORDERS.IS_SALES_ORDER) == 0) {
            isSalesOrder = false;
        }

        // Falls back to an empty EmailAddress rather than null, so the Optional handed to the
        // customer below is always present.
        EmailAddress emailAddress = new EmailAddress();
        if (record.getValue(Tables.USERS.EMAIL_ADDRESS_ID) != null) {
            emailAddress = new EmailAddress(record.getValue(Tables.USERS.EMAIL_ADDRESS_ID),
                    record.getValue(Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS));
        }

        // The customer id comes from the session's USER_ID rather than the joined user row. Names
        // are wrapped in Optional because the left join can leave them null.
        Customer customer = new Customer().setId(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.USER_ID))
                .setFirstName(Optional.fromNullable(record.getValue(Tables.USERS.FIRST_NAME)))
                .setLastName(Optional.fromNullable(record.getValue(Tables.USERS.LAST_NAME)))
                .setDisplayName(Optional.fromNullable(record.getValue(Tables.USERS.DISPLAY_NAME)))
                .setEmailAddress(Optional.fromNullable(emailAddress));

        // Built even when the currency join found no row; the code, symbol and country then come
        // back null.
        Currency currency = Currency.builder()
                .withId(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID))
                .withCurrencyCode(record.getValue(Tables.CURRENCIES.CURRENCY_CODE))
                .withCurrencySymbol(record.getValue(Tables.CURRENCIES.CURRENCY_SYMBOL))
                .withCountryCode(record.getValue(Tables.CURRENCIES.COUNTRY_CODE))
                .build();

        // When no order row matched, the id and amounts are null and isSalesOrder is false, but
        // checkoutSessionId is still set from the session.
        Order order = Order.builder()
                .withId(record.getValue(Tables.ORDERS.ID))
                .withCheckoutSessionId(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.ID))
                .withIsSalesOrder(isSalesOrder)
                .withAmountTotal(record.getValue(Tables.ORDERS.AMOUNT_TOTAL))
                .withAmountDiscount(record.getValue(Tables.ORDERS.AMOUNT_DISCOUNT))
                .withAmountBilling(record.getValue(Tables.ORDERS.AMOUNT_BILLING))
                .build();

        // The live-mode, email-sent and active flags count as true only when they equal 1.
        // Unboxing means a null in those columns throws. The billing amount is the total minus the
        // discount; for example, a total of 50.00 and a discount of 5.00 give 45.00. Both amounts
        // must therefore be non-null, and each one is stored under two builder names.
        final StripeCheckout checkout = StripeCheckout.builder()
                .withId(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.ID))
                .withSessionId(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.SESSION_ID))
                .withLiveMode(getFromRecord(record, Tables.STRIPE_CHECKOUT_SESSIONS.LIVEMODE) == 1)
                .withExpiresAt(toDateTime(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.EXPIRES_AT)))
                .withPaymentUrl(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.URL))
                .withMode(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.MODE))
                .withPaymentIntent(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT))
                .withPaymentStatus(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS))
                .withStatus(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.STATUS))
                .withIsEmailSent(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.IS_EMAIL_SENT) == 1)
                .withActive(record.getValue(Tables.STRIPE_CHECKOUT_SESSIONS.ACTIVE) == 1)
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

        return checkout;
    }

    /**
     * Returns null when no search text is given. Otherwise the text is wrapped in % on both sides,
     * so "usd" becomes "%usd%" and matches anywhere inside any of the listed session, user, email
     * or currency columns.
     */
    private Condition createSearchQueryCondition(String searchQuery) {
        Condition condition = null;
        if (searchQuery != null) {
            final String pattern = new StringBuilder("%")
                    .append(searchQuery)
                    .append("%")
                    .toString();

            condition = Tables.STRIPE_CHECKOUT_SESSIONS.SESSION_ID.like(pattern)
                    .or(Tables.STRIPE_CHECKOUT_SESSIONS.LIVEMODE.like(pattern))
                    .or(Tables.STRIPE_CHECKOUT_SESSIONS.PAYMENT_INTENT.like(pattern))
                    .or(Tables.STRIPE_CHECKOUT_SESSIONS.PAYMENT_STATUS.like(pattern))
                    .or(Tables.USERS.FIRST_NAME.like(pattern))
                    .or(Tables.USERS.LAST_NAME.like(pattern))
                    .or(Tables.USERS.DISPLAY_NAME.like(pattern))
                    .or(Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS.like(pattern))
                    .or(Tables.CURRENCIES.CURRENCY_CODE.like(pattern));
        }

        return condition;
    }

    /**
     * Uses the same four left joins as getMany, so a session with several orders is counted once
     * per order row, exactly as getMany would return it.
     */
    public int getCounts(String searchQuery) {
        final Condition conditions = createSearchQueryCondition(searchQuery);
        return jooq().selectCount().from(Tables.STRIPE_CHECKOUT_SESSIONS)
                .leftOuterJoin(Tables.USERS)
                .on(Tables.STRIPE_CHECKOUT_SESSIONS.USER_ID.eq(Tables.USERS.ID))
                .leftOuterJoin(Tables.EMAIL_ADDRESSES)
                .on(Tables.USERS.EMAIL_ADDRESS_ID.eq(Tables.EMAIL_ADDRESSES.ID))
                .leftOuterJoin(Tables.CURRENCIES)
                .on(Tables.STRIPE_CHECKOUT_SESSIONS.CURRENCY_ID.eq(Tables.CURRENCIES.ID))
                .leftOuterJoin(Tables.ORDERS)
                .on(Tables.STRIPE_CHECKOUT_SESSIONS.ID.eq(Tables.ORDERS.STRIPE_CHECKOUT_SESSION_ID))
                .where(conditions).fetchOne().value1();
    }

    /**
     * Null-safe conversion through epoch milliseconds; it is the inverse of toDateTime below.
     */
    protected static Timestamp toTimestamp(DateTime dt) {
        return dt == null ? null : new Timestamp(dt.getMillis());
    }

    protected static DateTime toDateTime(Timestamp ts) {
        return ts == null ? null : new DateTime(ts.getTime());
    }

    /**
     * A session with no expiry time never counts as expired. Otherwise the URL is expired from the
     * exact expiry instant onward: with expiresAt at 12:00, a now of 12:00 gives true and a now of
     * 11:59 gives false. now must be non-null whenever expiresAt is set.
     */
    public boolean isUrlExpired(DateTime expiresAt, DateTime now) {
        if (expiresAt == null) {
            return false;
        }

        return !now.isBefore(expiresAt);
    }
}
