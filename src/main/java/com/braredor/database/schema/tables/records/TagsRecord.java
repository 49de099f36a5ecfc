/*
 * Holds one tags row as a jOOQ updatable record tied to the Tags.TAGS table. Named getters and
 * setters read and write numbered slots. The Record7 valueN methods delegate to them, so
 * positional and named access stay on the same slot. The fieldN methods hand out the Tags.TAGS
 * columns in that order, and key() narrows the primary key to its single Integer id.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Tags;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for one tags row: id, name, type, create_time, update_time, height and
 * width at positions 0 to 6.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class TagsRecord extends UpdatableRecordImpl<TagsRecord> implements Record7<Integer, String, String, Timestamp, Timestamp, Integer, Integer> {

    // Java serialization checks this number, so changing it prevents earlier serialized TagsRecord
    // instances from being read back.
    private static final long serialVersionUID = 213676297;

    /**
     * Setter for <code>braredor.tags.id</code>.
     */
    public void setId(Integer value) {
        // Tag ids are Integer here, matching the Integer tag_id slot of ImagesRecord.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.tags.id</code>.
     */
    public Integer getId() {
        return (Integer) getValue(0);
    }

    /**
     * Setter for <code>braredor.tags.name</code>.
     */
    public void setName(String value) {
        // Slot indices must follow the column order of Tags.TAGS; index 1 is name, and a wrong
        // index would write into another column.
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.tags.name</code>.
     */
    public String getName() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.tags.type</code>.
     */
    public void setType(String value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.tags.type</code>.
     */
    public String getType() {
        return (String) getValue(2);
    }

    /**
     * Setter for <code>braredor.tags.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        // Unlike images, the timestamps sit at slots 3 and 4, before height and width, so they
        // follow the declared Record7 type order.
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.tags.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(3);
    }

    /**
     * Setter for <code>braredor.tags.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.tags.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for <code>braredor.tags.height</code>.
     */
    public void setHeight(Integer value) {
        // Height and width are nullable Integers; a fresh record returns null for both.
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.tags.height</code>.
     */
    public Integer getHeight() {
        return (Integer) getValue(5);
    }

    /**
     * Setter for <code>braredor.tags.width</code>.
     */
    public void setWidth(Integer value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>braredor.tags.width</code>.
     */
    public Integer getWidth() {
        return (Integer) getValue(6);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Integer> key() {
        // The cast assumes the key is the single id column; a key of more columns would not be a
        // Record1 and the cast would fail.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record7 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row7<Integer, String, String, Timestamp, Timestamp, Integer, Integer> fieldsRow() {
        // Returns the column references; valuesRow gives the current values in the same seven
        // positions.
        return (Row7) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row7<Integer, String, String, Timestamp, Timestamp, Integer, Integer> valuesRow() {
        return (Row7) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field1() {
        // field1 must stay paired with value1 and slot 0, as field6 is with value6 and height at
        // slot 5.
        return Tags.TAGS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return Tags.TAGS.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        return Tags.TAGS.TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return Tags.TAGS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field5() {
        return Tags.TAGS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field6() {
        return Tags.TAGS.HEIGHT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field7() {
        return Tags.TAGS.WIDTH;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value1() {
        // Positional reads go through the named getters so both paths read the same slot.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value2() {
        return getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value3() {
        return getType();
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
    public Integer value6() {
        return getHeight();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value7() {
        return getWidth();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value1(Integer value) {
        // Returning this lets calls chain, e.g. new TagsRecord().value1(3).value2("red") sets id 3
        // and name "red".
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value2(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value3(String value) {
        setType(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value4(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value5(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value6(Integer value) {
        setHeight(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord value7(Integer value) {
        setWidth(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TagsRecord values(Integer value1, String value2, String value3, Timestamp value4, Timestamp value5, Integer value6, Integer value7) {
        // Assigns positions 1 to 7 in order through the valueN setters, each of which jOOQ marks
        // as changed for a later store.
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
     * Create a detached TagsRecord
     */
    public TagsRecord() {
        // The new record has no configuration attached and must be attached to a context before it
        // can be stored.
        super(Tags.TAGS);
    }

    /**
     * Create a detached, initialised TagsRecord
     */
    public TagsRecord(Integer id, String name, String type, Timestamp createTime, Timestamp updateTime, Integer height, Integer width) {
        super(Tags.TAGS);

        // Fills the slots directly in column order, equivalent to calling each named setter.
        setValue(0, id);
        setValue(1, name);
        setValue(2, type);
        setValue(3, createTime);
        setValue(4, updateTime);
        setValue(5, height);
        setValue(6, width);
    }
}
