/*
 * Holds one row of the user jousts answer option resolution queue table as a jOOQ updatable record
 * of nine positional values: an Integer id, five Long ids, then three timestamps. Each named
 * getter and setter reads or writes one fixed index, and the Record9 fieldN and valueN methods
 * forward either to those accessors or to the matching column constants of the shared table
 * instance, with N one above the index. Index, typed accessor and column must therefore stay in
 * step. Both constructors bind the record to that table instance, which jOOQ uses to resolve
 * fields, the primary key and the target of store and delete.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.UserJoustsAnswerOptionResolutionQueue;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

public class UserJoustsAnswerOptionResolutionQueueRecord
        extends UpdatableRecordImpl<UserJoustsAnswerOptionResolutionQueueRecord>
        implements Record9<Integer, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp> {

    /**
     * Fixes the Java serialization version, so serialized records stay readable only while the
     * class layout stays compatible with it.
     */
    private static final long serialVersionUID = -142724597;

    /**
     * Index 0 is the id column, and field1, value1 and the full constructor use the same position.
     * Moving it here without moving the others would pair values with the wrong columns.
     */
    public void setId(Integer value) {
        setValue(0, value);
    }

    public Integer getId() {
        // The cast is unchecked at compile time and holds only while index 0 stores an Integer, as
        // the Record9 type parameters and field1's Field<Integer> declare.
        return (Integer) getValue(0);
    }

    public void setContestId(Long value) {
        setValue(1, value);
    }

    public Long getContestId() {
        return (Long) getValue(1);
    }

    /**
     * Braredor id at index 2 and user braredor id at index 5 are both Long, so swapping the two
     * indices would compile and silently store each id in the other's column.
     */
    public void setBraredorId(Long value) {
        setValue(2, value);
    }

    public Long getBraredorId() {
        return (Long) getValue(2);
    }

    public void setPayoutTypeId(Long value) {
        setValue(3, value);
    }

    public Long getPayoutTypeId() {
        return (Long) getValue(3);
    }

    public void setAnswerOptionId(Long value) {
        setValue(4, value);
    }

    public Long getAnswerOptionId() {
        return (Long) getValue(4);
    }

    public void setUserBraredorId(Long value) {
        setValue(5, value);
    }

    public Long getUserBraredorId() {
        return (Long) getValue(5);
    }

    /**
     * Resolution start time sits at index 6, ahead of the create and update timestamps at 7 and 8,
     * and stays null until it is set.
     */
    public void setResolutionStartTime(Timestamp value) {
        setValue(6, value);
    }

    public Timestamp getResolutionStartTime() {
        return (Timestamp) getValue(6);
    }

    public void setCreateTime(Timestamp value) {
        setValue(7, value);
    }

    public Timestamp getCreateTime() {
        return (Timestamp) getValue(7);
    }

    public void setUpdateTime(Timestamp value) {
        setValue(8, value);
    }

    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(8);
    }

    @Override
    public Record1<Integer> key() {
        // The raw cast assumes the table declares a one-column Integer key. Because it is
        // unchecked, a mismatch would only surface as a ClassCastException once the key value is
        // read.
        return (Record1) super.key();
    }

    @Override
    public Row9<Integer, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp> fieldsRow() {
        // Returns the nine column Field objects in index order, which matches the order of the
        // values that valuesRow returns.
        return (Row9) super.fieldsRow();
    }

    @Override
    public Row9<Integer, Long, Long, Long, Long, Long, Timestamp, Timestamp, Timestamp> valuesRow() {
        return (Row9) super.valuesRow();
    }

    @Override
    public Field<Integer> field1() {
        // Returns the column constant from the single shared table instance. field1 pairs with
        // setValue index 0, so every fieldN is one above its index.
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.ID;
    }

    @Override
    public Field<Long> field2() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.CONTEST_ID;
    }

    @Override
    public Field<Long> field3() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.BRAREDOR_ID;
    }

    @Override
    public Field<Long> field4() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.PAYOUT_TYPE_ID;
    }

    @Override
    public Field<Long> field5() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.ANSWER_OPTION_ID;
    }

    @Override
    public Field<Long> field6() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.USER_BRAREDOR_ID;
    }

    @Override
    public Field<Timestamp> field7() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.RESOLUTION_START_TIME;
    }

    @Override
    public Field<Timestamp> field8() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field9() {
        return UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.UPDATE_TIME;
    }

    @Override
    public Integer value1() {
        // Reads through the named getter, so value7, for example, returns the timestamp at index
        // 6.
        return getId();
    }

    @Override
    public Long value2() {
        return getContestId();
    }

    @Override
    public Long value3() {
        return getBraredorId();
    }

    @Override
    public Long value4() {
        return getPayoutTypeId();
    }

    @Override
    public Long value5() {
        return getAnswerOptionId();
    }

    @Override
    public Long value6() {
        return getUserBraredorId();
    }

    @Override
    public Timestamp value7() {
        return getResolutionStartTime();
    }

    @Override
    public Timestamp value8() {
        return getCreateTime();
    }

    @Override
    public Timestamp value9() {
        return getUpdateTime();
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value1(Integer value) {
        // Returns this so that calls can chain, as in new
        // UserJoustsAnswerOptionResolutionQueueRecord().value1(1).value2(5L), which sets index 0
        // to 1 and index 1 to 5.
        setId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value2(Long value) {
        setContestId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value3(Long value) {
        setBraredorId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value4(Long value) {
        setPayoutTypeId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value5(Long value) {
        setAnswerOptionId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value6(Long value) {
        setUserBraredorId(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value7(Timestamp value) {
        setResolutionStartTime(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value8(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord value9(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public UserJoustsAnswerOptionResolutionQueueRecord values(Integer value1, Long value2, Long value3, Long value4, Long value5, Long value6, Timestamp value7, Timestamp value8, Timestamp value9) {
        return this;
    }

    public UserJoustsAnswerOptionResolutionQueueRecord() {
        // All nine values start null, including the id, until they are set or loaded.
        super(UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE);
    }

    public UserJoustsAnswerOptionResolutionQueueRecord(Integer id, Long contestId, Long braredorId, Long payoutTypeId, Long answerOptionId, Long userBraredorId, Timestamp resolutionStartTime, Timestamp createTime, Timestamp updateTime) {
        super(UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE);

        // Parameter order matches index order. For example, the second argument, contestId, goes
        // to index 1, which getContestId and value2 read back.
        setValue(0, id);
        setValue(1, contestId);
        setValue(2, braredorId);
        setValue(3, payoutTypeId);
        setValue(4, answerOptionId);
        setValue(5, userBraredorId);
        setValue(6, resolutionStartTime);
        setValue(7, createTime);
        setValue(8, updateTime);
    }
}
