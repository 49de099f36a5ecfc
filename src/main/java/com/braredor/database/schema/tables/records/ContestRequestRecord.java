/*
 * Keeps one contest_request row as a jOOQ updatable record with seven numbered slots: four Long
 * columns, a Byte flag and two Timestamps. Named getters and setters read and write the slots by
 * index. The Record7 methods return the matching ContestRequest.CONTEST_REQUEST columns or
 * delegate to those accessors, so every path meets at the same seven indexes. key(), fieldsRow()
 * and valuesRow() narrow the base-class return types, and both constructors bind the record to the
 * table whose field order gives the indexes their meaning.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestRequest;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.contest_request with seven columns by position: id, contest_id,
 * user_id, request_status_id, is_pre_added, create_time, update_time.
 */
public class ContestRequestRecord extends UpdatableRecordImpl<ContestRequestRecord> implements Record7<Long, Long, Long, Long, Byte, Timestamp, Timestamp> {

	/**
	 * Fixes the serialized form; a new number makes instances serialized under the old one fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1100796548;

	/**
	 * Setter for <code>braredor.contest_request.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 must match ID's position in the table; writing it also marks the slot changed for
		// jOOQ.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.contest_request.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.contest_request.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.contest_request.user_id</code>.
	 */
	public void setUserId(Long value) {
		// user_id is slot 2 here, one lower than in ContestRequestLogRecord, where
		// contest_request_id shifts the later columns.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.contest_request.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request.request_status_id</code>.
	 */
	public void setRequestStatusId(Long value) {
		// The status id is stored as given; nothing in this record checks it against any status
		// row.
		setValue(3, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request.request_status_id</code>.
	 */
	public Long getRequestStatusId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>braredor.contest_request.is_pre_added</code>.
	 */
	public void setIsPreAdded(Byte value) {
		// The flag is a Byte rather than a Boolean, so callers pass and compare numeric values,
		// and no range is enforced in this record.
		setValue(4, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request.is_pre_added</code>.
	 */
	public Byte getIsPreAdded() {
		return (Byte) getValue(4);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request.update_time</code>.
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
		// The raw cast to Record1 relies on the primary key being the single Long id column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, Long, Long, Long, Byte, Timestamp, Timestamp> fieldsRow() {
		return (Row7) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, Long, Long, Long, Byte, Timestamp, Timestamp> valuesRow() {
		// For a request with id 5, contest 4, user 9, status 2, flag 0 and timestamps t1 and t2,
		// this returns (5, 4, 9, 2, 0, t1, t2).
		return (Row7) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field7 follow the same order as value1 to value7, so fieldN and valueN always
		// describe one column.
		return ContestRequest.CONTEST_REQUEST.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ContestRequest.CONTEST_REQUEST.CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ContestRequest.CONTEST_REQUEST.USER_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return ContestRequest.CONTEST_REQUEST.REQUEST_STATUS_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field5() {
		return ContestRequest.CONTEST_REQUEST.IS_PRE_ADDED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return ContestRequest.CONTEST_REQUEST.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return ContestRequest.CONTEST_REQUEST.UPDATE_TIME;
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
		return getContestId();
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
		return getRequestStatusId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value5() {
		return getIsPreAdded();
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
	public ContestRequestRecord value1(Long value) {
		setId(value);
		// Returning this lets calls chain, for example value3(9L).value4(2L).
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord value3(Long value) {
		setUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord value4(Long value) {
		setRequestStatusId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord value5(Byte value) {
		setIsPreAdded(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestRecord values(Long value1, Long value2, Long value3,
			Long value4, Byte value5, Timestamp value6, Timestamp value7) {
		// Each valueN forwards to its named setter, so all seven slots are written; a null
		// argument stores null rather than keeping the old value.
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
	 * Create a detached ContestRequestRecord
	 */
	public ContestRequestRecord() {
		// The table reference supplies the columns and primary key the indexed accessors and key()
		// depend on; no connection is attached.
		super(ContestRequest.CONTEST_REQUEST);
	}

	/**
	 * Create a detached, initialised ContestRequestRecord
	 */
	public ContestRequestRecord(Long id, Long contestId, Long userId, Long requestStatusId, Byte isPreAdded, Timestamp createTime, Timestamp updateTime) {
		super(ContestRequest.CONTEST_REQUEST);

		// Slots are filled directly in parameter order, so the parameter list must stay aligned
		// with indexes 0 to 6.
		setValue(0, id);
		setValue(1, contestId);
		setValue(2, userId);
		setValue(3, requestStatusId);
		setValue(4, isPreAdded);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}
