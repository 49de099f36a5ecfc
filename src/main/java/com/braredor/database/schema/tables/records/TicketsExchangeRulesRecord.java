/*
 * Holds one row of braredor.tickets_exchange_rules in memory as a jOOQ updatable record, so the
 * row can be loaded, edited and written back by its primary key. The named getters and setters
 * read and write the record's value array by position. The Record9 methods expose those same
 * positions as typed fields and values, and they do so by calling the named accessors, so each
 * position has a single point of access. Column metadata comes from the
 * TicketsExchangeRules.TICKETS_EXCHANGE_RULES table object, which both constructors bind the
 * record to.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.TicketsExchangeRules;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for one row of braredor.tickets_exchange_rules, holding nine values in the order id,
 * no_of_tickets, exchange_points, bonus_percentage, multiplier, description, is_active,
 * create_time, update_time. Every index used by the setters, getters, fieldN and valueN methods
 * below follows this order, so a column change must shift all of them together.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TicketsExchangeRulesRecord extends UpdatableRecordImpl<TicketsExchangeRulesRecord> implements Record9<Long, Long, Long, Long, Integer, String, Byte, Timestamp, Timestamp> {

    // Fixes the Java serialization identity of this class; changing it makes previously serialized
    // instances fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1914550913;

    /**
     * Setter for <code>braredor.tickets_exchange_rules.id</code>.
     */
    public void setId(Long value) {
        // Writes slot 0 of the value array; jOOQ also records that this column changed, and those
        // change flags decide which columns a later store() or update() sends.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.id</code>.
     */
    public Long getId() {
        // The cast holds for anything put in through setId, since that setter only takes a Long;
        // an unset slot yields null rather than throwing.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_rules.no_of_tickets</code>.
     */
    public void setNoOfTickets(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.no_of_tickets</code>.
     */
    public Long getNoOfTickets() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_rules.exchange_points</code>.
     */
    public void setExchangePoints(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.exchange_points</code>.
     */
    public Long getExchangePoints() {
        return (Long) getValue(2);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_rules.bonus_percentage</code>.
     */
    public void setBonusPercentage(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_rules.bonus_percentage</code>.
     */
    public Long getBonusPercentage() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_rules.multiplier</code>.
     */
    public void setMultiplier(Integer value) {
        // Unlike the other numeric columns here, this slot holds an Integer, so callers passing a
        // long must narrow it first.
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.multiplier</code>.
     */
    public Integer getMultiplier() {
        return (Integer) getValue(4);
    }

    /**
     * Setter for
     * <code>braredor.tickets_exchange_rules.description</code>.
     */
    public void setDescription(String value) {
        setValue(5, value);
    }

    /**
     * Getter for
     * <code>braredor.tickets_exchange_rules.description</code>.
     */
    public String getDescription() {
        return (String) getValue(5);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_rules.is_active</code>.
     */
    public void setIsActive(Byte value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.is_active</code>.
     */
    public Byte getIsActive() {
        // Returned as a Byte, not a Boolean, so callers compare it as a number and must handle
        // null when the column was never set.
        return (Byte) getValue(6);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_rules.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(7);
    }

    /**
     * Setter for <code>braredor.tickets_exchange_rules.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>braredor.tickets_exchange_rules.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(8);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the untyped key from the superclass to a one-column Long key, the typed form
        // callers use to address this row.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record9 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row9<Long, Long, Long, Long, Integer, String, Byte, Timestamp, Timestamp> fieldsRow() {
        // Casts the superclass row to Row9 so callers get the nine columns with their Java types
        // in slot order, usable directly in typed queries.
        return (Row9) super.fieldsRow();
    }

    @Override
    public Row9<Long, Long, Long, Long, Integer, String, Byte, Timestamp, Timestamp> valuesRow() {
        // Same typed view as fieldsRow, but over the record's current values instead of column
        // definitions, so position n here lines up with field n there.
        return (Row9) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Returns the shared column constant from the table singleton, so the result can be used
        // in conditions and select lists against this table.
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.ID;
    }

    @Override
    public Field<Long> field2() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.NO_OF_TICKETS;
    }

    @Override
    public Field<Long> field3() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.EXCHANGE_POINTS;
    }

    @Override
    public Field<Long> field4() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.BONUS_PERCENTAGE;
    }

    @Override
    public Field<Integer> field5() {
        // Field<Integer> here must stay in step with the Integer type of setMultiplier and
        // getMultiplier.
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.MULTIPLIER;
    }

    @Override
    public Field<String> field6() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.DESCRIPTION;
    }

    @Override
    public Field<Byte> field7() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.IS_ACTIVE;
    }

    @Override
    public Field<Timestamp> field8() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field9() {
        return TicketsExchangeRules.TICKETS_EXCHANGE_RULES.UPDATE_TIME;
    }

    @Override
    public Long value1() {
        // Delegates to getId, so value1() and getId() always read the same slot 0.
        return getId();
    }

    @Override
    public Long value2() {
        return getNoOfTickets();
    }

    @Override
    public Long value3() {
        return getExchangePoints();
    }

    @Override
    public Long value4() {
        return getBonusPercentage();
    }

    @Override
    public Integer value5() {
        return getMultiplier();
    }

    @Override
    public String value6() {
        return getDescription();
    }

    @Override
    public Byte value7() {
        return getIsActive();
    }

    @Override
    public Timestamp value8() {
        return getCreateTime();
    }

    @Override
    public Timestamp value9() {
        return getUpdateTime();
    }

    @Override
    public TicketsExchangeRulesRecord value1(Long value) {
        // Returns this to allow chaining, e.g. new
        // TicketsExchangeRulesRecord().value2(10L).value3(500L) puts 10 in slot 1 (no_of_tickets)
        // and 500 in slot 2 (exchange_points).
        setId(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value2(Long value) {
        setNoOfTickets(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value3(Long value) {
        setExchangePoints(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value4(Long value) {
        setBonusPercentage(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value5(Integer value) {
        setMultiplier(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value6(String value) {
        setDescription(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value7(Byte value) {
        // Goes through setIsActive, so the Byte lands in slot 6 exactly as the named setter would
        // place it.
        setIsActive(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value8(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord value9(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    @Override
    public TicketsExchangeRulesRecord values(Long value1, Long value2, Long value3, Long value4, Integer value5, String value6, Byte value7, Timestamp value8, Timestamp value9) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached TicketsExchangeRulesRecord
     */
    public TicketsExchangeRulesRecord() {
        // A detached record has no Configuration, so store(), update(), delete() and refresh()
        // need one attached first, either with attach(Configuration) or by creating the record
        // through DSLContext.newRecord.
        super(TicketsExchangeRules.TICKETS_EXCHANGE_RULES);
    }

    /**
     * Create a detached, initialised TicketsExchangeRulesRecord
     */
    public TicketsExchangeRulesRecord(Long id, Long noOfTickets, Long exchangePoints, Long bonusPercentage, Integer multiplier, String description, Byte isActive, Timestamp createTime, Timestamp updateTime) {
        super(TicketsExchangeRules.TICKETS_EXCHANGE_RULES);

        // Each parameter goes to the slot with the same position as in the declared column order,
        // so reordering parameters without reordering these indexes would put values in the wrong
        // columns.
        setValue(0, id);
        setValue(1, noOfTickets);
        setValue(2, exchangePoints);
        setValue(3, bonusPercentage);
        setValue(4, multiplier);
        setValue(5, description);
        setValue(6, isActive);
        setValue(7, createTime);
        setValue(8, updateTime);
    }
}
