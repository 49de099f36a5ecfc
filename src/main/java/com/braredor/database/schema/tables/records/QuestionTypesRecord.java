/*
 * Holds one row of the question_types table as a jOOQ updatable record with four columns kept in
 * slots 0 to 3: id, name, create_time and update_time. Named accessors read and write those slots
 * by index, and the Record4 accessors and typed rows sit on top of the same slots.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.QuestionTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppressions cover the raw casts in key, fieldsRow and valuesRow.
 */
@SuppressWarnings({"unchecked", "rawtypes" })
public class QuestionTypesRecord extends UpdatableRecordImpl<QuestionTypesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

	private static final long serialVersionUID = -2086692892L;

	/**
	 * Setter for <code>question_types.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 pairs with field1 and value1, so changing this index without changing them would
		// misalign the record.
		setValue(0, value);
	}

	/**
	 * Getter for <code>question_types.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>question_types.name</code>.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>question_types.name</code>.
	 */
	public String getName() {
		// Name is the only String slot, at index 1. A null stored there comes back as null.
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>question_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>question_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		// Slots 2 and 3 hold the two timestamps, create before update, matching the third and
		// fourth Record4 type parameters.
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>question_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>question_types.update_time</code>.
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
		// The cast assumes the table's primary key is one Long column, matching the Record1<Long>
		// return type.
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
		// Narrows the superclass row to Row4. The four type arguments must stay in the same order
		// as the slots.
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
		// field1 through field4 map 1-based positions onto slots 0 to 3.
		return QuestionTypes.QUESTION_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return QuestionTypes.QUESTION_TYPES.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return QuestionTypes.QUESTION_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return QuestionTypes.QUESTION_TYPES.UPDATE_TIME;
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
	public QuestionTypesRecord value1(Long value) {
		// Writes slot 0 through setId and returns this, so value1(1L).value2("name") sets two
		// columns in one chain.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionTypesRecord value2(String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionTypesRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionTypesRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionTypesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached QuestionTypesRecord
	 */
	public QuestionTypesRecord() {
		// Ties the detached record to QuestionTypes.QUESTION_TYPES, the source of its columns and
		// key.
		super(QuestionTypes.QUESTION_TYPES);
	}

	/**
	 * Create a detached, initialised QuestionTypesRecord
	 */
	public QuestionTypesRecord(Long id, String name, Timestamp createTime, Timestamp updateTime) {
		super(QuestionTypes.QUESTION_TYPES);

		// Writes every slot in index order straight from the arguments, with null arguments stored
		// as null.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
