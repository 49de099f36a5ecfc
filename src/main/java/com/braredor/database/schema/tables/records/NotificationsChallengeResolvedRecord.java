/*
 * Holds one row of braredor.notifications_challenge_resolved in nine indexed slots and gives three
 * views of them that all resolve to the same index. The named getters and setters call jOOQ's
 * getValue and setValue with slots 0 to 8. The valueN methods and values() go through those named
 * accessors, and the fieldN methods return the matching column objects of the shared
 * NOTIFICATIONS_CHALLENGE_RESOLVED table instance. So a value written with setPointsRisked is read
 * back by getPointsRisked, value4() and getValue(3) alike. Both constructors leave the record
 * detached, and key() exposes the single Long primary-key value that jOOQ's update, delete and
 * refresh match on.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.NotificationsChallengeResolved;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of table braredor.notifications_challenge_resolved, typed as a nine-column row (six Long,
 * one Boolean, two Timestamp). The type parameters, the setValue/getValue indexes and the
 * fieldN/valueN methods must all follow the same column order, or values land in the wrong column.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class NotificationsChallengeResolvedRecord extends UpdatableRecordImpl<NotificationsChallengeResolvedRecord> implements Record9<Long, Long, Long, Long, Long, Long, Boolean, Timestamp, Timestamp> {

    // Version stamp for Java serialization of this record; if it changes, instances serialized
    // under the old value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = -1316526157;

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.notification_id</code>.
     */
    public void setNotificationId(Long value) {
        // setValue stores into slot 0 and marks that field as changed, so a later store() includes
        // it in the INSERT or UPDATE even when the value is null.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.notification_id</code>.
     */
    public Long getNotificationId() {
        // getValue returns null for a slot that was never set or loaded, and the cast lets null
        // through, so unboxing this result into a long throws NullPointerException.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.challenge_braredor_id</code>.
     */
    public void setChallengeBraredorId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.challenge_braredor_id</code>.
     */
    public Long getChallengeBraredorId() {
        // Reads slot 1, the same slot that value2() and the constructor's second argument use;
        // field2() names its column.
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.braredor_outcome_id</code>.
     */
    public void setBraredorOutcomeId(Long value) {
        // Slots 1 and 2 hold two different ids of the same Long type, so mixing up their indexes
        // compiles fine and silently stores each id in the other column.
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.braredor_outcome_id</code>.
     */
    public Long getBraredorOutcomeId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.points_risked</code>.
     */
    public void setPointsRisked(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.points_risked</code>.
     */
    public Long getPointsRisked() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.net_points_refunded</code>.
     */
    public void setNetPointsRefunded(Long value) {
        // The points columns are Long wrappers, so null and 0L are distinct: a caller adding
        // refunded and earned points must check each getter for null before unboxing.
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.net_points_refunded</code>.
     */
    public Long getNetPointsRefunded() {
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.net_points_earned</code>.
     */
    public void setNetPointsEarned(Long value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.net_points_earned</code>.
     */
    public Long getNetPointsEarned() {
        return (Long) getValue(5);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.re_resolution</code>.
     */
    public void setReResolution(Boolean value) {
        // Boolean wrapper with three states: null, false and true. Code written as if
        // (getReResolution()) throws NullPointerException when the slot is null.
        setValue(6, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.re_resolution</code>.
     */
    public Boolean getReResolution() {
        return (Boolean) getValue(6);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        // create_time and update_time are the last two slots, 7 and 8; a column added before them
        // would shift these indexes together with field8, field9 and the constructor.
        setValue(7, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(7);
    }

    /**
     * Setter for <code>braredor.notifications_challenge_resolved.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>braredor.notifications_challenge_resolved.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(8);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The untyped key from UpdatableRecordImpl is cast to Record1<Long>, declaring a primary
        // key of one Long column; jOOQ uses this value to target the row on update, delete and
        // refresh.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record9 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row9<Long, Long, Long, Long, Long, Long, Boolean, Timestamp, Timestamp> fieldsRow() {
        // Returns the nine table columns as a typed Row9 in slot order, usable in row-value
        // conditions; the raw cast relies on the record having exactly nine fields.
        return (Row9) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row9<Long, Long, Long, Long, Long, Long, Boolean, Timestamp, Timestamp> valuesRow() {
        // Returns the current slot values as a Row9 of bind values in the same order, so
        // fieldsRow().eq(valuesRow()) compares column by column.
        return (Row9) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // Each fieldN returns a column of the shared static table instance, not of this record, so
        // the same Field object is usable in any query; N is the slot index plus one.
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.NOTIFICATION_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field3() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.BRAREDOR_OUTCOME_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.POINTS_RISKED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field5() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.NET_POINTS_REFUNDED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field6() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.NET_POINTS_EARNED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Boolean> field7() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.RE_RESOLUTION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field8() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field9() {
        return NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Each valueN reads through the named getter, so Record9 access and named access always
        // return the same slot.
        return getNotificationId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getChallengeBraredorId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value3() {
        return getBraredorOutcomeId();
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
    public Long value5() {
        return getNetPointsRefunded();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value6() {
        return getNetPointsEarned();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean value7() {
        return getReResolution();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value8() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value9() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value1(Long value) {
        // Returning this lets calls chain, as in value1(id).value2(braredorId).
        setNotificationId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value2(Long value) {
        setChallengeBraredorId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value3(Long value) {
        setBraredorOutcomeId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value4(Long value) {
        setPointsRisked(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value5(Long value) {
        setNetPointsRefunded(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value6(Long value) {
        setNetPointsEarned(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value7(Boolean value) {
        // value7 takes Boolean, so the compiler rejects a swap with a neighbouring Long slot,
        // unlike the six Long slots before it.
        setReResolution(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value8(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord value9(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsChallengeResolvedRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6, Boolean value7, Timestamp value8, Timestamp value9) {
        // Applies the nine arguments in column order, each through its valueN setter, so every
        // field ends up marked changed. For example values(5L, 12L, 3L, 100L, 0L, 150L, false, t,
        // t) leaves notification_id 5, challenge_braredor_id 12, braredor_outcome_id 3,
        // points_risked 100, net_points_refunded 0 and net_points_earned 150.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        value9(value9);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached NotificationsChallengeResolvedRecord
     */
    public NotificationsChallengeResolvedRecord() {
        // Passing the table constant fixes the record's nine fields and their order. The record is
        // not attached to a configuration, so store() works only after attach() has been called.
        super(NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED);
    }

    /**
     * Create a detached, initialised NotificationsChallengeResolvedRecord
     */
    public NotificationsChallengeResolvedRecord(Long notificationId, Long challengeBraredorId, Long braredorOutcomeId, Long pointsRisked, Long netPointsRefunded, Long netPointsEarned, Boolean reResolution, Timestamp createTime, Timestamp updateTime) {
        super(NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED);

        // Writes the slots by index rather than through the named setters, so this list must keep
        // the same order as the parameters and as slots 0 to 8; each call also marks its field
        // changed.
        setValue(0, notificationId);
        setValue(1, challengeBraredorId);
        setValue(2, braredorOutcomeId);
        setValue(3, pointsRisked);
        setValue(4, netPointsRefunded);
        setValue(5, netPointsEarned);
        setValue(6, reResolution);
        setValue(7, createTime);
        // update_time is set like any other slot here; nothing in this class fills either
        // timestamp automatically, so a null argument stays null.
        setValue(8, updateTime);
    }
}
