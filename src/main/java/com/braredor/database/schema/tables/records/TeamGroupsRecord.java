/*
 * Holds one TEAM_GROUPS row as eight positional slots inside jOOQ's UpdatableRecordImpl, in this
 * order: ID, SPORTSDATA_TEAM_GROUP_ID, NAME, BANNER_IMAGE_ID, ICON_IMAGE_ID, CREATE_TIME,
 * UPDATE_TIME, TEAM_GROUP_TYPES_ID. Named getters and setters read and write slots 0 to 7 by
 * index. The Record8 methods valueN and valueN(value) delegate to those accessors, and fieldN
 * returns the matching column of TeamGroups.TEAM_GROUPS, so position N always maps to index N-1.
 * TEAM_GROUP_TYPES_ID comes last, after the two timestamps, so the eight-argument constructor and
 * values() must be called in that order.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.TeamGroups;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * This class represents a row in table TEAM_GROUPS.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TeamGroupsRecord extends UpdatableRecordImpl<TeamGroupsRecord> implements Record8<Long, Long, String, Long, Long, Timestamp, Timestamp, Long> {

    // Java serialization compares this value when reading a stream, and a stream carrying a
    // different value is rejected.
    private static final long serialVersionUID = -993460935;

    /**
     * Setter for <code>TEAM_GROUPS.ID</code>.
     */
    public void setId(Long value) {
        // Slot 0 is the column that key() reports. Setting it through the record marks it changed,
        // and null is allowed.
        setValue(0, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.ID</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>TEAM_GROUPS.SPORTSDATA_TEAM_GROUP_ID</code>.
     */
    public void setSportsdataTeamGroupId(Long value) {
        // Slot 1 has the same Long type as slots 0, 3, 4 and 7, so swapping any of these in a call
        // still type-checks.
        setValue(1, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.SPORTSDATA_TEAM_GROUP_ID</code>.
     */
    public Long getSportsdataTeamGroupId() {
        // An unset slot returns null, so unboxing the result needs a null check.
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>TEAM_GROUPS.NAME</code>.
     */
    public void setName(String value) {
        // NAME is the only String slot in this row.
        setValue(2, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.NAME</code>.
     */
    public String getName() {
        return (String) getValue(2);
    }

    /**
     * Setter for <code>TEAM_GROUPS.BANNER_IMAGE_ID</code>.
     */
    public void setBannerImageId(Long value) {
        // Slots 3 and 4 are adjacent Longs, so passing them in the wrong order goes unnoticed at
        // compile time.
        setValue(3, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.BANNER_IMAGE_ID</code>.
     */
    public Long getBannerImageId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>TEAM_GROUPS.ICON_IMAGE_ID</code>.
     */
    public void setIconImageId(Long value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.ICON_IMAGE_ID</code>.
     */
    public Long getIconImageId() {
        // Reads slot 4, the same slot that field5() names and that value5() returns.
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>TEAM_GROUPS.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(5);
    }

    /**
     * Setter for <code>TEAM_GROUPS.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(6);
    }

    /**
     * Setter for <code>TEAM_GROUPS.TEAM_GROUP_TYPES_ID</code>.
     */
    public void setTeamGroupTypesId(Long value) {
        // Slot 7 is the last one, placed after the two timestamps at 5 and 6.
        setValue(7, value);
    }

    /**
     * Getter for <code>TEAM_GROUPS.TEAM_GROUP_TYPES_ID</code>.
     */
    public Long getTeamGroupTypesId() {
        // The cast trusts that slot 7 holds a Long and returns null when the slot is unset.
        return (Long) getValue(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // Narrows the superclass key to Record1<Long>, which holds only if the primary key is a
        // single Long column. The raw cast leaves that type argument unchecked at run time.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record8 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row8<Long, Long, String, Long, Long, Timestamp, Timestamp, Long> fieldsRow() {
        // Returns column metadata in field1..field8 order, with no row data.
        return (Row8) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row8<Long, Long, String, Long, Long, Timestamp, Timestamp, Long> valuesRow() {
        // Returns the current slot values as a typed row of eight.
        return (Row8) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // fieldN must name the column stored at index N-1. Here field1 is index 0, the same slot
        // setId writes.
        return TeamGroups.TEAM_GROUPS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        // Matches slot 1. Moving a column in these methods without also moving its setValue index
        // would mislabel values.
        return TeamGroups.TEAM_GROUPS.SPORTSDATA_TEAM_GROUP_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        return TeamGroups.TEAM_GROUPS.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return TeamGroups.TEAM_GROUPS.BANNER_IMAGE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field5() {
        return TeamGroups.TEAM_GROUPS.ICON_IMAGE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field6() {
        return TeamGroups.TEAM_GROUPS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field7() {
        return TeamGroups.TEAM_GROUPS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field8() {
        // Matches slot 7, the last index this record uses.
        return TeamGroups.TEAM_GROUPS.TEAM_GROUP_TYPES_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Each valueN() delegates to a named getter, so the two views of a slot cannot drift
        // apart.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getSportsdataTeamGroupId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value3() {
        return getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value4() {
        return getBannerImageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value5() {
        return getIconImageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value6() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value7() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value8() {
        // value8 reads slot 7 through getTeamGroupTypesId.
        return getTeamGroupTypesId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value1(Long value) {
        // Returns this so that the Record8 setters can be chained.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value2(Long value) {
        // Goes through the named setter, so the slot is marked changed exactly as a direct call
        // would mark it.
        setSportsdataTeamGroupId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value3(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value4(Long value) {
        setBannerImageId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value5(Long value) {
        setIconImageId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value6(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value7(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord value8(Long value) {
        // Writes slot 7 and returns this.
        setTeamGroupTypesId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamGroupsRecord values(Long value1, Long value2, String value3, Long value4, Long value5, Timestamp value6, Timestamp value7, Long value8) {
        // Assigns all eight slots in argument order through the value setters and then returns
        // this for chaining.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached TeamGroupsRecord
     */
    public TeamGroupsRecord() {
        // Binds the record to the TEAM_GROUPS table definition with all slots null. It must be
        // attached to a Configuration before store(), refresh() or delete() can run.
        super(TeamGroups.TEAM_GROUPS);
    }

    /**
     * Create a detached, initialised TeamGroupsRecord
     */
    public TeamGroupsRecord(Long id, Long sportsdataTeamGroupId, String name, Long bannerImageId, Long iconImageId, Timestamp createTime, Timestamp updateTime, Long teamGroupTypesId) {
        super(TeamGroups.TEAM_GROUPS);

        // Indexes here must match the setters. For example, new TeamGroupsRecord(1L, 2L, n, null,
        // null, c, u, 3L) gives getSportsdataTeamGroupId() == 2L and getTeamGroupTypesId() == 3L.
        setValue(0, id);
        setValue(1, sportsdataTeamGroupId);
        setValue(2, name);
        setValue(3, bannerImageId);
        setValue(4, iconImageId);
        setValue(5, createTime);
        setValue(6, updateTime);
        // The eighth argument lands in slot 7, after the timestamps, which is the same position
        // value8 uses.
        setValue(7, teamGroupTypesId);
    }
}
