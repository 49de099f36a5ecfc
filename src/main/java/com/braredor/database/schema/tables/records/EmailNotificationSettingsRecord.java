/*
 * Holds one row of the email_notification_settings table as eight positional slots: user_id at
 * index 0, three Boolean switches at indexes 1, 2 and 4, the timestamps paired with the two
 * immediate switches at 3 and 5, and create_time and update_time at 6 and 7. Named accessors read
 * and write the slots through getValue and setValue. The Record8 positional methods and the values
 * bulk setter delegate to those accessors, so both views share one state. field1 to field8 return
 * the table singleton's columns in the same index order, which jOOQ relies on to pair values with
 * columns. The record is updatable by a one-column Long key once attached to a configuration.
 */
package com.braredor.database.schema.tables.records;

/**
 * The unchecked and rawtypes suppressions cover the raw Record1 and Row8 casts in key, fieldsRow
 * and valuesRow, which narrow the superclass results to the types the Record8 interface declares.
 */
@java.lang.SuppressWarnings({"all", "unchecked", "rawtypes"})
public class EmailNotificationSettingsRecord extends org.jooq.impl.UpdatableRecordImpl<com.braredor.database.schema.tables.records.EmailNotificationSettingsRecord> implements org.jooq.Record8<java.lang.Long, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, java.lang.Boolean, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> {

    // A fixed serial version keeps serialized instances readable across builds; changing it breaks
    // deserialization of records serialized before the change.
    private static final long serialVersionUID = -1056958399;

    /**
     * Setter for <code>email_notification_settings.user_id</code>.
     */
    public void setUserId(java.lang.Long value) {
        // Slot 0 is user_id; setValue stores the value and flags the column as changed so the next
        // store or update includes it.
        setValue(0, value);
    }

    /**
     * Getter for <code>email_notification_settings.user_id</code>.
     */
    public java.lang.Long getUserId() {
        // Returns null until a value is set or fetched, as on a new detached record.
        return (java.lang.Long) getValue(0);
    }

    /**
     * Setter for
     * <code>email_notification_settings.daily_resolution_enabled</code>.
     */
    public void setDailyResolutionEnabled(java.lang.Boolean value) {
        setValue(1, value);
    }

    /**
     * Getter for
     * <code>email_notification_settings.daily_resolution_enabled</code>.
     */
    public java.lang.Boolean getDailyResolutionEnabled() {
        // The flag comes back as a Boolean that is null when unset; unboxing it straight into a
        // boolean, for example in an if condition, throws NullPointerException.
        return (java.lang.Boolean) getValue(1);
    }

    /**
     * Setter for
     * <code>email_notification_settings.immediate_resolution_enabled</code>.
     */
    public void setImmediateResolutionEnabled(java.lang.Boolean value) {
        // Slot 2 holds the immediate resolution switch; its timestamp sits separately in slot 3,
        // and nothing here keeps the two in step, so callers that change one set the other
        // themselves.
        setValue(2, value);
    }

    /**
     * Getter for
     * <code>email_notification_settings.immediate_resolution_enabled</code>.
     */
    public java.lang.Boolean getImmediateResolutionEnabled() {
        return (java.lang.Boolean) getValue(2);
    }

    /**
     * Setter for
     * <code>email_notification_settings.immediate_resolution_enable_time</code>.
     */
    public void setImmediateResolutionEnableTime(java.sql.Timestamp value) {
        // Slot 3 holds the time paired with the immediate resolution switch.
        setValue(3, value);
    }

    /**
     * Getter for
     * <code>email_notification_settings.immediate_resolution_enable_time</code>.
     */
    public java.sql.Timestamp getImmediateResolutionEnableTime() {
        return (java.sql.Timestamp) getValue(3);
    }

    /**
     * Setter for
     * <code>email_notification_settings.immediate_follow_enabled</code>.
     */
    public void setImmediateFollowEnabled(java.lang.Boolean value) {
        // Slot 4 holds the immediate follow switch; like the resolution switch, its paired
        // timestamp in slot 5 is written separately.
        setValue(4, value);
    }

    /**
     * Getter for
     * <code>email_notification_settings.immediate_follow_enabled</code>.
     */
    public java.lang.Boolean getImmediateFollowEnabled() {
        // Null when unset, so the same unboxing caution as for the other Boolean getters applies.
        return (java.lang.Boolean) getValue(4);
    }

    /**
     * Setter for
     * <code>email_notification_settings.immediate_follow_enable_time</code>.
     */
    public void setImmediateFollowEnableTime(java.sql.Timestamp value) {
        // Slot 5 holds the time paired with the immediate follow switch.
        setValue(5, value);
    }

    /**
     * Getter for
     * <code>email_notification_settings.immediate_follow_enable_time</code>.
     */
    public java.sql.Timestamp getImmediateFollowEnableTime() {
        return (java.sql.Timestamp) getValue(5);
    }

