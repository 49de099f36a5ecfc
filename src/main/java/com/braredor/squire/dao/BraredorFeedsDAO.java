package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.BraredorFeedSportFilterSettings;
import com.braredor.database.schema.tables.BraredorFeedTeamsFilterSettings;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.records.ContestsJoustsAnswerOptionsRecord;
import com.braredor.database.schema.tables.records.ContestsJoustsRecord;
import com.braredor.database.schema.tables.records.BraredorFeedSportFilterSettingsRecord;
import com.braredor.database.schema.tables.records.BraredorFeedTeamsFilterSettingsRecord;
import com.braredor.squire.api.braredor.feeds.entity.ContestJoustsFeed;
import com.braredor.squire.app.exception.NoSuchSportsTeamException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.BraredorBetTypeSelectionOptions;
import com.braredor.squire.app.model.BraredorFeedFilterSetting;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.constants.BraredorDAOConstants;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.UpdateSetMoreStep;

/**
 * Provides persistence access for braredor feeds entities.
 */
public class BraredorFeedsDAO extends AbstractDAO {

    /**
     * Second alias of CONTESTS_JOUSTS, used in NOT IN subqueries so they do not clash with the
     * outer CONTESTS_JOUSTS join.
     */
    private static final ContestsJousts CONTEST_BRAREDOR_ELE = Tables.CONTESTS_JOUSTS.as("contest_braredor_ele");
    private static final Images SPORT_ICON_IMAGE = Images.IMAGES.as("sport_icon_image");
    private static final Strings CONTESTS_STRINGS = Tables.STRINGS.as("contests_strings");
    public static final Images CONTEST_ICON_IMAGE = Images.IMAGES.as("contest_icon_image");
    /**
     * Separate aliases for the away and home team and their strings let one query join TEAMS and
     * STRINGS twice each.
     */
    private static final Teams AWAY_TEAM = Tables.TEAMS.as("away_team");
    private static final Teams HOME_TEAM = Tables.TEAMS.as("home_team");
    private static final Strings AWAY_TEAM_NAME = Tables.STRINGS.as("away_team_name");
    private static final Strings HOME_TEAM_NAME = Tables.STRINGS.as("home_team_name");
    private static final Strings AWAY_TEAM_LOCATION = Tables.STRINGS.as("away_team_location");
    private static final Strings HOME_TEAM_LOCATION = Tables.STRINGS.as("home_team_location");

    /**
     * DAO constructor.
     */
    public BraredorFeedsDAO() {
        super();
    }

    /**
     * Used to fetch all sports with total open braredor count.
     *
     * @param languageCodeId language code ID of logged in user.
     * @param userId user id of logged in user.
     * @param targetContestId contest id
     * @param now of type Datetime specifying current time.
     * @return list of {@link Sport} onbjects.
     */
    public List<Sport> getAllSportsWithTotalNewOpenBraredor(Field<Long> languageCodeId, Long userId, Long targetContestId,
            DateTime now) {

        Select<?> query =
                jooq().select(Tables.SPORTS.ID, Tables.SPORTS.NAME, Tables.SPORTS.SHORT_NAME,
                                      Tables.SPORTS.ABBREVIATION, SPORT_ICON_IMAGE.ID, SPORT_ICON_IMAGE.URL)
                .from(Tables.SPORTS).leftOuterJoin(SPORT_ICON_IMAGE).on(SPORT_ICON_IMAGE.ID.equal(Tables.SPORTS.ICON_IMAGE_ID))
                .orderBy(Tables.SPORTS.NAME);

        return convertRecordsToSportsWithTotalNewOpenBraredor(query.fetch(), userId, targetContestId, now);
    }

    /**
     * convert list of records into sports entity with new open braredor count
     *
     * @param records
     * @param userId Id of logged in user.
     * @param targetContestId contest id
     * @param now of type Datetime specifying current time.
     * @return list of sport entities.
     */
    private List<Sport> convertRecordsToSportsWithTotalNewOpenBraredor(Result<? extends Record> records, Long userId,
            Long targetContestId, DateTime now) {

        List<Sport> sports = new ArrayList<>(records.size());

        for (Record record : records) {
            Sport sport = convertRecordToSportWithTotalNewOpenBraredor(record, userId, targetContestId, now);

            sports.add(sport);
        }

        return sports;
    }

    /**
     * convert single record to sport entity
     *
     * @param record
     * @param userId user id of logged in user
     * @param targetContestId id of target contest.
     * @param now of type Datetime specifying current time.
     * @return entity of type {@link Sport}
     */
    private Sport convertRecordToSportWithTotalNewOpenBraredor(Record record, Long userId, Long targetContestId,
            DateTime now) {

        Long sportId = record.getValue(Tables.SPORTS.ID);
        boolean sportAdded = false;

        // Get total open braredor sport wise
        int totalOpenJousts = this.getSportWiseTotalOpenJousts(sportId, targetContestId, now);

        // check if sport filter setting is applied
        int filterSettingRecordCount = checkIfSportFilterRecordAlreadyExists(userId, targetContestId, sportId);

        // Any count above zero, including duplicate settings, marks the sport as added.
        if (filterSettingRecordCount > 0) {
            sportAdded = true;
        }

        // Image icon
        Long iconImageId = getFromRecord(record, SPORT_ICON_IMAGE.ID);
        String iconImageUrl = getFromRecord(record, SPORT_ICON_IMAGE.URL);

        Sport sport =
                Sport.builder().withId(record.getValue(Tables.SPORTS.ID)).withName(record.getValue(Tables.SPORTS.NAME))
                .withAbbreviation(record.getValue(Tables.SPORTS.ABBREVIATION))
                .withShortName(record.getValue(Tables.SPORTS.SHORT_NAME))
                .withIconImage(Image.fromNullable(iconImageId, iconImageUrl)).withTotalOpenJousts(totalOpenJousts)
                .withSportAdded(sportAdded).build();

        return sport;
    }

