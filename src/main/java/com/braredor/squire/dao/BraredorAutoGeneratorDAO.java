/*
 * Lists, counts, reads, inserts, updates and deletes rows of the sports events table through jOOQ,
 * and reads the jousts attached to given events. A page of the list is built in two steps: the
 * public getSportsEvents with int paging builds a filter with createSearchQueryCondition and an
 * order with createSortField, then hands them to the general getSportsEvents. That method selects
 * over sportsEventsJoined and maps each row with convertRecordToSportsEvent, while getCount
 * applies the same join and filter so a page and its total agree. get reads one event with its own
 * narrower join and convertRecordToSportsEvents. The write methods take the current time from the
 * caller's now argument. The table aliases held in fields are shared by all queries, so a column
 * read in a mapper must use the same alias that its query joined.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.database.dao.BaseContestDAO;
import com.braredor.database.dao.BaseBraredorAutoGeneratorDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.records.SportsEventsRecord;
import com.braredor.squire.app.exception.NoSuchSportsEventException;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsEvents;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.constants.BraredorDAOConstants;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SortField;
import org.jooq.Table;
import org.jooq.UpdateSetMoreStep;

/**
 * Database access goes through the inherited jooq(), and rows are converted with the inherited
 * helpers toDateTime, toTimestamp, getFromRecord and conditions.
 */
public class BraredorAutoGeneratorDAO extends BaseBraredorAutoGeneratorDAO {

  /**
   * Alias of the teams table so that an event can join teams twice: the plain TEAMS table stands
   * for the away team and this alias for the home team.
   */
  Teams HOME_TEAM = Tables.TEAMS.as("home_team");

  /**
   * Aliases of the strings table, one per text, so that the away and home locations can each be
   * joined to their own copy of the table in the same query.
   */
  private static final Strings AWAY_TEAM_LOCATION = Tables.STRINGS.as("away_team_location");

  private static final Strings HOME_TEAM_LOCATION = Tables.STRINGS.as("home_team_location");

  /**
   * Name aliases used by the jousts query; the events list reads team names through Tables.STRINGS
   * and BaseContestDAO.Tables.NAME instead.
   */
  private static final Strings AWAY_TEAM_NAME = Tables.STRINGS.as("away_team_name");

  private static final Strings HOME_TEAM_NAME = Tables.STRINGS.as("home_team_name");

  private static final ContestsJousts CONTEST_BRAREDOR_ELE = Tables.CONTESTS_JOUSTS.as("contest_braredor_ele");

  private static final Images SPORT_ICON_IMAGE = Images.IMAGES.as("sport_icon_image");

  private static final Strings CONTESTS_STRINGS = Tables.STRINGS.as("contests_strings");

  public final static Images CONTEST_ICON_IMAGE = Images.IMAGES.as("contest_icon_image");

  /**
   * Provides a sports Event.
   *
   * @param offset Position of the row from where the list should generate.
   * @param limit Number of getting sports events.
   * @param searchQuery Query to search.
   * @param searchContestId Search contest id.
   * @param languageCodeId Language ID.
   * @param isUnresolvedOnly Fetch the sport events which is in un resolved.
   * @param now Current time.
   * @return List<SportsEvents> List of sports Event.
   */
  public List<SportsEvents> getSportsEvents(int offset, int limit, String searchQuery,
      Field<Long> languageCodeId, Long searchContestId, boolean isUnresolvedOnly, DateTime now) {
    // Forwards to the general overload with the order newest ID first. For example offset 20 and
    // limit 10 skip the first 20 matching events and return at most the next 10. The int arguments
    // are boxed, so the null defaults of the overload never apply on this path.
    return getSportsEvents(limit, offset, languageCodeId, createSortField(), createSearchQueryCondition(
        searchQuery, searchContestId, languageCodeId, isUnresolvedOnly, now));
  }

  /**
   * Orders by event ID descending, so the most recently inserted events come first; a fresh array
   * is built on each call.
   */
  private SortField[] createSortField() {
    final SortField[] orderBy = {Tables.SPORTS_EVENTS.ID.desc()};
    return orderBy;
  }

  /**
   * Search condition for the contestId filed.
   *
   * @param searchContestId Contest id.
   * @return Condition.
   */
  private Condition createSearchContestConditon(Long searchContestId) {
    if (searchContestId != null) {
      return Tables.SPORTS_EVENTS.CONTEST_ID.eq(searchContestId);
    }
    return null;
  }

