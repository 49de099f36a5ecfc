/*
 * Holds one row of the contests_jousts table as a jOOQ updatable record, with nine values kept by
 * position 0 to 8: six Long columns, one String and two Timestamps. The named accessors and the
 * Record9 valueN methods read and write the same positions. Each fieldN returns the matching
 * column constant from the ContestsJousts table singleton. The table's two-column key is exposed
 * through key(), and newly built records stay detached until attached to a configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestsJousts;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Suppresses the warnings raised by the raw casts to Record2 and Row9 below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestsJoustsRecord extends UpdatableRecordImpl<ContestsJoustsRecord> implements Record9<Long, Long, Long, Long, Long, Long, String, Timestamp, Timestamp> {

	// Serialization version; any change stops records serialized under the old value from being
	// read back.
	private static final long serialVersionUID = -1054567228;

	/** 
	 * Setter for <code>contests_jousts.contest_braredor_unique_id</code>.
	 */
	public void setContestBraredorUniqueId(Long value) {
		// Writes column position 0 and marks it changed, which decides whether store includes it.
		setValue(0, value);
	}

	/** 
	 * Getter for <code>contests_jousts.contest_braredor_unique_id</code>.
	 */
	public Long getContestBraredorUniqueId() {
		return (Long) getValue(0);
	}

	/** 
	 * Setter for <code>contests_jousts.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(1, value);
	}

	/** 
	 * Getter for <code>contests_jousts.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/** 
	 * Setter for <code>contests_jousts.braredor_id</code>.
	 */
	public void setBraredorId(Long value) {
		setValue(2, value);
	}

	/** 
	 * Getter for <code>contests_jousts.braredor_id</code>.
	 */
	public Long getBraredorId() {
		return (Long) getValue(2);
	}

	/** 
	 * Setter for <code>contests_jousts.payout_type_id</code>.
	 */
	public void setPayoutTypeId(Long value) {
		setValue(3, value);
	}

	/** 
	 * Getter for <code>contests_jousts.payout_type_id</code>.
	 */
	public Long getPayoutTypeId() {
		return (Long) getValue(3);
	}

	/** 
	 * Setter for <code>contests_jousts.free_stake</code>.
	 */
	public void setFreeStake(Long value) {
		setValue(4, value);
	}

	/** 
	 * Getter for <code>contests_jousts.free_stake</code>.
	 */
	public Long getFreeStake() {
		return (Long) getValue(4);
	}

	/** 
	 * Setter for <code>contests_jousts.free_stake_fraction_thousandths</code>.
	 */
	public void setFreeStakeFractionThousandths(Long value) {
		// The value is stored as the given Long without scaling or conversion; this record does no
		// arithmetic on it.
		setValue(5, value);
	}

	/** 
	 * Getter for <code>contests_jousts.free_stake_fraction_thousandths</code>.
	 */
	public Long getFreeStakeFractionThousandths() {
		return (Long) getValue(5);
	}

	/** 
	 * Setter for <code>contests_jousts.share_link</code>.
	 */
	public void setShareLink(String value) {
		// Share link is the only String column; index 6 sits between the Long columns 0 to 5 and
		// the Timestamp columns 7 and 8, matching the typed Row9 signature.
		setValue(6, value);
	}

	/** 
	 * Getter for <code>contests_jousts.share_link</code>.
	 */
	public String getShareLink() {
		// Returns null if the column was never set or was loaded as SQL NULL.
		return (String) getValue(6);
	}

	/** 
	 * Setter for <code>contests_jousts.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(7, value);
	}

	/** 
	 * Getter for <code>contests_jousts.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/** 
	 * Setter for <code>contests_jousts.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/** 
	 * Getter for <code>contests_jousts.update_time</code>.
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
	public Record2<Long, Long> key() {
		// The raw cast to Record2 relies on the table defining a primary key of two Long columns;
		// a key of any other shape throws ClassCastException here.
		return (Record2) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, Long, Long, Long, Long, String, Timestamp, Timestamp> fieldsRow() {
		// Exposes the nine column descriptors in storage order as a typed row, while valuesRow
		// wraps the current values in that same order.
		return (Row9) super.fieldsRow();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, Long, Long, Long, Long, String, Timestamp, Timestamp> valuesRow() {
		return (Row9) super.valuesRow();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Each fieldN returns the column at storage index n minus one; for example field7 returns
		// SHARE_LINK, the column that value7 reads from index 6.
		return ContestsJousts.CONTESTS_JOUSTS.CONTEST_BRAREDOR_UNIQUE_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return ContestsJousts.CONTESTS_JOUSTS.FREE_STAKE;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field6() {
		return ContestsJousts.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field7() {
		return ContestsJousts.CONTESTS_JOUSTS.SHARE_LINK;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return ContestsJousts.CONTESTS_JOUSTS.CREATE_TIME;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field9() {
		return ContestsJousts.CONTESTS_JOUSTS.UPDATE_TIME;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		return getContestBraredorUniqueId();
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
		return getBraredorId();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getPayoutTypeId();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getFreeStake();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Long value6() {
		return getFreeStakeFractionThousandths();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public String value7() {
		// Goes through getShareLink, so any change to the share link's index needs editing in one
		// place only.
		return getShareLink();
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
	public ContestsJoustsRecord value1(Long value) {
		// Each single setter returns the same record instance, so calls can be chained and the
		// result need not be reassigned.
		setContestBraredorUniqueId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value3(Long value) {
		setBraredorId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value4(Long value) {
		setPayoutTypeId(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value5(Long value) {
		setFreeStake(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value6(Long value) {
		setFreeStakeFractionThousandths(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value7(String value) {
		setShareLink(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, String value7, Timestamp value8, Timestamp value9) {
		// Follows the declared column order: values(1L, 2L, 3L, 4L, 5L, 6L, "x", t1, t2) leaves
		// getPayoutTypeId() returning 4L and getShareLink() returning "x".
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
	 * Create a detached ContestsJoustsRecord
	 */
	public ContestsJoustsRecord() {
		// Binds the record to the table only; with no configuration attached, any operation that
		// talks to the database needs the record attached first.
		super(ContestsJousts.CONTESTS_JOUSTS);
	}

	/** 
	 * Create a detached, initialised ContestsJoustsRecord
	 */
	public ContestsJoustsRecord(Long contestBraredorUniqueId, Long contestId, Long braredorId, Long payoutTypeId, Long freeStake, Long freeStakeFractionThousandths, String shareLink, Timestamp createTime, Timestamp updateTime) {
		super(ContestsJousts.CONTESTS_JOUSTS);

		// Writes by index rather than through the setters, so each index must line up with its
		// parameter's column; every write is flagged as changed, nulls included.
		setValue(0, contestBraredorUniqueId);
		setValue(1, contestId);
		setValue(2, braredorId);
		setValue(3, payoutTypeId);
		setValue(4, freeStake);
		setValue(5, freeStakeFractionThousandths);
		setValue(6, shareLink);
		setValue(7, createTime);
		setValue(8, updateTime);
	}
}
