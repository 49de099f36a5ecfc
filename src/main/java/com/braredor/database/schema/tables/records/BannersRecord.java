/*
 * Holds one row of the BANNERS table as a jOOQ updatable record with six values: three Long
 * identifiers, one String target URL and two timestamps. The named accessors read and write
 * zero-based positions 0 to 5, and the one-based Record6 methods delegate to them, so value4 and
 * field4 correspond to position 3, the target URL. key narrows jOOQ's primary key to one Long
 * value. The constructors bind the record to Banners.BANNERS without attaching a database
 * configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Banners;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the warnings raised by the raw (Record1) and (Row6) casts in this class.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BannersRecord extends UpdatableRecordImpl<BannersRecord> implements Record6<Long, Long, Long, String, Timestamp, Timestamp> {

    // Serialization version identifier; instances serialized under a different value will not
    // deserialize into this class.
    private static final long serialVersionUID = -481290510;

    /**
     * Setter for <code>BANNERS.ID</code>.
     */
    public void setId(Long value) {
        // Position 0 lines up with field1 and value1, and jOOQ marks the write as a change for the
        // next store().
        setValue(0, value);
    }

    /**
     * Getter for <code>BANNERS.ID</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>BANNERS.IMAGE_ID</code>.
     */
    public void setImageId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>BANNERS.IMAGE_ID</code>.
     */
    public Long getImageId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>BANNERS.DESCRIPTION_STRING_ID</code>.
     */
    public void setDescriptionStringId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>BANNERS.DESCRIPTION_STRING_ID</code>.
     */
    public Long getDescriptionStringId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>BANNERS.TARGET_URL</code>.
     */
    public void setTargetUrl(String value) {
        // Position 3 holds the only String column. value4(String) and field4 map here, so moving
        // it would also change the Record6 type parameters.
        setValue(3, value);
    }

    /**
     * Getter for <code>BANNERS.TARGET_URL</code>.
     */
    public String getTargetUrl() {
        // Returns null when the column was never set or was NULL in the database; no default URL
        // is supplied.
        return (String) getValue(3);
    }

    /**
     * Setter for <code>BANNERS.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>BANNERS.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(4);
    }

    /**
     * Setter for <code>BANNERS.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>BANNERS.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(5);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the primary key to a Record1<Long>, which carries only the key value and not the
        // other five columns.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record6 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row6<Long, Long, Long, String, Timestamp, Timestamp> fieldsRow() {
        return (Row6) super.fieldsRow();
    }

    @Override
    public Row6<Long, Long, Long, String, Timestamp, Timestamp> valuesRow() {
        // Snapshot of the six current values in column order, typed to match the Record6
        // declaration.
        return (Row6) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // field1 to field6 return column objects from the static BANNERS instance, in the same
        // order as positions 0 to 5.
        return Banners.BANNERS.ID;
    }

    @Override
    public Field<Long> field2() {
        return Banners.BANNERS.IMAGE_ID;
    }

    @Override
    public Field<Long> field3() {
        return Banners.BANNERS.DESCRIPTION_STRING_ID;
    }

    @Override
    public Field<String> field4() {
        return Banners.BANNERS.TARGET_URL;
    }

    @Override
    public Field<Timestamp> field5() {
        return Banners.BANNERS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field6() {
        return Banners.BANNERS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public Long value2() {
        return getImageId();
    }

    @Override
    public Long value3() {
        return getDescriptionStringId();
    }

    @Override
    public String value4() {
        // Delegates to getTargetUrl, so it returns null in the same cases.
        return getTargetUrl();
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
    public BannersRecord value1(Long value) {
        setId(value);
        return this;
    }

    @Override
    public BannersRecord value2(Long value) {
        setImageId(value);
        return this;
    }

    @Override
    public BannersRecord value3(Long value) {
        setDescriptionStringId(value);
        return this;
    }

    @Override
    public BannersRecord value4(String value) {
        // Writes position 3 through the named setter, then returns this for chaining.
        setTargetUrl(value);
        return this;
    }

    @Override
    public BannersRecord value5(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public BannersRecord value6(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public BannersRecord values(Long value1, Long value2, Long value3, String value4, Timestamp value5, Timestamp value6) {
        // Writes positions 0 to 5 in order through the one-based setters; for example value4
        // reaches setTargetUrl and position 3.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BannersRecord
     */
    public BannersRecord() {
        // Leaves all six values null and the record detached.
        super(Banners.BANNERS);
    }

    /**
     * Create a detached, initialised BannersRecord
     */
    public BannersRecord(Long id, Long imageId, Long descriptionStringId, String targetUrl, Timestamp createTime, Timestamp updateTime) {
        super(Banners.BANNERS);

        // Writes the six arguments into positions 0 to 5 in declaration order, so targetUrl, the
        // fourth argument, lands in position 3.
        setValue(0, id);
        setValue(1, imageId);
        setValue(2, descriptionStringId);
        setValue(3, targetUrl);
        setValue(4, createTime);
        setValue(5, updateTime);
    }
}
