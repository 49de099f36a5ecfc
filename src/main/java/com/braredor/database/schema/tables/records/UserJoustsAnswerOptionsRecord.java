/*
 * Holds one row linking a user braredor to an answer option with integer odds, as a jOOQ updatable
 * record of six positional values: two Long ids, odds numerator and denominator, and two
 * timestamps. Named accessors map to fixed indices 0 to 5. The Record6 fieldN and valueN methods
 * forward to those accessors or to the matching columns of the shared table instance, with N one
 * above the index. Both constructors bind to that table instance, through which jOOQ finds the key
 * that store and delete act on.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.UserJoustsAnswerOptions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for the link between a user braredor and an answer option, together with that option's odds.
 * It has no surrogate id; the row is identified by the user braredor and answer option pair.
 */
public class UserJoustsAnswerOptionsRecord
        extends UpdatableRecordImpl<UserJoustsAnswerOptionsRecord>
        implements Record6<Long, Long, Integer, Integer, Timestamp, Timestamp> {

    /**
     * Fixes the Java serialization version, so serialized records stay readable only while the
     * class layout stays compatible with it.
     */
    private static final long serialVersionUID = 1732258774;

    public void setUserBraredorId(Long value) {
        setValue(0, value);
    }

    public Long getUserBraredorId() {
        return (Long) getValue(0);
    }

    public void setAnswerOptionId(Long value) {
        setValue(1, value);
    }

    public Long getAnswerOptionId() {
        return (Long) getValue(1);
    }

    /**
     * Numerator and denominator are kept as two separate Integer columns at indices 2 and 3 rather
     * than as a ratio. Nothing here rejects a zero or null denominator, so any code that divides
     * by getOddsDenominator must handle both cases.
     */
    public void setOddsNumerator(Integer value) {
        setValue(2, value);
    }

    public Integer getOddsNumerator() {
        // Returns null while the value is unset, so unboxing the result straight into an int would
        // throw a NullPointerException.
        return (Integer) getValue(2);
    }

    public void setOddsDenominator(Integer value) {
        setValue(3, value);
    }

    public Integer getOddsDenominator() {
        return (Integer) getValue(3);
    }

    public void setCreateTime(Timestamp value) {
        setValue(4, value);
    }

    public Timestamp getCreateTime() {
        return (Timestamp) getValue(4);
    }

    public void setUpdateTime(Timestamp value) {
        setValue(5, value);
    }

    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(5);
    }

    @Override
    public Record2<Long, Long> key() {
        // The primary key is composite: user braredor id and answer option id, in that order. Both
        // must be set before the row can be stored or deleted.
        return (Record2) super.key();
    }

    @Override
    public Row6<Long, Long, Integer, Integer, Timestamp, Timestamp> fieldsRow() {
        // Returns the six column Field objects in index order, the same order in which valuesRow
        // returns the current values.
        return (Row6) super.fieldsRow();
    }

    @Override
    public Row6<Long, Long, Integer, Integer, Timestamp, Timestamp> valuesRow() {
        return (Row6) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // field1 maps to index 0 and each later fieldN to index N minus 1, all taken from the
        // shared table instance.
        return UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID;
    }

    @Override
    public Field<Long> field2() {
        return UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID;
    }

    @Override
    public Field<Integer> field3() {
        return UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR;
    }

    @Override
    public Field<Integer> field4() {
        return UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR;
    }

    @Override
    public Field<Timestamp> field5() {
        return UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field6() {
        return UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Reads through the named getter, so value3 returns the odds numerator stored at index 2.
        return getUserBraredorId();
    }

    @Override
    public Long value2() {
        return getAnswerOptionId();
    }

    @Override
    public Integer value3() {
        return getOddsNumerator();
    }

    @Override
    public Integer value4() {
        return getOddsDenominator();
    }

    @Override
    public Timestamp value5() {
        return getCreateTime();
    }

    @Override
    public Timestamp value6() {
        return getUpdateTime();
    }

    @Override
    public UserJoustsAnswerOptionsRecord value1(Long value) {
        // Returns this so that key and odds setters can chain, as in
        // value1(7L).value2(9L).value3(3).value4(2) for odds of 3 over 2.
        setUserBraredorId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionsRecord value2(Long value) {
        setAnswerOptionId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionsRecord value3(Integer value) {
        setOddsNumerator(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionsRecord value4(Integer value) {
        setOddsDenominator(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionsRecord value5(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionsRecord value6(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionsRecord values(Long value1, Long value2, Integer value3, Integer value4, Timestamp value5, Timestamp value6) {
        return this;
    }

    public UserJoustsAnswerOptionsRecord() {
        // Both key values start null, so the key stays incomplete until both are set.
        super(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS);
    }

    public UserJoustsAnswerOptionsRecord(Long userBraredorId, Long answerOptionId, Integer oddsNumerator, Integer oddsDenominator, Timestamp createTime, Timestamp updateTime) {
        super(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS);

        // Parameter order matches index order, so the third and fourth arguments become the odds
        // numerator and denominator at indices 2 and 3.
        setValue(0, userBraredorId);
        setValue(1, answerOptionId);
        setValue(2, oddsNumerator);
        setValue(3, oddsDenominator);
        setValue(4, createTime);
        setValue(5, updateTime);
    }
}
