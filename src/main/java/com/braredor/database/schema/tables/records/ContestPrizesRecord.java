/*
 * Keeps one contest_prizes row as a jOOQ updatable record with nine numbered slots: seven Long
 * columns followed by two Timestamp columns. Named getters and setters read and write the slots by
 * index. The Record9 methods return the matching ContestPrizes.CONTEST_PRIZES columns or delegate
 * to those accessors, so the field, value and setter paths all meet at the same nine indexes.
 * key(), fieldsRow() and valuesRow() narrow the base-class return types, and both constructors
 * bind the record to the table whose field list gives each index its meaning.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestPrizes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.contest_prizes with nine columns by position: id, contest_id,
 * min_rank, max_rank, prize_points, prize_tickets, prize_points_contest_id, create_time,
 * update_time.
 */
public class ContestPrizesRecord extends UpdatableRecordImpl<ContestPrizesRecord> implements Record9<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> {

	/**
	 * Fixes the serialized form of this class; a different number makes instances serialized under
	 * the old one fail to deserialize.
	 */
	private static final long serialVersionUID = -2043011938;

	/**
	 * Setter for <code>braredor.contest_prizes.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 must line up with ID in the table's field list; setting it also marks the slot as
		// changed for jOOQ.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.contest_prizes.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.contest_prizes.contest_id</code>.
	 */
	public void setContestId(Long value) {
		// The contest id is stored exactly as given, including null; nothing in this record checks
		// that such a contest exists.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.contest_prizes.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.contest_prizes.min_rank</code>.
	 */
	public void setMinRank(Long value) {
		// min_rank and max_rank are stored in separate slots and nothing in this record compares
		// them, so any rule such as min not exceeding max has to be kept by callers or the
		// database.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.contest_prizes.min_rank</code>.
	 */
	public Long getMinRank() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.contest_prizes.max_rank</code>.
	 */
	public void setMaxRank(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.contest_prizes.max_rank</code>.
	 */
	public Long getMaxRank() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>braredor.contest_prizes.prize_points</code>.
	 */
	public void setPrizePoints(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.contest_prizes.prize_points</code>.
	 */
	public Long getPrizePoints() {
		// prize_points and prize_tickets live in slots 4 and 5; an unset slot reads as null rather
		// than zero, so arithmetic on the result needs a null check.
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>braredor.contest_prizes.prize_tickets</code>.
	 */
	public void setPrizeTickets(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.contest_prizes.prize_tickets</code>.
	 */
	public Long getPrizeTickets() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_prizes.prize_points_contest_id</code>.
	 */
	public void setPrizePointsContestId(Long value) {
		// Slot 6 is separate from contest_id in slot 1, and both take a Long, so swapping the two
		// setters stores a well-typed value in the wrong column without any error here.
		setValue(6, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_prizes.prize_points_contest_id</code>.
	 */
	public Long getPrizePointsContestId() {
		return (Long) getValue(6);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_prizes.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_prizes.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for
	 * <code>braredor.contest_prizes.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for
	 * <code>braredor.contest_prizes.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(8);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The raw cast to Record1 holds only while the primary key is one column, which the
		// declared type says is the Long id.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		// Returns the nine columns in slot order, matching field1 to field9 one for one.
		return (Row9) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		// For a record holding id 10, contest 4, ranks 1 to 3, 500 points, 2 tickets, no points
		// contest and timestamps t1 and t2, this returns (10, 4, 1, 3, 500, 2, null, t1, t2).
		return (Row9) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field9 follow the same order as value1 to value9, so fieldN and valueN always
		// describe the same column.
		return ContestPrizes.CONTEST_PRIZES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ContestPrizes.CONTEST_PRIZES.CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ContestPrizes.CONTEST_PRIZES.MIN_RANK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return ContestPrizes.CONTEST_PRIZES.MAX_RANK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return ContestPrizes.CONTEST_PRIZES.PRIZE_POINTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field6() {
		return ContestPrizes.CONTEST_PRIZES.PRIZE_TICKETS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field7() {
		return ContestPrizes.CONTEST_PRIZES.PRIZE_POINTS_CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return ContestPrizes.CONTEST_PRIZES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field9() {
		return ContestPrizes.CONTEST_PRIZES.UPDATE_TIME;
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
		return getContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getMinRank();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getMaxRank();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getPrizePoints();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value6() {
		return getPrizeTickets();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value7() {
		// value7 reads prize_points_contest_id, not contest_id, which value2 returns.
		return getPrizePointsContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value8() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value9() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value1(Long value) {
		setId(value);
		// Returning this lets the value methods chain, for example value3(1L).value4(3L) to set a
		// rank range in one expression.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value3(Long value) {
		setMinRank(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value4(Long value) {
		setMaxRank(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value5(Long value) {
		setPrizePoints(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value6(Long value) {
		setPrizeTickets(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value7(Long value) {
		setPrizePointsContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizesRecord values(Long value1, Long value2, Long value3,
			Long value4, Long value5, Long value6, Long value7, Timestamp value8,
			Timestamp value9) {
		// Each valueN call forwards to its named setter, so all nine slots are written; a null
		// argument stores null in that column rather than keeping its previous value.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		value9(value9);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ContestPrizesRecord
	 */
	public ContestPrizesRecord() {
		// The table reference provides the columns and primary key the indexed accessors and key()
		// depend on; the new record has no connection attached.
		super(ContestPrizes.CONTEST_PRIZES);
	}

	/**
	 * Create a detached, initialised ContestPrizesRecord
	 */
	public ContestPrizesRecord(Long id, Long contestId, Long minRank, Long maxRank, Long prizePoints, Long prizeTickets, Long prizePointsContestId, Timestamp createTime,
			Timestamp updateTime) {
		super(ContestPrizes.CONTEST_PRIZES);

		// The parameters are written in slot order, so adding or reordering constructor parameters
		// must keep each value paired with its index 0 to 8.
		setValue(0, id);
		setValue(1, contestId);
		setValue(2, minRank);
		setValue(3, maxRank);
		setValue(4, prizePoints);
		setValue(5, prizeTickets);
		setValue(6, prizePointsContestId);
		setValue(7, createTime);
		setValue(8, updateTime);
	}
}
