/*
 * Holds one TEAMS row as fifteen positional slots inside jOOQ's UpdatableRecordImpl. Indexes 0 to
 * 11 are Long columns starting with ID, 12 and 13 are the CREATE_TIME and UPDATE_TIME timestamps,
 * and 14 is the Boolean ACTIVE. Named getters and setters read and write those slots by index. The
 * Record15 methods valueN and valueN(value) delegate to them, and fieldN returns the matching
 * column of Teams.TEAMS, so position N always means index N-1. Twelve adjacent Long slots mean a
 * misordered argument in the constructor or in values() still type-checks and silently stores an
 * id in the wrong column.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Teams;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record15;
import org.jooq.Row15;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * This class represents a row in table TEAMS.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TeamsRecord extends UpdatableRecordImpl<TeamsRecord> implements Record15<Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Boolean> {

    // Java serialization compares this value when reading a stream, and a stream carrying a
    // different value is rejected.
    private static final long serialVersionUID = -1623609495;

    /**
     * Setter for <code>TEAMS.ID</code>.
     */
    public void setId(Long value) {
        // Slot 0 is the column that key() reports. Writing it through the record marks it changed
        // for a later store(), and null is accepted.
        setValue(0, value);
    }

    /**
     * Getter for <code>TEAMS.ID</code>.
     */
    public Long getId() {
        // The cast trusts that slot 0 holds a Long. An unset slot gives null.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>TEAMS.SPORT_ID</code>.
     */
    public void setSportId(Long value) {
        // Slot 1. From here through index 11 every slot is a Long, so only the index separates one
        // column from another.
        setValue(1, value);
    }

    /**
     * Getter for <code>TEAMS.SPORT_ID</code>.
     */
    public Long getSportId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>TEAMS.NAME_STRING_ID</code>.
     */
    public void setNameStringId(Long value) {
        // Slot 2. Writing the wrong index here would leave the matching getter and field3()
        // pointing at different data.
        setValue(2, value);
    }

    /**
     * Getter for <code>TEAMS.NAME_STRING_ID</code>.
     */
    public Long getNameStringId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>TEAMS.LOCATION_STRING_ID</code>.
     */
    public void setLocationStringId(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>TEAMS.LOCATION_STRING_ID</code>.
     */
    public Long getLocationStringId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>TEAMS.LEAGUE_TEAM_GROUP_ID</code>.
     */
    public void setLeagueTeamGroupId(Long value) {
        // Slots 4 to 7 are four consecutive Long group ids at indexes 4, 5, 6 and 7, which makes
        // them especially easy to swap in a long argument list.
        setValue(4, value);
    }

    /**
     * Getter for <code>TEAMS.LEAGUE_TEAM_GROUP_ID</code>.
     */
    public Long getLeagueTeamGroupId() {
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>TEAMS.CONFERENCE_TEAM_GROUP_ID</code>.
     */
    public void setConferenceTeamGroupId(Long value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>TEAMS.CONFERENCE_TEAM_GROUP_ID</code>.
     */
    public Long getConferenceTeamGroupId() {
        return (Long) getValue(5);
    }

    /**
     * Setter for <code>TEAMS.DIVISION_TEAM_GROUP_ID</code>.
     */
    public void setDivisionTeamGroupId(Long value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>TEAMS.DIVISION_TEAM_GROUP_ID</code>.
     */
    public Long getDivisionTeamGroupId() {
        return (Long) getValue(6);
    }

    /**
     * Setter for <code>TEAMS.SUBDIVISION_TEAM_GROUP_ID</code>.
     */
    public void setSubdivisionTeamGroupId(Long value) {
        // Slot 7 is the last of the four group-id slots.
        setValue(7, value);
    }

    /**
     * Getter for <code>TEAMS.SUBDIVISION_TEAM_GROUP_ID</code>.
     */
    public Long getSubdivisionTeamGroupId() {
        return (Long) getValue(7);
    }

    /**
     * Setter for <code>TEAMS.ABBREVIATION_STRING_ID</code>.
     */
    public void setAbbreviationStringId(Long value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>TEAMS.ABBREVIATION_STRING_ID</code>.
     */
    public Long getAbbreviationStringId() {
        return (Long) getValue(8);
    }

    /**
     * Setter for <code>TEAMS.BANNER_IMAGE_ID</code>.
     */
    public void setBannerImageId(Long value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>TEAMS.BANNER_IMAGE_ID</code>.
     */
    public Long getBannerImageId() {
        return (Long) getValue(9);
    }

    /**
     * Setter for <code>TEAMS.ICON_IMAGE_ID</code>.
     */
    public void setIconImageId(Long value) {
        setValue(10, value);
    }

    /**
     * Getter for <code>TEAMS.ICON_IMAGE_ID</code>.
     */
    public Long getIconImageId() {
        return (Long) getValue(10);
    }

    /**
     * Setter for <code>TEAMS.SPORTSDATA_TEAM_ID</code>.
     */
    public void setSportsdataTeamId(Long value) {
        // Slot 11 is the last Long slot. The timestamps follow at 12 and 13.
        setValue(11, value);
    }

    /**
     * Getter for <code>TEAMS.SPORTSDATA_TEAM_ID</code>.
     */
    public Long getSportsdataTeamId() {
        return (Long) getValue(11);
    }

    /**
     * Setter for <code>TEAMS.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(12, value);
    }

    /**
     * Getter for <code>TEAMS.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(12);
    }

    /**
     * Setter for <code>TEAMS.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(13, value);
    }

    /**
     * Getter for <code>TEAMS.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(13);
    }

    /**
     * Setter for <code>TEAMS.ACTIVE</code>.
     */
    public void setActive(Boolean value) {
        // Slot 14 is the final slot and the only Boolean in the row.
        setValue(14, value);
    }

    /**
     * Getter for <code>TEAMS.ACTIVE</code>.
     */
    public Boolean getActive() {
        // Returns null when unset, so unboxing it to a primitive boolean in a condition would
        // throw a NullPointerException.
        return (Boolean) getValue(14);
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
        // single Long column. The raw cast does not check that type argument at run time.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record15 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row15<Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Boolean> fieldsRow() {
        // Returns the fifteen columns' metadata in field1..field15 order, without row data.
        return (Row15) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row15<Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Boolean> valuesRow() {
        // Returns the current contents of all fifteen slots as one typed row.
        return (Row15) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // field1 names the column at index 0. Every later fieldN keeps the rule index = N-1, which
        // the setters rely on.
        return Teams.TEAMS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return Teams.TEAMS.SPORT_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field3() {
        return Teams.TEAMS.NAME_STRING_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return Teams.TEAMS.LOCATION_STRING_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field5() {
        return Teams.TEAMS.LEAGUE_TEAM_GROUP_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field6() {
        return Teams.TEAMS.CONFERENCE_TEAM_GROUP_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field7() {
        return Teams.TEAMS.DIVISION_TEAM_GROUP_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field8() {
        // field8 maps to slot 7. Keep it aligned with setSubdivisionTeamGroupId if columns are
        // ever reordered.
        return Teams.TEAMS.SUBDIVISION_TEAM_GROUP_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field9() {
        return Teams.TEAMS.ABBREVIATION_STRING_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field10() {
        return Teams.TEAMS.BANNER_IMAGE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field11() {
        return Teams.TEAMS.ICON_IMAGE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field12() {
        return Teams.TEAMS.SPORTSDATA_TEAM_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field13() {
        return Teams.TEAMS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field14() {
        return Teams.TEAMS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Boolean> field15() {
        // field15 maps to slot 14, the last slot and the only Boolean.
        return Teams.TEAMS.ACTIVE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Delegating to the named getter keeps value1() and getId() reading one slot.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getSportId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value3() {
        return getNameStringId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value4() {
        return getLocationStringId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value5() {
        return getLeagueTeamGroupId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value6() {
        return getConferenceTeamGroupId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value7() {
        return getDivisionTeamGroupId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value8() {
        return getSubdivisionTeamGroupId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value9() {
        // value9 maps to slot 8 through getAbbreviationStringId, following the same N-1 rule.
        return getAbbreviationStringId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value10() {
        return getBannerImageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value11() {
        return getIconImageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value12() {
        return getSportsdataTeamId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value13() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value14() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean value15() {
        // value15 can return null, just as getActive() can.
        return getActive();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value1(Long value) {
        // Returns this so that the Record15 setters can be chained.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value2(Long value) {
        setSportId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value3(Long value) {
        setNameStringId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value4(Long value) {
        setLocationStringId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value5(Long value) {
        setLeagueTeamGroupId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value6(Long value) {
        setConferenceTeamGroupId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value7(Long value) {
        setDivisionTeamGroupId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value8(Long value) {
        setSubdivisionTeamGroupId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value9(Long value) {
        // Writes slot 8 through the named setter, so the changed flag behaves as it does for a
        // direct call.
        setAbbreviationStringId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value10(Long value) {
        setBannerImageId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value11(Long value) {
        setIconImageId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value12(Long value) {
        setSportsdataTeamId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value13(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value14(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord value15(Boolean value) {
        // Writes slot 14 and returns this.
        setActive(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TeamsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, Long value7, Long value8, Long value9, Long value10, Long value11, Long value12, Timestamp value13, Timestamp value14, Boolean value15) {
        // Assigns all fifteen slots in argument order through the value setters. A caller that
        // passes the twelve Longs out of order gets no compile error, only misplaced data.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        value9(value9);
        value10(value10);
        value11(value11);
        value12(value12);
        value13(value13);
        value14(value14);
        // Slot 14 is assigned last, and the record is then returned for chaining.
        value15(value15);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached TeamsRecord
     */
    public TeamsRecord() {
        // Binds the record to the TEAMS table definition with all fifteen slots null. It must be
        // attached to a Configuration before store(), refresh() or delete() can run.
        super(Teams.TEAMS);
    }

    /**
     * Create a detached, initialised TeamsRecord
     */
    public TeamsRecord(Long id, Long sportId, Long nameStringId, Long locationStringId, Long leagueTeamGroupId, Long conferenceTeamGroupId, Long divisionTeamGroupId, Long subdivisionTeamGroupId, Long abbreviationStringId, Long bannerImageId, Long iconImageId, Long sportsdataTeamId, Timestamp createTime, Timestamp updateTime, Boolean active) {
        super(Teams.TEAMS);

        // Fills the slots by index in the same positions the setters use.
        setValue(0, id);
        setValue(1, sportId);
        setValue(2, nameStringId);
        setValue(3, locationStringId);
        setValue(4, leagueTeamGroupId);
        setValue(5, conferenceTeamGroupId);
        setValue(6, divisionTeamGroupId);
        setValue(7, subdivisionTeamGroupId);
        setValue(8, abbreviationStringId);
        setValue(9, bannerImageId);
        setValue(10, iconImageId);
        // For example, passing sportsdataTeamId = 7L as the twelfth argument stores it at index
        // 11, so both getSportsdataTeamId() and value12() then return 7L.
        setValue(11, sportsdataTeamId);
        setValue(12, createTime);
        setValue(13, updateTime);
        // Slot 14 is the last write, which leaves every index from 0 to 14 set, null included.
        setValue(14, active);
    }
}
