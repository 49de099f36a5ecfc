/*
 * Reads every sport API data monitoring type row, ordered by ID, into SportApiDataMonitoringTypes
 * models, and records when a row was last monitored. getSportApiDataMonitoringTypes selects the
 * columns and passes the result to convertRecordsToSportApiDataMonitoringTypes. That method wraps
 * the rows in a lazy mapped list whose elements are built by
 * convertRecordToSportApiDataMonitoringType. Each model's time parameter list is set to a new
 * empty list, and nothing in this class fills it.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.model.SportApiDataMonitoringTypes;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SortField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class BaseSportApiDataMonitoringTypesDAO extends BaseAbstractDAO {

  private final Logger log = LoggerFactory.getLogger(getClass());

  public List<SportApiDataMonitoringTypes> getSportApiDataMonitoringTypes() {

    // There is no where clause, so inactive rows are returned too, with their active flag mapped
    // onto the model.
    Result<?> records = jooq()
        .select(
            Tables.SPORT_API_DATA_MONITORING_TYPES.ID,
            Tables.SPORT_API_DATA_MONITORING_TYPES.NAME,
            Tables.SPORT_API_DATA_MONITORING_TYPES.TIME_OFFSET_HOURS,
            Tables.SPORT_API_DATA_MONITORING_TYPES.TIME_OFFSET_MINUTES,
            Tables.SPORT_API_DATA_MONITORING_TYPES.MONITOR_INTERVAL_HOURS,
            Tables.SPORT_API_DATA_MONITORING_TYPES.LAST_MONITORED_TIME,
            Tables.SPORT_API_DATA_MONITORING_TYPES.IS_ACTIVE)
        .from(Tables.SPORT_API_DATA_MONITORING_TYPES)
        .orderBy(createSortField()).fetch();

    return convertRecordsToSportApiDataMonitoringTypes(records);
  }

  /**
   * Ascending ID gives the same order on every call.
   */
  private SortField[] createSortField() {
    SortField[] orderBy = {
        Tables.SPORT_API_DATA_MONITORING_TYPES.ID.asc()};
    return orderBy;
  }

  protected List<SportApiDataMonitoringTypes> convertRecordsToSportApiDataMonitoringTypes(
      Result<?> records) {
    // The returned list is a lazy view, so reading the same index twice builds two separate model
    // objects.
    return Lists.transform(records, new Function<Record, SportApiDataMonitoringTypes>() {
      @Nullable
      @Override
      public SportApiDataMonitoringTypes apply(@Nullable Record input) {
        // A null row would give an absent Optional, and get() on it throws IllegalStateException,
        // so every fetched row must be non-null.
        return convertRecordToSportApiDataMonitoringType(input).get();
      }
    });
  }

  protected Optional<SportApiDataMonitoringTypes> convertRecordToSportApiDataMonitoringType(
      Record record) {
    if (record == null) {
      return Optional.absent();
    }

    SportApiDataMonitoringTypes apiDataMonitoringTypes =
        new SportApiDataMonitoringTypes(getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES.ID));
    apiDataMonitoringTypes.setName(getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES.NAME));
    apiDataMonitoringTypes.setTimeOffsetHours(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES.TIME_OFFSET_HOURS));
    apiDataMonitoringTypes.setTimeOffsetMinutes(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES.TIME_OFFSET_MINUTES));
    apiDataMonitoringTypes.setMonitorIntervalHours(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES
            .MONITOR_INTERVAL_HOURS));
    // The last monitored time is read as an optional, so a row that has never been monitored still
    // maps.
    apiDataMonitoringTypes.setLastMonitoredTime(
        getOptionalDateTimeFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES.LAST_MONITORED_TIME));
    // The active check compares against a boxed 1, so any other stored value means inactive.
    apiDataMonitoringTypes.setIsActive(
        getFromRecord(record, Tables.SPORT_API_DATA_MONITORING_TYPES.IS_ACTIVE).equals(Byte.valueOf((byte) 1)));

    // Each model gets its own new empty list, so no two models share a parameter list.
    List<SportApiDataMonitoringTypesTimeParam> monitoringTypeParams = new ArrayList<>();
    apiDataMonitoringTypes.setMonitoringTypeParams(monitoringTypeParams);

    return Optional.of(apiDataMonitoringTypes);
  }

  /**
   * Sets the last monitored time and the update time to the same instant. It returns the number of
   * rows updated, which is 0 when no row has the given ID.
   */
  public int updateLastRequestTime(Long id, DateTime now) {
    return jooq().update(Tables.SPORT_API_DATA_MONITORING_TYPES)
        .set(
            Tables.SPORT_API_DATA_MONITORING_TYPES.LAST_MONITORED_TIME,
            new Timestamp(now.getMillis()))
        .set(
            Tables.SPORT_API_DATA_MONITORING_TYPES.UPDATE_TIME,
            new Timestamp(now.getMillis()))
        .where(Tables.SPORT_API_DATA_MONITORING_TYPES.ID.eq(id))
        .execute();
  }
}
