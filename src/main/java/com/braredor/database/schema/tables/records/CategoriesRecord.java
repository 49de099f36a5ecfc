/*
 * Holds one row of CATEGORIES as a jOOQ updatable record with ten values: six Long ids, a Boolean
 * active flag and three timestamps. The named accessors read and write zero-based positions 0 to
 * 9. The one-based Record10 methods delegate to them, so valueN and fieldN always refer to
 * position N minus 1; for example, value5 and field5 reach position 4, the active flag. key
 * narrows jOOQ's primary key to one Long value, and fieldsRow and valuesRow return the typed
 * Row10. The constructors bind the record to Categories.CATEGORIES without attaching a database
 * configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Categories;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record10;
import org.jooq.Row10;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the warnings from the raw (Record1) and (Row10) casts below.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class CategoriesRecord extends UpdatableRecordImpl<CategoriesRecord> implements Record10<Long, Long, Long, Long, Boolean, Long, Long, Timestamp, Timestamp, Timestamp> {

    // Serialization version identifier; a different value on the reading side makes
    // deserialization fail.
    private static final long serialVersionUID = -1879680665;

    /**
     * Setter for <code>CATEGORIES.ID</code>.
     */
    public void setId(Long value) {
        // Position 0 lines up with field1 and value1, and jOOQ records the write as a change for
        // the next store().
        setValue(0, value);
    }

    /**
     * Getter for <code>CATEGORIES.ID</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>CATEGORIES.CATEGORY_TYPE_ID</code>.
     */
    public void setCategoryTypeId(Long value) {
        // Position 1 backs field2 and value2.
        setValue(1, value);
    }

    /**
     * Getter for <code>CATEGORIES.CATEGORY_TYPE_ID</code>.
     */
    public Long getCategoryTypeId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>CATEGORIES.NAME_STRING_ID</code>.
     */
    public void setNameStringId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>CATEGORIES.NAME_STRING_ID</code>.
     */
    public Long getNameStringId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>CATEGORIES.DESCRIPTION_STRING_ID</code>.
     */
    public void setDescriptionStringId(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>CATEGORIES.DESCRIPTION_STRING_ID</code>.
     */
    public Long getDescriptionStringId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>CATEGORIES.ACTIVE</code>.
     */
    public void setActive(Boolean value) {
        // Takes the boxed Boolean, so null is accepted as well as true and false.
        setValue(4, value);
    }

    /**
     * Getter for <code>CATEGORIES.ACTIVE</code>.
     */
    public Boolean getActive() {
        // Returns null when the flag is unset, so code that unboxes it, such as if
        // (record.getActive()), throws NullPointerException in that case.
        return (Boolean) getValue(4);
    }

    /**
     * Setter for <code>CATEGORIES.ICON_ID</code>.
     */
    public void setIconId(Long value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>CATEGORIES.ICON_ID</code>.
     */
    public Long getIconId() {
        return (Long) getValue(5);
    }

    /**
     * Setter for <code>CATEGORIES.BACKGROUND_IMAGE_ID</code>.
     */
    public void setBackgroundImageId(Long value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>CATEGORIES.BACKGROUND_IMAGE_ID</code>.
     */
    public Long getBackgroundImageId() {
        return (Long) getValue(6);
    }

    /**
     * Setter for <code>CATEGORIES.OPEN_TIME</code>.
     */
    public void setOpenTime(Timestamp value) {
        // Position 7 is the eighth column, so OPEN_TIME pairs with field8 and value8, not field7.
        setValue(7, value);
    }

    /**
     * Getter for <code>CATEGORIES.OPEN_TIME</code>.
     */
    public Timestamp getOpenTime() {
        return (Timestamp) getValue(7);
    }

    /**
     * Setter for <code>CATEGORIES.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>CATEGORIES.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        // Position 8, which backs field9 and value9.
        return (Timestamp) getValue(8);
    }

    /**
     * Setter for <code>CATEGORIES.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>CATEGORIES.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(9);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the primary key to a single Long value, which carries none of the other nine
        // columns.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record10 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row10<Long, Long, Long, Long, Boolean, Long, Long, Timestamp, Timestamp, Timestamp> fieldsRow() {
        // The ten column fields in table order, the order that field1 to field10 follow.
        return (Row10) super.fieldsRow();
    }

    @Override
    public Row10<Long, Long, Long, Long, Boolean, Long, Long, Timestamp, Timestamp, Timestamp> valuesRow() {
        // The ten current values in the same order as fieldsRow, so entry N of one matches entry N
        // of the other.
        return (Row10) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Column objects come from the static CATEGORIES instance and are the same for every
        // record.
        return Categories.CATEGORIES.ID;
    }

    @Override
    public Field<Long> field2() {
        return Categories.CATEGORIES.CATEGORY_TYPE_ID;
    }

    @Override
    public Field<Long> field3() {
        return Categories.CATEGORIES.NAME_STRING_ID;
    }

    @Override
    public Field<Long> field4() {
        return Categories.CATEGORIES.DESCRIPTION_STRING_ID;
    }

    @Override
    public Field<Boolean> field5() {
        // The only Boolean field; its type must stay in step with the fifth type parameter of
        // Record10.
        return Categories.CATEGORIES.ACTIVE;
    }

    @Override
    public Field<Long> field6() {
        return Categories.CATEGORIES.ICON_ID;
    }

    @Override
    public Field<Long> field7() {
        return Categories.CATEGORIES.BACKGROUND_IMAGE_ID;
    }

    @Override
    public Field<Timestamp> field8() {
        return Categories.CATEGORIES.OPEN_TIME;
    }

    @Override
    public Field<Timestamp> field9() {
        return Categories.CATEGORIES.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field10() {
        return Categories.CATEGORIES.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public Long value2() {
        return getCategoryTypeId();
    }

    @Override
    public Long value3() {
        return getNameStringId();
    }

    @Override
    public Long value4() {
        return getDescriptionStringId();
    }

    @Override
    public Boolean value5() {
        // Returns the boxed flag from position 4 unchanged, so it can be null.
        return getActive();
    }

    @Override
    public Long value6() {
        return getIconId();
    }

    @Override
    public Long value7() {
        return getBackgroundImageId();
    }

    @Override
    public Timestamp value8() {
        // Reads position 7 through getOpenTime.
        return getOpenTime();
    }

    @Override
    public Timestamp value9() {
        return getCreateTime();
    }

    @Override
    public Timestamp value10() {
        return getUpdateTime();
    }

    @Override
    public CategoriesRecord value1(Long value) {
        setId(value);
        return this;
    }

    @Override
    public CategoriesRecord value2(Long value) {
        setCategoryTypeId(value);
        return this;
    }

    @Override
    public CategoriesRecord value3(Long value) {
        setNameStringId(value);
        return this;
    }

    @Override
    public CategoriesRecord value4(Long value) {
        setDescriptionStringId(value);
        return this;
    }

    @Override
    public CategoriesRecord value5(Boolean value) {
        // Writes position 4 through setActive and returns this for chaining.
        setActive(value);
        return this;
    }

    @Override
    public CategoriesRecord value6(Long value) {
        setIconId(value);
        return this;
    }

    @Override
    public CategoriesRecord value7(Long value) {
        setBackgroundImageId(value);
        return this;
    }

    @Override
    public CategoriesRecord value8(Timestamp value) {
        // Writes position 7, the open time, and returns this.
        setOpenTime(value);
        return this;
    }

    @Override
    public CategoriesRecord value9(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public CategoriesRecord value10(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public CategoriesRecord values(Long value1, Long value2, Long value3, Long value4, Boolean value5, Long value6, Long value7, Timestamp value8, Timestamp value9, Timestamp value10) {
        // Writes all ten positions in order through the one-based setters; for example, value8
        // reaches setOpenTime and position 7.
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
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached CategoriesRecord
     */
    public CategoriesRecord() {
        // Creates a detached record whose ten values, including the active flag, are all null.
        super(Categories.CATEGORIES);
    }

    /**
     * Create a detached, initialised CategoriesRecord
     */
    public CategoriesRecord(Long id, Long categoryTypeId, Long nameStringId, Long descriptionStringId, Boolean active, Long iconId, Long backgroundImageId, Timestamp openTime, Timestamp createTime, Timestamp updateTime) {
        super(Categories.CATEGORIES);

        // Writes the ten arguments into positions 0 to 9 in the order the parameters are declared,
        // so active, the fifth argument, lands in position 4.
        setValue(0, id);
        setValue(1, categoryTypeId);
        setValue(2, nameStringId);
        setValue(3, descriptionStringId);
        setValue(4, active);
        setValue(5, iconId);
        setValue(6, backgroundImageId);
        setValue(7, openTime);
        setValue(8, createTime);
        // Position 9 is the last of the ten; index 10 would fall outside this record.
        setValue(9, updateTime);
    }
}
