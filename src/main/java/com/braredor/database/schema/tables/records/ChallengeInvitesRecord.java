/*
 * Holds one row of braredor.challenge_invites as a jOOQ updatable record of nine columns: a Long
 * id, three Long references, an email address, a Boolean email_sent flag, a String token and two
 * Timestamps. The three references are challenge_braredor_id, challenge_answer_option_id and
 * challenge_user_braredor_id. Typed getters and setters read and write slots 0–8 by position. The
 * Record9 accessors value1–value9 and values delegate to them, and field1–field9 return the
 * matching columns in the same order. key() gives the single Long primary key that
 * UpdatableRecordImpl uses to store, refresh or delete the row.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ChallengeInvites;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the unchecked warnings from the raw Record1 and Row9 casts below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ChallengeInvitesRecord extends UpdatableRecordImpl<ChallengeInvitesRecord> implements Record9<Long, Long, Long, Long, String, Boolean, String, Timestamp, Timestamp> {

	// Changing this number makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1206962042;

	/**
	 * Setter for <code>braredor.challenge_invites.id</code>.
	 */
	public void setId(Long value) {
		// Slots 0 through 3 are all Long, so only the index tells id apart from the three
		// reference columns; a wrong index still compiles.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.challenge_braredor_id</code>.
	 */
	public void setChallengeBraredorId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.challenge_braredor_id</code>.
	 */
	public Long getChallengeBraredorId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.challenge_answer_option_id</code>.
	 */
	public void setChallengeAnswerOptionId(Long value) {
		// Slot 2 pairs with field3 and value3, so the answer option column must stay third in the
		// row.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.challenge_answer_option_id</code>.
	 */
	public Long getChallengeAnswerOptionId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.challenge_user_braredor_id</code>.
	 */
	public void setChallengeUserBraredorId(Long value) {
		// Index 3 is a separate id column from challenge_braredor_id at index 1; swapping the two
		// setters would silently write to the wrong column, because both take Long.
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.challenge_user_braredor_id</code>.
	 */
	public Long getChallengeUserBraredorId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.email_address</code>.
	 */
	public void setEmailAddress(String value) {
		// The address is stored exactly as given; this record does not check its format, case or
		// length.
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.email_address</code>.
	 */
	public String getEmailAddress() {
		return (String) getValue(4);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.email_sent</code>.
	 */
	public void setEmailSent(Boolean value) {
		// email_sent uses the Boolean wrapper, so the slot can hold true, false or null.
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.email_sent</code>.
	 */
	public Boolean getEmailSent() {
		// Unboxing a null result, as in if (rec.getEmailSent()), throws NullPointerException;
		// comparing with Boolean.TRUE treats null as false.
		return (Boolean) getValue(5);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.token</code>.
	 */
	public void setToken(String value) {
		// The token is stored as given, with no format or length check here.
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.token</code>.
	 */
	public String getToken() {
		return (String) getValue(6);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>braredor.challenge_invites.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>braredor.challenge_invites.update_time</code>.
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
		// The key is the single Long id, so fetching, refreshing or deleting by key uses only slot
		// 0.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, Long, Long, String, Boolean, String, Timestamp, Timestamp> fieldsRow() {
		return (Row9) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, Long, Long, String, Boolean, String, Timestamp, Timestamp> valuesRow() {
		return (Row9) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return ChallengeInvites.CHALLENGE_INVITES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return ChallengeInvites.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return ChallengeInvites.CHALLENGE_INVITES.CHALLENGE_ANSWER_OPTION_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		// Must stay CHALLENGE_USER_BRAREDOR_ID so field4 agrees with slot 3, which value4 and the
		// user setter read and write.
		return ChallengeInvites.CHALLENGE_INVITES.CHALLENGE_USER_BRAREDOR_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field5() {
		return ChallengeInvites.CHALLENGE_INVITES.EMAIL_ADDRESS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Boolean> field6() {
		return ChallengeInvites.CHALLENGE_INVITES.EMAIL_SENT;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field7() {
		return ChallengeInvites.CHALLENGE_INVITES.TOKEN;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return ChallengeInvites.CHALLENGE_INVITES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field9() {
		return ChallengeInvites.CHALLENGE_INVITES.UPDATE_TIME;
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
		return getChallengeBraredorId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getChallengeAnswerOptionId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getChallengeUserBraredorId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value5() {
		return getEmailAddress();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean value6() {
		// Passes through the same nullable Boolean as getEmailSent, with the same unboxing risk.
		return getEmailSent();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value7() {
		return getToken();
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
	public ChallengeInvitesRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value2(Long value) {
		setChallengeBraredorId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value3(Long value) {
		setChallengeAnswerOptionId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value4(Long value) {
		setChallengeUserBraredorId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value5(String value) {
		setEmailAddress(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value6(Boolean value) {
		setEmailSent(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value7(String value) {
		setToken(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChallengeInvitesRecord values(Long value1, Long value2, Long value3, Long value4, String value5, Boolean value6, String value7, Timestamp value8, Timestamp value9) {
		// Sets all nine slots in order, so values(1L, 2L, 3L, 4L, "a@b", false, "tk", t1, t2) puts
		// 4 in slot 3 and false in slot 5, and returns this for chaining.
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
	 * Create a detached ChallengeInvitesRecord
	 */
	public ChallengeInvitesRecord() {
		// Starts with all nine slots null, including email_sent, and no attached configuration, so
		// it must be attached before store() can run.
		super(ChallengeInvites.CHALLENGE_INVITES);
	}

	/**
	 * Create a detached, initialised ChallengeInvitesRecord
	 */
	public ChallengeInvitesRecord(Long id, Long challengeBraredorId, Long challengeAnswerOptionId, Long challengeUserBraredorId, String emailAddress, Boolean emailSent, String token, Timestamp createTime, Timestamp updateTime) {
		super(ChallengeInvites.CHALLENGE_INVITES);

		// Fills the slots directly in column order, giving the same state as values with these
		// arguments.
		setValue(0, id);
		setValue(1, challengeBraredorId);
		setValue(2, challengeAnswerOptionId);
		setValue(3, challengeUserBraredorId);
		setValue(4, emailAddress);
		setValue(5, emailSent);
		setValue(6, token);
		setValue(7, createTime);
		setValue(8, updateTime);
	}
}
