/*
 * Holds one row of the marketplace_items table as a ten-column jOOQ updatable record: id, category
 * id, name, description, image id, an Integer value, details, an active flag and two timestamps.
 * Named accessors read and write slots 0 to 9 by a fixed index. The Record10 methods field1 to
 * field10 and value1 to value10 map onto those same slots in order, and values fills all ten
 * through them. The column named value gives rise to accessors that overload the inherited
 * index-based setValue and getValue, and the number of arguments decides which one runs. Both
 * constructors bind the MARKETPLACE_ITEMS table, which supplies the columns and primary key used
 * once the record is attached.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.MarketplaceItems;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record10;
import org.jooq.Row10;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Suppresses the unchecked warnings from the raw Record1 and Row10 casts further down.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class MarketplaceItemsRecord extends UpdatableRecordImpl<MarketplaceItemsRecord> implements Record10<Long, Long, String, String, Long, Integer, String, Byte, Timestamp, Timestamp> {

    // Marks the serialized form of this record class, and changing it stops instances serialized
    // earlier from being read back.
    private static final long serialVersionUID = 302902696;

    /**
     * Setter for <code>marketplace_items.id</code>.
     */
    public void setId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>marketplace_items.id</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>marketplace_items.marketplace_category_id</code>.
     */
    public void setMarketplaceCategoryId(Long value) {
        // Slot 1 holds the category id as a plain Long, and nothing here looks up a matching
        // category row.
        setValue(1, value);
    }

    /**
     * Getter for <code>marketplace_items.marketplace_category_id</code>.
     */
    public Long getMarketplaceCategoryId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>marketplace_items.name</code>.
     */
    public void setName(String value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>marketplace_items.name</code>.
     */
    public String getName() {
        return (String) getValue(2);
    }

    /**
     * Setter for <code>marketplace_items.description</code>.
     */
    public void setDescription(String value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>marketplace_items.description</code>.
     */
    public String getDescription() {
        return (String) getValue(3);
    }

    /**
     * Setter for <code>marketplace_items.marketplace_image_id</code>.
     */
    public void setMarketplaceImageId(Long value) {
        // Slot 4 holds the image id as a plain Long, set independently of any image row.
        setValue(4, value);
    }

    /**
     * Getter for <code>marketplace_items.marketplace_image_id</code>.
     */
    public Long getMarketplaceImageId() {
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>marketplace_items.value</code>.
     */
    public void setValue(Integer value) {
        // This one-argument setValue comes from the column named value and overloads the inherited
        // setValue(int, Object); the call inside passes two arguments, so it resolves to the
        // inherited index form and writes slot 5 instead of calling itself.
        setValue(5, value);
    }

    /**
     * Getter for <code>marketplace_items.value</code>.
     */
    public Integer getValue() {
        // Like the setter, this no-argument getValue reads slot 5 through the inherited
        // getValue(int); it returns null when the column is unset, so unboxing the result into an
        // int would throw a NullPointerException.
        return (Integer) getValue(5);
    }

    /**
     * Setter for <code>marketplace_items.details</code>.
     */
    public void setDetails(String value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>marketplace_items.details</code>.
     */
    public String getDetails() {
        return (String) getValue(6);
    }

    /**
     * Setter for <code>marketplace_items.is_active</code>.
     */
    public void setIsActive(Byte value) {
        // is_active is a Byte in slot 7, not a Boolean, so callers compare numeric values here.
        setValue(7, value);
    }

    /**
     * Getter for <code>marketplace_items.is_active</code>.
     */
    public Byte getIsActive() {
        return (Byte) getValue(7);
    }

    /**
     * Setter for <code>marketplace_items.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>marketplace_items.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(8);
    }

    /**
     * Setter for <code>marketplace_items.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>marketplace_items.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(9);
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
    // Record10 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row10<Long, Long, String, String, Long, Integer, String, Byte, Timestamp, Timestamp> fieldsRow() {
        // The ten column fields in declaration order, matching field1 to field10.
        return (Row10) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row10<Long, Long, String, String, Long, Integer, String, Byte, Timestamp, Timestamp> valuesRow() {
        // Wraps the values held at call time, in the same order as fieldsRow.
        return (Row10) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        return MarketplaceItems.MARKETPLACE_ITEMS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return MarketplaceItems.MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        return MarketplaceItems.MARKETPLACE_ITEMS.NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field4() {
        return MarketplaceItems.MARKETPLACE_ITEMS.DESCRIPTION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field5() {
        return MarketplaceItems.MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field6() {
        // VALUE is the sixth position and maps to slot 5, which is why value6 pairs with
        // getValue() and setValue(Integer).
        return MarketplaceItems.MARKETPLACE_ITEMS.VALUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field7() {
        return MarketplaceItems.MARKETPLACE_ITEMS.DETAILS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Byte> field8() {
        return MarketplaceItems.MARKETPLACE_ITEMS.IS_ACTIVE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field9() {
        return MarketplaceItems.MARKETPLACE_ITEMS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field10() {
        return MarketplaceItems.MARKETPLACE_ITEMS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Each valueN getter delegates to the named getter, so positional and named reads see the
        // same slot.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getMarketplaceCategoryId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value3() {
        return getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value4() {
        return getDescription();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value5() {
        return getMarketplaceImageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value6() {
        // With no argument, this call can only mean the column getter, which reads slot 5.
        return getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value7() {
        return getDetails();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Byte value8() {
        return getIsActive();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value9() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value10() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value1(Long value) {
        // Returns this so the setters can be chained, as values does below.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value2(Long value) {
        setMarketplaceCategoryId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value3(String value) {
        setName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value4(String value) {
        setDescription(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value5(Long value) {
        setMarketplaceImageId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value6(Integer value) {
        // Passing the Integer alone selects the column setter setValue(Integer), which writes slot
        // 5; adding an index argument would pick the inherited form instead.
        setValue(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value7(String value) {
        setDetails(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value8(Byte value) {
        setIsActive(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value9(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord value10(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MarketplaceItemsRecord values(Long value1, Long value2, String value3, String value4, Long value5, Integer value6, String value7, Byte value8, Timestamp value9, Timestamp value10) {
        // Assigns all ten columns in order; for example a value6 argument of 100 leaves getValue()
        // at 100, and any null argument overwrites its slot with null.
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
     * Create a detached MarketplaceItemsRecord
     */
    public MarketplaceItemsRecord() {
        // Binds the table so the record has ten slots, all null, and stays detached until
        // attached.
        super(MarketplaceItems.MARKETPLACE_ITEMS);
    }

    /**
     * Create a detached, initialised MarketplaceItemsRecord
     */
    public MarketplaceItemsRecord(Long id, Long marketplaceCategoryId, String name, String description, Long marketplaceImageId, Integer value, String details, Byte isActive, Timestamp createTime, Timestamp updateTime) {
        super(MarketplaceItems.MARKETPLACE_ITEMS);

        // Each argument goes to its slot by index, so the argument order must follow the column
        // order.
        setValue(0, id);
        setValue(1, marketplaceCategoryId);
        setValue(2, name);
        setValue(3, description);
        setValue(4, marketplaceImageId);
        // The parameter named value goes to slot 5 through the two-argument inherited setValue,
        // the same slot that getValue() reads.
        setValue(5, value);
        setValue(6, details);
        setValue(7, isActive);
        setValue(8, createTime);
        setValue(9, updateTime);
    }
}
