/*
 * Reads and writes sports teams with jOOQ over a teams table. A team's name, location and
 * abbreviation are ids into a per-language strings table, and its league, conference and division
 * are ids into a team-groups table. Listing and counting queries join those tables through the
 * aliased fields below and turn each row into a SportTeam or DivisionWiseTeam model; getMany takes
 * its filter from createSearchQueryCondition and its order from createSortField. Writes store the
 * string rows before the team row, while the hard delete removes the team row before its strings.
 * The division views first list divisions, then run one team query per division.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.TeamGroups;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.database.schema.tables.records.TeamsRecord;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.app.exception.NoSuchSportsTeamException;
import com.braredor.squire.app.exception.TeamAlreadyExistsException;
import com.braredor.squire.app.model.DivisionWiseSportTeam;
import com.braredor.squire.app.model.DivisionWiseTeam;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.util.OptionalUtils;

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
import org.jooq.SelectJoinStep;
import org.jooq.SelectLimitStep;
import org.jooq.SelectOnConditionStep;
import org.jooq.SelectOrderByStep;
import org.jooq.SortField;
import org.jooq.UpdateSetMoreStep;

/**
 * Every query goes through jooq() from AbstractDAO; apart from the static table aliases the class
 * holds no state of its own.
 */
public class SportsTeamDAO extends AbstractDAO {

	/**
	 * One query can join STRINGS up to three times, once each for the name, location and
	 * abbreviation ids, so each join needs its own alias. Records are read back through these same
	 * alias fields, so a query and its converter must use the same constant.
	 */
	private static final Strings NAME = Tables.STRINGS.as("Name");
	private static final Strings LOCATION = Tables.STRINGS.as("Location");
	/**
	 * TEAM_GROUPS likewise serves the league, conference and division of a team, and the three
	 * aliases keep the three joined rows apart.
	 */
	private static final TeamGroups LEAGUE = Tables.TEAM_GROUPS.as("League");
	private static final TeamGroups CONFERENCE = Tables.TEAM_GROUPS.as("Conference");
	private static final TeamGroups DIVISION = Tables.TEAM_GROUPS.as("Division");
	private static final Strings ABBREVIATION = Tables.STRINGS.as("Abbreviation");
	/**
	 * This alias is the one the queries here join for a team's icon through TEAMS.ICON_IMAGE_ID.
	 */
	private static final Images ICON_IMAGE = Tables.IMAGES.as("icon_image");
	private static final Images BANNER_IMAGE = Tables.IMAGES.as("banner_image");
	/**
	 * update uses this alias to turn an IETF code into a language code id inside a sub-select.
	 */
	private static final LanguageCodes LANGUAGE_CODE = Tables.LANGUAGE_CODES.as("language_code");
	
	/**
	 * Fetches teams with their sport, group names and strings in the language given by
	 * languageCodeId, which is a Field so it can be a literal or a sub-select. Every join is a
	 * left outer join, so a team that lacks a string in that language, or has no groups or icon,
	 * still appears with nulls in those columns. The varargs conditions go to conditions() of the
	 * base class.
	 */
	public List<SportTeam> getMany(final Integer limit, final Integer offset, final Field<Long> languageCodeId, Boolean getAllTeams, Boolean includeDisabled, SortField[] sortField, Condition... conditions) {
		
		if(includeDisabled == false) {}
		
		final Select<?> query = jooq()
				.select(Tables.SPORTS.ID, Tables.SPORTS.NAME, Tables.SPORTS.SHORT_NAME, Tables.SPORTS.ABBREVIATION, Tables.SPORTS.ICON_IMAGE_ID,
					Tables.TEAMS.ID, Tables.TEAMS.SPORT_ID, Tables.TEAMS.NAME_STRING_ID, Tables.TEAMS.ABBREVIATION_STRING_ID, Tables.TEAMS.ICON_IMAGE_ID, Tables.TEAMS.ACTIVE,
					NAME.LOGICAL_ID, NAME.VALUE,
					LOCATION.LOGICAL_ID, LOCATION.VALUE,
					ABBREVIATION.LOGICAL_ID, ABBREVIATION.VALUE,
					ICON_IMAGE.ID, ICON_IMAGE.URL,
					LEAGUE.ID, CONFERENCE.ID, DIVISION.ID, LEAGUE.NAME, CONFERENCE.NAME, DIVISION.NAME
					)
				.from(Tables.TEAMS)
				.leftOuterJoin(Tables.SPORTS).on(Tables.SPORTS.ID.eq(Tables.TEAMS.SPORT_ID))
				.leftOuterJoin(LEAGUE).on(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.eq(LEAGUE.ID))
				.leftOuterJoin(CONFERENCE).on(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.eq(CONFERENCE.ID))
				.leftOuterJoin(DIVISION).on(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.eq(DIVISION.ID))
				.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID).and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(LOCATION).on(LOCATION.LOGICAL_ID.eq(Tables.TEAMS.LOCATION_STRING_ID).and(LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(ABBREVIATION).on(ABBREVIATION.LOGICAL_ID.eq(Tables.TEAMS.ABBREVIATION_STRING_ID).and(ABBREVIATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(Tables.TEAMS.ICON_IMAGE_ID))
				.where(conditions(conditions))
				.orderBy(sortField);

		// Paging applies only when getAllTeams is false, which must not be null because it is
		// unboxed here. A null limit becomes Integer.MAX_VALUE and a null offset becomes 0, so
		// limit 20 with offset 40 yields the 41st to 60th row in sort order. The limit and offset
		// are applied to the same query object that is fetched next.
		if (!getAllTeams)
			((SelectLimitStep) query).limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE)).offset(MoreObjects.firstNonNull(offset, 0));
		
		return convertRecordsToSportsTeams(query.fetch());
	}

