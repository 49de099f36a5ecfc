/*
 * Wraps one row of the notifications table as an updatable jOOQ record whose seven values sit in
 * positional slots 0 to 6 of the base class. The named getters and setters read and write those
 * slots by index. The Record7 methods pair position N with slot N-1 and with the matching column
 * constant of Notifications.NOTIFICATIONS, and values() fills all seven slots in one chained call.
 * Slot indices, the generic parameter order and the table's column order must stay in step,
 * because nothing compares them at runtime.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Notifications;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The raw casts below, such as (Record1) and (Row7), are unchecked, hence the class-wide
 * suppression; a mismatch surfaces only as a ClassCastException where the result is used.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class NotificationsRecord extends UpdatableRecordImpl<NotificationsRecord> implements Record7<Long, Long, Boolean, Boolean, Timestamp, Timestamp, Timestamp> {

    // Fixes the serialized form of this class; changing it makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = -1926015364;

    /**
     * Setter for <code>notifications.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>notifications.id</code>.
     */
    public Long getId() {
        // The cast holds while slot 0 carries a Long; a null column value comes back as null, not
        // zero.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>notifications.user_id</code>.
     */
    public void setUserId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>notifications.user_id</code>.
     */
    public Long getUserId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>notifications.daily_notification_sent</code>.
     */
    public void setDailyNotificationSent(Boolean value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>notifications.daily_notification_sent</code>.
     */
    public Boolean getDailyNotificationSent() {
        // Returns the boxed Boolean, so a null value reaches the caller as null, and unboxing it
        // into a boolean throws NullPointerException.
        return (Boolean) getValue(2);
    }

    /**
     * Setter for <code>notifications.immediate_notification_sent</code>.
     */
    public void setImmediateNotificationSent(Boolean value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>notifications.immediate_notification_sent</code>.
     */
    public Boolean getImmediateNotificationSent() {
        return (Boolean) getValue(3);
    }

    /**
     * Setter for <code>notifications.viewed</code>.
     */
    public void setViewed(Timestamp value) {
        // Slot 4 takes a Timestamp, unlike the Boolean slots 2 and 3, and passing null stores SQL
        // NULL.
        setValue(4, value);
    }

    /**
     * Getter for <code>notifications.viewed</code>.
     */
    public Timestamp getViewed() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for <code>notifications.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>notifications.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(5);
    }

    /**
     * Setter for <code>notifications.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>notifications.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(6);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // The cast to Record1 holds only while the table's primary key is a single column; a key
        // spanning more columns would make it throw.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record7 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row7<Long, Long, Boolean, Boolean, Timestamp, Timestamp, Timestamp> fieldsRow() {
        // The base class builds this row from every field of the table in declaration order, so
        // the Row7 cast is correct only while Notifications.NOTIFICATIONS declares exactly seven
        // fields.
        return (Row7) super.fieldsRow();
    }

    @Override
    public Row7<Long, Long, Boolean, Boolean, Timestamp, Timestamp, Timestamp> valuesRow() {
        return (Row7) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // fieldN names the column that positional value N reads and writes: field1 is ID and slot
        // 0, field7 is UPDATE_TIME and slot 6.
        return Notifications.NOTIFICATIONS.ID;
    }

    @Override
    public Field<Long> field2() {
        return Notifications.NOTIFICATIONS.USER_ID;
    }

    @Override
    public Field<Boolean> field3() {
        return Notifications.NOTIFICATIONS.DAILY_NOTIFICATION_SENT;
    }

    @Override
    public Field<Boolean> field4() {
        return Notifications.NOTIFICATIONS.IMMEDIATE_NOTIFICATION_SENT;
    }

    @Override
    public Field<Timestamp> field5() {
        return Notifications.NOTIFICATIONS.VIEWED;
    }

    @Override
    public Field<Timestamp> field6() {
        return Notifications.NOTIFICATIONS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field7() {
        return Notifications.NOTIFICATIONS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public Long value2() {
        return getUserId();
    }

    @Override
    public Boolean value3() {
        return getDailyNotificationSent();
    }

    @Override
    public Boolean value4() {
        return getImmediateNotificationSent();
    }

    @Override
    public Timestamp value5() {
        return getViewed();
    }

    @Override
    public Timestamp value6() {
        return getCreateTime();
    }

    @Override
    public Timestamp value7() {
        return getUpdateTime();
    }

    @Override
    public NotificationsRecord value1(Long value) {
        // Each valueN(value) setter delegates to the named setter and returns this, so calls
        // chain, as in value1(5L).value2(7L).
        setId(value);
        return this;
    }

    @Override
    public NotificationsRecord value2(Long value) {
        setUserId(value);
        return this;
    }

    @Override
    public NotificationsRecord value3(Boolean value) {
        setDailyNotificationSent(value);
        return this;
    }

    @Override
    public NotificationsRecord value4(Boolean value) {
        setImmediateNotificationSent(value);
        return this;
    }

    @Override
    public NotificationsRecord value5(Timestamp value) {
        setViewed(value);
        return this;
    }

    @Override
    public NotificationsRecord value6(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public NotificationsRecord value7(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public NotificationsRecord values(Long value1, Long value2, Boolean value3, Boolean value4, Timestamp value5, Timestamp value6, Timestamp value7) {
        // Assigns the slots in order through value1 to value7, so a change to any named setter
        // also changes what values() does.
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
     * Create a detached NotificationsRecord
     */
    public NotificationsRecord() {
        // Binds the record to the notifications table definition but to no database configuration,
        // so store(), refresh() or delete() need the record attached first, for example by a
        // DSLContext.
        super(Notifications.NOTIFICATIONS);
    }

    /**
     * Create a detached, initialised NotificationsRecord
     */
    public NotificationsRecord(Long id, Long userId, Boolean dailyNotificationSent, Boolean immediateNotificationSent, Timestamp viewed, Timestamp createTime, Timestamp updateTime) {
        super(Notifications.NOTIFICATIONS);

        // Writes slots by index, bypassing the named setters, so argument order must match slot
        // order: id goes to slot 0 and updateTime to slot 6.
        setValue(0, id);
        setValue(1, userId);
        setValue(2, dailyNotificationSent);
        setValue(3, immediateNotificationSent);
        setValue(4, viewed);
        setValue(5, createTime);
        setValue(6, updateTime);
    }
}
