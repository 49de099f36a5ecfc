/*
 * Holds one row of the notifications_challenge_received table as a five-column jOOQ updatable
 * record: a notification id, a challenger user id, a challenge braredor id and two timestamps.
 * Named accessors read and write slots 0 to 4 by a fixed index. The Record5 methods field1 to
 * field5 and value1 to value5 map onto those same slots in that order. The first column is
 * notification_id rather than id, and key() narrows the table's primary key to one Long column.
 * Both constructors bind the NOTIFICATIONS_CHALLENGE_RECEIVED table, which supplies the columns
 * and key for store, refresh or delete once the record is attached to a configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.NotificationsChallengeReceived;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Suppresses the unchecked warnings from the raw Record1 and Row5 casts below.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class NotificationsChallengeReceivedRecord extends UpdatableRecordImpl<NotificationsChallengeReceivedRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

    // Marks the serialized form of this record class, and changing it stops instances serialized
    // earlier from being read back.
    private static final long serialVersionUID = -1415986096;

    /**
     * Setter for <code>notifications_challenge_received.notification_id</code>.
     */
    public void setNotificationId(Long value) {
        // notification_id lives in slot 0, which field1 and value1 also use, and nothing here
        // fills it in, so it stays null until set.
        setValue(0, value);
    }

    /**
     * Getter for <code>notifications_challenge_received.notification_id</code>.
     */
    public Long getNotificationId() {
        // Returns null, not zero, when the notification id has not been set.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>notifications_challenge_received.challenger_user_id</code>.
     */
    public void setChallengerUserId(Long value) {
        // The challenger's user id is a plain Long in slot 1, with no lookup of the user here.
        setValue(1, value);
    }

    /**
     * Getter for <code>notifications_challenge_received.challenger_user_id</code>.
     */
    public Long getChallengerUserId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>notifications_challenge_received.challenge_braredor_id</code>.
     */
    public void setChallengeBraredorId(Long value) {
        // This holds the braredor's id as a plain Long. Nothing here checks that the braredor exists.
        setValue(2, value);
    }

    /**
     * Getter for <code>notifications_challenge_received.challenge_braredor_id</code>.
     */
    public Long getChallengeBraredorId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>notifications_challenge_received.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>notifications_challenge_received.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(3);
    }

    /**
     * Setter for <code>notifications_challenge_received.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>notifications_challenge_received.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(4);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The cast relies on the table's primary key being a single Long column, and the result
        // carries that column's current value.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record5 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
        // The five column fields in declaration order, matching field1 to field5.
        return (Row5) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
        // Wraps the values held at call time, in the same order as fieldsRow.
        return (Row5) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // Position 1 maps to NOTIFICATION_ID and slot 0, and keeping fieldN, valueN and the slot
        // indices aligned is what makes positional and named access agree.
        return NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.NOTIFICATION_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGER_USER_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field3() {
        // Position 3 maps to CHALLENGE_BRAREDOR_ID and slot 2, the slot that
        // setChallengeBraredorId writes.
        return NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGE_BRAREDOR_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field5() {
        return NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Each valueN getter delegates to the named getter, so both kinds of read see the same
        // slot.
        return getNotificationId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getChallengerUserId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value3() {
        return getChallengeBraredorId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value4() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value5() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeReceivedRecord value1(Long value) {
        // Returns this so the setters can be chained, as values does below.
        setNotificationId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeReceivedRecord value2(Long value) {
        setChallengerUserId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeReceivedRecord value3(Long value) {
        setChallengeBraredorId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeReceivedRecord value4(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeReceivedRecord value5(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeReceivedRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
        // Assigns the five columns in order; for example values(10L, 20L, 30L, t1, t2) leaves
        // getChallengerUserId() at 20 and getChallengeBraredorId() at 30.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached NotificationsChallengeReceivedRecord
     */
    public NotificationsChallengeReceivedRecord() {
        // Binds the table so the record has five slots, all null, and stays detached until
        // attached.
        super(NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED);
    }

    /**
     * Create a detached, initialised NotificationsChallengeReceivedRecord
     */
    public NotificationsChallengeReceivedRecord(Long notificationId, Long challengerUserId, Long challengeBraredorId, Timestamp createTime, Timestamp updateTime) {
        super(NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED);

        // Writes by index, so the arguments must follow the column order; challengeBraredorId
        // lands in slot 2, which getChallengeBraredorId reads.
        setValue(0, notificationId);
        setValue(1, challengerUserId);
        setValue(2, challengeBraredorId);
        setValue(3, createTime);
        setValue(4, updateTime);
    }
}
