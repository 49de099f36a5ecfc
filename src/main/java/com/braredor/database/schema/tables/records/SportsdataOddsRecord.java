/*
 * Holds one row of the sportsdata_odds table as an eighteen-slot jOOQ updatable record, with one
 * slot per column. The columns are the row id, the sport and event ids, the home and away team
 * ids, three groups (spread, total and money line) that each carry a books-available count plus
 * their own figures, and the create and update timestamps. The named getters and setters read and
 * write slots 0 to 17 by index. The Record18 methods value1 to value18 go through those same
 * accessors, and field1 to field18 return the matching SPORTSDATA_ODDS column constants, so
 * positional and named access meet on the same slot. Both constructors bind the record to that
 * table before any value is set.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsdataOdds;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record18;
import org.jooq.Row18;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The eighteen type arguments give the Java type of each column in slot order, so they must line
 * up with the getter casts below: slot 6 (spread) and slot 10 (total) are Double, the five ids are
 * Long, the other counts and figures are Integer, and the last two slots are Timestamp.
 */
public class SportsdataOddsRecord extends UpdatableRecordImpl<SportsdataOddsRecord> implements Record18<Long, Long, Long, Long, Long, Integer, Double, Integer, Integer, Integer, Double, Integer, Integer, Integer, Integer, Integer, Timestamp, Timestamp> {

    /**
     * jOOQ records are Serializable, so this constant is checked when a serialized
     * SportsdataOddsRecord is read back; changing it makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 1841757220;

    /**
     * Setter for <code>sportsdata_odds.id</code>.
     */
    public void setId(Long value) {
        // Each setter writes a fixed slot index that must follow the table's column order: slot 0
        // is what field1() names and value1() reads, slot 1 matches field2(), and so on up to slot
        // 17; shifting one index would make a named accessor and its positional twin touch
        // different columns.
        setValue(0, value);
    }

