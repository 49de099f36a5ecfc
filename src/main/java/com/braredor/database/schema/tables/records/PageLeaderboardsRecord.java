/*
 * Holds one row of page_leaderboards as a jOOQ updatable record with five slots, 0 to 4, for id,
 * contest_id, page_id and two timestamps. Named accessors, the Record5 valueN methods and the
 * constructors all use the same slot indices. The fieldN methods hand out the matching columns of
 * the PageLeaderboards singleton, and key() exposes a one-column primary key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PageLeaderboards;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * These suppressions cover the raw casts to Record1 and Row5 in key(), fieldsRow() and
 * valuesRow().
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PageLeaderboardsRecord extends UpdatableRecordImpl<PageLeaderboardsRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	// This constant fixes the serialized identity of the record; changing it breaks deserializing
	// instances stored under the old value.
	private static final long serialVersionUID = -405971892;

	/**
	 * Setter for <code>public.page_leaderboards.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 is id; setValue flags it as changed so a later store writes it.
		setValue(0, value);
	}

	/**
	 * Getter for <code>public.page_leaderboards.id</code>.
	 */
	public Long getId() {
		// The cast holds because only a Long reaches slot 0 through the typed setter; an unset
		// slot yields null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>public.page_leaderboards.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>public.page_leaderboards.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>public.page_leaderboards.page_id</code>.
	 */
	public void setPageId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>public.page_leaderboards.page_id</code>.
	 */
	public Long getPageId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>public.page_leaderboards.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>public.page_leaderboards.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>public.page_leaderboards.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>public.page_leaderboards.update_time</code>.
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
		// The cast to Record1 holds only while the table's primary key has exactly one column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		// Returns the current values in slot order, paired with the column order that fieldsRow
		// returns.
		return (Row5) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field5 must follow slots 0 to 4, since callers match fieldN with valueN by
		// number.
		return PageLeaderboards.PAGE_LEADERBOARDS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return PageLeaderboards.PAGE_LEADERBOARDS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return PageLeaderboards.PAGE_LEADERBOARDS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Positional and named reads go through the same getter, so the two can never disagree.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getPageId();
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
	public PageLeaderboardsRecord value1(Long value) {
		// Returning this lets values(...) and callers chain the setters.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardsRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardsRecord value3(Long value) {
		setPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardsRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardsRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboardsRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
		// Assigns in slot order; for example, values(5L, 2L, 9L, t, t) leaves getContestId() at 2
		// and getPageId() at 9.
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
	 * Create a detached PageLeaderboardsRecord
	 */
	public PageLeaderboardsRecord() {
		// Creates the record without a database configuration, so it must be attached before it
		// can be stored.
		super(PageLeaderboards.PAGE_LEADERBOARDS);
	}

	/**
	 * Create a detached, initialised PageLeaderboardsRecord
	 */
	public PageLeaderboardsRecord(Long id, Long contestId, Long pageId, Timestamp createTime, Timestamp updateTime) {
		super(PageLeaderboards.PAGE_LEADERBOARDS);

		// Arguments fill slots 0 to 4 in declaration order; swapping two Long arguments still
		// compiles but stores the wrong columns.
		setValue(0, id);
		setValue(1, contestId);
		setValue(2, pageId);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
