/*
 * Represents one row of braredor.tickets_exchange_transactions as a jOOQ updatable record that can
 * be read, modified and stored back through its primary key. The typed getters and setters access
 * fixed positions in the record's value array. The Record9 implementation reuses those accessors
 * for valueN and returns the column constants of
 * TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS for fieldN, so names and positions
 * cannot drift apart inside this class. Both constructors bind the record to that table object,
 * and the second fills all nine slots at once.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.TicketsExchangeTransactions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.tickets_exchange_transactions, with nine values in the order id,
 * bank_id, point_pool_id, no_of_tickets, exchange_points, bonus_points, net_exchange_points,
 * create_time, update_time. The setters, getters, fieldN and valueN methods all rely on this same
 * order.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TicketsExchangeTransactionsRecord extends UpdatableRecordImpl<TicketsExchangeTransactionsRecord> implements Record9<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> {

    // Serialization identity of this class; altering it breaks deserialization of instances
    // written with the old value.
    private static final long serialVersionUID = 1406871379;

    /**
     * Setter for <code>braredor.tickets_exchange_transactions.id</code>.
     */
    public void setId(Long value) {
        // Stores into slot 0; jOOQ marks the column as changed, and that flag governs what an
        // update or insert through this record writes.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_transactions.id</code>.
     */
    public Long getId() {
        // Yields null if slot 0 was never set, for example on a freshly constructed record.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_transactions.bank_id</code>.
     */
    public void setBankId(Long value) {
        // bank_id sits at slot 1, directly after the id, and every accessor for it must use this
        // same index.
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_transactions.bank_id</code>.
     */
    public Long getBankId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_transactions.point_pool_id</code>.
     */
    public void setPointPoolId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_transactions.point_pool_id</code>.
     */
    public Long getPointPoolId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_transactions.no_of_tickets</code>.
     */
    public void setNoOfTickets(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_transactions.no_of_tickets</code>.
     */
    public Long getNoOfTickets() {
        return (Long) getValue(3);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_transactions.exchange_points</code>.
     */
    public void setExchangePoints(Long value) {
        setValue(4, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_transactions.exchange_points</code>.
     */
    public Long getExchangePoints() {
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_transactions.bonus_points</code>.
     */
    public void setBonusPoints(Long value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_transactions.bonus_points</code>.
     */
    public Long getBonusPoints() {
        return (Long) getValue(5);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_transactions.net_exchange_points</code>.
     */
    public void setNetExchangePoints(Long value) {
        // net_exchange_points is a separate stored column in slot 6; nothing in this record
        // computes it from exchange_points or bonus_points, so callers set it themselves.
        setValue(6, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_transactions.net_exchange_points</code>.
     */
    public Long getNetExchangePoints() {
        return (Long) getValue(6);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_transactions.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_transactions.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(7);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_transactions.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_transactions.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(8);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the superclass key to a single Long column, which is how this record identifies
        // its row for update, delete and refresh.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record9 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row9<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
        // Gives the nine column definitions as a typed Row9, seven Long columns then two
        // Timestamps, matching the generic parameters of the class.
        return (Row9) super.fieldsRow();
    }

    @Override
    public Row9<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
        // Typed row of the current in-memory values, positioned to match fieldsRow so value n
        // belongs to field n.
        return (Row9) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Returns the table singleton's column constant, the same object used when building
        // queries on this table.
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.ID;
    }

    @Override
    public Field<Long> field2() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.BANK_ID;
    }

    @Override
    public Field<Long> field3() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.POINT_POOL_ID;
    }

    @Override
    public Field<Long> field4() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.NO_OF_TICKETS;
    }

    @Override
    public Field<Long> field5() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.EXCHANGE_POINTS;
    }

    @Override
    public Field<Long> field6() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.BONUS_POINTS;
    }

    @Override
    public Field<Long> field7() {
        // Position 7 in the Record9 numbering is slot 6 in the value array, since fieldN and
        // valueN count from 1 while setValue and getValue count from 0.
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.NET_EXCHANGE_POINTS;
    }

    @Override
    public Field<Timestamp> field8() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field9() {
        return TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Reads through getId, so this view and the named getter share slot 0.
        return getId();
    }

    @Override
    public Long value2() {
        return getBankId();
    }

    @Override
    public Long value3() {
        return getPointPoolId();
    }

    @Override
    public Long value4() {
        return getNoOfTickets();
    }

    @Override
    public Long value5() {
        return getExchangePoints();
    }

    @Override
    public Long value6() {
        return getBonusPoints();
    }

    @Override
    public Long value7() {
        // Same one-off shift as field7: value7 reads slot 6 via getNetExchangePoints.
        return getNetExchangePoints();
    }

    @Override
    public Timestamp value8() {
        return getCreateTime();
    }

    @Override
    public Timestamp value9() {
        return getUpdateTime();
    }

    @Override
    public TicketsExchangeTransactionsRecord value1(Long value) {
        // Returns the record itself for chaining, e.g. record.value2(3L).value4(20L) sets bank_id
        // to 3 in slot 1 and no_of_tickets to 20 in slot 3.
        setId(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value2(Long value) {
        setBankId(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value3(Long value) {
        setPointPoolId(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value4(Long value) {
        setNoOfTickets(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value5(Long value) {
        setExchangePoints(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value6(Long value) {
        setBonusPoints(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value7(Long value) {
        // Routes through setNetExchangePoints so slot 6 and its change flag are set the same way
        // as by the named setter.
        setNetExchangePoints(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value8(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord value9(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public TicketsExchangeTransactionsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, Long value7, Timestamp value8, Timestamp value9) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached TicketsExchangeTransactionsRecord
     */
    public TicketsExchangeTransactionsRecord() {
        // The new record is detached, so it has no Configuration; attach one, or create it with
        // DSLContext.newRecord, before calling store() or delete().
        super(TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS);
    }

    /**
     * Create a detached, initialised TicketsExchangeTransactionsRecord
     */
    public TicketsExchangeTransactionsRecord(Long id, Long bankId, Long pointPoolId, Long noOfTickets, Long exchangePoints, Long bonusPoints, Long netExchangePoints, Timestamp createTime, Timestamp updateTime) {
        super(TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS);

        // Fills slots 0 to 8 in parameter order; the parameter list and these indexes must change
        // together if the column order changes.
        setValue(0, id);
        setValue(1, bankId);
        setValue(2, pointPoolId);
        setValue(3, noOfTickets);
        setValue(4, exchangePoints);
        setValue(5, bonusPoints);
        setValue(6, netExchangePoints);
        setValue(7, createTime);
        setValue(8, updateTime);
    }
}
