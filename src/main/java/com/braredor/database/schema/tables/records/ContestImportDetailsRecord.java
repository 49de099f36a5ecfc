/*
 * Holds one row of contest_import_details as a jOOQ updatable record. The six named getters and
 * setters read and write value slots 0 to 5. The Record6 methods fieldN and valueN map onto those
 * same slots, so generic jOOQ code and the named accessors see one shared set of values. The
 * constructors bind the record to the CONTEST_IMPORT_DETAILS table, and key() returns the primary
 * key typed as a single Long.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestImportDetails;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppression covers the raw casts in key(), fieldsRow() and valuesRow(), which narrow the
 * superclass's untyped results to the Record1, Row6 and Record6 types this class declares.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestImportDetailsRecord extends UpdatableRecordImpl<ContestImportDetailsRecord> implements Record6<Long, Long, Long, Long, Timestamp, Timestamp> {

	// Java serialization compares this number when reading a serialized record back, so changing
	// it makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = -555298759;

	/**
	 * Setter for <code>contest_import_details.contest_id</code>.
	 */
	public void setContestId(Long value) {
		// Index 0 is the first column in the Record6 order, and field1(), value1() and the full
		// constructor use the same slot, so a value set here is what value1() returns.
		setValue(0, value);
	}

	/**
	 * Getter for <code>contest_import_details.contest_id</code>.
	 */
	public Long getContestId() {
		// The cast expects the slot to hold a Long, and a column that was never set or loaded
		// reads as null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>contest_import_details.contest_template_id</code>.
	 */
	public void setContestTemplateId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>contest_import_details.contest_template_id</code>.
	 */
	public Long getContestTemplateId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>contest_import_details.week_id</code>.
	 */
	public void setWeekId(Long value) {
		// For example, setWeekId(7L) stores 7 in slot 2, and value3() then returns 7 because it
		// reads through getWeekId().
		setValue(2, value);
	}

	/**
	 * Getter for <code>contest_import_details.week_id</code>.
	 */
	public Long getWeekId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>contest_import_details.event_page_id</code>.
	 */
	public void setEventPageId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>contest_import_details.event_page_id</code>.
	 */
	public Long getEventPageId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>contest_import_details.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>contest_import_details.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * Setter for <code>contest_import_details.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>contest_import_details.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(5);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the superclass key record to one Long column; which column forms the key comes
		// from the table definition, not from this class.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record6 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row6<Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// fieldsRow returns the six column definitions and valuesRow the current six values, both
		// in the same index order 0 to 5 that the setters use.
		return (Row6) super.fieldsRow();
	}

	@Override
	public Row6<Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row6) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return ContestImportDetails.CONTEST_IMPORT_DETAILS.CONTEST_ID;
	}

	@Override
	public Field<Long> field2() {
		return ContestImportDetails.CONTEST_IMPORT_DETAILS.CONTEST_TEMPLATE_ID;
	}

	@Override
	public Field<Long> field3() {
		return ContestImportDetails.CONTEST_IMPORT_DETAILS.WEEK_ID;
	}

	@Override
	public Field<Long> field4() {
		return ContestImportDetails.CONTEST_IMPORT_DETAILS.EVENT_PAGE_ID;
	}

	@Override
	public Field<Timestamp> field5() {
		return ContestImportDetails.CONTEST_IMPORT_DETAILS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field6() {
		return ContestImportDetails.CONTEST_IMPORT_DETAILS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getContestId();
	}

	@Override
	public Long value2() {
		return getContestTemplateId();
	}

	@Override
	public Long value3() {
		return getWeekId();
	}

	@Override
	public Long value4() {
		return getEventPageId();
	}

	@Override
	public Timestamp value5() {
		return getCreateTime();
	}

	@Override
	public Timestamp value6() {
		return getUpdateTime();
	}

	// Each valueN setter delegates to the named setter and returns this, so calls chain, as in
	// r.value1(1L).value3(7L).
	@Override
	public ContestImportDetailsRecord value1(Long value) {
		setContestId(value);
		return this;
	}

	@Override
	public ContestImportDetailsRecord value2(Long value) {
		setContestTemplateId(value);
		return this;
	}

	@Override
	public ContestImportDetailsRecord value3(Long value) {
		setWeekId(value);
		return this;
	}

	@Override
	public ContestImportDetailsRecord value4(Long value) {
		setEventPageId(value);
		return this;
	}

	@Override
	public ContestImportDetailsRecord value5(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ContestImportDetailsRecord value6(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ContestImportDetailsRecord values(Long value1, Long value2, Long value3, Long value4, Timestamp value5, Timestamp value6) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ContestImportDetailsRecord
	 */
	public ContestImportDetailsRecord() {
		// Binding to CONTEST_IMPORT_DETAILS gives the record its columns, but a detached record
		// must be attached to a jOOQ configuration before store(), refresh() or delete() can reach
		// the database.
		super(ContestImportDetails.CONTEST_IMPORT_DETAILS);
	}

	/**
	 * Create a detached, initialised ContestImportDetailsRecord
	 */
	public ContestImportDetailsRecord(Long contestId, Long contestTemplateId, Long weekId, Long eventPageId, Timestamp createTime, Timestamp updateTime) {
		super(ContestImportDetails.CONTEST_IMPORT_DETAILS);

		// Each setValue call marks its column as changed, so nulls passed here are written
		// explicitly on insert instead of leaving the column to a database default.
		setValue(0, contestId);
		setValue(1, contestTemplateId);
		setValue(2, weekId);
		setValue(3, eventPageId);
		setValue(4, createTime);
		setValue(5, updateTime);
	}
}
