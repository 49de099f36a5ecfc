/*
 * Keeps one contest_prize_types row as a jOOQ updatable record whose values sit in four numbered
 * slots held by the UpdatableRecordImpl base class. The named getters and setters read and write
 * those slots by index. The Record4 methods either return the matching
 * ContestPrizeTypes.CONTEST_PRIZE_TYPES columns or delegate to the named accessors, so every read
 * and write ends at the same four indexes. key(), fieldsRow() and valuesRow() only narrow the
 * types the base class returns, and both constructors bind the record to the table first, which
 * gives the indexes their column meaning.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestPrizeTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.contest_prize_types; the four columns are held by position, id at 0,
 * name at 1, create_time at 2 and update_time at 3, and every accessor below depends on that
 * order.
 */
public class ContestPrizeTypesRecord extends UpdatableRecordImpl<ContestPrizeTypesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

	/**
	 * Fixes the serialized form of this class; changing the number makes instances serialized
	 * under the old number fail to deserialize.
	 */
	private static final long serialVersionUID = 1136093422;

	/**
	 * Setter for <code>braredor.contest_prize_types.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 must match the position of ID in the table's field list; jOOQ also flags the
		// slot as changed, which affects what a later store writes.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.contest_prize_types.id</code>.
	 */
	public Long getId() {
		// The cast holds because the typed setters and constructor only put Long values in slot 0;
		// a slot that was never set reads as null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.contest_prize_types.name</code>.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.contest_prize_types.name</code>.
	 */
	public String getName() {
		return (String) getValue(1);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_prize_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_prize_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_prize_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_prize_types.update_time</code>.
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
		// The raw cast to Record1 succeeds only while the table's primary key is a single column,
		// which the declared type says is the Long id.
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
		// Returns the four columns in slot order, so fieldsRow().field1() and field1() name the
		// same ID column.
		return (Row4) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
		// Gives the current slot values in column order; for a record built as (7L, "gold", t1,
		// t2) the row reads (7, gold, t1, t2).
		return (Row4) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field4 follow the same order as value1 to value4, so fieldN and valueN always
		// describe one column.
		return ContestPrizeTypes.CONTEST_PRIZE_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return ContestPrizeTypes.CONTEST_PRIZE_TYPES.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return ContestPrizeTypes.CONTEST_PRIZE_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return ContestPrizeTypes.CONTEST_PRIZE_TYPES.UPDATE_TIME;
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
	public ContestPrizeTypesRecord value1(Long value) {
		setId(value);
		// Returning this lets calls chain, as in value1(1L).value2("x").
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizeTypesRecord value2(String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizeTypesRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizeTypesRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizeTypesRecord values(Long value1, String value2,
			Timestamp value3, Timestamp value4) {
		// Writes all four slots in column order; values(3L, "silver", null, null) stores null in
		// both timestamp columns rather than keeping their earlier values.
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
	 * Create a detached ContestPrizeTypesRecord
	 */
	public ContestPrizeTypesRecord() {
		// The table reference supplies the column list and primary key that the indexed accessors
		// and key() rely on; no connection is attached yet.
		super(ContestPrizeTypes.CONTEST_PRIZE_TYPES);
	}

	/**
	 * Create a detached, initialised ContestPrizeTypesRecord
	 */
	public ContestPrizeTypesRecord(Long id, String name, Timestamp createTime,
			Timestamp updateTime) {
		super(ContestPrizeTypes.CONTEST_PRIZE_TYPES);

		// Writes the slots directly instead of through the setters, so the parameter order id,
		// name, createTime, updateTime must stay aligned with indexes 0 to 3.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
