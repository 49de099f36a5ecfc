/*
 * Holds one row of the marketplace_images table as a jOOQ updatable record with four columns: id,
 * url and two timestamps. The named accessors read and write slots 0 to 3 of the record's value
 * array. The Record4 methods field1 to field4 and value1 to value4 map onto those same slots in
 * that order. Both constructors bind the record to the MARKETPLACE_IMAGES table, which supplies
 * the column list and the primary key used for store, refresh or delete once the record is
 * attached to a configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.MarketplaceImages;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Suppresses the unchecked warnings from the raw Record1 and Row4 casts below.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class MarketplaceImagesRecord extends UpdatableRecordImpl<MarketplaceImagesRecord> implements Record4<Long, String, Timestamp, Timestamp> {

    // Marks the serialized form of this record class, and altering it stops instances serialized
    // before the change from being read back.
    private static final long serialVersionUID = 1943953904;

    /**
     * Setter for <code>marketplace_images.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>marketplace_images.id</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>marketplace_images.url</code>.
     */
    public void setUrl(String value) {
        // The url string is kept exactly as given, with no format or length check at this point.
        setValue(1, value);
    }

    /**
     * Getter for <code>marketplace_images.url</code>.
     */
    public String getUrl() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>marketplace_images.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>marketplace_images.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(2);
    }

    /**
     * Setter for <code>marketplace_images.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>marketplace_images.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(3);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // Narrows the base key to a one-column Long record, which relies on the table's primary
        // key being a single Long column.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record4 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row4<Long, String, Timestamp, Timestamp> fieldsRow() {
        // Column fields in declaration order, matching field1 to field4.
        return (Row4) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row4<Long, String, Timestamp, Timestamp> valuesRow() {
        // A row of the values held at call time, in the same order as fieldsRow.
        return (Row4) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // Position 1 maps to ID and slot 0, and keeping fieldN, valueN and the slot indices
        // aligned is what makes positional and named access agree.
        return MarketplaceImages.MARKETPLACE_IMAGES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return MarketplaceImages.MARKETPLACE_IMAGES.URL;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field3() {
        return MarketplaceImages.MARKETPLACE_IMAGES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return MarketplaceImages.MARKETPLACE_IMAGES.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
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
    public Timestamp value3() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value4() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceImagesRecord value1(Long value) {
        // Returns this so the four setters can be chained, as values does below.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceImagesRecord value2(String value) {
        setUrl(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceImagesRecord value3(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceImagesRecord value4(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceImagesRecord values(Long value1, String value2, Timestamp value3, Timestamp value4) {
        // Sets the four columns in order; for example values(5L, u, t1, t2) leaves getId() at 5
        // and getUpdateTime() at t2.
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
     * Create a detached MarketplaceImagesRecord
     */
    public MarketplaceImagesRecord() {
        // Binds the table so the record gets four slots, all null, and stays detached until
        // attached to a configuration.
        super(MarketplaceImages.MARKETPLACE_IMAGES);
    }

    /**
     * Create a detached, initialised MarketplaceImagesRecord
     */
    public MarketplaceImagesRecord(Long id, String url, Timestamp createTime, Timestamp updateTime) {
        super(MarketplaceImages.MARKETPLACE_IMAGES);

        // These indices must match the accessors: createTime goes to 2 and updateTime to 3, the
        // slots that getCreateTime and getUpdateTime read.
        setValue(0, id);
        setValue(1, url);
        setValue(2, createTime);
        setValue(3, updateTime);
    }
}
