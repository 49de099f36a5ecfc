/*
 * Maps one challenge_user_jousts row onto a jOOQ updatable record of ten columns: seven Longs at
 * indices 0 to 6, then three Timestamps at 7 to 9. Each named getter and setter uses one fixed
 * index. The Record10 positional accessors value1 to value10 and field1 to field10 delegate to
 * those accessors and to the CHALLENGE_USER_JOUSTS column constants, so both access styles share
 * one index mapping. The point columns are plain nullable Longs, and this class does no arithmetic
 * or range checks on them. respond_time comes last, after create_time and update_time, so
 * positional code must not assume the timestamps end with update_time.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeUserJousts;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record10;
import org.jooq.Row10;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The unchecked and rawtypes suppressions cover the raw casts that turn the superclass's untyped
 * key and rows into Record1 and Row10.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeUserJoustsRecord extends UpdatableRecordImpl<ChallengeUserJoustsRecord> implements Record10<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp> {

	// Fixed serialization version; changing it breaks deserialization of instances written with
	// the old value.
	private static final long serialVersionUID = -556331161;

	/**
	 * Setter for <code>challenge_user_jousts.id</code>.
	 */
	public void setId(Long value) {
		// setValue stores the value at index 0 and marks the field as changed for a later store().
		setValue(0, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>challenge_user_jousts.challenge_braredor_id</code>.
	 */
	public void setChallengeBraredorId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.challenge_braredor_id</code>.
	 */
	public Long getChallengeBraredorId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>challenge_user_jousts.point_pool_id</code>.
	 */
	public void setPointPoolId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.point_pool_id</code>.
	 */
	public Long getPointPoolId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>challenge_user_jousts.points_risked</code>.
	 */
	public void setPointsRisked(Long value) {
		// points_risked is stored at index 3 as given, with no sign or range check, and null stays
		// null.
		setValue(3, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.points_risked</code>.
	 */
	public Long getPointsRisked() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>challenge_user_jousts.net_points_earned</code>.
	 */
	public void setNetPointsEarned(Long value) {
		// net_points_earned goes to index 4 with no sign check, so any Long, including null or a
		// negative value, passes through unchanged.
		setValue(4, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.net_points_earned</code>.
	 */
	public Long getNetPointsEarned() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>challenge_user_jousts.points_refunded</code>.
	 */
	public void setPointsRefunded(Long value) {
		// points_refunded is index 5, the sixth Long, paired with field6 and value6.
		setValue(5, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.points_refunded</code>.
	 */
	public Long getPointsRefunded() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>challenge_user_jousts.braredor_outcome_id</code>.
	 */
	public void setBraredorOutcomeId(Long value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.braredor_outcome_id</code>.
	 */
	public Long getBraredorOutcomeId() {
		return (Long) getValue(6);
	}

	/**
	 * Setter for <code>challenge_user_jousts.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// Index 7 starts the Timestamp block, which runs create_time, update_time, respond_time.
		setValue(7, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>challenge_user_jousts.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(8);
	}

	/**
	 * Setter for <code>challenge_user_jousts.respond_time</code>.
	 */
	public void setRespondTime(Timestamp value) {
		// respond_time is index 9, after update_time at 8, and pairs with field10 and value10.
		setValue(9, value);
	}

	/**
	 * Getter for <code>challenge_user_jousts.respond_time</code>.
	 */
	public Timestamp getRespondTime() {
		return (Timestamp) getValue(9);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the superclass's key record, built from the table's primary key, to a one-column
		// Long record.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record10 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row10<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp> fieldsRow() {
		// The Row10 type parameters, seven Longs then three Timestamps, must match the index
		// layout of the setters.
		return (Row10) super.fieldsRow();
	}

	@Override
	public Row10<Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp> valuesRow() {
		return (Row10) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// Each fieldN pairs with index N-1; for example, field4 is POINTS_RISKED at index 3 and
		// field10 is RESPOND_TIME at index 9.
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.ID;
	}

	@Override
	public Field<Long> field2() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID;
	}

	@Override
	public Field<Long> field3() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.POINT_POOL_ID;
	}

	@Override
	public Field<Long> field4() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.POINTS_RISKED;
	}

	@Override
	public Field<Long> field5() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.NET_POINTS_EARNED;
	}

	@Override
	public Field<Long> field6() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.POINTS_REFUNDED;
	}

	@Override
	public Field<Long> field7() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID;
	}

	@Override
	public Field<Timestamp> field8() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field9() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.UPDATE_TIME;
	}

	@Override
	public Field<Timestamp> field10() {
		return ChallengeUserJousts.CHALLENGE_USER_JOUSTS.RESPOND_TIME;
	}

	@Override
	public Long value1() {
		// Reads through the named getter, so positional and named reads of index 0 cannot drift
		// apart.
		return getId();
	}

	@Override
	public Long value2() {
		return getChallengeBraredorId();
	}

	@Override
	public Long value3() {
		return getPointPoolId();
	}

	@Override
	public Long value4() {
		return getPointsRisked();
	}

	@Override
	public Long value5() {
		return getNetPointsEarned();
	}

	@Override
	public Long value6() {
		return getPointsRefunded();
	}

	@Override
	public Long value7() {
		// value7 reads index 6, the last Long before the Timestamp block.
		return getBraredorOutcomeId();
	}

	@Override
	public Timestamp value8() {
		return getCreateTime();
	}

	@Override
	public Timestamp value9() {
		return getUpdateTime();
	}

	@Override
	public Timestamp value10() {
		return getRespondTime();
	}

	@Override
	public ChallengeUserJoustsRecord value1(Long value) {
		// Chainable positional setter: it writes through setId and returns this, so several valueN
		// calls can fill one record in a single expression.
		setId(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value2(Long value) {
		setChallengeBraredorId(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value3(Long value) {
		setPointPoolId(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value4(Long value) {
		setPointsRisked(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value5(Long value) {
		setNetPointsEarned(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value6(Long value) {
		setPointsRefunded(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value7(Long value) {
		setBraredorOutcomeId(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord value10(Timestamp value) {
		// Writes index 9 through setRespondTime; value10 and field10 both refer to that last
		// column.
		setRespondTime(value);
		return this;
	}

	@Override
	public ChallengeUserJoustsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, Long value7, Timestamp value8, Timestamp value9, Timestamp value10) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ChallengeUserJoustsRecord
	 */
	public ChallengeUserJoustsRecord() {
		// Binds the record to CHALLENGE_USER_JOUSTS, which supplies the ten fields and the primary
		// key used by key().
		super(ChallengeUserJousts.CHALLENGE_USER_JOUSTS);
	}

	/**
	 * Create a detached, initialised ChallengeUserJoustsRecord
	 */
	public ChallengeUserJoustsRecord(Long id, Long challengeBraredorId, Long pointPoolId, Long pointsRisked, Long netPointsEarned, Long pointsRefunded, Long braredorOutcomeId, Timestamp createTime, Timestamp updateTime, Timestamp respondTime) {
		super(ChallengeUserJousts.CHALLENGE_USER_JOUSTS);

		// Values are written by raw index in parameter order, and respondTime, the last parameter,
		// lands at index 9. Reordering parameters or indices would put values in the wrong
		// columns.
		setValue(0, id);
		setValue(1, challengeBraredorId);
		setValue(2, pointPoolId);
		setValue(3, pointsRisked);
		setValue(4, netPointsEarned);
		setValue(5, pointsRefunded);
		setValue(6, braredorOutcomeId);
		setValue(7, createTime);
		setValue(8, updateTime);
		setValue(9, respondTime);
	}
}
