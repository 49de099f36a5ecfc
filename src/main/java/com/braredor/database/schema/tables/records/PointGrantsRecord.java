package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PointGrants;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * A record of the point_grants table.
 */
public class PointGrantsRecord extends UpdatableRecordImpl<PointGrantsRecord>
		implements
		Record8<Long, Long, Long, Long, Long, String, Timestamp, Timestamp> {
	private static final long serialVersionUID = -1651015603;

	/**
	 * Sets the value of the id field.
	 */
	public void setId(Long value) {
		// Position 0 is id; the eight columns are indexed 0 to 7 in table order, and every
		// accessor in this class depends on that numbering.
		setValue(0, value);
	}

	/**
	 * Gets the value of the id field.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Sets the value of the point_pool_id field.
	 */
	public void setPointPoolId(Long value) {
		// point_pool_id, point_grant_type_id, prized_contest_id and points_granted are all Long,
		// so the compiler cannot catch them being swapped at positions 1 to 4.
		setValue(1, value);
	}

	/**
	 * Gets the value of the point_pool_id field.
	 */
	public Long getPointPoolId() {
		return (Long) getValue(1);
	}

	/**
	 * Sets the value of the point_grant_type_id field.
	 */
	public void setPointGrantTypeId(Long value) {
		setValue(2, value);
	}

	/**
	 * Gets the value of the point_grant_type_id field.
	 */
	public Long getPointGrantTypeId() {
		return (Long) getValue(2);
	}

	/**
	 * Sets the value of the prized_contest_id field.
	 */
	public void setPrizedContestId(Long value) {
		// prized_contest_id is a boxed Long, so null can be stored; nothing in this class requires
		// a value.
		setValue(3, value);
	}

	/**
	 * Gets the value of the prized_contest_id field.
	 */
	public Long getPrizedContestId() {
		return (Long) getValue(3);
	}

	/**
	 * Sets the value of the points_granted field.
	 */
	public void setPointsGranted(Long value) {
		// points_granted is a boxed Long with no sign or range check in this class; zero, negative
		// and null values are all stored as given.
		setValue(4, value);
	}

	/**
	 * Gets the value of the points_granted field.
	 */
	public Long getPointsGranted() {
		return (Long) getValue(4);
	}

	/**
	 * Sets the value of the notes field.
	 */
	public void setNotes(String value) {
		setValue(5, value);
	}

	/**
	 * Gets the value of the notes field.
	 */
	public String getNotes() {
		return (String) getValue(5);
	}

	/**
	 * Sets the value of the create_time field.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Gets the value of the create_time field.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Sets the value of the update_time field.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Gets the value of the update_time field.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(7);
	}

	// -------------------------------------------------------------------------
	// Record key
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The primary key is the single Long id; the raw cast relies on a one-column key.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row8<Long, Long, Long, Long, Long, String, Timestamp, Timestamp> fieldsRow() {
		// The cast to an eight-column row holds only while the table keeps this column count and
		// order.
		return (Row8) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row8<Long, Long, Long, Long, Long, String, Timestamp, Timestamp> valuesRow() {
		return (Row8) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return PointGrants.POINT_GRANTS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return PointGrants.POINT_GRANTS.POINT_POOL_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return PointGrants.POINT_GRANTS.POINT_GRANT_TYPE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return PointGrants.POINT_GRANTS.PRIZED_CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return PointGrants.POINT_GRANTS.POINTS_GRANTED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field6() {
		return PointGrants.POINT_GRANTS.NOTES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return PointGrants.POINT_GRANTS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return PointGrants.POINT_GRANTS.UPDATE_TIME;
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
	public Long value2() {
		return getPointPoolId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getPointGrantTypeId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getPrizedContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getPointsGranted();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value6() {
		return getNotes();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value7() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value8() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value2(Long value) {
		setPointPoolId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value3(Long value) {
		setPointGrantTypeId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value4(Long value) {
		setPrizedContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value5(Long value) {
		setPointsGranted(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value6(String value) {
		setNotes(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value7(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord value8(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, String value6, Timestamp value7, Timestamp value8) {
		// Applied in column order through the setters; with five Long parameters in a row,
		// argument order is the only guard against mixing up ids and the point count.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PointGrantsRecord
	 */
	public PointGrantsRecord() {
		// Detached record bound to point_grants; it needs an attached context before store or
		// delete.
		super(PointGrants.POINT_GRANTS);
	}

	/**
	 * Create a detached, initialised PointGrantsRecord
	 */
	public PointGrantsRecord(Long id, Long pointPoolId, Long pointGrantTypeId, Long prizedContestId, Long pointsGranted, String notes, Timestamp createTime, Timestamp updateTime) {
		super(PointGrants.POINT_GRANTS);

		// Positional writes bypass the setters; the five Long arguments must line up with columns
		// 0 to 4 in exact table order.
		setValue(0, id);
		setValue(1, pointPoolId);
		setValue(2, pointGrantTypeId);
		setValue(3, prizedContestId);
		setValue(4, pointsGranted);
		setValue(5, notes);
		setValue(6, createTime);
		setValue(7, updateTime);
	}
}
