/*
 * Turns the rows of one flattened jOOQ join into a single ContestBraredor: a contest, its
 * braredor, the braredor's questions and each question's answer options. apply walks the rows in
 * order. From the first row that has both ids it fills the contest, braredor, creator and resolver
 * names, sport-event details, free stake, share link and user braredors. It passes every such row
 * to convertRecordToQuestion, which creates a question once per id and hands the row to
 * convertRecordToAnswerOption, which does the same per option id. The aliases and id fields stored
 * at construction decide which columns each step reads.
 */
package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptionOutcomes;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.AnswerStats;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.ContestsJoustsAnswerOptions;
import com.braredor.database.schema.tables.EventStatuses;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Jousts;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.database.schema.tables.QuestionTypes;
import com.braredor.database.schema.tables.Questions;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.SportsEvents;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.Users;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.AnswerOptionStats;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.EventStatus;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.app.service.braredor.UserBraredorService;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.ConversionUtils;
import com.braredor.squire.dao.UserBraredorDAO;
import com.braredor.squire.dao.constants.BraredorDAOConstants;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements Guava's Function, so it converts one row list per apply call. The fields hold only
 * request context, alias choices and the DAO, and apply never changes them. Because of that, one
 * instance can convert several row lists for the same requester, target and fetch time.
 */
public class RecordsToContestBraredor implements Function<List<? extends Record>, ContestBraredor> {
    /**
     * Used only for the warning about a user braredor owned by neither the target nor the
     * requester.
     */
    private static final Logger logger = LoggerFactory.getLogger(RecordsToContestBraredor.class);

    /**
     * DSL.field builds a plain SQL field from the name in transaction_fee, typed as BigDecimal and
     * not qualified by any table, so it renders as that bare name. apply reads its fee values by
     * string name and through a history table field instead.
     */
    public static final String transaction_fee = "transaction_fee";
    public static final Field<BigDecimal> TRANSACTION_FEE = DSL.field(transaction_fee, BigDecimal.class);


    /**
     * Called only from the first usable row of apply, and only when a target user is present and
     * that row carries a user braredor id.
     */
    private UserBraredorDAO userBraredorDAO;
    /**
     * Absent when there is no requesting user. Then every user braredor returned by the DAO is
     * scrubbed before use, and none can be stored as the requester's.
     */
    private Optional<Long> requesterUserId;
    /**
     * When absent, apply skips the user braredor lookup, so the result has neither a target nor a
     * requester user braredor.
     */
    private Optional<Long> targetUserId;
    /**
     * Given to each UserBraredorScrubber that apply creates, so all scrubbing within one
     * conversion uses the same instant.
     */
    private DateTime fetchTime;

    /**
     * Derived table whose fields apply looks up with query.field for free stake, free stake
     * fraction and share link, so those three values are matched against this table's columns
     * rather than a base table's.
     */
    private Table<?> query;
    /**
     * Both id fields are read on every row, and a null in either drops the row. The first
     * constructor uses the plain contest and joust ids. The second lets callers pass fields that
     * match the query's own columns.
     */
    private Field<Long> contestIdField;
    private Field<Long> braredorIdField;
    /**
     * Resolved through query.field before reading, so it is matched against the derived table's
     * columns.
     */
    private Field<String> shareLinkField;
    /**
     * The tables and aliases from here on are the objects whose fields apply reads out of each
     * row. Several Strings and Images fields are distinct aliases of one table, so that one row
     * can carry, for example, a question's first and second icon side by side. Each must be the
     * alias the query used for that join.
     */
    private Contests contests;
    private Jousts jousts;
    private ContestsJousts contestsJousts;
    private Strings braredorDescriptions;
    private Images braredorImages;
    private Images mainPageImages;
    private Strings mainPageNames;
    private Questions questions;
    private Strings questionDescriptions;
    private Images questionImages1;
    private Images questionImages2;
    private QuestionTypes questionTypes;
    private Pages eventPages;
    private Sports sports;
    private Teams team1;
    private Strings team1Names;
    private Strings team1Locations;
    private Teams team2;
    private Strings team2Names;
    private Strings team2Locations;
    private EventStatuses eventStatuses;
    private Strings eventPageNames;
    private Images eventPageImages;
    private AnswerOptions answerOptions;
    private Strings answerOptionNames;
    private Images answerOptionImages;
    private AnswerOptionOutcomes answerOptionOutcomes;
    private AnswerStats answerStats;
    private Images questionImagesEmbed;
    private Users users;
    /**
     * This initializer is replaced in every case: both shorter constructors delegate to the full
     * one, which assigns this field from its argument.
     */
    private Users resolveUser = Tables.USERS.as("RESOLVEUSER");
    /**
     * Source of the payout type name only; the payout type id is read from contestsJousts.
     */
    private PayoutTypes payoutTypes;
    /**
     * Supplies the current odds numerator and denominator read for each new answer option.
     */
    private ContestsJoustsAnswerOptions contestsJoustsAnswerOptions;
    private SportsEvents sportsEvents;