  /**
   * Search condition for query and contestId filed.
   *
   * @param searchQuery Query to search.
   * @param searchContestId Contest id.
   * @param languageCodeId Language Id
   * @param isUnresolvedOnly Fetch the sport events which is in un-resolved.
   * @param now Current time.
   * @return Condition.
   */
  private Condition createSearchQueryCondition(String searchQuery, Long searchContestId, Field<Long>
          languageCodeId, boolean isUnresolvedOnly, DateTime now) {
    // Stays null when no filter is requested; the null is then passed on to the inherited
    // conditions helper.
    Condition conditions = null;
    // A text search matches an event when the text occurs in either team's name, either team's
    // location or the contest's name.
    if (searchQuery != null) {


      // Wraps the query for a substring LIKE, e.g. "Lions" becomes "%Lions%". The query is not
      // escaped, so any % or _ it holds acts as a LIKE wildcard.
      final String pattern = new StringBuilder().append("%").append(searchQuery).append("%").toString();
      // Each subquery returns the logical string IDs whose value matches, across all languages,
      // because no language filter is applied here. The IDs are then compared with the string ID
      // columns of teams and contests.
      final SelectConditionStep<Record1<Long>> awayTeamMatchedStrings = jooq()
              .select(Tables.STRINGS.LOGICAL_ID).from(Tables.STRINGS)
              .where(Tables.STRINGS.VALUE.like(pattern));

      // The home team name is matched through the BaseContestDAO NAME alias, the same alias that
      // the list query uses to read the home team name.
      final SelectConditionStep<Record1<Long>> homeTeamMatchedStrings = jooq().select(BaseContestDAO.Tables.NAME
              .LOGICAL_ID).from(BaseContestDAO.Tables.NAME)
              .where(BaseContestDAO.Tables.NAME.VALUE.like(pattern));


      // Contest name matches come from the BaseContestDAO DESCRIPTION alias and are compared with
      // the contest's NAME_STRING_ID in the combined condition below.
      final SelectConditionStep<Record1<Long>> contestMatchedStrings = jooq().select(BaseContestDAO.Tables
              .DESCRIPTION.LOGICAL_ID).from(BaseContestDAO.Tables.DESCRIPTION)
              .where(BaseContestDAO.Tables.DESCRIPTION.VALUE.like(pattern));


      // Location subqueries use their own aliases so they do not collide with the aliases joined
      // in the outer query.
      final SelectConditionStep<Record1<Long>> awayTeamLocationMatchedStrings = jooq().select(AWAY_TEAM_LOCATION
              .LOGICAL_ID).from(AWAY_TEAM_LOCATION)
              .where(AWAY_TEAM_LOCATION.VALUE.like(pattern));


      final SelectConditionStep<Record1<Long>> homeTeamLocationMatchedStrings = jooq().select(HOME_TEAM_LOCATION
              .LOGICAL_ID).from(HOME_TEAM_LOCATION)
              .where(HOME_TEAM_LOCATION.VALUE.like(pattern));


      // Teams whose name matches
      jooq().select(Tables.TEAMS.ID).from(Tables.TEAMS)
              .where(Tables.TEAMS.NAME_STRING_ID.in(awayTeamMatchedStrings));
      jooq().select(HOME_TEAM.ID).from(HOME_TEAM)
              .where(HOME_TEAM.NAME_STRING_ID.in(homeTeamMatchedStrings));

      // Contests whose name matches
      jooq().select(BaseContestDAO.Tables.C.ID).from(
              BaseContestDAO.Tables.C).where(BaseContestDAO.Tables.C.NAME_STRING_ID.in(contestMatchedStrings));

      // Collect all match condition
      conditions = Tables.TEAMS.NAME_STRING_ID.in(awayTeamMatchedStrings)
              .or(HOME_TEAM.NAME_STRING_ID.in(homeTeamMatchedStrings))
              .or(Tables.TEAMS.LOCATION_STRING_ID.in(awayTeamLocationMatchedStrings))
              .or(HOME_TEAM.LOCATION_STRING_ID.in(homeTeamLocationMatchedStrings))
              .or(BaseContestDAO.Tables.C.NAME_STRING_ID.in(contestMatchedStrings));

    }

    // The contest filter is ANDed onto the text search, so with both given an event must match the
    // text and belong to the contest.
    if (searchContestId != null) {
      if (searchQuery != null) {
        // conditions is not null here, because a non-null searchQuery always set it above.
        conditions = conditions.and(Tables.SPORTS_EVENTS.CONTEST_ID.eq(searchContestId));
      } else {
        conditions = Tables.SPORTS_EVENTS.CONTEST_ID.eq(searchContestId);
      }
    }

    // The unresolved-only filter works by time alone. It keeps events whose event time is at or
    // before now and does not read IS_RESOLVED.
    if (isUnresolvedOnly) {
      if (conditions != null) {
        // Example: query "Lions", contest 7 and unresolved-only give (any name or location match)
        // AND contest_id = 7 AND event_time <= now.
        conditions = conditions.and(Tables.SPORTS_EVENTS.EVENT_TIME.le(new Timestamp(now.getMillis())));
      } else {
        conditions = Tables.SPORTS_EVENTS.EVENT_TIME.le(new Timestamp(now.getMillis()));
      }
    }
    // The condition names the TEAMS, HOME_TEAM and contest aliases, so it only fits a query built
    // on sportsEventsJoined, as both the list and the count are.
    return conditions;
  }


