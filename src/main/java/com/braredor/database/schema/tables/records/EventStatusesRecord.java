/*
 * Holds one row of event_statuses as a four-column jOOQ record whose slots 0 to 3 are id, name,
 * create_time and update_time. Named accessors read and write those slots, while the Record4
 * methods value1 to value4 and values delegate to them, so position N is slot N minus one. field1
 * to field4 and fieldsRow return the matching columns of the static EVENT_STATUSES table.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.EventStatuses;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

public class EventStatusesRecord extends UpdatableRecordImpl<EventStatusesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

	private static final long serialVersionUID = 1809669231;

	/**
	 * Setter for <code>event_statuses.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>event_statuses.id</code>.
	 */
	public Long getId() {
		// A new record returns null here until a value is set or loaded.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>event_statuses.name</code>.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>event_statuses.name</code>.
	 */
	public String getName() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>event_statuses.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>event_statuses.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>event_statuses.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>event_statuses.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Unchecked raw cast; the primary key is typed as a single Long value.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row4<Long, String, Timestamp, Timestamp> fieldsRow() {
		return (Row4) super.fieldsRow();
	}

	@Override
	public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
		// Current contents of slots 0 to 3 as one row, in field order.
		return (Row4) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return EventStatuses.EVENT_STATUSES.ID;
	}

	@Override
	public Field<String> field2() {
		return EventStatuses.EVENT_STATUSES.NAME;
	}

	@Override
	public Field<Timestamp> field3() {
		return EventStatuses.EVENT_STATUSES.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field4() {
		return EventStatuses.EVENT_STATUSES.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public String value2() {
		// Position 2 maps to slot 1, the name column, via getName.
		return getName();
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
	public EventStatusesRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public EventStatusesRecord value2(String value) {
		setName(value);
		return this;
	}

	@Override
	public EventStatusesRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public EventStatusesRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public EventStatusesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
		// Assigns positions 1 to 4 in order through the named setters, so all four slots are
		// overwritten, null arguments included.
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
	 * Create a detached EventStatusesRecord
	 */
	public EventStatusesRecord() {
		// No configuration is attached, so the record must be attached before store, refresh or
		// delete can reach the database.
		super(EventStatuses.EVENT_STATUSES);
	}

	/**
	 * Create a detached, initialised EventStatusesRecord
	 */
	public EventStatusesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
		super(EventStatuses.EVENT_STATUSES);

		// Fills slots with setValue directly, bypassing setName and the other setters; the
		// argument order must stay aligned with slot order.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
