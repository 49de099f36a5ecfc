/*
 * Holds one row of the SPORTSDATA_RANKINGS table as an updatable jOOQ record with eleven typed
 * columns. Each named setter and getter writes or reads one fixed slot index in the record. The
 * generic Record11 accessors (fieldN, valueN, valueN(x) and values) all route through those named
 * methods, so slot n-1, fieldN and valueN always refer to the same column. Both constructors bind
 * the record to the table singleton. Inserting, updating and refreshing come from the inherited
 * UpdatableRecordImpl, which locates the row through key().
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsdataRankings;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record11;
import org.jooq.Row11;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The eleven type arguments must stay in the same order as the slot indexes and the fieldN
 * methods; reordering one list without the others makes valueN return a different column than the
 * one fieldN names.
 */
public class SportsdataRankingsRecord extends UpdatableRecordImpl<SportsdataRankingsRecord> implements Record11<Long, Long, String, Long, Integer, Integer, Integer, String, Timestamp, Timestamp, Timestamp> {

    /**
     * Identifies the serialized form of this class; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -2109930229;

    public void setId(Long value) {
        // Slot 0 backs field1 and value1; writing through setValue also flags the slot as changed,
        // so a later store includes it.
        setValue(0, value);
    }

    public Long getId() {
        // The cast is unchecked and relies on slot 0 holding a Long; a value of another type
        // written to that index through the untyped setValue would only fail here, as a
        // ClassCastException.
        return (Long) getValue(0);
    }

    public void setSportsdataSportId(Long value) {
        setValue(1, value);
    }

    public Long getSportsdataSportId() {
        return (Long) getValue(1);
    }

    public void setTeamApiId(String value) {
        setValue(2, value);
    }

    public String getTeamApiId() {
        return (String) getValue(2);
    }

    public void setSportsdataWeekId(Long value) {
        setValue(3, value);
    }

    public Long getSportsdataWeekId() {
        return (Long) getValue(3);
    }

    public void setWeek(Integer value) {
        setValue(4, value);
    }

    public Integer getWeek() {
        return (Integer) getValue(4);
    }

    public void setRank(Integer value) {
        // For example, setRank(3) puts 3 at index 5, which field6 names as RANK and value6 reads
        // back as 3.
        setValue(5, value);
    }

    public Integer getRank() {
        return (Integer) getValue(5);
    }

    public void setYear(Integer value) {
        setValue(6, value);
    }

    public Integer getYear() {
        return (Integer) getValue(6);
    }

    public void setSeasonType(String value) {
        setValue(7, value);
    }

    public String getSeasonType() {
        return (String) getValue(7);
    }

    public void setEffectiveTime(Timestamp value) {
        setValue(8, value);
    }

    public Timestamp getEffectiveTime() {
        return (Timestamp) getValue(8);
    }

    public void setCreateTime(Timestamp value) {
        setValue(9, value);
    }

    public Timestamp getCreateTime() {
        return (Timestamp) getValue(9);
    }

    public void setUpdateTime(Timestamp value) {
        setValue(10, value);
    }

    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(10);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // Narrows the inherited key to a one-column Long record; the cast is unchecked, so it
        // holds only while the table's primary key is a single Long column.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record11 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row11<Long, Long, String, Long, Integer, Integer, Integer, String, Timestamp, Timestamp, Timestamp> fieldsRow() {
        // Lists the eleven column definitions in slot order; position n here lines up with fieldN
        // and with position n of valuesRow.
        return (Row11) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row11<Long, Long, String, Long, Integer, Integer, Integer, String, Timestamp, Timestamp, Timestamp> valuesRow() {
        // Built from the values currently held in the slots, in the same order as fieldsRow.
        return (Row11) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // Returns the table singleton's column constant rather than anything per instance, so
        // every record of this type returns the same field object.
        return SportsdataRankings.SPORTSDATA_RANKINGS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.SPORTSDATA_SPORT_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field3() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.TEAM_API_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field4() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.SPORTSDATA_WEEK_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field5() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.WEEK;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field6() {
        // field6 pairs with slot 5 and getRank; each fieldN number is one above its slot index.
        return SportsdataRankings.SPORTSDATA_RANKINGS.RANK;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Integer> field7() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.YEAR;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field8() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.SEASON_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field9() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.EFFECTIVE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field10() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field11() {
        return SportsdataRankings.SPORTSDATA_RANKINGS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        // Delegates to the named getter instead of reading the slot directly, so a change to a
        // getter also changes what the generic accessor returns.
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getSportsdataSportId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value3() {
        return getTeamApiId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value4() {
        return getSportsdataWeekId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value5() {
        return getWeek();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value6() {
        return getRank();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value7() {
        return getYear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value8() {
        return getSeasonType();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value9() {
        return getEffectiveTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value10() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value11() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value1(Long value) {
        // Returns this so calls can be chained; for example, record.value1(7L).value6(2) sets the
        // ID and the RANK in one expression.
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value2(Long value) {
        setSportsdataSportId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value3(String value) {
        setTeamApiId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value4(Long value) {
        setSportsdataWeekId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value5(Integer value) {
        setWeek(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value6(Integer value) {
        setRank(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value7(Integer value) {
        setYear(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value8(String value) {
        setSeasonType(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value9(Timestamp value) {
        setEffectiveTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value10(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord value11(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SportsdataRankingsRecord values(Long value1, Long value2, String value3, Long value4, Integer value5, Integer value6, Integer value7, String value8, Timestamp value9, Timestamp value10, Timestamp value11) {
        // Writes all eleven columns in slot order, nulls included, so passing null clears a column
        // rather than leaving its earlier value in place.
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
     * Create a detached SportsdataRankingsRecord
     */
    public SportsdataRankingsRecord() {
        // Only binds the record to the table, so every value starts as null; because no
        // configuration is attached, the record has to be attached before store or refresh can
        // reach a database.
        super(SportsdataRankings.SPORTSDATA_RANKINGS);
    }

    /**
     * Create a detached, initialised SportsdataRankingsRecord
     */
    public SportsdataRankingsRecord(Long id, Long sportsdataSportId, String teamApiId, Long sportsdataWeekId, Integer week, Integer rank, Integer year, String seasonType, Timestamp effectiveTime, Timestamp createTime, Timestamp updateTime) {
        // Binds the record to the table's fields before any slot is filled.
        super(SportsdataRankings.SPORTSDATA_RANKINGS);

        // Writes the slots directly rather than through the named setters, so the parameter order
        // must match the indexes, from id at 0 through updateTime at 10.
        setValue(0, id);
        setValue(1, sportsdataSportId);
        setValue(2, teamApiId);
        setValue(3, sportsdataWeekId);
        setValue(4, week);
        setValue(5, rank);
        setValue(6, year);
        setValue(7, seasonType);
        setValue(8, effectiveTime);
        setValue(9, createTime);
        setValue(10, updateTime);
    }
}
