package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PasswordAlgorithms;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * A record of the password_algorithms table.
 */
public class PasswordAlgorithmsRecord extends UpdatableRecordImpl<PasswordAlgorithmsRecord> implements
		Record4<Long, String, Timestamp, Timestamp> {
	private static final long serialVersionUID = 530878376;

	/**
	 * Sets the value of the id field.
	 */
	public void setId(Long value) {
		// Index 0 is the position of id in the table's field order; every accessor here indexes by
		// that order, so reordering columns means renumbering every setValue and getValue call in
		// this class.
		setValue(0, value);
	}

	/**
	 * Gets the value of the id field.
	 */
	public Long getId() {
		// The cast is unchecked at compile time; it holds only while position 0 stays a Long
		// column. A null is returned when the value was never set.
		return (Long) getValue(0);
	}

	/**
	 * Sets the value of the name field.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	/**
	 * Gets the value of the name field.
	 */
	public String getName() {
		return (String) getValue(1);
	}

	/**
	 * Sets the value of the create_time field.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Gets the value of the create_time field.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Sets the value of the update_time field.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Gets the value of the update_time field.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Record key
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The primary key has a single column, so the base key is narrowed to a one-field record
		// of the Long id; the cast is raw and relies on that key shape.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, String, Timestamp, Timestamp> fieldsRow() {
		// Narrowed to the four-column row type; the cast only holds while the table keeps exactly
		// these four columns in this order.
		return (Row4) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
		return (Row4) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return PasswordAlgorithms.PASSWORD_ALGORITHMS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return PasswordAlgorithms.PASSWORD_ALGORITHMS.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return PasswordAlgorithms.PASSWORD_ALGORITHMS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return PasswordAlgorithms.PASSWORD_ALGORITHMS.UPDATE_TIME;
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
		return getName();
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
	public PasswordAlgorithmsRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordAlgorithmsRecord value2(String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordAlgorithmsRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordAlgorithmsRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordAlgorithmsRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
		// Each value is set through its single setter in turn, so the record's per-field changed
		// state is the same as calling the four setters directly.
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
	 * Create a detached PasswordAlgorithmsRecord
	 */
	public PasswordAlgorithmsRecord() {
		// Binds the record to the password_algorithms table; with no query context attached, it
		// must be attached before store, refresh or delete can run.
		super(PasswordAlgorithms.PASSWORD_ALGORITHMS);
	}

	/**
	 * Create a detached, initialised PasswordAlgorithmsRecord
	 */
	public PasswordAlgorithmsRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
		super(PasswordAlgorithms.PASSWORD_ALGORITHMS);

		// Values are written by position rather than through the setters, so argument order must
		// match the column order id, name, create_time, update_time.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
