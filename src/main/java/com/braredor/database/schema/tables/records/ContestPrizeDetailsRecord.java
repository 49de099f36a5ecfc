/*
 * Holds one row of contest_prize_details as a jOOQ updatable record with nine slots. Named getters
 * and setters, the Record9 fieldN and valueN methods and the full constructor all use the indexes
 * 0 to 8. The valueN methods delegate to the named accessors, so each column has one storage slot.
 * key() returns a single Long key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestPrizeDetails;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppression covers the raw casts that narrow the superclass key and rows to Record1 and
 * Row9.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestPrizeDetailsRecord extends UpdatableRecordImpl<ContestPrizeDetailsRecord> implements Record9<Long, Long, Long, Integer, Integer, Integer, Boolean, Timestamp, Timestamp> {

	// Serialized copies are matched against this number when read back, so changing it stops older
	// serialized records from loading.
	private static final long serialVersionUID = 157231375;

	/**
	 * Setter for <code>contest_prize_details.contest_id</code>.
	 */
	public void setContestId(Long value) {
		// contest_id in slot 0 is also read by field1(), value1() and the first constructor
		// argument.
		setValue(0, value);
	}

	/**
	 * Getter for <code>contest_prize_details.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>contest_prize_details.net_winnings_awarded_contest_id</code>.
	 */
	public void setNetWinningsAwardedContestId(Long value) {
		// contest_id, net_winnings_awarded_contest_id and contest_prize_type_id are three Long
		// columns in slots 0 to 2, so their order is no better guarded than that of the Integer
		// columns.
		setValue(1, value);
	}

	/**
	 * Getter for <code>contest_prize_details.net_winnings_awarded_contest_id</code>.
	 */
	public Long getNetWinningsAwardedContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>contest_prize_details.contest_prize_type_id</code>.
	 */
	public void setContestPrizeTypeId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>contest_prize_details.contest_prize_type_id</code>.
	 */
	public Long getContestPrizeTypeId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>contest_prize_details.prize_guaranty</code>.
	 */
	public void setPrizeGuaranty(Integer value) {
		// prize_guaranty is slot 3, the first of the three Integer slots 3 to 5.
		setValue(3, value);
	}

	/**
	 * Getter for <code>contest_prize_details.prize_guaranty</code>.
	 */
	public Integer getPrizeGuaranty() {
		return (Integer) getValue(3);
	}

	/**
	 * Setter for <code>contest_prize_details.prize_overlay</code>.
	 */
	public void setPrizeOverlay(Integer value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>contest_prize_details.prize_overlay</code>.
	 */
	public Integer getPrizeOverlay() {
		return (Integer) getValue(4);
	}

	/**
	 * Setter for <code>contest_prize_details.braredor_percentage</code>.
	 */
	public void setBraredorPercentage(Integer value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>contest_prize_details.braredor_percentage</code>.
	 */
	public Integer getBraredorPercentage() {
		return (Integer) getValue(5);
	}

	/**
	 * Setter for <code>contest_prize_details.ignore_ties</code>.
	 */
	public void setIgnoreTies(Boolean value) {
		// ignore_ties is a Boolean object in slot 6, so it can be null as well as true or false.
		setValue(6, value);
	}

	/**
	 * Getter for <code>contest_prize_details.ignore_ties</code>.
	 */
	public Boolean getIgnoreTies() {
		// Returns null when the column is unset, and a caller unboxing the result to a primitive
		// boolean then gets a NullPointerException.
		return (Boolean) getValue(6);
	}

	/**
	 * Setter for <code>contest_prize_details.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>contest_prize_details.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>contest_prize_details.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>contest_prize_details.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(8);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the superclass key to one Long column; which column it is comes from the table
		// definition.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row9<Long, Long, Long, Integer, Integer, Integer, Boolean, Timestamp, Timestamp> fieldsRow() {
		// Both rows list the nine slots in order 0 to 8, matching the Record9 type parameters.
		return (Row9) super.fieldsRow();
	}

	@Override
	public Row9<Long, Long, Long, Integer, Integer, Integer, Boolean, Timestamp, Timestamp> valuesRow() {
		return (Row9) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.CONTEST_ID;
	}

	@Override
	public Field<Long> field2() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.NET_WINNINGS_AWARDED_CONTEST_ID;
	}

	@Override
	public Field<Long> field3() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.CONTEST_PRIZE_TYPE_ID;
	}

	@Override
	public Field<Integer> field4() {
		// prize_guaranty, prize_overlay and braredor_percentage share the Integer type, so their
		// relative order is not checked by the compiler.
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.PRIZE_GUARANTY;
	}

	@Override
	public Field<Integer> field5() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.PRIZE_OVERLAY;
	}

	@Override
	public Field<Integer> field6() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.BRAREDOR_PERCENTAGE;
	}

	@Override
	public Field<Boolean> field7() {
		// field7 is the only Boolean-typed field, which keeps generic code that reads it from
		// mixing it up with the numeric columns.
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.IGNORE_TIES;
	}

	@Override
	public Field<Timestamp> field8() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field9() {
		return ContestPrizeDetails.CONTEST_PRIZE_DETAILS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getContestId();
	}

	@Override
	public Long value2() {
		return getNetWinningsAwardedContestId();
	}

	@Override
	public Long value3() {
		return getContestPrizeTypeId();
	}

	@Override
	public Integer value4() {
		return getPrizeGuaranty();
	}

	@Override
	public Integer value5() {
		return getPrizeOverlay();
	}

	@Override
	public Integer value6() {
		return getBraredorPercentage();
	}

	@Override
	public Boolean value7() {
		// This passes through the possibly null Boolean from getIgnoreTies() unchanged.
		return getIgnoreTies();
	}

	@Override
	public Timestamp value8() {
		return getCreateTime();
	}

	@Override
	public Timestamp value9() {
		return getUpdateTime();
	}

	// Each valueN setter returns this, so r.value4(100).value7(true) sets prize_guaranty 100 in
	// slot 3 and ignore_ties true in slot 6.
	@Override
	public ContestPrizeDetailsRecord value1(Long value) {
		setContestId(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value2(Long value) {
		setNetWinningsAwardedContestId(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value3(Long value) {
		setContestPrizeTypeId(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value4(Integer value) {
		setPrizeGuaranty(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value5(Integer value) {
		setPrizeOverlay(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value6(Integer value) {
		setBraredorPercentage(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value7(Boolean value) {
		setIgnoreTies(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ContestPrizeDetailsRecord values(Long value1, Long value2, Long value3, Integer value4, Integer value5, Integer value6, Boolean value7, Timestamp value8, Timestamp value9) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ContestPrizeDetailsRecord
	 */
	public ContestPrizeDetailsRecord() {
		// The record is bound only to CONTEST_PRIZE_DETAILS and must be attached to a
		// configuration before store(), refresh() or delete().
		super(ContestPrizeDetails.CONTEST_PRIZE_DETAILS);
	}

	/**
	 * Create a detached, initialised ContestPrizeDetailsRecord
	 */
	public ContestPrizeDetailsRecord(Long contestId, Long netWinningsAwardedContestId, Long contestPrizeTypeId, Integer prizeGuaranty, Integer prizeOverlay, Integer braredorPercentage, Boolean ignoreTies, Timestamp createTime, Timestamp updateTime) {
		super(ContestPrizeDetails.CONTEST_PRIZE_DETAILS);

		// Each setValue marks its column as changed, so all nine arguments, including nulls, are
		// sent on insert.
		setValue(0, contestId);
		setValue(1, netWinningsAwardedContestId);
		setValue(2, contestPrizeTypeId);
		setValue(3, prizeGuaranty);
		setValue(4, prizeOverlay);
		setValue(5, braredorPercentage);
		// Boolean.FALSE passed here reads back as false, while null leaves ignore_ties null and
		// distinct from false.
		setValue(6, ignoreTies);
		setValue(7, createTime);
		setValue(8, updateTime);
	}
}
