/*
 * Holds one row of filtered_contests as a five-column jOOQ record, with slots 0 to 4 for id,
 * user_id, contest_id, create_time and update_time. The named accessors use those indices. The
 * Record5 methods value1 to value5 and values delegate to them, with position N being slot N minus
 * one. field1 to field5 give the matching columns of the static FILTERED_CONTESTS table, and the
 * key is typed as a single Long.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.FilteredContests;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class FilteredContestsRecord extends UpdatableRecordImpl<FilteredContestsRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	/**
	 * Serialization version; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = -436052718;

	/**
	 * Setter for <code>filtered_contests.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>filtered_contests.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>filtered_contests.user_id</code>.
	 */
	public void setUserId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>filtered_contests.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>filtered_contests.contest_id</code>.
	 */
	public void setContestId(Long value) {
		// contest_id is slot 2. The first three slots are all Long, so a wrong index here would
		// compile and put the value in another column.
		setValue(2, value);
	}

	/**
	 * Getter for <code>filtered_contests.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>filtered_contests.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>filtered_contests.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>filtered_contests.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>filtered_contests.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Unchecked raw cast; the primary key is one Long value.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// Returns the column object of the static table, not a value, so field1 can be used
		// directly in queries.
		return FilteredContests.FILTERED_CONTESTS.ID;
	}

	@Override
	public Field<Long> field2() {
		return FilteredContests.FILTERED_CONTESTS.USER_ID;
	}

	@Override
	public Field<Long> field3() {
		return FilteredContests.FILTERED_CONTESTS.CONTEST_ID;
	}

	@Override
	public Field<Timestamp> field4() {
		return FilteredContests.FILTERED_CONTESTS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field5() {
		return FilteredContests.FILTERED_CONTESTS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public Long value2() {
		return getUserId();
	}

	@Override
	public Long value3() {
		// Position 3 reads slot 2, the contest id.
		return getContestId();
	}

	@Override
	public Timestamp value4() {
		return getCreateTime();
	}

	@Override
	public Timestamp value5() {
		return getUpdateTime();
	}

	@Override
	public FilteredContestsRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public FilteredContestsRecord value2(Long value) {
		setUserId(value);
		return this;
	}

	@Override
	public FilteredContestsRecord value3(Long value) {
		// Returns this for chaining, e.g. value2(5L).value3(12L) sets user_id to 5 and contest_id
		// to 12.
		setContestId(value);
		return this;
	}

	@Override
	public FilteredContestsRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public FilteredContestsRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public FilteredContestsRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
		// Overwrites all five slots in order through the named setters, null arguments included.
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
	 * Create a detached FilteredContestsRecord
	 */
	public FilteredContestsRecord() {
		// Slots start null and no configuration is attached, so a store needs the record attached
		// first.
		super(FilteredContests.FILTERED_CONTESTS);
	}

	/**
	 * Create a detached, initialised FilteredContestsRecord
	 */
	public FilteredContestsRecord(Long id, Long userId, Long contestId, Timestamp createTime, Timestamp updateTime) {
		super(FilteredContests.FILTERED_CONTESTS);

		// Direct setValue calls bypass the setters; the argument order must match slot order.
		setValue(0, id);
		setValue(1, userId);
		setValue(2, contestId);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
