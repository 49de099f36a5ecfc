/*
 * Holds one row of sports_api_content_types as a jOOQ updatable record with five slots, id,
 * content_type, active, create_time and update_time at indexes 0 to 4. Named accessors read and
 * write those slots, the Record5 value methods call them, and field1 to field5 return the columns
 * of the table constant that both constructors bind to.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsApiContentTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class SportsApiContentTypesRecord extends UpdatableRecordImpl<SportsApiContentTypesRecord>
		implements Record5<Long, String, Byte, Timestamp, Timestamp> {

	/**
	 * Fixed serial version number for Java serialization; changing it breaks deserialization of
	 * instances written under the old number.
	 */
	private static final long serialVersionUID = 374015872;

	/**
	 * Setter for <code>sports_api_content_types.id</code>.
	 */
	public void setId(Long value) {
		// Slot indexes here must stay aligned with field1 to field5 and the table's column order,
		// since every accessor addresses a slot by position.
		setValue(0, value);
	}

	/**
	 * Getter for <code>sports_api_content_types.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>sports_api_content_types.content_type</code>.
	 */
	public void setContentType(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>sports_api_content_types.content_type</code>.
	 */
	public String getContentType() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>sports_api_content_types.active</code>.
	 */
	public void setActive(Byte value) {
		// The flag column here is named active rather than is_active as in the monitoring tables,
		// so its accessors are getActive and setActive; it is still a Byte, passed as a numeric
		// value.
		setValue(2, value);
	}

	/**
	 * Getter for <code>sports_api_content_types.active</code>.
	 */
	public Byte getActive() {
		return (Byte) getValue(2);
	}

	/**
	 * Setter for <code>sports_api_content_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>sports_api_content_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>sports_api_content_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>sports_api_content_types.update_time</code>.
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
		// The unchecked raw cast narrows the superclass key record to the one-column Long form
		// declared here.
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
		// The Row5 type arguments must match each slot's getter type in order, Long, String, Byte,
		// Timestamp, Timestamp, because the superclass builds the row from those slots.
		return (Row5) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, String, Byte, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Each fieldN returns the column instance held by the static table constant for slot N-1,
		// for example field3 for active in slot 2.
		return SportsApiContentTypes.SPORTS_API_CONTENT_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return SportsApiContentTypes.SPORTS_API_CONTENT_TYPES.CONTENT_TYPE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field3() {
		return SportsApiContentTypes.SPORTS_API_CONTENT_TYPES.ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return SportsApiContentTypes.SPORTS_API_CONTENT_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return SportsApiContentTypes.SPORTS_API_CONTENT_TYPES.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// valueN reads slot N-1 through the named getter, so value2 returns getContentType from
		// slot 1.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value2() {
		return getContentType();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value3() {
		return getActive();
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
	public SportsApiContentTypesRecord value1(Long value) {
		// Returning this lets writes chain, for example record.value2(type).value3(active).
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiContentTypesRecord value2(String value) {
		setContentType(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiContentTypesRecord value3(Byte value) {
		setActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiContentTypesRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiContentTypesRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiContentTypesRecord values(Long value1, String value2, Byte value3, Timestamp value4,
			Timestamp value5) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportsApiContentTypesRecord
	 */
	public SportsApiContentTypesRecord() {
		// Binding to the table constant supplies columns and primary key; the record must be
		// attached to a configuration before store or refresh can reach a database.
		super(SportsApiContentTypes.SPORTS_API_CONTENT_TYPES);
	}

	/**
	 * Create a detached, initialised SportsApiContentTypesRecord
	 */
	public SportsApiContentTypesRecord(Long id, String contentType, Byte active, Timestamp createTime,
			Timestamp updateTime) {
		super(SportsApiContentTypes.SPORTS_API_CONTENT_TYPES);

		// Slots are filled in the Record5 order, and each setValue marks its slot changed, so all
		// five columns count as explicitly set on a later store.
		setValue(0, id);
		setValue(1, contentType);
		setValue(2, active);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
