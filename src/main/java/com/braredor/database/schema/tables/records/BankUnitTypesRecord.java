package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BankUnitTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Columns are held by position: 0 is id, 1 name, 2 create_time and 3 update_time. These must agree
 * with the BankUnitTypes field list and the Record4 type arguments.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BankUnitTypesRecord extends UpdatableRecordImpl<BankUnitTypesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    private static final long serialVersionUID = -377485524;

    /**
     * Setter for <code>braredor.bank_unit_types.id</code>. The unique identifier for the bank_unit_types.
     */
    public void setId(Long value) {
        // Index 0 is matched with field1() and value1(); if the indexes drift, values go to the
        // wrong columns.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.bank_unit_types.id</code>. The unique identifier for the bank_unit_types.
     */
    public Long getId() {
        // The cast relies on slot 0 always containing a Long.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.bank_unit_types.name</code>. The name of the bank_unit_types.
     */
    public void setName(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.bank_unit_types.name</code>. The name of the bank_unit_types.
     */
    public String getName() {
        // The cast relies on slot 1 always containing a String.
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.bank_unit_types.create_time</code>. The time the record was created at.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.bank_unit_types.create_time</code>. The time the record was created at.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>braredor.bank_unit_types.update_time</code>. The time the record was last updated.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.bank_unit_types.update_time</code>. The time the record was last updated.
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
        // The key is id alone, so updates and deletes through this record act on the row with that
        // id.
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
        // The raw cast holds only while the table has exactly these four typed fields in this
        // order.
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
        // field1() to field4() follow the setValue index order: id, name, create_time,
        // update_time.
        return BankUnitTypes.BANK_UNIT_TYPES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return BankUnitTypes.BANK_UNIT_TYPES.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return BankUnitTypes.BANK_UNIT_TYPES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return BankUnitTypes.BANK_UNIT_TYPES.UPDATE_TIME;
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
    public BankUnitTypesRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankUnitTypesRecord value2(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankUnitTypesRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankUnitTypesRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankUnitTypesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BankUnitTypesRecord
     */
    public BankUnitTypesRecord() {
        super(BankUnitTypes.BANK_UNIT_TYPES);
    }

    /**
     * Create a detached, initialised BankUnitTypesRecord
     */
    public BankUnitTypesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
        // The table is bound before the values, so each index maps to one of its fields.
        super(BankUnitTypes.BANK_UNIT_TYPES);

        // Arguments are stored in column order, as given, with no checks.
        setValue(0, id);
        setValue(1, name);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