    /**
     * Getter for <code>sportsdata_odds.id</code>.
     */
    public Long getId() {
        // getValue returns Object, so this cast relies on slot 0 only ever receiving a Long, which
        // the typed setter and constructors ensure; a null slot comes back as null rather than
        // failing.
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>sportsdata_odds.sportsdata_sport_id</code>.
     */
    public void setSportsdataSportId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>sportsdata_odds.sportsdata_sport_id</code>.
     */
    public Long getSportsdataSportId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>sportsdata_odds.sportsdata_event_id</code>.
     */
    public void setSportsdataEventId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>sportsdata_odds.sportsdata_event_id</code>.
     */
    public Long getSportsdataEventId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>sportsdata_odds.home_sportsdata_team_id</code>.
     */
    public void setHomeSportsdataTeamId(Long value) {
        setValue(3, value);
    }

    /**
     * Getter for <code>sportsdata_odds.home_sportsdata_team_id</code>.
     */
    public Long getHomeSportsdataTeamId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>sportsdata_odds.away_sportsdata_team_id</code>.
     */
    public void setAwaySportsdataTeamId(Long value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>sportsdata_odds.away_sportsdata_team_id</code>.
     */
    public Long getAwaySportsdataTeamId() {
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>sportsdata_odds.spread_books_available</code>.
     */
    public void setSpreadBooksAvailable(Integer value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>sportsdata_odds.spread_books_available</code>.
     */
    public Integer getSpreadBooksAvailable() {
        return (Integer) getValue(5);
    }

    /**
     * Setter for <code>sportsdata_odds.spread</code>.
     */
    public void setSpread(Double value) {
        // Held as a Double, so a fractional line such as -3.5 keeps its half point, while the home
        // and away figures in slots 7 and 8 are Integers.
        setValue(6, value);
    }

    /**
     * Getter for <code>sportsdata_odds.spread</code>.
     */
    public Double getSpread() {
        return (Double) getValue(6);
    }

    /**
     * Setter for <code>sportsdata_odds.spread_home</code>.
     */
    public void setSpreadHome(Integer value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>sportsdata_odds.spread_home</code>.
     */
    public Integer getSpreadHome() {
        return (Integer) getValue(7);
    }

    /**
     * Setter for <code>sportsdata_odds.spread_away</code>.
     */
    public void setSpreadAway(Integer value) {
        setValue(8, value);
    }

    /**
     * Getter for <code>sportsdata_odds.spread_away</code>.
     */
    public Integer getSpreadAway() {
        return (Integer) getValue(8);
    }

    /**
     * Setter for <code>sportsdata_odds.total_books_available</code>.
     */
    public void setTotalBooksAvailable(Integer value) {
        // Same layout as the spread group: slot 9 counts books, slot 10 holds the Double total,
        // and slots 11 and 12 hold the Integer over and under figures.
        setValue(9, value);
    }

    /**
     * Getter for <code>sportsdata_odds.total_books_available</code>.
     */
    public Integer getTotalBooksAvailable() {
        return (Integer) getValue(9);
    }

    /**
     * Setter for <code>sportsdata_odds.total</code>.
     */
    public void setTotal(Double value) {
        setValue(10, value);
    }

    /**
     * Getter for <code>sportsdata_odds.total</code>.
     */
    public Double getTotal() {
        return (Double) getValue(10);
    }

    /**
     * Setter for <code>sportsdata_odds.total_over</code>.
     */
    public void setTotalOver(Integer value) {
        setValue(11, value);
    }

    /**
     * Getter for <code>sportsdata_odds.total_over</code>.
     */
    public Integer getTotalOver() {
        return (Integer) getValue(11);
    }

    /**
     * Setter for <code>sportsdata_odds.total_under</code>.
     */
    public void setTotalUnder(Integer value) {
        setValue(12, value);
    }

    /**
     * Getter for <code>sportsdata_odds.total_under</code>.
     */
    public Integer getTotalUnder() {
        return (Integer) getValue(12);
    }

    /**
     * Setter for <code>sportsdata_odds.money_line_books_available</code>.
     */
    public void setMoneyLineBooksAvailable(Integer value) {
        // The money line group has no Double line value, only the books count in slot 13 and the
        // Integer home and away figures in slots 14 and 15.
        setValue(13, value);
    }

    /**
     * Getter for <code>sportsdata_odds.money_line_books_available</code>.
     */
    public Integer getMoneyLineBooksAvailable() {
        return (Integer) getValue(13);
    }

    /**
     * Setter for <code>sportsdata_odds.money_line_home</code>.
     */
    public void setMoneyLineHome(Integer value) {
        setValue(14, value);
    }

    /**
     * Getter for <code>sportsdata_odds.money_line_home</code>.
     */
    public Integer getMoneyLineHome() {
        return (Integer) getValue(14);
    }

    /**
     * Setter for <code>sportsdata_odds.money_line_away</code>.
     */
    public void setMoneyLineAway(Integer value) {
        setValue(15, value);
    }

    /**
     * Getter for <code>sportsdata_odds.money_line_away</code>.
     */
    public Integer getMoneyLineAway() {
        return (Integer) getValue(15);
    }

    /**
     * Setter for <code>sportsdata_odds.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        // create_time and update_time are plain slots here; nothing in this record fills them, so
        // they stay null unless a setter, constructor or fetch provides a value.
        setValue(16, value);
    }

    /**
     * Getter for <code>sportsdata_odds.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(16);
    }

    /**
     * Setter for <code>sportsdata_odds.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(17, value);
    }

    /**
     * Getter for <code>sportsdata_odds.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(17);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows jOOQ's primary key record to Record1<Long>, so callers get the key as a single
        // Long through value1() without casting; the cast is unchecked.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record18 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row18<Long, Long, Long, Long, Long, Integer, Double, Integer, Integer, Integer, Double, Integer, Integer, Integer, Integer, Integer, Timestamp, Timestamp> fieldsRow() {
        // Returns the row of column Fields, not data, typed as eighteen columns so it can be used
        // in typed row expressions such as comparisons or IN predicates against other Row18
        // values.
        return (Row18) super.fieldsRow();
    }

    @Override
    public Row18<Long, Long, Long, Long, Long, Integer, Double, Integer, Integer, Integer, Double, Integer, Integer, Integer, Integer, Integer, Timestamp, Timestamp> valuesRow() {
        // Returns the current slot values as a row of bind values in the same order as
        // fieldsRow(), so a whole record can be matched against the columns of a query row.
        return (Row18) super.valuesRow();
    }

    @Override
    public Field<Long> field1() {
        // Each fieldN returns the SPORTSDATA_ODDS column constant for slot N-1; for example,
        // field7() is SPREAD, whose value sits in slot 6.
        return SportsdataOdds.SPORTSDATA_ODDS.ID;
    }

    @Override
    public Field<Long> field2() {
        return SportsdataOdds.SPORTSDATA_ODDS.SPORTSDATA_SPORT_ID;
    }

    @Override
    public Field<Long> field3() {
        return SportsdataOdds.SPORTSDATA_ODDS.SPORTSDATA_EVENT_ID;
    }

    @Override
    public Field<Long> field4() {
        return SportsdataOdds.SPORTSDATA_ODDS.HOME_SPORTSDATA_TEAM_ID;
    }

    @Override
    public Field<Long> field5() {
        return SportsdataOdds.SPORTSDATA_ODDS.AWAY_SPORTSDATA_TEAM_ID;
    }

    @Override
    public Field<Integer> field6() {
        return SportsdataOdds.SPORTSDATA_ODDS.SPREAD_BOOKS_AVAILABLE;
    }

    @Override
    public Field<Double> field7() {
        return SportsdataOdds.SPORTSDATA_ODDS.SPREAD;
    }

    @Override
    public Field<Integer> field8() {
        return SportsdataOdds.SPORTSDATA_ODDS.SPREAD_HOME;
    }

    @Override
    public Field<Integer> field9() {
        return SportsdataOdds.SPORTSDATA_ODDS.SPREAD_AWAY;
    }

    @Override
    public Field<Integer> field10() {
        return SportsdataOdds.SPORTSDATA_ODDS.TOTAL_BOOKS_AVAILABLE;
    }

    @Override
    public Field<Double> field11() {
        return SportsdataOdds.SPORTSDATA_ODDS.TOTAL;
    }

    @Override
    public Field<Integer> field12() {
        return SportsdataOdds.SPORTSDATA_ODDS.TOTAL_OVER;
    }

    @Override
    public Field<Integer> field13() {
        return SportsdataOdds.SPORTSDATA_ODDS.TOTAL_UNDER;
    }

    @Override
    public Field<Integer> field14() {
        return SportsdataOdds.SPORTSDATA_ODDS.MONEY_LINE_BOOKS_AVAILABLE;
    }

    @Override
    public Field<Integer> field15() {
        return SportsdataOdds.SPORTSDATA_ODDS.MONEY_LINE_HOME;
    }

    @Override
    public Field<Integer> field16() {
        return SportsdataOdds.SPORTSDATA_ODDS.MONEY_LINE_AWAY;
    }

    @Override
    public Field<Timestamp> field17() {
        return SportsdataOdds.SPORTSDATA_ODDS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field18() {
        return SportsdataOdds.SPORTSDATA_ODDS.UPDATE_TIME;
    }

    /**
     * Each valueN reads through the named getter rather than by index, so correcting a slot index
     * in a getter also corrects the positional reader; value7() returns getSpread(), which is slot
     * 6.
     */
    @Override
    public Long value1() {
        return getId();
    }

    @Override
    public Long value2() {
        return getSportsdataSportId();
    }

    @Override
    public Long value3() {
        return getSportsdataEventId();
    }

    @Override
    public Long value4() {
        return getHomeSportsdataTeamId();
    }

    @Override
    public Long value5() {
        return getAwaySportsdataTeamId();
    }

    @Override
    public Integer value6() {
        return getSpreadBooksAvailable();
    }

    @Override
    public Double value7() {
        return getSpread();
    }

    @Override
    public Integer value8() {
        return getSpreadHome();
    }

    @Override
    public Integer value9() {
        return getSpreadAway();
    }

    @Override
    public Integer value10() {
        return getTotalBooksAvailable();
    }

    @Override
    public Double value11() {
        return getTotal();
    }

    @Override
    public Integer value12() {
        return getTotalOver();
    }

    @Override
    public Integer value13() {
        return getTotalUnder();
    }

    @Override
    public Integer value14() {
        return getMoneyLineBooksAvailable();
    }

    @Override
    public Integer value15() {
        return getMoneyLineHome();
    }

    @Override
    public Integer value16() {
        return getMoneyLineAway();
    }

    @Override
    public Timestamp value17() {
        return getCreateTime();
    }

    @Override
    public Timestamp value18() {
        return getUpdateTime();
    }

    /**
     * Each valueN(value) writes through the named setter and returns this, so calls chain:
     * record.value1(5L).value7(-3.5) puts id 5 in slot 0 and a spread of -3.5 in slot 6, then
     * yields the same record.
     */
    @Override
    public SportsdataOddsRecord value1(Long value) {
        setId(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value2(Long value) {
        setSportsdataSportId(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value3(Long value) {
        setSportsdataEventId(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value4(Long value) {
        setHomeSportsdataTeamId(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value5(Long value) {
        setAwaySportsdataTeamId(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value6(Integer value) {
        setSpreadBooksAvailable(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value7(Double value) {
        setSpread(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value8(Integer value) {
        setSpreadHome(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value9(Integer value) {
        setSpreadAway(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value10(Integer value) {
        setTotalBooksAvailable(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value11(Double value) {
        setTotal(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value12(Integer value) {
        setTotalOver(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value13(Integer value) {
        setTotalUnder(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value14(Integer value) {
        setMoneyLineBooksAvailable(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value15(Integer value) {
        setMoneyLineHome(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value16(Integer value) {
        setMoneyLineAway(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value17(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public SportsdataOddsRecord value18(Timestamp value) {
        // value18 writes the last slot, index 17; Record18 has no value19, so adding a column
        // means moving to a wider record type with matching field, value and setter members.
        setUpdateTime(value);
        return this;
    }

    /**
     * Assigns all eighteen slots in argument order through value1 to value18, so every column is
     * set, nulls included, and any earlier values are overwritten; it returns this for chaining.
     */
    @Override
    public SportsdataOddsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Integer value6, Double value7, Integer value8, Integer value9, Integer value10, Double value11, Integer value12, Integer value13, Integer value14, Integer value15, Integer value16, Timestamp value17, Timestamp value18) {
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
        value12(value12);
        value13(value13);
        value14(value14);
        value15(value15);
        value16(value16);
        value17(value17);
        value18(value18);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached SportsdataOddsRecord
     */
    public SportsdataOddsRecord() {
        // The record is not attached to a jOOQ Configuration, so store, update, delete and refresh
        // cannot run until it is attached, for example with Record.attach.
        super(SportsdataOdds.SPORTSDATA_ODDS);
    }

    /**
     * Create a detached, initialised SportsdataOddsRecord
     */
    public SportsdataOddsRecord(Long id, Long sportsdataSportId, Long sportsdataEventId, Long homeSportsdataTeamId, Long awaySportsdataTeamId, Integer spreadBooksAvailable, Double spread, Integer spreadHome, Integer spreadAway, Integer totalBooksAvailable, Double total, Integer totalOver, Integer totalUnder, Integer moneyLineBooksAvailable, Integer moneyLineHome, Integer moneyLineAway, Timestamp createTime, Timestamp updateTime) {
        super(SportsdataOdds.SPORTSDATA_ODDS);

        // Writes slots by index directly instead of through the setters; the indexes repeat the
        // setter mapping, so this constructor and values(...) called with the same arguments
        // produce the same slot contents.
        setValue(0, id);
        setValue(1, sportsdataSportId);
        setValue(2, sportsdataEventId);
        setValue(3, homeSportsdataTeamId);
        setValue(4, awaySportsdataTeamId);
        setValue(5, spreadBooksAvailable);
        setValue(6, spread);
        setValue(7, spreadHome);
        setValue(8, spreadAway);
        setValue(9, totalBooksAvailable);
        setValue(10, total);
        setValue(11, totalOver);
        setValue(12, totalUnder);
        setValue(13, moneyLineBooksAvailable);
        setValue(14, moneyLineHome);
        setValue(15, moneyLineAway);
        setValue(16, createTime);
        setValue(17, updateTime);
    }
}
