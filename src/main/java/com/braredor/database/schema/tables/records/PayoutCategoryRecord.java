/*
 * Typed row for the payout_category table, with five slots at indexes 0 to 4 holding id, category
 * name, is-active byte, create time and update time in that order. The named getters and setters
 * read and write those indexes directly. The Record5 methods field1 to field5 and value1 to value5
 * map onto the same slots, so jOOQ can treat the record as a five-column row. Both constructors
 * bind the record to the PAYOUT_CATEGORY reference table, not to an alias.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PayoutCategory;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PayoutCategoryRecord extends UpdatableRecordImpl<PayoutCategoryRecord> implements Record5<Integer, String, Byte, Timestamp, Timestamp> {

    private static final long serialVersionUID = 151696923;

    /**
     * Setter for <code>braredor.payout_category.id</code>.
     */
    public void setId(Integer value) {
        // Index 0 must stay the position of ID in the PayoutCategory table definition, since
        // setValue by index writes whatever column sits at that position.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.payout_category.id</code>.
     */
    public Integer getId() {
        // The cast assumes slot 0 holds an Integer; any other type stored there by index fails
        // here with a ClassCastException.
        return (Integer) getValue(0);
    }

    /**
     * Setter for <code>braredor.payout_category.category_name</code>.
     */
    public void setCategoryName(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.payout_category.category_name</code>.
     */
    public String getCategoryName() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>braredor.payout_category.is_active</code>.
     */
    public void setIsActive(Byte value) {
        // is_active is kept as a raw tinyint Byte; the DAO reads only the value 1 as active.
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.payout_category.is_active</code>.
     */
    public Byte getIsActive() {
        return (Byte) getValue(2);
    }

    /**
     * Setter for <code>braredor.payout_category.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.payout_category.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(3);
    }

    /**
     * Setter for <code>braredor.payout_category.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.payout_category.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(4);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Integer> key() {
        // The primary key of payout_category is the id alone, so the override narrows the
        // inherited key to a one-value Record1 of Integer.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record5 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row5<Integer, String, Byte, Timestamp, Timestamp> fieldsRow() {
        // The cast lines the row's column types up with the Record5 type parameters, in the same
        // index order as the getters.
        return (Row5) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row5<Integer, String, Byte, Timestamp, Timestamp> valuesRow() {
        return (Row5) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field1() {
        // Returns the column of the unaliased reference table, not of an alias such as the DAO's
        // pc.
        return PayoutCategory.PAYOUT_CATEGORY.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field2() {
        return PayoutCategory.PAYOUT_CATEGORY.CATEGORY_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Byte> field3() {
        return PayoutCategory.PAYOUT_CATEGORY.IS_ACTIVE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field4() {
        return PayoutCategory.PAYOUT_CATEGORY.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field5() {
        return PayoutCategory.PAYOUT_CATEGORY.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value1() {
        // Each positional getter delegates to its named getter, so value1 and getId always read
        // the same slot.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value2() {
        return getCategoryName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Byte value3() {
        return getIsActive();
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
    public PayoutCategoryRecord value1(Integer value) {
        // Each positional setter stores through its named setter and returns this, so calls can be
        // chained.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PayoutCategoryRecord value2(String value) {
        setCategoryName(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PayoutCategoryRecord value3(Byte value) {
        setIsActive(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PayoutCategoryRecord value4(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PayoutCategoryRecord value5(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PayoutCategoryRecord values(Integer value1, String value2, Byte value3, Timestamp value4, Timestamp value5) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached PayoutCategoryRecord
     */
    public PayoutCategoryRecord() {
        // Creates a record with every slot unset, tied to the reference table and not to any
        // connection.
        super(PayoutCategory.PAYOUT_CATEGORY);
    }

    /**
     * Create a detached, initialised PayoutCategoryRecord
     */
    public PayoutCategoryRecord(Integer id, String categoryName, Byte isActive, Timestamp createTime, Timestamp updateTime) {
        super(PayoutCategory.PAYOUT_CATEGORY);

        // Values are written by index in column order; swapping two of these lines would, for
        // example, put the name into the is_active slot.
        setValue(0, id);
        setValue(1, categoryName);
        setValue(2, isActive);
        setValue(3, createTime);
        setValue(4, updateTime);
    }
}
