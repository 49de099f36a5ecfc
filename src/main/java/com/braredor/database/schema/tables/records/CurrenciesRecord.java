/*
 * Holds one row of the currencies table in memory as eleven indexed slots kept by
 * UpdatableRecordImpl. In order these are id, currency_code, currency_name, currency_symbol,
 * exchange_rate, country_code, decimal_places, is_default, active, create_time and update_time, at
 * indexes 0 to 10. The named getters and setters cast and write by those fixed indexes. The
 * Record11 methods field1 to field11 and value1 to value11 reach the same slots in 1-based order
 * through the named accessors, so position n is index n-1. Every write funnels into setValue,
 * where jOOQ tracks changed slots for a later store().
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Currencies;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record11;
import org.jooq.Row11;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for the currencies table; the suppression covers the raw Record1 and Row11 casts
 * below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class CurrenciesRecord extends UpdatableRecordImpl<CurrenciesRecord> implements Record11<Long, String, String, String, BigDecimal, String, Integer, Byte, Byte, Timestamp, Timestamp> {

    // The serialization version stamp: changing it breaks deserialization of instances written
    // under the old value.
    private static final long serialVersionUID = -1895543411;

    /**
     * Setter for <code>currencies.id</code>.
     */
    public void setId(Long value) {
        // Index 0 matches field1() and value1(), and all eleven indexes must keep the table's
        // column order or values are read under the wrong column.
        setValue(0, value);
    }

    /**
     * Getter for <code>currencies.id</code>.
     */
    public Long getId() {
        // Returns null when the slot is empty, as on a freshly constructed record that has not yet
        // been stored or loaded.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>currencies.currency_code</code>.
     */
    public void setCurrencyCode(String value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>currencies.currency_code</code>.
     */
    public String getCurrencyCode() {
        return (String) getValue(1);
    }

    /**
     * Setter for <code>currencies.currency_name</code>.
     */
    public void setCurrencyName(String value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>currencies.currency_name</code>.
     */
    public String getCurrencyName() {
        return (String) getValue(2);
    }

    /**
     * Setter for <code>currencies.currency_symbol</code>.
     */
    public void setCurrencySymbol(String value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>currencies.currency_symbol</code>.
     */
    public String getCurrencySymbol() {
        return (String) getValue(3);
    }

    /**
     * Setter for <code>currencies.exchange_rate</code>.
     */
    public void setExchangeRate(BigDecimal value) {
        // BigDecimal keeps its scale, so 1.2 and 1.20 are stored as given; equals treats them as
        // different, while compareTo treats them as equal.
        setValue(4, value);
    }

    /**
     * Getter for <code>currencies.exchange_rate</code>.
     */
    public BigDecimal getExchangeRate() {
        // The value is returned as held in slot 4; nothing here rounds it or checks it against
        // decimal_places.
        return (BigDecimal) getValue(4);
    }

    /**
     * Setter for <code>currencies.country_code</code>.
     */
    public void setCountryCode(String value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>currencies.country_code</code>.
     */
    public String getCountryCode() {
        return (String) getValue(5);
    }

    /**
     * Setter for <code>currencies.decimal_places</code>.
     */
    public void setDecimalPlaces(Integer value) {
        // This is a boxed Integer, so null is accepted and stored as a null slot.
        setValue(6, value);
    }

    /**
     * Getter for <code>currencies.decimal_places</code>.
     */
    public Integer getDecimalPlaces() {
        // May return null, and unboxing that into an int throws NullPointerException, so check
        // before doing arithmetic with it.
        return (Integer) getValue(6);
    }

    /**
     * Setter for <code>currencies.is_default</code>.
     */
    public void setIsDefault(Byte value) {
        // This is a Byte, not a boolean, so the caller picks the numeric values; the record stores
        // whatever byte it is given.
        setValue(7, value);
    }

    /**
     * Getter for <code>currencies.is_default</code>.
     */
    public Byte getIsDefault() {
        // May return null, and unboxing to a primitive byte then throws NullPointerException.
        return (Byte) getValue(7);
    }

    /**
     * Setter for <code>currencies.active</code>.
     */
    public void setActive(Byte value) {
        // This is stored in slot 8 as a Byte, with the same encoding concerns as is_default.
        setValue(8, value);
    }

    /**
     * Getter for <code>currencies.active</code>.
     */
    public Byte getActive() {
        // May return null; compare with a null check or Byte.equals instead of unboxing.
        return (Byte) getValue(8);
    }

    /**
     * Setter for <code>currencies.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(9, value);
    }

    /**
     * Getter for <code>currencies.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(9);
    }

    /**
     * Setter for <code>currencies.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(10, value);
    }

    /**
     * Getter for <code>currencies.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(10);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the inherited primary key to a single Long taken from the values held in this
        // record, without a database read.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record11 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row11<Long, String, String, String, BigDecimal, String, Integer, Byte, Byte, Timestamp, Timestamp> fieldsRow() {
        // The cast holds only while the table has exactly eleven fields whose types match these
        // parameters in order.
        return (Row11) super.fieldsRow();
    }

    @Override
    public Row11<Long, String, String, String, BigDecimal, String, Integer, Byte, Byte, Timestamp, Timestamp> valuesRow() {
        return (Row11) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // The field1 to field11 methods return the table's column constants in slot order, so
        // typed row APIs see each column paired with its own value.
        return Currencies.CURRENCIES.ID;
    }

    @Override
    public Field<String> field2() {
        return Currencies.CURRENCIES.CURRENCY_CODE;
    }

    @Override
    public Field<String> field3() {
        return Currencies.CURRENCIES.CURRENCY_NAME;
    }

    @Override
    public Field<String> field4() {
        return Currencies.CURRENCIES.CURRENCY_SYMBOL;
    }

    @Override
    public Field<BigDecimal> field5() {
        return Currencies.CURRENCIES.EXCHANGE_RATE;
    }

    @Override
    public Field<String> field6() {
        return Currencies.CURRENCIES.COUNTRY_CODE;
    }

    @Override
    public Field<Integer> field7() {
        return Currencies.CURRENCIES.DECIMAL_PLACES;
    }

    @Override
    public Field<Byte> field8() {
        return Currencies.CURRENCIES.IS_DEFAULT;
    }

    @Override
    public Field<Byte> field9() {
        return Currencies.CURRENCIES.ACTIVE;
    }

    @Override
    public Field<Timestamp> field10() {
        return Currencies.CURRENCIES.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field11() {
        return Currencies.CURRENCIES.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // The value1 to value11 methods delegate to the named getters, so any change to a getter
        // also applies through the Record11 view.
        return getId();
    }

    @Override
    public String value2() {
        return getCurrencyCode();
    }

    @Override
    public String value3() {
        return getCurrencyName();
    }

    @Override
    public String value4() {
        return getCurrencySymbol();
    }

    @Override
    public BigDecimal value5() {
        return getExchangeRate();
    }

    @Override
    public String value6() {
        return getCountryCode();
    }

    @Override
    public Integer value7() {
        return getDecimalPlaces();
    }

    @Override
    public Byte value8() {
        // Example: value8() reads getIsDefault(), which is index 7, the same column that field8()
        // returns.
        return getIsDefault();
    }

    @Override
    public Byte value9() {
        return getActive();
    }

    @Override
    public Timestamp value10() {
        return getCreateTime();
    }

    @Override
    public Timestamp value11() {
        return getUpdateTime();
    }

    @Override
    public CurrenciesRecord value1(Long value) {
        // Each valueN(x) setter forwards to the named setter and returns this record so calls can
        // be chained.
        setId(value);
        return this;
    }

    @Override
    public CurrenciesRecord value2(String value) {
        setCurrencyCode(value);
        return this;
    }

    @Override
    public CurrenciesRecord value3(String value) {
        setCurrencyName(value);
        return this;
    }

    @Override
    public CurrenciesRecord value4(String value) {
        setCurrencySymbol(value);
        return this;
    }

    @Override
    public CurrenciesRecord value5(BigDecimal value) {
        // For example, value5(new BigDecimal("0.85")) calls setExchangeRate, which writes index 4,
        // the column field5() names.
        setExchangeRate(value);
        return this;
    }

    @Override
    public CurrenciesRecord value6(String value) {
        setCountryCode(value);
        return this;
    }

    @Override
    public CurrenciesRecord value7(Integer value) {
        setDecimalPlaces(value);
        return this;
    }

    @Override
    public CurrenciesRecord value8(Byte value) {
        setIsDefault(value);
        return this;
    }

    @Override
    public CurrenciesRecord value9(Byte value) {
        setActive(value);
        return this;
    }

    @Override
    public CurrenciesRecord value10(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public CurrenciesRecord value11(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public CurrenciesRecord values(Long value1, String value2, String value3, String value4, BigDecimal value5, String value6, Integer value7, Byte value8, Byte value9, Timestamp value10, Timestamp value11) {
        // Assigns positions 1 to 11 in order through the single-value setters, so values land in
        // the same slots as with the named setters.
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
        value11(value11);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached CurrenciesRecord
     */
    public CurrenciesRecord() {
        // The new record is tied to the table definition but not to a configuration, so it must be
        // attached, for example through a DSLContext, before store, refresh or delete.
        super(Currencies.CURRENCIES);
    }

    /**
     * Create a detached, initialised CurrenciesRecord
     */
    public CurrenciesRecord(Long id, String currencyCode, String currencyName, String currencySymbol, BigDecimal exchangeRate, String countryCode, Integer decimalPlaces, Byte isDefault, Byte active, Timestamp createTime, Timestamp updateTime) {
        super(Currencies.CURRENCIES);

        // Writes slots directly by index without the named setters, so the constructor's parameter
        // order must match indexes 0 to 10.
        setValue(0, id);
        setValue(1, currencyCode);
        setValue(2, currencyName);
        setValue(3, currencySymbol);
        setValue(4, exchangeRate);
        setValue(5, countryCode);
        setValue(6, decimalPlaces);
        setValue(7, isDefault);
        setValue(8, active);
        setValue(9, createTime);
        setValue(10, updateTime);
    }
}
