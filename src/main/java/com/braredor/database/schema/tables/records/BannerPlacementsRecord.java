/*
 * Holds one row of the BANNER_PLACEMENTS table as a jOOQ updatable record with eight values, which
 * jOOQ keeps by zero-based position. The named getters and setters read and write those positions
 * directly. The one-based Record8 methods (fieldN, valueN, the valueN setters and values) delegate
 * to them, so position 0 backs field1 and value1, and position 7 backs field8 and value8. key,
 * fieldsRow and valuesRow narrow jOOQ's untyped results to the typed forms Record8 declares. Both
 * constructors bind the record to the static BannerPlacements.BANNER_PLACEMENTS table without
 * attaching a database configuration, so storing, refreshing or deleting needs an attached record.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BannerPlacements;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the unchecked and raw-type warnings that the raw casts below, such as (Record1) and
 * (Row8), would otherwise produce.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BannerPlacementsRecord extends UpdatableRecordImpl<BannerPlacementsRecord> implements Record8<Long, Long, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> {

    // Serialization version identifier for this class; if it changes, instances serialized under
    // the old value fail to deserialize.
    private static final long serialVersionUID = 883632658;

    /**
     * Setter for <code>BANNER_PLACEMENTS.ID</code>.
     */
    public void setId(Long value) {
        // Position 0 must match the first column of the BANNER_PLACEMENTS table definition and
        // field1(). jOOQ records the write as a change, so the value takes part in the next
        // store().
        setValue(0, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.ID</code>.
     */
    public Long getId() {
        // An unset or SQL NULL column comes back as null, and the cast passes null through, so
        // callers that unbox to long must check for null first.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.BANNER_ID</code>.
     */
    public void setBannerId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.BANNER_ID</code>.
     */
    public Long getBannerId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.CONTEST_ID</code>.
     */
    public void setContestId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.CONTEST_ID</code>.
     */
    public Long getContestId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.PAGE_ID</code>.
     */
    public void setPageId(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.PAGE_ID</code>.
     */
    public Long getPageId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.FIRST_VISIBLE_TIME</code>.
     */
    public void setFirstVisibleTime(Timestamp value) {
        // Index 4 is the fifth column, so the one-based accessors field5 and value5 map here and
        // not to field4 and value4.
        setValue(4, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.FIRST_VISIBLE_TIME</code>.
     */
    public Timestamp getFirstVisibleTime() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.LAST_VISIBLE_TIME</code>.
     */
    public void setLastVisibleTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.LAST_VISIBLE_TIME</code>.
     */
    public Timestamp getLastVisibleTime() {
        return (Timestamp) getValue(5);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(6);
    }

    /**
     * Setter for <code>BANNER_PLACEMENTS.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>BANNER_PLACEMENTS.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows jOOQ's primary-key record to a single Long value, as the declared Record1<Long>
        // states. It holds only the key, not the other seven columns.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record8 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row8<Long, Long, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> fieldsRow() {
        // Returns the eight column fields in table order, which is the same order that field1 to
        // field8 and value1 to value8 follow.
        return (Row8) super.fieldsRow();
    }

    @Override
    public Row8<Long, Long, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> valuesRow() {
        // Unlike fieldsRow, this row carries data: the values the record holds when it is called,
        // including any setter calls made so far.
        return (Row8) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Each fieldN returns the shared column object from the static table instance and never
        // reads this record, so the result is the same for every BannerPlacementsRecord.
        return BannerPlacements.BANNER_PLACEMENTS.ID;
    }

    @Override
    public Field<Long> field2() {
        return BannerPlacements.BANNER_PLACEMENTS.BANNER_ID;
    }

    @Override
    public Field<Long> field3() {
        return BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID;
    }

    @Override
    public Field<Long> field4() {
        return BannerPlacements.BANNER_PLACEMENTS.PAGE_ID;
    }

    @Override
    public Field<Timestamp> field5() {
        return BannerPlacements.BANNER_PLACEMENTS.FIRST_VISIBLE_TIME;
    }

    @Override
    public Field<Timestamp> field6() {
        return BannerPlacements.BANNER_PLACEMENTS.LAST_VISIBLE_TIME;
    }

    @Override
    public Field<Timestamp> field7() {
        return BannerPlacements.BANNER_PLACEMENTS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field8() {
        return BannerPlacements.BANNER_PLACEMENTS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Goes through the named getter, so value1() and getId() always return the same thing.
        // Moving a column means changing the getter index and field1 together.
        return getId();
    }

    @Override
    public Long value2() {
        return getBannerId();
    }

    @Override
    public Long value3() {
        return getContestId();
    }

    @Override
    public Long value4() {
        return getPageId();
    }

    @Override
    public Timestamp value5() {
        return getFirstVisibleTime();
    }

    @Override
    public Timestamp value6() {
        return getLastVisibleTime();
    }

    @Override
    public Timestamp value7() {
        return getCreateTime();
    }

    @Override
    public Timestamp value8() {
        return getUpdateTime();
    }

    @Override
    public BannerPlacementsRecord value1(Long value) {
        setId(value);
        // Returning this lets callers chain writes, for example record.value1(5L).value2(7L),
        // which sets positions 0 and 1.
        return this;
    }

    @Override
    public BannerPlacementsRecord value2(Long value) {
        setBannerId(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord value3(Long value) {
        setContestId(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord value4(Long value) {
        setPageId(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord value5(Timestamp value) {
        setFirstVisibleTime(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord value6(Timestamp value) {
        setLastVisibleTime(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord value7(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord value8(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public BannerPlacementsRecord values(Long value1, Long value2, Long value3, Long value4, Timestamp value5, Timestamp value6, Timestamp value7, Timestamp value8) {
        // Writes all eight positions in order through the one-based setters, so every column is
        // assigned and none keeps its earlier value.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BannerPlacementsRecord
     */
    public BannerPlacementsRecord() {
        // Creates a record whose eight values are all null and which has no attached
        // configuration.
        super(BannerPlacements.BANNER_PLACEMENTS);
    }

    /**
     * Create a detached, initialised BannerPlacementsRecord
     */
    public BannerPlacementsRecord(Long id, Long bannerId, Long contestId, Long pageId, Timestamp firstVisibleTime, Timestamp lastVisibleTime, Timestamp createTime, Timestamp updateTime) {
        // Binds the record to the same static table as the no-argument constructor before any
        // value is written, because the positions below are resolved against that table's fields.
        super(BannerPlacements.BANNER_PLACEMENTS);

        // Writes the arguments straight into positions 0 to 7. The effect on each position matches
        // calling setId through setUpdateTime in turn, so the argument order must follow the
        // column order.
        setValue(0, id);
        setValue(1, bannerId);
        setValue(2, contestId);
        setValue(3, pageId);
        setValue(4, firstVisibleTime);
        setValue(5, lastVisibleTime);
        setValue(6, createTime);
        setValue(7, updateTime);
    }
}