  /**
   * Get List of sports events.
   *
   * @param limit Maximum number of records to return.
   * @param offset Number of records to skip.
   * @param languageCodeId Language ID.
   * @param sortField Sort field.
   * @param conditions associated condition.
   * @return Sport List.
   */
  public List<SportsEvents> getSportsEvents(final Integer limit, final Integer offset, final Field<Long>
          languageCodeId, SortField[] sortField, Condition... conditions) {
    // The aliases "AWAY_TEAM_NAME", "AWAY_TEAM_LOCATION", "HOME_TEAM_NAME", "HOME_TEAM_LOCATION"
    // and "CONTEST_NAME" are read back by name in convertRecordToSportsEvent, so renaming one here
    // requires renaming it there. A null limit means no upper bound (Integer.MAX_VALUE), and a
    // null offset starts at the first row.
    final Select query = jooq()
        .select(Tables.SPORTS_EVENTS.ID,
            Tables.SPORTS_EVENTS.EVENT_TIME,
            Tables.SPORTS_EVENTS.AWAY_TEAM_ID,
            Tables.STRINGS.VALUE.as("AWAY_TEAM_NAME"),
            Tables.TEAMS.LOCATION_STRING_ID,
            AWAY_TEAM_LOCATION.VALUE.as("AWAY_TEAM_LOCATION"),
            Tables.SPORTS_EVENTS.HOME_TEAM_ID,
            BaseContestDAO.Tables.NAME.VALUE.as("HOME_TEAM_NAME"),
            HOME_TEAM.LOCATION_STRING_ID,
            HOME_TEAM_LOCATION.VALUE.as("HOME_TEAM_LOCATION"),
            Tables.SPORTS_EVENTS.SPREAD,
            Tables.SPORTS_EVENTS.SPREAD_HOMELINE,
            Tables.SPORTS_EVENTS.MONEY_LINE,
            Tables.SPORTS_EVENTS.ODDS_NUMERATOR,
            Tables.SPORTS_EVENTS.ODDS_DENOMINATOR,
            Tables.SPORTS_EVENTS.OVER_UNDER,
            Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID,
            Tables.PAYOUT_TYPES.PAYOUT_TYPE_NAME,
            Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS,
            Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS,
            Tables.SPORTS_EVENTS.OPEN_TIME,
            Tables.SPORTS_EVENTS.CLOSE_TIME,
            Tables.SPORTS_EVENTS.BONUS_AMT,
            Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE,
            Tables.SPORTS_EVENTS.HOME_TEAM_SCORE,
            Tables.SPORTS_EVENTS.CONTEST_ID,
            BaseContestDAO.Tables.DESCRIPTION.VALUE.as("CONTEST_NAME"),
            Tables.SPORTS_EVENTS.IS_PUBLISHED,
            Tables.SPORTS_EVENTS.IS_RESOLVED,
            Tables.SPORTS_EVENTS.RESOLVED_AS_CANCELED,
            Tables.SPORTS.ID,
            Tables.SPORTS.NAME,
            Tables.SPORTS.SHORT_NAME,
            Tables.SPORTS.ABBREVIATION,
            Tables.IMPORT_SPORTS_EVENT_INTERIM.ID,
            Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID)
        .from(sportsEventsJoined(languageCodeId))
        .where(conditions(conditions)).orderBy(sortField)
        .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
        .offset(MoreObjects.firstNonNull(offset, 0));

    // fetch runs the query; an empty result gives an empty list.
    return convertRecordsToSportsEvents(query.fetch());
  }

