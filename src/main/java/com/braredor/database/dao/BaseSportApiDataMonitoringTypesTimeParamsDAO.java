/*
 * Reads monitoring-type time parameter rows with jOOQ and maps each row into a
 * SportApiDataMonitoringTypesTimeParam that carries two nested TimeUnit objects. Every public
 * query builds the same joined select from getBaseQuery, adds its own where condition and applies
 * the ordering from getSortField. It then hands the fetched result to the list converter, which
 * passes each row to the single-row converter. The time_units table is joined twice, once directly
 * for the "from" unit and once through the TO_TIME_UNITS alias for the "to" unit, so the converter
 * must read each unit's columns through the matching table reference.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.TimeUnits;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;
import com.braredor.model.TimeUnit;

import java.util.ArrayList;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectOnConditionStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class BaseSportApiDataMonitoringTypesTimeParamsDAO extends BaseAbstractDAO {

  // Second alias of time_units, joined for the "to" time unit.
  TimeUnits TO_TIME_UNITS = Tables.TIME_UNITS.as("to_time_units");

  /**
   * Both joins are left outer joins, so a row whose from or to unit id has no match in time_units
   * is still returned, with that unit's id, name and flag columns null. The alias keeps the second
   * join's columns distinct from the first; reading TIME_UNITS columns for the "to" unit would
   * give back the "from" unit's values.
   */
  private SelectOnConditionStep<? extends Record> getBaseQuery() {
    return jooq()
        .select(
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.ID,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.SPORT_API_DATA_MONITORING_TYPE_ID,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.HEADER_TITLE,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.HEADER_SUB_TITLE,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.FROM_TIME_OFFSET,
            Tables.TIME_UNITS.ID,
            Tables.TIME_UNITS.UNIT_NAME,
            Tables.TIME_UNITS.IS_ACTIVE,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.TO_TIME_OFFSET,
            TO_TIME_UNITS.ID,
            TO_TIME_UNITS.UNIT_NAME,
            TO_TIME_UNITS.IS_ACTIVE,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ELIGIBLE_FOR_EMAIL,
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ACTIVE)
        .from(Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS)
        .leftOuterJoin(Tables.TIME_UNITS)
        .on(
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.FROM_TIME_UNIT_ID.eq(
                Tables.TIME_UNITS.ID))
        .leftOuterJoin(TO_TIME_UNITS)
        .on(
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.TO_TIME_UNIT_ID.eq(
                TO_TIME_UNITS.ID));
  }

  /**
   * Orders by monitoring type id, then by row id, so rows (type 2, id 5), (type 1, id 9), (type 1,
   * id 3) come back as (1, 3), (1, 9), (2, 5). A new array is built on each call.
   */
  private SortField[] getSortField() {
    SortField[] orderBy = {
      Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.SPORT_API_DATA_MONITORING_TYPE_ID.asc(),
      Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.ID.asc()
    };
    return orderBy;
  }

  public List<SportApiDataMonitoringTypesTimeParam> getAll() {
    // The true condition is a neutral starting point that the other queries extend with and();
    // here nothing is added, so every row is returned.
    Condition condition = DSL.trueCondition();
    Select<?> query = getBaseQuery().where(condition).orderBy(getSortField());
    return convertRecordsToSportApiDataMonitoringTypesTimeParams(query.fetch());
  }

  public List<SportApiDataMonitoringTypesTimeParam> getAllActive() {
    Condition condition = DSL.trueCondition();
    // In SQL this matches only a stored flag equal to 1, while the converter treats any non-zero
    // flag as active.
    condition =
        condition.and(
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ACTIVE.eq((byte) 1));
    Select<?> query = getBaseQuery().where(condition).orderBy(getSortField());
    return convertRecordsToSportApiDataMonitoringTypesTimeParams(query.fetch());
  }

  /**
   * Returns a list rather than a single object: it is empty when no row has this id, otherwise it
   * holds the matching rows in the usual sort order.
   */
  public List<SportApiDataMonitoringTypesTimeParam> getById(final Long id) {
    Condition condition = DSL.trueCondition();
    condition = condition.and(Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.ID.eq(id));
    Select<?> query = getBaseQuery().where(condition).orderBy(getSortField());
    return convertRecordsToSportApiDataMonitoringTypesTimeParams(query.fetch());
  }

  /**
   * A monitoring type id with no time parameters yields an empty list, not null.
   */
  public List<SportApiDataMonitoringTypesTimeParam> getByMonitoringTypeId(
      final Long monitoringTypeId) {
    Condition condition = DSL.trueCondition();
    condition =
        condition.and(
            Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.SPORT_API_DATA_MONITORING_TYPE_ID.eq(
                monitoringTypeId));
    Select<?> query = getBaseQuery().where(condition).orderBy(getSortField());
    return convertRecordsToSportApiDataMonitoringTypesTimeParams(query.fetch());
  }

  /**
   * Presizes the list to the result size and keeps the order the query sorted the rows into.
   */
  private List<SportApiDataMonitoringTypesTimeParam>
  convertRecordsToSportApiDataMonitoringTypesTimeParams(final Result<? extends Record> records) {
    List<SportApiDataMonitoringTypesTimeParam> monitoringTypeTimeParams =
        new ArrayList<>(records.size());
    for (Record record : records) {
      monitoringTypeTimeParams.add(convertRecordsToSportApiDataMonitoringTypesTimeParam(record));
    }
    return monitoringTypeTimeParams;
  }

  private SportApiDataMonitoringTypesTimeParam convertRecordsToSportApiDataMonitoringTypesTimeParam(
      final Record record) {
    SportApiDataMonitoringTypesTimeParam monitoringTypeTimeParam =
        new SportApiDataMonitoringTypesTimeParam(
            record.getValue(Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.ID));
    // A TimeUnit object is built even when the from join found no match; it then holds a null id
    // and null name, and its flag is set to inactive below.
    TimeUnit fromTimeUnit = new TimeUnit(record.getValue(Tables.TIME_UNITS.ID));
    fromTimeUnit.setUnitName(record.getValue(Tables.TIME_UNITS.UNIT_NAME));
    // Any non-zero flag byte counts as active; a null flag from an unmatched join counts as
    // inactive.
    fromTimeUnit.setIsActive(
        getFromRecord(record, Tables.TIME_UNITS.IS_ACTIVE) != null
            && getFromRecord(record, Tables.TIME_UNITS.IS_ACTIVE) != 0);
    // Same mapping for the "to" unit, read only through the TO_TIME_UNITS alias columns.
    TimeUnit toTimeUnit = new TimeUnit(record.getValue(TO_TIME_UNITS.ID));
    toTimeUnit.setUnitName(record.getValue(TO_TIME_UNITS.UNIT_NAME));
    toTimeUnit.setIsActive(
        getFromRecord(record, TO_TIME_UNITS.IS_ACTIVE) != null
            && getFromRecord(record, TO_TIME_UNITS.IS_ACTIVE) != 0);

    monitoringTypeTimeParam.setHeaderTitle(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.HEADER_TITLE));
    monitoringTypeTimeParam.setHeaderSubTitle(
        getFromRecord(
            record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.HEADER_SUB_TITLE));
    monitoringTypeTimeParam.setFromTimeOffset(
        getFromRecord(
            record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.FROM_TIME_OFFSET));
    monitoringTypeTimeParam.setFromTimeUnit(fromTimeUnit);
    monitoringTypeTimeParam.setToTimeOffset(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.TO_TIME_OFFSET));
    monitoringTypeTimeParam.setToTimeUnit(toTimeUnit);
    // Any non-zero stored byte marks the row as eligible for email; 0 marks it ineligible.
    monitoringTypeTimeParam.setIsEligibleForEmail(
        getFromRecord(
                record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ELIGIBLE_FOR_EMAIL)
            != 0);
    // Uses the same null-and-zero rule as the two time unit flags.
    monitoringTypeTimeParam.setIsActive(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ACTIVE) != null
            && getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ACTIVE) != 0);

    return monitoringTypeTimeParam;
  }
}
