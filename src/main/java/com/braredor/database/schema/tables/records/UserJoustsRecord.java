/*
 * Holds one row of the user jousts table as a jOOQ updatable record of thirteen positional values.
 * These are a Long id; further Long columns for point pool, braredor, points risked, free points
 * risked, outcome, net points earned, grant type, transaction fee, and final and refund bet
 * points; then create and update timestamps. Each named accessor reads or writes one fixed index
 * from 0 to 12. The Record13 fieldN and valueN methods forward to those accessors or to the
 * columns of the shared table instance, with N one above the index. Both constructors bind to that
 * table instance, which jOOQ uses for the single-column key and as the target of store and delete.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.UserJousts;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record13;
import org.jooq.Row13;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one user's stake in a braredor. All eleven numeric columns are Long, so the compiler
 * cannot catch a wrong index between them.
 */
public class UserJoustsRecord extends UpdatableRecordImpl<UserJoustsRecord>
        implements Record13<Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> {

    /**
     * Fixes the Java serialization version, so serialized records stay readable only while the
     * class layout stays compatible with it.
     */
    private static final long serialVersionUID = 1603716349;

    /**
     * Index 0 is the id column. field1, value1 and the full constructor all rely on this position.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    public Long getId() {
        return (Long) getValue(0);
    }

    public void setPointPoolId(Long value) {
        setValue(1, value);
    }

    public Long getPointPoolId() {
        return (Long) getValue(1);
    }

    public void setBraredorId(Long value) {
        setValue(2, value);
    }

    public Long getBraredorId() {
        return (Long) getValue(2);
    }

    /**
     * Points risked at index 3 and free points risked at index 4 are adjacent Long columns, so
     * swapping them would compile and silently exchange the two amounts.
     */
    public void setPointsRisked(Long value) {
        setValue(3, value);
    }

    public Long getPointsRisked() {
        return (Long) getValue(3);
    }

    public void setFreePointsRisked(Long value) {
        setValue(4, value);
    }

    public Long getFreePointsRisked() {
        return (Long) getValue(4);
    }

    public void setBraredorOutcomeId(Long value) {
        setValue(5, value);
    }

    public Long getBraredorOutcomeId() {
        return (Long) getValue(5);
    }

    /**
     * Net points earned is a plain stored value at index 6 that nothing in this record computes.
     * It stays null until it is set or loaded.
     */
    public void setNetPointsEarned(Long value) {
        setValue(6, value);
    }

    public Long getNetPointsEarned() {
        return (Long) getValue(6);
    }

    public void setPointGrantTypeId(Long value) {
        setValue(7, value);
    }

    public Long getPointGrantTypeId() {
        return (Long) getValue(7);
    }

    /**
     * Transaction fee, final bet points and refund bet points occupy indices 8, 9 and 10. Each is
     * stored as given and is not derived here from points risked or from each other.
     */
    public void setTransactionFee(Long value) {
        setValue(8, value);
    }

    public Long getTransactionFee() {
        return (Long) getValue(8);
    }

    public void setFinalBetPoints(Long value) {
        setValue(9, value);
    }

    public Long getFinalBetPoints() {
        return (Long) getValue(9);
    }

    public void setRefundBetPoints(Long value) {
        setValue(10, value);
    }

    public Long getRefundBetPoints() {
        return (Long) getValue(10);
    }

    /**
     * The create and update timestamps take the last two indices, 11 and 12, after all eleven Long
     * columns.
     */
    public void setCreateTime(Timestamp value) {
        setValue(11, value);
    }

    public Timestamp getCreateTime() {
        return (Timestamp) getValue(11);
    }

    public void setUpdateTime(Timestamp value) {
        setValue(12, value);
    }

    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(12);
    }

    @Override
    public Record1<Long> key() {
        // The raw cast assumes the table declares a one-column Long key. Because it is unchecked,
        // a mismatch would only surface as a ClassCastException once the key value is read.
        return (Record1) super.key();
    }

    @Override
    public Row13<Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
        // Returns the thirteen column Field objects in index order, the same order in which
        // valuesRow returns the current values.
        return (Row13) super.fieldsRow();
    }

    @Override
    public Row13<Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
        return (Row13) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Returns the column constant from the single shared table instance. field1 pairs with
        // setValue index 0.
        return UserJousts.USER_JOUSTS.ID;
    }

    @Override
    public Field<Long> field2() {
        return UserJousts.USER_JOUSTS.POINT_POOL_ID;
    }

    @Override
    public Field<Long> field3() {
        return UserJousts.USER_JOUSTS.BRAREDOR_ID;
    }

    @Override
    public Field<Long> field4() {
        return UserJousts.USER_JOUSTS.POINTS_RISKED;
    }

    @Override
    public Field<Long> field5() {
        return UserJousts.USER_JOUSTS.FREE_POINTS_RISKED;
    }

    @Override
    public Field<Long> field6() {
        return UserJousts.USER_JOUSTS.BRAREDOR_OUTCOME_ID;
    }

    @Override
    public Field<Long> field7() {
        return UserJousts.USER_JOUSTS.NET_POINTS_EARNED;
    }

    @Override
    public Field<Long> field8() {
        return UserJousts.USER_JOUSTS.POINT_GRANT_TYPE_ID;
    }

    @Override
    public Field<Long> field9() {
        return UserJousts.USER_JOUSTS.TRANSACTION_FEE;
    }

    @Override
    public Field<Long> field10() {
        // The two-digit suffixes follow the same offset: field10 is index 9, the final bet points
        // column.
        return UserJousts.USER_JOUSTS.FINAL_BET_POINTS;
    }

    @Override
    public Field<Long> field11() {
        return UserJousts.USER_JOUSTS.REFUND_BET_POINTS;
    }

    @Override
    public Field<Timestamp> field12() {
        return UserJousts.USER_JOUSTS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field13() {
        return UserJousts.USER_JOUSTS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Reads through the named getter, so the valueN result always matches the getter for index
        // N minus 1.
        return getId();
    }

    @Override
    public Long value2() {
        return getPointPoolId();
    }

    @Override
    public Long value3() {
        return getBraredorId();
    }

    @Override
    public Long value4() {
        return getPointsRisked();
    }

    @Override
    public Long value5() {
        return getFreePointsRisked();
    }

    @Override
    public Long value6() {
        return getBraredorOutcomeId();
    }

    @Override
    public Long value7() {
        return getNetPointsEarned();
    }

    @Override
    public Long value8() {
        return getPointGrantTypeId();
    }

    @Override
    public Long value9() {
        return getTransactionFee();
    }

    @Override
    public Long value10() {
        // value10 returns final bet points from index 9, not the refund at index 10.
        return getFinalBetPoints();
    }

    @Override
    public Long value11() {
        return getRefundBetPoints();
    }

    @Override
    public Timestamp value12() {
        return getCreateTime();
    }

    @Override
    public Timestamp value13() {
        return getUpdateTime();
    }

    @Override
    public UserJoustsRecord value1(Long value) {
        // Returns this so that calls can chain, as in value4(100L).value5(20L), which sets index 3
        // to 100 and index 4 to 20.
        setId(value);
        return this;
    }

    @Override
    public UserJoustsRecord value2(Long value) {
        setPointPoolId(value);
        return this;
    }

    @Override
    public UserJoustsRecord value3(Long value) {
        setBraredorId(value);
        return this;
    }

    @Override
    public UserJoustsRecord value4(Long value) {
        setPointsRisked(value);
        return this;
    }

    @Override
    public UserJoustsRecord value5(Long value) {
        setFreePointsRisked(value);
        return this;
    }

    @Override
    public UserJoustsRecord value6(Long value) {
        setBraredorOutcomeId(value);
        return this;
    }

    @Override
    public UserJoustsRecord value7(Long value) {
        setNetPointsEarned(value);
        return this;
    }

    @Override
    public UserJoustsRecord value8(Long value) {
        setPointGrantTypeId(value);
        return this;
    }

    @Override
    public UserJoustsRecord value9(Long value) {
        setTransactionFee(value);
        return this;
    }

    @Override
    public UserJoustsRecord value10(Long value) {
        setFinalBetPoints(value);
        return this;
    }

    @Override
    public UserJoustsRecord value11(Long value) {
        setRefundBetPoints(value);
        return this;
    }

    @Override
    public UserJoustsRecord value12(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public UserJoustsRecord value13(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public UserJoustsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Long value6,
            Long value7, Long value8, Long value9, Long value10, Long value11, Timestamp value12, Timestamp value13) {
        return this;
    }

    public UserJoustsRecord() {
        // All thirteen values start null, including the id, until they are set or loaded.
        super(UserJousts.USER_JOUSTS);
    }

    public UserJoustsRecord(Long id, Long pointPoolId, Long braredorId, Long pointsRisked, Long freePointsRisked,
            Long braredorOutcomeId, Long netPointsEarned, Long pointGrantTypeId, Long transactionFee,
            Long finalBetPoints, Long refundBetPoints, Timestamp createTime, Timestamp updateTime) {
        super(UserJousts.USER_JOUSTS);

        // Parameter order matches index order. For example, the eleventh argument,
        // refundBetPoints, goes to index 10, which getRefundBetPoints and value11 read back.
        setValue(0, id);
        setValue(1, pointPoolId);
        setValue(2, braredorId);
        setValue(3, pointsRisked);
        setValue(4, freePointsRisked);
        setValue(5, braredorOutcomeId);
        setValue(6, netPointsEarned);
        setValue(7, pointGrantTypeId);
        setValue(8, transactionFee);
        setValue(9, finalBetPoints);
        setValue(10, refundBetPoints);
        setValue(11, createTime);
        setValue(12, updateTime);
    }
}
