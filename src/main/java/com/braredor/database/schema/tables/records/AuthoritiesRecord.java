package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Authorities;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Columns are held by position: 0 is id, 1 name, 2 create_time and 3 update_time. This order has
 * to agree with the Authorities field list and the Record4 type arguments.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class AuthoritiesRecord extends UpdatableRecordImpl<AuthoritiesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    private static final long serialVersionUID = -572558380;

    /**
     * Setter for <code>braredor.authorities.id</code>. The unique identifier for the authority.
     */
    public void setId(Long value) {
        // Index 0 matches field1() and value1(); if it differs, values land in the wrong column.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.authorities.id</code>. The unique identifier for the authority.
     */
    public Long getId() {
        // The cast holds only while slot 0 keeps a Long, as ensured by setId and the constructors.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.authorities.name</code>. The name of the authority.
     */
    public void setName(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.authorities.name</code>. The name of the authority.
     */
    public String getName() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.authorities.create_time</code>. The time the record was created at.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.authorities.create_time</code>. The time the record was created at.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>braredor.authorities.update_time</code>. The time the record was last updated.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.authorities.update_time</code>. The time the record was last updated.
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
        // The key has one part, id, so any update or delete made through this record finds its row
        // by id alone.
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
        // The raw cast assumes the table still has exactly four fields of the listed types.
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
        // field1() to field4() must keep the same order as the setValue indexes used above.
        return Authorities.AUTHORITIES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return Authorities.AUTHORITIES.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return Authorities.AUTHORITIES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return Authorities.AUTHORITIES.UPDATE_TIME;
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
    public AuthoritiesRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthoritiesRecord value2(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthoritiesRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthoritiesRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthoritiesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached AuthoritiesRecord
     */
    public AuthoritiesRecord() {
        super(Authorities.AUTHORITIES);
    }

    /**
     * Create a detached, initialised AuthoritiesRecord
     */
    public AuthoritiesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
        // The table is bound first so that the indexes set below refer to its fields.
        super(Authorities.AUTHORITIES);

        // Values are stored in column order, exactly as passed; nulls are not rejected here.
        setValue(0, id);
        setValue(1, name);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
