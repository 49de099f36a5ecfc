/*
 * Holds one row of contest_leaderboards as a jOOQ updatable record with eight slots. Named getters
 * and setters, the Record8 fieldN and valueN methods and the full constructor share the indexes 0
 * to 7. The valueN methods delegate to the named accessors. key() returns a single Long key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestLeaderboards;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppression covers the raw casts that narrow the key to Record1 and the field and value rows
 * to Row8.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestLeaderboardsRecord extends UpdatableRecordImpl<ContestLeaderboardsRecord> implements Record8<Long, Integer, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> {

	// Java serialization checks this number on read, and a change makes earlier serialized records
	// fail to load.
	private static final long serialVersionUID = 622413133;

	/**
	 * Setter for <code>contest_leaderboards.id</code>.
	 */
	public void setId(Long value) {
		// id in slot 0 lines up with field1(), value1() and the first constructor argument.
		setValue(0, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>contest_leaderboards.current_version</code>.
	 */
	public void setCurrentVersion(Integer value) {
		// current_version is the only Integer column and sits in slot 1, so the compiler flags it
		// if it is confused with the Long slots 0, 2 or 3.
		setValue(1, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.current_version</code>.
	 */
	public Integer getCurrentVersion() {
		return (Integer) getValue(1);
	}

	/**
	 * Setter for <code>contest_leaderboards.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>contest_leaderboards.name_string_id</code>.
	 */
	public void setNameStringId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.name_string_id</code>.
	 */
	public Long getNameStringId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>contest_leaderboards.start_time</code>.
	 */
	public void setStartTime(Timestamp value) {
		// start_time, finish_time, create_time and update_time occupy slots 4 to 7 and share the
		// Timestamp type, so a wrong index among them compiles and silently moves a time to
		// another column.
		setValue(4, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.start_time</code>.
	 */
	public Timestamp getStartTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * Setter for <code>contest_leaderboards.finish_time</code>.
	 */
	public void setFinishTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.finish_time</code>.
	 */
	public Timestamp getFinishTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>contest_leaderboards.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Setter for <code>contest_leaderboards.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>contest_leaderboards.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(7);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the superclass key to one Long column; the key column itself is chosen by the
		// table definition.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row8<Long, Integer, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> fieldsRow() {
		// Both rows follow slot order 0 to 7, so their type parameters must stay in step with the
		// setters' indexes.
		return (Row8) super.fieldsRow();
	}

	@Override
	public Row8<Long, Integer, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> valuesRow() {
		return (Row8) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.ID;
	}

	@Override
	public Field<Integer> field2() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.CURRENT_VERSION;
	}

	@Override
	public Field<Long> field3() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID;
	}

	@Override
	public Field<Long> field4() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID;
	}

	@Override
	public Field<Timestamp> field5() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME;
	}

	@Override
	public Field<Timestamp> field6() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME;
	}

	@Override
	public Field<Timestamp> field7() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field8() {
		return ContestLeaderboards.CONTEST_LEADERBOARDS.UPDATE_TIME;
	}

	// The value getters read through the named getters, so changing a getter's index changes what
	// the matching valueN returns too.
	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public Integer value2() {
		return getCurrentVersion();
	}

	@Override
	public Long value3() {
		return getContestId();
	}

	@Override
	public Long value4() {
		return getNameStringId();
	}

	@Override
	public Timestamp value5() {
		return getStartTime();
	}

	@Override
	public Timestamp value6() {
		return getFinishTime();
	}

	@Override
	public Timestamp value7() {
		return getCreateTime();
	}

	@Override
	public Timestamp value8() {
		return getUpdateTime();
	}

	// Each valueN setter returns this for chaining, so r.value1(5L).value2(2) sets id 5 and
	// current_version 2.
	@Override
	public ContestLeaderboardsRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value2(Integer value) {
		setCurrentVersion(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value3(Long value) {
		setContestId(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value4(Long value) {
		setNameStringId(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value5(Timestamp value) {
		setStartTime(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value6(Timestamp value) {
		setFinishTime(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value7(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord value8(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ContestLeaderboardsRecord values(Long value1, Integer value2, Long value3, Long value4, Timestamp value5, Timestamp value6, Timestamp value7, Timestamp value8) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ContestLeaderboardsRecord
	 */
	public ContestLeaderboardsRecord() {
		// Only the table binding is set here, and the record needs a configuration attached before
		// store(), refresh() or delete() can run.
		super(ContestLeaderboards.CONTEST_LEADERBOARDS);
	}

	/**
	 * Create a detached, initialised ContestLeaderboardsRecord
	 */
	public ContestLeaderboardsRecord(Long id, Integer currentVersion, Long contestId, Long nameStringId, Timestamp startTime, Timestamp finishTime, Timestamp createTime, Timestamp updateTime) {
		super(ContestLeaderboards.CONTEST_LEADERBOARDS);

		// These calls mark all eight columns as changed, so an insert sends every argument, nulls
		// included, instead of relying on database defaults.
		setValue(0, id);
		setValue(1, currentVersion);
		setValue(2, contestId);
		setValue(3, nameStringId);
		setValue(4, startTime);
		setValue(5, finishTime);
		setValue(6, createTime);
		setValue(7, updateTime);
	}
}
