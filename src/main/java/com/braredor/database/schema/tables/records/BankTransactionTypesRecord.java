package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BankTransactionTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Columns are held by position: 0 is id, 1 name, 2 create_time and 3 update_time. The indexes, the
 * field1() to field4() order and the Record4 type arguments must all agree.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BankTransactionTypesRecord extends UpdatableRecordImpl<BankTransactionTypesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    private static final long serialVersionUID = 648754818;

    /**
     * Setter for <code>braredor.bank_transaction_types.id</code>. The unique identifier for the bank_transaction_types.
     */
    public void setId(Long value) {
        // Index 0 is paired with field1() and value1(); moving it breaks positional reads and
        // writes.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.bank_transaction_types.id</code>. The unique identifier for the bank_transaction_types.
     */
    public Long getId() {
        // The cast depends on slot 0 containing a Long, which the setters and the constructor keep
        // true.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.bank_transaction_types.name</code>. The name of the bank_transaction_types.
     */
    public void setName(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.bank_transaction_types.name</code>. The name of the bank_transaction_types.
     */
    public String getName() {
        // The cast depends on slot 1 containing a String, written by setName or the constructor.
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.bank_transaction_types.create_time</code>. The time the record was created at.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.bank_transaction_types.create_time</code>. The time the record was created at.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>braredor.bank_transaction_types.update_time</code>. The time the record was last updated.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.bank_transaction_types.update_time</code>. The time the record was last updated.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The primary key is id alone, so UpdatableRecord store, update and delete operations
        // locate the row by id.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row4<Long, String, Timestamp, Timestamp> fieldsRow() {
        // The raw cast is valid only while the table keeps these four fields in this order.
        return (Row4) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
        return (Row4) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // The order of the fieldN() methods mirrors the setValue indexes: 1 is id, 2 name, 3
        // create_time, 4 update_time.
        return BankTransactionTypes.BANK_TRANSACTION_TYPES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return BankTransactionTypes.BANK_TRANSACTION_TYPES.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return BankTransactionTypes.BANK_TRANSACTION_TYPES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return BankTransactionTypes.BANK_TRANSACTION_TYPES.UPDATE_TIME;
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
    public String value2() {
        return getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value3() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value4() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionTypesRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionTypesRecord value2(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionTypesRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionTypesRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionTypesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BankTransactionTypesRecord
     */
    public BankTransactionTypesRecord() {
        super(BankTransactionTypes.BANK_TRANSACTION_TYPES);
    }

    /**
     * Create a detached, initialised BankTransactionTypesRecord
     */
    public BankTransactionTypesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
        // The table is bound before values are set so that each index maps to a known field.
        super(BankTransactionTypes.BANK_TRANSACTION_TYPES);

        // Arguments are stored in column order with no null or range checks.
        setValue(0, id);
        setValue(1, name);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
