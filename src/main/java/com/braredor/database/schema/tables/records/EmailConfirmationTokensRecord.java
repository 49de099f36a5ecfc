/*
 * Holds one row of email_confirmation_tokens in memory as four indexed slots kept by
 * UpdatableRecordImpl: user_id, token, create_time and update_time at indexes 0 to 3. The named
 * accessors cast and write by fixed index. The Record4 methods pair field n with value n at index
 * n-1. Unlike the single-Long records, its primary key is typed as a Long plus a byte array.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.EmailConfirmationTokens;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for email_confirmation_tokens; the suppression covers the raw key and row casts.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class EmailConfirmationTokensRecord extends UpdatableRecordImpl<EmailConfirmationTokensRecord> implements Record4<Long, byte[], Timestamp, Timestamp> {

    // The serialization version stamp: changing it breaks deserialization of instances written
    // under the old value.
    private static final long serialVersionUID = 1885026853;

    /**
     * Setter for
     * <code>email_confirmation_tokens.user_id</code>.
     */
    public void setUserId(Long value) {
        // Index 0 must stay aligned with field1() and the table's first column.
        setValue(0, value);
    }

    /**
     * Getter for <code>email_confirmation_tokens.user_id</code>.
     */
    public Long getUserId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>email_confirmation_tokens.token</code>.
     */
    public void setToken(byte[] value) {
        // The array is stored in slot 1 as passed; there is no length check and no encoding here.
        setValue(1, value);
    }

    /**
     * Getter for <code>email_confirmation_tokens.token</code>.
     */
    public byte[] getToken() {
        // To compare tokens, use Arrays.equals, because == and equals on arrays only test whether
        // two references point to the same array.
        return (byte[]) getValue(1);
    }

    /**
     * Setter for
     * <code>email_confirmation_tokens.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for
     * <code>email_confirmation_tokens.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for
     * <code>email_confirmation_tokens.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for
     * <code>email_confirmation_tokens.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<Long, byte[]> key() {
        // The key has two parts, typed as a Long and a byte array, the same types as the first two
        // columns. Because it holds an array, comparing keys needs array-aware equality.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<Long, byte[], Timestamp, Timestamp> fieldsRow() {
        // The cast holds only while the table has exactly these four fields, in this type order.
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<Long, byte[], Timestamp, Timestamp> valuesRow() {
        return (Row4) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // The field methods return column constants in slot order, so field2() names the column
        // behind index 1.
        return EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS.USER_ID;
    }

    @Override
    public Field<byte[]> field2() {
        return EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS.TOKEN;
    }

    @Override
    public Field<Timestamp> field3() {
        return EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field4() {
        return EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getUserId();
    }

    @Override
    public byte[] value2() {
        return getToken();
    }

    @Override
    public Timestamp value3() {
        return getCreateTime();
    }

    @Override
    public Timestamp value4() {
        return getUpdateTime();
    }

    @Override
    public EmailConfirmationTokensRecord value1(Long value) {
        setUserId(value);
        return this;
    }

    @Override
    public EmailConfirmationTokensRecord value2(byte[] value) {
        // Example: value2(bytes) calls setToken, which writes index 1, the slot field2() names,
        // and returns this record.
        setToken(value);
        return this;
    }

    @Override
    public EmailConfirmationTokensRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public EmailConfirmationTokensRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public EmailConfirmationTokensRecord values(Long value1, byte[] value2, Timestamp value3, Timestamp value4) {
        // Assigns positions 1 to 4 in order through the setters and returns this record for
        // chaining.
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
     * Create a detached EmailConfirmationTokensRecord
     */
    public EmailConfirmationTokensRecord() {
        // The new record is not attached to any configuration, so it must be attached, for example
        // through a DSLContext, before store, refresh or delete.
        super(EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS);
    }

    /**
     * Create a detached, initialised EmailConfirmationTokensRecord
     */
    public EmailConfirmationTokensRecord(Long userId, byte[] token, Timestamp createTime, Timestamp updateTime) {
        super(EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS);

        // Writes slots by index without the setters, so the argument order must match indexes 0 to
        // 3.
        setValue(0, userId);
        setValue(1, token);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
