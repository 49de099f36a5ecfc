/*
 * Holds one row of feedbacks as a five-column jOOQ record, with slots 0 to 4 being id, user_id,
 * feedback, create_time and update_time. The named getters and setters own the slot indices.
 * value1 to value5 and values go through them, so position N is slot N minus one, and field1 to
 * field5 return the matching columns of the static FEEDBACKS table. The primary key is typed as
 * one Long value.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Feedbacks;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class FeedbacksRecord extends UpdatableRecordImpl<FeedbacksRecord> implements Record5<Long, Long, String, Timestamp, Timestamp> {

	private static final long serialVersionUID = -898446399;

	/**
	 * Setter for <code>feedbacks.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>feedbacks.id</code>.
	 */
	public Long getId() {
		// Null until set or loaded, since a new record's slots start empty.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>feedbacks.user_id</code>.
	 */
	public void setUserId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>feedbacks.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>feedbacks.feedback</code>.
	 */
	public void setFeedback(String value) {
		// The feedback text goes to slot 2, which is position 3 in the Record5 view.
		setValue(2, value);
	}

	/**
	 * Getter for <code>feedbacks.feedback</code>.
	 */
	public String getFeedback() {
		return (String) getValue(2);
	}

	/**
	 * Setter for <code>feedbacks.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>feedbacks.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>feedbacks.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>feedbacks.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Raw, unchecked cast of the key built by UpdatableRecordImpl to a single Long value.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row5<Long, Long, String, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	@Override
	public Row5<Long, Long, String, Timestamp, Timestamp> valuesRow() {
		// Row of the current values of the five slots, in field order.
		return (Row5) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return Feedbacks.FEEDBACKS.ID;
	}

	@Override
	public Field<Long> field2() {
		return Feedbacks.FEEDBACKS.USER_ID;
	}

	@Override
	public Field<String> field3() {
		return Feedbacks.FEEDBACKS.FEEDBACK;
	}

	@Override
	public Field<Timestamp> field4() {
		return Feedbacks.FEEDBACKS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field5() {
		return Feedbacks.FEEDBACKS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public Long value2() {
		// Position 2 is user_id in slot 1; id and user_id are both Long, so swapping value1 and
		// value2 would still compile.
		return getUserId();
	}

	@Override
	public String value3() {
		return getFeedback();
	}

	@Override
	public Timestamp value4() {
		return getCreateTime();
	}

	@Override
	public Timestamp value5() {
		return getUpdateTime();
	}

	@Override
	public FeedbacksRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public FeedbacksRecord value2(Long value) {
		setUserId(value);
		return this;
	}

	@Override
	public FeedbacksRecord value3(String value) {
		setFeedback(value);
		return this;
	}

	@Override
	public FeedbacksRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public FeedbacksRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public FeedbacksRecord values(Long value1, Long value2, String value3, Timestamp value4, Timestamp value5) {
		// Sets every slot in order via the named setters and returns this for chaining.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached FeedbacksRecord
	 */
	public FeedbacksRecord() {
		// No configuration is attached, so the record needs attaching before it can be stored.
		super(Feedbacks.FEEDBACKS);
	}

	/**
	 * Create a detached, initialised FeedbacksRecord
	 */
	public FeedbacksRecord(Long id, Long userId, String feedback, Timestamp createTime, Timestamp updateTime) {
		super(Feedbacks.FEEDBACKS);

		// Writes slots directly, not through setId and the other setters; the parameter order
		// matches slots 0 to 4.
		setValue(0, id);
		setValue(1, userId);
		setValue(2, feedback);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
