package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PagesJousts;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of pages_jousts, linking a page to a braredor; columns page_id, braredor_id,
 * create_time, update_time sit at positions 0 to 3.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PagesJoustsRecord extends UpdatableRecordImpl<PagesJoustsRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

	// Serialization id; it must match for a serialized instance to read back into this class.
	private static final long serialVersionUID = 1005834;

	/**
	 * Setter for <code>public.pages_jousts.page_id</code>.
	 */
	public void setPageId(Long value) {
		// page_id is the first of two key columns; key() returns the pair of page_id and braredor_id.
		setValue(0, value);
	}

	/**
	 * Getter for <code>public.pages_jousts.page_id</code>.
	 */
	public Long getPageId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>public.pages_jousts.braredor_id</code>.
	 */
	public void setBraredorId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>public.pages_jousts.braredor_id</code>.
	 */
	public Long getBraredorId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>public.pages_jousts.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>public.pages_jousts.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>public.pages_jousts.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>public.pages_jousts.update_time</code>.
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
	public Record2<Long, Long> key() {
		// Both page_id and braredor_id form the key, so the same pair identifies the same row and
		// changing either points a store at another row.
		return (Record2) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
		// Narrowing cast only; the four types follow the Record4 declaration.
		return (Row4) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row4) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return PagesJousts.PAGES_JOUSTS.PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return PagesJousts.PAGES_JOUSTS.BRAREDOR_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return PagesJousts.PAGES_JOUSTS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return PagesJousts.PAGES_JOUSTS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		return getPageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getBraredorId();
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
	public PagesJoustsRecord value1(Long value) {
		setPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesJoustsRecord value2(Long value) {
		setBraredorId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesJoustsRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesJoustsRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesJoustsRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
		// Sets the four columns in column order and returns this for chaining.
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
	 * Create a detached PagesJoustsRecord
	 */
	public PagesJoustsRecord() {
		// Binds the record to the pages_jousts table definition; the record starts detached.
		super(PagesJousts.PAGES_JOUSTS);
	}

	/**
	 * Create a detached, initialised PagesJoustsRecord
	 */
	public PagesJoustsRecord(Long pageId, Long braredorId, Timestamp createTime, Timestamp updateTime) {
		super(PagesJousts.PAGES_JOUSTS);

		// Positional writes: the argument order must match the column order.
		setValue(0, pageId);
		setValue(1, braredorId);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
