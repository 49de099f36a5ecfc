/*
 * Maps a challenge_questions row onto a jOOQ updatable record of four columns: two Longs at
 * indices 0 and 1, then two Timestamps at 2 and 3. Named accessors read and write those fixed
 * indices. The Record4 positional accessors and field1 to field4 delegate to the named accessors
 * and to the ChallengeQuestions.CHALLENGE_QUESTIONS column constants, so both views share one
 * mapping.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeQuestions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeQuestionsRecord extends UpdatableRecordImpl<ChallengeQuestionsRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

	// Fixed serialization version; changing it breaks deserialization of instances written with
	// the old value.
	private static final long serialVersionUID = -101583583;

	/**
	 * Setter for <code>challenge_questions.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>challenge_questions.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>challenge_questions.question_id</code>.
	 */
	public void setQuestionId(Long value) {
		// Index 1 holds question_id, the second Long, paired with field2 and value2.
		setValue(1, value);
	}

	/**
	 * Getter for <code>challenge_questions.question_id</code>.
	 */
	public Long getQuestionId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>challenge_questions.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// The Timestamps sit at indices 2 and 3, matching the Timestamp positions in Record4<Long,
		// Long, Timestamp, Timestamp>.
		setValue(2, value);
	}

	/**
	 * Getter for <code>challenge_questions.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>challenge_questions.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>challenge_questions.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the superclass's key record, which is taken from the table's primary key, to a
		// one-column Long record.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row4) super.fieldsRow();
	}

	@Override
	public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row4) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// Each fieldN returns the column at index N-1; for example, field3 is CREATE_TIME at index
		// 2.
		return ChallengeQuestions.CHALLENGE_QUESTIONS.ID;
	}

	@Override
	public Field<Long> field2() {
		return ChallengeQuestions.CHALLENGE_QUESTIONS.QUESTION_ID;
	}

	@Override
	public Field<Timestamp> field3() {
		return ChallengeQuestions.CHALLENGE_QUESTIONS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field4() {
		return ChallengeQuestions.CHALLENGE_QUESTIONS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// Reads through getId, so value1 and the named getter always use the same index.
		return getId();
	}

	@Override
	public Long value2() {
		return getQuestionId();
	}

	@Override
	public Timestamp value3() {
		return getCreateTime();
	}

	@Override
	public Timestamp value4() {
		return getUpdateTime();
	}

	@Override
	public ChallengeQuestionsRecord value1(Long value) {
		// Chainable: writes index 0 through setId and returns the same record.
		setId(value);
		return this;
	}

	@Override
	public ChallengeQuestionsRecord value2(Long value) {
		setQuestionId(value);
		return this;
	}

	@Override
	public ChallengeQuestionsRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ChallengeQuestionsRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ChallengeQuestionsRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ChallengeQuestionsRecord
	 */
	public ChallengeQuestionsRecord() {
		// Binds the record to CHALLENGE_QUESTIONS, which supplies its four fields and its key
		// columns.
		super(ChallengeQuestions.CHALLENGE_QUESTIONS);
	}

	/**
	 * Create a detached, initialised ChallengeQuestionsRecord
	 */
	public ChallengeQuestionsRecord(Long id, Long questionId, Timestamp createTime, Timestamp updateTime) {
		super(ChallengeQuestions.CHALLENGE_QUESTIONS);

		// Values go straight to raw indices in parameter order, so the order must stay 0 to 3 to
		// match the table's column order. A null argument is stored as null.
		setValue(0, id);
		setValue(1, questionId);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
