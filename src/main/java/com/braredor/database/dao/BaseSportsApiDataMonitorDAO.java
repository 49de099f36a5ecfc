/*
 * Reads rows of the import interim table joined to sport, API provider, feed configuration and
 * linked sports event data, and maps them to ImportSportsEventInterim objects for monitoring.
 * getSportsApiData takes the shared select, adds a where clause chosen by the monitoring type,
 * orders the rows and converts each record. Each type-specific filter starts from an inclusive
 * window on event time, built from the time parameter's from and to offsets applied to the
 * caller's now, and then adds status, score, line and flag tests. No field is written after
 * construction, so the one instance per injector holds no per-call state.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.app.msf.sd.importer.model.PlayedStatus;
import com.braredor.app.msf.sd.importer.model.ScheduleStatus;
import com.braredor.database.schema.Tables;
import com.braredor.model.ImportSportsEventInterim;
import com.braredor.model.SportApiDataMonitoringTypes;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;
import com.braredor.model.TimeUnit;
import com.braredor.model.TimeUnits;
import com.braredor.sportdata.monitor.model.SportDataMonitorType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SelectOnConditionStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base Sports Api Data Monitor DAO for BrareDor app
 */

@Singleton
public class BaseSportsApiDataMonitorDAO extends BaseAbstractDAO {

    private final Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Runs the monitoring query for one type and one time parameter. The now argument is the
     * single reference instant for every relative time in the filters, so the caller controls the
     * clock.
     */
    public List<ImportSportsEventInterim> getSportsApiData(
        final SportApiDataMonitoringTypes type,
        final SportApiDataMonitoringTypesTimeParam timeParam, final DateTime now) {
        final SelectOnConditionStep<Record> baseSelectQuery = getBaseSelectForGetSportsApiData();
        // fetch runs the query at once, so the database work happens here. Mapping records to
        // model objects happens later, when the returned list is read.
        final Result<Record> records = baseSelectQuery
            .where(createAndGetConditions(type, timeParam, now))
            .orderBy(createSortField()).fetch();
        return convertRecordsToImportSportsEventInterim(records);
    }

