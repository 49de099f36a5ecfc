/*
 * Maps one row of the challenge_jousts table onto a jOOQ updatable record of twelve columns: six
 * Long values at indices 0 to 5, then six Timestamps at indices 6 to 11. Each named getter and
 * setter reads or writes one fixed index in the record's value storage. The Record12 positional
 * accessors value1 to value12 delegate to those named accessors, and field1 to field12 return the
 * matching ChallengeJousts.CHALLENGE_JOUSTS column constants, so positional and named access share
 * one mapping. The superclass builds the primary key and the rows from the table definition, and
 * this class only narrows their static types. Setter indices, field numbers and constructor order
 * must all follow the table's column order.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeJousts;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record12;
import org.jooq.Row12;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The unchecked and rawtypes suppressions cover the raw casts in key(), fieldsRow() and
 * valuesRow(), which turn the superclass's untyped results into Record1 and Row12.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeJoustsRecord extends UpdatableRecordImpl<ChallengeJoustsRecord> implements Record12<Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp, Timestamp, Timestamp> {

	// Fixed serialization version; changing it makes instances serialized under the old value fail
	// to deserialize.
	private static final long serialVersionUID = 1671965430;

	/**
	 * Setter for <code>challenge_jousts.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 is the first column. setValue stores the value and marks the field as changed,
		// and that flag is what a later store() uses to decide which columns to write.
		setValue(0, value);
	}

	/**
	 * Getter for <code>challenge_jousts.id</code>.
	 */
	public Long getId() {
		// The cast relies on index 0 holding a Long. A null column comes back as null, not as 0.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>challenge_jousts.original_contest_id</code>.
	 */
	public void setOriginalContestId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>challenge_jousts.original_contest_id</code>.
	 */
	public Long getOriginalContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>challenge_jousts.challenger_user_id</code>.
	 */
	public void setChallengerUserId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>challenge_jousts.challenger_user_id</code>.
	 */
	public Long getChallengerUserId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>challenge_jousts.braredor_id</code>.
	 */
	public void setBraredorId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>challenge_jousts.braredor_id</code>.
	 */
	public Long getBraredorId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>challenge_jousts.description_string_id</code>.
	 */
	public void setDescriptionStringId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>challenge_jousts.description_string_id</code>.
	 */
	public Long getDescriptionStringId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>challenge_jousts.icon_image_id</code>.
	 */
	public void setIconImageId(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>challenge_jousts.icon_image_id</code>.
	 */
	public Long getIconImageId() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>challenge_jousts.open_time</code>.
	 */
	public void setOpenTime(Timestamp value) {
		// Index 6 starts the Timestamp block. Indices 6 to 11 hold the six time columns in the
		// same order as field7 to field12.
		setValue(6, value);
	}

	/**
	 * Getter for <code>challenge_jousts.open_time</code>.
	 */
	public Timestamp getOpenTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Setter for <code>challenge_jousts.close_time</code>.
	 */
	public void setCloseTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>challenge_jousts.close_time</code>.
	 */
	public Timestamp getCloseTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>challenge_jousts.expected_resolution_time</code>.
	 */
	public void setExpectedResolutionTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>challenge_jousts.expected_resolution_time</code>.
	 */
	public Timestamp getExpectedResolutionTime() {
		return (Timestamp) getValue(8);
	}

	/**
	 * Setter for <code>challenge_jousts.resolution_time</code>.
	 */
	public void setResolutionTime(Timestamp value) {
		setValue(9, value);
	}

	/**
	 * Getter for <code>challenge_jousts.resolution_time</code>.
	 */
	public Timestamp getResolutionTime() {
		return (Timestamp) getValue(9);
	}

	/**
	 * Setter for <code>challenge_jousts.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(10, value);
	}

	/**
	 * Getter for <code>challenge_jousts.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>challenge_jousts.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>challenge_jousts.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(11);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the key record, which the superclass builds from the table's primary key, to a
		// one-column Long record so callers need no further cast.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record12 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row12<Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp, Timestamp, Timestamp> fieldsRow() {
		// Only the static type is narrowed. The Row12 type parameters, six Longs then six
		// Timestamps, must match the index layout used by the setters.
		return (Row12) super.fieldsRow();
	}

	@Override
	public Row12<Long, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp, Timestamp, Timestamp> valuesRow() {
		// Row of the record's current values, typed in the same column order as fieldsRow.
		return (Row12) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// Each fieldN names the column stored at index N-1. For example, field1 is ID at index 0
		// and field7 is OPEN_TIME at index 6.
		return ChallengeJousts.CHALLENGE_JOUSTS.ID;
	}

	@Override
	public Field<Long> field2() {
		return ChallengeJousts.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID;
	}

	@Override
	public Field<Long> field3() {
		return ChallengeJousts.CHALLENGE_JOUSTS.CHALLENGER_USER_ID;
	}

	@Override
	public Field<Long> field4() {
		return ChallengeJousts.CHALLENGE_JOUSTS.BRAREDOR_ID;
	}

	@Override
	public Field<Long> field5() {
		return ChallengeJousts.CHALLENGE_JOUSTS.DESCRIPTION_STRING_ID;
	}

	@Override
	public Field<Long> field6() {
		return ChallengeJousts.CHALLENGE_JOUSTS.ICON_IMAGE_ID;
	}

	@Override
	public Field<Timestamp> field7() {
		// OPEN_TIME is the first Timestamp field, paired with value7 and index 6.
		return ChallengeJousts.CHALLENGE_JOUSTS.OPEN_TIME;
	}

	@Override
	public Field<Timestamp> field8() {
		return ChallengeJousts.CHALLENGE_JOUSTS.CLOSE_TIME;
	}

	@Override
	public Field<Timestamp> field9() {
		return ChallengeJousts.CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME;
	}

	@Override
	public Field<Timestamp> field10() {
		return ChallengeJousts.CHALLENGE_JOUSTS.RESOLUTION_TIME;
	}

	@Override
	public Field<Timestamp> field11() {
		return ChallengeJousts.CHALLENGE_JOUSTS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field12() {
		return ChallengeJousts.CHALLENGE_JOUSTS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// Reading through the named getter keeps positional and named reads on one index; value7
		// likewise reads index 6 through getOpenTime.
		return getId();
	}

	@Override
	public Long value2() {
		return getOriginalContestId();
	}

	@Override
	public Long value3() {
		return getChallengerUserId();
	}

	@Override
	public Long value4() {
		return getBraredorId();
	}

	@Override
	public Long value5() {
		return getDescriptionStringId();
	}

	@Override
	public Long value6() {
		return getIconImageId();
	}

	@Override
	public Timestamp value7() {
		return getOpenTime();
	}

	@Override
	public Timestamp value8() {
		return getCloseTime();
	}

	@Override
	public Timestamp value9() {
		return getExpectedResolutionTime();
	}

	@Override
	public Timestamp value10() {
		return getResolutionTime();
	}

	@Override
	public Timestamp value11() {
		return getCreateTime();
	}

	@Override
	public Timestamp value12() {
		return getUpdateTime();
	}

	@Override
	public ChallengeJoustsRecord value1(Long value) {
		// Chainable positional setter: it writes through setId and returns this, so
		// value1(5L).value2(9L) fills indices 0 and 1 of the same record.
		setId(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value2(Long value) {
		setOriginalContestId(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value3(Long value) {
		setChallengerUserId(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value4(Long value) {
		setBraredorId(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value5(Long value) {
		setDescriptionStringId(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value6(Long value) {
		setIconImageId(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value7(Timestamp value) {
		// Writes index 6 through setOpenTime, so a change to that setter's index also moves
		// value7.
		setOpenTime(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value8(Timestamp value) {
		setCloseTime(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value9(Timestamp value) {
		setExpectedResolutionTime(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value10(Timestamp value) {
		setResolutionTime(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value11(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord value12(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public ChallengeJoustsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, Timestamp value7, Timestamp value8, Timestamp value9, Timestamp value10, Timestamp value11, Timestamp value12) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ChallengeJoustsRecord
	 */
	public ChallengeJoustsRecord() {
		// Binds the record to the CHALLENGE_JOUSTS table definition, which supplies the twelve
		// fields and the primary key used by key(). No value is set here.
		super(ChallengeJousts.CHALLENGE_JOUSTS);
	}

	/**
	 * Create a detached, initialised ChallengeJoustsRecord
	 */
	public ChallengeJoustsRecord(Long id, Long originalContestId, Long challengerUserId, Long braredorId, Long descriptionStringId, Long iconImageId, Timestamp openTime, Timestamp closeTime, Timestamp expectedResolutionTime, Timestamp resolutionTime, Timestamp createTime, Timestamp updateTime) {
		super(ChallengeJousts.CHALLENGE_JOUSTS);

		// Arguments are written by raw index rather than through the setters, so parameter order
		// must match indices 0 to 11. A null argument is stored as null; for example, a null id
		// leaves index 0 null.
		setValue(0, id);
		setValue(1, originalContestId);
		setValue(2, challengerUserId);
		setValue(3, braredorId);
		setValue(4, descriptionStringId);
		setValue(5, iconImageId);
		setValue(6, openTime);
		setValue(7, closeTime);
		setValue(8, expectedResolutionTime);
		setValue(9, resolutionTime);
		setValue(10, createTime);
		setValue(11, updateTime);
	}
}
