/*
 * Maps one row of braredor.category_types into a jOOQ updatable record with four columns: a Long
 * id, a String name and two Timestamps for creation and update. Each typed getter and setter reads
 * or writes one slot by position through getValue/setValue. The Record4 accessors field1–field4,
 * value1–value4 and values reuse those same slots, so slots 0 to 3 must line up with field1 to
 * field4. key() exposes the single Long primary key that UpdatableRecordImpl uses when storing,
 * refreshing or deleting the row.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.CategoryTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The raw casts in key(), fieldsRow() and valuesRow() raise unchecked warnings, which this
 * annotation silences for the whole class.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class CategoryTypesRecord extends UpdatableRecordImpl<CategoryTypesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

	// Changing this number makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 353929836;

	/**
	 * Setter for <code>braredor.category_types.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 is the id slot, the same column field1() returns; setValue also flags the value
		// as changed, which store() uses to decide what to write.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.category_types.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.category_types.name</code>.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.category_types.name</code>.
	 */
	public String getName() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>braredor.category_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.category_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>braredor.category_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.category_types.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The declared Record1<Long> type means the primary key is one Long column, so the
		// narrowing cast from the generic key holds.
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
		return CategoryTypes.CATEGORY_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return CategoryTypes.CATEGORY_TYPES.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return CategoryTypes.CATEGORY_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return CategoryTypes.CATEGORY_TYPES.UPDATE_TIME;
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
	public CategoryTypesRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CategoryTypesRecord value2(String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CategoryTypesRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CategoryTypesRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CategoryTypesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
		// Applies the four values in column order through the single-value setters, so values(3L,
		// "Sports", t1, t2) leaves 3 in slot 0, "Sports" in slot 1, t1 in slot 2 and t2 in slot 3,
		// and returns this for chaining.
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
	 * Create a detached CategoryTypesRecord
	 */
	public CategoryTypesRecord() {
		// A record built this way starts with every slot null and no attached configuration, so
		// store() or delete() need the record attached first.
		super(CategoryTypes.CATEGORY_TYPES);
	}

	/**
	 * Create a detached, initialised CategoryTypesRecord
	 */
	public CategoryTypesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
		super(CategoryTypes.CATEGORY_TYPES);

		// Writes the slots directly instead of through the setters; the effect is the same as
		// calling values with these four arguments.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
