/*
 * Holds one orders row in ten positional slots: three Long ids at 0 to 2, the Byte is_sales_order
 * value at 3, amount_total, amount_discount and amount_billing as BigDecimal at 4 to 6, the Byte
 * active value at 7, and create and update timestamps at 8 and 9. The named accessors use those
 * slots by index, and the Record10 methods pair position N with slot N-1 and an Orders.ORDERS
 * column. Although OrderLinesRecord also has ten slots, position 4 differs: value4 here is a Byte,
 * while there it is the Long quantity. No amount is computed from another here.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Orders;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record10;
import org.jooq.Row10;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The raw casts to Record1 and Row10 below are unchecked; a mismatch appears only as a
 * ClassCastException where the result is used.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class OrdersRecord extends UpdatableRecordImpl<OrdersRecord> implements Record10<Long, Long, Long, Byte, BigDecimal, BigDecimal, BigDecimal, Byte, Timestamp, Timestamp> {

    // Fixes the serialized form; a change breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 880592457;

    /**
     * Setter for <code>orders.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>orders.id</code>.
     */
    public Long getId() {
        // The cast relies on slot 0 holding a Long; a null column value comes back as null.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>orders.stripe_checkout_session_id</code>.
     */
    public void setStripeCheckoutSessionId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>orders.stripe_checkout_session_id</code>.
     */
    public Long getStripeCheckoutSessionId() {
        // Slot 1 is typed Long like the other id slots, and null passes through unchanged.
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>orders.user_id</code>.
     */
    public void setUserId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>orders.user_id</code>.
     */
    public Long getUserId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>orders.is_sales_order</code>.
     */
    public void setIsSalesOrder(Byte value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>orders.is_sales_order</code>.
     */
    public Byte getIsSalesOrder() {
        // Slot 3 is a Byte, not a Boolean, so callers compare numeric values; no range check is
        // made here.
        return (Byte) getValue(3);
    }

    /**
     * Setter for <code>orders.amount_total</code>.
     */
    public void setAmountTotal(BigDecimal value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>orders.amount_total</code>.
     */
    public BigDecimal getAmountTotal() {
        // BigDecimal equals also compares scale, so 10.0 and 10.00 differ; compareTo treats them
        // as equal.
        return (BigDecimal) getValue(4);
    }

    /**
     * Setter for <code>orders.amount_discount</code>.
     */
    public void setAmountDiscount(BigDecimal value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>orders.amount_discount</code>.
     */
    public BigDecimal getAmountDiscount() {
        return (BigDecimal) getValue(5);
    }

    /**
     * Setter for <code>orders.amount_billing</code>.
     */
    public void setAmountBilling(BigDecimal value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>orders.amount_billing</code>.
     */
    public BigDecimal getAmountBilling() {
        return (BigDecimal) getValue(6);
    }

    /**
     * Setter for <code>orders.active</code>.
     */
    public void setActive(Byte value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>orders.active</code>.
     */
    public Byte getActive() {
        return (Byte) getValue(7);
    }

    /**
     * Setter for <code>orders.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>orders.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(8);
    }

    /**
     * Setter for <code>orders.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>orders.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(9);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // The Record1 cast holds only while the primary key is one column; a composite key would
        // make it throw.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record10 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row10<Long, Long, Long, Byte, BigDecimal, BigDecimal, BigDecimal, Byte, Timestamp, Timestamp> fieldsRow() {
        // The Row10 cast fits only while ORDERS declares exactly ten fields in slot order.
        return (Row10) super.fieldsRow();
    }

    @Override
    public Row10<Long, Long, Long, Byte, BigDecimal, BigDecimal, BigDecimal, Byte, Timestamp, Timestamp> valuesRow() {
        return (Row10) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // fieldN returns the column for value N: field4 is IS_SALES_ORDER in slot 3, field7 is
        // AMOUNT_BILLING in slot 6.
        return Orders.ORDERS.ID;
    }

    @Override
    public Field<Long> field2() {
        return Orders.ORDERS.STRIPE_CHECKOUT_SESSION_ID;
    }

    @Override
    public Field<Long> field3() {
        return Orders.ORDERS.USER_ID;
    }

    @Override
    public Field<Byte> field4() {
        return Orders.ORDERS.IS_SALES_ORDER;
    }

    @Override
    public Field<BigDecimal> field5() {
        return Orders.ORDERS.AMOUNT_TOTAL;
    }

    @Override
    public Field<BigDecimal> field6() {
        return Orders.ORDERS.AMOUNT_DISCOUNT;
    }

    @Override
    public Field<BigDecimal> field7() {
        return Orders.ORDERS.AMOUNT_BILLING;
    }

    @Override
    public Field<Byte> field8() {
        return Orders.ORDERS.ACTIVE;
    }

    @Override
    public Field<Timestamp> field9() {
        return Orders.ORDERS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field10() {
        return Orders.ORDERS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public Long value2() {
        return getStripeCheckoutSessionId();
    }

    @Override
    public Long value3() {
        return getUserId();
    }

    @Override
    public Byte value4() {
        return getIsSalesOrder();
    }

    @Override
    public BigDecimal value5() {
        return getAmountTotal();
    }

    @Override
    public BigDecimal value6() {
        return getAmountDiscount();
    }

    @Override
    public BigDecimal value7() {
        return getAmountBilling();
    }

    @Override
    public Byte value8() {
        return getActive();
    }

    @Override
    public Timestamp value9() {
        return getCreateTime();
    }

    @Override
    public Timestamp value10() {
        return getUpdateTime();
    }

    @Override
    public OrdersRecord value1(Long value) {
        // Delegates to the named setter and returns this so calls chain.
        setId(value);
        return this;
    }

    @Override
    public OrdersRecord value2(Long value) {
        setStripeCheckoutSessionId(value);
        return this;
    }

    @Override
    public OrdersRecord value3(Long value) {
        setUserId(value);
        return this;
    }

    @Override
    public OrdersRecord value4(Byte value) {
        setIsSalesOrder(value);
        return this;
    }

    @Override
    public OrdersRecord value5(BigDecimal value) {
        setAmountTotal(value);
        return this;
    }

    @Override
    public OrdersRecord value6(BigDecimal value) {
        setAmountDiscount(value);
        return this;
    }

    @Override
    public OrdersRecord value7(BigDecimal value) {
        setAmountBilling(value);
        return this;
    }

    @Override
    public OrdersRecord value8(Byte value) {
        setActive(value);
        return this;
    }

    @Override
    public OrdersRecord value9(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public OrdersRecord value10(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public OrdersRecord values(Long value1, Long value2, Long value3, Byte value4, BigDecimal value5, BigDecimal value6, BigDecimal value7, Byte value8, Timestamp value9, Timestamp value10) {
        // Sets slots 0 to 9 in order through value1 to value10, so named-setter changes carry over
        // here.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        value9(value9);
        value10(value10);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached OrdersRecord
     */
    public OrdersRecord() {
        // Ties the record to the orders table definition only; it needs attaching to a
        // configuration before store() or delete().
        super(Orders.ORDERS);
    }

    /**
     * Create a detached, initialised OrdersRecord
     */
    public OrdersRecord(Long id, Long stripeCheckoutSessionId, Long userId, Byte isSalesOrder, BigDecimal amountTotal, BigDecimal amountDiscount, BigDecimal amountBilling, Byte active, Timestamp createTime, Timestamp updateTime) {
        super(Orders.ORDERS);

        // Writes by index, bypassing the setters, so argument order must follow slot order:
        // isSalesOrder lands in slot 3 and active in slot 7.
        setValue(0, id);
        setValue(1, stripeCheckoutSessionId);
        setValue(2, userId);
        setValue(3, isSalesOrder);
        setValue(4, amountTotal);
        setValue(5, amountDiscount);
        setValue(6, amountBilling);
        setValue(7, active);
        setValue(8, createTime);
        setValue(9, updateTime);
    }
}
