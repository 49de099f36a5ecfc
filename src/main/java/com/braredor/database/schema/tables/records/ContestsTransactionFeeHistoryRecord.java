/*
 * Holds one row of contests_transaction_fee_history in memory as six indexed slots kept by
 * UpdatableRecordImpl, with sr_no, contest_id, transaction_fee, valid_from, create_time and
 * update_time at indexes 0 to 5. The named getters and setters cast and write by those fixed
 * indexes. The Record6 methods field1 to field6 and value1 to value6 expose the same slots in
 * 1-based order by delegating to the named accessors, so position n always means index n-1. Every
 * write ends in setValue, where jOOQ records which slots changed for a later store().
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestsTransactionFeeHistory;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The record is bound to the table constant through its constructors, and the suppression covers
 * the raw casts in key() and the row methods below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestsTransactionFeeHistoryRecord extends UpdatableRecordImpl<ContestsTransactionFeeHistoryRecord> implements Record6<Long, Long, BigDecimal, Timestamp, Timestamp, Timestamp> {

    // The serialization version stamp: changing it makes instances serialized under the old value
    // fail to deserialize into this class.
    private static final long serialVersionUID = -1938830940;

    /**
     * Setter for <code>contests_transaction_fee_history.sr_no</code>.
     */
    public void setSrNo(Long value) {
        // Index 0 must stay aligned with field1() and the table's first column, or reads and
        // writes land in the wrong column.
        setValue(0, value);
    }

    /**
     * Getter for <code>contests_transaction_fee_history.sr_no</code>.
     */
    public Long getSrNo() {
        // A slot that was never set, or was set to null, returns null here; the cast fails only if
        // a non-Long reached index 0 through an untyped path.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>contests_transaction_fee_history.contest_id</code>.
     */
    public void setContestId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>contests_transaction_fee_history.contest_id</code>.
     */
    public Long getContestId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for
     * <code>contests_transaction_fee_history.transaction_fee</code>.
     */
    public void setTransactionFee(BigDecimal value) {
        // BigDecimal.equals also compares scale, so 1.5 and 1.50 are not equal; use compareTo when
        // checking a fee stored here against another amount.
        setValue(2, value);
    }

    /**
     * Getter for
     * <code>contests_transaction_fee_history.transaction_fee</code>.
     */
    public BigDecimal getTransactionFee() {
        return (BigDecimal) getValue(2);
    }

    /**
     * Setter for
     * <code>contests_transaction_fee_history.valid_from</code>.
     */
    public void setValidFrom(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>contests_transaction_fee_history.valid_from</code>.
     */
    public Timestamp getValidFrom() {
        return (Timestamp) getValue(3);
    }

    /**
     * Setter for
     * <code>contests_transaction_fee_history.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for
     * <code>contests_transaction_fee_history.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for
     * <code>contests_transaction_fee_history.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for
     * <code>contests_transaction_fee_history.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(5);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // This narrows the inherited key to a single Long taken from the values held in this
        // record; it does not read the database.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record6 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row6<Long, Long, BigDecimal, Timestamp, Timestamp, Timestamp> fieldsRow() {
        // The cast holds only while the table exposes exactly these six fields, in the same order
        // as the type parameters.
        return (Row6) super.fieldsRow();
    }

    @Override
    public Row6<Long, Long, BigDecimal, Timestamp, Timestamp, Timestamp> valuesRow() {
        return (Row6) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // The field1 to field6 methods return the table's column constants in slot order, so APIs
        // that pair fieldN with valueN get a matching column and value.
        return ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY.SR_NO;
    }

    @Override
    public Field<Long> field2() {
        return ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID;
    }

    @Override
    public Field<BigDecimal> field3() {
        return ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE;
    }

    @Override
    public Field<Timestamp> field4() {
        return ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY.VALID_FROM;
    }

    @Override
    public Field<Timestamp> field5() {
        return ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field6() {
        return ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // The value1 to value6 methods delegate to the named getters, so any change to a getter
        // also shows through the Record6 view.
        return getSrNo();
    }

    @Override
    public Long value2() {
        return getContestId();
    }

    @Override
    public BigDecimal value3() {
        return getTransactionFee();
    }

    @Override
    public Timestamp value4() {
        return getValidFrom();
    }

    @Override
    public Timestamp value5() {
        return getCreateTime();
    }

    @Override
    public Timestamp value6() {
        return getUpdateTime();
    }

    @Override
    public ContestsTransactionFeeHistoryRecord value1(Long value) {
        // For example, value3(new BigDecimal("2.50")) calls setTransactionFee, which writes index
        // 2, the slot that field3() names, and then returns this record.
        setSrNo(value);
        return this;
    }

    @Override
    public ContestsTransactionFeeHistoryRecord value2(Long value) {
        setContestId(value);
        return this;
    }

    @Override
    public ContestsTransactionFeeHistoryRecord value3(BigDecimal value) {
        setTransactionFee(value);
        return this;
    }

    @Override
    public ContestsTransactionFeeHistoryRecord value4(Timestamp value) {
        setValidFrom(value);
        return this;
    }

    @Override
    public ContestsTransactionFeeHistoryRecord value5(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public ContestsTransactionFeeHistoryRecord value6(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public ContestsTransactionFeeHistoryRecord values(Long value1, Long value2, BigDecimal value3, Timestamp value4, Timestamp value5, Timestamp value6) {
        // Assigns positions 1 to 6 in order through the setters and returns this record, so a call
        // can be chained after construction.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached ContestsTransactionFeeHistoryRecord
     */
    public ContestsTransactionFeeHistoryRecord() {
        // The new record knows the table definition but no configuration, so it must be attached,
        // for example through a DSLContext, before store, refresh or delete can run.
        super(ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY);
    }

    /**
     * Create a detached, initialised ContestsTransactionFeeHistoryRecord
     */
    public ContestsTransactionFeeHistoryRecord(Long srNo, Long contestId, BigDecimal transactionFee, Timestamp validFrom, Timestamp createTime, Timestamp updateTime) {
        super(ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY);

        // These calls write the slots by index and skip the named setters, so the parameter order
        // must match indexes 0 to 5 exactly.
        setValue(0, srNo);
        setValue(1, contestId);
        setValue(2, transactionFee);
        setValue(3, validFrom);
        setValue(4, createTime);
        setValue(5, updateTime);
    }
}
