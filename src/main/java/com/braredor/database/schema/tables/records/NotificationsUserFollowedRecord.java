/*
 * Represents one row of notifications_user_followed with four positional slots: notification_id at
 * 0, follower_user_id at 1, and the create and update timestamps at 2 and 3. The named accessors
 * work on those slots by index. The Record4 fieldN and valueN methods map position N to slot N-1
 * and to the matching NotificationsUserFollowed column, and values() sets all four in order. Slot
 * numbers, generic parameters and the table's column order must agree, since nothing compares them
 * at runtime.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.NotificationsUserFollowed;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The raw casts to Record1 and Row4 below are unchecked, and a mismatch only appears as a
 * ClassCastException where the result is used.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class NotificationsUserFollowedRecord extends UpdatableRecordImpl<NotificationsUserFollowedRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

    // Fixes the serialized form; changing it breaks deserialization of instances serialized
    // earlier.
    private static final long serialVersionUID = 176563220;

    /**
     * Setter for <code>notifications_user_followed.notification_id</code>.
     */
    public void setNotificationId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>notifications_user_followed.notification_id</code>.
     */
    public Long getNotificationId() {
        // The cast relies on slot 0 carrying a Long; a null column value is returned as null.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>notifications_user_followed.follower_user_id</code>.
     */
    public void setFollowerUserId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>notifications_user_followed.follower_user_id</code>.
     */
    public Long getFollowerUserId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>notifications_user_followed.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>notifications_user_followed.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>notifications_user_followed.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>notifications_user_followed.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // The Record1 cast holds only while the table's primary key is one column; a key over
        // several columns would make it throw.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
        // The Row4 cast is correct only while the table declares exactly four fields, in the order
        // of the slots.
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
        return (Row4) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // field1 pairs with slot 0 and field4 with slot 3, matching value1 and value4.
        return NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID;
    }

    @Override
    public Field<Long> field2() {
        return NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID;
    }

    @Override
    public Field<Timestamp> field3() {
        return NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field4() {
        return NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getNotificationId();
    }

    @Override
    public Long value2() {
        return getFollowerUserId();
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
    public NotificationsUserFollowedRecord value1(Long value) {
        // Delegates to the named setter and returns this so calls chain.
        setNotificationId(value);
        return this;
    }

    @Override
    public NotificationsUserFollowedRecord value2(Long value) {
        setFollowerUserId(value);
        return this;
    }

    @Override
    public NotificationsUserFollowedRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public NotificationsUserFollowedRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public NotificationsUserFollowedRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
        // Sets slots 0 to 3 in order through value1 to value4, so each named setter is reached
        // once.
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
     * Create a detached NotificationsUserFollowedRecord
     */
    public NotificationsUserFollowedRecord() {
        // Creates a record tied to the table definition but not to a database configuration; it
        // needs attaching before store() or delete() can run.
        super(NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED);
    }

    /**
     * Create a detached, initialised NotificationsUserFollowedRecord
     */
    public NotificationsUserFollowedRecord(Long notificationId, Long followerUserId, Timestamp createTime, Timestamp updateTime) {
        super(NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED);

        // Writes by index, not through the setters, so argument order must follow slot order,
        // followerUserId going to slot 1.
        setValue(0, notificationId);
        setValue(1, followerUserId);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