    /**
     * Uses the plain contest and joust ids, the share link constant and the default table and
     * alias objects for everything else, with Tables.USERS passed as both users and resolveUser.
     */
    public RecordsToContestBraredor(Optional<Long> requesterUserId,
                                 Optional<Long> targetUserId,
                                 Table<?> query,
                                 UserBraredorDAO userBraredorDAO,
                                 DateTime fetchTime) {
        this(requesterUserId,
                targetUserId,
                query,
                Contests.CONTESTS.ID,
                Jousts.JOUSTS.ID,
                BraredorDAOConstants.SHARE_LINK,
                Contests.CONTESTS,
                Jousts.JOUSTS,
                ContestsJousts.CONTESTS_JOUSTS,
                BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING,
                BraredorDAOConstants.BRAREDOR_ICON_IMAGE,
                BraredorDAOConstants.MAIN_PAGE_NAMES,
                BraredorDAOConstants.MAIN_PAGE_ICON,
                Questions.QUESTIONS,
                BraredorDAOConstants.QUESTION_DESCRIPTION_STRING,
                BraredorDAOConstants.QUESTION_ICON_IMAGE,
                BraredorDAOConstants.QUESTION_ICON_2_IMAGE,
                QuestionTypes.QUESTION_TYPES,
                BraredorDAOConstants.EVENT_PAGE,
                Sports.SPORTS,
                BraredorDAOConstants.TEAM_1,
                BraredorDAOConstants.TEAM_1_NAMES,
                BraredorDAOConstants.TEAM_1_LOCATION,
                BraredorDAOConstants.TEAM_2,
                BraredorDAOConstants.TEAM_2_NAMES,
                BraredorDAOConstants.TEAM_2_LOCATION,
                EventStatuses.EVENT_STATUSES,
                BraredorDAOConstants.EVENT_PAGE_NAMES,
                BraredorDAOConstants.EVENT_PAGE_ICON,
                AnswerOptions.ANSWER_OPTIONS,
                BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING,
                BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE,
                AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES,
                AnswerStats.ANSWER_STATS,
                BraredorDAOConstants.QUESTION_IMAGE_EMBED,
                userBraredorDAO,
                fetchTime,
                Tables.USERS,
                Tables.USERS,
                Tables.PAYOUT_TYPES,
                ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS,
                Tables.SPORTS_EVENTS
        );
    }


    /**
     * Same defaults as the first constructor, except that the contest id, braredor id and share
     * link fields come from the caller.
     */
    public RecordsToContestBraredor(Optional<Long> requesterUserId,
                                 Optional<Long> targetUserId,  // optional target user
                                 Table<?> query,
                                 Field<Long> contestIdField,
                                 Field<Long> braredorIdField,
                                 Field<String> shareLinkField,
                                 UserBraredorDAO userBraredorDAO,
                                 DateTime fetchTime) {
        this(requesterUserId,
                targetUserId,
                query,
                contestIdField,
                braredorIdField,
                shareLinkField,
                Contests.CONTESTS,
                Jousts.JOUSTS,
                ContestsJousts.CONTESTS_JOUSTS,
                BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING,
                BraredorDAOConstants.BRAREDOR_ICON_IMAGE,
                BraredorDAOConstants.MAIN_PAGE_NAMES,
                BraredorDAOConstants.MAIN_PAGE_ICON,
                Questions.QUESTIONS,
                BraredorDAOConstants.QUESTION_DESCRIPTION_STRING,
                BraredorDAOConstants.QUESTION_ICON_IMAGE,
                BraredorDAOConstants.QUESTION_ICON_2_IMAGE,
                QuestionTypes.QUESTION_TYPES,
                BraredorDAOConstants.EVENT_PAGE,
                Sports.SPORTS,
                BraredorDAOConstants.TEAM_1,
                BraredorDAOConstants.TEAM_1_NAMES,
                BraredorDAOConstants.TEAM_1_LOCATION,
                BraredorDAOConstants.TEAM_2,
                BraredorDAOConstants.TEAM_2_NAMES,
                BraredorDAOConstants.TEAM_2_LOCATION,
                EventStatuses.EVENT_STATUSES,
                BraredorDAOConstants.EVENT_PAGE_NAMES,
                BraredorDAOConstants.EVENT_PAGE_ICON,
                AnswerOptions.ANSWER_OPTIONS,
                BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING,
                BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE,
                AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES,
                AnswerStats.ANSWER_STATS,
                BraredorDAOConstants.QUESTION_IMAGE_EMBED,
                userBraredorDAO,
                fetchTime,
                Tables.USERS,
                Tables.USERS,
                Tables.PAYOUT_TYPES,
                ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS,
                Tables.SPORTS_EVENTS
        );
    }

