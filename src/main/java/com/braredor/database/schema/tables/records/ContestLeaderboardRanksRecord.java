/*
 * Holds one row of contest_leaderboard_ranks as a jOOQ updatable record with eight typed slots.
 * The named accessors, the Record8 fieldN and valueN methods and the full constructor all address
 * the same indexes 0 to 7. The valueN methods go through the named getters and setters, so each
 * slot has one path. key() returns a three-part key typed Long, Integer, Long.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestLeaderboardRanks;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record3;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppression covers the raw casts that narrow the superclass key and rows to Record3 and
 * Row8.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestLeaderboardRanksRecord extends UpdatableRecordImpl<ContestLeaderboardRanksRecord> implements Record8<Long, Integer, Long, Long, Long, Long, Timestamp, Timestamp> {

	// Serialized instances are matched against this number when read back, so changing it breaks
	// deserializing older copies.
	private static final long serialVersionUID = -1011941865;

	/**
	 * Setter for <code>contest_leaderboard_ranks.contest_leaderboard_id</code>.
	 */
	public void setContestLeaderboardId(Long value) {
		// Slot 0 is read by field1(), value1() and the first constructor argument, so all three
		// must keep the same index.
		setValue(0, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.contest_leaderboard_id</code>.
	 */
	public Long getContestLeaderboardId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.version</code>.
	 */
	public void setVersion(Integer value) {
		// version is the only Integer column and sits in slot 1, so the compiler catches a mix-up
		// between it and the Long columns on either side.
		setValue(1, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.version</code>.
	 */
	public Integer getVersion() {
		return (Integer) getValue(1);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.rank</code>.
	 */
	public void setRank(Long value) {
		// rank (slot 2), position (3), user_id (4) and points_earned (5) are all Long, so swapping
		// their indexes here, in field3 to field6 or in the constructor still compiles and stores
		// values in the wrong column.
		setValue(2, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.rank</code>.
	 */
	public Long getRank() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.position</code>.
	 */
	public void setPosition(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.position</code>.
	 */
	public Long getPosition() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.user_id</code>.
	 */
	public void setUserId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.points_earned</code>.
	 */
	public void setPointsEarned(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.points_earned</code>.
	 */
	public Long getPointsEarned() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Setter for <code>contest_leaderboard_ranks.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		// update_time is the last slot, 7, so adding a column means renumbering every index,
		// fieldN and valueN after the insertion point.
		setValue(7, value);
	}

	/**
	 * Getter for <code>contest_leaderboard_ranks.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(7);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record3<Long, Integer, Long> key() {
		// The Record3 type parameters Long, Integer, Long match the first three column types in
		// order, but which columns form the key is set by the table definition.
		return (Record3) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row8<Long, Integer, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// The column definitions come back in slot order 0 to 7, matching the Record8 type
		// parameters.
		return (Row8) super.fieldsRow();
	}

	@Override
	public Row8<Long, Integer, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row8) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID;
	}

	@Override
	public Field<Integer> field2() {
		// This returns the Integer-typed VERSION field, so generic code reading field2 gets a
		// Field<Integer>, not a Long.
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.VERSION;
	}

	@Override
	public Field<Long> field3() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.RANK;
	}

	@Override
	public Field<Long> field4() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION;
	}

	@Override
	public Field<Long> field5() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID;
	}

	@Override
	public Field<Long> field6() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POINTS_EARNED;
	}

	@Override
	public Field<Timestamp> field7() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field8() {
		return ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getContestLeaderboardId();
	}

	@Override
	public Integer value2() {
		return getVersion();
	}

	@Override
	public Long value3() {
		return getRank();
	}

	@Override
	public Long value4() {
		return getPosition();
	}

	@Override
	public Long value5() {
		return getUserId();
	}

	@Override
	public Long value6() {
		return getPointsEarned();
	}

	@Override
	public Timestamp value7() {
		return getCreateTime();
	}

	@Override
	public Timestamp value8() {
		return getUpdateTime();
	}

	// Each valueN setter returns this, so r.value2(3).value3(1L) sets version 3 in slot 1 and rank
	// 1 in slot 2 in one expression.
	@Override
	public ContestLeaderboardRanksRecord value1(Long value) {
		setContestLeaderboardId(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value2(Integer value) {
		setVersion(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value3(Long value) {
		setRank(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value4(Long value) {
		setPosition(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value5(Long value) {
		setUserId(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value6(Long value) {
		setPointsEarned(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value7(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord value8(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ContestLeaderboardRanksRecord values(Long value1, Integer value2, Long value3, Long value4, Long value5, Long value6, Timestamp value7, Timestamp value8) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ContestLeaderboardRanksRecord
	 */
	public ContestLeaderboardRanksRecord() {
		// The record is bound to CONTEST_LEADERBOARD_RANKS but not to a database configuration, so
		// it has to be attached before store(), refresh() or delete().
		super(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS);
	}

	/**
	 * Create a detached, initialised ContestLeaderboardRanksRecord
	 */
	public ContestLeaderboardRanksRecord(Long contestLeaderboardId, Integer version, Long rank, Long position, Long userId, Long pointsEarned, Timestamp createTime, Timestamp updateTime) {
		super(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS);

		// Every setValue call marks its column as changed, so nulls passed in are inserted as
		// explicit nulls rather than left to column defaults.
		setValue(0, contestLeaderboardId);
		setValue(1, version);
		setValue(2, rank);
		setValue(3, position);
		setValue(4, userId);
		setValue(5, pointsEarned);
		setValue(6, createTime);
		setValue(7, updateTime);
	}
}
