/*
 * Holds one row of pages_page_links as a jOOQ updatable record with five slots, 0 to 4: page_id,
 * linked_page_id, rank and two timestamps. Named accessors, the Record5 valueN methods and both
 * constructors reach the slots by the same indices. The fieldN methods return the PagesPageLinks
 * columns in that order, and key() exposes a two-column primary key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PagesPageLinks;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppressed warnings arise from the raw casts to Record2 and Row5 in key(), fieldsRow() and
 * valuesRow().
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PagesPageLinksRecord extends UpdatableRecordImpl<PagesPageLinksRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	// This constant fixes the serialized identity of the record; changing it breaks deserializing
	// instances serialized under the old value.
	private static final long serialVersionUID = -542516639;

	/**
	 * Setter for <code>public.pages_page_links.page_id</code>.
	 */
	public void setPageId(Long value) {
		// page_id and linked_page_id are both Long, so passing them in the wrong order compiles
		// and silently flips the link.
		setValue(0, value);
	}

	/**
	 * Getter for <code>public.pages_page_links.page_id</code>.
	 */
	public Long getPageId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>public.pages_page_links.linked_page_id</code>.
	 */
	public void setLinkedPageId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>public.pages_page_links.linked_page_id</code>.
	 */
	public Long getLinkedPageId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>public.pages_page_links.rank</code>.
	 */
	public void setRank(Long value) {
		// rank is stored as given; nothing here checks its range or uniqueness.
		setValue(2, value);
	}

	/**
	 * Getter for <code>public.pages_page_links.rank</code>.
	 */
	public Long getRank() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>public.pages_page_links.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>public.pages_page_links.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>public.pages_page_links.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>public.pages_page_links.update_time</code>.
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
	public Record2<Long, Long> key() {
		// The cast to Record2 depends on the primary key spanning exactly two columns.
		return (Record2) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// Yields the column descriptors in slot order; valuesRow yields the current values in that
		// same order.
		return (Row5) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field5 must keep the order of slots 0 to 4, because fieldN and valueN are
		// paired by number.
		return PagesPageLinks.PAGES_PAGE_LINKS.PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return PagesPageLinks.PAGES_PAGE_LINKS.RANK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return PagesPageLinks.PAGES_PAGE_LINKS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return PagesPageLinks.PAGES_PAGE_LINKS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Positional reads reuse the named getters, so both paths see the same slot.
		return getPageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getLinkedPageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getRank();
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
	public PagesPageLinksRecord value1(Long value) {
		// Returns this so that the setters chain inside values(...).
		setPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesPageLinksRecord value2(Long value) {
		setLinkedPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesPageLinksRecord value3(Long value) {
		setRank(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesPageLinksRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesPageLinksRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesPageLinksRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
		// Fills the slots in order; for example, values(3L, 8L, 1L, t, t) gives getPageId() 3,
		// getLinkedPageId() 8 and getRank() 1.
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
	 * Create a detached PagesPageLinksRecord
	 */
	public PagesPageLinksRecord() {
		// Binds the table only; the record needs an attached configuration before store or delete
		// can run.
		super(PagesPageLinks.PAGES_PAGE_LINKS);
	}

	/**
	 * Create a detached, initialised PagesPageLinksRecord
	 */
	public PagesPageLinksRecord(Long pageId, Long linkedPageId, Long rank, Timestamp createTime, Timestamp updateTime) {
		super(PagesPageLinks.PAGES_PAGE_LINKS);

		// Writes slots 0 to 4 directly in column order, the same indices the setters use.
		setValue(0, pageId);
		setValue(1, linkedPageId);
		setValue(2, rank);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