  /**
   * The sports events table with the joins that the list and its count share; the texts are
   * joined in the given language only.
   *
   * @param languageCodeId Language ID.
   * @return Joined table.
   */
  private Table<Record> sportsEventsJoined(Field<Long> languageCodeId) {
    // Every join is a left outer join, so an event without teams, payout type, contest or sport
    // still appears, with nulls in those columns. Each text join puts the language test in its ON
    // clause, so a missing translation yields a null text instead of dropping the event. A sport
    // row is joined only when both teams have that sport ID; if they differ or a team is missing,
    // the sport columns are null. An event with several interim import rows appears once for each
    // of them.
    return Tables.SPORTS_EVENTS
        .leftOuterJoin(Tables.TEAMS)
        .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
        .leftOuterJoin(HOME_TEAM)
        .on(Tables.SPORTS_EVENTS.HOME_TEAM_ID.eq(HOME_TEAM.ID))
        .leftOuterJoin(Tables.STRINGS)
        .on(Tables.TEAMS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(BaseContestDAO.Tables.NAME)
        .on(HOME_TEAM.NAME_STRING_ID.eq(BaseContestDAO.Tables.NAME.LOGICAL_ID).and(BaseContestDAO.Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(AWAY_TEAM_LOCATION)
        .on(Tables.TEAMS.LOCATION_STRING_ID.eq(AWAY_TEAM_LOCATION.LOGICAL_ID).and(AWAY_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(HOME_TEAM_LOCATION)
        .on(HOME_TEAM.LOCATION_STRING_ID.eq(HOME_TEAM_LOCATION.LOGICAL_ID).and(HOME_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(Tables.PAYOUT_TYPES)
        .on(Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID.eq(Tables.PAYOUT_TYPES.ID))
        .leftOuterJoin(BaseContestDAO.Tables.C)
            .on(Tables.SPORTS_EVENTS.CONTEST_ID.eq(BaseContestDAO.Tables.C.ID))
        .leftOuterJoin(BaseContestDAO.Tables.DESCRIPTION)
        .on(BaseContestDAO.Tables.C.NAME_STRING_ID.eq(BaseContestDAO.Tables.DESCRIPTION.LOGICAL_ID).and(BaseContestDAO.Tables.DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(Tables.SPORTS)
        .on(Tables.TEAMS.SPORT_ID.eq(Tables.SPORTS.ID).and(HOME_TEAM.SPORT_ID
            .eq(Tables.SPORTS.ID)))
        .leftOuterJoin(Tables.IMPORT_SPORTS_EVENT_INTERIM).on(Tables.SPORTS_EVENTS.ID.eq(Tables
            .IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID));
  }

  /**
   * Convert records to list of SportsEvents.
   *
   * @param records Records to be converted.
   * @return SportsEvents.
   */
  private List<SportsEvents> convertRecordsToSportsEvents(Result<? extends Record> records) {
    // Pre-sizes the list to the row count and keeps the rows in query order.
    final List<SportsEvents> sportsEvents = new ArrayList<>(records.size());
    for (Record record : records) {
      final SportsEvents sportsEvent = convertRecordToSportsEvent(record);
      sportsEvents.add(sportsEvent);
    }
    return sportsEvents;
  }

  /**
   * Convert record to object.SportsEvent.
   *
   * @param record Result record.
   * @return SportsEvent.
   */
  private SportsEvents convertRecordToSportsEvent(Record record) {

    // A missing contest name becomes an empty string, so the contest name Optional built from it
    // is always present.
    final String contestName =
        (record.getValue("CONTEST_NAME") != null) ? record.getValue("CONTEST_NAME").toString() : "";

    // The sport is built from the SPORTS join, so its fields are null when the two teams' sports
    // did not both match.
    final Sport sport = Sport.builder()
        .withId(record.getValue(Tables.SPORTS.ID))
        .withName(record.getValue(Tables.SPORTS.NAME))
        .withShortName(record.getValue(Tables.SPORTS.SHORT_NAME))
        .withAbbreviation(record.getValue(Tables.SPORTS.ABBREVIATION))
        .build();

    // Nullable columns are wrapped with Optional.fromNullable, while the value columns are passed
    // through as they are. The three flags are stored as bytes, and only the value 1 maps to true.
    return new SportsEvents()
        .withId(record.getValue(Tables.SPORTS_EVENTS.ID))
        .withEventTime(toDateTime(record.getValue(Tables.SPORTS_EVENTS.EVENT_TIME)))
        .withAwayTeamId(Optional.fromNullable(record.getValue(
                Tables.SPORTS_EVENTS.AWAY_TEAM_ID)))
        .withAwayTeamName(Optional.fromNullable((String) record.getValue("AWAY_TEAM_NAME")))
        .withAwayTeamLocationId(Optional.fromNullable(record.getValue(
            Tables.TEAMS.LOCATION_STRING_ID)))
        .withAwayTeamLocation(Optional.fromNullable((String) record.getValue("AWAY_TEAM_LOCATION")))
        .withHomeTeamId(Optional.fromNullable(
                record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_ID)))
        .withHomeTeamName(Optional.fromNullable((String) record.getValue("HOME_TEAM_NAME")))
        .withHomeTeamLocationId(Optional.fromNullable(
            record.getValue(HOME_TEAM.LOCATION_STRING_ID)))
        .withHomeTeamLocation(Optional.fromNullable((String) record.getValue("HOME_TEAM_LOCATION")))
        .withSpread(record.getValue(Tables.SPORTS_EVENTS.SPREAD))
        .withSpreadHomeLine(record.getValue(Tables.SPORTS_EVENTS.SPREAD_HOMELINE))
        .withMoneyLine(record.getValue(Tables.SPORTS_EVENTS.MONEY_LINE))
        .withNumerator(record.getValue(Tables.SPORTS_EVENTS.ODDS_NUMERATOR))
        .withDenominator(record.getValue(Tables.SPORTS_EVENTS.ODDS_DENOMINATOR))
        .withOverUnder(record.getValue(Tables.SPORTS_EVENTS.OVER_UNDER))
        .withPayoutTypeId(record.getValue(Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID))
        .withPayoutTypeName(Optional.fromNullable(record.getValue(
            Tables.PAYOUT_TYPES.PAYOUT_TYPE_NAME)))
        .withOpenTimeInHours(record.getValue(Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS))
        .withCloseTimeInHours(record.getValue(Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS))
        .withOpenTime(toDateTime(record.getValue(Tables.SPORTS_EVENTS.OPEN_TIME)))
        .withCloseTime(toDateTime(record.getValue(Tables.SPORTS_EVENTS.CLOSE_TIME)))
        .withBonusAmt(record.getValue(Tables.SPORTS_EVENTS.BONUS_AMT))
        .withAwayTeamScore(Optional.fromNullable(
            record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE)))
        .withHomeTeamScore(Optional.fromNullable(
            record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE)))
        .withContestId(Optional.fromNullable(record.getValue(Tables
            .SPORTS_EVENTS.CONTEST_ID)))
        .withContestName(Optional.fromNullable(contestName))
        .withIsPublished(getFromRecord(record, Tables.SPORTS_EVENTS.IS_PUBLISHED) == 1)
        .withIsResolved(getFromRecord(record, Tables.SPORTS_EVENTS.IS_RESOLVED) == 1)
        .withResolvedAsCanceled(getFromRecord(record, Tables.SPORTS_EVENTS.RESOLVED_AS_CANCELED) == 1)
        .withInterimId(Optional.fromNullable(record.getValue(Tables
            .IMPORT_SPORTS_EVENT_INTERIM.ID)))
        .withApiGameId(Optional.fromNullable(record.getValue(Tables
            .IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID)))
        .withSport(sport);
  }

  /**
   * Get the total count of getting SportEvents.
   *
   * @param searchQuery Data to search.
   * @param searchContestId Search contest id.
   * @param languageCodeId Language ID.
   * @param isUnresolvedOnly Fetch the sport events which is in un resolved.
   * @param now Current time.
   * @return Count of the data list.
   */
  public int getCount(String searchQuery, Long searchContestId, Field<Long> languageCodeId,
                      boolean isUnresolvedOnly, DateTime now) {

    // The count takes the list's joins and conditions, so that the two agree.
    return jooq().selectCount().from(sportsEventsJoined(languageCodeId)).where(conditions(createSearchQueryCondition(
        searchQuery, searchContestId, languageCodeId, isUnresolvedOnly, now))).fetchOne().value1();
  }

  /**
   * Deletes the SportsEvent.
   *
   * @param id SportsEvent Id.
   */
  public void deleteSportsEvents(Long id) {
    // Deletes by primary key and then checks the affected row count.
    final int affectedRows =
        jooq().delete(Tables.SPORTS_EVENTS).where(Tables.SPORTS_EVENTS.ID.eq(id)).execute();
    // Zero affected rows means no event had that ID, which is reported as
    // NoSuchSportsEventException.
    if (affectedRows != 1) {
      throw new NoSuchSportsEventException("Sports event with ID `" + id + "` was not found.");
    }
  }

  /**
   * Add sport event.
   *
   * @param sportsEvents Data to add.
   * @param now Current time.
   * @return Value return.
   */
  public Long add(final SportsEvents sportsEvents, DateTime now) {
    // Creation and update times are both set to the same caller-supplied instant.
    final Timestamp currentTime = new Timestamp(now.getMillis());
    // newRecord attaches the record to the jOOQ configuration, which the later store call needs in
    // order to insert it.
    final SportsEventsRecord sportsEventRecord = jooq().newRecord(Tables.SPORTS_EVENTS);
    // The Optional getters must return non-null Optionals; an absent value is written as NULL.
    sportsEventRecord.setAwayTeamId(sportsEvents.getAwayTeamId().orNull());
    sportsEventRecord.setHomeTeamId(sportsEvents.getHomeTeamId().orNull());
    sportsEventRecord.setContestId(sportsEvents.getContestId().orNull());
    sportsEventRecord.setPayoutTypeId(sportsEvents.getPayoutTypeId());
    sportsEventRecord.setMoneyLine(sportsEvents.getMoneyLine());
    sportsEventRecord.setOddsNumerator(sportsEvents.getNumerator());
    sportsEventRecord.setOddsDenominator(sportsEvents.getDenominator());
    sportsEventRecord.setSpread(sportsEvents.getSpread());
    sportsEventRecord.setSpreadHomeline(sportsEvents.getSpreadHomeLine());
    sportsEventRecord.setOverUnder(sportsEvents.getOverUnder());
    sportsEventRecord.setOpenTimeInHours(sportsEvents.getOpenTimeInHours());
    sportsEventRecord.setCloseTimeInHours(sportsEvents.getCloseTimeInHours());
    sportsEventRecord.setBonusAmt(sportsEvents.getBonusAmt());
    sportsEventRecord.setAwayTeamScore(sportsEvents.getAwayTeamScore().orNull());
    sportsEventRecord.setHomeTeamScore(sportsEvents.getHomeTeamScore().orNull());
    sportsEventRecord.setOpenTime(toTimestamp(sportsEvents.getOpenTime()));
    sportsEventRecord.setCloseTime(toTimestamp(sportsEvents.getCloseTime()));
    sportsEventRecord.setEventTime(toTimestamp(sportsEvents.getEventTime()));
    // An absent API game ID is stored as NULL.
    sportsEventRecord.setApiGameid(sportsEvents.getApiGameId().isPresent() ?
        sportsEvents.getApiGameId().get() : null);
    // isPublished must be set, because a null Boolean would fail when unboxed here. IS_RESOLVED
    // and RESOLVED_AS_CANCELED are not set, so the insert leaves them to the table's defaults.
    sportsEventRecord.setIsPublished(sportsEvents.getIsPublished() ? (byte) 1 : (byte) 0);
    sportsEventRecord.setCreateTime(currentTime);
    sportsEventRecord.setUpdateTime(currentTime);
    // store issues an INSERT for this new record, after which the generated ID is available on the
    // record.
    sportsEventRecord.store();
    return sportsEventRecord.getId();
  }

  /**
   * Update the SportsEvent.
   *
   * @param sportsEvents SportsEvent to update.
   * @param now Current time.
   * @throws NoSuchSportsEventException Exception if no sports event exist.
   */
  public void update(final SportsEvents sportsEvents, DateTime now) throws NoSuchSportsEventException {
    // UPDATE_TIME is set on every call, so the statement always has at least one assignment.
    final Timestamp currentTime = new Timestamp(now.getMillis());
    // Partial update: for the Optional fields, a null Optional leaves the column unchanged,
    // Optional.absent() writes NULL, and a present value writes that value. For example, a null
    // away team ID keeps the current team, while Optional.absent() clears it.
    UpdateSetMoreStep<SportsEventsRecord> update = jooq().update(Tables.SPORTS_EVENTS)
        .set(Tables.SPORTS_EVENTS.UPDATE_TIME, currentTime);


    // The same null check guards the home team, contest, payout type, odds, scores, times and
    // published flag below.
    if (sportsEvents.getAwayTeamId() != null) {
      update.set(Tables.SPORTS_EVENTS.AWAY_TEAM_ID, sportsEvents.getAwayTeamId().orNull());
    }

    if (sportsEvents.getHomeTeamId() != null) {
      update.set(Tables.SPORTS_EVENTS.HOME_TEAM_ID, sportsEvents.getHomeTeamId().orNull());
    }

    if (sportsEvents.getContestId() != null) {
      update.set(Tables.SPORTS_EVENTS.CONTEST_ID, sportsEvents.getContestId().orNull());
    }

    if (sportsEvents.getPayoutTypeId() != null) {
      update.set(Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID, sportsEvents.getPayoutTypeId());
    }

    // Both branches write the money line, so a null money line clears the column, as it does for
    // the group written below.
    if (sportsEvents.getMoneyLine() != null) {
      update.set(Tables.SPORTS_EVENTS.MONEY_LINE, sportsEvents.getMoneyLine());
    } else {
      update.set(Tables.SPORTS_EVENTS.MONEY_LINE, sportsEvents.getMoneyLine());
    }

    if (sportsEvents.getNumerator() != null) {
      update.set(Tables.SPORTS_EVENTS.ODDS_NUMERATOR, sportsEvents.getNumerator());
    }

    if (sportsEvents.getDenominator() != null) {
      update.set(Tables.SPORTS_EVENTS.ODDS_DENOMINATOR, sportsEvents.getDenominator());
    }

    //if value sent null, fill null into db.
    update.set(Tables.SPORTS_EVENTS.SPREAD, sportsEvents.getSpread());
    // These columns are written on every call, so the caller must send their current values to
    // keep them.
    update.set(Tables.SPORTS_EVENTS.SPREAD_HOMELINE, sportsEvents.getSpreadHomeLine());
    update.set(Tables.SPORTS_EVENTS.OVER_UNDER, sportsEvents.getOverUnder());
    update.set(Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS, sportsEvents.getOpenTimeInHours());
    update.set(Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS, sportsEvents.getCloseTimeInHours());
    update.set(Tables.SPORTS_EVENTS.BONUS_AMT, sportsEvents.getBonusAmt());

    // For the scores, Optional.absent() clears the stored score, while a null Optional keeps it.
    if (sportsEvents.getAwayTeamScore() != null) {
      update.set(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE, sportsEvents.getAwayTeamScore().orNull());
    }
    if (sportsEvents.getHomeTeamScore() != null) {
      update.set(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE, sportsEvents.getHomeTeamScore().orNull());
    }

    // A null time keeps the stored one; otherwise it is converted to a Timestamp.
    if (sportsEvents.getOpenTime() != null) {
      update.set(Tables.SPORTS_EVENTS.OPEN_TIME, toTimestamp(sportsEvents.getOpenTime()));
    }
    if (sportsEvents.getCloseTime() != null) {
      update.set(Tables.SPORTS_EVENTS.CLOSE_TIME, toTimestamp(sportsEvents.getCloseTime()));
    }
    if (sportsEvents.getEventTime() != null) {
      update.set(Tables.SPORTS_EVENTS.EVENT_TIME, toTimestamp(sportsEvents.getEventTime()));
    }

    // Converts the Boolean to the 1/0 byte used by the table; a null flag leaves the column
    // unchanged.
    if (sportsEvents.getIsPublished() != null) {
      update.set(Tables.SPORTS_EVENTS.IS_PUBLISHED,
          (byte) (sportsEvents.getIsPublished() ? 1 : 0));
    }
    // The WHERE clause is added last, after all assignments have been collected on the same update
    // step.
    int qryUpdate = update.where(Tables.SPORTS_EVENTS.ID.eq(sportsEvents.getId())).execute();
    // Any count other than one, normally zero for an unknown ID, raises
    // NoSuchSportsEventException.
    if (qryUpdate != 1) {
      throw new NoSuchSportsEventException(String
          .format("Sports Event with ID=%d was not found.", sportsEvents.getId()));
    }
  }

  /**
   * Update the SportsEvent.
   *
   * @param sportsEvents SportsEvent to update.
   * @param now Current time.
   * @throws NoSuchSportsEventException Exception if no sports event exist.
   */
  public void updateSportsEventTeamScore(final SportsEvents sportsEvents, DateTime now)
          throws NoSuchSportsEventException {
    // Writes only the two scores and the update time; all other columns are left as they are.
    final Timestamp currentTime = new Timestamp(now.getMillis());
    UpdateSetMoreStep<SportsEventsRecord> update = jooq().update(Tables.SPORTS_EVENTS)
            .set(Tables.SPORTS_EVENTS.UPDATE_TIME, currentTime);
    // Both score Optionals must be non-null. An absent score is written as NULL, so it clears the
    // stored one.
    update.set(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE, sportsEvents.getAwayTeamScore().orNull());

    update.set(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE, sportsEvents.getHomeTeamScore().orNull());

    // Same not-found rule as update: an affected row count other than one throws.
    int qryUpdate = update.where(Tables.SPORTS_EVENTS.ID.eq(sportsEvents.getId())).execute();
    if (qryUpdate != 1) {
      throw new NoSuchSportsEventException(String
              .format("Sports Event with ID=%d was not found.", sportsEvents.getId()));
    }
  }

  /**
   * Provides a sport Events having the requested id.
   *
   * @param id Id of the sport event.
   * @return SportsEvent Returns the Sport Event.
   */
  public SportsEvents get(final Long id) {
    // Looks up a single event by primary key.
    final Condition where =
        Tables.SPORTS_EVENTS.ID.eq(id);

    // Uses a narrower select and join than the list. The name joins carry no language filter, and
    // no contest name, locations, payout type name, flags other than published, or interim data
    // are read.
    final Select select =
        jooq().select(Tables.SPORTS_EVENTS.ID,
            Tables.SPORTS_EVENTS.AWAY_TEAM_ID,
            Tables.STRINGS.VALUE.as("AWAY_TEAM_NAME"),
            Tables.SPORTS_EVENTS.HOME_TEAM_ID,
            BaseContestDAO.Tables.NAME.VALUE.as("HOME_TEAM_NAME"),
            Tables.SPORTS_EVENTS.CONTEST_ID,
            Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID,
            Tables.SPORTS_EVENTS.MONEY_LINE,
            Tables.SPORTS_EVENTS.ODDS_NUMERATOR,
            Tables.SPORTS_EVENTS.ODDS_DENOMINATOR,
            Tables.SPORTS_EVENTS.SPREAD,
            Tables.SPORTS_EVENTS.OVER_UNDER,
            Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS,
            Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS,
            Tables.SPORTS_EVENTS.BONUS_AMT,
            Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE,
            Tables.SPORTS_EVENTS.HOME_TEAM_SCORE,
            Tables.SPORTS_EVENTS.OPEN_TIME,
            Tables.SPORTS_EVENTS.CLOSE_TIME,
            Tables.SPORTS_EVENTS.EVENT_TIME,
            Tables.SPORTS_EVENTS.IS_PUBLISHED,
            Tables.SPORTS.ID,
            Tables.SPORTS.NAME,
            Tables.SPORTS.SHORT_NAME,
            Tables.SPORTS.ABBREVIATION)
        .from(Tables.SPORTS_EVENTS)
        .leftOuterJoin(Tables.TEAMS)
        .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
        .leftOuterJoin(HOME_TEAM)
        .on(Tables.SPORTS_EVENTS.HOME_TEAM_ID.eq(HOME_TEAM.ID))
        .leftOuterJoin(Tables.STRINGS)
        .on(Tables.TEAMS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID))
        .leftOuterJoin(BaseContestDAO.Tables.NAME)
        .on(HOME_TEAM.NAME_STRING_ID.eq(BaseContestDAO.Tables.NAME.LOGICAL_ID))
        .leftOuterJoin(Tables.SPORTS)
        .on(Tables.TEAMS.SPORT_ID.eq(Tables.SPORTS.ID).and(HOME_TEAM.SPORT_ID
            .eq(Tables.SPORTS.ID)))
        .where(where);

    // fetchOne gives null when no row matches, and that null is returned to the caller as is.
    final Record record = select.fetchOne();
    return record == null ? null : convertRecordToSportsEvents(record);
  }
  
  /**
   * Convert result to object.SportsEvent.
   *
   * @param record Result record.
   * @return SportsEvent.
   */
  private SportsEvents convertRecordToSportsEvents(Record record) {

    // The sport is built the same way as in the list mapper and comes out empty when the teams'
    // sports differ.
    final Sport sport = Sport.builder()
        .withId(record.getValue(Tables.SPORTS.ID))
        .withName(record.getValue(Tables.SPORTS.NAME))
        .withShortName(record.getValue(Tables.SPORTS.SHORT_NAME))
        .withAbbreviation(record.getValue(Tables.SPORTS.ABBREVIATION))
        .build();

    // Reads only the columns that get selects, so the fields it does not select, such as locations
    // and the contest name, are not set here.
    return new SportsEvents()
        .withId(record.getValue(Tables.SPORTS_EVENTS.ID))
        .withAwayTeamId(Optional.fromNullable(
            record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_ID)))
        .withAwayTeamName(Optional.fromNullable((String) record.getValue("AWAY_TEAM_NAME")))
        .withHomeTeamId(Optional.fromNullable(
            record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_ID)))
        .withHomeTeamName(Optional.fromNullable((String) record.getValue("HOME_TEAM_NAME")))
        .withContestId(Optional.fromNullable(record.getValue(Tables.SPORTS_EVENTS.CONTEST_ID)))
        .withPayoutTypeId(record.getValue(Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID))
        .withMoneyLine(record.getValue(Tables.SPORTS_EVENTS.MONEY_LINE))
        .withNumerator(record.getValue(Tables.SPORTS_EVENTS.ODDS_NUMERATOR))
        .withDenominator(record.getValue(Tables.SPORTS_EVENTS.ODDS_DENOMINATOR))
        .withSpread(record.getValue(Tables.SPORTS_EVENTS.SPREAD))
        .withOverUnder(record.getValue(Tables.SPORTS_EVENTS.OVER_UNDER))
        .withOpenTimeInHours(record.getValue(Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS))
        .withCloseTimeInHours(record.getValue(Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS))
        .withBonusAmt(record.getValue(Tables.SPORTS_EVENTS.BONUS_AMT))
        .withAwayTeamScore(Optional.fromNullable(record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE)))
        .withHomeTeamScore(Optional.fromNullable(record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE)))
        .withOpenTime(toDateTime(record.getValue(Tables.SPORTS_EVENTS.OPEN_TIME)))
        .withCloseTime(toDateTime(record.getValue(Tables.SPORTS_EVENTS.CLOSE_TIME)))
        .withEventTime(toDateTime(record.getValue(Tables.SPORTS_EVENTS.EVENT_TIME)))
        .withIsPublished(getFromRecord(record, Tables.SPORTS_EVENTS.IS_PUBLISHED) == 1)
        .withSport(sport);
  }

  /**
   * Gets Braredor for given set of ids.
   *
   * @param idsSet Set of IDs.
   * @return List<Braredor> list of braredor.
   */
  public List<Braredor> getJoustsForResolveSportEvents(final Set idsSet) {


    // Results are ordered by sports event id and then braredor id, so all jousts of one event come
    // out together.
    final Select<?> query = jooq()
          .select(Tables.JOUSTS.ID,
              BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID,
              BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE,
              Tables.JOUSTS.OPEN_TIME,
              Tables.JOUSTS.CLOSE_TIME,
              Tables.JOUSTS.EXPECTED_RESOLUTION_TIME,
              Tables.JOUSTS.RESOLUTION_TIME,
              Tables.TEAMS.SPORT_ID,
              Tables.JOUSTS.SPORT_EVENT_ID,
              Tables.SPORTS_EVENTS.AWAY_TEAM_ID,
              AWAY_TEAM_NAME.VALUE,
              Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE,
              Tables.SPORTS_EVENTS.HOME_TEAM_ID,
              HOME_TEAM_NAME.VALUE,
              Tables.SPORTS_EVENTS.HOME_TEAM_SCORE,
              Tables.SPORTS_EVENTS.SPREAD,
              Tables.SPORTS_EVENTS.OVER_UNDER,
              Tables.SPORTS.NAME,
              Tables.SPORTS.SHORT_NAME,
              Tables.SPORTS.ABBREVIATION)
            .from(Tables.JOUSTS)
            .leftOuterJoin(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING)
            .on(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID.eq(
                    Tables.JOUSTS.DESCRIPTION_STRING_ID))
            .leftOuterJoin(Tables.LANGUAGE_CODES)
            .on(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID.eq(Tables.LANGUAGE_CODES.ID))
            .leftOuterJoin(Tables.SPORTS_EVENTS)
            .on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
            .leftOuterJoin(Tables.TEAMS)
            .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
            .leftOuterJoin(HOME_TEAM)
            .on(Tables.SPORTS_EVENTS.HOME_TEAM_ID.eq(HOME_TEAM.ID))
            .leftOuterJoin(AWAY_TEAM_NAME)
            .on(AWAY_TEAM_NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID))
            .leftOuterJoin(HOME_TEAM_NAME)
            .on(HOME_TEAM_NAME.LOGICAL_ID.eq(HOME_TEAM.NAME_STRING_ID))
            .leftOuterJoin(Tables.SPORTS)
            .on(Tables.TEAMS.SPORT_ID.eq(Tables.SPORTS.ID)
                    .and(HOME_TEAM.SPORT_ID.eq(Tables.SPORTS.ID)))
            .where(Tables.JOUSTS.SPORT_EVENT_ID.in(idsSet))
            .orderBy(Tables.JOUSTS.SPORT_EVENT_ID, Tables.JOUSTS.ID);


    // The rows are mapped in the order produced by the query.
    return convertRecordsToJousts(query.fetch());
  }

