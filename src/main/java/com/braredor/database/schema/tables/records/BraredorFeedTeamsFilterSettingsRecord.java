/*
 * Maps one row of braredor_feed_teams_filter_settings onto a jOOQ updatable record of five
 * columns: a Long key, a team id next to the id of a sport filter settings row, and two
 * timestamps. The named accessors read and write indexed slots, and the Record5 positional methods
 * call them, so both styles share the same values. fieldN returns the static table's column
 * objects, which line up one to one with those slots.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BraredorFeedTeamsFilterSettings;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of braredor.braredor_feed_teams_filter_settings. Its five columns sit at indexes 0 to 4, and
 * the getters, fieldN, valueN and the constructor all depend on that order.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorFeedTeamsFilterSettingsRecord extends UpdatableRecordImpl<BraredorFeedTeamsFilterSettingsRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	// Changing this number stops instances serialized under the current value from deserializing.
	private static final long serialVersionUID = -361978942;

	/**
	 * Setter for <code>braredor.braredor_feed_teams_filter_settings.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_teams_filter_settings.id</code>.
	 */
	public Long getId() {
		// Returns null until the column is set or loaded, and key() exposes the same slot as a
		// one-column record.
		return (Long) getValue(0);
	}

	/**
	 * Setter for
	 * <code>braredor.braredor_feed_teams_filter_settings.braredor_feed_sport_filter_setting_id</code>.
	 */
	public void setBraredorFeedSportFilterSettingId(Long value) {
		// Index 1 holds the id of a braredor_feed_sport_filter_settings row, stored as a plain Long.
		// Nothing in this record checks that the row exists.
		setValue(1, value);
	}

	/**
	 * Getter for
	 * <code>braredor.braredor_feed_teams_filter_settings.braredor_feed_sport_filter_setting_id</code>.
	 */
	public Long getBraredorFeedSportFilterSettingId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_teams_filter_settings.team_id</code>.
	 */
	public void setTeamId(Long value) {
		// team_id is a plain Long that no check here ties to any teams row, and this record does
		// nothing to reject a second row holding the same team and setting pair.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_teams_filter_settings.team_id</code>.
	 */
	public Long getTeamId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_teams_filter_settings.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// This record never stamps slots 3 and 4 itself; they hold only what a caller or a
		// database read puts there.
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_teams_filter_settings.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_teams_filter_settings.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_teams_filter_settings.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// Narrowed to Record1<Long> by a raw cast that relies on id being the only key column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// Returns the columns in index order, the same order as field1 to field5.
		return (Row5) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		// field2 pairs with slot 1, and keeping fieldN aligned with slot order lets fieldsRow and
		// valuesRow be read side by side.
		return BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.TEAM_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.UPDATE_TIME;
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
		// Calls the named getter, so value2 and getBraredorFeedSportFilterSettingId cannot
		// disagree.
		return getBraredorFeedSportFilterSettingId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getTeamId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value5() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettingsRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettingsRecord value2(Long value) {
		// Returns this for chaining; for example, new
		// BraredorFeedTeamsFilterSettingsRecord().value2(12L).value3(40L) fills the link column
		// and the team column.
		setBraredorFeedSportFilterSettingId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettingsRecord value3(Long value) {
		setTeamId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettingsRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettingsRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettingsRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
		// Sets the five slots in order through the single setters, and any argument left null
		// overwrites its slot with null.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached BraredorFeedTeamsFilterSettingsRecord
	 */
	public BraredorFeedTeamsFilterSettingsRecord() {
		// Starts with all five slots null and no Configuration, so the record must be attached
		// before store() can run.
		super(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS);
	}

	/**
	 * Create a detached, initialised BraredorFeedTeamsFilterSettingsRecord
	 */
	public BraredorFeedTeamsFilterSettingsRecord(Long id, Long braredorFeedSportFilterSettingId, Long teamId, Timestamp createTime, Timestamp updateTime) {
		super(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS);

		// Parameter order must match indexes 0 to 4; slots 0 to 2 are all Long, so swapping teamId
		// and braredorFeedSportFilterSettingId compiles silently and stores them reversed.
		setValue(0, id);
		setValue(1, braredorFeedSportFilterSettingId);
		setValue(2, teamId);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
