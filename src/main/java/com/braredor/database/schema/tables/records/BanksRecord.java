package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Banks;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Columns are held by position: 0 id, 1 user_id, 2 balance, 3 bank_unit_type_id, 4 create_time and
 * 5 update_time. The indexes, the fieldN() and valueN() methods and the Record6 type arguments
 * must all keep this order.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BanksRecord extends UpdatableRecordImpl<BanksRecord> implements Record6<Long, Long, BigDecimal, Long, Timestamp, Timestamp> {

    private static final long serialVersionUID = 194280167;

    /**
     * Setter for <code>braredor.banks.id</code>. The unique identifier for the bank.
     */
    public void setId(Long value) {
        // Index 0 must stay paired with field1() and value1().
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.banks.id</code>. The unique identifier for the bank.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.banks.user_id</code>. The unique identifier for the user this bank is for.
     */
    public void setUserId(Long value) {
        // user_id is at slot 1 and links the bank to a user. Its index must stay 1 to match
        // field2().
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.banks.user_id</code>. The unique identifier for the user this bank is for.
     */
    public Long getUserId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>braredor.banks.balance</code>. The balance for this bank.
     */
    public void setBalance(BigDecimal value) {
        // The balance is stored as a BigDecimal exactly as passed; no arithmetic, rounding or sign
        // check happens here.
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.banks.balance</code>. The balance for this bank.
     */
    public BigDecimal getBalance() {
        // The cast holds only while slot 2 keeps a BigDecimal.
        return (BigDecimal) getValue(2);
    }

    /**
     * Setter for <code>braredor.banks.bank_unit_type_id</code>. The unique identifier for the bank unit type for this bank.
     */
    public void setBankUnitTypeId(Long value) {
        // The unit type id sits at slot 3, after balance, so it is field4() and value4().
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.banks.bank_unit_type_id</code>. The unique identifier for the bank unit type for this bank.
     */
    public Long getBankUnitTypeId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>braredor.banks.create_time</code>. The time the record was created at.
     */
    public void setCreateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.banks.create_time</code>. The time the record was created at.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for <code>braredor.banks.update_time</code>. The time the record was last updated.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.banks.update_time</code>. The time the record was last updated.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(5);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The primary key is id alone; user_id is not part of the key.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record6 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row6<Long, Long, BigDecimal, Long, Timestamp, Timestamp> fieldsRow() {
        // The raw cast assumes the six fields are declared in the order given by the Row6 type
        // arguments.
        return (Row6) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row6<Long, Long, BigDecimal, Long, Timestamp, Timestamp> valuesRow() {
        return (Row6) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // field1() to field6() mirror the setValue indexes 0 to 5. Reordering one side without the
        // other mismatches columns and values.
        return Banks.BANKS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return Banks.BANKS.USER_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<BigDecimal> field3() {
        return Banks.BANKS.BALANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return Banks.BANKS.BANK_UNIT_TYPE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field5() {
        return Banks.BANKS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field6() {
        return Banks.BANKS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getUserId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal value3() {
        return getBalance();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value4() {
        return getBankUnitTypeId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value5() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value6() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord value2(Long value) {
        setUserId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord value3(BigDecimal value) {
        setBalance(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord value4(Long value) {
        setBankUnitTypeId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord value5(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord value6(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BanksRecord values(Long value1, Long value2, BigDecimal value3, Long value4, Timestamp value5, Timestamp value6) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BanksRecord
     */
    public BanksRecord() {
        super(Banks.BANKS);
    }

    /**
     * Create a detached, initialised BanksRecord
     */
    public BanksRecord(Long id, Long userId, BigDecimal balance, Long bankUnitTypeId, Timestamp createTime, Timestamp updateTime) {
        // The table is bound before any value is set so that indexes 0 to 5 refer to its fields.
        super(Banks.BANKS);

        // Arguments are stored in column order. Because id, userId and bankUnitTypeId are all
        // Long, swapping them would not be caught by the compiler.
        setValue(0, id);
        setValue(1, userId);
        setValue(2, balance);
        setValue(3, bankUnitTypeId);
        setValue(4, createTime);
        setValue(5, updateTime);
    }
}
