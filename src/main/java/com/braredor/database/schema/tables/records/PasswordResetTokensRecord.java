package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PasswordResetTokens;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * A record of the password_reset_tokens table.
 */
public class PasswordResetTokensRecord extends UpdatableRecordImpl<PasswordResetTokensRecord>
		implements
		Record4<Long, byte[], Timestamp, Timestamp> {
	private static final long serialVersionUID = -317119358;

	/**
	 * Sets the value of the user_id field.
	 */
	public void setUserId(Long value) {
		// Position 0 is user_id; all accessors index by column order, so inserting or moving a
		// column requires renumbering throughout this class.
		setValue(0, value);
	}

	/**
	 * Gets the value of the user_id field.
	 */
	public Long getUserId() {
		return (Long) getValue(0);
	}

	/**
	 * Sets the value of the token field.
	 */
	public void setToken(byte[] value) {
		// The array is passed on as given, without being copied here, so changing it after this
		// call may also change the value held by this record.
		setValue(1, value);
	}

	/**
	 * Gets the value of the token field.
	 */
	public byte[] getToken() {
		// Returns the held array itself rather than a copy, so a caller that edits it also edits
		// the record's token value.
		return (byte[]) getValue(1);
	}

	/**
	 * Sets the value of the create_time field.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Gets the value of the create_time field.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	/**
	 * Sets the value of the update_time field.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Gets the value of the update_time field.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Record key
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record2<Long, byte[]> key() {
		// The primary key is composite, made of user_id and token, so lookups and updates need
		// both values; the raw cast relies on that two-column key.
		return (Record2) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, byte[], Timestamp, Timestamp> fieldsRow() {
		// Narrowed to the four-column row; the cast only holds while the columns stay user_id,
		// token, create_time, update_time in that order.
		return (Row4) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, byte[], Timestamp, Timestamp> valuesRow() {
		return (Row4) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return PasswordResetTokens.PASSWORD_RESET_TOKENS.USER_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<byte[]> field2() {
		return PasswordResetTokens.PASSWORD_RESET_TOKENS.TOKEN;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() {
		return PasswordResetTokens.PASSWORD_RESET_TOKENS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return PasswordResetTokens.PASSWORD_RESET_TOKENS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		return getUserId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] value2() {
		return getToken();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value3() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordResetTokensRecord value1(Long value) {
		setUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordResetTokensRecord value2(byte[] value) {
		setToken(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordResetTokensRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordResetTokensRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordResetTokensRecord values(Long value1, byte[] value2, Timestamp value3, Timestamp value4) {
		// Delegates to the setters one by one, so a null token is stored as null with no check
		// here.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PasswordResetTokensRecord
	 */
	public PasswordResetTokensRecord() {
		// Detached record tied to password_reset_tokens; a database context must be attached
		// before it can be stored.
		super(PasswordResetTokens.PASSWORD_RESET_TOKENS);
	}

	/**
	 * Create a detached, initialised PasswordResetTokensRecord
	 */
	public PasswordResetTokensRecord(Long userId, byte[] token, Timestamp createTime, Timestamp updateTime) {
		super(PasswordResetTokens.PASSWORD_RESET_TOKENS);

		// Positional writes bypass the setters, so argument order must match the table's column
		// order exactly.
		setValue(0, userId);
		setValue(1, token);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
