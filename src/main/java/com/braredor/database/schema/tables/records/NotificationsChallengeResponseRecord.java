/*
 * Holds one row of braredor.notifications_challenge_response in six indexed slots. The named
 * getters and setters, the Record6 valueN methods and values() all resolve to the same index
 * through jOOQ's getValue and setValue. The fieldN methods return the matching columns of the
 * shared NOTIFICATIONS_CHALLENGE_RESPONSE table instance in slot order. fieldsRow() and
 * valuesRow() expose those columns and the current values as typed six-column rows. Records start
 * detached, and key() yields the single Long primary-key value that jOOQ uses for update, delete
 * and refresh.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.NotificationsChallengeResponse;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of table braredor.notifications_challenge_response, typed as six columns (four Long, two
 * Timestamp). Generic types, indexes and fieldN/valueN methods share one column order.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class NotificationsChallengeResponseRecord extends UpdatableRecordImpl<NotificationsChallengeResponseRecord> implements Record6<Long, Long, Long, Long, Timestamp, Timestamp> {

    // Serialization version stamp; changing it breaks deserialization of records serialized
    // earlier.
    private static final long serialVersionUID = -1565426572;

    /**
     * Setter for <code>braredor.notifications_challenge_response.notification_id</code>.
     */
    public void setNotificationId(Long value) {
        // Stores into slot 0 and marks the field changed, so store() writes it even if it is null.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_response.notification_id</code>.
     */
    public Long getNotificationId() {
        // Returns null when slot 0 was never set or loaded; unboxing it to long would then throw.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_response.opponent_user_id</code>.
     */
    public void setOpponentUserId(Long value) {
        // Index 1 is opponent_user_id, which this table has and the resolved table does not. So
        // challenge_braredor_id sits at index 2 here, not 1.
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_response.opponent_user_id</code>.
     */
    public Long getOpponentUserId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_response.challenge_braredor_id</code>.
     */
    public void setChallengeBraredorId(Long value) {
        // Code that copies ids between this record and the resolved record must go by name, since
        // the same column sits at a different index in each.
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_response.challenge_braredor_id</code>.
     */
    public Long getChallengeBraredorId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_response.points_risked</code>.
     */
    public void setPointsRisked(Long value) {
        // points_risked is slot 3, a Long wrapper, so null and 0L stay distinct.
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_response.points_risked</code>.
     */
    public Long getPointsRisked() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_response.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        // The two timestamps fill slots 4 and 5 and are written only when a caller sets them; this
        // class supplies no default.
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_response.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_response.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_response.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(5);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The cast to Record1<Long> declares a one-column Long primary key; jOOQ's update, delete
        // and refresh locate the row by this value.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record6 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row6<Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
        // Six table columns as a typed Row6 in slot order; the raw cast relies on the record
        // having exactly six fields.
        return (Row6) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row6<Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
        // Current values as a Row6 of bind values, matching fieldsRow() position by position.
        return (Row6) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // field1 is notification_id, the column at slot 0, taken from the shared table instance.
        return NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.NOTIFICATION_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        // field2 is opponent_user_id, so Record6 position 2 is not the same column as position 2
        // of the resolved record.
        return NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.OPPONENT_USER_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field3() {
        return NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.POINTS_RISKED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field5() {
        return NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field6() {
        return NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // The valueN getters delegate to the named getters, so both styles always read the same
        // slot.
        return getNotificationId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getOpponentUserId();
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
    public Long value4() {
        return getPointsRisked();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value5() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value6() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord value1(Long value) {
        setNotificationId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord value2(Long value) {
        setOpponentUserId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord value3(Long value) {
        // value3 sets challenge_braredor_id. A caller used to the resolved record's value2 for
        // that id would write the opponent slot here instead.
        setChallengeBraredorId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord value4(Long value) {
        setPointsRisked(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord value5(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord value6(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResponseRecord values(Long value1, Long value2, Long value3, Long value4, Timestamp value5, Timestamp value6) {
        // The six values are applied in column order through the setters. A wrong argument order
        // silently swaps same-typed Long columns, such as opponent and braredor ids.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached NotificationsChallengeResponseRecord
     */
    public NotificationsChallengeResponseRecord() {
        // Binds the record to the response table's six fields; unless it is attached to a
        // configuration afterwards, store() cannot run against a database.
        super(NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE);
    }

    /**
     * Create a detached, initialised NotificationsChallengeResponseRecord
     */
    public NotificationsChallengeResponseRecord(Long notificationId, Long opponentUserId, Long challengeBraredorId, Long pointsRisked, Timestamp createTime, Timestamp updateTime) {
        super(NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE);

        // Direct index writes must follow the parameter order: opponentUserId goes to slot 1 and
        // challengeBraredorId to slot 2. Every slot, null ones too, is marked changed.
        setValue(0, notificationId);
        setValue(1, opponentUserId);
        setValue(2, challengeBraredorId);
        setValue(3, pointsRisked);
        setValue(4, createTime);
        // update_time stays whatever the caller passed, null included.
        setValue(5, updateTime);
    }
}
