/*
 * Holds one row of the SPORTSDATA_SPORTS table as an updatable jOOQ record with four columns: a
 * Long id, a String name and two timestamps. The named accessors map the columns to slots 0 to 3,
 * and the Record4 accessors (fieldN, valueN, valueN(x) and values) delegate to those accessors, so
 * slot n-1 and index n always describe the same column.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsdataSports;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The type arguments follow slot order; they must change together with the indexes and the fieldN
 * methods.
 */
public class SportsdataSportsRecord extends UpdatableRecordImpl<SportsdataSportsRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    /**
     * Changing this value breaks deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 95033203;

    public void setId(Long value) {
        // Writing through setValue also flags slot 0 as changed, so a later store writes it.
        setValue(0, value);
    }

    public Long getId() {
        // The unchecked cast expects slot 0 to hold a Long; any other type stored at that index
        // fails here.
        return (Long) getValue(0);
    }

    public void setName(String value) {
        setValue(1, value);
    }

    public String getName() {
        return (String) getValue(1);
    }

    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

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
        // The unchecked cast to a one-column Long key holds only while the table's primary key is
        // a single Long column.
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
        // Returns the table singleton's column constant, shared by every record of this type.
        return SportsdataSports.SPORTSDATA_SPORTS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return SportsdataSports.SPORTSDATA_SPORTS.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return SportsdataSports.SPORTSDATA_SPORTS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return SportsdataSports.SPORTSDATA_SPORTS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // For example, after setId(4L), value1() returns 4 because it reads through getId.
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
    public SportsdataSportsRecord value1(Long value) {
        // Returns this so that setters can be chained.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataSportsRecord value2(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataSportsRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataSportsRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataSportsRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        // Assigns the four columns in slot order; a null argument clears its column instead of
        // skipping it.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached SportsdataSportsRecord
     */
    public SportsdataSportsRecord() {
        // Binds the record to the table with all four values null and no configuration attached.
        super(SportsdataSports.SPORTSDATA_SPORTS);
    }

    /**
     * Create a detached, initialised SportsdataSportsRecord
     */
    public SportsdataSportsRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
        super(SportsdataSports.SPORTSDATA_SPORTS);

        // The parameter order must match the slot indexes, from id at 0 through updateTime at 3.
        setValue(0, id);
        setValue(1, name);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