    /**
     * Returns the joined select with no where clause, so callers can append their own conditions.
     * Inner joins to sports and provider drop interim rows with no matching sport or provider.
     * Left joins keep rows that have no feed configuration or no linked sports event, with those
     * columns null.
     */
    public SelectOnConditionStep<Record> getBaseSelectForGetSportsApiData() {
        // IS_PUBLISHED and IS_RESOLVED are wrapped in isnull with 0 and aliased, so a row with no
        // linked sports event reads 0 instead of null. The decode columns add Yes or No text for
        // each flag, and a null flag gives No.
        return jooq()
            .select(Tables.IMPORT_SPORTS_EVENT_INTERIM.ID, Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID,
                Tables.SPORTS.ABBREVIATION, Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_NAME, Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_NAME,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD, Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD_HOMELINE,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.MONEY_LINE, Tables.IMPORT_SPORTS_EVENT_INTERIM.OVER_UNDER,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS, Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE, Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.LAST_UPDATED_ON,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.VERIFICATION_DESCRIPTION,
                Tables.SPORTS_API_PROVIDER.API_PROVIDER_NAME, Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE, Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED,
                Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED,
                DSL.isnull(Tables.SPORTS_EVENTS.IS_PUBLISHED, (byte) 0).as("IS_PUBLISHED"),
                DSL.isnull(Tables.SPORTS_EVENTS.IS_RESOLVED, (byte) 0).as("IS_RESOLVED"),
                Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON,
                DSL.decode()
                    .when(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE.eq((byte) 1), "Yes")
                    .otherwise("No").as("isActive"),
                DSL.decode()
                    .when(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED.eq((byte) 1), "Yes")
                    .otherwise("No").as("isVerified"),
                DSL.decode()
                    .when(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED.eq((byte) 1), "Yes")
                    .otherwise("No").as("isProcessed"),
                DSL.decode()
                    .when(Tables.SPORTS_EVENTS.IS_PUBLISHED.eq((byte) 1), "Yes")
                    .otherwise("No").as("isPublished"),
                DSL.decode()
                    .when(Tables.SPORTS_EVENTS.IS_RESOLVED.eq((byte) 1), "Yes")
                    .otherwise("No").as("isResolved"),
                DSL.decode()
                    .when(Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON.eq((byte) 1), "Yes")
                    .otherwise("No").as("isApiFeedOn"))
            .from(Tables.IMPORT_SPORTS_EVENT_INTERIM)
            .join(Tables.SPORTS)
            .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID.eq(Tables.SPORTS.ID))
            .join(Tables.SPORTS_API_PROVIDER)
            .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID.eq(
                Tables.SPORTS_API_PROVIDER.ID))
            .leftOuterJoin(Tables.SPORTS_API_FEED_CONFIG)
            .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID
                .eq(Tables.SPORTS_API_FEED_CONFIG.SPORTS_ID))
            .leftOuterJoin(Tables.SPORTS_EVENTS)
            .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID.eq(Tables.SPORTS_EVENTS.ID));
    }

    /**
     * Sport id ascending, then the latest event time first within each sport.
     */
    private SortField[] createSortField() {
        final SortField[] orderBy = {Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID.asc(),
            Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.desc()};
        return orderBy;
    }

    /**
     * Lists.transform returns a lazy view, not a copy: each record is converted again on every
     * access, and the list cannot be modified. A null record would give an absent Optional whose
     * get() throws, so the result must hold no null records.
     */
    protected List<ImportSportsEventInterim> convertRecordsToImportSportsEventInterim(
        final Result<?> records) {
        return Lists.transform(records, new Function<Record, ImportSportsEventInterim>() {
            @Nullable
            @Override
            public ImportSportsEventInterim apply(@Nullable final Record input) {
                return convertRecordToImportSportsEventInterim(input).get();
            }
        });
    }

    /**
     * Maps one joined record to the model column by column, and returns absent only for a null
     * record. The three date columns go through the optional date-time reader, and the remaining
     * values are copied as fetched.
     */
    protected Optional<ImportSportsEventInterim> convertRecordToImportSportsEventInterim(
        final Record record) {
        if (record == null) {
            return Optional.absent();
        }
        final ImportSportsEventInterim importSportsEventInterim =
            new ImportSportsEventInterim(
                getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.ID));
        importSportsEventInterim.setApiGameId(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID));
        importSportsEventInterim.setSportName(getFromRecord(record, Tables.SPORTS.ABBREVIATION));
        importSportsEventInterim.setEventTime(
            getOptionalDateTimeFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME));
        importSportsEventInterim.setAwayTeamName(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_NAME));
        importSportsEventInterim.setHomeTeamName(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_NAME));
        importSportsEventInterim.setSpread(getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD));
        importSportsEventInterim.setSpreadHomeLine(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD_HOMELINE));
        importSportsEventInterim.setMoneyLine(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.MONEY_LINE));
        importSportsEventInterim.setOverUnder(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.OVER_UNDER));
        importSportsEventInterim.setScheduleStatus(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS));
        importSportsEventInterim.setPlayedStatus(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS));
        importSportsEventInterim.setAwayTeamScore(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE));
        importSportsEventInterim.setHomeTeamScore(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE));
        importSportsEventInterim.setOriginalStartTime(
            getOptionalDateTimeFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME));
        importSportsEventInterim.setDelayedOrPostponedReason(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON));
        importSportsEventInterim.setVerificationDescription(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.VERIFICATION_DESCRIPTION));
        importSportsEventInterim.setLastUpdatedOn(
            getOptionalDateTimeFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.LAST_UPDATED_ON));
        importSportsEventInterim.setApiProviderName(
            getFromRecord(record, Tables.SPORTS_API_PROVIDER.API_PROVIDER_NAME));
        importSportsEventInterim.setSportEventId(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID));
        // ACTIVE, IS_VERIFIED and IS_PROCESSED come from the interim table itself, and equals is
        // called on the fetched value, so these columns must be non-null in every row read here.
        importSportsEventInterim.setIsActive(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE).equals((byte) 1));
        importSportsEventInterim.setIsVerified(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED).equals((byte) 1));
        importSportsEventInterim.setIsProcessed(
            getFromRecord(record, Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED).equals((byte) 1));
        // Read by alias name because the select exposes these flags only as aliased isnull
        // expressions. The 0 default means a missing sports event still yields a value, and the
        // flag becomes false.
        importSportsEventInterim.setIsPublished(
            getFromRecord(record, "IS_PUBLISHED").equals((byte) 1));
        importSportsEventInterim.setIsResolved(
            getFromRecord(record, "IS_RESOLVED").equals((byte) 1));
        // The constant comes first because feed configuration arrives through a left join with no
        // isnull default. A missing config row gives null, and this form turns it into false
        // instead of calling equals on null.
        importSportsEventInterim.setIsApiFeedOn(
            Byte.valueOf((byte) 1).equals(getFromRecord(record, Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON)));

        return Optional.of(importSportsEventInterim);
    }

    /**
     * Chooses the filter by mapping the type's name to SportDataMonitorType and comparing it with
     * five kinds. Any other kind falls through to a true condition, which adds no time window and
     * matches every joined row.
     */
    private Condition createAndGetConditions(final SportApiDataMonitoringTypes type,
        final SportApiDataMonitoringTypesTimeParam param,
        final DateTime now) {
        if (SportDataMonitorType.toSportDataMonitorType(type.getName().get())
            == SportDataMonitorType.NONPROCESSED) {
            return getConditionsForNonProcessedSportsApiData(type, param, now);
        } else if (SportDataMonitorType.toSportDataMonitorType(type.getName().get())
            == SportDataMonitorType.SCORE) {
            return getConditionsForScoreSportsApiData(type, param, now);
        } else if (SportDataMonitorType.toSportDataMonitorType(type.getName().get())
            == SportDataMonitorType.GAMELINE) {
            return getConditionsForGameLineSportsApiData(type, param, now);
        } else if (SportDataMonitorType.toSportDataMonitorType(type.getName().get())
            == SportDataMonitorType.UNRESOLVED) {
            return getConditionsForUnresolvedSportsApiData(type, param, now);
        } else if (SportDataMonitorType.toSportDataMonitorType(type.getName().get())
            == SportDataMonitorType.POSTPONED) {
            return getConditionspostponedSportsApiData(type, param, now);
        } else {
            return DSL.trueCondition();
        }
    }

    /**
     * Non-processed: active, verified rows in the window with a normal schedule, unplayed status
     * and the feed turned on, whose IS_PROCESSED is not 1. The feed test in the where clause also
     * drops rows without a config row, because null never equals 1 in SQL. A null IS_PROCESSED
     * fails the not-equal test for the same reason.
     */
    private Condition getConditionsForNonProcessedSportsApiData(
        final SportApiDataMonitoringTypes type, final SportApiDataMonitoringTypesTimeParam param,
        final DateTime now) {
        Condition conditions = getTimeParamCondition(param, now);
        getNextPrevDateTime(type, now);
        conditions = conditions
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE.eq((byte) 1))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS
                .equalIgnoreCase(ScheduleStatus.NORMAL.name()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS
                .equalIgnoreCase(PlayedStatus.UNPLAYED.name()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED.eq((byte) 1))
            .and(Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON.eq((byte) 1))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED.ne((byte) 1));
        return conditions;
    }

    /**
     * Score: rows in the window that also start no later than now shifted by the type's own hour
     * and minute offsets. They must be active, have both scores null, a normal schedule, a played
     * status other than unplayed, and the feed on. Example: offsets of -1 hour and 0 minutes with
     * now at 12:00 keep events at or before 11:00.
     */
    private Condition getConditionsForScoreSportsApiData(final SportApiDataMonitoringTypes type,
        final SportApiDataMonitoringTypesTimeParam param, final DateTime now) {
        Condition conditions = getTimeParamCondition(param, now);
        final DateTime nextPrevTime = getNextPrevDateTime(type, now);
        conditions = conditions
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.le(new Timestamp(nextPrevTime.getMillis())))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE.eq((byte) 1))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE.isNull()
                .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE.isNull()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS
                .equalIgnoreCase(ScheduleStatus.NORMAL.name()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS
                .notEqualIgnoreCase(PlayedStatus.UNPLAYED.name()))
            .and(Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON.eq((byte) 1));
        return conditions;
    }

    /**
     * Game line: active rows in the window with a normal schedule, unplayed status and the feed
     * on, where spread, money line and over/under are all null. SPREAD_HOMELINE is not tested.
     */
    private Condition getConditionsForGameLineSportsApiData(final SportApiDataMonitoringTypes type,
        final SportApiDataMonitoringTypesTimeParam param, final DateTime now) {
        Condition conditions = getTimeParamCondition(param, now);
        getNextPrevDateTime(type, now);
        conditions = conditions
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE.eq((byte) 1))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD.isNull()
                .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.MONEY_LINE.isNull())
                .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.OVER_UNDER.isNull()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS
                .equalIgnoreCase(ScheduleStatus.NORMAL.name()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS
                .equalIgnoreCase(PlayedStatus.UNPLAYED.name()))
            .and(Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON.eq((byte) 1));
        return conditions;
    }

    /**
     * Unresolved: processed, active rows in the window with a normal schedule, status COMPLETED or
     * COMPLETED_PENDING_REVIEW, and the feed on. Each side's score must pass its
     * not-null-or-positive test. The IS_RESOLVED null branch covers both a missing left-joined
     * sports event and a null flag, alongside an explicit 0.
     */
    private Condition getConditionsForUnresolvedSportsApiData(
        final SportApiDataMonitoringTypes type, final SportApiDataMonitoringTypesTimeParam param,
        final DateTime now) {
        Condition conditions = getTimeParamCondition(param, now);
        getNextPrevDateTime(type, now);
        conditions = conditions
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE.eq((byte) 1))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE.isNotNull()
                .or(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE.gt(0L))
                .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE.isNotNull()
                    .or(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE.gt(0L))))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS
                .equalIgnoreCase(ScheduleStatus.NORMAL.name()))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS
                .in(PlayedStatus.COMPLETED_PENDING_REVIEW.name(),
                    PlayedStatus.COMPLETED.name()))
            .and(Tables.SPORTS_EVENTS.IS_RESOLVED.isNull()
                .or(Tables.SPORTS_EVENTS.IS_RESOLVED.eq((byte) 0)))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED.eq((byte) 1))
            .and(Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON.eq((byte) 1));
        return conditions;
    }

    /**
     * Postponed: active rows in the window with the feed on, a schedule status of POSTPONED or
     * DELAYED in any case, and no original start time. jOOQ chains conditions left to right, so
     * this reads as (postponed or delayed) and original start time null.
     */
    private Condition getConditionspostponedSportsApiData(final SportApiDataMonitoringTypes type,
        final SportApiDataMonitoringTypesTimeParam param, final DateTime now) {
        Condition conditions = getTimeParamCondition(param, now);
        getNextPrevDateTime(type, now);
        conditions = conditions
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE.eq((byte) 1))
            .and(Tables.SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON.eq((byte) 1))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS
                .equalIgnoreCase(ScheduleStatus.POSTPONED.name())
                .or(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS
                    .equalIgnoreCase(ScheduleStatus.DELAYED.name()))
                .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME.isNull()));
        return conditions;
    }

    /**
     * Builds an inclusive window from now plus the from offset to now plus the to offset, each in
     * its own unit. Example: from -2 DAY and to 6 HOUR, with now at Monday 10:00, gives Saturday
     * 10:00 through Monday 16:00. If from falls after to, no row matches.
     */
    private Condition getTimeParamCondition(final SportApiDataMonitoringTypesTimeParam param,
        final DateTime now) {
        Condition conditions = DSL.trueCondition();
        final DateTime fromTime = calculateTimeParam(param.getFromTimeOffset().get(),
            param.getFromTimeUnit().get().getId().get(), now);
        final DateTime toTime = calculateTimeParam(param.getToTimeOffset().get(),
            param.getToTimeUnit().get().getId().get(), now);
        conditions = conditions.and(
            Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.ge(new Timestamp(fromTime.getMillis())))
            .and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.le(new Timestamp(toTime.getMillis())));
        return conditions;
    }

    /**
     * Reads the type's hour and minute offsets and shifts now by both.
     */
    private DateTime getNextPrevDateTime(final SportApiDataMonitoringTypes type,
        final DateTime now) {
        final int offsetHours = type.getTimeOffsetHours().get();
        final int offsetMinutes = type.getTimeOffsetMinutes().get();
        return getNextPrevDateTime(offsetHours, offsetMinutes, now);
    }

    /**
     * Positive parts are added and negative parts subtracted by their absolute value, so zero
     * leaves now unchanged. Example: hours -2 and minutes 30 from 12:00 give 10:30.
     */
    private DateTime getNextPrevDateTime(final int hours, final int minutes, final DateTime now) {
        DateTime nextPrevTime = now;
        if (hours > 0) {
            nextPrevTime = nextPrevTime.plusHours(hours);
        }
        if (minutes > 0) {
            nextPrevTime = nextPrevTime.plusMinutes(minutes);
        }
        if (hours < 0) {
            nextPrevTime = nextPrevTime.minusHours(Math.abs(hours));
        }
        if (minutes < 0) {
            nextPrevTime = nextPrevTime.minusMinutes(Math.abs(minutes));
        }
        return nextPrevTime;
    }

    /**
     * Looks up the unit by id. BigDecimal.intValue drops the fraction toward zero, so an offset of
     * 2.9 becomes 2 and -1.5 becomes -1.
     */
    private DateTime calculateTimeParam(final BigDecimal timeOffset, final Long timeUnitId,
        final DateTime now) {
        final TimeUnits timeUnit = TimeUnits.fromId(timeUnitId);
        return calculateTimeParam(timeOffset.intValue(), timeUnit, now);
    }

    /**
     * Same as the id form, but looks up the unit by its name string.
     */
    private DateTime calculateTimeParam(final BigDecimal timeOffset, final String timeUnitName,
        final DateTime now) {
        final TimeUnits timeUnit = TimeUnits.fromNameString(timeUnitName);
        return calculateTimeParam(timeOffset.intValue(), timeUnit, now);
    }

    /**
     * Integer offset with the unit looked up by id.
     */
    private DateTime calculateTimeParam(final int timeOffset, final Long timeUnitId,
        final DateTime now) {
        final TimeUnits timeUnit = TimeUnits.fromId(timeUnitId);
        return calculateTimeParam(timeOffset, timeUnit, now);
    }

    /**
     * Integer offset with the unit looked up by name string.
     */
    private DateTime calculateTimeParam(final int timeOffset, final String timeUnitName,
        final DateTime now) {
        final TimeUnits timeUnit = TimeUnits.fromNameString(timeUnitName);
        return calculateTimeParam(timeOffset, timeUnit, now);
    }

    /**
     * Adds the offset in the given unit, and a negative offset moves earlier. A null unit returns
     * null rather than now, and a unit matching none of the eight checks returns now unchanged.
     * Month and year steps use Joda's end-of-month clamping: January 31 plus 1 MONTH gives the
     * last day of February.
     */
    private DateTime calculateTimeParam(final int timeOffset, final TimeUnits timeUnit,
        final DateTime now) {
        DateTime nextPrevTime = null;
        if (timeUnit != null) {
            nextPrevTime = now;
            if (timeUnit == TimeUnits.MILLISECOND) {
                nextPrevTime = nextPrevTime.plusMillis(timeOffset);
            }
            if (timeUnit == TimeUnits.SECOND) {
                nextPrevTime = nextPrevTime.plusSeconds(timeOffset);
            }
            if (timeUnit == TimeUnits.MINUTE) {
                nextPrevTime = nextPrevTime.plusMinutes(timeOffset);
            }
            if (timeUnit == TimeUnits.HOUR) {
                nextPrevTime = nextPrevTime.plusHours(timeOffset);
            }
            if (timeUnit == TimeUnits.DAY) {
                nextPrevTime = nextPrevTime.plusDays(timeOffset);
            }
            if (timeUnit == TimeUnits.WEEK) {
                nextPrevTime = nextPrevTime.plusWeeks(timeOffset);
            }
            if (timeUnit == TimeUnits.MONTH) {
                nextPrevTime = nextPrevTime.plusMonths(timeOffset);
            }
            if (timeUnit == TimeUnits.YEAR) {
                nextPrevTime = nextPrevTime.plusYears(timeOffset);
            }
        }
        return nextPrevTime;
    }
}
