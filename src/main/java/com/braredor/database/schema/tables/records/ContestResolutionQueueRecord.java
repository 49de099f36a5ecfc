/*
 * Wraps one row of the contest resolution queue table as a mutable jOOQ record with three
 * positional slots: id, contest id and resolution start time. Each named getter and setter reads
 * or writes a fixed slot index. The typed Record3 accessors (fieldN, valueN, values) call those
 * same getters and setters, so indices 0, 1 and 2 must keep matching the table's column order. The
 * table passed to super binds the record to its columns, and key() exposes a one-column Long key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestResolutionQueue;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record3;
import org.jooq.Row3;
import org.jooq.impl.UpdatableRecordImpl;

public class ContestResolutionQueueRecord extends UpdatableRecordImpl<ContestResolutionQueueRecord> implements Record3<Long, Long, Timestamp> {

	/**
	 * Serialization identity of the class; changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 373682169L;

	public void setId(Long value) {
		setValue(0, value);
	}

	public Long getId() {
		return (Long) getValue(0);
	}

	public void setContestId(Long value) {
		setValue(1, value);
	}

	public Long getContestId() {
		return (Long) getValue(1);
	}

	public void setResolutionStartTime(Timestamp value) {
		setValue(2, value);
	}

	public Timestamp getResolutionStartTime() {
		return (Timestamp) getValue(2);
	}

	public Record1<Long> key() {
		// The raw cast holds only while the table's primary key stays a single Long column.
		return (Record1) super.key();
	}

	public Row3<Long, Long, Timestamp> fieldsRow() {
		return (Row3) super.fieldsRow();
	}

	public Row3<Long, Long, Timestamp> valuesRow() {
		return (Row3) super.valuesRow();
	}

	public Field<Long> field1() {
		return ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE.ID;
	}

	public Field<Long> field2() {
		return ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE.CONTEST_ID;
	}

	public Field<Timestamp> field3() {
		return ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE.RESOLUTION_START_TIME;
	}

	public Long value1() {
		return getId();
	}

	public Long value2() {
		return getContestId();
	}

	public Timestamp value3() {
		return getResolutionStartTime();
	}

	public ContestResolutionQueueRecord value1(Long value) {
		setId(value);
		return this;
	}

	public ContestResolutionQueueRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	public ContestResolutionQueueRecord value3(Timestamp value) {
		setResolutionStartTime(value);
		return this;
	}

	/**
	 * Sets the three slots in order through the same setters and returns this, so calls can be
	 * chained.
	 */
	public ContestResolutionQueueRecord values(Long value1, Long value2, Timestamp value3) {
		value1(value1);
		value2(value2);
		value3(value3);
		return this;
	}

	public ContestResolutionQueueRecord() {
		super(ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE);
	}

	public ContestResolutionQueueRecord(Long id, Long contestId, Timestamp resolutionStartTime) {
		super(ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE);

		setValue(0, id);
		setValue(1, contestId);
		setValue(2, resolutionStartTime);
	}
}
