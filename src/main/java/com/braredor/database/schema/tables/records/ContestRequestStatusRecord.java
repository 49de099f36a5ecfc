/*
 * Keeps one contest_request_status row as a jOOQ updatable record with five numbered slots: a Long
 * id, a String name, a Byte flag and two Timestamps. Named accessors read and write those slots by
 * index. The Record5 methods return the matching ContestRequestStatus.CONTEST_REQUEST_STATUS
 * columns or delegate to the accessors, so all paths meet at the same five indexes. key(),
 * fieldsRow() and valuesRow() narrow the base-class types, and both constructors bind the record
 * to the table before use.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestRequestStatus;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.contest_request_status with five columns by position: id,
 * status_name, is_active, create_time, update_time.
 */
public class ContestRequestStatusRecord extends UpdatableRecordImpl<ContestRequestStatusRecord> implements Record5<Long, String, Byte, Timestamp, Timestamp> {

	/**
	 * Fixes the serialized form; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1852601080;

	/**
	 * Setter for <code>braredor.contest_request_status.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.contest_request_status.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_status.status_name</code>.
	 */
	public void setStatusName(String value) {
		// The name is stored as given, including null or an empty string; any uniqueness among
		// names is not checked by this record.
		setValue(1, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_status.status_name</code>.
	 */
	public String getStatusName() {
		return (String) getValue(1);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_status.is_active</code>.
	 */
	public void setIsActive(Byte value) {
		// is_active is a Byte, not a Boolean, so callers compare numeric values; nothing in this
		// record limits which bytes are stored.
		setValue(2, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_status.is_active</code>.
	 */
	public Byte getIsActive() {
		return (Byte) getValue(2);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_status.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_status.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_request_status.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_request_status.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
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
	// Record5 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, String, Byte, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, String, Byte, Timestamp, Timestamp> valuesRow() {
		// For a status with id 2, name "open", flag 1 and timestamps t1 and t2, this returns (2,
		// open, 1, t1, t2).
		return (Row5) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field5 follow the same order as value1 to value5, so fieldN and valueN always
		// describe one column.
		return ContestRequestStatus.CONTEST_REQUEST_STATUS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return ContestRequestStatus.CONTEST_REQUEST_STATUS.STATUS_NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field3() {
		return ContestRequestStatus.CONTEST_REQUEST_STATUS.IS_ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return ContestRequestStatus.CONTEST_REQUEST_STATUS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return ContestRequestStatus.CONTEST_REQUEST_STATUS.UPDATE_TIME;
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
	public String value2() {
		return getStatusName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value3() {
		return getIsActive();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value5() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestStatusRecord value1(Long value) {
		setId(value);
		// Returning this lets setter calls chain in one expression.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestStatusRecord value2(String value) {
		setStatusName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestStatusRecord value3(Byte value) {
		setIsActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestStatusRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestStatusRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestRequestStatusRecord values(Long value1, String value2,
			Byte value3, Timestamp value4, Timestamp value5) {
		// Writes all five slots through the named setters; a null argument replaces the slot's
		// previous value with null.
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
	 * Create a detached ContestRequestStatusRecord
	 */
	public ContestRequestStatusRecord() {
		// The table reference supplies the column list and primary key the indexed accessors and
		// key() need; no connection is attached yet.
		super(ContestRequestStatus.CONTEST_REQUEST_STATUS);
	}

	/**
	 * Create a detached, initialised ContestRequestStatusRecord
	 */
	public ContestRequestStatusRecord(Long id, String statusName, Byte isActive, Timestamp createTime, Timestamp updateTime) {
		super(ContestRequestStatus.CONTEST_REQUEST_STATUS);

		// Slots are filled directly in parameter order, so the parameter list must stay aligned
		// with indexes 0 to 4.
		setValue(0, id);
		setValue(1, statusName);
		setValue(2, isActive);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
