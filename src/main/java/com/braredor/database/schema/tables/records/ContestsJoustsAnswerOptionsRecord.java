/*
 * Holds one row of the contests_jousts_answer_options table as a jOOQ updatable record, with eight
 * values kept by position 0 to 7. The named getters and setters read and write those positions
 * directly. The Record8 methods value1 to value8, and their setter forms, call the named
 * accessors, so both paths share the same storage. Each fieldN and valueN pairs with storage index
 * n minus one, and the table constant supplies the Field objects in that order. Records start
 * detached, and key() returns the table's three-column key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestsJoustsAnswerOptions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record3;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The unchecked and rawtypes warnings come from the raw casts of superclass results to Record3 and
 * Row8 below; "all" silences the rest.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestsJoustsAnswerOptionsRecord extends UpdatableRecordImpl<ContestsJoustsAnswerOptionsRecord> implements Record8<Long, Long, Long, Long, Integer, Integer, Timestamp, Timestamp> {

	// Fixes the Java serialization identity of the class; changing it makes records serialized
	// under the old value fail to deserialize with an InvalidClassException.
	private static final long serialVersionUID = 1117942524;

	/** 
	 * Setter for <code>contests_jousts_answer_options.contest_braredor_answer_unique_id</code>.
	 */
	public void setContestBraredorAnswerUniqueId(Long value) {
		// Index 0 is the first column of the table; setValue also flags the value as changed, so a
		// later store sends it even when it is null.
		setValue(0, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.contest_braredor_answer_unique_id</code>.
	 */
	public Long getContestBraredorAnswerUniqueId() {
		// The cast holds because every writer of index 0 in this class takes a Long; the result is
		// null when the column was never set or was loaded as SQL NULL.
		return (Long) getValue(0);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(1, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.braredor_id</code>.
	 */
	public void setBraredorId(Long value) {
		setValue(2, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.braredor_id</code>.
	 */
	public Long getBraredorId() {
		return (Long) getValue(2);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.answer_option_id</code>.
	 */
	public void setAnswerOptionId(Long value) {
		setValue(3, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.answer_option_id</code>.
	 */
	public Long getAnswerOptionId() {
		return (Long) getValue(3);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.current_odds_numerator</code>.
	 */
	public void setCurrentOddsNumerator(Integer value) {
		setValue(4, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.current_odds_numerator</code>.
	 */
	public Integer getCurrentOddsNumerator() {
		return (Integer) getValue(4);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.current_odds_denominator</code>.
	 */
	public void setCurrentOddsDenominator(Integer value) {
		// Numerator and denominator are separate columns written independently; combining them
		// into one odds value is left to callers, who must read both.
		setValue(5, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.current_odds_denominator</code>.
	 */
	public Integer getCurrentOddsDenominator() {
		return (Integer) getValue(5);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(6, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(6);
	}

	/** 
	 * Setter for <code>contests_jousts_answer_options.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(7, value);
	}

	/** 
	 * Getter for <code>contests_jousts_answer_options.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(7);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Record3<Long, Long, Long> key() {
		// Narrows the superclass key to three Long values; the raw cast assumes the table's
		// primary key has exactly three such columns, so a change to the key must be reflected
		// here or this cast fails at run time.
		return (Record3) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Row8<Long, Long, Long, Long, Integer, Integer, Timestamp, Timestamp> fieldsRow() {
		// Returns the eight Field descriptors in storage order as one row expression, usable in
		// row-value comparisons or inserts.
		return (Row8) super.fieldsRow();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Row8<Long, Long, Long, Long, Integer, Integer, Timestamp, Timestamp> valuesRow() {
		return (Row8) super.valuesRow();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Field n pairs with storage index n minus one: this field is read by value1 through
		// getValue(0), and field5, CURRENT_ODDS_NUMERATOR, is read by value5 at index 4.
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field5() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field6() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CREATE_TIME;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Delegates to the named getter instead of getValue, so the positional and named accessors
		// stay bound to the same index.
		return getContestBraredorAnswerUniqueId();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getContestId();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getBraredorId();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getAnswerOptionId();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Integer value5() {
		return getCurrentOddsNumerator();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Integer value6() {
		return getCurrentOddsDenominator();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value7() {
		return getCreateTime();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value8() {
		return getUpdateTime();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value1(Long value) {
		setContestBraredorAnswerUniqueId(value);
		// Returning this lets the Record8 setters be chained, for example
		// record.value2(7L).value3(9L).
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value3(Long value) {
		setBraredorId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value4(Long value) {
		setAnswerOptionId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value5(Integer value) {
		setCurrentOddsNumerator(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value6(Integer value) {
		setCurrentOddsDenominator(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value7(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord value8(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptionsRecord values(Long value1, Long value2, Long value3, Long value4, Integer value5, Integer value6, Timestamp value7, Timestamp value8) {
		// Sets the values in column order through the single setters, so each one is flagged as
		// changed as if set alone; values(a, ..., h) leaves index 0 holding a and index 7 holding
		// h.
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
	 * Create a detached ContestsJoustsAnswerOptionsRecord
	 */
	public ContestsJoustsAnswerOptionsRecord() {
		// The record is bound to the table but not to a database configuration, so it must be
		// attached, for example through DSLContext.attach, before store, refresh or delete can
		// run.
		super(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS);
	}

	/** 
	 * Create a detached, initialised ContestsJoustsAnswerOptionsRecord
	 */
	public ContestsJoustsAnswerOptionsRecord(Long contestBraredorAnswerUniqueId, Long contestId, Long braredorId, Long answerOptionId, Integer currentOddsNumerator, Integer currentOddsDenominator, Timestamp createTime, Timestamp updateTime) {
		// The superclass call must come first so that the table's field list exists before any
		// setValue by index.
		super(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS);

		// Argument order must match column order: swapping two arguments of the same Java type,
		// such as contestId and braredorId, compiles but stores each one in the other's column.
		setValue(0, contestBraredorAnswerUniqueId);
		setValue(1, contestId);
		setValue(2, braredorId);
		setValue(3, answerOptionId);
		setValue(4, currentOddsNumerator);
		setValue(5, currentOddsDenominator);
		setValue(6, createTime);
		setValue(7, updateTime);
	}
}
