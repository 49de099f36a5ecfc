/*
 * Holds one row of the braredor.sportsdata_events table as nineteen typed values, which jOOQ's
 * UpdatableRecordImpl keeps at positions 0 to 18. The named setters and getters write and read
 * those positions through setValue and getValue. The Record19 methods map onto them: fieldN()
 * returns the table column at position N-1, and valueN() and valueN(value) delegate to the
 * matching named getter or setter. Every accessor addresses its column by a bare index, so the
 * index order, the Record19 type arguments and the order of fieldN() must stay in step; moving one
 * column means changing all three.
 */
package com.braredor.database.schema.tables.records;

/**
 * The raw Record1 and Row19 casts in key(), fieldsRow() and valuesRow() would otherwise raise
 * rawtypes and unchecked warnings, and this annotation silences them for the whole class.
 */
@java.lang.SuppressWarnings({"all", "unchecked", "rawtypes"})
public class SportsdataEventsRecord extends org.jooq.impl.UpdatableRecordImpl<com.braredor.database.schema.tables.records.SportsdataEventsRecord> implements org.jooq.Record19<java.lang.Long, java.lang.Long, java.lang.String, java.lang.Byte, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Integer, java.lang.String, java.lang.Integer, java.sql.Timestamp, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Double, java.lang.Long, java.lang.String, java.sql.Timestamp, java.sql.Timestamp> {

	// Fixed serialization version for this record class; changing it makes instances serialized
	// under the old number fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = -629847092;

