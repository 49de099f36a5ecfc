/*
 * Holds one row of the SPORTSDATA_TEAM_GROUPS table as an updatable jOOQ record with six columns.
 * The named setters and getters map the columns to fixed slots 0 to 5. The Record6 accessors pass
 * through those named methods, so slot n-1, fieldN and valueN always agree on one column. Both
 * constructors bind the record to the table singleton, and inserts, updates and refreshes come
 * from UpdatableRecordImpl, which uses key() to find the row.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsdataTeamGroups;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The six type arguments are in slot order; the two String positions, API_ID and NAME, have the
 * same type, so swapping them would still compile while mixing up the columns.
 */
public class SportsdataTeamGroupsRecord extends UpdatableRecordImpl<SportsdataTeamGroupsRecord> implements Record6<Long, Long, String, String, Timestamp, Timestamp> {

    /**
     * Identifies the serialized form; changing it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -2121846057;

    public void setId(Long value) {
        // Setting a slot also flags it as changed, which decides whether a later store writes that
        // column.
        setValue(0, value);
    }

    public Long getId() {
        return (Long) getValue(0);
    }

    public void setSportsdataSportId(Long value) {
        setValue(1, value);
    }

    public Long getSportsdataSportId() {
        return (Long) getValue(1);
    }

    public void setApiId(String value) {
        // Slot 2 is the API_ID column and slot 3 the NAME column; because both are Strings, an
        // index mistake here would not show up as a type error.
        setValue(2, value);
    }

    public String getApiId() {
        // The cast is unchecked; a non-String stored at index 2 through the untyped setValue would
        // fail here.
        return (String) getValue(2);
    }

    public void setName(String value) {
        setValue(3, value);
    }

    public String getName() {
        return (String) getValue(3);
    }

    public void setCreateTime(Timestamp value) {
        setValue(4, value);
    }

    public Timestamp getCreateTime() {
        return (Timestamp) getValue(4);
    }

    public void setUpdateTime(Timestamp value) {
        setValue(5, value);
    }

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
        // The unchecked cast to a one-column Long key holds only while the table's primary key is
        // a single Long column.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record6 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row6<Long, Long, String, String, Timestamp, Timestamp> fieldsRow() {
        // Gives the six column definitions in slot order, lining up position by position with
        // valuesRow.
        return (Row6) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row6<Long, Long, String, String, Timestamp, Timestamp> valuesRow() {
        // Gives the values currently held in the six slots, in the same order as fieldsRow.
        return (Row6) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        return SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS.SPORTSDATA_SPORT_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        // field3 pairs with slot 2 and getApiId; each fieldN number is one above its slot index.
        return SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS.API_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field4() {
        return SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field5() {
        return SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field6() {
        return SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS.UPDATE_TIME;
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
        return getSportsdataSportId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value3() {
        // For example, after setApiId("x"), value3() returns "x" because it reads through
        // getApiId.
        return getApiId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value4() {
        return getName();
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
    public SportsdataTeamGroupsRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataTeamGroupsRecord value2(Long value) {
        setSportsdataSportId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataTeamGroupsRecord value3(String value) {
        // Returns this so calls chain; for example, value3(a).value4(b) sets the API id and the
        // name in one expression.
        setApiId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataTeamGroupsRecord value4(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataTeamGroupsRecord value5(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataTeamGroupsRecord value6(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataTeamGroupsRecord values(Long value1, Long value2, String value3, String value4, Timestamp value5, Timestamp value6) {
        // Writes all six columns in slot order; a null argument clears its column rather than
        // leaving the old value.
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
     * Create a detached SportsdataTeamGroupsRecord
     */
    public SportsdataTeamGroupsRecord() {
        // Binds the record to the table with every value null; no configuration is attached, so
        // the record must be attached before store or refresh can run.
        super(SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS);
    }

    /**
     * Create a detached, initialised SportsdataTeamGroupsRecord
     */
    public SportsdataTeamGroupsRecord(Long id, Long sportsdataSportId, String apiId, String name, Timestamp createTime, Timestamp updateTime) {
        super(SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS);

        // Writes the slots directly, so the parameter order must match the indexes, from id at 0
        // through updateTime at 5.
        setValue(0, id);
        setValue(1, sportsdataSportId);
        setValue(2, apiId);
        setValue(3, name);
        setValue(4, createTime);
        setValue(5, updateTime);
    }
}
