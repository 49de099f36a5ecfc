/*
 * Holds one row of the email_send_queue_bkp20210323 table as eight positional slots: id, recipient
 * and sender addresses, subject, message, send_start_time, create_time and update_time. Named
 * getters and setters read and write the slots through getValue and setValue. The Record8
 * positional methods and the values bulk setter delegate to them, so both views share one state.
 * Unlike the other records here, it extends TableRecordImpl and declares no key method, so it
 * offers insert but not the key-based store, update, delete or refresh of an updatable record. Its
 * columns match EmailSendQueueRecord's in name, type and order.
 */
package com.braredor.database.schema.tables.records;

/**
 * The unchecked and rawtypes suppressions cover the raw Row8 casts in fieldsRow and valuesRow;
 * with no primary-key section there is no Record1 cast here.
 */
@java.lang.SuppressWarnings({"all", "unchecked", "rawtypes"})
public class EmailSendQueueBkp20210323Record extends org.jooq.impl.TableRecordImpl<com.braredor.database.schema.tables.records.EmailSendQueueBkp20210323Record> implements org.jooq.Record8<java.lang.Long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> {

    // A fixed serial version keeps serialized instances readable across builds; changing it breaks
    // deserialization of records serialized earlier.
    private static final long serialVersionUID = 1741660601;

    /**
     * Setter for <code>email_send_queue_bkp20210323.id</code>.
     */
    public void setId(java.lang.Long value) {
        // Slot 0 is id; setValue flags the column as changed, and an insert uses those flags to
        // pick the columns it writes.
        setValue(0, value);
    }

    /**
     * Getter for <code>email_send_queue_bkp20210323.id</code>.
     */
    public java.lang.Long getId() {
        // Returns null when the id has never been set or fetched.
        return (java.lang.Long) getValue(0);
    }

    /**
     * Setter for
     * <code>email_send_queue_bkp20210323.recipient_email_address</code>.
     */
    public void setRecipientEmailAddress(java.lang.String value) {
        // Slot 1 is the recipient address, stored as given with no format check in this class.
        setValue(1, value);
    }

    /**
     * Getter for
     * <code>email_send_queue_bkp20210323.recipient_email_address</code>.
     */
    public java.lang.String getRecipientEmailAddress() {
        return (java.lang.String) getValue(1);
    }

    /**
     * Setter for
     * <code>email_send_queue_bkp20210323.sender_email_address</code>.
     */
    public void setSenderEmailAddress(java.lang.String value) {
        // Slot 2 is the sender address; like the recipient, it is stored unchecked.
        setValue(2, value);
    }

    /**
     * Getter for
     * <code>email_send_queue_bkp20210323.sender_email_address</code>.
     */
    public java.lang.String getSenderEmailAddress() {
        return (java.lang.String) getValue(2);
    }

    /**
     * Setter for <code>email_send_queue_bkp20210323.subject</code>.
     */
    public void setSubject(java.lang.String value) {
        // Slot 3 holds the subject text.
        setValue(3, value);
    }

    /**
     * Getter for <code>email_send_queue_bkp20210323.subject</code>.
     */
    public java.lang.String getSubject() {
        return (java.lang.String) getValue(3);
    }

    /**
     * Setter for <code>email_send_queue_bkp20210323.message</code>.
     */
    public void setMessage(java.lang.String value) {
        // Slot 4 holds the message body text.
        setValue(4, value);
    }

    /**
     * Getter for <code>email_send_queue_bkp20210323.message</code>.
     */
    public java.lang.String getMessage() {
        return (java.lang.String) getValue(4);
    }

    /**
     * Setter for
     * <code>email_send_queue_bkp20210323.send_start_time</code>.
     */
    public void setSendStartTime(java.sql.Timestamp value) {
        // Slot 5 holds send_start_time; null until set or fetched.
        setValue(5, value);
    }

