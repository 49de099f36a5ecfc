/*
 * Maps one challenge_user_jousts_answer_options row onto a jOOQ updatable record of four values:
 * two Longs, then two Timestamps. Each named accessor reads or writes one fixed index. The Record4
 * positional accessors and field1 to field4 delegate to the named accessors and to the
 * CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS column constants, so positional and named access share one
 * mapping. Unlike the other records here, its key is typed as a two-value Long record rather than
 * a single Long.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeUserJoustsAnswerOptions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed row for challenge_user_jousts_answer_options. It has no id column; challenge_user_braredor_id
 * (0) and challenge_answer_option_id (1) come first, followed by create_time and update_time.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeUserJoustsAnswerOptionsRecord extends UpdatableRecordImpl<ChallengeUserJoustsAnswerOptionsRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

	// Fixed serialization version; changing it breaks deserialization of instances written with
	// the old value.
	private static final long serialVersionUID = 762636717;

	/**
	 * Setter for <code>challenge_user_jousts_answer_options.challenge_user_braredor_id</code>.
	 */
	public void setChallengeUserBraredorId(Long value) {
		// setValue also marks the field as changed, so a later store() includes this column.
		setValue(0, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts_answer_options.challenge_user_braredor_id</code>.
	 */
	public Long getChallengeUserBraredorId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>challenge_user_jousts_answer_options.challenge_answer_option_id</code>.
	 */
	public void setChallengeAnswerOptionId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts_answer_options.challenge_answer_option_id</code>.
	 */
	public Long getChallengeAnswerOptionId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>challenge_user_jousts_answer_options.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// The Timestamps start at index 2, right after the two Long columns.
		setValue(2, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts_answer_options.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>challenge_user_jousts_answer_options.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts_answer_options.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record2<Long, Long> key() {
		// Returns the key as a two-value Long record, which the superclass builds from the table's
		// primary key. Code that reads it must use value1() and value2() instead of expecting a
		// single id.
		return (Record2) super.key();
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
		// field1 and field2 are the two Long columns at indices 0 and 1. Throughout, fieldN pairs
		// with index N-1.
		return ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID;
	}

	@Override
	public Field<Long> field2() {
		return ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID;
	}

	@Override
	public Field<Timestamp> field3() {
		return ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field4() {
		return ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// Delegating to the named getter keeps value1 and getChallengeUserBraredorId reading the
		// same index.
		return getChallengeUserBraredorId();
	}

	@Override
	public Long value2() {
		return getChallengeAnswerOptionId();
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
	public ChallengeUserJoustsAnswerOptionsRecord value1(Long value) {
		// Chainable positional write to index 0. It returns this, so value1(a).value2(b) sets both
		// leading Long columns on one record.
		setChallengeUserBraredorId(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsAnswerOptionsRecord value2(Long value) {
		setChallengeAnswerOptionId(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsAnswerOptionsRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsAnswerOptionsRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsAnswerOptionsRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ChallengeUserJoustsAnswerOptionsRecord
	 */
	public ChallengeUserJoustsAnswerOptionsRecord() {
		// Binds the record to the table definition, which supplies the four fields and the primary
		// key read by key().
		super(ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS);
	}

	/**
	 * Create a detached, initialised ChallengeUserJoustsAnswerOptionsRecord
	 */
	public ChallengeUserJoustsAnswerOptionsRecord(Long challengeUserBraredorId, Long challengeAnswerOptionId, Timestamp createTime, Timestamp updateTime) {
		super(ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS);

		// Values go straight to indices 0 to 3 in parameter order, bypassing the named setters. A
		// null argument is stored as null.
		setValue(0, challengeUserBraredorId);
		setValue(1, challengeAnswerOptionId);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