    /**
     * Stores each argument as given, without checks. The mainPageNames argument comes before
     * mainPageImages, the reverse of the field order, so positional calls must follow this
     * parameter list, not the field declarations.
     */
    public RecordsToContestBraredor(Optional<Long> requesterUserId,
                                 Optional<Long> targetUserId,  // optional target user
                                 Table<?> query,
                                 Field<Long> contestIdField,
                                 Field<Long> braredorIdField,
                                 Field<String> shareLinkField,
                                 Contests contests,
                                 Jousts jousts,
                                 ContestsJousts contestsJousts,
                                 Strings braredorDescriptions,
                                 Images braredorImages,
                                 Strings mainPageNames,
                                 Images mainPageImages,
                                 Questions questions,
                                 Strings questionDescriptions,
                                 Images questionImages1,
                                 Images questionImages2,
                                 QuestionTypes questionTypes,
                                 Pages eventPages,
                                 Sports sports,
                                 Teams team1,
                                 Strings team1Names,
                                 Strings team1Locations,
                                 Teams team2,
                                 Strings team2Names,
                                 Strings team2Locations,
                                 EventStatuses eventStatuses,
                                 Strings eventPageNames,
                                 Images eventPageImages,
                                 AnswerOptions answerOptions,
                                 Strings answerOptionNames,
                                 Images answerOptionImages,
                                 AnswerOptionOutcomes answerOptionOutcomes,
                                 AnswerStats answerStats,
                                 Images questionImagesEmbed,
                                 UserBraredorDAO userBraredorDAO,
                                 DateTime fetchTime,
                                 Users users,
                                 Users resolveUser,
                                 PayoutTypes payoutTypes,
                                 ContestsJoustsAnswerOptions contestsJoustsAnswerOptions,
                                 SportsEvents sportsEvents
    ) {
        this.requesterUserId = requesterUserId;
        this.targetUserId = targetUserId;
        this.query = query;
        this.contestIdField = contestIdField;
        this.braredorIdField = braredorIdField;
        this.shareLinkField = shareLinkField;
        this.contests = contests;
        this.jousts = jousts;
        this.contestsJousts = contestsJousts;
        this.braredorDescriptions = braredorDescriptions;
        this.braredorImages = braredorImages;
        this.mainPageNames = mainPageNames;
        this.mainPageImages = mainPageImages;
        this.questions = questions;
        this.questionDescriptions = questionDescriptions;
        this.questionImages1 = questionImages1;
        this.questionImages2 = questionImages2;
        this.questionTypes = questionTypes;
        this.eventPages = eventPages;
        this.sports = sports;
        this.team1 = team1;
        this.team1Names = team1Names;
        this.team1Locations = team1Locations;
        this.team2 = team2;
        this.team2Names = team2Names;
        this.team2Locations = team2Locations;
        this.eventStatuses = eventStatuses;
        this.eventPageNames = eventPageNames;
        this.eventPageImages = eventPageImages;
        this.answerOptions = answerOptions;
        this.answerOptionNames = answerOptionNames;
        this.answerOptionImages = answerOptionImages;
        this.answerOptionOutcomes = answerOptionOutcomes;
        this.answerStats = answerStats;
        this.questionImagesEmbed = questionImagesEmbed;
        this.userBraredorDAO = userBraredorDAO;
        this.fetchTime = fetchTime;
        this.users = users;
        this.resolveUser = resolveUser;
        this.payoutTypes = payoutTypes;
        this.contestsJoustsAnswerOptions = contestsJoustsAnswerOptions;
        this.sportsEvents = sportsEvents;
    }


