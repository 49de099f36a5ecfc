/*
 * Holds one row of order_lines in ten positional slots: the line, order and product ids at 0 to 2,
 * quantity at 3, three BigDecimal amounts at 4 to 6, the Byte active value at 7 and two timestamps
 * at 8 and 9. The named getters and setters reach the slots by index. The Record10 methods pair
 * position N with slot N-1 and with an OrderLines.ORDER_LINES column, and values() writes all ten
 * at once. No arithmetic links quantity, unit_price, amount_discount and amount_billing here; each
 * is stored as given, so any relation between them comes from the code that fills them.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.OrderLines;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record10;
import org.jooq.Row10;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The raw casts to Record1 and Row10 below are unchecked, so a mismatch shows only as a
 * ClassCastException where the result is used.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class OrderLinesRecord extends UpdatableRecordImpl<OrderLinesRecord> implements Record10<Long, Long, Long, Long, BigDecimal, BigDecimal, BigDecimal, Byte, Timestamp, Timestamp> {

    // Fixes the serialized form; changing it stops instances serialized earlier from
    // deserializing.
    private static final long serialVersionUID = 1175817208;

    /**
     * Setter for <code>order_lines.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>order_lines.id</code>.
     */
    public Long getId() {
        // The cast relies on slot 0 carrying a Long, and a null column value is returned as null.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>order_lines.order_id</code>.
     */
    public void setOrderId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>order_lines.order_id</code>.
     */
    public Long getOrderId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>order_lines.product_id</code>.
     */
    public void setProductId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>order_lines.product_id</code>.
     */
    public Long getProductId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>order_lines.quantity</code>.
     */
    public void setQuantity(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>order_lines.quantity</code>.
     */
    public Long getQuantity() {
        // Quantity is a Long, so reading it into an int needs explicit narrowing, and a null value
        // throws if unboxed.
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>order_lines.unit_price</code>.
     */
    public void setUnitPrice(BigDecimal value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>order_lines.unit_price</code>.
     */
    public BigDecimal getUnitPrice() {
        // BigDecimal keeps amounts exact, but its equals compares scale as well, so 1.0 and 1.00
        // are unequal; compareTo treats them as equal.
        return (BigDecimal) getValue(4);
    }

    /**
     * Setter for <code>order_lines.amount_discount</code>.
     */
    public void setAmountDiscount(BigDecimal value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>order_lines.amount_discount</code>.
     */
    public BigDecimal getAmountDiscount() {
        return (BigDecimal) getValue(5);
    }

    /**
     * Setter for <code>order_lines.amount_billing</code>.
     */
    public void setAmountBilling(BigDecimal value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>order_lines.amount_billing</code>.
     */
    public BigDecimal getAmountBilling() {
        return (BigDecimal) getValue(6);
    }

    /**
     * Setter for <code>order_lines.active</code>.
     */
    public void setActive(Byte value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>order_lines.active</code>.
     */
    public Byte getActive() {
        // Returns whatever Byte is in slot 7, from -128 to 127 or null; no check on the value is
        // made here.
        return (Byte) getValue(7);
    }

    /**
     * Setter for <code>order_lines.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>order_lines.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(8);
    }

    /**
     * Setter for <code>order_lines.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>order_lines.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(9);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // The Record1 cast holds only while the table's primary key is a single column; a
        // composite key would make it throw.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record10 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row10<Long, Long, Long, Long, BigDecimal, BigDecimal, BigDecimal, Byte, Timestamp, Timestamp> fieldsRow() {
        // The base class builds the row from every table field in declaration order, so the Row10
        // cast fits only while ORDER_LINES declares exactly ten fields.
        return (Row10) super.fieldsRow();
    }

    @Override
    public Row10<Long, Long, Long, Long, BigDecimal, BigDecimal, BigDecimal, Byte, Timestamp, Timestamp> valuesRow() {
        return (Row10) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // fieldN returns the column for positional value N, so field5 is UNIT_PRICE in slot 4 and
        // field8 is ACTIVE in slot 7.
        return OrderLines.ORDER_LINES.ID;
    }

    @Override
    public Field<Long> field2() {
        return OrderLines.ORDER_LINES.ORDER_ID;
    }

    @Override
    public Field<Long> field3() {
        return OrderLines.ORDER_LINES.PRODUCT_ID;
    }

    @Override
    public Field<Long> field4() {
        return OrderLines.ORDER_LINES.QUANTITY;
    }

    @Override
    public Field<BigDecimal> field5() {
        return OrderLines.ORDER_LINES.UNIT_PRICE;
    }

    @Override
    public Field<BigDecimal> field6() {
        return OrderLines.ORDER_LINES.AMOUNT_DISCOUNT;
    }

    @Override
    public Field<BigDecimal> field7() {
        return OrderLines.ORDER_LINES.AMOUNT_BILLING;
    }

    @Override
    public Field<Byte> field8() {
        return OrderLines.ORDER_LINES.ACTIVE;
    }

    @Override
    public Field<Timestamp> field9() {
        return OrderLines.ORDER_LINES.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field10() {
        return OrderLines.ORDER_LINES.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public Long value2() {
        return getOrderId();
    }

    @Override
    public Long value3() {
        return getProductId();
    }

    @Override
    public Long value4() {
        return getQuantity();
    }

    @Override
    public BigDecimal value5() {
        return getUnitPrice();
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
    public OrderLinesRecord value1(Long value) {
        // Delegates to the named setter and returns this, so calls chain, as in
        // value2(orderId).value3(productId).
        setId(value);
        return this;
    }

    @Override
    public OrderLinesRecord value2(Long value) {
        setOrderId(value);
        return this;
    }

    @Override
    public OrderLinesRecord value3(Long value) {
        setProductId(value);
        return this;
    }

    @Override
    public OrderLinesRecord value4(Long value) {
        setQuantity(value);
        return this;
    }

    @Override
    public OrderLinesRecord value5(BigDecimal value) {
        setUnitPrice(value);
        return this;
    }

    @Override
    public OrderLinesRecord value6(BigDecimal value) {
        setAmountDiscount(value);
        return this;
    }

    @Override
    public OrderLinesRecord value7(BigDecimal value) {
        setAmountBilling(value);
        return this;
    }

    @Override
    public OrderLinesRecord value8(Byte value) {
        setActive(value);
        return this;
    }

    @Override
    public OrderLinesRecord value9(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public OrderLinesRecord value10(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public OrderLinesRecord values(Long value1, Long value2, Long value3, Long value4, BigDecimal value5, BigDecimal value6, BigDecimal value7, Byte value8, Timestamp value9, Timestamp value10) {
        // Sets the ten slots in order through value1 to value10, so changes to any named setter
        // also apply here.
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
     * Create a detached OrderLinesRecord
     */
    public OrderLinesRecord() {
        // The record knows the table definition but no database configuration, so it must be
        // attached before store(), refresh() or delete().
        super(OrderLines.ORDER_LINES);
    }

    /**
     * Create a detached, initialised OrderLinesRecord
     */
    public OrderLinesRecord(Long id, Long orderId, Long productId, Long quantity, BigDecimal unitPrice, BigDecimal amountDiscount, BigDecimal amountBilling, Byte active, Timestamp createTime, Timestamp updateTime) {
        super(OrderLines.ORDER_LINES);

        // Writes slots by index, not through the named setters, so argument order must follow slot
        // order: amountBilling lands in slot 6 and active in slot 7.
        setValue(0, id);
        setValue(1, orderId);
        setValue(2, productId);
        setValue(3, quantity);
        setValue(4, unitPrice);
        setValue(5, amountDiscount);
        setValue(6, amountBilling);
        setValue(7, active);
        setValue(8, createTime);
        setValue(9, updateTime);
    }
}
