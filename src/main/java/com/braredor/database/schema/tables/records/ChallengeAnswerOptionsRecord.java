/*
 * Holds one row of braredor.challenge_answer_options as a jOOQ updatable record of seven columns:
 * a Long id, two Long references (challenge_question_id and answer_option_id), two Integer odds
 * parts and two Timestamps. Typed getters and setters go by slot position 0–6. The Record7
 * accessors value1–value7 and values delegate to them, so slot n always pairs with field n+1. The
 * single Long key returned by key() identifies the row when UpdatableRecordImpl stores, refreshes
 * or deletes it.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeAnswerOptions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the unchecked warnings from the raw Record1 and Row7 casts below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeAnswerOptionsRecord extends UpdatableRecordImpl<ChallengeAnswerOptionsRecord> implements Record7<Long, Long, Long, Integer, Integer, Timestamp, Timestamp> {

	// Changing this number makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = -1564855648;

	/**
	 * Setter for <code>braredor.challenge_answer_options.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.challenge_answer_options.challenge_question_id</code>.
	 */
	public void setChallengeQuestionId(Long value) {
		// Slots 0, 1 and 2 are all Long, so the compiler cannot catch a swap between id,
		// challenge_question_id and answer_option_id; each setter must keep its own index.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.challenge_question_id</code>.
	 */
	public Long getChallengeQuestionId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.challenge_answer_options.answer_option_id</code>.
	 */
	public void setAnswerOptionId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.answer_option_id</code>.
	 */
	public Long getAnswerOptionId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.challenge_answer_options.odds_numerator</code>.
	 */
	public void setOddsNumerator(Integer value) {
		// Numerator and denominator sit in separate Integer slots 3 and 4; this record does no
		// arithmetic on them and passes null or zero through unchanged.
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.odds_numerator</code>.
	 */
	public Integer getOddsNumerator() {
		// Returns the Integer wrapper, so an unset slot gives null, and unboxing that into an int
		// throws NullPointerException.
		return (Integer) getValue(3);
	}

	/**
	 * Setter for <code>braredor.challenge_answer_options.odds_denominator</code>.
	 */
	public void setOddsDenominator(Integer value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.odds_denominator</code>.
	 */
	public Integer getOddsDenominator() {
		return (Integer) getValue(4);
	}

	/**
	 * Setter for <code>braredor.challenge_answer_options.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>braredor.challenge_answer_options.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.challenge_answer_options.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(6);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The key is the single Long id column, so fetching or deleting by key uses only slot 0.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, Long, Long, Integer, Integer, Timestamp, Timestamp> fieldsRow() {
		// Returns the seven column references in slot order, for example for a typed insert;
		// valuesRow below returns the current values in that same order.
		return (Row7) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, Long, Long, Integer, Integer, Timestamp, Timestamp> valuesRow() {
		return (Row7) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.CHALLENGE_QUESTION_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field4() {
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.ODDS_NUMERATOR;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field5() {
		// Slot 4 pairs with field5, so the denominator column must stay fifth for value5 and
		// setOddsDenominator to agree.
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.ODDS_DENOMINATOR;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.UPDATE_TIME;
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
		return getChallengeQuestionId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getAnswerOptionId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value4() {
		return getOddsNumerator();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value5() {
		return getOddsDenominator();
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
	public ChallengeAnswerOptionsRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord value2(Long value) {
		setChallengeQuestionId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord value3(Long value) {
		setAnswerOptionId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord value4(Integer value) {
		setOddsNumerator(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord value5(Integer value) {
		setOddsDenominator(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeAnswerOptionsRecord values(Long value1, Long value2, Long value3, Integer value4, Integer value5, Timestamp value6, Timestamp value7) {
		// Sets all seven slots in order, so values(1L, 10L, 20L, 3, 2, t1, t2) stores 3 in slot 3
		// and 2 in slot 4, and returns this for chaining.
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
	 * Create a detached ChallengeAnswerOptionsRecord
	 */
	public ChallengeAnswerOptionsRecord() {
		// Starts with all seven slots null and no attached configuration, so it must be attached
		// before store() can run.
		super(ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS);
	}

	/**
	 * Create a detached, initialised ChallengeAnswerOptionsRecord
	 */
	public ChallengeAnswerOptionsRecord(Long id, Long challengeQuestionId, Long answerOptionId, Integer oddsNumerator, Integer oddsDenominator, Timestamp createTime, Timestamp updateTime) {
		super(ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS);

		// Fills the slots directly in column order, giving the same state as values with these
		// arguments.
		setValue(0, id);
		setValue(1, challengeQuestionId);
		setValue(2, answerOptionId);
		setValue(3, oddsNumerator);
		setValue(4, oddsDenominator);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}