	private List<SportTeam> convertRecordsToSportsTeams(Result<? extends Record> records) {
		List<SportTeam> sportsTeams = new ArrayList<>(records.size());
		for (Record record : records) {
			SportTeam sportsTeam = convertRecordToSportsTeam(record);
			sportsTeams.add(sportsTeam);
		}
		return sportsTeams;
	}

	/**
	 * The sport id comes from TEAMS.SPORT_ID, so it is set even when the left join finds no sport
	 * row; the sport name fields are then null.
	 */
	private SportTeam convertRecordToSportsTeam(Record record) {
		Sport sport = Sport.builder()
				.withId(record.getValue(Tables.TEAMS.SPORT_ID))
				.withName(record.getValue(Tables.SPORTS.NAME))
				.withShortName(record.getValue(Tables.SPORTS.SHORT_NAME))
				.withAbbreviation(record.getValue(Tables.SPORTS.ABBREVIATION))
				.build();
		
		return buildSportTeam(record, sport);
	}

	/**
	 * The two builds differ only in the icon. It is attached only when the team row names an icon
	 * image id and the joined image row gives a URL; otherwise the team gets neither an icon id
	 * nor an icon image. Location goes through Text.fromNullable because a team may be stored
	 * without a location string.
	 */
	private SportTeam buildSportTeam(Record record,
			Sport sport) {
		Long imgId = record.getValue(Tables.TEAMS.ICON_IMAGE_ID);
		Long iconImageId = getFromRecord(record, ICON_IMAGE.ID);
		String iconImageUrl = getFromRecord(record, ICON_IMAGE.URL);
		SportTeam team = null;
		if(imgId != null && iconImageUrl!= null) {
			team = SportTeam.builder()
				.withId(record.getValue(Tables.TEAMS.ID))
				.withName(new Text(record.getValue(NAME.VALUE)))
				.withLocation(Text.fromNullable(record.getValue(LOCATION.VALUE)))
				.withLeagueId((record.getValue(LEAGUE.ID)!=null) ? (record.getValue(LEAGUE.ID)) : null )
				.withConferenceId((record.getValue(CONFERENCE.ID)!=null) ? (record.getValue(CONFERENCE.ID)) : null )
				.withDivisionId((record.getValue(DIVISION.ID)!=null) ? (record.getValue(DIVISION.ID)) : null )
				.withLeague(record.getValue(LEAGUE.NAME))
				.withConference(record.getValue(CONFERENCE.NAME))
				.withDivision(record.getValue(DIVISION.NAME))
				.withSport(sport)
				.withAbbreviation(new Text(record.getValue(ABBREVIATION.VALUE)))
				.withIconImageId(imgId)
				.withIconImage(Image.fromNullable(iconImageId, iconImageUrl))
				.withActive(record.getValue(Tables.TEAMS.ACTIVE))
				.build();
		} else {
			team = SportTeam.builder()
					.withId(record.getValue(Tables.TEAMS.ID))
					.withName(new Text(record.getValue(NAME.VALUE)))
					.withLocation(Text.fromNullable(record.getValue(LOCATION.VALUE)))
					.withLeagueId((record.getValue(LEAGUE.ID)!=null) ? (record.getValue(LEAGUE.ID)) : null )
					.withConferenceId((record.getValue(CONFERENCE.ID)!=null) ? (record.getValue(CONFERENCE.ID)) : null )
					.withDivisionId((record.getValue(DIVISION.ID)!=null) ? (record.getValue(DIVISION.ID)) : null )
					.withLeague(record.getValue(LEAGUE.NAME))
					.withConference(record.getValue(CONFERENCE.NAME))
					.withDivision(record.getValue(DIVISION.NAME))
					.withSport(sport)
					.withAbbreviation(new Text(record.getValue(ABBREVIATION.VALUE)))
					.withActive(record.getValue(Tables.TEAMS.ACTIVE))
					.build();	
		}
		return team;
	}
	
	/**
	 * The argument order is offset before limit here but limit before offset in the call. The int
	 * arguments are boxed, so the null defaults of the other overload never apply on this path.
	 */
	public List<SportTeam> getMany(int offset, int limit,
			String searchQuery, Field<Long> languageCodeId, Long sportId, Boolean getAllTeams, Boolean includeDisabled) {
		return getMany(limit, offset, languageCodeId, getAllTeams, includeDisabled, createSortField(getAllTeams), createSearchQueryCondition(searchQuery, languageCodeId, sportId, includeDisabled));
	}
	
	/**
	 * With getAllTeams the full list is ordered by location, then by name, in the request
	 * language. Paged lists are ordered by team id so that consecutive pages follow one fixed
	 * order.
	 */
	private SortField[] createSortField(Boolean getAllTeams) {
		if (getAllTeams) {
			SortField<?>[] orderBy = {LOCATION.VALUE.asc(), NAME.VALUE.asc()};
			return orderBy;
		}
		SortField<?>[] orderBy = {Tables.TEAMS.ID.asc()};
		return orderBy;
		
	}

