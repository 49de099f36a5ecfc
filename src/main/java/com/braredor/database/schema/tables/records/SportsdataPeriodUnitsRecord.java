/*
 * Holds one row of the sportsdata_period_units table as a four-slot jOOQ updatable record of id,
 * name and the create and update timestamps. The named getters and setters work on slots 0 to 3 by
 * index. The Record4 accessors value1 to value4 go through those same getters and setters, and
 * field1 to field4 return the SPORTSDATA_PERIOD_UNITS column constants, so named and positional
 * access reach the same slot.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsdataPeriodUnits;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

public class SportsdataPeriodUnitsRecord extends UpdatableRecordImpl<SportsdataPeriodUnitsRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    /**
     * Checked when a serialized instance is read back; changing it makes earlier serialized copies
     * unreadable.
     */
    private static final long serialVersionUID = -600073160;

    /**
     * Setter for <code>sportsdata_period_units.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>sportsdata_period_units.id</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>sportsdata_period_units.name</code>.
     */
    public void setName(String value) {
        // The name is the only String slot, index 1, matching field2() NAME and the String type
        // argument in Record4.
        setValue(1, value);
    }

    /**
     * Getter for <code>sportsdata_period_units.name</code>.
     */
    public String getName() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>sportsdata_period_units.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>sportsdata_period_units.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>sportsdata_period_units.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>sportsdata_period_units.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the primary key record to Record1<Long>, so the key comes back as a single Long
        // from value1(); the cast is unchecked.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<Long, String, Timestamp, Timestamp> fieldsRow() {
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
        // Returns the current values as a row of bind values, in the same slot order as
        // fieldsRow().
        return (Row4) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        return SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS.ID;
    }

    @Override
    public Field<String> field2() {
        return SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS.NAME;
    }

    @Override
    public Field<Timestamp> field3() {
        return SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field4() {
        return SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS.UPDATE_TIME;
    }

    /**
     * Positional readers go through the named getters, so value2() returns getName(), which is
     * slot 1.
     */
    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public String value2() {
        return getName();
    }

    @Override
    public Timestamp value3() {
        return getCreateTime();
    }

    @Override
    public Timestamp value4() {
        return getUpdateTime();
    }

    @Override
    public SportsdataPeriodUnitsRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * Writes through setName and returns this, so calls chain, for example
     * record.value1(3L).value2(name).
     */
    @Override
    public SportsdataPeriodUnitsRecord value2(String value) {
        setName(value);
        return this;
    }

    @Override
    public SportsdataPeriodUnitsRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public SportsdataPeriodUnitsRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * Sets all four slots in order, nulls included, overwriting earlier values, and returns this.
     */
    @Override
    public SportsdataPeriodUnitsRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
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
     * Create a detached SportsdataPeriodUnitsRecord
     */
    public SportsdataPeriodUnitsRecord() {
        // Not attached to a Configuration, so store and the other database calls need
        // Record.attach first.
        super(SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS);
    }

    /**
     * Create a detached, initialised SportsdataPeriodUnitsRecord
     */
    public SportsdataPeriodUnitsRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
        super(SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS);

        // Indexes 0 to 3 repeat the setter mapping, so this constructor matches values(...) called
        // with the same arguments.
        setValue(0, id);
        setValue(1, name);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
