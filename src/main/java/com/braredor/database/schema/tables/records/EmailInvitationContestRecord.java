/*
 * Holds one row of the email_invitation_contest table in memory as seven positional slots, indexes
 * 0 to 6 in the column order id, email_address, contest_id, email_sent_time, invited_by,
 * create_time, update_time. Named getters and setters read and write those slots through jOOQ's
 * getValue and setValue. The Record7 methods value1 to value7 and the values bulk setter route
 * through the same named accessors, so positional and named access share one state. field1 to
 * field7 return the table singleton's columns in that same index order, which lets jOOQ pair each
 * value with its column when it builds inserts, updates and row expressions.
 */
package com.braredor.database.schema.tables.records;

/**
 * As an UpdatableRecordImpl bound to this table, the record can be stored, updated, deleted and
 * refreshed by its key once attached; the suppressed unchecked and rawtypes warnings come from the
 * raw Record1 and Row7 casts further down.
 */
@java.lang.SuppressWarnings({"all", "unchecked", "rawtypes"})
public class EmailInvitationContestRecord extends org.jooq.impl.UpdatableRecordImpl<com.braredor.database.schema.tables.records.EmailInvitationContestRecord> implements org.jooq.Record7<java.lang.Long, java.lang.String, java.lang.Long, java.sql.Timestamp, java.lang.Long, java.sql.Timestamp, java.sql.Timestamp> {

    // A fixed serial version lets a record serialized by one build be read by another; changing it
    // makes previously serialized records fail to deserialize.
    private static final long serialVersionUID = -1252883129;

    /**
     * Setter for <code>email_invitation_contest.id</code>.
     */
    public void setId(java.lang.Long value) {
        // Slot 0 is id; setValue also flags the column as changed, and a later store or update
        // uses those flags to decide which columns to write.
        setValue(0, value);
    }

    /**
     * Getter for <code>email_invitation_contest.id</code>.
     */
    public java.lang.Long getId() {
        // Returns null while the id is unset, for example on a freshly built detached record that
        // has not been stored or fetched.
        return (java.lang.Long) getValue(0);
    }