    /**
     * All rows are taken to describe one contest braredor. Later rows' ids are not compared with
     * the first, so a row for another contest or braredor would still add its questions here. A
     * new builder is made per call, so nothing carries over between calls.
     */
    @Override
    public ContestBraredor apply(List<? extends Record> records) {
        // Contest-level builder. Its braredor builder is fetched again on every row for the
        // questions step, so questions from all usable rows collect in one braredor.
        ContestBraredor.Builder contestBraredorBuilder = ContestBraredor.builder();

        // Serves two roles: it makes the first-row block run once, and at the end it decides
        // between building a result and returning null.
        boolean isBuilderInit = false;
        // The resolver name stays empty when no resolver name column is set. The creator name, by
        // contrast, is reassigned on the first usable row whichever branch runs.
        String resolver_name = "";
        String creater_name = "";

        // Rows are one flattened join, one row per question/answer-option pair of a single contest
        // braredor. Contest, braredor and user-braredor data are read only from the first row that has both
        // ids, while every row still feeds the questions step below.
        for (Record record : records) {
            Long contestId = record.getValue(this.contestIdField);
            Long braredorId = record.getValue(this.braredorIdField);
            // Rows from outer joins with no contest or braredor id are skipped entirely, so none of
            // their question or answer data is used. If every row is skipped, apply returns null,
            // not an empty ContestBraredor.
            if (contestId == null || braredorId == null) {
                continue;  // requires braredor and a contest
            }

            // This flag decides that only the first usable row is used for braredor-level fields.
            // Values that differ on later rows are ignored.
            if (!isBuilderInit) {
                // In the braredor chain below, CREATED_BY_ID and RESOLVED_BY_ID are cast to Long
                // and unboxed, and the points and fee columns are cast to Number. Each must
                // therefore be in the row and non-null, or the conversion throws. longValue drops
                // any fraction, so a NET_POINTS_EARNED of 12.9 becomes 12. HIDE_PICKS counts as
                // true only when its byte is exactly 1.
                isBuilderInit = true;

                // CONTEST INFORMATION
                contestBraredorBuilder.withContest(
                        new Contest()
                                .withId(contestId)
                                .withHidePicks(AbstractDAO.getFromRecord(record, contests.HIDE_PICKS).byteValue() == 1)
                );

                // BRAREDOR MAIN PAGE
                Optional<Page> mainPage = Optional.absent();
                // Read through the jousts alias. A null id leaves the main page absent instead of
                // building a page from the name and icon columns.
                Long mainPageId = record.getValue(jousts.MAIN_PAGE_ID);
                if (mainPageId != null) {
                    mainPage = Optional.of(
                            Page.builder()
                                    .withId(mainPageId)
                                    .withName(new Text(
                                            record.getValue(mainPageNames.LOGICAL_ID),
                                            record.getValue(mainPageNames.VALUE)))
                                    .withIconImage(Image.fromNullable(
                                            record.getValue(mainPageImages.ID),
                                            record.getValue(mainPageImages.URL)))
                                    .build()
                    );
                }


        // A creator whose first name is "Admin", in any case, is shown as "Braredor" ahead of any
        // display name. Otherwise the display name is used, and failing that first and last name
        // joined by a space. A null part becomes the text "null" through string concatenation.
        if (null != record.getValue(users.FIRST_NAME) && "Admin".equalsIgnoreCase(record.getValue(users.FIRST_NAME).toString())) {
            creater_name = "Braredor";
        } else if (null != record.getValue(users.DISPLAY_NAME)) {
            creater_name = record.getValue(users.DISPLAY_NAME);
        } else {
            creater_name = record.getValue(users.FIRST_NAME) + " " + record.getValue(users.LAST_NAME);
        }

        // Resolver columns are read by plain string name, not through the resolveUser alias, and
        // each value goes through toString. Unlike the creator case, the last branch needs at
        // least one name part, so with all three columns null the name stays empty. With a first
        // name of A and a null last name it becomes "A null".
        if (null != record.getValue("RESOLVER_FIRST_NAME") && "Admin".equalsIgnoreCase(record.getValue("RESOLVER_FIRST_NAME").toString())) {
            resolver_name = "Braredor";
        } else if (null != record.getValue("RESOLVER_DISPLAY_NAME")) {
            resolver_name = record.getValue("RESOLVER_DISPLAY_NAME").toString();
        } else if (null != record.getValue("RESOLVER_FIRST_NAME") || null != record.getValue("RESOLVER_LAST_NAME")) {
            resolver_name = record.getValue("RESOLVER_FIRST_NAME") + " " + record.getValue("RESOLVER_LAST_NAME");
        }


                // BRAREDOR

                Braredor.Builder braredorBuilder =
                        contestBraredorBuilder.getNewBraredorBuilder()
                                .withId(braredorId)
                                .withDescription(ConversionUtils.toOptionalText(
                                        record.getValue(braredorDescriptions.LOGICAL_ID),
                                        record.getValue(braredorDescriptions.VALUE)))
                                .withIconImage(Image.fromNullable(
                                        record.getValue(braredorImages.ID),
                                        record.getValue(braredorImages.URL)))
                                .withCreatedById(((Long) record.getValue("CREATED_BY_ID")).longValue())
                                .withCreateByName(creater_name)
                                .withResolvedById(((Long) record.getValue("RESOLVED_BY_ID")).longValue())
                                .withResolvedByName(resolver_name)
                                .withPayoutTypeId(record.getValue(contestsJousts.PAYOUT_TYPE_ID))
                                .withPayoutTypeName(record.getValue(payoutTypes.PAYOUT_TYPE_NAME))
                                .withPointsEarned(((Number) record.getValue("NET_POINTS_EARNED")).longValue())
                                .withTransactionFeePerc(record.getValue(Tables.CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE))
                                .withTransactionFee(((Number) record.getValue("TRANSACTION_FEE")).longValue())
                                .withFinalBetPoints(((Number) record.getValue("FINAL_BET_POINTS")).longValue())
                                .withRefundBetPoints(((Number) record.getValue("REFUND_BET_POINTS")).longValue())
                                .withApproxFinalBetPoints(((Number) record.getValue("UMRTD_FINAL_BET_POINTS")).longValue())
                                .withApproxRefundBetPoints(((Number) record.getValue("UMRTD_REFUND_BET_POINTS")).longValue())
                                .withApproxFinalWinPoints(((Number) record.getValue("UMRTD_FINAL_WIN_AMOUNT")).longValue())
                                .withApproxTransactionFee(((Number) record.getValue("UMRTD_TRANSACTION_FEE")).longValue())
                                .withOpenTime(ConversionUtils.toDateTime(record.getValue(this.jousts.OPEN_TIME)))
                                .withCloseTime(ConversionUtils.toDateTime(record.getValue(this.jousts.CLOSE_TIME)))
                                .withExpectedResolutionTime(ConversionUtils.toOptionalDateTime(record.getValue(this.jousts.EXPECTED_RESOLUTION_TIME)))
                                .withResolutionTime(ConversionUtils.toOptionalDateTime(record.getValue(this.jousts.RESOLUTION_TIME)))
                                .withMainPage(mainPage)
                                .withEmptyQuestions();
                // Read twice and set only when non-null, leaving the builder's own default
                // otherwise. Only a byte of exactly 1 counts as true, so a stored 2 gives false.
                if (record.getValue(Jousts.JOUSTS.IS_MANUAL_RESOLVED) != null) {
                    Byte isManualResolved = record.getValue(Jousts.JOUSTS.IS_MANUAL_RESOLVED);
                    braredorBuilder.withIsManualResolved(isManualResolved.byteValue() == 1);
                }
                // Sport event details are copied only for a braredor tied to a sport event. The
                // team1 aliases feed the away side and team2 the home side, matching the question
                // event page built later. Team names are set even when null, while locations,
                // scores and times are set only when present.
                if (null != record.getValue(Jousts.JOUSTS.SPORT_EVENT_ID)) {
                    braredorBuilder.withAwayTeamName(record.getValue(team1Names.VALUE));
                    braredorBuilder.withHomeTeamName(record.getValue(team2Names.VALUE));
                    braredorBuilder.withSportEventId(record.getValue(Jousts.JOUSTS.SPORT_EVENT_ID));
                    if (null != record.getValue(team1Locations.VALUE)) {
                        braredorBuilder.withAwayTeamLocation(record.getValue(team1Locations.VALUE));
                    }
                    if (null != record.getValue(team2Locations.VALUE)) {
                        braredorBuilder.withHomeTeamLocation(record.getValue(team2Locations.VALUE));
                    }
                    // Scores and event time are read through the Tables.SPORTS_EVENTS constant
                    // rather than the sportsEvents field. They are therefore matched by that
                    // table's schema names, whatever alias object the constructor received.
                    if (null != record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE)) {
                        braredorBuilder.withAwayTeamScore(record.getValue(Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE));
                    }
                    if (null != record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE)) {
                        braredorBuilder.withHomeTeamScore(record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE));
                    }
                    if (null != record.getValue(Tables.SPORTS_EVENTS.EVENT_TIME)) {
                        braredorBuilder.withSportEventTime(ConversionUtils.toOptionalDateTime(record.getValue(Tables.SPORTS_EVENTS.EVENT_TIME)));
                    }
                    if (null != record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE)) {
                        braredorBuilder.withHomeTeamScore(record.getValue(Tables.SPORTS_EVENTS.HOME_TEAM_SCORE));
                    }