  /**
   * Convert record to list of Braredor.
   *
   * @param result Result for conversion.
   * @return List of Braredor.
   */
  public List<Braredor> convertRecordsToJousts(Result<?> result) {
    // Pre-sizes the list and maps each row in turn, keeping the query order.
    final List<Braredor> jousts = new ArrayList<>(result.size());
    for (Record record : result) {
      final Braredor braredor = convertRecordToBraredor(record);
      jousts.add(braredor);
    }
    return jousts;
  }

  /**
   * Convert braredor data from record to Object Braredor.
   *
   * @param record Record to be converted.
   * @return Braredor.
   */
  private Braredor convertRecordToBraredor(Record record) {
    // Description and times come from the joust row, while team, score, spread and over/under come
    // from the joined event. The event fields are null when the joust's event row is missing.
    return Braredor.builder()
            .withId(record.getValue(Tables.JOUSTS.ID))
            .withDescription(Text.fromNullable(
                record.getValue(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE)))
            .withOpenTime(toDateTime(record.getValue(Tables.JOUSTS.OPEN_TIME)))
            .withCloseTime(toDateTime(record.getValue(Tables.JOUSTS.CLOSE_TIME)))

            .withExpectedResolutionTime(ConversionUtils.toOptionalDateTime(
                record.getValue(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME)))

            .withResolutionTime(ConversionUtils.toOptionalDateTime(
                record.getValue(Tables.JOUSTS.RESOLUTION_TIME)))
            .withSportId(record.getValue(Tables.TEAMS.SPORT_ID))

            .withSportEventId(record.getValue(Tables.JOUSTS.SPORT_EVENT_ID))
            .withAwayTeamId(record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_ID))
            .withAwayTeamName(record.getValue(AWAY_TEAM_NAME.VALUE))
            .withAwayTeamScore(record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE))
            .withHomeTeamId(record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_ID))
            .withHomeTeamName(record.getValue(HOME_TEAM_NAME.VALUE))
            .withHomeTeamScore(record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE))
            .withSpread(record.getValue(Tables.SPORTS_EVENTS.SPREAD))
            .withOverUnder(record.getValue(Tables.SPORTS_EVENTS.OVER_UNDER))
            .withSportId(record.getValue(Tables.TEAMS.SPORT_ID))
            .withSportName(record.getValue(Tables.SPORTS.ABBREVIATION))
            .build();
  }

  /**
   * Updates the is_resolve colum in SportEvent table.
   *
   * @param idsSet Set of ids to be updated.
   * @param isUnresolved Flag to reset the resolved sport.
   * @param setAsCanceled resolved as canceled
   * @param resolveBy Update by user
   * @param now Current time.
   * @return Number of affected rows.
   */
  public int updateResolvedSportEvent(final Set<Long> idsSet, final boolean isUnresolved, final boolean setAsCanceled, final Long resolveBy, DateTime now) {
    // The same instant is written as the update time of every affected row.
    final Timestamp currentTime = new Timestamp(now.getMillis());
    // The flag is inverted: isUnresolved true stores 0 in IS_RESOLVED, and false stores 1.
    final byte isResolve = (byte)(isUnresolved ? 0 : 1);
    // Example: IDs {3, 4} with isUnresolved false and setAsCanceled true set both rows to
    // IS_RESOLVED 1 and RESOLVED_AS_CANCELED 1.
    final byte isResolvedAsCanceled = (byte)(setAsCanceled ? 1 : 0);
    // Returns the number of updated rows without checking it, so IDs that do not exist only lower
    // the count and raise no exception.
    return jooq().update(Tables.SPORTS_EVENTS).set(Tables.SPORTS_EVENTS.IS_RESOLVED,
        isResolve)
        .set(Tables.SPORTS_EVENTS.RESOLVED_AS_CANCELED, isResolvedAsCanceled)
            .set(Tables.SPORTS_EVENTS.UPDATE_TIME, currentTime)
            .where(Tables.SPORTS_EVENTS.ID.in(idsSet))
            .execute();
  }
}
