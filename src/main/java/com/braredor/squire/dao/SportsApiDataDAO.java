/*
 * Reads, counts and updates rows of the import sports event interim table through jOOQ.
 * getsportApiData and getCount both build their WHERE clause with createSearchQueryCondition, so a
 * page of rows and its total count share the same filters. getSportsEvents left-joins teams,
 * localized name and location strings, payout type, API provider, sport, season type, linked
 * sports event and contest, and convertRecordsToSportsEvents turns each row into an
 * ImportSportsEventInterim. The update methods mark rows processed and linked to a sports event,
 * set the active flag, or unlink rows by sports event id, each stamping UPDATE_TIME from the
 * caller's now value.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.dao.BaseContestDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.squire.app.exception.NoSuchSportsApiDataException;
import com.braredor.squire.app.model.ImportSportsEventInterim;
import com.braredor.squire.app.model.PayoutTypes;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsApiProvider;
import com.braredor.squire.app.model.SportsApiSeasonsTypes;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SortField;

/**
 * jooq(), conditions(...), toDateTime and getFromRecord are not declared in this class and are
 * reached through BaseAbstractDAO.
 */
public class SportsApiDataDAO extends BaseAbstractDAO {

	 /**
	  * Second instance of TEAMS so the home team can be joined alongside the away team, which uses
	  * the plain TEAMS table; unlike the aliases below it is an instance field, not static.
	  */
	 Teams HOME_TEAM = Tables.TEAMS.as("home_team");
   /**
    * STRINGS alias for the contest's localized name, joined on the contest's NAME_STRING_ID and
    * read back by the "CONTEST_NAME" column label.
    */
   public static final Strings CONTEST_NAME = Tables.STRINGS.as("contest_name");
   /**
    * STRINGS alias holding the away team's localized location; a separate alias is needed because
    * STRINGS is already joined for the away team's name.
    */
   private static final Strings AWAY_TEAM_LOCATION = Tables.STRINGS.as("away_team_location");
   /**
    * STRINGS alias holding the home team's localized location, joined through
    * HOME_TEAM.LOCATION_STRING_ID.
    */
   private static final Strings HOME_TEAM_LOCATION = Tables.STRINGS.as("home_team_location");

	/**
	 * Returns one page of filtered interim events sorted by event time. isVerifiedOnly and
	 * isProcessedOnly take 0 for only unset, 1 for only set, and any other value for no filter;
	 * isActiveOrInactiveOrBoth takes 1 for active, 2 for inactive, and anything else for both. For
	 * example isVerifiedOnly 1, isProcessedOnly 5 and isActiveOrInactiveOrBoth 1 returns verified,
	 * active rows whether processed or not.
	 */
	public List<ImportSportsEventInterim> getsportApiData(int offset,
			int limit, String searchQuery, Field<Long> languageCodeId,
			long searchSportId, long searchTeamId, int isVerifiedOnly, int isProcessedOnly, int isActiveOrInactiveOrBoth, boolean isFillIntoJAGTool, DateTime fromDate, DateTime toDate, DateTime now) {
		// The parameters arrive as offset then limit, but getSportsEvents takes limit first, so
		// the order is swapped here on purpose; both ints are boxed, so the null defaults in
		// getSportsEvents never apply on this path.
		return getSportsEvents(limit, 
				offset,
				languageCodeId, 
				createSortField(isFillIntoJAGTool), 
				createSearchQueryCondition(
				searchQuery, languageCodeId, searchSportId, searchTeamId, isVerifiedOnly, isProcessedOnly, isActiveOrInactiveOrBoth, isFillIntoJAGTool, fromDate, toDate, now));
	}
	
	/**
	 * Either value of the flag yields the same single ascending EVENT_TIME sort, so the earliest
	 * events come first in both modes.
	 */
	private SortField[] createSortField(boolean isFillIntoJAGTool) {
		SortField[] orderBy;
		if(isFillIntoJAGTool) {
			orderBy = new SortField[] { Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.asc() };	
		}else {
			orderBy = new SortField[] { Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.asc() };
		}
		return orderBy;
	}
	