                    // These api values come from the interim import table, also read through the
                    // Tables constant. Each setter runs only for a non-null column, so a field
                    // with no imported value keeps the builder default.
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE)) {
                        braredorBuilder.withApiAwayTeamScore(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE)) {
                        braredorBuilder.withApiHomeTeamScore(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS)) {
                        // Underscores become spaces, so a status of X_Y_Z is stored as X Y Z. The
                        // schedule status just below is kept as read.
                        braredorBuilder.withApiPlayedStatus(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS).replaceAll("_", " "));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS)) {
                        braredorBuilder.withApiScheduleStatus(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME)) {
                        braredorBuilder.withOriginalStartTime(ConversionUtils.toOptionalDateTime(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME)));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON)) {
                        braredorBuilder.withDelayedOrPostponedReason(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID)) {
                        braredorBuilder.withApiGameId(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING)) {
                        braredorBuilder.withApiCurrentInning(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING_HALF)) {
                        braredorBuilder.withApiCurrentInningHalf(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING_HALF));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER)) {
                        braredorBuilder.withCurrentQuarter(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER_SECONDS_REMAINING)) {
                        braredorBuilder.withCurrentQuarterSecondsRemaining(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER_SECONDS_REMAINING));
                    }
                    if (null != record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INTERMISSION)) {
                        braredorBuilder.withCurrentIntermission(record.getValue(Tables.IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INTERMISSION));
                    }
                }

                // User Braredor
                if (targetUserId.isPresent() && record.getValue(BraredorDAOConstants.USER_BRAREDOR_ID) != null) {
                    // The DAO is queried once per apply call, with both ids from the first usable
                    // row. The requester is passed still wrapped, so an anonymous requester
                    // reaches the DAO as absent.
                    List<UserBraredor> userJousts = userBraredorDAO.getUserJousts(
                            braredorId,
                            contestId,
                            requesterUserId,
                            targetUserId.get()
                    );

                    for (UserBraredor userBraredor : userJousts) {
                        // scrub user jousts the requester is not allowed to see in full
                        if (userBraredor != null
                                && (!requesterUserId.isPresent()
                                || !requesterUserId.get().equals(targetUserId.get())
                                && !requesterUserId.get().equals(userBraredor.getUserContest().getUser().getId()))) {
                            // Because && binds tighter than ||, a braredor is scrubbed when there
                            // is no requester, or when the requester is neither the target nor its
                            // owner. With requester 5 and target 7, the braredor owned by 7 is
                            // scrubbed and the one owned by 5 is not. With requester and target
                            // both 7, nothing is scrubbed.
                            userBraredor = new UserBraredorService.UserBraredorScrubber(fetchTime).apply(userBraredor);
                        }
                        // Checked again after scrubbing, so a null from the scrubber is dropped as
                        // well as a null entry in the DAO list.
                        if (userBraredor != null) {
                            // Each braredor is matched by owner id. The target's braredor wins over the
                            // requester's, and one belonging to neither is only logged.
                            Optional<Long> userId = Optional.of(userBraredor.getUserContest().getUser().getId());
                            // Guava Optional equality compares the wrapped ids, and the target
                            // check runs first. When requester and target are the same user, a
                            // braredor they own is stored only as the user braredor, never as the
                            // requester's. An absent requester matches no owner in the second
                            // check.
                            if (targetUserId.equals(userId)) {
                                braredorBuilder.withUserBraredor(Optional.of(userBraredor));
                                continue;
                            }
                            if (requesterUserId.equals(userId)) {
                                braredorBuilder.withRequesterUserBraredor(Optional.of(userBraredor));
                                continue;
                            }
                            // Only logged; this braredor is left out of the result.
                            logger.warn("Query found an unused UserBraredor!");
                        }
                    }
                }
                // Still inside the first-row block and after the user braredor step. The three
                // values are looked up on the derived query table by the constants and by
                // shareLinkField, so they come from the first usable row only.
                contestBraredorBuilder
                        .withFreeStake(record.getValue(query.field(BraredorDAOConstants.FREE_STAKE)))
                        .withFreeStakeFractionThousandths(record.getValue(query.field(BraredorDAOConstants.FREE_STAKE_FRACTION_THOUSANDTHS)))
                        .withShareLink(record.getValue(query.field(shareLinkField)));
            }

            // QUESTIONS
            RecordsToContestBraredor.convertRecordToQuestion(
                    record,
                    questions,
                    questionDescriptions,
                    questionImages1,
                    questionImages2,
                    questionTypes,
                    eventPages,
                    sports,
                    team1,
                    team1Names,
                    team1Locations,
                    team2,
                    team2Names,
                    team2Locations,
                    eventStatuses,
                    eventPageNames,
                    eventPageImages,
                    answerOptions,
                    answerOptionNames,
                    answerOptionImages,
                    answerOptionOutcomes,
                    answerStats,
                    questionImagesEmbed,
                    contestsJoustsAnswerOptions,
                    contestBraredorBuilder.getBraredorBuilder()
            );
        }

        // A null return means no row had both a contest id and a braredor id, which includes an empty
        // list.
        return isBuilderInit ? contestBraredorBuilder.build() : null;
    }

    /**
     * Merges one joined row into the braredor builder. A question is created once per id from the
     * first row that carries it, and every row may add an answer option to it.
     */
    public static void convertRecordToQuestion(
            Record record,
            Questions questions,
            Strings questionDescriptions,
            Images questionImages1,
            Images questionImages2,
            QuestionTypes questionTypes,
            Pages eventPages,
            Sports sports,
            Teams team1,
            Strings team1Names,
            Strings team1Locations,
            Teams team2,
            Strings team2Names,
            Strings team2Locations,
            EventStatuses eventStatuses,
            Strings eventPageNames,
            Images eventPageImages,
            AnswerOptions anwserOptions,
            Strings answerOptionNames,
            Images answerOptionImages,
            AnswerOptionOutcomes answerOptionOutcomes,
            AnswerStats answerStats,
            Images questionImagesEmbed,
            ContestsJoustsAnswerOptions contestsJoustsAnswerOptions,
            Braredor.Builder braredorBuilder) {
        // A row with no question id adds nothing, not even an answer option, since the
        // answer-option step runs only inside this branch.
        Long questionId = record.getValue(questions.ID);
        if (questionId != null) {
            // Question columns are read only when getQuestionBuilder gives null for this id. Rows
            // that repeat the id go straight to the answer-option step, so differing question
            // values on them are ignored.
            Question.Builder questionBuilder = braredorBuilder.getQuestionBuilder(questionId);
            if (questionBuilder == null) {
                // initialize the question
                questionBuilder = braredorBuilder.getNewQuestionBuilder(questionId);
                // PRE_EXPANDED and IS_ACTIVE are unboxed, so a null in either throws. Any nonzero
                // PRE_EXPANDED counts as true, while IS_ACTIVE must be exactly 1, so a stored 2 in
                // each means pre-expanded but inactive. The embedded image goes through
                // AbstractDAO.getFromRecord and then orNull, so it is passed as a plain reference
                // that may be null rather than as an Optional.
                Byte preExpanded = record.getValue(questions.PRE_EXPANDED);
                questionBuilder
                        .withQuestionType(QuestionType.fromDatabaseName(record.getValue(questionTypes.NAME)))
                        .withActive(record.getValue(questions.IS_ACTIVE).byteValue() == 1)
                        .withDescription(new Text(
                                record.getValue(questionDescriptions.LOGICAL_ID),
                                record.getValue(questionDescriptions.VALUE)))
                        .withIconImage(Image.fromNullable(
                                record.getValue(questionImages1.ID),
                                record.getValue(questionImages1.URL)))
                        .withIcon2Image(Image.fromNullable(
                                record.getValue(questionImages2.ID),
                                record.getValue(questionImages2.URL)))
                        .withVideoUrl(Optional.fromNullable(record.getValue(questions.VIDEO_URL)))
                        .withImageEmbed(Image.fromNullable(
                                AbstractDAO.getFromRecord(record, questionImagesEmbed.ID),
                                AbstractDAO.getFromRecord(record, questionImagesEmbed.URL)).orNull())
                        .withVideoEmbedCode(Optional.fromNullable(record.getValue(questions.VIDEO_EMBED_CODE)))
                        .withPreExpanded(preExpanded.byteValue() != 0)
                        .withOpenTime(ConversionUtils.toDateTime(record.getValue(questions.OPEN_TIME)))
                        .withCloseTime(ConversionUtils.toDateTime(record.getValue(questions.CLOSE_TIME)))
                        .withExpectedResolutionTime(ConversionUtils.toOptionalDateTime(record.getValue(questions.EXPECTED_RESOLUTION_TIME)))
                        .withResolutionTime(ConversionUtils.toOptionalDateTime(record.getValue(questions.RESOLUTION_TIME)))
                        .withEmptyAnswerOptions();

                // QUESTION EVENT PAGE
                Optional<Page> eventPage = Optional.absent();
                // The event page and everything under it (sport, teams, winner and status) is
                // built only when the question links to an event page. Otherwise the question gets
                // an absent page.
                final Long eventPageId = record.getValue(questions.EVENT_PAGE_ID);
                if (eventPageId != null) {
                    Optional<Sport> sport = Optional.absent();
                    // A null sport id leaves the sport absent, whatever the sport name columns
                    // hold.
                    final Long sportId = record.getValue(eventPages.SPORT_ID);
                    if (sportId != null) {
                        sport = Optional.of(
                                Sport.builder()
                                        .withId(sportId)
                                        .withName(record.getValue(sports.NAME))
                                        .withShortName(record.getValue(sports.SHORT_NAME))
                                        .withAbbreviation(record.getValue(sports.ABBREVIATION))
                                        .build());
                    }

                    Optional<SportTeam> awayTeam = Optional.absent();
                    // Team names take only the value column through the single-argument Text
                    // constructor. Locations also carry the logical id and go through
                    // Text.fromNullable.
                    final Long awayTeamId = record.getValue(team1.ID);
                    if (awayTeamId != null) {
                        awayTeam = Optional.of(
                                SportTeam.builder()
                                        .withId(awayTeamId)
                                        .withName(new Text(record.getValue(team1Names.VALUE)))
                                        .withLocation(Text.fromNullable(
                                                record.getValue(team1Locations.LOGICAL_ID),
                                                record.getValue(team1Locations.VALUE)))
                                        .build());
                    }

                    Optional<SportTeam> homeTeam = Optional.absent();
                    final Long homeTeamId = record.getValue(team2.ID);
                    if (homeTeamId != null) {
                        homeTeam = Optional.of(
                                SportTeam.builder()
                                        .withId(homeTeamId)
                                        .withName(new Text(record.getValue(team2Names.VALUE)))
                                        .withLocation(Text.fromNullable(
                                                record.getValue(team2Locations.LOGICAL_ID),
                                                record.getValue(team2Locations.VALUE)))
                                        .build());
                    }

                    Optional<SportTeam> winningTeam = Optional.absent();
                    // The winner is matched against the two team ids already read. With away 10,
                    // home 20 and winner 20, the home team is chosen. A null winner, or one that
                    // matches neither team, leaves it absent.
                    Long winningTeamId = record.getValue(eventPages.WINNING_TEAM_ID);
                    if (awayTeamId != null && awayTeamId.equals(winningTeamId)) {
                        winningTeam = awayTeam;
                    } else if (homeTeamId != null && homeTeamId.equals(winningTeamId)) {
                        winningTeam = homeTeam;
                    }

                    Optional<EventStatus> eventStatus = Optional.absent();
                    // A null name leaves the status absent; otherwise EventStatus.fromDatabaseName
                    // maps the stored name.
                    String eventStatusName = record.getValue(eventStatuses.NAME);
                    if (eventStatusName != null) {
                        eventStatus = Optional.of(EventStatus.fromDatabaseName(eventStatusName));
                    }

                    // Scores, ranks and period values are wrapped with Optional.fromNullable, so a
                    // null column becomes absent rather than zero. The week goes through
                    // AbstractDAO.getOptionalFromRecord.
                    eventPage = Optional.of(
                            Page.builder()
                                    .withId(eventPageId)
                                    .withName(new Text(record.getValue(eventPageNames.VALUE)))
                                    .withIconImage(Image.fromNullable(
                                            record.getValue(eventPageImages.ID),
                                            record.getValue(eventPageImages.URL)))
                                    .withExpectedEventStartTime(ConversionUtils.toOptionalDateTime(record.getValue(eventPages.EXPECTED_EVENT_START_TIME)))
                                    .withExpectedEventFinishTime(ConversionUtils.toOptionalDateTime(record.getValue(eventPages.EXPECTED_EVENT_FINISH_TIME)))
                                    .withEventStatus(eventStatus)
                                    .withSport(sport)
                                    .withWeek(AbstractDAO.getOptionalFromRecord(record, eventPages.WEEK))
                                    .withSportAwayTeam(awayTeam)
                                    .withSportAwayTeamScore(Optional.fromNullable(record.getValue(eventPages.TEAM_1_SCORE)))
                                    .withSportAwayTeamRank(Optional.fromNullable(record.getValue(eventPages.TEAM_1_RANK)))
                                    .withSportHomeTeam(homeTeam)
                                    .withSportHomeTeamScore(Optional.fromNullable(record.getValue(eventPages.TEAM_2_SCORE)))
                                    .withSportHomeTeamRank(Optional.fromNullable(record.getValue(eventPages.TEAM_2_RANK)))
                                    .withSportWinningTeam(winningTeam)
                                    .withSportPeriodNumber(Optional.fromNullable(record.getValue(eventPages.PERIOD_NUMBER)))
                                    .withSportPeriodTimeMs(Optional.fromNullable(record.getValue(eventPages.PERIOD_TIME_MILLISECONDS)))
                                    .build());
                }
                // Attached on the question's first row only, carrying either the built page or its
                // absence.
                questionBuilder
                        .withEventPage(eventPage)
                        .withExpectedResolutionTime(ConversionUtils.toOptionalDateTime(record.getValue(questions.EXPECTED_RESOLUTION_TIME)));
            }

            // Runs on every row carrying this question id, including the row that created the
            // question, so each row of the join can add one answer option.
            RecordsToContestBraredor.convertRecordToAnswerOption(
                    record,
                    anwserOptions,
                    answerOptionNames,
                    answerOptionImages,
                    answerOptionOutcomes,
                    answerStats,
                    contestsJoustsAnswerOptions,
                    questionBuilder
            );
        }
    }

    /**
     * Adds the answer option found on one row to the given question builder, creating it only the
     * first time its id appears. A null id does nothing.
     */
    public static void convertRecordToAnswerOption(
            Record record,
            AnswerOptions answerOptions,
            Strings answerOptionNames,
            Images answerOptionImages,
            AnswerOptionOutcomes answerOptionOutcomes,
            AnswerStats answerStats,
            ContestsJoustsAnswerOptions contestsJoustsAnswerOptions,
            Question.Builder questionBuilder) {
        Long answerOptionId = record.getValue(answerOptions.ID);

        if (answerOptionId != null) {
            // As with questions, option columns are read only when no builder exists yet for this
            // id, so a repeated option id on a later row changes nothing.
            AnswerOption.Builder answerOptionBuilder = questionBuilder.getAnswerOptionBuilder(answerOptionId);
            if (answerOptionBuilder == null) {
                answerOptionBuilder = questionBuilder.getNewAnswerOptionBuilder(answerOptionId);
                // IS_ACTIVE is unboxed and must be exactly 1 to count as active. The outcome name
                // is mapped by AnswerOptionOutcome.fromDatabaseName, and the odds pair comes from
                // the contest joust answer option join.
                answerOptionBuilder
                        .withIsActive(record.getValue(answerOptions.IS_ACTIVE).byteValue() == 1)
                        .withDescription(new Text(
                                record.getValue(answerOptionNames.LOGICAL_ID),
                                record.getValue(answerOptionNames.VALUE)))
                        .withIconImage(Image.fromNullable(
                                record.getValue(answerOptionImages.ID),
                                record.getValue(answerOptionImages.URL)))
                        .withOutcome(AnswerOptionOutcome.fromDatabaseName(record.getValue(answerOptionOutcomes.NAME)))
                        .withOdds(new Odds(
                                record.getValue(contestsJoustsAnswerOptions.CURRENT_ODDS_NUMERATOR),
                                record.getValue(contestsJoustsAnswerOptions.CURRENT_ODDS_DENOMINATOR)));

                // Stats columns are null when no stats row was joined. Each is then replaced by 0,
                // so such a row reports 0 user jousts and 0 points risked.
                Long totalUserJousts = record.getValue(answerStats.TOTAL_USER_JOUSTS);
                Long totalPointsRisked = record.getValue(answerStats.TOTAL_POINTS_RISKED);
                answerOptionBuilder.withStats(
                        AnswerOptionStats.builder()
                                .withTotalUserJousts(totalUserJousts == null ? 0L : totalUserJousts)
                                .withTotalPointsRisked(totalPointsRisked == null ? 0L : totalPointsRisked)
                                .build()
                );
            }
        }
    }
}
