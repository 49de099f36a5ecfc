/*
 * Holds one row of the email_send_queue table as eight positional slots: id, recipient and sender
 * addresses, subject, message, send_start_time, create_time and update_time. Named getters and
 * setters read and write the slots through getValue and setValue. The Record8 positional methods
 * and the values bulk setter delegate to those accessors, so both views share one state. field1 to
 * field8 return the table singleton's columns in the same index order so jOOQ can pair values with
 * columns. As an updatable record with a one-column Long key, it can be stored, updated, deleted
 * and refreshed by that key once attached to a configuration.
 */
package com.braredor.database.schema.tables.records;

/**
 * The unchecked and rawtypes suppressions cover the raw Record1 and Row8 casts below, which narrow
 * superclass results to the declared types.
 */
@java.lang.SuppressWarnings({"all", "unchecked", "rawtypes"})
public class EmailSendQueueRecord extends org.jooq.impl.UpdatableRecordImpl<com.braredor.database.schema.tables.records.EmailSendQueueRecord> implements org.jooq.Record8<java.lang.Long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> {

    // A fixed serial version keeps serialized instances readable across builds; changing it breaks
    // deserialization of earlier ones.
    private static final long serialVersionUID = -1324807764;

    /**
     * Setter for <code>email_send_queue.id</code>.
     */
    public void setId(java.lang.Long value) {
        // Slot 0 is id; setValue flags the column as changed, and store or update uses those flags
        // to choose which columns to write.
        setValue(0, value);
    }

    /**
     * Getter for <code>email_send_queue.id</code>.
     */
    public java.lang.Long getId() {
        // Returns null until the id is set, fetched or filled in after a store.
        return (java.lang.Long) getValue(0);
    }

    /**
     * Setter for <code>email_send_queue.recipient_email_address</code>.
     */
    public void setRecipientEmailAddress(java.lang.String value) {
        // Slot 1 is the recipient address; this class stores it as given without validating it.
        setValue(1, value);
    }

    /**
     * Getter for <code>email_send_queue.recipient_email_address</code>.
     */
    public java.lang.String getRecipientEmailAddress() {
        return (java.lang.String) getValue(1);
    }

    /**
     * Setter for <code>email_send_queue.sender_email_address</code>.
     */
    public void setSenderEmailAddress(java.lang.String value) {
        // Slot 2 is the sender address, also stored without validation.
        setValue(2, value);
    }

    /**
     * Getter for <code>email_send_queue.sender_email_address</code>.
     */
    public java.lang.String getSenderEmailAddress() {
        return (java.lang.String) getValue(2);
    }