	/**
	 * Builds one AND-chained condition from every search option; it references TEAMS and HOME_TEAM
	 * columns, so any query using it must join those tables as getSportsEvents and getCount do.
	 */
	private Condition createSearchQueryCondition(String searchQuery,
			Field<Long> languageCodeId, long searchSportId, long searchTeamId, int isVerifiedOnly, int isProcessedOnly, int isActiveOrInactiveOrBoth, boolean isFillIntoJAGTool, DateTime fromDate, DateTime toDate, DateTime now) {
		// Only used by the fill-mode branch to hide events that have already started.
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		// A starting condition that is true for every positive id, so each later filter can be
		// appended with and() without checking whether a condition exists yet.
		Condition conditions = Tables.IMPORT_SPORTS_EVENT_INTERIM.ID.gt(0l);

		if (searchQuery != null) {
			// Wraps the text in % on both sides for a substring LIKE; a % or _ inside searchQuery
			// is passed through and acts as a LIKE wildcard.
			String pattern = new StringBuilder().append("%")
					.append(searchQuery).append("%").toString();
			
			// Subquery of string logical ids whose value contains the text; it has no language
			// filter, so a match in any language selects the team.
			SelectConditionStep<Record1<Long>> awayTeamMatchedStrings = jooq()
					.select(Tables.STRINGS.LOGICAL_ID)
					.from(Tables.STRINGS)
					.where(Tables.STRINGS.VALUE.like(pattern));
			
			// Same subquery over BaseContestDAO.Tables.NAME, matched against the home team's
			// NAME_STRING_ID rather than the away team's.
			SelectConditionStep<Record1<Long>> homeTeamMatchedStrings= jooq()
							.select(BaseContestDAO.Tables.NAME.LOGICAL_ID)
							.from(BaseContestDAO.Tables.NAME)
							.where(BaseContestDAO.Tables.NAME.VALUE.like(pattern));
			

			// The six alternatives are ORed together and then added with a single and(), so a text
			// match widens only this group and never loosens the other filters; it matches
			// localized team names, the raw API team names, schedule status or played status.
			conditions = conditions.and(Tables.TEAMS.NAME_STRING_ID.in(
							awayTeamMatchedStrings)
					.or(HOME_TEAM.NAME_STRING_ID.in(homeTeamMatchedStrings))
					.or(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_NAME.like(pattern))
					.or(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_NAME.like(pattern))
					.or(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS.like(pattern))
					.or(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS.like(pattern)));

		}

		// Tri-state flag: 0 keeps unverified rows, 1 keeps verified rows, and any other value adds
		// nothing.
		if (isVerifiedOnly == 0) {
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED
							.eq((byte) 0));
		}else if(isVerifiedOnly == 1){
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED
							.eq((byte) 1));
		}

		// Same tri-state rule for the processed flag: 0 unprocessed, 1 processed, other values
		// unfiltered.
		if (isProcessedOnly == 0) {
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED
							.eq((byte) 0));
		}else if(isProcessedOnly == 1){
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED
							.eq((byte) 1));
		}
		
		// Fill mode adds its own restriction to unprocessed events whose EVENT_TIME is strictly
		// after now, on top of the flags above.
		if(isFillIntoJAGTool) {
			//display the events whose start time is greater than current time
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED
							.eq((byte) 0))
							.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME
							.gt(currentTimestamp));
			
			if(isVerifiedOnly==0) {
				conditions = conditions
						.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED
								.eq((byte) 0));
				}
			}
		
			// search with sports
			if(searchSportId > 0) {
				// Sport and team ids of 0 or below mean no filter; a positive sport id must equal
				// the interim row's SPORTS_ID.
				conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID
							.eq((searchSportId)));
		}

		// search with team name
		if(searchTeamId > 0) {
			// The team may be on either side, so the away and home checks are ORed and then added
			// as one group with and().
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_ID
							.eq((searchTeamId))
						.or(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_ID
								.eq((searchTeamId)))
					);
		}

		//search with date
		if(fromDate != null && toDate != null){
			// Date bounds are inclusive and compared as timestamps: with both dates the row must
			// fall between them, with only fromDate it must be at or after it, and with only
			// toDate at or before it.
			conditions = conditions.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.ge(new Timestamp(fromDate.getMillis())).and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.le(new Timestamp(toDate.getMillis()))));
		}

		if(fromDate != null){
			conditions = conditions.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.ge(new Timestamp(fromDate.getMillis())));
		}

		if(fromDate == null && toDate != null){
			conditions = conditions.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME.le(new Timestamp(toDate.getMillis())));
		}

		// 2 keeps inactive rows, 1 keeps active rows, and any other value, such as 0 or 3, returns
		// both.
		if(isActiveOrInactiveOrBoth == 2) {
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE
							.eq((byte) 0));
		}else if(isActiveOrInactiveOrBoth == 1){
			conditions = conditions
					.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE
							.eq((byte) 1));
		}
		// Never null: at minimum the ID > 0 condition is returned.
		return conditions;
	}
	
	
	/**
	 * Runs the select for one page; a null limit means Integer.MAX_VALUE and a null offset means
	 * 0, so offset 20 with limit 10 returns rows 21 to 30 in sort order. All joins are left joins
	 * and each language check sits in its ON clause, so an event with no team, sport or
	 * translation still comes back, with nulls in those columns instead of being dropped.
	 */
	public List<ImportSportsEventInterim> getSportsEvents(Integer limit,
			Integer offset, Field<Long> languageCodeId, SortField[] sortField, Condition... conditions) {
		// The .as labels on the localized string values are the names convertRecordToSportsEvent
		// looks up with getValue(String), since STRINGS is joined several times under different
		// aliases.
		Select<?> query = jooq()
					.select(Tables.IMPORT_SPORTS_EVENT_INTERIM.ID,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_ID,
					Tables.STRINGS.VALUE.as("AWAY_TEAM_NAME"),
					AWAY_TEAM_LOCATION.VALUE.as("AWAY_TEAM_LOCATION"),
					Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_ID,
					BaseContestDAO.Tables.NAME.VALUE.as("HOME_TEAM_NAME"),
					HOME_TEAM_LOCATION.VALUE.as("HOME_TEAM_LOCATION"),
					Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_NAME,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_NAME, 
					Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD_HOMELINE,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.MONEY_LINE,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.ODDS_NUMERATOR,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.ODDS_DENOMINATOR,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.OVER_UNDER,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.OPEN_TIME_IN_HOURS,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.CLOSE_TIME_IN_HOURS,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.BONUS_AMT,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE, 
					Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.LAST_UPDATED_ON,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.VERIFICATION_DESCRIPTION,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.SOURCE_WISE_GAMELINE_DETAILS,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING_HALF,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER_SECONDS_REMAINING,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.WEEK_NO,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INTERMISSION,
          Tables.IMPORT_SPORTS_EVENT_INTERIM.UPDATE_TIME,
					Tables.SPORTS_EVENTS.IS_RESOLVED,
          Tables.CONTESTS.ID,
          CONTEST_NAME.VALUE.as("CONTEST_NAME"),
          Tables.IMPORT_SPORTS_EVENT_INTERIM.PAYOUT_TYPE_ID,
          Tables.PAYOUT_TYPES.PAYOUT_TYPE_NAME,
					Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID,
					Tables.SPORTS_API_PROVIDER.API_PROVIDER_NAME,
					Tables.SPORTS.ID,
					Tables.SPORTS.NAME,
					Tables.SPORTS.SHORT_NAME,
					Tables.SPORTS.ABBREVIATION,
					Tables.SPORTS_API_SEASONS_TYPES.ID,
					Tables.SPORTS_API_SEASONS_TYPES.SEASON_TYPE,
					Tables.SPORTS_API_SEASONS_TYPES.SEASON_TYPE_SHORT_NAME
			)
                                                      .from(Tables.IMPORT_SPORTS_EVENT_INTERIM)
			        																		.leftOuterJoin(Tables.TEAMS)
                                                      .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
			        																		.leftOuterJoin(HOME_TEAM)
                                                      .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_ID.eq(HOME_TEAM.ID))
                                                      .leftOuterJoin(Tables.STRINGS)
			        																		.on(Tables.TEAMS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)))
                                                      .leftOuterJoin(BaseContestDAO.Tables.NAME)
			        																		.on(HOME_TEAM.NAME_STRING_ID.eq(BaseContestDAO.Tables.NAME.LOGICAL_ID).and(BaseContestDAO.Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
                                                      .leftOuterJoin(AWAY_TEAM_LOCATION)
			        																		.on(Tables.TEAMS.LOCATION_STRING_ID.eq(AWAY_TEAM_LOCATION.LOGICAL_ID).and(AWAY_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
			        																		.leftOuterJoin(HOME_TEAM_LOCATION)
			        																		.on(HOME_TEAM.LOCATION_STRING_ID.eq(HOME_TEAM_LOCATION.LOGICAL_ID).and(HOME_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
			        																		.leftOuterJoin(Tables.PAYOUT_TYPES)
			        																		.on(Tables.IMPORT_SPORTS_EVENT_INTERIM.PAYOUT_TYPE_ID.eq(Tables.PAYOUT_TYPES.ID))
			        																		.leftOuterJoin(Tables.SPORTS_API_PROVIDER)
			        																		.on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID.eq(Tables.SPORTS_API_PROVIDER.ID))
			        																		.leftOuterJoin(Tables.SPORTS)
			        																		.on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID.eq(Tables.SPORTS.ID))
			        																		.leftOuterJoin(Tables.SPORTS_API_SEASONS_TYPES)
			        																		.on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SEASON_TYPE_ID.eq(Tables.SPORTS_API_SEASONS_TYPES.ID))
				        																	.leftOuterJoin(Tables.SPORTS_EVENTS)
                                                      .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID.eq(Tables.SPORTS_EVENTS.ID))
                                                      .leftOuterJoin(Tables.CONTESTS)
                                                      .on(Tables.SPORTS_EVENTS.CONTEST_ID.eq(Tables.CONTESTS.ID))
                                                      .leftOuterJoin(CONTEST_NAME)									
                                                      .on(CONTEST_NAME.LOGICAL_ID.eq(Tables.CONTESTS.NAME_STRING_ID).and(CONTEST_NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
                                                      .where(conditions(conditions))
                                                      .orderBy(sortField)
			        																		.limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
			        																		.offset(MoreObjects.firstNonNull(offset, 0));

		// fetch executes the query; the converter keeps the rows in the order the ORDER BY
		// produced.
		return convertRecordsToSportsEvents(query.fetch());
	}

	/**
	 * Maps rows one by one into a list presized to the row count, keeping result order; an empty
	 * result gives an empty list.
	 */
	private List<ImportSportsEventInterim> convertRecordsToSportsEvents(
			Result<? extends Record> records) {
		List<ImportSportsEventInterim> importSportsEventInterimList = new ArrayList<>(
				records.size());
		for (Record record : records) {
			ImportSportsEventInterim importSportsEventInterim = convertRecordToSportsEvent(record);
			importSportsEventInterimList.add(importSportsEventInterim);
		}
		return importSportsEventInterimList;
	}

	/**
	 * Builds one ImportSportsEventInterim from a joined row. Localized strings are read by label
	 * and kept null when the left join found nothing, then wrapped with Optional.fromNullable; the
	 * nested payout type, provider, sport and season type objects are built from their joined
	 * columns and may carry null fields.
	 */
	private ImportSportsEventInterim convertRecordToSportsEvent(Record record) {
		// Reading the labeled value twice avoids calling toString on null; a missing translation
		// becomes null and later Optional.absent.
		String awayTeamName = (record.getValue("AWAY_TEAM_NAME")) != null ? record
				.getValue("AWAY_TEAM_NAME").toString() : null;
				String homeTeamName = (record.getValue("HOME_TEAM_NAME")) != null ? record
						.getValue("HOME_TEAM_NAME").toString() : null;
        String awayTeamLocation = (record.getValue("AWAY_TEAM_LOCATION")) != null ? record
                .getValue("AWAY_TEAM_LOCATION").toString() : null;
        String homeTeamLocation = (record.getValue("HOME_TEAM_LOCATION")) != null ? record
					.getValue("HOME_TEAM_LOCATION").toString() : null;
				String contestName = (record.getValue("CONTEST_NAME")) != null ? record
					.getValue("CONTEST_NAME").toString() : null;
        // A null IS_RESOLVED means no sports event row was joined and maps to false; otherwise
        // only the byte 1 counts, so 0 or 2 give false.
        Boolean  isResolved = (record
         .getValue(Tables.SPORTS_EVENTS.IS_RESOLVED) == null) ? false : (record
         .getValue(Tables.SPORTS_EVENTS.IS_RESOLVED).byteValue() == 1);
        // The id comes from the interim row's PAYOUT_TYPE_ID, not PAYOUT_TYPES.ID, so it is filled
        // even when no payout type row matched and only the name is null.
        PayoutTypes payoutTypes = PayoutTypes
                .builder()
                .withId(record
                        .getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.PAYOUT_TYPE_ID))
                .withPayoutTypeName(
                        record.getValue(Tables.PAYOUT_TYPES.PAYOUT_TYPE_NAME))
                .build();
				// Same pattern as the payout type: the provider id comes from the interim row and
				// only the provider name depends on the join.
				SportsApiProvider sportsApiProvider = SportsApiProvider
	        	.builder()
	        	.withId(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID))
	        	.withApiProviderName(record.getValue(Tables.SPORTS_API_PROVIDER.API_PROVIDER_NAME))
	        	.build();
				// Unlike the objects above, every sport field comes from the SPORTS join, so all
				// are null when SPORTS_ID has no match.
				Sport sport = Sport.builder()
				.withId(record.getValue(Tables.SPORTS.ID))
				.withName(record.getValue(Tables.SPORTS.NAME))
				.withShortName(record.getValue(Tables.SPORTS.SHORT_NAME))
				.withAbbreviation(record.getValue(Tables.SPORTS.ABBREVIATION))
				.build();
				// Season type values all come from the SPORTS_API_SEASONS_TYPES join, which is
				// keyed on the interim row's SEASON_TYPE_ID.
				SportsApiSeasonsTypes seasonType = SportsApiSeasonsTypes.builder()
				.withId(record.getValue(Tables.SPORTS_API_SEASONS_TYPES.ID))
				.withSeasonType(record.getValue(Tables.SPORTS_API_SEASONS_TYPES.SEASON_TYPE))
				.withSeasonTypeShortName(record.getValue(Tables.SPORTS_API_SEASONS_TYPES.SEASON_TYPE_SHORT_NAME))
				.build();

		// Nullable columns are wrapped in Optional where the model takes one and passed raw
		// elsewhere; timestamps go through toDateTime, and ACTIVE, IS_VERIFIED and IS_PROCESSED
		// become true only when their byte value equals 1.
		return new ImportSportsEventInterim()
		.withId(
				record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.ID))
				.withEventTime(
						toDateTime(record
								.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.EVENT_TIME)))
								.withAwayTeamId(
										Optional.fromNullable(record
												.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_ID)))
												.withAwayTeamName(
														Optional.fromNullable(awayTeamName))
														.withApiAwayTeamName(
																Optional.fromNullable(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_NAME)))
																.withAwayTeamLocation(
																		Optional.fromNullable(awayTeamLocation))
																		.withHomeTeamId(
																				Optional.fromNullable(record
																						.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_ID)))
																						.withHomeTeamName(
																								Optional.fromNullable(homeTeamName))
																								.withApiHomeTeamName(
																									Optional.fromNullable(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_NAME)))
																								.withHomeTeamLocation(
																										Optional.fromNullable(homeTeamLocation))
																										.withSpread(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD)
																										)
																										.withSpreadHomeLine(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPREAD_HOMELINE)
																										)
																										.withMoneyLine(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.MONEY_LINE)
																										)
																										.withNumerator(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.ODDS_NUMERATOR)
																										)
																										.withDenominator(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.ODDS_DENOMINATOR)
																										)
																										.withOverUnder(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.OVER_UNDER)
																										)
																										.withOpenTimeInHours(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.OPEN_TIME_IN_HOURS)
																										)
																										.withCloseTimeInHours(
																												record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CLOSE_TIME_IN_HOURS)
																										)
																										.withBonusAmt(
																												record.getValue(Tables.SPORTS_EVENTS.BONUS_AMT)
																										)
																										.withAwayTeamScore(
																												Optional.fromNullable(record
																														.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE))
																										)
																										.withHomeTeamScore(
																												Optional.fromNullable(record
																														.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE))
																										)
																										.withScheduleStatus(
																												Optional.fromNullable(record
																														.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS)))
																														.withPlayedStatus(
																																Optional.fromNullable(record
																																		.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS)))
																																		.withApiGameId(
																																				Optional.fromNullable(record
																																						.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID)))
																																						.withSportsEventId(
																																								Optional.fromNullable(record
																																										.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID)))
																																										.withLastUpdateOn(
																																												toDateTime(record
																																														.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.LAST_UPDATED_ON)))
																																													.withActive(
																																															getFromRecord(
																																																	record,
																																																	Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE).byteValue() == 1)
                                                    .withIsVerified(
																																			getFromRecord(
																																				 record,
																																				 Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_VERIFIED).byteValue() == 1)
                                                    .withIsProcessed(
                                                                      getFromRecord(
                                                                         record,
                                                                         Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED).byteValue() == 1)
                                                    .withVerificationDescription(Optional
																																			.fromNullable(record
																																		.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.VERIFICATION_DESCRIPTION)))
                                                    .withSourceWiseGamelineDetails(Optional
                                                    .fromNullable(record
                                                    .getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SOURCE_WISE_GAMELINE_DETAILS)))
                                                    .withApiCurrentInning(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING))
                                                    .withApiCurrentInningHalf(Optional.fromNullable(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING_HALF)))
                                                    .withCurrentQuarter(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER))
                                                    .withCurrentQuarterSecondsRemaining(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER_SECONDS_REMAINING))
                                                    .withOriginalStartTime(toDateTime(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME)))
                                                    .withDelayedOrPostponedReason(Optional.fromNullable(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON)))
                                                    .withPayoutTypes(payoutTypes)
                                                    .withSportsApiProvider(sportsApiProvider)
                                                    .withSport(sport)
				 																										.withSeasonType(seasonType)
																														.withweekNo(				
				 																									record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.WEEK_NO))
                                                          .withCurrentIntermission(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INTERMISSION))
                                                          .withIsResolved(isResolved)
                                                          .withContestId(record.getValue(Tables.CONTESTS.ID))
                                                          .withContestName(Optional.fromNullable(contestName))
                                                          .withUpdateTime(toDateTime(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.UPDATE_TIME)));
	}

	/**
	 * Counts all rows matching the same filters as getsportApiData, without paging or ordering, so
	 * a caller can compute page numbers. The TEAMS, HOME_TEAM and string joins are kept because
	 * the search condition references those tables.
	 */
	public int getCount( 
		String searchQuery, Field<Long> languageCodeId, long searchSportId, long searchTeamId, int isVerifiedOnly, int isProcessedOnly, int isActiveOrInactiveOrBoth, boolean isFillIntoJAGTool, DateTime fromDate, DateTime toDate, DateTime now) {
		// Reusing the shared builder keeps the count's WHERE clause identical to the one used for
		// the page of rows.
		Condition conditions = createSearchQueryCondition(
				searchQuery, languageCodeId, searchSportId, searchTeamId, isVerifiedOnly, isProcessedOnly, isActiveOrInactiveOrBoth, isFillIntoJAGTool, fromDate, toDate, now);
		SelectConditionStep<Record1<Integer>> query = jooq()
				.selectCount()
				.from(Tables.IMPORT_SPORTS_EVENT_INTERIM)
				.leftOuterJoin(Tables.TEAMS)
				.on(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
				.leftOuterJoin(HOME_TEAM)
				.on(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_ID.eq(HOME_TEAM.ID))
				.leftOuterJoin(Tables.STRINGS)
				.on(Tables.TEAMS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(BaseContestDAO.Tables.NAME)
				.on(HOME_TEAM.NAME_STRING_ID.eq(BaseContestDAO.Tables.NAME.LOGICAL_ID).and(BaseContestDAO.Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(AWAY_TEAM_LOCATION)
				.on(Tables.TEAMS.LOCATION_STRING_ID.eq(AWAY_TEAM_LOCATION.LOGICAL_ID).and(AWAY_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(HOME_TEAM_LOCATION)
				.on(HOME_TEAM.LOCATION_STRING_ID.eq(HOME_TEAM_LOCATION.LOGICAL_ID).and(HOME_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(Tables.PAYOUT_TYPES)
                        .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.PAYOUT_TYPE_ID.eq(Tables.PAYOUT_TYPES.ID))
                .leftOuterJoin(Tables.SPORTS_API_PROVIDER)
                        .on(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID.eq(Tables.SPORTS_API_PROVIDER.ID))
				.leftOuterJoin(Tables.SPORTS)
                        .on(Tables.TEAMS.SPORT_ID.eq(Tables.SPORTS.ID).and(HOME_TEAM.SPORT_ID.eq(Tables.SPORTS.ID)))
				.where(conditions(conditions));

				// A COUNT query returns exactly one row, so fetchOne has a record and value1 is
				// the total.
				return query.fetchOne().value1();
	}

	/**
	 * Marks one interim row processed, links it to the created sports event and stamps
	 * UPDATE_TIME. The row must match both interimId and apiGameId; the returned count is 0 when
	 * either does not match, and no exception is thrown.
	 */
	public int updateSportApiDataProcessedStatus(long sportsEventsId, long interimId, long apiGameId, DateTime now) {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		
		return jooq()
				.update(Tables.IMPORT_SPORTS_EVENT_INTERIM)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED,(byte) 1)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID, sportsEventsId)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.UPDATE_TIME, currentTimestamp)
				.where(Tables.IMPORT_SPORTS_EVENT_INTERIM.ID.eq(interimId))
				.and(Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID.eq(apiGameId))
				.execute();
	}
	
	/**
	 * Soft delete: the row stays in the table with ACTIVE set to 0, so it is hidden by
	 * isActiveOrInactiveOrBoth 1 and shown by 2; activateEvent reverses it.
	 */
	public void deleteSportsApiData(Long id, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		int deletedCount = jooq()
				.update(Tables.IMPORT_SPORTS_EVENT_INTERIM)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE, (byte) 0)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.UPDATE_TIME, currentTime)
				.where(Tables.IMPORT_SPORTS_EVENT_INTERIM.ID.eq(id))
				.execute();
		// Zero affected rows means no interim row has this id, which is reported as
		// NoSuchSportsApiDataException.
		if (deletedCount == 0) {
			throw new NoSuchSportsApiDataException(
			"Sports api data with ID `" + id
			+ "` was not found.");
		}
	}
	
	//this method is used to activate a event
	public void activateEvent(Long id, DateTime now) {
		// Sets ACTIVE back to 1 for the interim row with this id and stamps UPDATE_TIME, undoing
		// deleteSportsApiData.
		Timestamp currentTime = new Timestamp(now.getMillis());
		int count = jooq()
				.update(Tables.IMPORT_SPORTS_EVENT_INTERIM)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.ACTIVE, (byte) 1)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.UPDATE_TIME, currentTime)
				.where(Tables.IMPORT_SPORTS_EVENT_INTERIM.ID.eq(id))
				.execute();
		// As with the soft delete, zero affected rows means the id does not exist.
		if (count == 0) {
			throw new NoSuchSportsApiDataException(
					"Sports api data with ID `" + id
							+ "` was not found.");
		}
	}
	
	//this method is used to remove a event from view
	public void removeSportsEvent(Long id, DateTime now) {
		// The id here is a sports event id, not an interim id: every interim row linked to that
		// sports event is unlinked and reset to unprocessed. Such rows become eligible again for
		// fill mode if their event time is still in the future; zero matches is not an error and
		// the count is discarded.
		Timestamp currentTime = new Timestamp(now.getMillis());
		jooq()
				.update(Tables.IMPORT_SPORTS_EVENT_INTERIM)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.IS_PROCESSED, (byte) 0)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID, (Long) null)
				.set(Tables.IMPORT_SPORTS_EVENT_INTERIM.UPDATE_TIME, currentTime)
				.where(Tables.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID.eq(id))
				.execute();
	}
	
}
