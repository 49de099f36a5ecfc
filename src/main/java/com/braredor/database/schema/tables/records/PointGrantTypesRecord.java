package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PointGrantTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * A record of the point_grant_types table.
 */
public class PointGrantTypesRecord extends UpdatableRecordImpl<PointGrantTypesRecord>
		implements
		Record4<Long, String, Timestamp, Timestamp> {
	private static final long serialVersionUID = 754091232;

	/**
	 * Sets the value of the id field.
	 */
	public void setId(Long value) {
		// Position 0 is id; the four columns are indexed 0 to 3 in table order, and the accessors
		// depend on that numbering.
		setValue(0, value);
	}

	/**
	 * Gets the value of the id field.
	 */
	public Long getId() {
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
		// The primary key is the single Long id; the raw cast relies on that key shape.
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
		// The cast to a four-column row holds only while the table keeps id, name, create_time,
		// update_time in that order.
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
		return PointGrantTypes.POINT_GRANT_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return PointGrantTypes.POINT_GRANT_TYPES.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return PointGrantTypes.POINT_GRANT_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return PointGrantTypes.POINT_GRANT_TYPES.UPDATE_TIME;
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
	public PointGrantTypesRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantTypesRecord value2(String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantTypesRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantTypesRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantTypesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
		// Sets each column through its setter in order, matching the effect of four separate
		// setter calls.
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
	 * Create a detached PointGrantTypesRecord
	 */
	public PointGrantTypesRecord() {
		// Detached record for point_grant_types; attach a context before storing it.
		super(PointGrantTypes.POINT_GRANT_TYPES);
	}

	/**
	 * Create a detached, initialised PointGrantTypesRecord
	 */
	public PointGrantTypesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
		super(PointGrantTypes.POINT_GRANT_TYPES);

		// Positional writes, so the argument order has to match the column order exactly.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