	/**
	 * Setter for <code>braredor.sportsdata_events.id</code>.
	 */
	public void setId(java.lang.Long value) {
		// Index 0 is the first column, id. jOOQ's setValue also marks the column as changed, so a
		// later store() on an attached record includes it; null is accepted and stands for SQL
		// NULL.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.id</code>.
	 */
	public java.lang.Long getId() {
		// getValue returns Object, so this cast holds only while position 0 stores a Long; a null
		// column comes back as null, not as 0.
		return (java.lang.Long) getValue(0);
	}

	/**
	 * Setter for
	 * <code>braredor.sportsdata_events.sportsdata_sport_id</code>.
	 */
	public void setSportsdataSportId(java.lang.Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.sportsdata_sport_id</code>.
	 */
	public java.lang.Long getSportsdataSportId() {
		return (java.lang.Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.api_id</code>.
	 */
	public void setApiId(java.lang.String value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.api_id</code>.
	 */
	public java.lang.String getApiId() {
		return (java.lang.String) getValue(2);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.is_enabled</code>.
	 */
	public void setIsEnabled(java.lang.Byte value) {
		// The same positional rule applies to this Byte: index 3 here matches field4() and
		// value4() below, because the fieldN numbering starts at 1 while getValue indices start at
		// 0.
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.is_enabled</code>.
	 */
	public java.lang.Byte getIsEnabled() {
		return (java.lang.Byte) getValue(3);
	}

	/**
	 * Setter for
	 * <code>braredor.sportsdata_events.home_sportsdata_team_id</code>.
	 */
	public void setHomeSportsdataTeamId(java.lang.Long value) {
		// The home and away team ids sit at positions 4 and 5 and are both Long, so swapping these
		// indices would silently exchange the two teams without any type error.
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.home_sportsdata_team_id</code>.
	 */
	public java.lang.Long getHomeSportsdataTeamId() {
		return (java.lang.Long) getValue(4);
	}

	/**
	 * Setter for
	 * <code>braredor.sportsdata_events.away_sportsdata_team_id</code>.
	 */
	public void setAwaySportsdataTeamId(java.lang.Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.away_sportsdata_team_id</code>.
	 */
	public java.lang.Long getAwaySportsdataTeamId() {
		return (java.lang.Long) getValue(5);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.title_string_id</code>.
	 */
	public void setTitleStringId(java.lang.Long value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.title_string_id</code>.
	 */
	public java.lang.Long getTitleStringId() {
		return (java.lang.Long) getValue(6);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.year</code>.
	 */
	public void setYear(java.lang.Integer value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.year</code>.
	 */
	public java.lang.Integer getYear() {
		return (java.lang.Integer) getValue(7);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.season</code>.
	 */
	public void setSeason(java.lang.String value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.season</code>.
	 */
	public java.lang.String getSeason() {
		return (java.lang.String) getValue(8);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.week</code>.
	 */
	public void setWeek(java.lang.Integer value) {
		setValue(9, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.week</code>.
	 */
	public java.lang.Integer getWeek() {
		return (java.lang.Integer) getValue(9);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.scheduled</code>.
	 */
	public void setScheduled(java.sql.Timestamp value) {
		setValue(10, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.scheduled</code>.
	 */
	public java.sql.Timestamp getScheduled() {
		return (java.sql.Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.status</code>.
	 */
	public void setStatus(java.lang.String value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.status</code>.
	 */
	public java.lang.String getStatus() {
		return (java.lang.String) getValue(11);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.home_score</code>.
	 */
	public void setHomeScore(java.lang.Integer value) {
		// homeScore and awayScore, at positions 12 and 13, are both Integer, so, as with the team
		// ids, a swapped index compiles and runs unnoticed.
		setValue(12, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.home_score</code>.
	 */
	public java.lang.Integer getHomeScore() {
		return (java.lang.Integer) getValue(12);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.away_score</code>.
	 */
	public void setAwayScore(java.lang.Integer value) {
		setValue(13, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.away_score</code>.
	 */
	public java.lang.Integer getAwayScore() {
		return (java.lang.Integer) getValue(13);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.period</code>.
	 */
	public void setPeriod(java.lang.Double value) {
		// Index 14 holds the only Double column. To trace the numbering: setPeriod writes position
		// 14, field15() names that position as PERIOD, and value15() reads it back through
		// getPeriod().
		setValue(14, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.period</code>.
	 */
	public java.lang.Double getPeriod() {
		return (java.lang.Double) getValue(14);
	}

	/**
	 * Setter for
	 * <code>braredor.sportsdata_events.sportsdata_period_unit_id</code>.
	 */
	public void setSportsdataPeriodUnitId(java.lang.Long value) {
		// Position 15 holds a Long id next to period at 14; the two are independent slots, so
		// either one can be null while the other is set.
		setValue(15, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.sportsdata_period_unit_id</code>.
	 */
	public java.lang.Long getSportsdataPeriodUnitId() {
		return (java.lang.Long) getValue(15);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.clock</code>.
	 */
	public void setClock(java.lang.String value) {
		// clock is kept as a String at position 16, and the record does not parse or check its
		// contents.
		setValue(16, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.clock</code>.
	 */
	public java.lang.String getClock() {
		return (java.lang.String) getValue(16);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.create_time</code>.
	 */
	public void setCreateTime(java.sql.Timestamp value) {
		setValue(17, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.create_time</code>.
	 */
	public java.sql.Timestamp getCreateTime() {
		return (java.sql.Timestamp) getValue(17);
	}

	/**
	 * Setter for <code>braredor.sportsdata_events.update_time</code>.
	 */
	public void setUpdateTime(java.sql.Timestamp value) {
		// Position 18 is the last of the nineteen positions that Record19 declares.
		setValue(18, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_events.update_time</code>.
	 */
	public java.sql.Timestamp getUpdateTime() {
		return (java.sql.Timestamp) getValue(18);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Record1<java.lang.Long> key() {
		// Returns the primary-key values as a one-column record, and UpdatableRecordImpl uses this
		// key to pick the row that store(), refresh() and delete() act on. The unchecked cast
		// relies on the key being the single Long column that the declared return type promises.
		return (org.jooq.Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record19 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Row19<java.lang.Long, java.lang.Long, java.lang.String, java.lang.Byte, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Integer, java.lang.String, java.lang.Integer, java.sql.Timestamp, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Double, java.lang.Long, java.lang.String, java.sql.Timestamp, java.sql.Timestamp> fieldsRow() {
		// Casts the inherited Row of column definitions to Row19, so callers get typed access to
		// all nineteen fields in declaration order.
		return (org.jooq.Row19) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Row19<java.lang.Long, java.lang.Long, java.lang.String, java.lang.Byte, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Integer, java.lang.String, java.lang.Integer, java.sql.Timestamp, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Double, java.lang.Long, java.lang.String, java.sql.Timestamp, java.sql.Timestamp> valuesRow() {
		// Applies the same cast, but to this record's current values rather than to the column
		// definitions, so it reflects the setter calls made so far.
		return (org.jooq.Row19) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field1() {
		// Returns the shared column constant of the static SPORTSDATA_EVENTS table instance
		// instead of building a new field, so every call hands back the same Field object.
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field2() {
		// Each fieldN() names the column stored at index N-1; field2() pairs with position 1,
		// which setSportsdataSportId writes.
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.SPORTSDATA_SPORT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.String> field3() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.API_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Byte> field4() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.IS_ENABLED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field5() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.HOME_SPORTSDATA_TEAM_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field6() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.AWAY_SPORTSDATA_TEAM_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field7() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.TITLE_STRING_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Integer> field8() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.YEAR;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.String> field9() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.SEASON;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Integer> field10() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.WEEK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.sql.Timestamp> field11() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.SCHEDULED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.String> field12() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.STATUS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Integer> field13() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.HOME_SCORE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Integer> field14() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.AWAY_SCORE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Double> field15() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.PERIOD;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field16() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.SPORTSDATA_PERIOD_UNIT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.String> field17() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.CLOCK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.sql.Timestamp> field18() {
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.sql.Timestamp> field19() {
		// field19() closes the list with the column at position 18, and the generic types of these
		// Fields must equal the nineteen Record19 type arguments in order.
		return com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value1() {
		// Reads through the named getter, so valueN() and the matching getter always read the same
		// position.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value2() {
		return getSportsdataSportId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.String value3() {
		return getApiId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Byte value4() {
		return getIsEnabled();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value5() {
		return getHomeSportsdataTeamId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value6() {
		return getAwaySportsdataTeamId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value7() {
		return getTitleStringId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Integer value8() {
		return getYear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.String value9() {
		return getSeason();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Integer value10() {
		return getWeek();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.sql.Timestamp value11() {
		// value11() returns the scheduled Timestamp through getScheduled(), so it yields the same
		// object as a direct getter call.
		return getScheduled();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.String value12() {
		return getStatus();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Integer value13() {
		return getHomeScore();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Integer value14() {
		return getAwayScore();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Double value15() {
		return getPeriod();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value16() {
		return getSportsdataPeriodUnitId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.String value17() {
		return getClock();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.sql.Timestamp value18() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.sql.Timestamp value19() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value1(java.lang.Long value) {
		// Each fluent setter writes through the named setter and then returns this, so calls
		// chain; for example, record.value1(5L).value12(s) sets positions 0 and 11 in one
		// expression.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value2(java.lang.Long value) {
		setSportsdataSportId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value3(java.lang.String value) {
		setApiId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value4(java.lang.Byte value) {
		setIsEnabled(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value5(java.lang.Long value) {
		setHomeSportsdataTeamId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value6(java.lang.Long value) {
		setAwaySportsdataTeamId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value7(java.lang.Long value) {
		setTitleStringId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value8(java.lang.Integer value) {
		setYear(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value9(java.lang.String value) {
		setSeason(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value10(java.lang.Integer value) {
		setWeek(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value11(java.sql.Timestamp value) {
		// value11(value) goes through setScheduled, so it marks position 10 as changed exactly as
		// the named setter would.
		setScheduled(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value12(java.lang.String value) {
		setStatus(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value13(java.lang.Integer value) {
		setHomeScore(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value14(java.lang.Integer value) {
		setAwayScore(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value15(java.lang.Double value) {
		setPeriod(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value16(java.lang.Long value) {
		setSportsdataPeriodUnitId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value17(java.lang.String value) {
		setClock(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value18(java.sql.Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord value19(java.sql.Timestamp value) {
		// Last fluent setter, for position 18; like the others it returns this rather than a new
		// record.
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataEventsRecord values(java.lang.Long value1, java.lang.Long value2, java.lang.String value3, java.lang.Byte value4, java.lang.Long value5, java.lang.Long value6, java.lang.Long value7, java.lang.Integer value8, java.lang.String value9, java.lang.Integer value10, java.sql.Timestamp value11, java.lang.String value12, java.lang.Integer value13, java.lang.Integer value14, java.lang.Double value15, java.lang.Long value16, java.lang.String value17, java.sql.Timestamp value18, java.sql.Timestamp value19) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportsdataEventsRecord
	 */
	public SportsdataEventsRecord() {
		// Binds the record to the SPORTSDATA_EVENTS table, so field lookups, key() and fieldsRow()
		// resolve against its columns. A detached record has no Configuration, so it must be
		// attached, for example through attach(), before store() or delete() can reach the
		// database.
		super(com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS);
	}

	/**
	 * Create a detached, initialised SportsdataEventsRecord
	 */
	public SportsdataEventsRecord(java.lang.Long id, java.lang.Long sportsdataSportId, java.lang.String apiId, java.lang.Byte isEnabled, java.lang.Long homeSportsdataTeamId, java.lang.Long awaySportsdataTeamId, java.lang.Long titleStringId, java.lang.Integer year, java.lang.String season, java.lang.Integer week, java.sql.Timestamp scheduled, java.lang.String status, java.lang.Integer homeScore, java.lang.Integer awayScore, java.lang.Double period, java.lang.Long sportsdataPeriodUnitId, java.lang.String clock, java.sql.Timestamp createTime, java.sql.Timestamp updateTime) {
		// Uses the same table binding as the no-argument constructor; the setValue calls below
		// resolve their positions against that table's field list.
		super(com.braredor.database.schema.tables.SportsdataEvents.SPORTSDATA_EVENTS);

		// Writes each argument straight to its position instead of calling the named setters. The
		// indices 0 to 18 must follow the parameter order and match the setters above, or
		// arguments land in the wrong columns.
		setValue(0, id);
		setValue(1, sportsdataSportId);
		setValue(2, apiId);
		setValue(3, isEnabled);
		setValue(4, homeSportsdataTeamId);
		setValue(5, awaySportsdataTeamId);
		setValue(6, titleStringId);
		setValue(7, year);
		setValue(8, season);
		setValue(9, week);
		setValue(10, scheduled);
		setValue(11, status);
		setValue(12, homeScore);
		setValue(13, awayScore);
		setValue(14, period);
		setValue(15, sportsdataPeriodUnitId);
		setValue(16, clock);
		setValue(17, createTime);
		// createTime and updateTime are supplied by the caller here like any other value, and this
		// class sets no timestamp of its own.
		setValue(18, updateTime);
	}
}