    /**
     * Getter for
     * <code>email_send_queue_bkp20210323.send_start_time</code>.
     */
    public java.sql.Timestamp getSendStartTime() {
        return (java.sql.Timestamp) getValue(5);
    }

    /**
     * Setter for <code>email_send_queue_bkp20210323.create_time</code>.
     */
    public void setCreateTime(java.sql.Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>email_send_queue_bkp20210323.create_time</code>.
     */
    public java.sql.Timestamp getCreateTime() {
        return (java.sql.Timestamp) getValue(6);
    }

    /**
     * Setter for <code>email_send_queue_bkp20210323.update_time</code>.
     */
    public void setUpdateTime(java.sql.Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>email_send_queue_bkp20210323.update_time</code>.
     */
    public java.sql.Timestamp getUpdateTime() {
        return (java.sql.Timestamp) getValue(7);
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
        // Current values as a row, ordered like fieldsRow; since the column order equals
        // EmailSendQueueRecord's, this row lines up position by position with that record's
        // fieldsRow.
        return (org.jooq.Row8) super.valuesRow();
    }

    @Override
    public org.jooq.Field<java.lang.Long> field1() {
        // field1 to field8 must follow slot order, field1 for slot 0 through field8 for slot 7;
        // changing one side alone pairs values with the wrong columns on insert.
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.ID;
    }

    @Override
    public org.jooq.Field<java.lang.String> field2() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.RECIPIENT_EMAIL_ADDRESS;
    }

    @Override
    public org.jooq.Field<java.lang.String> field3() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.SENDER_EMAIL_ADDRESS;
    }

    @Override
    public org.jooq.Field<java.lang.String> field4() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.SUBJECT;
    }

    @Override
    public org.jooq.Field<java.lang.String> field5() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.MESSAGE;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field6() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.SEND_START_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field7() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.CREATE_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field8() {
        return com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323.UPDATE_TIME;
    }

    @Override
    public java.lang.Long value1() {
        // Positional getters delegate to the named getters, so value5 and getMessage read the same
        // slot 4.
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
    public EmailSendQueueBkp20210323Record value1(java.lang.Long value) {
        // Positional setters write through the named setters and return this, so
        // record.value2(a).value4(s) sets recipient a and subject s in one chain.
        setId(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value2(java.lang.String value) {
        setRecipientEmailAddress(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value3(java.lang.String value) {
        setSenderEmailAddress(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value4(java.lang.String value) {
        setSubject(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value5(java.lang.String value) {
        setMessage(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value6(java.sql.Timestamp value) {
        setSendStartTime(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value7(java.sql.Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record value8(java.sql.Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public EmailSendQueueBkp20210323Record values(java.lang.Long value1, java.lang.String value2, java.lang.String value3, java.lang.String value4, java.lang.String value5, java.sql.Timestamp value6, java.sql.Timestamp value7, java.sql.Timestamp value8) {
        // Sets all eight slots in order through the single-value setters, so every column, nulls
        // included, is flagged changed and included in the next insert.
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
     * Create a detached EmailSendQueueBkp20210323Record
     */
    public EmailSendQueueBkp20210323Record() {
        // The new record is bound to the table but to no configuration, so insert needs it
        // attached first, for example with DSLContext.attach or by creating it through
        // DSLContext.newRecord.
        super(com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323);
    }

    /**
     * Create a detached, initialised EmailSendQueueBkp20210323Record
     */
    public EmailSendQueueBkp20210323Record(java.lang.Long id, java.lang.String recipientEmailAddress, java.lang.String senderEmailAddress, java.lang.String subject, java.lang.String message, java.sql.Timestamp sendStartTime, java.sql.Timestamp createTime, java.sql.Timestamp updateTime) {
        super(com.braredor.database.schema.tables.EmailSendQueueBkp20210323.EMAIL_SEND_QUEUE_BKP20210323);

        // Arguments go straight into slots 0 to 7 in column order, matching what the named setters
        // would do.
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