	/**
	 * Builds the WHERE filter from three optional inputs. With a search text, a team matches when
	 * its name or location in the given language, its league, conference or division name, or its
	 * icon image id is LIKE the pattern; searching for ran gives pattern %ran%. A sport id narrows
	 * the result to that sport, and includeDisabled false adds ACTIVE = true. With no search text,
	 * no sport and includeDisabled true, the method returns null.
	 */
	private Condition createSearchQueryCondition(String searchQuery,
			Field<Long> languageCodeId, Long sportId, Boolean includeDisabled) {
		
		String pattern = null;
		
		SelectOnConditionStep<Record1<Long>> matchedLeagues = null;
		SelectOnConditionStep<Record1<Long>> matchedStrings = null;
		SelectOnConditionStep<Record1<Long>> matchedLocations = null;
		SelectOnConditionStep<Record1<Long>> matchedConfs = null;
		SelectOnConditionStep<Record1<Long>> matchedDivs = null;
		SelectOnConditionStep<Record1<Long>> matchedImages = null;
		
		Condition condition = null;
		
		if (searchQuery != null) {
			
			// The text is embedded unescaped, so any % or _ the user types acts as a LIKE
			// wildcard.
			pattern = "%" + searchQuery + "%";
			
			// Each sub-select lists the ids whose string or group matches. Because the match test
			// sits in the ON clause of a left join, teams without a match still add a row with a
			// null id. A null in an IN list never makes the outer IN true, so those rows do not
			// widen the result.
			matchedStrings = jooq().select(NAME.LOGICAL_ID)
					.from(Tables.TEAMS)
					.leftOuterJoin(NAME)
					.on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID))
					.and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
					.and(NAME.VALUE.like(pattern));
			
