/*
 * Holds one row of featured_contest_pages as a five-column jOOQ record, with slots 0 to 4 holding
 * contest_id, page_id, rank, create_time and update_time. Its key is a three-value record, not a
 * single id, so updates and deletes identify the row by a combination of values. The Record5
 * methods delegate to the named accessors, with position N being slot N minus one. field1 to
 * field5 name the columns of the static FEATURED_CONTEST_PAGES table.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.FeaturedContestPages;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record3;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class FeaturedContestPagesRecord extends UpdatableRecordImpl<FeaturedContestPagesRecord> implements Record5<Long, Long, Integer, Timestamp, Timestamp> {

	/**
	 * Serialization version; keep it unchanged so instances serialized earlier stay readable.
	 */
	private static final long serialVersionUID = -1034470654;

	/**
	 * Setter for <code>featured_contest_pages.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>featured_contest_pages.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>featured_contest_pages.page_id</code>.
	 */
	public void setPageId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>featured_contest_pages.page_id</code>.
	 */
	public Long getPageId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>featured_contest_pages.rank</code>.
	 */
	public void setRank(Integer value) {
		// rank is an Integer, not a Long, and sits in slot 2; Integer is also the third type in
		// the key.
		setValue(2, value);
	}

	/**
	 * Getter for <code>featured_contest_pages.rank</code>.
	 */
	public Integer getRank() {
		return (Integer) getValue(2);
	}

	/**
	 * Setter for <code>featured_contest_pages.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>featured_contest_pages.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>featured_contest_pages.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>featured_contest_pages.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record3<Long, Long, Integer> key() {
		// The key is typed Long, Long, Integer, the same types as slots 0 to 2. The raw cast is
		// unchecked, so a mismatch would only surface when a value is read.
		return (Record3) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row5<Long, Long, Integer, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	@Override
	public Row5<Long, Long, Integer, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return FeaturedContestPages.FEATURED_CONTEST_PAGES.CONTEST_ID;
	}

	@Override
	public Field<Long> field2() {
		return FeaturedContestPages.FEATURED_CONTEST_PAGES.PAGE_ID;
	}

	@Override
	public Field<Integer> field3() {
		// Position 3 is rank, the only Integer column, so field3 and value3 use Integer while the
		// others use Long or Timestamp.
		return FeaturedContestPages.FEATURED_CONTEST_PAGES.RANK;
	}

	@Override
	public Field<Timestamp> field4() {
		return FeaturedContestPages.FEATURED_CONTEST_PAGES.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field5() {
		return FeaturedContestPages.FEATURED_CONTEST_PAGES.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getContestId();
	}

	@Override
	public Long value2() {
		return getPageId();
	}

	@Override
	public Integer value3() {
		return getRank();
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
	public FeaturedContestPagesRecord value1(Long value) {
		setContestId(value);
		return this;
	}

	@Override
	public FeaturedContestPagesRecord value2(Long value) {
		setPageId(value);
		return this;
	}

	/**
	 * Returns this so setters chain, e.g. value1(3L).value2(9L).value3(1) fills slots 0, 1 and 2.
	 */
	@Override
	public FeaturedContestPagesRecord value3(Integer value) {
		setRank(value);
		return this;
	}

	@Override
	public FeaturedContestPagesRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public FeaturedContestPagesRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public FeaturedContestPagesRecord values(Long value1, Long value2, Integer value3, Timestamp value4, Timestamp value5) {
		// Overwrites all five slots in position order via the named setters; a null argument
		// clears its slot rather than skipping it.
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
	 * Create a detached FeaturedContestPagesRecord
	 */
	public FeaturedContestPagesRecord() {
		// Only the table definition is set. Slots start null, and no configuration exists until
		// the record is attached.
		super(FeaturedContestPages.FEATURED_CONTEST_PAGES);
	}

	/**
	 * Create a detached, initialised FeaturedContestPagesRecord
	 */
	public FeaturedContestPagesRecord(Long contestId, Long pageId, Integer rank, Timestamp createTime, Timestamp updateTime) {
		super(FeaturedContestPages.FEATURED_CONTEST_PAGES);

		// Direct setValue calls bypass the named setters; the argument order contestId, pageId,
		// rank, createTime, updateTime must match slots 0 to 4.
		setValue(0, contestId);
		setValue(1, pageId);
		setValue(2, rank);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
