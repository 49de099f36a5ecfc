/*
 * Holds one row of page_leaderboard_ranks in memory as a jOOQ updatable record with six value
 * slots, 0 to 5. The named getters and setters, the Record6 valueN methods and both constructors
 * all reach those slots by the same fixed indices. That index-to-column order is the one rule
 * every method shares. The fieldN methods return the matching column objects from the
 * PageLeaderboardRanks table singleton, which the constructors also bind the record to, and key()
 * exposes a three-column primary key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PageLeaderboardRanks;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record3;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The unchecked and rawtypes warnings come from the casts of super.key(), fieldsRow() and
 * valuesRow() to raw Record3 and Row6 further down.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PageLeaderboardRanksRecord extends UpdatableRecordImpl<PageLeaderboardRanksRecord> implements Record6<Long, Long, Long, Long, Timestamp, Timestamp> {

	// The jOOQ record is serializable, and this constant fixes its serialized identity; changing
	// it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = -528325867;

	/**
	 * Setter for <code>public.page_leaderboard_ranks.page_leaderboard_id</code>.
	 */
	public void setPageLeaderboardId(Long value) {
		// Slot 0 must stay the table's first column. setValue flags the slot as changed, so a
		// later store writes it, and a null argument is accepted.
		setValue(0, value);
	}

	/**
	 * Getter for <code>public.page_leaderboard_ranks.page_leaderboard_id</code>.
	 */
	public Long getPageLeaderboardId() {
		// The cast assumes slot 0 holds a Long, which the typed setter guarantees; a slot never
		// set reads as null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>public.page_leaderboard_ranks.rank</code>.
	 */
	public void setRank(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>public.page_leaderboard_ranks.rank</code>.
	 */
	public Long getRank() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>public.page_leaderboard_ranks.user_id</code>.
	 */
	public void setUserId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>public.page_leaderboard_ranks.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>public.page_leaderboard_ranks.points_earned</code>.
	 */
	public void setPointsEarned(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>public.page_leaderboard_ranks.points_earned</code>.
	 */
	public Long getPointsEarned() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>public.page_leaderboard_ranks.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>public.page_leaderboard_ranks.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * Setter for <code>public.page_leaderboard_ranks.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>public.page_leaderboard_ranks.update_time</code>.
	 */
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
	public Record3<Long, Long, Long> key() {
		// Returns the current values of the primary key columns; the cast to Record3 depends on
		// that key spanning exactly three columns.
		return (Record3) super.key();
	}

	// -------------------------------------------------------------------------
	// Record6 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row6<Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// Gives the column descriptors in slot order, while valuesRow gives this record's current
		// values in that same order.
		return (Row6) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row6<Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row6) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field6 must name columns in the same order as slots 0 to 5, because fieldN and
		// valueN are paired by their number.
		return PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.POINTS_EARNED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Reads through the named getter, so value1() and getPageLeaderboardId() return the same
		// slot.
		return getPageLeaderboardId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getRank();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getUserId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getPointsEarned();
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
	public PageLeaderboardRanksRecord value1(Long value) {
		// Returns this so that calls chain, which values(...) relies on.
		setPageLeaderboardId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardRanksRecord value2(Long value) {
		setRank(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardRanksRecord value3(Long value) {
		setUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardRanksRecord value4(Long value) {
		setPointsEarned(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardRanksRecord value5(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardRanksRecord value6(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardRanksRecord values(Long value1, Long value2, Long value3, Long value4, Timestamp value5, Timestamp value6) {
		// Sets the slots in order through the setters; for example, values(7L, 1L, 42L, 150L, t,
		// t) puts 7 in page_leaderboard_id, 1 in rank, 42 in user_id and 150 in points_earned, so
		// value3() then returns 42.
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
	 * Create a detached PageLeaderboardRanksRecord
	 */
	public PageLeaderboardRanksRecord() {
		// Binds the record to the table but not to a database configuration; it must be attached
		// before store, update or delete can run.
		super(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS);
	}

	/**
	 * Create a detached, initialised PageLeaderboardRanksRecord
	 */
	public PageLeaderboardRanksRecord(Long pageLeaderboardId, Long rank, Long userId, Long pointsEarned, Timestamp createTime, Timestamp updateTime) {
		super(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS);

		// Arguments map one to one onto slots 0 to 5 in column order, using the same indices as
		// the setters.
		setValue(0, pageLeaderboardId);
		setValue(1, rank);
		setValue(2, userId);
		setValue(3, pointsEarned);
		setValue(4, createTime);
		setValue(5, updateTime);
	}
}
