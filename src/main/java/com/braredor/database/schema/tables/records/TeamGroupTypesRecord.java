/*
 * Holds one TEAM_GROUP_TYPES row as four positional slots inside jOOQ's UpdatableRecordImpl: ID at
 * index 0, TYPE at 1, CREATE_TIME at 2 and UPDATE_TIME at 3. The named getters and setters read
 * and write those slots by index. The Record4 methods value1..value4 delegate to those accessors,
 * and field1..field4 return the matching columns of TeamGroupTypes.TEAM_GROUP_TYPES. key() exposes
 * the primary key. The index each accessor uses, the position N in fieldN and valueN, and the
 * table's column order must all agree, or values end up paired with the wrong columns.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.TeamGroupTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * This class represents a row in table TEAM_GROUP_TYPES.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TeamGroupTypesRecord extends UpdatableRecordImpl<TeamGroupTypesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    // Java serialization compares this value when reading a stream, so a stream written under a
    // different value is rejected.
    private static final long serialVersionUID = -994266679;

    /**
     * Setter for <code>TEAM_GROUP_TYPES.ID</code>.
     */
    public void setId(Long value) {
        // Index 0 is the first column. Setting a value through the record marks that slot changed,
        // so a later store() writes it. Null is accepted because the parameter is the Long
        // wrapper.
        setValue(0, value);
    }

    /**
     * Getter for <code>TEAM_GROUP_TYPES.ID</code>.
     */
    public Long getId() {
        // getValue returns Object and this cast trusts that slot 0 holds a Long. An unset slot
        // yields null, so callers who unbox to long must check for null first.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>TEAM_GROUP_TYPES.TYPE</code>.
     */
    public void setType(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>TEAM_GROUP_TYPES.TYPE</code>.
     */
    public String getType() {
        // Reads slot 1, the same slot that field2() names and that value2() returns.
        return (String) getValue(1);
    }

    /**
     * Setter for <code>TEAM_GROUP_TYPES.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>TEAM_GROUP_TYPES.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>TEAM_GROUP_TYPES.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>TEAM_GROUP_TYPES.UPDATE_TIME</code>.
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
        // Narrows the superclass result to Record1<Long>, which holds only if the primary key is a
        // single Long column. Because the cast is raw, the Long type argument is not checked at
        // run time.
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
        // Returns column metadata, not data, as a typed row in the same order as field1..field4.
        return (Row4) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
        // Returns the current slot values as a typed row, so it reflects whatever the setters or
        // constructor last stored.
        return (Row4) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // field1 must name the column stored at index 0. Reordering these methods without changing
        // the setValue indexes would mislabel every value.
        return TeamGroupTypes.TEAM_GROUP_TYPES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return TeamGroupTypes.TEAM_GROUP_TYPES.TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return TeamGroupTypes.TEAM_GROUP_TYPES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return TeamGroupTypes.TEAM_GROUP_TYPES.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Delegating to the named getter keeps value1() and getId() reading the same slot.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value2() {
        return getType();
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
    public TeamGroupTypesRecord value1(Long value) {
        setId(value);
        // Returning this lets the Record4 setters be chained, as in r.value1(5L).value2(t).
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupTypesRecord value2(String value) {
        setType(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupTypesRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupTypesRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupTypesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        // Assigns the slots in argument order through the single-value setters, so each slot is
        // marked changed exactly as a direct setter call would mark it.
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
     * Create a detached TeamGroupTypesRecord
     */
    public TeamGroupTypesRecord() {
        // Binds the record to the TEAM_GROUP_TYPES table definition with every slot null. It has
        // no Configuration yet, so store(), refresh() or delete() need it attached first.
        super(TeamGroupTypes.TEAM_GROUP_TYPES);
    }

    /**
     * Create a detached, initialised TeamGroupTypesRecord
     */
    public TeamGroupTypesRecord(Long id, String type, Timestamp createTime, Timestamp updateTime) {
        super(TeamGroupTypes.TEAM_GROUP_TYPES);

        // Writes the slots directly by index, at the same positions the setters use. For example,
        // new TeamGroupTypesRecord(1L, t, c, u) gives getId() == 1L, getType() == t and
        // getUpdateTime() == u.
        setValue(0, id);
        setValue(1, type);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
