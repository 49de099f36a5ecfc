/*
 * Keeps one row of braredor.time_units as a jOOQ updatable record with five typed slots in the
 * value array. The named accessors work on those slots by index, and the Record5 methods reuse
 * them for valueN and return column constants from TimeUnits.TIME_UNITS for fieldN. Both
 * constructors bind the record to that table object, and the record must be attached to a
 * Configuration before it can be stored.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.TimeUnits;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.time_units, with five values in the order id, unit_name, is_active,
 * create_time, update_time. All indexes below follow this order.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TimeUnitsRecord extends UpdatableRecordImpl<TimeUnitsRecord> implements Record5<Long, String, Byte, Timestamp, Timestamp> {

    // Serialization identity; changing it makes older serialized TimeUnitsRecord instances
    // unreadable.
    private static final long serialVersionUID = 870153669;

    /**
     * Setter for <code>braredor.time_units.id</code>.
     */
    public void setId(Long value) {
        // Writes slot 0 and flags the column as changed for a later store() or update().
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.time_units.id</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.time_units.unit_name</code>.
     */
    public void setUnitName(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.time_units.unit_name</code>.
     */
    public String getUnitName() {
        // The cast holds for values set through setUnitName; an unset slot gives null.
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.time_units.is_active</code>.
     */
    public void setIsActive(Byte value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.time_units.is_active</code>.
     */
    public Byte getIsActive() {
        // A Byte flag, not a Boolean, so callers compare numbers and check for null.
        return (Byte) getValue(2);
    }

    /**
     * Setter for <code>braredor.time_units.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.time_units.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(3);
    }

    /**
     * Setter for <code>braredor.time_units.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.time_units.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(4);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Casts the superclass key to a one-column Long key used to find this row in the table.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record5 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row5<Long, String, Byte, Timestamp, Timestamp> fieldsRow() {
        // Typed view of the five column definitions, in slot order.
        return (Row5) super.fieldsRow();
    }

    @Override
    public Row5<Long, String, Byte, Timestamp, Timestamp> valuesRow() {
        return (Row5) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Returns the column constant from the TIME_UNITS singleton, usable directly in conditions
        // and select lists.
        return TimeUnits.TIME_UNITS.ID;
    }

    @Override
    public Field<String> field2() {
        return TimeUnits.TIME_UNITS.UNIT_NAME;
    }

    @Override
    public Field<Byte> field3() {
        return TimeUnits.TIME_UNITS.IS_ACTIVE;
    }

    @Override
    public Field<Timestamp> field4() {
        return TimeUnits.TIME_UNITS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field5() {
        return TimeUnits.TIME_UNITS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Delegates to getId; fieldN and valueN count from 1 while the slots count from 0.
        return getId();
    }

    @Override
    public String value2() {
        return getUnitName();
    }

    @Override
    public Byte value3() {
        return getIsActive();
    }

    @Override
    public Timestamp value4() {
        return getCreateTime();
    }

    @Override
    public Timestamp value5() {
        return getUpdateTime();
    }

    @Override
    public TimeUnitsRecord value1(Long value) {
        // Returns this for chaining, e.g. record.value2("hour").value3((byte) 1) fills slots 1 and
        // 2.
        setId(value);
        return this;
    }

    @Override
    public TimeUnitsRecord value2(String value) {
        setUnitName(value);
        return this;
    }

    @Override
    public TimeUnitsRecord value3(Byte value) {
        setIsActive(value);
        return this;
    }

    @Override
    public TimeUnitsRecord value4(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public TimeUnitsRecord value5(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public TimeUnitsRecord values(Long value1, String value2, Byte value3, Timestamp value4, Timestamp value5) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached TimeUnitsRecord
     */
    public TimeUnitsRecord() {
        // Detached: store(), update() and delete() require a Configuration attached first, for
        // example via attach(Configuration) or DSLContext.newRecord.
        super(TimeUnits.TIME_UNITS);
    }

    /**
     * Create a detached, initialised TimeUnitsRecord
     */
    public TimeUnitsRecord(Long id, String unitName, Byte isActive, Timestamp createTime, Timestamp updateTime) {
        super(TimeUnits.TIME_UNITS);

        // Slots 0 to 4 get the parameters in their declared order, which must match the accessor
        // indexes above.
        setValue(0, id);
        setValue(1, unitName);
        setValue(2, isActive);
        setValue(3, createTime);
        setValue(4, updateTime);
    }
}
