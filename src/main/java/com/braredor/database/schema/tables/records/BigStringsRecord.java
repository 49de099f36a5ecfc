/*
 * Holds one row of BIG_STRINGS as a jOOQ updatable record with five values. Its primary key has
 * two Long values, so key returns a Record2 and not a single value. The named accessors read and
 * write zero-based positions 0 to 4, and the one-based Record5 methods delegate to them. The
 * accessors for the VALUE column share their names with jOOQ's inherited positional getValue and
 * setValue, which changes how some calls in this class resolve.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BigStrings;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Silences the warnings from the raw (Record2) and (Row5) casts below.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BigStringsRecord extends UpdatableRecordImpl<BigStringsRecord> implements Record5<Long, Long, String, Timestamp, Timestamp> {

    // Serialization version identifier; a mismatch makes old serialized instances fail to load.
    private static final long serialVersionUID = -1036022383;

    /**
     * Setter for <code>BIG_STRINGS.LOGICAL_ID</code>.
     */
    public void setLogicalId(Long value) {
        setValue(0, value);
    }

    /**
     * Getter for <code>BIG_STRINGS.LOGICAL_ID</code>.
     */
    public Long getLogicalId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>BIG_STRINGS.LANGUAGE_CODE_ID</code>.
     */
    public void setLanguageCodeId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>BIG_STRINGS.LANGUAGE_CODE_ID</code>.
     */
    public Long getLanguageCodeId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>BIG_STRINGS.VALUE</code>.
     */
    public void setValue(String value) {
        // With two arguments, this call resolves to the inherited setValue(int, Object), not back
        // to setValue(String), so it writes position 2 and does not recurse.
        setValue(2, value);
    }

    /**
     * Getter for <code>BIG_STRINGS.VALUE</code>.
     */
    public String getValue() {
        // The argument 2 selects the inherited getValue(int), which returns Object. The cast turns
        // it into a String, and null passes through unchanged.
        return (String) getValue(2);
    }

    /**
     * Setter for <code>BIG_STRINGS.CREATE_TIME</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>BIG_STRINGS.CREATE_TIME</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(3);
    }

    /**
     * Setter for <code>BIG_STRINGS.UPDATE_TIME</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>BIG_STRINGS.UPDATE_TIME</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(4);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<Long, Long> key() {
        // Narrows the key to two Long values, so identifying a row by key takes both values, not
        // one.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Record5 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row5<Long, Long, String, Timestamp, Timestamp> fieldsRow() {
        return (Row5) super.fieldsRow();
    }

    @Override
    public Row5<Long, Long, String, Timestamp, Timestamp> valuesRow() {
        // Current values of positions 0 to 4 as a typed Row5.
        return (Row5) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        return BigStrings.BIG_STRINGS.LOGICAL_ID;
    }

    @Override
    public Field<Long> field2() {
        return BigStrings.BIG_STRINGS.LANGUAGE_CODE_ID;
    }

    @Override
    public Field<String> field3() {
        // Column object for position 2, the String column read by getValue() and value3().
        return BigStrings.BIG_STRINGS.VALUE;
    }

    @Override
    public Field<Timestamp> field4() {
        return BigStrings.BIG_STRINGS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field5() {
        return BigStrings.BIG_STRINGS.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        return getLogicalId();
    }

    @Override
    public Long value2() {
        return getLanguageCodeId();
    }

    @Override
    public String value3() {
        // Calls the no-argument getValue() declared above, which returns position 2 already cast
        // to String.
        return getValue();
    }

    @Override
    public Timestamp value4() {
        return getCreateTime();
    }

    @Override
    public Timestamp value5() {
        return getUpdateTime();
    }

    @Override
    public BigStringsRecord value1(Long value) {
        setLogicalId(value);
        return this;
    }

    @Override
    public BigStringsRecord value2(Long value) {
        setLanguageCodeId(value);
        return this;
    }

    @Override
    public BigStringsRecord value3(String value) {
        // A single String argument selects setValue(String), which writes position 2.
        setValue(value);
        return this;
    }

    @Override
    public BigStringsRecord value4(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public BigStringsRecord value5(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public BigStringsRecord values(Long value1, Long value2, String value3, Timestamp value4, Timestamp value5) {
        // Writes all five positions in order through the one-based setters and returns this.
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BigStringsRecord
     */
    public BigStringsRecord() {
        // Creates an empty, detached record with all five values null.
        super(BigStrings.BIG_STRINGS);
    }

    /**
     * Create a detached, initialised BigStringsRecord
     */
    public BigStringsRecord(Long logicalId, Long languageCodeId, String value, Timestamp createTime, Timestamp updateTime) {
        super(BigStrings.BIG_STRINGS);

        // Writes the arguments into positions 0 to 4 with the inherited positional setter. The
        // constructor parameter value does not clash, because the two-argument call resolves by
        // arity.
        setValue(0, logicalId);
        setValue(1, languageCodeId);
        setValue(2, value);
        setValue(3, createTime);
        setValue(4, updateTime);
    }
}
