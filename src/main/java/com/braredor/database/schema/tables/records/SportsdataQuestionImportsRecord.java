/*
 * Holds one row of the sportsdata_question_imports table as a seven-slot jOOQ updatable record.
 * The slots are the row id, four Long ids for sport, event, team and import type, and the create
 * and update timestamps. The named getters and setters use slots 0 to 6 by index. The Record7
 * members value1 to value7 delegate to those accessors, and field1 to field7 return the
 * SPORTSDATA_QUESTION_IMPORTS column constants, which keeps positional and named access on one
 * slot. Both constructors bind the record to that table before values are set.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsdataQuestionImports;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The seven type arguments follow slot order, five Long ids and then two Timestamps, and each must
 * match the cast in the getter for the same slot.
 */
public class SportsdataQuestionImportsRecord extends UpdatableRecordImpl<SportsdataQuestionImportsRecord> implements Record7<Long, Long, Long, Long, Long, Timestamp, Timestamp> {

    /**
     * Checked when a serialized instance is read back; changing it makes previously serialized
     * copies unreadable.
     */
    private static final long serialVersionUID = 1655090968;

    /**
     * Setter for <code>sportsdata_question_imports.id</code>.
     */
    public void setId(Long value) {
        // Slot indexes must follow the column order that fieldN uses: slot 0 is field1(), slot 4
        // is field5() SPORTSDATA_IMPORT_TYPE_ID, and slot 6 is field7() UPDATE_TIME.
        setValue(0, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.id</code>.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>sportsdata_question_imports.sportsdata_sport_id</code>.
     */
    public void setSportsdataSportId(Long value) {
        setValue(1, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.sportsdata_sport_id</code>.
     */
    public Long getSportsdataSportId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>sportsdata_question_imports.sportsdata_event_id</code>.
     */
    public void setSportsdataEventId(Long value) {
        setValue(2, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.sportsdata_event_id</code>.
     */
    public Long getSportsdataEventId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>sportsdata_question_imports.sportsdata_team_id</code>.
     */
    public void setSportsdataTeamId(Long value) {
        // One team id sits in slot 3, whereas the odds record keeps separate home and away team
        // ids in slots 3 and 4.
        setValue(3, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.sportsdata_team_id</code>.
     */
    public Long getSportsdataTeamId() {
        return (Long) getValue(3);
    }

    /**
     * Setter for <code>sportsdata_question_imports.sportsdata_import_type_id</code>.
     */
    public void setSportsdataImportTypeId(Long value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.sportsdata_import_type_id</code>.
     */
    public Long getSportsdataImportTypeId() {
        // The cast relies on slot 4 only receiving a Long through the typed setter or constructor;
        // a null slot returns null.
        return (Long) getValue(4);
    }

    /**
     * Setter for <code>sportsdata_question_imports.create_time</code>.
     */
    public void setCreateTime(Timestamp value) {
        setValue(5, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.create_time</code>.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(5);
    }

    /**
     * Setter for <code>sportsdata_question_imports.update_time</code>.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>sportsdata_question_imports.update_time</code>.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(6);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Long> key() {
        // Narrows the primary key record to Record1<Long>, so callers read the key as one Long via
        // value1(); the cast is unchecked.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record7 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row7<Long, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
        // Returns the row of the seven column Fields, for typed row expressions against other Row7
        // values.
        return (Row7) super.fieldsRow();
    }

    @Override
    public Row7<Long, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
        // Returns the current values as bind values in the same order as fieldsRow(), so a whole
        // record can be compared with a query row.
        return (Row7) super.valuesRow();
    }

    /**
     * field1 to field7 return the table's column constants for slots 0 to 6 in turn.
     */
    @Override
    public Field<Long> field1() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.ID;
    }

    @Override
    public Field<Long> field2() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.SPORTSDATA_SPORT_ID;
    }

    @Override
    public Field<Long> field3() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.SPORTSDATA_EVENT_ID;
    }

    @Override
    public Field<Long> field4() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.SPORTSDATA_TEAM_ID;
    }

    @Override
    public Field<Long> field5() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.SPORTSDATA_IMPORT_TYPE_ID;
    }

    @Override
    public Field<Timestamp> field6() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.CREATE_TIME;
    }

    @Override
    public Field<Timestamp> field7() {
        return SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS.UPDATE_TIME;
    }

    /**
     * Reads go through the named getters, so value5() returns getSportsdataImportTypeId(), which
     * is slot 4.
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
        return getSportsdataTeamId();
    }

    @Override
    public Long value5() {
        return getSportsdataImportTypeId();
    }

    @Override
    public Timestamp value6() {
        return getCreateTime();
    }

    @Override
    public Timestamp value7() {
        return getUpdateTime();
    }

    /**
     * Writes go through the named setters and return this for chaining:
     * record.value2(1L).value4(7L) puts 1 in slot 1 and 7 in slot 3.
     */
    @Override
    public SportsdataQuestionImportsRecord value1(Long value) {
        setId(value);
        return this;
    }

    @Override
    public SportsdataQuestionImportsRecord value2(Long value) {
        setSportsdataSportId(value);
        return this;
    }

    @Override
    public SportsdataQuestionImportsRecord value3(Long value) {
        setSportsdataEventId(value);
        return this;
    }

    @Override
    public SportsdataQuestionImportsRecord value4(Long value) {
        setSportsdataTeamId(value);
        return this;
    }

    @Override
    public SportsdataQuestionImportsRecord value5(Long value) {
        setSportsdataImportTypeId(value);
        return this;
    }

    @Override
    public SportsdataQuestionImportsRecord value6(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    @Override
    public SportsdataQuestionImportsRecord value7(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * Sets all seven slots in argument order, nulls included, replacing any earlier values, and
     * returns this.
     */
    @Override
    public SportsdataQuestionImportsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Timestamp value6, Timestamp value7) {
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
     * Create a detached SportsdataQuestionImportsRecord
     */
    public SportsdataQuestionImportsRecord() {
        // Not attached to a Configuration, so store, update, delete and refresh need Record.attach
        // first.
        super(SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS);
    }

    /**
     * Create a detached, initialised SportsdataQuestionImportsRecord
     */
    public SportsdataQuestionImportsRecord(Long id, Long sportsdataSportId, Long sportsdataEventId, Long sportsdataTeamId, Long sportsdataImportTypeId, Timestamp createTime, Timestamp updateTime) {
        super(SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS);

        // Writes slots 0 to 6 directly with the same index mapping as the setters, so this
        // constructor and values(...) with equal arguments leave the record in the same state.
        setValue(0, id);
        setValue(1, sportsdataSportId);
        setValue(2, sportsdataEventId);
        setValue(3, sportsdataTeamId);
        setValue(4, sportsdataImportTypeId);
        setValue(5, createTime);
        setValue(6, updateTime);
    }
}
