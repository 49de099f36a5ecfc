/*
 * Represents one row of braredor.challenge_braredor_resolution_queue as a jOOQ updatable record of
 * three columns: an Integer id, a Long challenge_braredor_id and a Timestamp
 * resolution_start_time. Getters and setters use slot positions 0–2, and the Record3 accessors and
 * values delegate to them in that order. key() returns the Integer primary key that
 * UpdatableRecordImpl uses to locate the row.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeBraredorResolutionQueue;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record3;
import org.jooq.Row3;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the unchecked warnings from the raw Record1 and Row3 casts below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeBraredorResolutionQueueRecord extends UpdatableRecordImpl<ChallengeBraredorResolutionQueueRecord> implements Record3<Integer, Long, Timestamp> {

	// Changing this number makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = -617887025;

	/**
	 * Setter for <code>braredor.challenge_braredor_resolution_queue.id</code>.
	 */
	public void setId(Integer value) {
		// The id here is Integer, unlike the Long challenge_braredor_id in slot 1, so callers
		// holding a Long must narrow it, and ids above Integer.MAX_VALUE cannot be held.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.challenge_braredor_resolution_queue.id</code>.
	 */
	public Integer getId() {
		return (Integer) getValue(0);
	}

	/**
	 * Setter for <code>braredor.challenge_braredor_resolution_queue.challenge_braredor_id</code>.
	 */
	public void setChallengeBraredorId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.challenge_braredor_resolution_queue.challenge_braredor_id</code>.
	 */
	public Long getChallengeBraredorId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.challenge_braredor_resolution_queue.resolution_start_time</code>.
	 */
	public void setResolutionStartTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.challenge_braredor_resolution_queue.resolution_start_time</code>.
	 */
	public Timestamp getResolutionStartTime() {
		// Returns null when the slot was never set or the column holds no value.
		return (Timestamp) getValue(2);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Integer> key() {
		// The key is Record1<Integer>, so lookups by key take Integer values, not Long.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record3 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row3<Integer, Long, Timestamp> fieldsRow() {
		return (Row3) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row3<Integer, Long, Timestamp> valuesRow() {
		return (Row3) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field1() {
		return ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE.CHALLENGE_BRAREDOR_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE.RESOLUTION_START_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value1() {
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getChallengeBraredorId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value3() {
		return getResolutionStartTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeBraredorResolutionQueueRecord value1(Integer value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeBraredorResolutionQueueRecord value2(Long value) {
		setChallengeBraredorId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeBraredorResolutionQueueRecord value3(Timestamp value) {
		setResolutionStartTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeBraredorResolutionQueueRecord values(Integer value1, Long value2, Timestamp value3) {
		// Sets the three slots in order, so values(4, 12L, t) leaves 4 in slot 0, 12 in slot 1 and
		// t in slot 2, and returns this.
		value1(value1);
		value2(value2);
		value3(value3);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ChallengeBraredorResolutionQueueRecord
	 */
	public ChallengeBraredorResolutionQueueRecord() {
		// Starts with all three slots null and no attached configuration, so it must be attached
		// before it can be stored.
		super(ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE);
	}

	/**
	 * Create a detached, initialised ChallengeBraredorResolutionQueueRecord
	 */
	public ChallengeBraredorResolutionQueueRecord(Integer id, Long challengeBraredorId, Timestamp resolutionStartTime) {
		super(ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE);

		// Fills the slots directly, giving the same state as values with these arguments.
		setValue(0, id);
		setValue(1, challengeBraredorId);
		setValue(2, resolutionStartTime);
	}
}