			matchedLocations = jooq().select(LOCATION.LOGICAL_ID)
					.from(Tables.TEAMS)
					.leftOuterJoin(LOCATION)
					.on(LOCATION.LOGICAL_ID.eq(Tables.TEAMS.LOCATION_STRING_ID))
					.and(LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId))
					.and(LOCATION.VALUE.like(pattern));
			
			matchedLeagues = jooq().select(LEAGUE.ID)
					.from(Tables.TEAMS)
					.leftOuterJoin(LEAGUE)
					.on(LEAGUE.ID.eq(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID))
					.and(LEAGUE.NAME.like(pattern));
			
			matchedConfs = jooq().select(CONFERENCE.ID)
					.from(Tables.TEAMS)
					.leftOuterJoin(CONFERENCE)
					.on(CONFERENCE.ID.eq(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID))
					.and(CONFERENCE.NAME.like(pattern));
			
			matchedDivs = jooq().select(DIVISION.ID)
					.from(Tables.TEAMS)
					.leftOuterJoin(DIVISION)
					.on(DIVISION.ID.eq(Tables.TEAMS.DIVISION_TEAM_GROUP_ID))
					.and(DIVISION.NAME.like(pattern));
			
			matchedImages = jooq().select(ICON_IMAGE.ID)
					.from(Tables.TEAMS)
					.leftOuterJoin(ICON_IMAGE)
					.on(ICON_IMAGE.ID.eq(Tables.TEAMS.ICON_IMAGE_ID))
					.and(ICON_IMAGE.ID.like(pattern));
		}
		
		// The sport test is chained after the ORs, so jOOQ nests them as (name OR location OR
		// league OR conference OR division OR icon) AND sport = id, and a search hit in another
		// sport is dropped.
		if(searchQuery != null && sportId != null)
			condition = Tables.TEAMS.NAME_STRING_ID.in(matchedStrings)
					.or(Tables.TEAMS.LOCATION_STRING_ID.in(matchedLocations))
					.or(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.in(matchedLeagues))
					.or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.in(matchedConfs))
					.or(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.in(matchedDivs))
					.or(Tables.TEAMS.ICON_IMAGE_ID.in(matchedImages))
					.and(Tables.TEAMS.SPORT_ID.eq(sportId));
		else if(searchQuery != null && sportId == null)			
			condition = Tables.TEAMS.NAME_STRING_ID.in(matchedStrings)
					.or(Tables.TEAMS.LOCATION_STRING_ID.in(matchedLocations))
					.or(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.in(matchedLeagues))
					.or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.in(matchedConfs))
					.or(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.in(matchedDivs))
					.or(Tables.TEAMS.ICON_IMAGE_ID.in(matchedImages));
		else if(sportId != null && searchQuery == null){
			// This subquery's join keeps only the teams of the given sport.
			SelectOnConditionStep<Record1<Long>> matchedSports = jooq()
					.select(Tables.TEAMS.SPORT_ID)
					.from(Tables.TEAMS)
					.join(Tables.SPORTS)
					.on(Tables.SPORTS.ID.eq(sportId).and(Tables.SPORTS.ID.eq(Tables.TEAMS.SPORT_ID)));
			condition = Tables.TEAMS.SPORT_ID.in(matchedSports);
		}
		// The active test is added with AND on top of whatever filter exists. For example, a
		// search for ran with includeDisabled false yields (... OR ...) AND ACTIVE = true.
		if (!includeDisabled) {
			if (condition == null) 
				condition = Tables.TEAMS.ACTIVE.eq(true);
			else 
				condition = condition.and(Tables.TEAMS.ACTIVE.eq(true));
		}
		return condition;
	}

	/**
	 * Counts rows for the same search and sport filters as getMany, using direct joins instead of
	 * IN sub-selects and with no active filter. When searchQuery is null, pattern becomes %null%,
	 * but only the branches that require a search text use it.
	 */
	public int getCount(String searchQuery, Field<Long> languageCodeId, Long sportId) {
		String pattern = "%" + searchQuery + "%";
		SelectJoinStep<Record1<Integer>> unfilteredQuery = jooq().selectCount().from(Tables.TEAMS);
		SelectOrderByStep<Record1<Integer>> filteredQuery;
		
		// The ORs are combined first and the sport test then wraps them with AND, as in
		// createSearchQueryCondition.
		if(searchQuery != null && sportId != null){
			filteredQuery = unfilteredQuery
					.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID))
					.and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
					.leftOuterJoin(LOCATION).on(LOCATION.LOGICAL_ID.eq(Tables.TEAMS.LOCATION_STRING_ID))
					.and(LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId))
					.leftOuterJoin(LEAGUE).on(LEAGUE.ID.eq(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID))
					.leftOuterJoin(CONFERENCE).on(CONFERENCE.ID.eq(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID))
					.leftOuterJoin(DIVISION).on(DIVISION.ID.eq(Tables.TEAMS.DIVISION_TEAM_GROUP_ID))
					.leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(Tables.TEAMS.ICON_IMAGE_ID))
					.where(NAME.VALUE.like(pattern))
					.or(LOCATION.VALUE.like(pattern))
					.or(LEAGUE.NAME.like(pattern))
					.or(CONFERENCE.NAME.like(pattern))
					.or(DIVISION.NAME.like(pattern))
					.or(ICON_IMAGE.ID.like(pattern))
					.and(Tables.TEAMS.SPORT_ID.eq(sportId));
		} else if(searchQuery != null && sportId == null){
			filteredQuery = unfilteredQuery
					.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID))
					.and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
					.leftOuterJoin(LOCATION).on(LOCATION.LOGICAL_ID.eq(Tables.TEAMS.LOCATION_STRING_ID))
					.and(LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId))
					.leftOuterJoin(LEAGUE).on(LEAGUE.ID.eq(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID))
					.leftOuterJoin(CONFERENCE).on(CONFERENCE.ID.eq(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID))
					.leftOuterJoin(DIVISION).on(DIVISION.ID.eq(Tables.TEAMS.DIVISION_TEAM_GROUP_ID))
					.leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(Tables.TEAMS.ICON_IMAGE_ID))
					.where(NAME.VALUE.like(pattern))
					.or(LOCATION.VALUE.like(pattern))
					.or(LEAGUE.NAME.like(pattern))
					.or(CONFERENCE.NAME.like(pattern))
					.or(DIVISION.NAME.like(pattern))
					.or(ICON_IMAGE.ID.like(pattern));
		} else if(sportId != null && searchQuery == null)
			filteredQuery = unfilteredQuery.where(Tables.TEAMS.SPORT_ID.eq(sportId));
		else
			filteredQuery = unfilteredQuery;
			
		// With neither a search nor a sport, the whole teams table is counted. A COUNT query
		// without grouping always returns one row, so fetchOne yields a row here.
		return  filteredQuery.fetchOne().value1();
	}
	
	/**
	 * Soft delete: sets ACTIVE to false and stamps UPDATE_TIME with now, leaving the team row and
	 * its strings in place. The update must touch exactly one row. Any other count, and any
	 * database error, reaches the caller as a plain Exception whose message carries the id and the
	 * cause's message, not as NoSuchSportsTeamException.
	 */
	public void disableSportsTeam(final Long id, final DateTime now) throws Exception
	{
		try {
			final Timestamp currentTime = new Timestamp(now.getMillis());
	 		
	 		UpdateSetMoreStep<TeamsRecord> update = jooq().update(Tables.TEAMS)
	 				.set(Tables.TEAMS.UPDATE_TIME, currentTime);
			
			update.set(Tables.TEAMS.ACTIVE, false);
			
			int modifiedRecordsCount = update.where(Tables.TEAMS.ID.eq(id)).execute();
			
			if (modifiedRecordsCount != 1)
				throw new NoSuchSportsTeamException(String.format("Sports Team with ID=%d was not found.", id));
		} catch (Exception e) {
			throw new Exception("There is some problem in deleting SportsTeam with ID `"+id+"` : "+e.getMessage());
		}
	}
	
	/**
	 * This is a hard delete. The team row is removed first, then its name, abbreviation and
	 * location strings.
	 */
	public void delete(final Long id) throws Exception
	{
		try {
			// read the string ids before the team row is gone
			TeamsRecord teamRecord = jooq().fetchOne(Tables.TEAMS, Tables.TEAMS.ID.eq(id));
			// Zero deleted rows means the id does not exist, and fetchOne then also returned null,
			// so this check must come before teamRecord is used.
			int deletedCount = jooq().delete(Tables.TEAMS).where(Tables.TEAMS.ID.eq(id)).execute();
			if(deletedCount!=1)
				throw new NoSuchSportsTeamException("Team with ID `"+id+"` was not found.");
		
			deleteNameAndAbbr(id, teamRecord);
			// Location is optional, so its strings are deleted only when the team had one, and no
			// row count is checked. The delete matches the logical id in every language.
			if(teamRecord.getLocationStringId() != null)
				jooq().delete(Tables.STRINGS).where(Tables.STRINGS.LOGICAL_ID.eq(teamRecord.getLocationStringId())).execute();
		} catch (Exception e) {
			throw new Exception("There is some problem in deleting SportsTeam with ID `"+id+"` : "+e.getMessage());
		}
	}

	/**
	 * Each string delete must remove at least one row. A name or abbreviation id that matches no
	 * row, or a null id, ends in an exception after the team row is already gone.
	 */
	private void deleteNameAndAbbr(final Long id, TeamsRecord teamRecord) throws Exception {
		Long nameId = teamRecord.getNameStringId();
		Long abbrId = teamRecord.getAbbreviationStringId();
		
		try {
			// Deleting by LOGICAL_ID alone removes the string in every language, so a count above
			// one is normal when several languages exist, and only zero fails.
			int deletedCount = jooq().delete(Tables.STRINGS).where(Tables.STRINGS.LOGICAL_ID.eq(nameId)).execute();
			if(deletedCount<1)
				throw new NoSuchSportsTeamException("Team with ID `"+id+"` was not found.");
			
			deletedCount = jooq().delete(Tables.STRINGS).where(Tables.STRINGS.LOGICAL_ID.eq(abbrId)).execute();
			if(deletedCount<1)
				throw new NoSuchSportsTeamException("Team with ID `"+id+"` was not found.");
			
		} catch (Exception e) {
			// delete wraps this exception once more, so the final message carries the deleting
			// prefix twice before the cause.
			throw new Exception("There is some problem in deleting SportsTeam with ID `"+id+"` : "+e.getMessage());
		}
	}

	/**
	 * Rewrites the team's strings in the language named by the IETF code, then rewrites its team
	 * row. The language code is passed as a sub-select field, so the lookup runs inside each
	 * string UPDATE rather than as a separate query. An unknown code makes that sub-select empty,
	 * and the string updates then match no rows. Returns 1 on success.
	 */
	public int update(SportTeam sportTeam, DateTime now, String languageCode) throws Exception {
		final Timestamp currentTime = new Timestamp(now.getMillis());
		
		int cnt = 1;
		
		if (cnt == 1) {
			updateTeamAbbreviationOrName(sportTeam, currentTime, jooq().select(LANGUAGE_CODE.ID).from(LANGUAGE_CODE)
					.where(LANGUAGE_CODE.IETF_CODE.eq(languageCode)).<Long>asField());
			
			UpdateSetMoreStep<TeamsRecord> update = jooq().update(Tables.TEAMS)
					.set(Tables.TEAMS.UPDATE_TIME, currentTime);
			
			// Sport and icon are changed only when supplied, so a caller can leave them null to
			// keep the stored values.
			if(sportTeam.getSport() != null)
				update.set(Tables.TEAMS.SPORT_ID, sportTeam.getSport().getId());
			if(sportTeam.getIconImage() != null)
				update.set(Tables.TEAMS.ICON_IMAGE_ID, OptionalUtils.unwrapId(sportTeam.getIconImage()));
			// League, conference, division and active are always written, so a null here clears
			// the stored value. A caller changing only the name must still pass the current
			// groups.
			update.set(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID, sportTeam.getLeagueId());
			update.set(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID, sportTeam.getConferenceId());
			update.set(Tables.TEAMS.DIVISION_TEAM_GROUP_ID, sportTeam.getDivisionId());
			update.set(Tables.TEAMS.ACTIVE, sportTeam.getActive());
			
			// The strings were already rewritten by this point, so a count other than one throws
			// after those changes were made.
			int modifiedRecordsCount = update.where(Tables.TEAMS.ID.eq(sportTeam.getId())).execute();
			
			if (modifiedRecordsCount != 1)
				throw new NoSuchSportsTeamException(String.format("Sports Team with ID=%d was not found.", sportTeam.getId()));
			
			return modifiedRecordsCount;
		} else {
			throw new TeamAlreadyExistsException("Team with this name or abbreviation already exists!");
		}
	}

	/**
	 * This looks up the current string ids of the team and rewrites each value in the given
	 * language only. When an id is null the UPDATE matches no row, because = NULL is never true.
	 * The value of the last update only is returned, and the caller ignores it.
	 */
	private int updateTeamAbbreviationOrName(SportTeam team, Timestamp currentTime, Field<Long> languageCodeId) {
	 		// If no team has this id, fetchOne returns null and the next line throws a
	 		// NullPointerException before update reaches its own row-count check.
	 		TeamsRecord teamRecord = jooq().fetchOne(Tables.TEAMS, Tables.TEAMS.ID.eq(team.getId()));
			Long nameId = teamRecord.getNameStringId();
			Long locationId =  teamRecord.getLocationStringId();
			Long abbrId = teamRecord.getAbbreviationStringId();
			
	 		UpdateSetMoreStep<StringsRecord> updateName = jooq().update(Tables.STRINGS).set(Tables.STRINGS.UPDATE_TIME, currentTime);
	 		if(nameId != null)
	 			updateName.set(Tables.STRINGS.VALUE, team.getName().getValue());
	 		int modifiedCount = updateName.where(Tables.STRINGS.LOGICAL_ID.eq(nameId)).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)).execute();

	 		// orNull gives null for an absent location. getValue is then called on it only when
	 		// the team has a location string id and a location is given.
	 		Text locationVal = team.getLocation().orNull(); 
	 		UpdateSetMoreStep<StringsRecord> updateLocation = jooq().update(Tables.STRINGS).set(Tables.STRINGS.UPDATE_TIME, currentTime);
	 		if(locationId != null && locationVal != null)
	 			updateLocation.set(Tables.STRINGS.VALUE, locationVal.getValue());
			modifiedCount = updateLocation.where(Tables.STRINGS.LOGICAL_ID.eq(locationId)).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)).execute();
	 		
	 		UpdateSetMoreStep<StringsRecord> updateAbbr = jooq().update(Tables.STRINGS).set(Tables.STRINGS.UPDATE_TIME, currentTime);
	 		if(abbrId != null)
	 			updateAbbr.set(Tables.STRINGS.VALUE, team.getAbbreviation().getValue());
	 		modifiedCount = updateAbbr.where(Tables.STRINGS.LOGICAL_ID.eq(abbrId)).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)).execute();
	 		
	 		return modifiedCount;
	}

	/**
	 * Creates the team only when validateTeamName finds no team of the same sport with the same
	 * name. The strings are stored one by one, each with languageCodeId and the same timestamp.
	 * The logical id read back after each store becomes a foreign key on the team row, which is
	 * stored last. Name, abbreviation and sport are dereferenced directly, so they must be
	 * present, while location may be absent. Returns the new team id.
	 */
	public Long addTeam(SportTeam newTeam, DateTime now, final Long languageCodeId) {
		int cnt = validateTeamName(newTeam);
		if (cnt == 0) {
			final Timestamp currentTime = new Timestamp(now.getMillis());
			
			StringsRecord nameRecord = jooq().newRecord(NAME);
			nameRecord.setLanguageCodeId(languageCodeId);
			nameRecord.setCreateTime(currentTime);
			nameRecord.setUpdateTime(currentTime);
			nameRecord.setValue(newTeam.getName().getValue());
			nameRecord.store();
			Long nameId = nameRecord.getLogicalId();
			
			Text location = newTeam.getLocation().orNull();
			
			// A team without a location keeps a null location string id, which delete and the left
			// joins in the readers treat as having no location.
			Long locationId = null;
			if (location != null) {
				StringsRecord locationRecord = jooq().newRecord(LOCATION);
				locationRecord.setLanguageCodeId(languageCodeId);
				locationRecord.setCreateTime(currentTime);
				locationRecord.setUpdateTime(currentTime);
				locationRecord.setValue(location.getValue());
				locationRecord.store();
				locationId = locationRecord.getLogicalId();
			}
	
			StringsRecord abbrRecord = jooq().newRecord(ABBREVIATION);
			abbrRecord.setLanguageCodeId(languageCodeId);
			abbrRecord.setCreateTime(currentTime);
			abbrRecord.setUpdateTime(currentTime);
			abbrRecord.setValue(newTeam.getAbbreviation().getValue());
			abbrRecord.store();
			Long abbrId = abbrRecord.getLogicalId();
			
			TeamsRecord teamRecord = jooq().newRecord(Tables.TEAMS);
			teamRecord.setNameStringId(nameId);
			teamRecord.setLocationStringId(locationId);
			teamRecord.setAbbreviationStringId(abbrId);
			teamRecord.setSportId(newTeam.getSport().getId());
			teamRecord.setActive(newTeam.getActive());
			teamRecord.setLeagueTeamGroupId(newTeam.getLeagueId()!=null?newTeam.getLeagueId():null);
			teamRecord.setConferenceTeamGroupId(newTeam.getConferenceId()!=null?newTeam.getConferenceId():null);
			teamRecord.setDivisionTeamGroupId(newTeam.getDivisionId()!=null?newTeam.getDivisionId():null);
			teamRecord.setIconImageId(newTeam.getIconImageId()!=null?newTeam.getIconImageId():null);
			teamRecord.setCreateTime(currentTime);
			teamRecord.setUpdateTime(currentTime);
			
			teamRecord.store();
			
			return teamRecord.getId();
		} else {
			throw new TeamAlreadyExistsException("Team with this name or abbreviation already exists!");
		}
	}

	/**
	 * Counts teams of the same sport whose name string equals the new name exactly. The join has
	 * no language filter, so a match in any language counts. A result of zero lets addTeam
	 * proceed.
	 */
	private int validateTeamName(SportTeam newTeam) {
		SelectConditionStep<Record1<Integer>> validateQuery = jooq().selectCount()
				.from(Tables.TEAMS)
				.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID))
				.where(NAME.VALUE.eq(newTeam.getName().getValue()))
				.and(Tables.TEAMS.SPORT_ID.eq(newTeam.getSport().getId()));
		return validateQuery.fetchOne().value1();
	}

	/**
	 * Lists the teams of one sport in one division that also belong to the given league or the
	 * given conference, with strings in the requested language, ordered by location. A team passes
	 * when its league equals leagueId or its conference equals conferenceId.
	 */
	public List<DivisionWiseTeam> getSportWiseTeamsInDivisions(Long divisionId, final Long sportId, Long leagueId, Long conferenceId, final Field<Long> languageCodeId) {
		final Select<?> query = jooq()
				.select(Tables.TEAMS.ID, Tables.TEAMS.SPORT_ID, Tables.TEAMS.NAME_STRING_ID, Tables.TEAMS.ABBREVIATION_STRING_ID, Tables.TEAMS.ICON_IMAGE_ID, Tables.TEAMS.ACTIVE,
					NAME.LOGICAL_ID, NAME.VALUE,
					LOCATION.LOGICAL_ID, LOCATION.VALUE,
					ABBREVIATION.LOGICAL_ID, ABBREVIATION.VALUE,
					ICON_IMAGE.ID, ICON_IMAGE.URL)
				.from(Tables.TEAMS)
				.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID).and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(LOCATION).on(LOCATION.LOGICAL_ID.eq(Tables.TEAMS.LOCATION_STRING_ID).and(LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(ABBREVIATION).on(ABBREVIATION.LOGICAL_ID.eq(Tables.TEAMS.ABBREVIATION_STRING_ID).and(ABBREVIATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(Tables.TEAMS.ICON_IMAGE_ID))
				.where(Tables.TEAMS.SPORT_ID.eq(sportId).and(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.eq(divisionId))
						.and(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.eq(leagueId).or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.eq(conferenceId))))
				.orderBy(LOCATION.VALUE);
		
		return convertRecordsToSportsTeamsDivisionWise(query.fetch());
	}
	
	/**
	 * Uses the same WHERE as getSportWiseTeamsInDivisions. The and() after each on() extends that
	 * join's ON clause, so the language test narrows only the left-joined strings and not the
	 * counted teams.
	 */
	public int getSportWiseTeamsCountInDivisions(final Long divisionId, final Long sportId, final Long leagueId, Long conferenceId, Field<Long> languageCodeId) {
		SelectJoinStep<Record1<Integer>> unfilteredQuery = jooq().selectCount().from(Tables.TEAMS);
		SelectOrderByStep<Record1<Integer>> filteredQuery = unfilteredQuery
				.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(Tables.TEAMS.NAME_STRING_ID)).and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
				.leftOuterJoin(LOCATION).on(LOCATION.LOGICAL_ID.eq(Tables.TEAMS.LOCATION_STRING_ID)).and(LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId))
				.leftOuterJoin(DIVISION).on(DIVISION.ID.eq(Tables.TEAMS.DIVISION_TEAM_GROUP_ID))
				.leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(Tables.TEAMS.ICON_IMAGE_ID))
				.where(Tables.TEAMS.SPORT_ID.eq(sportId)).and(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.eq(divisionId))
				.and(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.eq(leagueId).or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.eq(conferenceId)));
	
		return filteredQuery.fetchOne().value1();
	}
	
	/**
	 * Builds the grouped view with one query for the divisions, then one
	 * getSportWiseTeamsInDivisions query per division, so k divisions cost k + 1 queries.
	 * Divisions keep the name order of getSportWiseDivisions, and each holds its teams ordered by
	 * location.
	 */
	public List<DivisionWiseSportTeam> getDivisionsAndSportTeams(final Long sportId, final Long leagueId, final Long conferenceId, final Field<Long> languageCodeId) {
		
		List<TeamGroup> divisions = getSportWiseDivisions(sportId, leagueId, conferenceId);
		
		List<DivisionWiseSportTeam> teams = new ArrayList<>(divisions.size());
		for (TeamGroup division : divisions) {
			DivisionWiseSportTeam sportsTeamDivWise = convertRecordToSportsTeamsDivisionWise(division, sportId, leagueId, conferenceId, languageCodeId);
			teams.add(sportsTeamDivWise);
		}
		return teams;
	}
	
	/**
	 * The TeamGroup comes from convertRecordToTeamGroup, which stores the division name under
	 * getDivision.
	 */
	private DivisionWiseSportTeam convertRecordToSportsTeamsDivisionWise(TeamGroup division, Long sportId, Long leagueId, Long conferenceId, final Field<Long> languageCodeId) {
		Long divisionId =  division.getId();
		Text divName = division.getDivision();
		List<DivisionWiseTeam> sportsTeamDivWise = getSportWiseTeamsInDivisions(divisionId, sportId, leagueId, conferenceId, languageCodeId);
		DivisionWiseSportTeam divisionWiseTeam = DivisionWiseSportTeam.builder()
				.withId(divisionId)
				.withName(divName)
				.withTeams(sportsTeamDivWise)
				.build();
		return divisionWiseTeam;
	}

	/**
	 * Uses the same icon rule as buildSportTeam: an icon is attached only when both the team's
	 * icon id and the joined URL exist, and it is wrapped as an APP_IMAGE ImageUrl. Other rows get
	 * no icon id or URL.
	 */
	private List<DivisionWiseTeam> convertRecordsToSportsTeamsDivisionWise(Result<? extends Record> records) {
		List<DivisionWiseTeam> sportsTeams = new ArrayList<>(records.size());
		for (Record record : records) {
			DivisionWiseTeam team = null;
			if(record.getValue(Tables.TEAMS.ICON_IMAGE_ID) != null && getFromRecord(record, ICON_IMAGE.URL) != null){
				Optional<Image> img = Image.fromNullable(getFromRecord(record, ICON_IMAGE.ID), getFromRecord(record, ICON_IMAGE.URL));
				ImageUrl sportIconImageUrl = new ImageUrl(img.get(), ImageUrlType.APP_IMAGE);
				Optional<ImageUrl> iconImageUrl = Optional.<ImageUrl>fromNullable(sportIconImageUrl);
				team = DivisionWiseTeam.builder()
						.withId(record.getValue(Tables.TEAMS.ID))
						.withName(new Text(record.getValue(NAME.VALUE)))
						.withLocation(Text.fromNullable(record.getValue(LOCATION.VALUE)))
						.withAbbreviation(new Text(record.getValue(ABBREVIATION.VALUE)))
						.withIconImageId(record.getValue(Tables.TEAMS.ICON_IMAGE_ID))
						.withIconUrl(iconImageUrl)
						.build();
			} else {
				team = DivisionWiseTeam.builder()
						.withId(record.getValue(Tables.TEAMS.ID))
						.withName(new Text(record.getValue(NAME.VALUE)))
						.withLocation(Text.fromNullable(record.getValue(LOCATION.VALUE)))
						.withAbbreviation(new Text(record.getValue(ABBREVIATION.VALUE)))
						.build();
			}
			sportsTeams.add(team);
		}
		return sportsTeams;
	}
	
	/**
	 * Returns the distinct divisions that some team of the sport uses and that have a team in the
	 * given league or conference, ordered by name. The sport is tested only in the sub-select, so
	 * the joined team that matches on league or conference may belong to any sport.
	 */
	public List<TeamGroup> getSportWiseDivisions(final Long sportId, final Long leagueId, final Long conferenceId) {
		Select<?> query = null;
		query = jooq()
				.selectDistinct(DIVISION.ID, DIVISION.NAME)
				.from(DIVISION)
				.join(Tables.TEAMS).on(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.eq(DIVISION.ID))
				.where(DIVISION.ID.in(jooq().selectDistinct(Tables.TEAMS.DIVISION_TEAM_GROUP_ID).from(Tables.TEAMS).where(Tables.TEAMS.SPORT_ID.eq(sportId))))
				.and(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.eq(leagueId).or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.eq(conferenceId)))
				.orderBy(DIVISION.NAME);
				
		return convertRecordsToTeamGroups(query.fetch());
	}
	
	private List<TeamGroup> convertRecordsToTeamGroups(Result<? extends Record> records) {
		List<TeamGroup> teamGroups = new ArrayList<>(records.size());
		for (Record record : records) {
			TeamGroup teamGroup = convertRecordToTeamGroup(record);
			teamGroups.add(teamGroup);
		}
		return teamGroups;
	}
	
	/**
	 * Only the id and name are read, matching the two selected columns.
	 */
	private TeamGroup convertRecordToTeamGroup(Record record) {
		Text name = new Text(record.getValue(DIVISION.NAME));
		TeamGroup teamGroup = TeamGroup.builder()
				.withId(record.getValue(DIVISION.ID))
				.withDivision(name)
				.build();
		return teamGroup;
	}
	
	/**
	 * Counts the same divisions as getSportWiseDivisions by wrapping its selection in an IN. Each
	 * team-group row is therefore counted once, however many of its teams match.
	 */
	public int getSportWiseDivisionsCount(final Long sportId, final Long leagueId, final Long conferenceId) {
		SelectConditionStep<Record1<Integer>> unfilteredQuery = jooq().selectCount().from(DIVISION)
				.where(DIVISION.ID.in(jooq().selectDistinct(DIVISION.ID)
						.from(DIVISION)
						.join(Tables.TEAMS).on(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.eq(DIVISION.ID))
						.where(DIVISION.ID.in(jooq().selectDistinct(Tables.TEAMS.DIVISION_TEAM_GROUP_ID).from(Tables.TEAMS).where(Tables.TEAMS.SPORT_ID.eq(sportId))))
						.and(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.eq(leagueId).or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.eq(conferenceId)))));
	
		return unfilteredQuery.fetchOne().value1();
	}

	private Condition createTeamsCondition(final Long sportId, final Long leagueId, final Long conferenceId, Long divisionId, boolean getAll) {
		if (getAll)
			return null;
		else {
			return Tables.TEAMS.SPORT_ID.eq(sportId)
					.and(Tables.TEAMS.DIVISION_TEAM_GROUP_ID.eq(divisionId)
					.and((Tables.TEAMS.LEAGUE_TEAM_GROUP_ID.eq(leagueId)).or(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID.eq(conferenceId))));
		}
	}

	/**
	 * Returns every team of the sport, active or not, in id order.
	 */
	public List<Long> getSportWiseTeamIds(final Long sportId) {
		final Select<?> query = jooq()
				.select(Tables.TEAMS.ID)
				.from(Tables.TEAMS)
				.where(Tables.TEAMS.SPORT_ID.eq(sportId))
				.orderBy(Tables.TEAMS.ID);
		return convertRecordsToTeamIds(query.fetch());
	}
	
	/**
	 * Returns the same list as getSportWiseTeamIds, limited to teams with ACTIVE true.
	 */
	public List<Long> getSportWiseActiveTeamIds(final Long sportId) {
		final Select<?> query = jooq()
				.select(Tables.TEAMS.ID)
				.from(Tables.TEAMS)
				.where(Tables.TEAMS.SPORT_ID.eq(sportId))
				.and(Tables.TEAMS.ACTIVE.eq(true))
				.orderBy(Tables.TEAMS.ID);
		return convertRecordsToTeamIds(query.fetch());
	}

	/**
	 * Each id passes through a SportTeam builder and is read back from it.
	 */
	private List<Long> convertRecordsToTeamIds(Result<?> records) {
		List<Long> teamIds = new ArrayList<Long>(records.size());
		for (Record record : records) {
			SportTeam team = SportTeam.builder()
					.withId(record.getValue(Tables.TEAMS.ID))
					.build();
			Long id = team.getId();
			teamIds.add(id);
		}
		return teamIds;
	}

}