    /**
     * Setter for <code>email_notification_settings.create_time</code>.
     */
    public void setCreateTime(java.sql.Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>email_notification_settings.create_time</code>.
     */
    public java.sql.Timestamp getCreateTime() {
        return (java.sql.Timestamp) getValue(6);
    }

    /**
     * Setter for <code>email_notification_settings.update_time</code>.
     */
    public void setUpdateTime(java.sql.Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>email_notification_settings.update_time</code>.
     */
    public java.sql.Timestamp getUpdateTime() {
        return (java.sql.Timestamp) getValue(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public org.jooq.Record1<java.lang.Long> key() {
        // Returns this row's primary-key value as a one-column record built from the table's key
        // definition; the raw cast narrows it to a Record1 of Long.
        return (org.jooq.Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record8 type implementation
    // -------------------------------------------------------------------------

    @Override
    public org.jooq.Row8<java.lang.Long, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, java.lang.Boolean, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> fieldsRow() {
        // The eight column definitions as a typed row in slot order; the cast only narrows the
        // type.
        return (org.jooq.Row8) super.fieldsRow();
    }

    @Override
    public org.jooq.Row8<java.lang.Long, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, java.lang.Boolean, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp> valuesRow() {
        // Current values as a row, ordered like fieldsRow so the two line up position by position.
        return (org.jooq.Row8) super.valuesRow();
    }

    @Override
    public org.jooq.Field<java.lang.Long> field1() {
        // field1 to field8 must follow slot order: field4 is the resolution timestamp in slot 3
        // and field6 the follow timestamp in slot 5; reordering either side alone mispairs columns
        // and values.
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.USER_ID;
    }

    @Override
    public org.jooq.Field<java.lang.Boolean> field2() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.DAILY_RESOLUTION_ENABLED;
    }

    @Override
    public org.jooq.Field<java.lang.Boolean> field3() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.IMMEDIATE_RESOLUTION_ENABLED;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field4() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.IMMEDIATE_RESOLUTION_ENABLE_TIME;
    }

    @Override
    public org.jooq.Field<java.lang.Boolean> field5() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.IMMEDIATE_FOLLOW_ENABLED;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field6() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.IMMEDIATE_FOLLOW_ENABLE_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field7() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.CREATE_TIME;
    }

    @Override
    public org.jooq.Field<java.sql.Timestamp> field8() {
        return com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.UPDATE_TIME;
    }

    @Override
    public java.lang.Long value1() {
        // Positional getters delegate to the named getters, so value3 and
        // getImmediateResolutionEnabled read the same slot 2.
        return getUserId();
    }

    @Override
    public java.lang.Boolean value2() {
        return getDailyResolutionEnabled();
    }

    @Override
    public java.lang.Boolean value3() {
        return getImmediateResolutionEnabled();
    }

    @Override
    public java.sql.Timestamp value4() {
        return getImmediateResolutionEnableTime();
    }

    @Override
    public java.lang.Boolean value5() {
        return getImmediateFollowEnabled();
    }

    @Override
    public java.sql.Timestamp value6() {
        return getImmediateFollowEnableTime();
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
    public EmailNotificationSettingsRecord value1(java.lang.Long value) {
        // Positional setters write through the named setters and return this for chaining, so
        // record.value3(true).value4(t) switches immediate resolution on and stores its time t in
        // one expression.
        setUserId(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value2(java.lang.Boolean value) {
        setDailyResolutionEnabled(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value3(java.lang.Boolean value) {
        setImmediateResolutionEnabled(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value4(java.sql.Timestamp value) {
        setImmediateResolutionEnableTime(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value5(java.lang.Boolean value) {
        setImmediateFollowEnabled(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value6(java.sql.Timestamp value) {
        setImmediateFollowEnableTime(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value7(java.sql.Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord value8(java.sql.Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public EmailNotificationSettingsRecord values(java.lang.Long value1, java.lang.Boolean value2, java.lang.Boolean value3, java.sql.Timestamp value4, java.lang.Boolean value5, java.sql.Timestamp value6, java.sql.Timestamp value7, java.sql.Timestamp value8) {
        // Sets all eight slots in order via the single-value setters, flagging every column, nulls
        // included, as changed for the next write.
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
     * Create a detached EmailNotificationSettingsRecord
     */
    public EmailNotificationSettingsRecord() {
        // The new record is bound to the table but to no configuration, so store, update or delete
        // needs attaching first, for example through DSLContext.attach or DSLContext.newRecord.
        super(com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS);
    }

    /**
     * Create a detached, initialised EmailNotificationSettingsRecord
     */
    public EmailNotificationSettingsRecord(java.lang.Long userId, java.lang.Boolean dailyResolutionEnabled, java.lang.Boolean immediateResolutionEnabled, java.sql.Timestamp immediateResolutionEnableTime, java.lang.Boolean immediateFollowEnabled, java.sql.Timestamp immediateFollowEnableTime, java.sql.Timestamp createTime, java.sql.Timestamp updateTime) {
        super(com.braredor.database.schema.tables.EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS);

        // Arguments are written straight into slots 0 to 7 in column order, with the same effect
        // as the named setters.
        setValue(0, userId);
        setValue(1, dailyResolutionEnabled);
        setValue(2, immediateResolutionEnabled);
        setValue(3, immediateResolutionEnableTime);
        setValue(4, immediateFollowEnabled);
        setValue(5, immediateFollowEnableTime);
        setValue(6, createTime);
        setValue(7, updateTime);
    }
}
