/*
 * Holds one images row as a jOOQ updatable record tied to the Images.IMAGES table. The named
 * getters and setters read and write numbered value slots. The Record7 valueN methods delegate to
 * those getters and setters, so named and positional access always touch the same slot. The fieldN
 * methods return the matching Images.IMAGES columns in the same order, and key() narrows the
 * primary key to its single Long id.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Images;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for one images row: id, url, description, more_description, tag_id,
 * create_time and update_time at positions 0 to 6.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class ImagesRecord extends UpdatableRecordImpl<ImagesRecord> implements Record7<Long, String, String, String, Integer, Timestamp, Timestamp> {

    // Java serialization checks this number, so changing it stops earlier serialized ImagesRecord
    // instances from being read back.
    private static final long serialVersionUID = 1848705945;

    /**
     * Setter for <code>braredor.images.id</code>.
     */
    public void setId(Long value) {
        // Each slot index must match the column order of Images.IMAGES; writing id to any index
        // other than 0 would store it in another column.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.images.id</code>.
     */
    public Long getId() {
        // The cast relies on slot 0 holding a Long; on a fresh record it returns null rather than
        // throwing.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.images.url</code>.
     */
    public void setUrl(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.images.url</code>.
     */
    public String getUrl() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.images.description</code>.
     */
    public void setDescription(String value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.images.description</code>.
     */
    public String getDescription() {
        return (String) getValue(2);
    }

    /**
     * Setter for <code>braredor.images.more_description</code>.
     */
    public void setMoreDescription(String value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.images.more_description</code>.
     */
    public String getMoreDescription() {
        return (String) getValue(3);
    }

    /**
     * Setter for <code>braredor.images.tag_id</code>.
     */
    public void setTagId(Integer value) {
        // tag_id is an Integer, unlike the Long image id, so callers must not pass the image id
        // type here.
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.images.tag_id</code>.
     */
    public Integer getTagId() {
        return (Integer) getValue(4);
    }

    /**
     * Setter for <code>braredor.images.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        // Nothing here stamps the time; create_time stays null unless a caller or the database
        // fills it.
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.images.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(5);
    }

    /**
     * Setter for <code>braredor.images.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>braredor.images.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(6);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The cast assumes the primary key is the single id column; a key of two columns would not
        // be a Record1 and the cast would fail.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record7 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row7<Long, String, String, String, Integer, Timestamp, Timestamp> fieldsRow() {
        // Returns the column references of the row, not its values; valuesRow gives this record's
        // current values in the same seven positions.
        return (Row7) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row7<Long, String, String, String, Integer, Timestamp, Timestamp> valuesRow() {
        return (Row7) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // field1 must stay paired with value1 and slot 0; the same holds for each later pair, e.g.
        // field5 with value5 and tag_id at slot 4.
        return Images.IMAGES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return Images.IMAGES.URL;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        return Images.IMAGES.DESCRIPTION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field4() {
        return Images.IMAGES.MORE_DESCRIPTION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field5() {
        return Images.IMAGES.TAG_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field6() {
        return Images.IMAGES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field7() {
        return Images.IMAGES.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Delegating to the named getter keeps positional reads and named reads on the same slot.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value2() {
        return getUrl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value3() {
        return getDescription();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value4() {
        return getMoreDescription();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value5() {
        return getTagId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value6() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value7() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value1(Long value) {
        // Returning this lets positional setters chain, e.g. new
        // ImagesRecord().value1(7L).value2("a.png") sets id 7 and url "a.png".
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value2(String value) {
        setUrl(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value3(String value) {
        setDescription(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value4(String value) {
        setMoreDescription(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value5(Integer value) {
        setTagId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value6(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord value7(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagesRecord values(Long value1, String value2, String value3, String value4, Integer value5, Timestamp value6, Timestamp value7) {
        // Assigns positions 1 to 7 in order through the valueN setters; in jOOQ each assignment
        // also marks that field as changed for a later store.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached ImagesRecord
     */
    public ImagesRecord() {
        // The record has no configuration attached, so it must be attached to a context before
        // store or refresh can reach the database.
        super(Images.IMAGES);
    }

    /**
     * Create a detached, initialised ImagesRecord
     */
    public ImagesRecord(Long id, String url, String description, String moreDescription, Integer tagId, Timestamp createTime, Timestamp updateTime) {
        super(Images.IMAGES);

        // Writes the slots directly in column order, with the same effect as calling the named
        // setters one by one.
        setValue(0, id);
        setValue(1, url);
        setValue(2, description);
        setValue(3, moreDescription);
        setValue(4, tagId);
        setValue(5, createTime);
        setValue(6, updateTime);
    }
}
