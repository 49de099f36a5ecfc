/*
 * Holds one row of sports_api_fetch_types as a jOOQ updatable record with seven typed slots. Each
 * named getter and setter reads or writes one slot by its zero-based position. The Record7 methods
 * value1 to value7 and values pass through those same accessors, so both styles see the same
 * stored data. field1 to field7 return the matching column constants. Loading and saving use the
 * UpdatableRecordImpl behaviour this class inherits.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsApiFetchTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for one row of braredor.sports_api_fetch_types. The Record7 type parameters must
 * follow the table's column order, because every index passed to setValue and getValue below
 * relies on that order.
 */
public class SportsApiFetchTypesRecord extends UpdatableRecordImpl<SportsApiFetchTypesRecord> implements Record7<Long, String, Integer, Integer, Byte, Timestamp, Timestamp> {

	/**
	 * Serialization version identifier; a serialized record written with a different value will
	 * not deserialize into this class.
	 */
	private static final long serialVersionUID = -749391618L;

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 is the id column; setValue also flags the slot as changed, and jOOQ's store uses
		// those flags to pick which columns to write.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.id</code>.
	 */
	public Long getId() {
		// The cast holds because slot 0 is declared as Long by the table; the result is null when
		// the slot was never set or the column is SQL NULL.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.fetch_type</code>.
	 */
	public void setFetchType(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.fetch_type</code>.
	 */
	public String getFetchType() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.since_ago_from_now</code>.
	 */
	public void setSinceAgoFromNow(Integer value) {
		// The value is kept as a plain Integer with no range check, so negative or null offsets
		// pass through unchanged to the database.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.since_ago_from_now</code>.
	 */
	public Integer getSinceAgoFromNow() {
		return (Integer) getValue(2);
	}

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.until_from_now</code>.
	 */
	public void setUntilFromNow(Integer value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.until_from_now</code>.
	 */
	public Integer getUntilFromNow() {
		return (Integer) getValue(3);
	}

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.active</code>.
	 */
	public void setActive(Byte value) {
		// Byte stores -128 to 127, and this setter accepts any of them or null without checking.
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.active</code>.
	 */
	public Byte getActive() {
		return (Byte) getValue(4);
	}

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>braredor.sports_api_fetch_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_fetch_types.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(6);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the inherited key record to a single Long; the raw cast is unchecked, so it
		// depends on the table declaring exactly one Long key column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row7<Long, String, Integer, Integer, Byte, Timestamp, Timestamp> fieldsRow() {
		// Gives the seven column Field objects in slot order, usable for building typed row
		// expressions against this table.
		return (Row7) super.fieldsRow();
	}

	@Override
	public Row7<Long, String, Integer, Integer, Byte, Timestamp, Timestamp> valuesRow() {
		// Unlike fieldsRow, this row carries the values currently held by this record, in the same
		// slot order.
		return (Row7) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// field1 maps to slot 0, field2 to slot 1, and so on up to field7 at slot 6, each
		// returning the static column constant from the table.
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.ID;
	}

	@Override
	public Field<String> field2() {
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.FETCH_TYPE;
	}

	@Override
	public Field<Integer> field3() {
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.SINCE_AGO_FROM_NOW;
	}

	@Override
	public Field<Integer> field4() {
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.UNTIL_FROM_NOW;
	}

	@Override
	public Field<Byte> field5() {
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.ACTIVE;
	}

	@Override
	public Field<Timestamp> field6() {
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field7() {
		return SportsApiFetchTypes.SPORTS_API_FETCH_TYPES.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// The valueN getters delegate to the named getters, so a change to a named getter changes
		// these too.
		return getId();
	}

	@Override
	public String value2() {
		return getFetchType();
	}

	@Override
	public Integer value3() {
		return getSinceAgoFromNow();
	}

	@Override
	public Integer value4() {
		return getUntilFromNow();
	}

	@Override
	public Byte value5() {
		return getActive();
	}

	@Override
	public Timestamp value6() {
		return getCreateTime();
	}

	@Override
	public Timestamp value7() {
		return getUpdateTime();
	}

	@Override
	public SportsApiFetchTypesRecord value1(Long value) {
		setId(value);
		// Returning this allows chaining: value1(5L).value2("x") on one record sets id to 5 and
		// then the fetch type on that same instance.
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord value2(String value) {
		setFetchType(value);
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord value3(Integer value) {
		setSinceAgoFromNow(value);
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord value4(Integer value) {
		setUntilFromNow(value);
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord value5(Byte value) {
		setActive(value);
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public SportsApiFetchTypesRecord values(Long value1, String value2, Integer value3, Integer value4, Byte value5, Timestamp value6, Timestamp value7) {
		// Applies all seven arguments in slot order via value1 to value7, so each also goes
		// through its named setter and is flagged as changed.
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
	 * Create a detached SportsApiFetchTypesRecord
	 */
	public SportsApiFetchTypesRecord() {
		// Binding to the static table instance supplies the column list that every slot index
		// above refers to; the new record has no configuration attached.
		super(SportsApiFetchTypes.SPORTS_API_FETCH_TYPES);
	}

	/**
	 * Create a detached, initialised SportsApiFetchTypesRecord
	 */
	public SportsApiFetchTypesRecord(Long id, String fetchType, Integer sinceAgoFromNow, Integer untilFromNow, Byte active, Timestamp createTime, Timestamp updateTime) {
		super(SportsApiFetchTypes.SPORTS_API_FETCH_TYPES);

		// Writes the arguments straight into slots 0 to 6 instead of through the named setters, so
		// the parameter order must match the column order.
		setValue(0, id);
		setValue(1, fetchType);
		setValue(2, sinceAgoFromNow);
		setValue(3, untilFromNow);
		setValue(4, active);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}
