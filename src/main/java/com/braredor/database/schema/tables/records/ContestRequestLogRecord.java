/*
 * Keeps one contest_request_log row as a jOOQ updatable record with eight numbered slots: five
 * Long columns, a Byte flag and two Timestamps. After id, its columns match ContestRequestRecord's
 * in the same order but sit one index higher, because contest_request_id takes slot 1. Named
 * accessors read and write slots by index, and the Record8 methods return the matching
 * ContestRequestLog.CONTEST_REQUEST_LOG columns or delegate to those accessors. key(), fieldsRow()
 * and valuesRow() narrow the base-class types, and both constructors bind the record to that table
 * before any slot is used.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestRequestLog;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.contest_request_log with eight columns by position: id,
 * contest_request_id, contest_id, user_id, request_status_id, is_pre_added, create_time,
 * update_time.
 */
public class ContestRequestLogRecord extends UpdatableRecordImpl<ContestRequestLogRecord> implements Record8<Long, Long, Long, Long, Long, Byte, Timestamp, Timestamp> {

	/**
	 * Fixes the serialized form; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 494452954;

	/**
	 * Setter for <code>braredor.contest_request_log.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 has to match the table's ID position; the write also marks the slot changed for
		// jOOQ.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.contest_request_log.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_log.contest_request_id</code>.
	 */
	public void setContestRequestId(Long value) {
		// Because contest_request_id occupies slot 1, contest_id, user_id and the later columns
		// are one index higher than in ContestRequestRecord, so code copying between the two must
		// map by name, not by index.
		setValue(1, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.contest_request_id</code>.
	 */
	public Long getContestRequestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.contest_request_log.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.contest_request_log.user_id</code>.
	 */
	public void setUserId(Long value) {
		// user_id is slot 3 here but slot 2 in ContestRequestRecord.
		setValue(3, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_log.request_status_id</code>.
	 */
	public void setRequestStatusId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.request_status_id</code>.
	 */
	public Long getRequestStatusId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_log.is_pre_added</code>.
	 */
	public void setIsPreAdded(Byte value) {
		// The flag is held as a Byte, not a Boolean, so callers pass and compare numbers; nothing
		// in this record limits which byte values are stored.
		setValue(5, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.is_pre_added</code>.
	 */
	public Byte getIsPreAdded() {
		return (Byte) getValue(5);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_log.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_log.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_log.update_time</code>.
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
	public Record1<Long> key() {
		// The raw cast to Record1 relies on the primary key being the single Long id column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row8<Long, Long, Long, Long, Long, Byte, Timestamp, Timestamp> fieldsRow() {
		// Returns the eight columns in slot order, the same sequence field1 to field8 return one
		// at a time.
		return (Row8) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row8<Long, Long, Long, Long, Long, Byte, Timestamp, Timestamp> valuesRow() {
		// For a log row with id 20, request 5, contest 4, user 9, status 2, flag 1 and timestamps
		// t1 and t2, this returns (20, 5, 4, 9, 2, 1, t1, t2).
		return (Row8) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field8 follow the same order as value1 to value8, so fieldN and valueN always
		// refer to one column.
		return ContestRequestLog.CONTEST_REQUEST_LOG.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.CONTEST_REQUEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.USER_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.REQUEST_STATUS_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field6() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.IS_PRE_ADDED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return ContestRequestLog.CONTEST_REQUEST_LOG.UPDATE_TIME;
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
		return getContestRequestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getUserId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getRequestStatusId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value6() {
		return getIsPreAdded();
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
	public ContestRequestLogRecord value1(Long value) {
		setId(value);
		// Returning this lets setter calls chain in one expression.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value2(Long value) {
		setContestRequestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value3(Long value) {
		setContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value4(Long value) {
		setUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value5(Long value) {
		setRequestStatusId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value6(Byte value) {
		setIsPreAdded(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value7(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord value8(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestLogRecord values(Long value1, Long value2, Long value3,
			Long value4, Long value5, Byte value6, Timestamp value7, Timestamp value8) {
		// Each valueN forwards to its named setter, so all eight slots are written, and a null
		// argument replaces whatever the slot held before.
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
	 * Create a detached ContestRequestLogRecord
	 */
	public ContestRequestLogRecord() {
		// The table reference gives the column list and primary key that the indexed accessors and
		// key() rely on; no connection is attached.
		super(ContestRequestLog.CONTEST_REQUEST_LOG);
	}

	/**
	 * Create a detached, initialised ContestRequestLogRecord
	 */
	public ContestRequestLogRecord(Long id, Long contestRequestId, Long contestId, Long userId, Long requestStatusId, Byte isPreAdded, Timestamp createTime,
			Timestamp updateTime) {
		super(ContestRequestLog.CONTEST_REQUEST_LOG);

		// The parameters are written straight into slots 0 to 7 in declared order, so any change
		// to the parameter list must keep each value next to its matching index.
		setValue(0, id);
		setValue(1, contestRequestId);
		setValue(2, contestId);
		setValue(3, userId);
		setValue(4, requestStatusId);
		setValue(5, isPreAdded);
		setValue(6, createTime);
		setValue(7, updateTime);
	}
}
