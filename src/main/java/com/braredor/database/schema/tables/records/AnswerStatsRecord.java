/*
 * Holds one row of answer_stats, which keeps a count and a points total for each answer option
 * within a contest, as a jOOQ updatable record with seven positional columns. The typed getters
 * and setters read and write fixed indexes 0 to 6. The Record7 methods expose the same slots,
 * mapped to AnswerStats.ANSWER_STATS. The first three columns together form the primary key, so
 * updates and deletes match on all three.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.AnswerStats;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record3;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Answer option level stats for a braredor.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class AnswerStatsRecord extends UpdatableRecordImpl<AnswerStatsRecord> implements Record7<Long, Long, Long, Long, Long, Timestamp, Timestamp> {

	// Changing this marker breaks the deserialization of instances that were serialized with the
	// previous value.
	private static final long serialVersionUID = 1177100436;

	/**
	 * Setter for <code>answer_stats.contest_id</code>.
	 */
	public void setContestId(Long value) {
		// Index 0 is the first key column. A store on this record uses indexes 0, 1 and 2 together
		// to find the row to update.
		setValue(0, value);
	}

	/**
	 * Getter for <code>answer_stats.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>answer_stats.braredor_id</code>.
	 */
	public void setBraredorId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>answer_stats.braredor_id</code>.
	 */
	public Long getBraredorId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>answer_stats.answer_option_id</code>.
	 */
	public void setAnswerOptionId(Long value) {
		// The answer option id is the last of the three key columns. Two rows may share a contest
		// and the second id but differ here.
		setValue(2, value);
	}

	/**
	 * Getter for <code>answer_stats.answer_option_id</code>.
	 */
	public Long getAnswerOptionId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>answer_stats.total_user_jousts</code>.
	 */
	public void setTotalUserJousts(Long value) {
		// The running totals are boxed Longs. A null stays null rather than being read as zero, so
		// callers adding to a total must handle a missing value.
		setValue(3, value);
	}

	/**
	 * Getter for <code>answer_stats.total_user_jousts</code>.
	 */
	public Long getTotalUserJousts() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>answer_stats.total_points_risked</code>.
	 */
	public void setTotalPointsRisked(Long value) {
		// This setter replaces the stored sum of points risked. Nothing here adds to the old
		// value, so any increment must be calculated by the caller.
		setValue(4, value);
	}

	/**
	 * Getter for <code>answer_stats.total_points_risked</code>.
	 */
	public Long getTotalPointsRisked() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>answer_stats.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>answer_stats.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>answer_stats.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>answer_stats.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(6);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record3<Long, Long, Long> key() {
		// The primary key is made of the first three columns, contest id, braredor id and answer
		// option id, so the key is narrowed to a three-column record.
		return (Record3) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row7<Long, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// The superclass row is cast to Row7 so that the seven column types are visible in order.
		return (Row7) super.fieldsRow();
	}

	@Override
	public Row7<Long, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row7) super.valuesRow();
	}

	// Each fieldN returns the AnswerStats column at position N minus one. field1 through field3
	// are the key columns.
	@Override
	public Field<Long> field1() {
		return AnswerStats.ANSWER_STATS.CONTEST_ID;
	}

	@Override
	public Field<Long> field2() {
		return AnswerStats.ANSWER_STATS.BRAREDOR_ID;
	}

	@Override
	public Field<Long> field3() {
		return AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID;
	}

	@Override
	public Field<Long> field4() {
		return AnswerStats.ANSWER_STATS.TOTAL_USER_JOUSTS;
	}

	@Override
	public Field<Long> field5() {
		return AnswerStats.ANSWER_STATS.TOTAL_POINTS_RISKED;
	}

	@Override
	public Field<Timestamp> field6() {
		return AnswerStats.ANSWER_STATS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field7() {
		return AnswerStats.ANSWER_STATS.UPDATE_TIME;
	}

	// Each valueN getter delegates to the matching named getter, so positional and named reads see
	// the same slot.
	@Override
	public Long value1() {
		return getContestId();
	}

	@Override
	public Long value2() {
		return getBraredorId();
	}

	@Override
	public Long value3() {
		return getAnswerOptionId();
	}

	@Override
	public Long value4() {
		return getTotalUserJousts();
	}

	@Override
	public Long value5() {
		return getTotalPointsRisked();
	}

	@Override
	public Timestamp value6() {
		return getCreateTime();
	}

	@Override
	public Timestamp value7() {
		return getUpdateTime();
	}

	// Each valueN setter writes through the named setter and returns this for chaining. Changing
	// value1, value2 or value3 changes the key used by later updates.
	@Override
	public AnswerStatsRecord value1(Long value) {
		setContestId(value);
		return this;
	}

	@Override
	public AnswerStatsRecord value2(Long value) {
		setBraredorId(value);
		return this;
	}

	@Override
	public AnswerStatsRecord value3(Long value) {
		setAnswerOptionId(value);
		return this;
	}

	@Override
	public AnswerStatsRecord value4(Long value) {
		setTotalUserJousts(value);
		return this;
	}

	@Override
	public AnswerStatsRecord value5(Long value) {
		setTotalPointsRisked(value);
		return this;
	}

	@Override
	public AnswerStatsRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public AnswerStatsRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public AnswerStatsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Timestamp value6, Timestamp value7) {
		// The values are assigned in column order from value1 to value7, key columns first, and
		// the record is then returned for chaining.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached AnswerStatsRecord
	 */
	public AnswerStatsRecord() {
		// The record is bound to the answer_stats table but not to a connection, so it must be
		// attached before it can be stored.
		super(AnswerStats.ANSWER_STATS);
	}

	/**
	 * Create a detached, initialised AnswerStatsRecord
	 */
	public AnswerStatsRecord(Long contestId, Long braredorId, Long answerOptionId, Long totalUserJousts, Long totalPointsRisked, Timestamp createTime, Timestamp updateTime) {
		super(AnswerStats.ANSWER_STATS);

		// Each argument is placed at its column's index, and all seven are marked as changed. A
		// later store can therefore insert a row with the full composite key and both totals.
		setValue(0, contestId);
		setValue(1, braredorId);
		setValue(2, answerOptionId);
		setValue(3, totalUserJousts);
		setValue(4, totalPointsRisked);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}
