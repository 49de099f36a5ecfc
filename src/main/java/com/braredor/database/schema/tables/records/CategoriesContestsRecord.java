/*
 * Holds one row of CATEGORIES_CONTESTS as a jOOQ updatable record with four values: two Long ids
 * at positions 0 and 1 and two timestamps at positions 2 and 3. The one-based Record4 accessors
 * delegate to the named getters and setters, and key narrows the primary key to two Long values.
 * The constructors bind the record to the static CategoriesContests.CATEGORIES_CONTESTS table
 * without attaching a database configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.CategoriesContests;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the warnings from the raw (Record2) and (Row4) casts in this class.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class CategoriesContestsRecord extends UpdatableRecordImpl<CategoriesContestsRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

    // Serialization version identifier; changing it breaks deserialization of instances written
    // under the old value.
    private static final long serialVersionUID = -1765899995;

    /**
     * Setter for <code>CATEGORIES_CONTESTS.CATEGORY_ID</code>.
     */
    public void setCategoryId(Long value) {
        // Position 0 corresponds to field1 and value1, and the write is tracked as a change for
        // the next store().
        setValue(0, value);
    }

    /**
     * Getter for <code>CATEGORIES_CONTESTS.CATEGORY_ID</code>.
     */
    public Long getCategoryId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>CATEGORIES_CONTESTS.CONTEST_ID</code>.
     */
    public void setContestId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>CATEGORIES_CONTESTS.CONTEST_ID</code>.
     */
    public Long getContestId() {
        // Returns null when position 1 is unset; unboxing that to long throws
        // NullPointerException.
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>CATEGORIES_CONTESTS.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>CATEGORIES_CONTESTS.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>CATEGORIES_CONTESTS.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>CATEGORIES_CONTESTS.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<Long, Long> key() {
        // Narrows the primary key to a Record2 of two Long values, so a lookup or update by key
        // needs both values, not one.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
        // The four column fields in table order, the same order that field1 to field4 use.
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
        // The four current values in the same order as fieldsRow.
        return (Row4) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Column objects come from the static table instance and are shared by every record of
        // this type.
        return CategoriesContests.CATEGORIES_CONTESTS.CATEGORY_ID;
    }

    @Override
    public Field<Long> field2() {
        return CategoriesContests.CATEGORIES_CONTESTS.CONTEST_ID;
    }

    @Override
    public Field<Timestamp> field3() {
        return CategoriesContests.CATEGORIES_CONTESTS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field4() {
        return CategoriesContests.CATEGORIES_CONTESTS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Delegates to the named getter so that value1 and getCategoryId read the same position.
        return getCategoryId();
    }

    @Override
    public Long value2() {
        return getContestId();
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
    public CategoriesContestsRecord value1(Long value) {
        // Writes position 0 and returns this, so calls such as value1(a).value2(b) chain.
        setCategoryId(value);
        return this;
    }

    @Override
    public CategoriesContestsRecord value2(Long value) {
        setContestId(value);
        return this;
    }

    @Override
    public CategoriesContestsRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public CategoriesContestsRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public CategoriesContestsRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
        // Writes positions 0 to 3 in order through the one-based setters, so every column is
        // assigned.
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
     * Create a detached CategoriesContestsRecord
     */
    public CategoriesContestsRecord() {
        // Creates a detached record with all four values null.
        super(CategoriesContests.CATEGORIES_CONTESTS);
    }

    /**
     * Create a detached, initialised CategoriesContestsRecord
     */
    public CategoriesContestsRecord(Long categoryId, Long contestId, Timestamp createTime, Timestamp updateTime) {
        super(CategoriesContests.CATEGORIES_CONTESTS);

        // Fills positions 0 to 3 in constructor-argument order, so the argument order must match
        // both the table's column order and field1 to field4.
        setValue(0, categoryId);
        setValue(1, contestId);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
