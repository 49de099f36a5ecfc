/*
 * Holds one row of the marketplace_categories table as a typed jOOQ updatable record with seven
 * columns: id, name, description, image id, an active flag and two timestamps. Each named getter
 * and setter reads or writes one slot of the record's value array by a fixed index. The Record7
 * methods field1 to field7 and value1 to value7 map onto those same slots in the same order. Both
 * constructors bind the record to the MARKETPLACE_CATEGORIES table, which supplies the column list
 * and primary key. A record made with new starts detached and must be attached to a configuration
 * before store, refresh or delete can run.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.MarketplaceCategories;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The raw casts to Record1 and Row7 further down are unchecked conversions, and this annotation
 * keeps them from raising unchecked warnings.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class MarketplaceCategoriesRecord extends UpdatableRecordImpl<MarketplaceCategoriesRecord> implements Record7<Long, String, String, Long, Byte, Timestamp, Timestamp> {

    // jOOQ records are Serializable through their base types, so changing this number makes
    // instances serialized earlier fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = -312435003;

    /**
     * Setter for <code>marketplace_categories.id</code>.
     */
    public void setId(Long value) {
        // Slot 0 must stay in step with field1, value1 and the first constructor argument, because
        // every accessor's index follows the column order of fieldsRow; a shifted index would
        // silently read or write the wrong column.
        setValue(0, value);
    }

    /**
     * Getter for <code>marketplace_categories.id</code>.
     */
    public Long getId() {
        // The cast expects slot 0 to hold a Long or null, and an id that was never set comes back
        // as null rather than zero.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>marketplace_categories.name</code>.
     */
    public void setName(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>marketplace_categories.name</code>.
     */
    public String getName() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>marketplace_categories.description</code>.
     */
    public void setDescription(String value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>marketplace_categories.description</code>.
     */
    public String getDescription() {
        return (String) getValue(2);
    }

    /**
     * Setter for <code>marketplace_categories.marketplace_image_id</code>.
     */
    public void setMarketplaceImageId(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>marketplace_categories.marketplace_image_id</code>.
     */
    public Long getMarketplaceImageId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>marketplace_categories.is_active</code>.
     */
    public void setIsActive(Byte value) {
        // is_active is carried as a Byte rather than a Boolean, so callers pass and compare
        // numeric values here, and null is accepted as well.
        setValue(4, value);
    }

    /**
     * Getter for <code>marketplace_categories.is_active</code>.
     */
    public Byte getIsActive() {
        return (Byte) getValue(4);
    }

    /**
     * Setter for <code>marketplace_categories.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>marketplace_categories.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(5);
    }

    /**
     * Setter for <code>marketplace_categories.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>marketplace_categories.update_time</code>.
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
        // The cast narrows the base class's key to a one-column record typed as Long, so it relies
        // on the table's primary key being a single Long column; the result carries that column's
        // current value.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record7 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row7<Long, String, String, Long, Byte, Timestamp, Timestamp> fieldsRow() {
        // Returns the seven column fields in declaration order, the same order as field1 to
        // field7, and the cast keeps the column types visible to callers.
        return (Row7) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row7<Long, String, String, Long, Byte, Timestamp, Timestamp> valuesRow() {
        // Unlike fieldsRow, this wraps the values held when it is called, so after setName("x")
        // the second element of the returned row is "x".
        return (Row7) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // The fieldN methods return the table's column objects, not values, and they tie each
        // position to a column, so their order must match the slot indices used by the named
        // accessors.
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.DESCRIPTION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Byte> field5() {
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.IS_ACTIVE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field6() {
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field7() {
        return MarketplaceCategories.MARKETPLACE_CATEGORIES.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Each valueN getter delegates to the named getter, so positional and named reads always
        // see the same slot.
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
        return getDescription();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value4() {
        return getMarketplaceImageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Byte value5() {
        return getIsActive();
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
    public MarketplaceCategoriesRecord value1(Long value) {
        // Each valueN setter goes through the named setter and returns this, which lets values
        // below chain all seven assignments.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord value2(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord value3(String value) {
        setDescription(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord value4(Long value) {
        setMarketplaceImageId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord value5(Byte value) {
        setIsActive(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord value6(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord value7(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceCategoriesRecord values(Long value1, String value2, String value3, Long value4, Byte value5, Timestamp value6, Timestamp value7) {
        // Assigns all seven columns in column order through value1 to value7, and a null argument
        // writes null into its slot instead of keeping the old value.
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
     * Create a detached MarketplaceCategoriesRecord
     */
    public MarketplaceCategoriesRecord() {
        // Binding the table gives the record its seven slots and its primary key definition, and
        // every slot starts out null.
        super(MarketplaceCategories.MARKETPLACE_CATEGORIES);
    }

    /**
     * Create a detached, initialised MarketplaceCategoriesRecord
     */
    public MarketplaceCategoriesRecord(Long id, String name, String description, Long marketplaceImageId, Byte isActive, Timestamp createTime, Timestamp updateTime) {
        super(MarketplaceCategories.MARKETPLACE_CATEGORIES);

        // Writes the arguments into slots 0 to 6 by index rather than through the named setters,
        // so the argument order must match the column order; for example createTime goes to slot
        // 5, the slot getCreateTime reads.
        setValue(0, id);
        setValue(1, name);
        setValue(2, description);
        setValue(3, marketplaceImageId);
        setValue(4, isActive);
        setValue(5, createTime);
        setValue(6, updateTime);
    }
}