    /**
     * Used to count the open jousts of a sport that are not yet in the target contest.
     *
     * @param sportId sport id
     * @return total of open braredor braredor
     * @param now of type Datetime specifying current time.
     */
    public int getSportWiseTotalOpenJousts(Long sportId, Long targetContestId, DateTime now) {

        Timestamp tsNow = new Timestamp(now.getMillis());

        // The joins with CONTESTS, PAYOUT_TYPES and CONTESTS_JOUSTS are inner joins, so jousts not
        // yet bound to any contest are never counted.
        return jooq().selectCount().from(Tables.JOUSTS)
                .join(Tables.SPORTS_EVENTS).on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
                .join(Tables.TEAMS).on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
                .join(Tables.CONTESTS_JOUSTS).on(Tables.JOUSTS.ID.eq(Tables.CONTESTS_JOUSTS.BRAREDOR_ID))
                .join(Tables.CONTESTS).on(Tables.CONTESTS.ID.eq(Tables.CONTESTS_JOUSTS.CONTEST_ID))
                .join(Tables.PAYOUT_TYPES).on(Tables.PAYOUT_TYPES.ID.eq(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID))
                .where(Tables.JOUSTS.SPORT_EVENT_ID.gt(0L)
                        .and(Tables.JOUSTS.OPEN_TIME.le(tsNow))
                        .and(Tables.JOUSTS.CLOSE_TIME.gt(tsNow))
                        .and(Tables.TEAMS.SPORT_ID.eq(sportId))
                        .and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.notIn(jooq().select(CONTEST_BRAREDOR_ELE.BRAREDOR_ID)
                                .from(CONTEST_BRAREDOR_ELE)
                                .where(CONTEST_BRAREDOR_ELE.CONTEST_ID.in(new Long[] { targetContestId }))))).groupBy(Tables.JOUSTS.ID).fetchCount();
    }

    /**
     * Fetch ids of currently open jousts of the given sports that are not yet in the contest.
     *
     * @param sportsIdsList list of sports Ids
     * @param now current date and time.
     * @return list of braredor Ids.
     */
    public List<Long> getSportsWiseOpenJoustsIds(List<Long> sportsIdsList, Long contestId, Long payoutTypeId,
            Map<Long, ContestJoustsFeed> contestJoustsFeed, DateTime now) {

        Timestamp tsNow = new Timestamp(now.getMillis());

        // Left joins keep jousts with no contest, but a NOT IN over a null
        // CONTESTS_JOUSTS.BRAREDOR_ID is never true, so those jousts still drop out. A braredor in
        // several contests appears once per contest row.
        Select<?> query =
                jooq().select(Tables.JOUSTS.ID, Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID).from(Tables.JOUSTS)
                .leftOuterJoin(Tables.CONTESTS_JOUSTS).on(Tables.JOUSTS.ID.eq(Tables.CONTESTS_JOUSTS.BRAREDOR_ID))
                .leftOuterJoin(Tables.SPORTS_EVENTS)
                .on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
                .leftOuterJoin(Tables.TEAMS).on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
                .leftOuterJoin(Tables.SPORTS).on(Tables.TEAMS.SPORT_ID.eq(Tables.SPORTS.ID))
                .leftOuterJoin(Tables.CONTESTS).on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.CONTESTS.ID))
                .leftOuterJoin(Tables.PAYOUT_TYPES).on(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID.eq(Tables.PAYOUT_TYPES.ID))
                .where(Tables.JOUSTS.SPORT_EVENT_ID.gt(0L)
                        .and(Tables.JOUSTS.OPEN_TIME.le(tsNow))
                        .and(Tables.JOUSTS.CLOSE_TIME.gt(tsNow))
                        .and(Tables.TEAMS.SPORT_ID.in(sportsIdsList))
                        .and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.notIn(jooq().select(CONTEST_BRAREDOR_ELE.BRAREDOR_ID)
                                .from(CONTEST_BRAREDOR_ELE)
                                .where(CONTEST_BRAREDOR_ELE.CONTEST_ID.in(new Long[] { contestId }))))).orderBy(Tables.JOUSTS.ID);

        return convertSportsWiseOpenJoustsIds(query.fetch(), contestId, payoutTypeId, contestJoustsFeed);
    }

    /**
     * Used to convert sports wise open braredor ids records in to a list of braredor ids.
     *
     * @param records list of sports wise open braredor ids records.
     * @param contestJoustsFeed entity object to hold contest, braredor ids and payout type
     * @param contestId contest id
     * @param payoutTypeId payout type id
     * @return list of braredor ids
     */
    private List<Long> convertSportsWiseOpenJoustsIds(Result<? extends Record> records, Long contestId, Long payoutTypeId,
            Map<Long, ContestJoustsFeed> contestJoustsFeed) {

        // The map passed in is filled as a side effect. bindJoustsToContest later reads each
        // braredor's payout type from it.
        ContestJoustsFeed cjf = null;
        List<Long> braredorIdsList = new ArrayList<>(records.size());

        for (Record record : records) {
            Long braredorId = record.getValue(Tables.JOUSTS.ID);
            braredorIdsList.add(braredorId);

            cjf = new ContestJoustsFeed();

            cjf.setContestId(contestId);
            cjf.setBraredorId(braredorId);
            // An explicit payoutTypeId overrides the per-row one. When it is null, the existing
            // contest row's payout type is copied.
            cjf.setPayoutTypeId(payoutTypeId == null ? record.getValue(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID) : payoutTypeId);

            // Keyed by braredor id, so for a braredor seen in several rows the last row's payout type
            // wins.
            contestJoustsFeed.put(braredorId, cjf);
        }

        return braredorIdsList;
    }

    /**
     * Used to bind braredor to contest according to selected payout type. This function calls batchBindJoustsToContest function
     * which actually saves the record.
     *
     * @param braredorIdsList list of braredor Ids.
     * @param contestId contest Id
     * @param freeStake free stake.
     * @param contestJoustsFeed entity object to hold contest, braredor ids and payout type
     * @param now current date and time.
     */
    public void bindJoustsToContest(List<Long> braredorIdsList, Long contestId, Long freeStake,
            Map<Long, ContestJoustsFeed> contestJoustsFeed, DateTime now) {

        // Groups by BRAREDOR_ID alone, so the database picks which existing contest row supplies the
        // free stake, fraction and share link for each braredor. Jousts with no contest row at all
        // yield no record and are not bound.
        Result<? extends Record> records =
                jooq().select(Tables.CONTESTS_JOUSTS.CONTEST_ID, Tables.CONTESTS_JOUSTS.BRAREDOR_ID,
                              Tables.CONTESTS_JOUSTS.FREE_STAKE, Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
                              Tables.CONTESTS_JOUSTS.SHARE_LINK)
                .from(Tables.CONTESTS_JOUSTS).where(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.in(braredorIdsList))
                .groupBy(Tables.CONTESTS_JOUSTS.BRAREDOR_ID).fetch();

        batchBindJoustsToContest(records, contestId, freeStake, contestJoustsFeed, now);
    }

    /**
     * Used to bind braredor to a contest.
     *
     * @param records list of sports wise open braredor ids records.
     * @param contestId contest ID
     * @param freeStake free stake.
     * @param contestJoustsFeed entity object to hold contest, braredor ids and payout type
     * @param now current date and time.
     */
    public void batchBindJoustsToContest(Result<? extends Record> records, Long contestId, Long freeStake,
            Map<Long, ContestJoustsFeed> contestJoustsFeed, DateTime now) {

        Long braredorId = null;
        Timestamp tsNow = new Timestamp(now.getMillis());

        List<ContestsJoustsRecord> recordsList = new ArrayList<>(records.size());

        for (Record record : records) {

            braredorId = record.getValue(Tables.CONTESTS_JOUSTS.BRAREDOR_ID);

            ContestsJoustsRecord recordObj = jooq().newRecord(Tables.CONTESTS_JOUSTS);
            recordObj.setContestId(contestId);
            recordObj.setBraredorId(record.getValue(Tables.CONTESTS_JOUSTS.BRAREDOR_ID));

            // Every braredor in records must have a map entry, filled by
            // convertSportsWiseOpenJoustsIds. A missing key throws a NullPointerException.
            recordObj.setPayoutTypeId(contestJoustsFeed.get(braredorId).getPayoutTypeId());

            // A null freeStake keeps the stake from the existing contest row. The fraction and
            // share link are always copied from it.
            recordObj.setFreeStake(freeStake == null ? record.getValue(Tables.CONTESTS_JOUSTS.FREE_STAKE) : freeStake);
            recordObj.setFreeStakeFractionThousandths(record.getValue(Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS));
            recordObj.setShareLink(record.getValue(Tables.CONTESTS_JOUSTS.SHARE_LINK));
            recordObj.setCreateTime(tsNow);
            recordObj.setUpdateTime(tsNow);

            recordsList.add(recordObj);
        }

        // All rows go in one batch. Running this twice for the same contest and jousts tries to
        // insert duplicates.
        jooq().batchInsert(recordsList).execute();
    }

    /**
     * Used to bind braredor answer options to corresponding contest. It calls specific function to actually do task of binding
     * records to database
     *
     * @param braredorIdsList list of braredor ids.
     * @param contestId contest id
     * @param now current date and time.
     */
    public void bindContestBraredorAnswerOptions(List<Long> braredorIdsList, Long contestId, DateTime now) {

        // Gives one row per answer option of every question linked to each braredor, so a braredor with
        // several questions yields rows for all their options.
        Result<? extends Record> records =
                jooq().select(Tables.JOUSTS.ID, AnswerOptions.ANSWER_OPTIONS.ID,
                              AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR,
                              AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR)
                .from(AnswerOptions.ANSWER_OPTIONS)
                .join(Tables.JOUSTS_QUESTIONS)
                .on(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(AnswerOptions.ANSWER_OPTIONS.QUESTION_ID))
                .join(Tables.JOUSTS)
                .on(Tables.JOUSTS.ID.eq(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID))
                .where(Tables.JOUSTS.ID.in(braredorIdsList)).orderBy(Tables.JOUSTS.ID).fetch();

        batchBindContestsJoustsAnswerOptions(records, contestId, now);
    }

    /**
     * Used to bind braredor answer options.
     *
     * @param records list of braredor answer option ids records.
     * @param contestId contest id.
     * @param now current date and time.
     */
    public void batchBindContestsJoustsAnswerOptions(Result<? extends Record> records, Long contestId, DateTime now) {
        Timestamp tsNow = new Timestamp(now.getMillis());

        List<ContestsJoustsAnswerOptionsRecord> recordsList = new ArrayList<>(records.size());

        for (Record record : records) {
            ContestsJoustsAnswerOptionsRecord recordObj = jooq().newRecord(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS);
            recordObj.setContestId(contestId);
            recordObj.setBraredorId(record.getValue(Tables.JOUSTS.ID));
            recordObj.setAnswerOptionId(record.getValue(AnswerOptions.ANSWER_OPTIONS.ID));
            // Current odds start out as the option's initial odds.
            recordObj.setCurrentOddsNumerator(record.getValue(AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR));
            recordObj.setCurrentOddsDenominator(record.getValue(AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR));
            recordObj.setCreateTime(tsNow);
            recordObj.setUpdateTime(tsNow);

            recordsList.add(recordObj);
        }

        jooq().batchInsert(recordsList).execute();
    }

    /**
     * Builds a braredor query in the given language. The query is built but not executed.
     *
     * @param languageCode language code
     * @param querystring search query string
     */
    public void searchOrIndividualJousts(String languageCode, String querystring) {

        // The built query is neither executed nor returned, so this method has no effect apart
        // from building SQL objects.
        jooq().select(Tables.JOUSTS.ID, BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID,
                        BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE, BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID,
                        BraredorDAOConstants.BRAREDOR_ICON_IMAGE.URL, Tables.JOUSTS.OPEN_TIME, Tables.JOUSTS.CLOSE_TIME,
                        Tables.JOUSTS.EXPECTED_RESOLUTION_TIME, Tables.JOUSTS.RESOLUTION_TIME)
                .from(Tables.JOUSTS)
                .crossJoin(CommonDAO.createSelectForLanguageCode(jooq(), languageCode)
                        .as(BraredorDAOConstants.USER_LANGUAGE_CODE.getName()))
                .leftOuterJoin(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING)
                .on(CommonDAO.createConditionForStrings(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING,
                        BraredorDAOConstants.USER_LANGUAGE_CODE, Tables.JOUSTS.DESCRIPTION_STRING_ID))
                .leftOuterJoin(BraredorDAOConstants.BRAREDOR_ICON_IMAGE)
                .on(BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID.eq(Tables.JOUSTS.ICON_IMAGE_ID));
    }

    /**
     * Build search condition for Search or Individual Braredor query in braredor feed.
     * 
     * @param targetContestId contest id
     * @param targetSportId selected sport id
     * @param searchQuery search query string
     * @param from selected from date in case of search query
     * @param to selected to date in case of search query
     * @param languageCodeId user language code id
     * @param now current date and time
     */
    public Condition prepareConditionsForSearchBraredorFeedJousts(Long targetContestId, Long targetSportId, String searchQuery,
            DateTime from, DateTime to, Field<Long> languageCodeId, DateTime now) {

        // Condition for contest_braredor_ele
        Condition searchConditions = Tables.CONTESTS_JOUSTS.BRAREDOR_ID
                .notIn(jooq().select(CONTEST_BRAREDOR_ELE.BRAREDOR_ID).from(CONTEST_BRAREDOR_ELE).where(
                        CONTEST_BRAREDOR_ELE.CONTEST_ID.in(new Long[] { targetContestId })));

        // Checking for associated Sport/Sports with Braredor if selection is done from search
        if (targetSportId != null) {
            searchConditions = searchConditions
                    .and(Tables.JOUSTS.ID
                            .in(jooq().select(Tables.JOUSTS.ID).from(Tables.JOUSTS)
                                    .join(Tables.SPORTS_EVENTS)
                                    .on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
                                    .join(Tables.TEAMS)
                                    .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
                                    .where(Tables.TEAMS.SPORT_ID.in(new Long[] { targetSportId }))));
        }

        // Now searching the braredor using question description of braredor
        if (searchQuery != null) {
            searchConditions = searchConditions.and(Tables.JOUSTS.ID.in(
                    jooq().select(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID).from(Tables.JOUSTS_QUESTIONS).where(
                            Tables.JOUSTS_QUESTIONS.QUESTION_ID.in(jooq().select(Tables.QUESTIONS.ID).from(Tables.QUESTIONS)
                                    .where(Tables.QUESTIONS.DESCRIPTION_STRING_ID.in(
                                            jooq().select(Tables.STRINGS.LOGICAL_ID).from(Tables.STRINGS)
                                                    .where(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
                                                    .and(Tables.STRINGS.VALUE.likeIgnoreCase("%" + searchQuery + "%")))))))

                    // Now searching the braredor with Description of Braredor's String
                    .or(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE.likeIgnoreCase("%" + searchQuery + "%")));
        }
        return searchConditions;
    }

    /**
     * Fetch braredor ids for which braredor close date and time is greater than current.
     *
     * @param sportId Id of sport
     * @param contestId contest id
     * @param payoutTypeId payout type id
     * @param teamIds list of team Ids
     * @param templateTypeIds list of template type ids
     * @param addAllMarked add all selected or not
     * @param contestJoustsFeed entity object to hold contest, braredor ids and payout type
     * @param now current date and time.
     * @return list of braredor ids for which braredor close date and time is greater than current.
     */
    public List<Long> getOpenJoustsIdsFromBraredorFeedSelection(Long sportId, Long contestId, Long payoutTypeId, List<Long> teamIds,
            List<Long> templateTypeIds, byte addAllMarked, Map<Long, ContestJoustsFeed> contestJoustsFeed, DateTime now) {

        Condition conditions = createConditionForOpenJousts(sportId, contestId, teamIds, templateTypeIds, addAllMarked, now);

        Select<?> query = jooq().selectDistinct(Tables.JOUSTS.ID, Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID).from(Tables.JOUSTS)
                .leftOuterJoin(Tables.CONTESTS_JOUSTS).on(Tables.JOUSTS.ID.eq(Tables.CONTESTS_JOUSTS.BRAREDOR_ID))
                .leftOuterJoin(Tables.BRAREDOR_TEMPLATE_TYPES)
                .on(Tables.JOUSTS.BRAREDOR_TEMPLATE_TYPE_ID.eq(Tables.BRAREDOR_TEMPLATE_TYPES.ID))
                .leftOuterJoin(Tables.SPORTS_EVENTS)
                .on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
                .leftOuterJoin(AWAY_TEAM)
                .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(AWAY_TEAM.ID))
                .leftOuterJoin(HOME_TEAM)
                .on(Tables.SPORTS_EVENTS.HOME_TEAM_ID.eq(HOME_TEAM.ID))
                .leftOuterJoin(Tables.CONTESTS).on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.CONTESTS.ID))
                .leftOuterJoin(Tables.PAYOUT_TYPES).on(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID.eq(Tables.PAYOUT_TYPES.ID))
                .where(conditions).orderBy(Tables.JOUSTS.ID);

        return convertSportsWiseOpenJoustsIds(query.fetch(), contestId, payoutTypeId, contestJoustsFeed);
    }

    /**
     * Create condition for selecting open braredor from braredor feed selection.
     *
     * @param sportId selected sport id
     * @param contestId contest id
     * @param teamIds selected team ids
     * @param templateTypeIds selected template type ids
     * @param addAllMarked add all selected or not, is 1 means Add All is marked
     * @param now current date and time.
     * @return jooq query condition for selecting open jousts
     */
    private Condition createConditionForOpenJousts(Long sportId, Long contestId, List<Long> teamIds, List<Long> templateTypeIds,
            byte addAllMarked, DateTime now) {

        // Total template type count
        int allTemplateTypesCount = getBetTypeOptionsCount();

        Timestamp tsNow = new Timestamp(now.getMillis());
        // add conditions for sport id, open time window and jousts not yet in the contest
        Condition searchConditions = AWAY_TEAM.SPORT_ID.eq(sportId)
                .and(HOME_TEAM.SPORT_ID.eq(sportId))
                .and(Tables.JOUSTS.SPORT_EVENT_ID.gt(0L))
                .and(Tables.JOUSTS.OPEN_TIME.le(tsNow))
                .and(Tables.JOUSTS.CLOSE_TIME.gt(tsNow))
                .and(Tables.JOUSTS.ID.notIn(jooq().select(CONTEST_BRAREDOR_ELE.BRAREDOR_ID)
                        .from(CONTEST_BRAREDOR_ELE)
                        .where(CONTEST_BRAREDOR_ELE.CONTEST_ID.in(new Long[] { contestId }))));

        /*
         * If selection is other than Add All then add condition for selected team ids i.e. if selection is done for any
         * team
         */
        if (!teamIds.isEmpty() && addAllMarked == 0) {
            searchConditions = searchConditions
                    .and(AWAY_TEAM.ID.in(teamIds).or(HOME_TEAM.ID.in(teamIds)));
        }

        /*
         * Checking whether selected bet type is of all or some of them if it is not for all types then check for some
         * selection otherwise for all is already covered in sport filter setting
         */
        if (allTemplateTypesCount > templateTypeIds.size() && templateTypeIds.size() > 0) {
            // Add filter for selected template type ids
            searchConditions = searchConditions.and(Tables.JOUSTS.BRAREDOR_TEMPLATE_TYPE_ID.in(templateTypeIds));
        }

        return searchConditions;
    }

    /**
     * Search or Individual Braredor in Braredor feed.
     * 
     * @param targetContestId contest id
     * @param targetSportId selected sport id
     * @param searchQuery search query string
     * @param templateTypeIdsList template type ids selected for searching
     * @param limit records limit
     * @param offset offset value
     * @param languageCodeId user language code id
     * @param now current date and time
     */
    public List<Braredor> searchOrIndividualJousts(Long targetContestId, Long targetSportId, String searchQuery,
            List<Long> templateTypeIdsList, int limit, int offset, Field<Long> languageCodeId, DateTime now) {

        Timestamp tsNow = new Timestamp(now.getMillis());

        // Calls the overload that takes a template list, which also filters on the open time
        // window.
        Condition searchConditions =
                prepareConditionsForSearchBraredorFeedJousts(targetContestId, targetSportId, searchQuery, templateTypeIdsList,
                        languageCodeId, now);

        Select<?> query = jooq()
                        .select(Tables.CONTESTS.ID, CONTESTS_STRINGS.VALUE, CONTEST_ICON_IMAGE.ID, CONTEST_ICON_IMAGE.URL,
                                Tables.JOUSTS.ID, BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID,
                                BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE, BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID,
                                BraredorDAOConstants.BRAREDOR_ICON_IMAGE.URL, Tables.JOUSTS.OPEN_TIME, Tables.JOUSTS.CLOSE_TIME,
                                Tables.JOUSTS.EXPECTED_RESOLUTION_TIME, Tables.JOUSTS.RESOLUTION_TIME,
                                Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID, Tables.PAYOUT_TYPES.PAYOUT_TYPE_NAME,
                                Tables.CONTESTS_JOUSTS.FREE_STAKE,
                                AWAY_TEAM.SPORT_ID,
                                Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE, Tables.SPORTS_EVENTS.HOME_TEAM_SCORE,
                                Tables.SPORTS_EVENTS.EVENT_TIME,
                                AWAY_TEAM_NAME.VALUE, HOME_TEAM_NAME.VALUE,
                                AWAY_TEAM_LOCATION.VALUE, HOME_TEAM_LOCATION.VALUE).from(Tables.JOUSTS)
        .leftOuterJoin(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING)
        .on(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID.eq(Tables.JOUSTS.DESCRIPTION_STRING_ID)
                .and(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(Tables.LANGUAGE_CODES)
        .on(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID.eq(Tables.LANGUAGE_CODES.ID))
        .leftOuterJoin(BraredorDAOConstants.BRAREDOR_ICON_IMAGE)
        .on(BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID.eq(Tables.JOUSTS.ICON_IMAGE_ID))
        .leftOuterJoin(Tables.CONTESTS_JOUSTS).on(Tables.JOUSTS.ID.eq(Tables.CONTESTS_JOUSTS.BRAREDOR_ID))
        .leftOuterJoin(Tables.CONTESTS).on(Tables.CONTESTS.ID.eq(Tables.CONTESTS_JOUSTS.CONTEST_ID))
        .leftOuterJoin(CONTESTS_STRINGS).on(CONTESTS_STRINGS.LOGICAL_ID.eq(Tables.CONTESTS.NAME_STRING_ID))
        .leftOuterJoin(CONTEST_ICON_IMAGE).on(CONTEST_ICON_IMAGE.ID.eq(Tables.CONTESTS.ICON_IMAGE_ID))
        .leftOuterJoin(Tables.PAYOUT_TYPES)
        .on(Tables.PAYOUT_TYPES.ID.eq(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID))
        .leftOuterJoin(Tables.SPORTS_EVENTS)
        .on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
        .leftOuterJoin(AWAY_TEAM)
        .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(AWAY_TEAM.ID))
        .leftOuterJoin(HOME_TEAM)
        .on(Tables.SPORTS_EVENTS.HOME_TEAM_ID.eq(HOME_TEAM.ID))
        .leftOuterJoin(AWAY_TEAM_NAME)
        .on(AWAY_TEAM_NAME.LOGICAL_ID.eq(AWAY_TEAM.NAME_STRING_ID).and(AWAY_TEAM_NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(HOME_TEAM_NAME)
        .on(HOME_TEAM_NAME.LOGICAL_ID.eq(HOME_TEAM.NAME_STRING_ID).and(HOME_TEAM_NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(AWAY_TEAM_LOCATION)
        .on(AWAY_TEAM_LOCATION.LOGICAL_ID.eq(AWAY_TEAM.LOCATION_STRING_ID).and(AWAY_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(HOME_TEAM_LOCATION)
        .on(HOME_TEAM_LOCATION.LOGICAL_ID.eq(HOME_TEAM.LOCATION_STRING_ID).and(HOME_TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .where(searchConditions)
        .groupBy(Tables.JOUSTS.ID).orderBy(Tables.JOUSTS.ID)
        .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE).intValue())
        .offset(MoreObjects.firstNonNull(offset, 0).intValue());

        return convertRecordsToJousts(query.fetch());
    }


    /**
     * Converts the specified jOOQ records into entities of {@link Braredor}.
     *
     * @param result
     *            the jOOQ BRAREDOR records to convert.
     * @return list of {@link Braredor} entities.
     */
    public List<Braredor> convertRecordsToJousts(Result<?> result) {

        List<Braredor> jousts = new ArrayList<>(result.size());

        for (Record r : result) {
            Braredor braredor = convertRecordToBraredor(r);

            jousts.add(braredor);
        }

        return jousts;
    }

    /**
     * Converts the specified jOOQ record into an entity of {@link Braredor}.
     *
     * @param jooqRecord
     *            the jOOQ BRAREDOR record to convert.
     * @return an entity of {@link Braredor}.
     */
    private Braredor convertRecordToBraredor(Record jooqRecord) {
        return Braredor.builder().withId(jooqRecord.getValue(Tables.JOUSTS.ID))
                .withDescription(Text.fromNullable(jooqRecord.getValue(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE)))
                .withIconImage(Image.fromNullable(jooqRecord.getValue(Images.IMAGES.ID), jooqRecord.getValue(Images.IMAGES.URL)))
                .withOpenTime(ConversionUtils.toDateTime(jooqRecord.getValue(Tables.JOUSTS.OPEN_TIME)))
                .withCloseTime(ConversionUtils.toDateTime(jooqRecord.getValue(Tables.JOUSTS.CLOSE_TIME)))
                .withExpectedResolutionTime(ConversionUtils.toOptionalDateTime(jooqRecord.getValue(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME)))
                .withResolutionTime(ConversionUtils.toOptionalDateTime(jooqRecord.getValue(Tables.JOUSTS.RESOLUTION_TIME)))
                .withPayoutTypeId(jooqRecord.getValue(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID))
                .withPayoutTypeName(jooqRecord.getValue(Tables.PAYOUT_TYPES.PAYOUT_TYPE_NAME))
                .withContestId(jooqRecord.getValue(Tables.CONTESTS.ID))
                .withContestName(jooqRecord.getValue(CONTESTS_STRINGS.VALUE))
                .withContestIconImage(
                        Image.fromNullable(jooqRecord.getValue(CONTEST_ICON_IMAGE.ID), jooqRecord.getValue(CONTEST_ICON_IMAGE.URL)))
                .withFreeStake(jooqRecord.getValue(Tables.CONTESTS_JOUSTS.FREE_STAKE))
                .withSportId(jooqRecord.getValue(AWAY_TEAM.SPORT_ID))
                .withAwayTeamScore(jooqRecord.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE))
                .withHomeTeamScore(jooqRecord.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE))
                .withAwayTeamName(jooqRecord.getValue(AWAY_TEAM_NAME.VALUE))
                .withHomeTeamName(jooqRecord.getValue(HOME_TEAM_NAME.VALUE))
                .withAwayTeamLocation(jooqRecord.getValue(AWAY_TEAM_LOCATION.VALUE))
                .withHomeTeamLocation(jooqRecord.getValue(HOME_TEAM_LOCATION.VALUE))
                .withSportEventTime(ConversionUtils.toOptionalDateTime(jooqRecord.getValue(Tables.SPORTS_EVENTS.EVENT_TIME)))
                .build();
    }

    /**
     * Prepare search conditions to search jousts.
     * @param targetContestId contest id
     * @param targetSportId sport id
     * @param searchQuery query string to be searched
     * @param templateTypeIdsList list of braredor template type ids
     * @param languageCodeId language code id
     * @param now current date and time
     */
    public Condition prepareConditionsForSearchBraredorFeedJousts(Long targetContestId, Long targetSportId, String searchQuery,
            List<Long> templateTypeIdsList, Field<Long> languageCodeId, DateTime now) {

        Timestamp tsNow = new Timestamp(now.getMillis());

        // Condition for contest_braredor_ele
        Condition searchConditions = Tables.CONTESTS_JOUSTS.BRAREDOR_ID
                .notIn(jooq().select(CONTEST_BRAREDOR_ELE.BRAREDOR_ID).from(CONTEST_BRAREDOR_ELE).where(CONTEST_BRAREDOR_ELE.CONTEST_ID.eq(targetContestId)));

        // Condition for checking open and close time
        searchConditions = searchConditions.and(Tables.JOUSTS.OPEN_TIME.lt(tsNow).and(Tables.JOUSTS.CLOSE_TIME.gt(tsNow)));

        // Checking for associated Sport/Sports with Braredor if selection is done from search
        if (targetSportId != null) {
            searchConditions = searchConditions
                    .and(Tables.JOUSTS.ID
                            .in(jooq().select(Tables.JOUSTS.ID).from(Tables.JOUSTS)
                                    .join(Tables.SPORTS_EVENTS)
                                    .on(Tables.JOUSTS.SPORT_EVENT_ID.eq(Tables.SPORTS_EVENTS.ID))
                                    .join(Tables.TEAMS)
                                    .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
                                    .where(Tables.TEAMS.SPORT_ID.eq(targetSportId))));
        }

        // Now searching the braredor using question description of braredor
        if (searchQuery != null) {
            searchConditions = searchConditions.and(Tables.JOUSTS.ID.in(
                    jooq().select(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID).from(Tables.JOUSTS_QUESTIONS).where(
                            Tables.JOUSTS_QUESTIONS.QUESTION_ID.in(jooq().select(Tables.QUESTIONS.ID).from(Tables.QUESTIONS)
                                    .where(Tables.QUESTIONS.DESCRIPTION_STRING_ID.in(
                                            jooq().select(Tables.STRINGS.LOGICAL_ID).from(Tables.STRINGS)
                                                    .where(Tables.STRINGS.VALUE.likeIgnoreCase("%" + searchQuery + "%"))
                                                    .and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))))))));
        }

        // Now adding filter for search to jousts with braredor template type
        if (templateTypeIdsList != null && templateTypeIdsList.size() > 0) {
            searchConditions = searchConditions.and(Tables.JOUSTS.BRAREDOR_TEMPLATE_TYPE_ID.in(templateTypeIdsList));
        }

        // Now adding filter for search to jousts having sport_event_id greater than 0 i.e. non-manual
        searchConditions = searchConditions.and(Tables.JOUSTS.SPORT_EVENT_ID.gt(0L));

        return searchConditions;
    }

    /**
     * Fetch the Sport Wise BraredorFeeds selection for a parent (Admin) or child (Contest Selection for user)
     *
     * @param userId user id of logged in user.
     * @param contestId Contest Id of contest
     * @param sportId Id of sport
     * @return the sport filter setting, or null if none exists.
     */
    public BraredorFeedFilterSetting getSportWiseBraredorFeedsSelection(Long userId, Long contestId, Long sportId) {

        Select<?> query =
                jooq().select(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ID,
                		BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.PAYOUT_TYPE_ID,
                		BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ADD_ALL_MARKED,
                		BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPREAD_TYPE_MARKED,
                		BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.MONEYLINE_TYPE_MARKED,
                		BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.OVER_UNDER_TYPE_MARKED,
                		BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.FREE_STAKE)
                .from(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS)
                 .where(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId)
                		 		.and(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.eq(sportId)));

        return convertRecordsToBraredorFeedsSport(query.fetch());
    }

    /**
     * Used to convert fetched braredor feed select records in to a Braredor Feed Filter Setting entity.
     * @param records records fetched braredor feed select records
     */
    private BraredorFeedFilterSetting convertRecordsToBraredorFeedsSport(Result<? extends Record> records) {

    	BraredorFeedFilterSetting filterSetting = null;
        // When several rows match, only the last one is returned. When none match, null is
        // returned.
        for (Record record : records) {
        	filterSetting = BraredorFeedFilterSetting.builder()
                    .withId(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ID))
                    .withPayoutTypeId(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.PAYOUT_TYPE_ID))
                    .withAddAllMarked(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ADD_ALL_MARKED).byteValue())
                    .withSpreadTypeMarked(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPREAD_TYPE_MARKED).byteValue())
                    .withMoneyLineTypeMarked(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.MONEYLINE_TYPE_MARKED).byteValue())
                    .withOverUnderTypeMarked(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.OVER_UNDER_TYPE_MARKED).byteValue())
                    .withFreeStake(record.getValue(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.FREE_STAKE))
                    .build();

        	// One extra query per setting row reads its team ids.
        	List<Long> teamIds = getExistingTeamIdsForBraredorFeed(filterSetting.getId());

        	filterSetting.setTeamIdsList(teamIds);
        }

        return filterSetting;
    }

    /**
     * Save sport wise joustfeed selection for a parent (Admin) or child (Contest Selection for user)
     * 
     * @param userId user id of logged in user.
     * @param contestId Contest Id of contest
     * @param sportId Id of sport selected for braredor feed selection
     * @param addAllMarked is used to store whether the selection is 'Add All' marked or not. 1: Add ALL is marked, 0: Add All is
     *            not marked
     * @param spreadTypeMarked is used to store whether the selection is marked for spread type
     * @param moneyLineTypeMarked is used to store whether the selection is marked for money line type
     * @param overUnderTypeMarked is used to store whether the selection is marked for over under type
     * @param teamIdsList list of selected team IDs.
     */
    public void saveBraredorFeedsSelection(Long userId, Long contestId, Long sportId, byte addAllMarked, byte spreadTypeMarked,
            byte moneyLineTypeMarked, byte overUnderTypeMarked, List<Long> teamIdsList, Long payoutTypeId, Long freeStake, DateTime now) {

    	Timestamp currentTime = new Timestamp(now.getMillis());

        // Now before inserting check whether sport record already exists or not
        int countOfSportRecord = checkIfSportFilterRecordAlreadyExists(userId, contestId, sportId);

        // A count of 0 means no setting exists for this contest and sport, so one is created. Any
        // other count, including more than 1, takes the update path.
        if (countOfSportRecord == 0) {
            // Create new sport filter setting
            Long sportFilterSettingId = createSportFilterSetting(userId, contestId, sportId, addAllMarked, spreadTypeMarked,
            			moneyLineTypeMarked, overUnderTypeMarked, payoutTypeId, freeStake, currentTime);

            // Now create Team setting individually if the record of Braredor Feed Filter Sport Setting is created
            createTeamFilterSetting(sportFilterSettingId, teamIdsList, currentTime);
        }
        else {
            Long sportFilterSettingId = null;
            // Every failure in the update, insert or delete steps below is passed on to the caller
            // as an unchecked exception.
            try {
                // Update sport filter setting
                sportFilterSettingId = updateExistingSportFilterSetting(userId, contestId, sportId, addAllMarked,
                        spreadTypeMarked, moneyLineTypeMarked, overUnderTypeMarked, payoutTypeId, freeStake, currentTime);

                if (sportFilterSettingId != null) {
                    // Fetch existing team associated with braredor feed for the selected sport
                    List<Long> existingTeamIds = getExistingTeamIdsForBraredorFeed(sportFilterSettingId);

                    // teamsToDelete holds existing team ids not in the new list. Example: existing
                    // {1,2,3}, new [2,4] gives delete {1,3}.
                    Set<Long> teamsToDelete = new HashSet<>();
                    teamsToDelete.addAll(existingTeamIds);
                    teamsToDelete.removeAll(teamIdsList);

                    // teamsToAdd holds new ids not already stored. With the same inputs it is {4},
                    // so team 2 is neither inserted again nor deleted.
                    Set<Long> teamsToAdd = new HashSet<>();
                    teamsToAdd.addAll(teamIdsList);
                    teamsToAdd.removeAll(existingTeamIds);

                    // Insert new team braredor filter record
                    Timestamp tsNow = new Timestamp(now.getMillis());

                    List<BraredorFeedTeamsFilterSettingsRecord> addRecordsList = new ArrayList<>(teamsToAdd.size());

                    for (Long id : teamsToAdd) {
                        BraredorFeedTeamsFilterSettingsRecord recordObj = jooq()
                                .newRecord(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS);
                        recordObj.setBraredorFeedSportFilterSettingId(sportFilterSettingId);
                        recordObj.setTeamId(id);
                        recordObj.setCreateTime(tsNow);
                        recordObj.setUpdateTime(tsNow);

                        addRecordsList.add(recordObj);
                    }

                    // Inserts run before deletes. The two sets never share an id, so the order
                    // does not change the final team rows.
                    jooq().batchInsert(addRecordsList).execute();

                    // Now delete this team record in case of record not found and throw exception
                    for (Long id : teamsToDelete) {
                        try {
                            int deletedCount = jooq().delete(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS)
                                    .where(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.TEAM_ID.eq(id)
                                            .and(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID.eq(sportFilterSettingId))).execute();
                            // Exactly one row should match a team and setting id. Zero or several
                            // rows raise NoSuchSportsTeamException, which the catch passes on to
                            // the caller.
                            if (deletedCount != 1) {
                                throw new NoSuchSportsTeamException("Team with ID `" + id + "` was not found.");
                            }
                        } catch (Exception e) {
                            try {
                                throw new Exception("There is some problem in deleting record. " + e.getMessage());
                            } catch (Exception e1) {
                                throw new RuntimeException(e1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Fetch existing team/teams associated with braredor feed for the selected sport
     * @param  sportFilterSettingId ID of braredor_feed_sport_filter_setting_id
     * @return list of existing team_ids
     */
    private List<Long> getExistingTeamIdsForBraredorFeed(Long sportFilterSettingId) {

        Select<?> query =
                jooq().select(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.TEAM_ID)
                .from(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS)
                .where(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID.eq(sportFilterSettingId))
                .orderBy(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.TEAM_ID);

        return convertRecordForBraredorFeedTeamIds(query.fetch());
    }

    /**
     * convert list of records into Team braredor feed filter setting to fetch team ids
     *
     * @param records The jOOQ BraredorFeedTeamsFilterSettings records to convert.
     * @return list of team_ids.
     */
    private List<Long> convertRecordForBraredorFeedTeamIds(Result<? extends Record> records) {

        List<Long> teamIdsList = new ArrayList<>(records.size());

        for (Record record : records) {
            teamIdsList.add(record.getValue(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.TEAM_ID));
        }

        return teamIdsList;
    }

    /**
     * Fetch the id of the existing sport filter setting of a contest and sport.
     *
     * @param userId user Id of logged in user.
     * @param contestId Contest Id of contest.
     * @param sportId sport ID for which filter setting is fetched.
     * @return sport filter setting id.
     */
    private Long getExistingSportFilterSettingId(Long userId, Long contestId, Long sportId) {

        BraredorFeedSportFilterSettingsRecord sportFilterRecord =
                jooq().fetchOne(
                    BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS,
                    BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId).and(
                            BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.eq(sportId)));

        Long filterSportId = null;
        // sportFilterRecord is null when no row matches, which makes getId() throw a
        // NullPointerException.
        filterSportId = sportFilterRecord.getId();

        return filterSportId;
    }

    /**
     * delete all the team records from existing team braredor feed filter setting.
     *
     * @param sportFilterSettingId sport filter setting id.
     * @return count of records deleted.
     */
    private int deleteAllTeamFilterSettingForSport(Long sportFilterSettingId) {

        int deletedCount = 0;

        try {
            deletedCount =
                    jooq().delete(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS)
                    .where(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID.eq(sportFilterSettingId)).execute();

            // Zero deleted rows raises an exception that the catch below turns into a printed
            // stack trace, so callers only see the returned count of 0.
            if (deletedCount < 1) {
                throw new NoSuchSportsTeamException("Team with ID `" + sportFilterSettingId + "` was not found.");
            }
        } catch (Exception e) {
            try {
                throw new Exception("There is some problem in deleting record." + e.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return deletedCount;
    }

    /**
     * Used to update the existing sport filter record
     * @param userId user id of logged in user.
     * @param contestId Contest Id of contest
     * @param sportId Id of sport
     * @return update sport filter record id
     */
    private Long updateExistingSportFilterSetting(Long userId, Long contestId, Long sportId, byte addAllMarked,
            byte spreadTypeMarked, byte moneyLineTypeMarked, byte overUnderTypeMarked,
            Long payoutTypeId, Long freeStake, Timestamp currentTime) throws Exception {

        // Update sport filter record
        try {
            UpdateSetMoreStep<BraredorFeedSportFilterSettingsRecord> update = jooq()
                    .update(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS)
                    .set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.UPDATE_TIME, currentTime);

            update.set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ADD_ALL_MARKED, addAllMarked);
            update.set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPREAD_TYPE_MARKED, spreadTypeMarked);
            update.set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.MONEYLINE_TYPE_MARKED, moneyLineTypeMarked);
            update.set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.OVER_UNDER_TYPE_MARKED, overUnderTypeMarked);
            update.set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.PAYOUT_TYPE_ID, payoutTypeId);
            // A null free stake is stored as 0, the same as on create.
            update.set(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.FREE_STAKE, freeStake == null ? 0L : freeStake);

            int modifiedRecordsCount =
                    update.where(
                        BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId)
                        .and(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.eq(sportId))).execute();

            // Any row count but exactly 1, including several duplicate rows, is reported as a
            // missing record and rewrapped as a plain Exception below.
            if (modifiedRecordsCount != 1) {
                throw new NoSuchSportsTeamException(String.format("Sport Filter Record not found."));
            }
        } catch (Exception e) {
            throw new Exception("There is some problem in updating sport filter record. " + e.getMessage());
        }

        // The id is read back by contest and sport after the update. fetchOne throws when more
        // than one row matches, and a null result would fail on getId().
        Long sportFilterSettingId = getExistingSportFilterSettingId(userId, contestId, sportId);

        return sportFilterSettingId;
    }

    /**
     * Used to create team filter setting for the braredor feed. It actually saved record in db.
     * @param sportFilterSettingId braredor feed filter setting id.
     * @param teamIdsList team ids list.
     * @param currentTime current date and time.
     */
    private void createTeamFilterSetting(Long sportFilterSettingId, List<Long> teamIdsList, Timestamp currentTime) {
        // Inserting in team setting against above sport
        List<BraredorFeedTeamsFilterSettingsRecord> addRecordsList = new ArrayList<>(teamIdsList.size());

        for (Long id : teamIdsList) {
            BraredorFeedTeamsFilterSettingsRecord recordObj = jooq()
                    .newRecord(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS);
            recordObj.setBraredorFeedSportFilterSettingId(sportFilterSettingId);
            recordObj.setTeamId(id);
            recordObj.setCreateTime(currentTime);
            recordObj.setUpdateTime(currentTime);

            addRecordsList.add(recordObj);
        }

        jooq().batchInsert(addRecordsList).execute();
    }

    /**
     * Create new sport filter setting for the braredor feed. It actually saves record in db.
     * 
     * @param userId user id of logged in user.
     * @param contestId contest id.
     * @param sportId sport id.
     * @param addAllMarked add all marked or not, is 1 means Add All is marked
     * @param spreadTypeMarked is used to store whether the selection is marked for spread type
     * @param moneyLineTypeMarked is used to store whether the selection is marked for money line type
     * @param overUnderTypeMarked is used to store whether the selection is marked for over under type
     * @param payoutTypeId payout type id
     * @param freeStake free stake for payout type
     * @param currentTime current date and time.
     * @return new record filter setting id.
     */
    private Long createSportFilterSetting(Long userId, Long contestId, Long sportId, byte addAllMarked,
            byte spreadTypeMarked, byte moneyLineTypeMarked, byte overUnderTypeMarked, Long payoutTypeId,
            Long freeStake, Timestamp currentTime) {

        BraredorFeedSportFilterSettingsRecord sportFilterRecord =
        			jooq().newRecord(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS);
        sportFilterRecord.setContestId(contestId);
        sportFilterRecord.setSportId(sportId);
        sportFilterRecord.setAddAllMarked(addAllMarked);
        sportFilterRecord.setSpreadTypeMarked(spreadTypeMarked);
        sportFilterRecord.setMoneylineTypeMarked(moneyLineTypeMarked);
        sportFilterRecord.setOverUnderTypeMarked(overUnderTypeMarked);
        sportFilterRecord.setPayoutTypeId(payoutTypeId);
        sportFilterRecord.setCreateTime(currentTime);
        sportFilterRecord.setUpdateTime(currentTime);
        // A null free stake is stored as 0, so this column never holds null from this path.
        sportFilterRecord.setFreeStake(freeStake == null ? 0L : freeStake);

        // store() inserts the new record and fills in its generated id, which the next line reads.
        sportFilterRecord.store();

        return sportFilterRecord.getId();
    }

    /**
     * Used to check whether the sport record already exists or not
     * @param userId user id of logged in user.
     * @param contestId Contest Id of contest
     * @param sportId Id of sport
     * @return count of sport filter records.
     */
    private int checkIfSportFilterRecordAlreadyExists(Long userId, Long contestId, Long sportId) {
        // userId is not part of the filter, so settings are shared per contest and sport across
        // users.
        SelectConditionStep<Record1<Integer>> validateQuery =
                jooq()
                        .selectCount()
                        .from(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS)
                        .where(
                                BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId).and(
                                        BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.eq(sportId)));

        int cnt = 0;
        // selectCount always returns one row, so fetchOne is never null here.
        cnt = validateQuery.fetchOne().value1();

        return cnt;
    }

    /**
     * Fetch all active braredor bet type options.
     */
    public List<BraredorBetTypeSelectionOptions> getBetTypeOptions() {

        Select<?> query =
                jooq().select(Tables.BRAREDOR_TEMPLATE_TYPES.ID, Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_TYPE,
                		Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_LABEL)
                .from(Tables.BRAREDOR_TEMPLATE_TYPES).where(Tables.BRAREDOR_TEMPLATE_TYPES.IS_ACTIVE.eq((byte)1));

        return convertRecordsToBetType(query.fetch());
    }

    /**
     * Used to convert fetched bet type records entity list of BraredorBetTypeSelectionOptions.
     * @param records bet type record.
     */
    private List<BraredorBetTypeSelectionOptions> convertRecordsToBetType(Result<? extends Record> records) {

    	List<BraredorBetTypeSelectionOptions> betTypes = new ArrayList<>(records.size());

        for (Record record : records) {

        	BraredorBetTypeSelectionOptions betType = BraredorBetTypeSelectionOptions.builder()
                    .withId(record.getValue(Tables.BRAREDOR_TEMPLATE_TYPES.ID))
                    .withTemplateType(record.getValue(Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_TYPE))
                    .withTemplateLabel(record.getValue(Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_LABEL))
                    .build();

            betTypes.add(betType);
        }

        return betTypes;
    }

    /**
     * Fetch total active braredor bet types/template count.
     */
	public int getBetTypeOptionsCount() {
		SelectConditionStep<Record1<Integer>> query =
                jooq().selectCount().from(Tables.BRAREDOR_TEMPLATE_TYPES).
                where(Tables.BRAREDOR_TEMPLATE_TYPES.IS_ACTIVE.eq((byte)1));

		// Returns 0 when no template type is active, which disables the template filter in
		// createConditionForOpenJousts.
		return query.fetchOne().value1();
	}

	/**
	 * Delete Sport Filter Setting from Braredor feeds.
	 *
	 * @param userId user id of logged in user.
     * @param contestId Contest Id of contest
     * @param sportId Id of sport
	 */
	public void removeSportFilterSettingFromBraredorFeed(Long userId, Long contestId, Long sportId) {
        BraredorFeedFilterSetting filterSetting = getSportWiseBraredorFeedsSelection(userId, contestId, sportId);

        // deleteAllTeamFilterSettingForSport catches its own exception, so a sport setting with no
        // team rows yields 0 here, so the remaining team rows are checked before deleting.
        // filterSetting is null when no setting exists, which makes getId() throw.
        int deletedCount = deleteAllTeamFilterSettingForSport(filterSetting.getId());

        // The sport row is deleted only after its team rows are gone, keeping team rows from
        // pointing at a missing sport setting.
        if(getExistingTeamIdsForBraredorFeed(filterSetting.getId()).isEmpty()){
        	deletedCount = jooq().delete(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS)
                    .where(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId).and(
                            BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.eq(sportId))).execute();

	            // More than one row per contest and sport also lands here, because the delete
	            // condition does not limit to one row.
	            if (deletedCount != 1) {
	                throw new NoSuchSportsTeamException("Record not found.");
	            }
        }
	}

	/**
	 * Delete Sport Filter Setting from Braredor feeds for Admin
	 *
	 * @param userId user id of logged in user.
     * @param contestId Contest Id of contest
     * @param sportIds ids of sport
	 */
	public void removeSportsFilterSettingFromBraredorFeedForAdmin(Long userId, Long contestId, List<Long> sportIds) {
        int deletedCount = 0;
        try {
	            // Deletes team rows only for sport settings of this contest whose sport is not in
	            // sportIds. An empty sportIds list in NOT IN matches every sport setting of the
	            // contest.
	            deletedCount = jooq().delete(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS)
	                    			.where(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID.in(
	                    					jooq().select(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ID)
	                    					.from(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS)
	                    					 .where(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId)
  	                 		 		.and(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.notIn(sportIds))))).execute();

        		// The sport settings themselves are deleted once their team rows are deleted,
        		// including sport settings that had no team rows.
        		if(deletedCount >= 0){
        			deletedCount = jooq().delete(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS)
                    .where(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId).and(
                            BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.notIn(sportIds))).execute();
        		}
            } catch (Exception e) {
	            // Any failure is passed on to the caller as an unchecked exception.
	            try {
	                throw new Exception("There is some problem in deleting record." + e.getMessage());
	            } catch (Exception e1) {
	                throw new RuntimeException(e1);
	            }
	        }
	}
}
