/*
 * Holds one import_braredor_mappings row as fourteen values stored by index 0 to 13 in a jOOQ
 * updatable record. It offers typed access through named getters and setters, the positional
 * Record14 methods and a full constructor. Positional getters and setters call the named
 * accessors, and values() chains the fourteen positional setters in order. fieldN, by contrast,
 * returns a table field chosen by hand for the same position, as does the constructor's parameter
 * order. key() exposes the primary key record that jOOQ uses to address the row when an attached
 * record is stored or deleted.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ImportBraredorMappings;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record14;
import org.jooq.Row14;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for import_braredor_mappings. Each column is held by position: index 0 is id, through index
 * 13, which is update_time. Every accessor, every fieldN/valueN pair and the full constructor must
 * use the same position for the same column. Reordering columns in the table without changing all
 * of them together would silently swap values between columns of the same Java type.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ImportBraredorMappingsRecord extends UpdatableRecordImpl<ImportBraredorMappingsRecord> implements Record14<Long, Long, Long, Long, Long, Long, String, Integer, Long, Byte, Long, Long, Timestamp, Timestamp> {

	// Version tag for Java serialization. A different value makes previously serialized instances
	// of this class fail to deserialize.
	private static final long serialVersionUID = -1927116915;

	/**
	 * Setter for <code>import_braredor_mappings.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 matches field1, value1 and the first constructor argument. Moving it would
		// require changing all of them together.
		setValue(0, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.id</code>.
	 */
	public Long getId() {
		// The cast matches the Long that setId writes. The result is null until the value is set
		// or loaded.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>import_braredor_mappings.from_sport_id</code>.
	 */
	public void setFromSportId(Long value) {
		// Indices 1 through 5 all hold Long values. A wrong index among them compiles and runs but
		// writes a neighbouring column; setValue(2, v) here, for instance, would land in
		// from_team_group_id.
		setValue(1, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.from_sport_id</code>.
	 */
	public Long getFromSportId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>import_braredor_mappings.from_team_group_id</code>.
	 */
	public void setFromTeamGroupId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.from_team_group_id</code>.
	 */
	public Long getFromTeamGroupId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>import_braredor_mappings.from_team_id</code>.
	 */
	public void setFromTeamId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.from_team_id</code>.
	 */
	public Long getFromTeamId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>import_braredor_mappings.from_event_page_id</code>.
	 */
	public void setFromEventPageId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.from_event_page_id</code>.
	 */
	public Long getFromEventPageId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for
	 * <code>import_braredor_mappings.with_sportsdata_import_type_id</code>.
	 */
	public void setWithSportsdataImportTypeId(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for
	 * <code>import_braredor_mappings.with_sportsdata_import_type_id</code>.
	 */
	public Long getWithSportsdataImportTypeId() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>import_braredor_mappings.with_season</code>.
	 */
	public void setWithSeason(String value) {
		// Index 6 is the only String column in the record, so reading it through a Long getter
		// would fail at the cast rather than pass silently.
		setValue(6, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.with_season</code>.
	 */
	public String getWithSeason() {
		return (String) getValue(6);
	}

	/**
	 * Setter for <code>import_braredor_mappings.with_year</code>.
	 */
	public void setWithYear(Integer value) {
		// The getter at index 7 casts to Integer, not Long. The setter must keep storing an
		// Integer there or reads will throw ClassCastException.
		setValue(7, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.with_year</code>.
	 */
	public Integer getWithYear() {
		return (Integer) getValue(7);
	}

	/**
	 * Setter for <code>import_braredor_mappings.with_week_id</code>.
	 */
	public void setWithWeekId(Long value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.with_week_id</code>.
	 */
	public Long getWithWeekId() {
		return (Long) getValue(8);
	}

	/**
	 * Setter for <code>import_braredor_mappings.ranked_only</code>.
	 */
	public void setRankedOnly(Byte value) {
		// Index 9 holds a Byte that is returned unconverted. The record makes no boolean or range
		// check, and null is possible.
		setValue(9, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.ranked_only</code>.
	 */
	public Byte getRankedOnly() {
		return (Byte) getValue(9);
	}

	/**
	 * Setter for <code>import_braredor_mappings.to_contest_id</code>.
	 */
	public void setToContestId(Long value) {
		// to_contest_id and to_page_id at 10 and 11 are both Long. Swapping their indices would
		// exchange the two values without any error.
		setValue(10, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.to_contest_id</code>.
	 */
	public Long getToContestId() {
		return (Long) getValue(10);
	}

	/**
	 * Setter for <code>import_braredor_mappings.to_page_id</code>.
	 */
	public void setToPageId(Long value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.to_page_id</code>.
	 */
	public Long getToPageId() {
		return (Long) getValue(11);
	}

	/**
	 * Setter for <code>import_braredor_mappings.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// Indices 12 and 13 are plain values the caller supplies. This class sets neither
		// timestamp itself when the record changes.
		setValue(12, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(12);
	}

	/**
	 * Setter for <code>import_braredor_mappings.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(13, value);
	}

	/**
	 * Getter for <code>import_braredor_mappings.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(13);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The raw cast to Record1 relies on the table's primary key being one Long column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record14 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row14<Long, Long, Long, Long, Long, Long, String, Integer, Long, Byte, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// Returns the fourteen table fields in index order. Their types follow the Record14
		// parameters: six Long, then String, Integer, Long, Byte, two Long and two Timestamp.
		return (Row14) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row14<Long, Long, Long, Long, Long, Long, String, Integer, Long, Byte, Long, Long, Timestamp, Timestamp> valuesRow() {
		// Same order as fieldsRow, but holding this record's current values, with null wherever a
		// column was never set or loaded.
		return (Row14) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Each fieldN returns a static table field rather than reading an index. If a column
		// moves, these fourteen methods must change alongside the named accessors.
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		// field2 to field6 all return Long fields. Only the field chosen, not its type, shows
		// whether the position is right.
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_SPORT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_TEAM_GROUP_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_TEAM_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_EVENT_PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field6() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.WITH_SPORTSDATA_IMPORT_TYPE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field7() {
		// field7 and field8 are the only String and Integer fields, at positions 7 and 8, which
		// correspond to indices 6 and 7.
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.WITH_SEASON;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field8() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.WITH_YEAR;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field9() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.WITH_WEEK_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field10() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.RANKED_ONLY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field11() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.TO_CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field12() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.TO_PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field13() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field14() {
		return ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Each valueN getter reads through its named getter, so it follows any change to that
		// getter's index without further edits.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getFromSportId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getFromTeamGroupId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getFromTeamId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getFromEventPageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value6() {
		return getWithSportsdataImportTypeId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value7() {
		// Positions are one-based here, while the named accessors use zero-based indices. value7
		// therefore reads index 6.
		return getWithSeason();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value8() {
		return getWithYear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value9() {
		return getWithWeekId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value10() {
		return getRankedOnly();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value11() {
		return getToContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value12() {
		return getToPageId();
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
	public ImportBraredorMappingsRecord value1(Long value) {
		// Returns this so that values() and callers can chain positional setters.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value2(Long value) {
		setFromSportId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value3(Long value) {
		setFromTeamGroupId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value4(Long value) {
		setFromTeamId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value5(Long value) {
		setFromEventPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value6(Long value) {
		setWithSportsdataImportTypeId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value7(String value) {
		setWithSeason(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value8(Integer value) {
		setWithYear(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value9(Long value) {
		setWithWeekId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value10(Byte value) {
		// value10 writes index 9 through setRankedOnly. It is the only Byte position.
		setRankedOnly(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value11(Long value) {
		setToContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value12(Long value) {
		setToPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value13(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord value14(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportBraredorMappingsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, String value7, Integer value8, Long value9, Byte value10, Long value11, Long value12, Timestamp value13, Timestamp value14) {
		// Sets all fourteen in order through the positional setters. For example, values(7L, 1L,
		// 2L, 3L, 4L, 5L, s, 6, 8L, b, 10L, 11L, c, u) leaves getWithYear() at 6 and getToPageId()
		// at 11.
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
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ImportBraredorMappingsRecord
	 */
	public ImportBraredorMappingsRecord() {
		// Binds the record to the import_braredor_mappings table with no values set. The record is
		// not attached to any connection until the caller attaches it.
		super(ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS);
	}

	/**
	 * Create a detached, initialised ImportBraredorMappingsRecord
	 */
	public ImportBraredorMappingsRecord(Long id, Long fromSportId, Long fromTeamGroupId, Long fromTeamId, Long fromEventPageId, Long withSportsdataImportTypeId, String withSeason, Integer withYear, Long withWeekId, Byte rankedOnly, Long toContestId, Long toPageId, Timestamp createTime, Timestamp updateTime) {
		super(ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS);

		// Writes by index directly, bypassing the named setters. Because indices 1 to 5 and 10 to
		// 11 share the Long type, passing arguments in the wrong order compiles and stores each
		// value under another column.
		setValue(0, id);
		setValue(1, fromSportId);
		setValue(2, fromTeamGroupId);
		setValue(3, fromTeamId);
		setValue(4, fromEventPageId);
		setValue(5, withSportsdataImportTypeId);
		setValue(6, withSeason);
		setValue(7, withYear);
		setValue(8, withWeekId);
		setValue(9, rankedOnly);
		setValue(10, toContestId);
		setValue(11, toPageId);
		setValue(12, createTime);
		setValue(13, updateTime);
	}
}