    /**
     * Setter for <code>email_send_queue.subject</code>.
     */
    public void setSubject(java.lang.String value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>email_send_queue.subject</code>.
     */
    public java.lang.String getSubject() {
        return (java.lang.String) getValue(3);
    }

    /**
     * Setter for <code>email_send_queue.message</code>.
     */
    public void setMessage(java.lang.String value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>email_send_queue.message</code>.
     */
    public java.lang.String getMessage() {
        return (java.lang.String) getValue(4);
    }

    /**
     * Setter for <code>email_send_queue.send_start_time</code>.
     */
    public void setSendStartTime(java.sql.Timestamp value) {
        // Slot 5 holds send_start_time; because only changed columns are written, setting just
        // this field and calling update changes only this column.
        setValue(5, value);
    }

    /**
     * Getter for <code>email_send_queue.send_start_time</code>.
     */
    public java.sql.Timestamp getSendStartTime() {
        return (java.sql.Timestamp) getValue(5);
    }

    /**
     * Setter for <code>email_send_queue.create_time</code>.
     */
    public void setCreateTime(java.sql.Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>email_send_queue.create_time</code>.
     */
    public java.sql.Timestamp getCreateTime() {
        return (java.sql.Timestamp) getValue(6);
    }

    /**
     * Setter for <code>email_send_queue.update_time</code>.
     */
    public void setUpdateTime(java.sql.Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>email_send_queue.update_time</code>.
     */
    public java.sql.Timestamp getUpdateTime() {
        return (java.sql.Timestamp) getValue(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public org.jooq.Record1<java.lang.Long> key() {
        // Returns the row's primary-key value as a one-column record from the table's key
        // definition; the raw cast narrows it to a Record1 of Long.
        return (org.jooq.Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record8 type implementation
    // -------------------------------------------------------------------------

    @Override
    public org.jooq.Row8<java.lang.Long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> fieldsRow() {
        // The eight column definitions as a typed row in slot order; the cast only narrows the
        // type.
        return (org.jooq.Row8) super.fieldsRow();
    }

    @Override
    public org.jooq.Row8<java.lang.Long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> valuesRow() {
        // Current values as a row ordered like fieldsRow, so the two pair up position by position.
        return (org.jooq.Row8) super.valuesRow();
    }

    @Override
    public org.jooq.Field<java.lang.Long> field1() {
        // Column order here mirrors the setValue indexes, field6 being send_start_time in slot 5;
        // reordering one side alone would mispair values and columns.
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.ID;
    }

    @Override
    public org.jooq.Field<java.lang.String> field2() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.RECIPIENT_EMAIL_ADDRESS;
    }

    @Override
    public org.jooq.Field<java.lang.String> field3() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.SENDER_EMAIL_ADDRESS;
    }

    @Override
    public org.jooq.Field<java.lang.String> field4() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.SUBJECT;
    }

    @Override
    public org.jooq.Field<java.lang.String> field5() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.MESSAGE;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field6() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.SEND_START_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field7() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.CREATE_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field8() {
        return com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE.UPDATE_TIME;
    }

    @Override
    public java.lang.Long value1() {
        // Positional getters delegate to the named getters, so value6 and getSendStartTime read
        // the same slot.
        return getId();
    }

    @Override
    public java.lang.String value2() {
        return getRecipientEmailAddress();
    }

    @Override
    public java.lang.String value3() {
        return getSenderEmailAddress();
    }

    @Override
    public java.lang.String value4() {
        return getSubject();
    }

    @Override
    public java.lang.String value5() {
        return getMessage();
    }

    @Override
    public java.sql.Timestamp value6() {
        return getSendStartTime();
    }

    @Override
    public java.sql.Timestamp value7() {
        return getCreateTime();
    }

    @Override
    public java.sql.Timestamp value8() {
        return getUpdateTime();
    }

    @Override
    public EmailSendQueueRecord value1(java.lang.Long value) {
        // Positional setters write through the named setters and return this, so
        // record.value6(t).value8(t) sets send_start_time and update_time to t in one chain.
        setId(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value2(java.lang.String value) {
        setRecipientEmailAddress(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value3(java.lang.String value) {
        setSenderEmailAddress(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value4(java.lang.String value) {
        setSubject(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value5(java.lang.String value) {
        setMessage(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value6(java.sql.Timestamp value) {
        setSendStartTime(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value7(java.sql.Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord value8(java.sql.Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public EmailSendQueueRecord values(java.lang.Long value1, java.lang.String value2, java.lang.String value3, java.lang.String value4, java.lang.String value5, java.sql.Timestamp value6, java.sql.Timestamp value7, java.sql.Timestamp value8) {
        // Fills all eight slots in order through the single-value setters, flagging every column,
        // nulls included, as changed for the next write.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached EmailSendQueueRecord
     */
    public EmailSendQueueRecord() {
        // The new record is bound to the table but to no configuration; store, update or delete
        // needs it attached first, for example with DSLContext.attach or through
        // DSLContext.newRecord.
        super(com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE);
    }

    /**
     * Create a detached, initialised EmailSendQueueRecord
     */
    public EmailSendQueueRecord(java.lang.Long id, java.lang.String recipientEmailAddress, java.lang.String senderEmailAddress, java.lang.String subject, java.lang.String message, java.sql.Timestamp sendStartTime, java.sql.Timestamp createTime, java.sql.Timestamp updateTime) {
        super(com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE);

        // Arguments are written straight into slots 0 to 7 in column order, with the same effect
        // as the named setters.
        setValue(0, id);
        setValue(1, recipientEmailAddress);
        setValue(2, senderEmailAddress);
        setValue(3, subject);
        setValue(4, message);
        setValue(5, sendStartTime);
        setValue(6, createTime);
        setValue(7, updateTime);
    }
}
