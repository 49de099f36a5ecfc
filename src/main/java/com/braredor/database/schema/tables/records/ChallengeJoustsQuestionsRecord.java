/*
 * Holds one row of braredor.challenge_jousts_questions as a jOOQ updatable record pairing a
 * challenge_braredor_id with a challenge_question_id, plus two Timestamps. Unlike the other
 * records here, it has no id column: slots 0 and 1 are the two Long references. key() returns
 * those two values together as a two-column key. Getters, setters, the Record4 accessors and
 * values all go through slot positions 0–3 in the same order as field1–field4.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeJoustsQuestions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the unchecked warnings from the raw Record2 and Row4 casts below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeJoustsQuestionsRecord extends UpdatableRecordImpl<ChallengeJoustsQuestionsRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

	// Changing this number makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 528168771;

	/**
	 * Setter for <code>braredor.challenge_jousts_questions.challenge_braredor_id</code>.
	 */
	public void setChallengeBraredorId(Long value) {
		// Slot 0 is half of the key, so changing it on a fetched record changes which row the key
		// names.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.challenge_jousts_questions.challenge_braredor_id</code>.
	 */
	public Long getChallengeBraredorId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.challenge_jousts_questions.challenge_question_id</code>.
	 */
	public void setChallengeQuestionId(Long value) {
		// Slot 1 is the other half of the key; both slots are Long, so swapping the two setters
		// compiles but pairs the ids the wrong way round.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.challenge_jousts_questions.challenge_question_id</code>.
	 */
	public Long getChallengeQuestionId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.challenge_jousts_questions.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.challenge_jousts_questions.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>braredor.challenge_jousts_questions.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.challenge_jousts_questions.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record2<Long, Long> key() {
		// The key is Record2<Long, Long>, whose types fit only the two reference columns; by
		// default jOOQ's store() on a record whose key values changed inserts a new row rather
		// than updating the old one.
		return (Record2) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row4) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row4) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 and field2 must keep this order to match slots 0 and 1 and the order of values in
		// the key.
		return ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		return getChallengeBraredorId();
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
	public Timestamp value3() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeJoustsQuestionsRecord value1(Long value) {
		setChallengeBraredorId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeJoustsQuestionsRecord value2(Long value) {
		setChallengeQuestionId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeJoustsQuestionsRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeJoustsQuestionsRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeJoustsQuestionsRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
		// Sets the four slots in order, so values(8L, 15L, t1, t2) gives the key (8, 15), and
		// returns this for chaining.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ChallengeJoustsQuestionsRecord
	 */
	public ChallengeJoustsQuestionsRecord() {
		// Both key slots start null along with the timestamps, and the record has no attached
		// configuration until it is attached.
		super(ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS);
	}

	/**
	 * Create a detached, initialised ChallengeJoustsQuestionsRecord
	 */
	public ChallengeJoustsQuestionsRecord(Long challengeBraredorId, Long challengeQuestionId, Timestamp createTime, Timestamp updateTime) {
		super(ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS);

		// Fills the slots directly in column order, giving the same state as values with these
		// arguments.
		setValue(0, challengeBraredorId);
		setValue(1, challengeQuestionId);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
