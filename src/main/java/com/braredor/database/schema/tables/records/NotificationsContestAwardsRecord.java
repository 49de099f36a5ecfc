/*
 * Holds one row of braredor.notifications_contest_awards in twelve indexed slots and reaches each
 * slot three ways. The named getters and setters call jOOQ's getValue and setValue with indexes 0
 * to 11. The Record12 valueN methods and values() go through those named accessors, and the fieldN
 * methods return the matching column of the shared NOTIFICATIONS_CONTEST_AWARDS table instance.
 * Position N always maps to slot N minus one, so getRefunded, value4() and getValue(3) read the
 * same value. Only slot 7 is BigDecimal, and key() exposes the single Long primary-key value.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.NotificationsContestAwards;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record12;
import org.jooq.Row12;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of table braredor.notifications_contest_awards, typed as twelve columns: Long, Long, two
 * Boolean, three Long, BigDecimal, two Long and two Timestamp. Every index and fieldN/valueN
 * method follows this order.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class NotificationsContestAwardsRecord extends UpdatableRecordImpl<NotificationsContestAwardsRecord> implements Record12<Long, Long, Boolean, Boolean, Long, Long, Long, BigDecimal, Long, Long, Timestamp, Timestamp> {

    // Serialization version stamp; a different value makes earlier serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1657461907;

    /**
     * Setter for <code>braredor.notifications_contest_awards.notification_id</code>.
     */
    public void setNotificationId(Long value) {
        // Slot 0; setValue marks the field changed, so store() writes it even when it is null.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.notification_id</code>.
     */
    public Long getNotificationId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.contest_id</code>.
     */
    public void setContestId(Long value) {
        // contest_id is slot 1, which is value2 and field2 in the Record12 view.
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.contest_id</code>.
     */
    public Long getContestId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.re_resolution</code>.
     */
    public void setReResolution(Boolean value) {
        // Slots 2 and 3 are both Boolean, so swapping re_resolution and refunded compiles and goes
        // unnoticed; each is also a wrapper in which null is a third state.
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.re_resolution</code>.
     */
    public Boolean getReResolution() {
        // Unboxing a null result in a condition such as if (getReResolution()) throws
        // NullPointerException.
        return (Boolean) getValue(2);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.refunded</code>.
     */
    public void setRefunded(Boolean value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.refunded</code>.
     */
    public Boolean getRefunded() {
        return (Boolean) getValue(3);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.final_standing</code>.
     */
    public void setFinalStanding(Long value) {
        // Slots 4 to 6 are three Long columns in a row, so their indexes must not be shuffled:
        // setFinalStanding writes 4, setFinalStandingPoints 5 and setFinalStandingAwardContestId
        // 6.
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.final_standing</code>.
     */
    public Long getFinalStanding() {
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.final_standing_points</code>.
     */
    public void setFinalStandingPoints(Long value) {
        // final_standing_points is slot 5, read back by value6 and named by field6.
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.final_standing_points</code>.
     */
    public Long getFinalStandingPoints() {
        return (Long) getValue(5);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.final_standing_award_contest_id</code>.
     */
    public void setFinalStandingAwardContestId(Long value) {
        // A Long id column at slot 6. net_winnings_award_contest_id at slot 9 has the same type,
        // so a swapped index would not be caught by the compiler.
        setValue(6, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.final_standing_award_contest_id</code>.
     */
    public Long getFinalStandingAwardContestId() {
        return (Long) getValue(6);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.final_standing_tickets</code>.
     */
    public void setFinalStandingTickets(BigDecimal value) {
        // final_standing_tickets is the only BigDecimal slot. BigDecimal.equals also compares
        // scale, so 1.0 and 1.00 are unequal there, while compareTo treats them as equal.
        setValue(7, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.final_standing_tickets</code>.
     */
    public BigDecimal getFinalStandingTickets() {
        // Returns null if the slot was never set or loaded, so arithmetic on the result needs a
        // null check.
        return (BigDecimal) getValue(7);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.net_winnings_points</code>.
     */
    public void setNetWinningsPoints(Long value) {
        // Slots 8 and 9 follow the BigDecimal one: net_winnings_points, then
        // net_winnings_award_contest_id, both Long.
        setValue(8, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.net_winnings_points</code>.
     */
    public Long getNetWinningsPoints() {
        return (Long) getValue(8);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.net_winnings_award_contest_id</code>.
     */
    public void setNetWinningsAwardContestId(Long value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.net_winnings_award_contest_id</code>.
     */
    public Long getNetWinningsAwardContestId() {
        return (Long) getValue(9);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        // create_time and update_time are slots 10 and 11; this class never fills them, so they
        // hold only what a caller sets or a load from the table brings in.
        setValue(10, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(10);
    }

    /**
     * Setter for <code>braredor.notifications_contest_awards.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(11, value);
    }

    /**
     * Getter for <code>braredor.notifications_contest_awards.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(11);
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
        // and refresh find the row by that value.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record12 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row12<Long, Long, Boolean, Boolean, Long, Long, Long, BigDecimal, Long, Long, Timestamp, Timestamp> fieldsRow() {
        // All twelve columns as a typed Row12 in slot order; the raw cast relies on the record
        // having exactly twelve fields.
        return (Row12) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row12<Long, Long, Boolean, Boolean, Long, Long, Long, BigDecimal, Long, Long, Timestamp, Timestamp> valuesRow() {
        // Current values as a Row12 of bind values, position by position with fieldsRow().
        return (Row12) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // Each fieldN returns a column of the shared static table instance. Field N matches slot N
        // minus one, so field8 is FINAL_STANDING_TICKETS at slot 7.
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.NOTIFICATION_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.CONTEST_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Boolean> field3() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.RE_RESOLUTION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Boolean> field4() {
        // field4 is REFUNDED, the second of the two Boolean columns.
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.REFUNDED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field5() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field6() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_POINTS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field7() {
        // field7 is FINAL_STANDING_AWARD_CONTEST_ID; positions 5 to 7 and 9 to 10 are all Long.
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_AWARD_CONTEST_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<BigDecimal> field8() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_TICKETS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field9() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_POINTS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field10() {
        // field10 is the last Long column before the two timestamps.
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_AWARD_CONTEST_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field11() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field12() {
        return NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Every valueN getter delegates to the named getter, so positional and named reads always
        // agree.
        return getNotificationId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getContestId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean value3() {
        return getReResolution();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean value4() {
        return getRefunded();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value5() {
        return getFinalStanding();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value6() {
        return getFinalStandingPoints();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value7() {
        return getFinalStandingAwardContestId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal value8() {
        // value8 returns BigDecimal, the only position in this Record12 with that type.
        return getFinalStandingTickets();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value9() {
        return getNetWinningsPoints();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value10() {
        return getNetWinningsAwardContestId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value11() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value12() {
        // value12 reads update_time, the last slot, at index 11.
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value1(Long value) {
        setNotificationId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value2(Long value) {
        setContestId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value3(Boolean value) {
        // The setters in the Record12 view reuse the named setters, so each marks its field
        // changed just as a direct call does.
        setReResolution(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value4(Boolean value) {
        setRefunded(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value5(Long value) {
        setFinalStanding(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value6(Long value) {
        setFinalStandingPoints(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value7(Long value) {
        // value7 writes slot 6; passing a final_standing_points value here would compile, since
        // both are Long.
        setFinalStandingAwardContestId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value8(BigDecimal value) {
        setFinalStandingTickets(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value9(Long value) {
        setNetWinningsPoints(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value10(Long value) {
        setNetWinningsAwardContestId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value11(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord value12(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NotificationsContestAwardsRecord values(Long value1, Long value2, Boolean value3, Boolean value4, Long value5, Long value6, Long value7, BigDecimal value8, Long value9, Long value10, Timestamp value11, Timestamp value12) {
        // Applies the twelve arguments in column order through the valueN setters, marking every
        // field changed. For example values(7L, 40L, false, false, 2L, 300L, 40L, new
        // BigDecimal("1.5"), 250L, 40L, t, t) leaves final_standing 2, final_standing_points 300
        // and final_standing_tickets 1.5.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        value9(value9);
        value10(value10);
        value11(value11);
        value12(value12);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached NotificationsContestAwardsRecord
     */
    public NotificationsContestAwardsRecord() {
        // Binds the record to the contest awards table's twelve fields; store() needs the record
        // attached to a configuration first.
        super(NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS);
    }

    /**
     * Create a detached, initialised NotificationsContestAwardsRecord
     */
    public NotificationsContestAwardsRecord(Long notificationId, Long contestId, Boolean reResolution, Boolean refunded, Long finalStanding, Long finalStandingPoints, Long finalStandingAwardContestId, BigDecimal finalStandingTickets, Long netWinningsPoints, Long netWinningsAwardContestId, Timestamp createTime, Timestamp updateTime) {
        super(NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS);

        // Writes slots 0 to 11 by index in parameter order rather than through the named setters;
        // every slot, null ones too, ends up marked changed.
        setValue(0, notificationId);
        setValue(1, contestId);
        setValue(2, reResolution);
        setValue(3, refunded);
        setValue(4, finalStanding);
        setValue(5, finalStandingPoints);
        setValue(6, finalStandingAwardContestId);
        // finalStandingTickets goes to slot 7, the BigDecimal slot, between the Long columns at 6
        // and 8.
        setValue(7, finalStandingTickets);
        setValue(8, netWinningsPoints);
        setValue(9, netWinningsAwardContestId);
        setValue(10, createTime);
        // update_time is stored as passed; no default time is supplied here.
        setValue(11, updateTime);
    }
}
