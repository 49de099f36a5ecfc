package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.model.TimeUnit;

import java.util.ArrayList;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Record3;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectJoinStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

/**
 * Read-only access to time units; every query returns a list ordered by ascending id.
 */
@Singleton
public class BaseTimeUnitDAO extends BaseAbstractDAO {

  /**
   * Retrieves all time units
   * @return List of TimeUnits
   */
  public List<TimeUnit> getAll() {
    // trueCondition is a neutral starting point, so all queries share the same where/orderBy
    // shape.
    Condition condition = DSL.trueCondition();
    Select<?> query = getBaseQuery()
        .where(condition)
        .orderBy(getSortField());

    return convertRecordsToTimeUnits(query.fetch());
  }

  /**
   * Retrieves all active time units.
   * @return List of TimeUnits
   */
  public List<TimeUnit> getAllActive() {
    Condition condition = DSL.trueCondition();
    // IS_ACTIVE is stored as a byte where 1 means active.
    condition = condition.and(Tables.TIME_UNITS.IS_ACTIVE.eq((byte)1));

    Select<?> query = getBaseQuery()
        .where(condition)
        .orderBy(getSortField());

    return convertRecordsToTimeUnits(query.fetch());
  }

  /**
   * Retrieves the specified time unit by Id
   * @param id Time Unit Id to search for
   * @return List of TimeUnits
   */
  public List<TimeUnit> getTimeUnitById(Long id) {
    Condition condition = DSL.trueCondition();
    condition = condition.and(Tables.TIME_UNITS.ID.eq(id));

    Select<?> query = getBaseQuery()
        .where(condition)
        .orderBy(getSortField());

    return convertRecordsToTimeUnits(query.fetch());
  }

  /**
   * Retrieves the specified time unit by name
   * @param name Time Unit Name to search for
   * @return List of TimeUnits
   */
  public List<TimeUnit> getTimeUnitByName(String name) {
    Condition condition = DSL.trueCondition();
    // The name match ignores case, so several units differing only in case would all be returned.
    condition = condition.and(Tables.TIME_UNITS.UNIT_NAME.equalIgnoreCase(name));

    Select<?> query = getBaseQuery()
        .where(condition)
        .orderBy(getSortField());

    return convertRecordsToTimeUnits(query.fetch());
  }

  /**
   * Shared portion of time unit queries
   * @return Select statement
   */
  private SelectJoinStep<Record3<Long, String, Byte>> getBaseQuery() {
    return jooq().select(Tables.TIME_UNITS.ID, Tables.TIME_UNITS.UNIT_NAME, Tables.TIME_UNITS.IS_ACTIVE)
        .from(Tables.TIME_UNITS);
  }

  /**
   * Orders time units by id with ascending order
   * @return list of fields to order by
   */
  private SortField[] getSortField() {
    SortField[] orderBy = {Tables.TIME_UNITS.ID.asc()};
    return orderBy;
  }

  /**
   * Converts a set of records to a list of time units
   * @param records Records returned from the database
   * @return list of time units
   */
  private List<TimeUnit> convertRecordsToTimeUnits(Result<? extends Record> records) {
    // Presized to the record count so the list never grows while filling.
    final List<TimeUnit> timeUnits = new ArrayList<>(records.size());
    for(Record record: records) {
      timeUnits.add(convertRecordsToTimeUnit(record));
    }

    return timeUnits;
  }

  /**
   * Converts a java RECORD into a time unit
   * @param record Record to be converted
   * @return Time Unit containing the information from the RECORD
   */
  private TimeUnit convertRecordsToTimeUnit(Record record) {
    TimeUnit timeUnit = new TimeUnit(record.getValue(Tables.TIME_UNITS.ID));
    timeUnit.setUnitName(record.getValue(Tables.TIME_UNITS.UNIT_NAME));
    // Any non-zero byte is read as active, while getAllActive matches only 1.
    timeUnit.setIsActive(getFromRecord(record, Tables.TIME_UNITS.IS_ACTIVE) != 0);
    return timeUnit;
  }
}
