package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.AuthenticationTokens;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Each setter and getter reaches its column by position: index 0 is user_id, 1 token, 2
 * create_time and 3 update_time. That order must match the column order of AuthenticationTokens
 * and the Record4 type arguments.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class AuthenticationTokensRecord extends UpdatableRecordImpl<AuthenticationTokensRecord> implements Record4<Long, byte[], Timestamp, Timestamp> {

    private static final long serialVersionUID = -1592131338;

    /**
     * Setter for <code>braredor.authentication_tokens.user_id</code>. The unique identifier for the user.
     */
    public void setUserId(Long value) {
        // Index 0 must stay in step with field1() and value1(); a changed index would silently
        // write into another column.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.authentication_tokens.user_id</code>. The unique identifier for the user.
     */
    public Long getUserId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.authentication_tokens.token</code>. A token to be used for authentication.
     */
    public void setToken(byte[] value) {
        // The array is stored as passed, with no defensive copy made here, so changing it
        // afterwards also changes what this record holds.
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.authentication_tokens.token</code>. A token to be used for authentication.
     */
    public byte[] getToken() {
        // The cast relies on slot 1 holding a byte array; any other value stored there fails here
        // with a ClassCastException.
        return (byte[]) getValue(1);
    }

    /**
     * Setter for <code>braredor.authentication_tokens.create_time</code>. The time the record was created at.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.authentication_tokens.create_time</code>. The time the record was created at.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>braredor.authentication_tokens.update_time</code>. The time the record was last updated.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.authentication_tokens.update_time</code>. The time the record was last updated.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record2<Long, byte[]> key() {
        // The primary key has two parts, user_id then token, so a record is identified by the pair
        // rather than by user_id alone. One user can therefore own several token rows.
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
        // The raw cast is sound only while the table declares exactly four fields of these types
        // in this order.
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
        // field1() to field4() must list the columns in the same order as the setValue indexes and
        // the Record4 type arguments. Row and value access by position depends on this.
        return AuthenticationTokens.AUTHENTICATION_TOKENS.USER_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<byte[]> field2() {
        return AuthenticationTokens.AUTHENTICATION_TOKENS.TOKEN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return AuthenticationTokens.AUTHENTICATION_TOKENS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return AuthenticationTokens.AUTHENTICATION_TOKENS.UPDATE_TIME;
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
    public AuthenticationTokensRecord value1(Long value) {
        setUserId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthenticationTokensRecord value2(byte[] value) {
        setToken(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthenticationTokensRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthenticationTokensRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthenticationTokensRecord values(Long value1, byte[] value2, Timestamp value3, Timestamp value4) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached AuthenticationTokensRecord
     */
    public AuthenticationTokensRecord() {
        super(AuthenticationTokens.AUTHENTICATION_TOKENS);
    }

    /**
     * Create a detached, initialised AuthenticationTokensRecord
     */
    public AuthenticationTokensRecord(Long userId, byte[] token, Timestamp createTime, Timestamp updateTime) {
        // The table is fixed before any value is set, because setValue resolves each index against
        // that table's fields.
        super(AuthenticationTokens.AUTHENTICATION_TOKENS);

        // The arguments are stored in column order; a null is stored as given, with no check made
        // here.
        setValue(0, userId);
        setValue(1, token);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
