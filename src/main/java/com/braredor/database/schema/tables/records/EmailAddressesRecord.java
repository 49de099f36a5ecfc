/*
 * Holds one row of email_addresses in memory as four indexed slots kept by UpdatableRecordImpl:
 * id, email_address, create_time and update_time at indexes 0 to 3. The named accessors cast and
 * write by fixed index. The Record4 methods field1 to field4 and value1 to value4 map position n
 * to index n-1 by delegating to those accessors. Writes go through setValue, which jOOQ uses to
 * track changed slots for a later store().
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.EmailAddresses;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for email_addresses; the suppression covers the raw key and row casts.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class EmailAddressesRecord extends UpdatableRecordImpl<EmailAddressesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    // The serialization version stamp: changing it breaks deserialization of instances written
    // under the old value.
    private static final long serialVersionUID = -912745589;

    /**
     * Setter for <code>email_addresses.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>email_addresses.id</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for
     * <code>email_addresses.email_address</code>.
     */
    public void setEmailAddress(String value) {
        // The address is stored exactly as given; this record does no trimming, case folding or
        // format check.
        setValue(1, value);
    }

    /**
     * Getter for <code>email_addresses.email_address</code>.
     */
    public String getEmailAddress() {
        return (String) getValue(1);
    }

    /**
     * Setter for
     * <code>email_addresses.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>email_addresses.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for
     * <code>email_addresses.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>email_addresses.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the inherited primary key to a single Long taken from the values held in this
        // record, not from a database read.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<Long, String, Timestamp, Timestamp> fieldsRow() {
        // The cast holds only while the table has exactly these four fields in this order.
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
        return (Row4) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // The field methods return column constants in slot order, so field2() pairs with value2()
        // and index 1.
        return EmailAddresses.EMAIL_ADDRESSES.ID;
    }

    @Override
    public Field<String> field2() {
        return EmailAddresses.EMAIL_ADDRESSES.EMAIL_ADDRESS;
    }

    @Override
    public Field<Timestamp> field3() {
        return EmailAddresses.EMAIL_ADDRESSES.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field4() {
        return EmailAddresses.EMAIL_ADDRESSES.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public String value2() {
        return getEmailAddress();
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
    public EmailAddressesRecord value1(Long value) {
        setId(value);
        return this;
    }

    @Override
    public EmailAddressesRecord value2(String value) {
        setEmailAddress(value);
        return this;
    }

    @Override
    public EmailAddressesRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public EmailAddressesRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public EmailAddressesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        // Assigns positions 1 to 4 in order through the setters and returns this record.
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
     * Create a detached EmailAddressesRecord
     */
    public EmailAddressesRecord() {
        // The new record is not attached to any configuration, so attach it, for example through a
        // DSLContext, before store, refresh or delete.
        super(EmailAddresses.EMAIL_ADDRESSES);
    }

    /**
     * Create a detached, initialised EmailAddressesRecord
     */
    public EmailAddressesRecord(Long id, String emailAddress, Timestamp createTime, Timestamp updateTime) {
        super(EmailAddresses.EMAIL_ADDRESSES);

        // Writes slots by index without the named setters, so the argument order must match
        // indexes 0 to 3.
        setValue(0, id);
        setValue(1, emailAddress);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