    /**
     * Setter for <code>email_invitation_contest.email_address</code>.
     */
    public void setEmailAddress(java.lang.String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>email_invitation_contest.email_address</code>.
     */
    public java.lang.String getEmailAddress() {
        return (java.lang.String) getValue(1);
    }

    /**
     * Setter for <code>email_invitation_contest.contest_id</code>.
     */
    public void setContestId(java.lang.Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>email_invitation_contest.contest_id</code>.
     */
    public java.lang.Long getContestId() {
        return (java.lang.Long) getValue(2);
    }

    /**
     * Setter for <code>email_invitation_contest.email_sent_time</code>.
     */
    public void setEmailSentTime(java.sql.Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>email_invitation_contest.email_sent_time</code>.
     */
    public java.sql.Timestamp getEmailSentTime() {
        return (java.sql.Timestamp) getValue(3);
    }

    /**
     * Setter for <code>email_invitation_contest.invited_by</code>.
     */
    public void setInvitedBy(java.lang.Long value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>email_invitation_contest.invited_by</code>.
     */
    public java.lang.Long getInvitedBy() {
        return (java.lang.Long) getValue(4);
    }

    /**
     * Setter for <code>email_invitation_contest.create_time</code>.
     */
    public void setCreateTime(java.sql.Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>email_invitation_contest.create_time</code>.
     */
    public java.sql.Timestamp getCreateTime() {
        return (java.sql.Timestamp) getValue(5);
    }

    /**
     * Setter for <code>email_invitation_contest.update_time</code>.
     */
    public void setUpdateTime(java.sql.Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>email_invitation_contest.update_time</code>.
     */
    public java.sql.Timestamp getUpdateTime() {
        return (java.sql.Timestamp) getValue(6);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public org.jooq.Record1<java.lang.Long> key() {
        // Builds a one-column record from this row's primary-key value using the table's key
        // definition; the raw cast only narrows the superclass result to the Record1 of Long that
        // the signature promises.
        return (org.jooq.Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record7 type implementation
    // -------------------------------------------------------------------------

    @Override
    public org.jooq.Row7<java.lang.Long, java.lang.String, java.lang.Long, java.sql.Timestamp, java.lang.Long, java.sql.Timestamp, java.sql.Timestamp> fieldsRow() {
        // The table's seven column definitions as a typed row in slot order; the cast narrows the
        // type and copies nothing.
        return (org.jooq.Row7) super.fieldsRow();
    }

    @Override
    public org.jooq.Row7<java.lang.Long, java.lang.String, java.lang.Long, java.sql.Timestamp, java.lang.Long, java.sql.Timestamp, java.sql.Timestamp> valuesRow() {
        // The record's current seven values as a row, ordered like fieldsRow, so position n in one
        // pairs with position n in the other.
        return (org.jooq.Row7) super.valuesRow();
    }

    @Override
    public org.jooq.Field<java.lang.Long> field1() {
        // This order must mirror the setValue indexes: field1 is slot 0 and field7 is slot 6, and
        // swapping one side alone would pair values with the wrong columns.
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.ID;
    }

    @Override
    public org.jooq.Field<java.lang.String> field2() {
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.EMAIL_ADDRESS;
    }

    @Override
    public org.jooq.Field<java.lang.Long> field3() {
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.CONTEST_ID;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field4() {
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.EMAIL_SENT_TIME;
    }

    @Override
    public org.jooq.Field<java.lang.Long> field5() {
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.INVITED_BY;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field6() {
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.CREATE_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field7() {
        return com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST.UPDATE_TIME;
    }

    @Override
    public java.lang.Long value1() {
        // Each positional getter delegates to its named getter, so value4 reads the same slot 3 as
        // getEmailSentTime.
        return getId();
    }

    @Override
    public java.lang.String value2() {
        return getEmailAddress();
    }

    @Override
    public java.lang.Long value3() {
        return getContestId();
    }

    @Override
    public java.sql.Timestamp value4() {
        return getEmailSentTime();
    }

    @Override
    public java.lang.Long value5() {
        return getInvitedBy();
    }

    @Override
    public java.sql.Timestamp value6() {
        return getCreateTime();
    }

    @Override
    public java.sql.Timestamp value7() {
        return getUpdateTime();
    }

    @Override
    public EmailInvitationContestRecord value1(java.lang.Long value) {
        // Each positional setter writes through its named setter and returns this for chaining, so
        // record.value1(5L).value3(9L) leaves id at 5 and contest_id at 9.
        setId(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord value2(java.lang.String value) {
        setEmailAddress(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord value3(java.lang.Long value) {
        setContestId(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord value4(java.sql.Timestamp value) {
        setEmailSentTime(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord value5(java.lang.Long value) {
        setInvitedBy(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord value6(java.sql.Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord value7(java.sql.Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public EmailInvitationContestRecord values(java.lang.Long value1, java.lang.String value2, java.lang.Long value3, java.sql.Timestamp value4, java.lang.Long value5, java.sql.Timestamp value6, java.sql.Timestamp value7) {
        // Fills all seven slots in order through the single-value setters, so every column,
        // including any passed as null, is flagged changed and takes part in the next write.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached EmailInvitationContestRecord
     */
    public EmailInvitationContestRecord() {
        // Detached means bound to the table but to no configuration; store, update or delete needs
        // the record attached first, for example with DSLContext.attach, or created through
        // DSLContext.newRecord.
        super(com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST);
    }

    /**
     * Create a detached, initialised EmailInvitationContestRecord
     */
    public EmailInvitationContestRecord(java.lang.Long id, java.lang.String emailAddress, java.lang.Long contestId, java.sql.Timestamp emailSentTime, java.lang.Long invitedBy, java.sql.Timestamp createTime, java.sql.Timestamp updateTime) {
        super(com.braredor.database.schema.tables.EmailInvitationContest.EMAIL_INVITATION_CONTEST);

        // Arguments go straight into slots 0 to 6 in column order, with the same effect as calling
        // the named setters one by one.
        setValue(0, id);
        setValue(1, emailAddress);
        setValue(2, contestId);
        setValue(3, emailSentTime);
        setValue(4, invitedBy);
        setValue(5, createTime);
        setValue(6, updateTime);
    }
}
