package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.Users;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.dao.EventStatusDAO;
import com.braredor.squire.dao.QuestionTypeDAO;
import com.braredor.squire.dao.challenges.ChallengeAnswerOptionsDAO;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;

import static com.google.common.collect.Lists.newArrayList;
import static com.braredor.database.schema.Tables.CHALLENGE_JOUSTS;
import static com.braredor.database.schema.Tables.CHALLENGE_QUESTIONS;
import static com.braredor.database.schema.Tables.SPORTS;
import static com.braredor.database.schema.tables.Questions.QUESTIONS;
import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.knownFromOptional;
import static com.braredor.squire.dao.AbstractDAO.getFromRecord;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.CHALLENGER_PROFILE_ICON;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.CHALLENGER_USER;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.CHALLENGER_USER_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.CHALLENGE_BRAREDOR_DESCRIPTION_STRING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.CHALLENGE_BRAREDOR_ICON_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.EVENT_PAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.EVENT_PAGE_ICON;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.EVENT_PAGE_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_ICON_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.MAIN_PAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.MAIN_PAGE_ICON;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.MAIN_PAGE_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_DESCRIPTION_STRING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_ICON_2_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_ICON_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_IMAGE_EMBED;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_1;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_1_LOCATION;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_1_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_2;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_2_LOCATION;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_2_NAMES;

/**
 * Converts a record to a challenge braredor
 */
public class RecordToChallengeBraredor implements Function<Record, ChallengeBraredor> {

    /**
     * Every table and field below is an aliased reference into the same joined SQL query; each
     * alias must match the alias used when that query was built, or the lookups read the wrong
     * columns or fail.
     */
    private final Users challengeUserTable;
    private final Field<Long> challengeBraredorIdField;
    private final Field<Long> challengeUserIdField;
    private final ProfileImages challengerProfileIconImagesTable;
    private final Strings challengeBraredorDescriptionStringsTable;
    private final Strings braredorDescriptionStringsTable;
    private final Strings mainPageNameStringsTable;
    private final Strings questionDescriptionStringsTable;
    private final Strings team1NameStringsTable;
    private final Strings team2NameStringsTable;
    private final Strings team1LocationStringsTable;
    private final Strings team2LocationStringsTable;
    private final Strings eventPageNameStringsTable;
    private final Images challengeBraredorIconImagesTable;
    private final Images braredorIconImagesTable;
    private final Images mainPageIconImagesTable;
    private final Images questionIconImagesTable;
    private final Images questionIcon2ImagesTable;
    private final Images questionImageEmbedTable;
    private final Images eventPageIconImagesTable;
    private final Pages mainPageTable;
    private final Pages eventPageTable;
    private final Sports sportsTable;
    private final Teams team1Table;
    private final Teams team2Table;
    private final Table<?> subQuery;
    private final ChallengeUserJoustsDAO challengeUserJoustsDAO;
    private final ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO;
    private final QuestionTypeDAO questionTypeDAO;
    private final EventStatusDAO eventStatusDAO;

    /**
     * Constructor
     *
     * @param subQuery                    the braredor sub query
     * @param challengeUserJoustsDAO      the challenge user jousts dao
     * @param challengeAnswerOptionsDAO   the challenge answer options dao
     * @param questionTypeDAO             the question type dao
     * @param eventStatusDAO              the event status dao
     */
    public RecordToChallengeBraredor(Table<?> subQuery,
                         ChallengeUserJoustsDAO challengeUserJoustsDAO,
                         ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO,
                         QuestionTypeDAO questionTypeDAO,
                         EventStatusDAO eventStatusDAO) {
        // Default wiring: uses the shared alias constants and reads the challenge braredor id
        // directly from the CHALLENGE_JOUSTS.ID column as exposed by the sub query.
        this(CHALLENGER_USER,
                CHALLENGE_JOUSTS.ID,
                CHALLENGER_USER_ID,
                CHALLENGER_PROFILE_ICON,
                CHALLENGE_BRAREDOR_DESCRIPTION_STRING,
                BRAREDOR_DESCRIPTION_STRING,
                MAIN_PAGE_NAMES,
                QUESTION_DESCRIPTION_STRING,
                EVENT_PAGE_NAMES,
                TEAM_1_NAMES,
                TEAM_2_NAMES,
                TEAM_1_LOCATION,
                TEAM_2_LOCATION,
                CHALLENGE_BRAREDOR_ICON_IMAGE,
                BRAREDOR_ICON_IMAGE,
                MAIN_PAGE_ICON,
                QUESTION_ICON_IMAGE,
                QUESTION_ICON_2_IMAGE,
                QUESTION_IMAGE_EMBED,
                EVENT_PAGE_ICON,
                MAIN_PAGE,
                EVENT_PAGE,
                SPORTS,
                TEAM_1,
                TEAM_2,
                subQuery,
                challengeUserJoustsDAO,
                challengeAnswerOptionsDAO,
                questionTypeDAO,
                eventStatusDAO);
    }

    /**
     * Constructor
     *
     * @param subQuery                    the sub query to query from
     * @param challengeBraredorIdField       the braredor id subquery field
     * @param challengeUserIdField        the challengeUser id field
     * @param challengeUserJoustsDAO      the challenge user jousts dao
     * @param challengeAnswerOptionsDAO   the challenge answer options dao
     * @param questionTypeDAO             the question type dao
     * @param eventStatusDAO              the event status dao
     */
    public RecordToChallengeBraredor(Table<?> subQuery,
                         Field<Long> challengeBraredorIdField,
                         Field<Long> challengeUserIdField,
                         ChallengeUserJoustsDAO challengeUserJoustsDAO,
                         ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO,
                         QuestionTypeDAO questionTypeDAO,
                         EventStatusDAO eventStatusDAO) {
        // Same aliases as the default constructor, but the caller chooses which fields hold the
        // challenge braredor id and the challenger's user id, so a query that renames or re-aliases
        // those columns can still be read.
        this(CHALLENGER_USER,
                challengeBraredorIdField,
                challengeUserIdField,
                CHALLENGER_PROFILE_ICON,
                CHALLENGE_BRAREDOR_DESCRIPTION_STRING,
                BRAREDOR_DESCRIPTION_STRING,
                MAIN_PAGE_NAMES,
                QUESTION_DESCRIPTION_STRING,
                EVENT_PAGE_NAMES,
                TEAM_1_NAMES,
                TEAM_2_NAMES,
                TEAM_1_LOCATION,
                TEAM_2_LOCATION,
                CHALLENGE_BRAREDOR_ICON_IMAGE,
                BRAREDOR_ICON_IMAGE,
                MAIN_PAGE_ICON,
                QUESTION_ICON_IMAGE,
                QUESTION_ICON_2_IMAGE,
                QUESTION_IMAGE_EMBED,
                EVENT_PAGE_ICON,
                MAIN_PAGE,
                EVENT_PAGE,
                SPORTS,
                TEAM_1,
                TEAM_2,
                subQuery,
                challengeUserJoustsDAO,
                challengeAnswerOptionsDAO,
                questionTypeDAO,
                eventStatusDAO);
    }

    /**
     * Constructor
     *
     * @param challengeUserTable                  the challengeUser table (joined in the sql query)
     * @param challengeBraredorIdField               the challenge braredor id field (on the sub query)
     * @param challengeUserIdField                the challengeUser id field (on the challenge braredor sub query)
     * @param challengerProfileIconImagesTable    the challenger profile icon images table (joined in the sql query)
     * @param challengeBraredorDescriptionStringsTable the join table for the challenge braredor description
     * @param braredorDescriptionStringsTable        the join table for the braredor description
     * @param mainPageNameStringsTable            the join table for the main page name
     * @param questionDescriptionStringsTable     the join table for the question description
     * @param eventPageNameStringsTable           the join table for the event page name
     * @param team1NameStringsTable               the join table for the team 1 name
     * @param team2NameStringsTable               the join table for the team 2 name
     * @param team1LocationStringsTable           the join table for the team 1 location
     * @param team2LocationStringsTable           the join table for the team 2 location
     * @param challengeBraredorIconImagesTable       the join table for the challenge braredor image
     * @param braredorIconImagesTable                the join table for the braredor image
     * @param mainPageIconImagesTable             the join table for the main page image
     * @param questionIconImagesTable             the join table for the question image
     * @param questionIcon2ImagesTable            the join table for the second question image
     * @param questionImageEmbedTable             the join table for the question embed image
     * @param eventPageIconImagesTable            the join table for the event page image
     * @param mainPageTable                       the main page used in the braredor (joined in the sql query)
     * @param eventPageTable                      the event page used in the question in the braredor (joined in the sql query)
     * @param sportsTable                         the sports table used in the question in the braredor
     * @param team1Table                          the team 1 table used in the question in the braredor
     * @param team2Table                          the team 2 table used in the question in the braredor
     * @param subQuery                            the sub query to query from
     * @param challengeUserJoustsDAO              the challenge user jousts dao
     * @param challengeAnswerOptionsDAO           the challenge answer options dao
     * @param questionTypeDAO                     the question type dao
     * @param eventStatusDAO                      the event status dao
     */
    public RecordToChallengeBraredor(Users challengeUserTable,
                         Field<Long> challengeBraredorIdField,
                         Field<Long> challengeUserIdField,
                         ProfileImages challengerProfileIconImagesTable,
                         Strings challengeBraredorDescriptionStringsTable,
                         Strings braredorDescriptionStringsTable,
                         Strings mainPageNameStringsTable,
                         Strings questionDescriptionStringsTable,
                         Strings eventPageNameStringsTable,
                         Strings team1NameStringsTable,
                         Strings team2NameStringsTable,
                         Strings team1LocationStringsTable,
                         Strings team2LocationStringsTable,
                         Images challengeBraredorIconImagesTable,
                         Images braredorIconImagesTable,
                         Images mainPageIconImagesTable,
                         Images questionIconImagesTable,
                         Images questionIcon2ImagesTable,
                         Images questionImageEmbedTable,
                         Images eventPageIconImagesTable,
                         Pages mainPageTable,
                         Pages eventPageTable,
                         Sports sportsTable,
                         Teams team1Table,
                         Teams team2Table,
                         Table<?> subQuery,
                         ChallengeUserJoustsDAO challengeUserJoustsDAO,
                         ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO,
                         QuestionTypeDAO questionTypeDAO,
                         EventStatusDAO eventStatusDAO) {
        // Plain field assignment; no argument is checked, so a null table or DAO only surfaces
        // later when apply reads from it.
        this.challengeUserTable = challengeUserTable;
        this.challengeBraredorIdField = challengeBraredorIdField;
        this.challengeUserIdField = challengeUserIdField;
        this.challengerProfileIconImagesTable = challengerProfileIconImagesTable;
        this.challengeBraredorDescriptionStringsTable = challengeBraredorDescriptionStringsTable;
        this.braredorDescriptionStringsTable = braredorDescriptionStringsTable;
        this.mainPageNameStringsTable = mainPageNameStringsTable;
        this.questionDescriptionStringsTable = questionDescriptionStringsTable;
        this.eventPageNameStringsTable = eventPageNameStringsTable;
        this.challengeBraredorIconImagesTable = challengeBraredorIconImagesTable;
        this.braredorIconImagesTable = braredorIconImagesTable;
        this.mainPageIconImagesTable = mainPageIconImagesTable;
        this.questionIconImagesTable = questionIconImagesTable;
        this.questionIcon2ImagesTable = questionIcon2ImagesTable;
        this.questionImageEmbedTable = questionImageEmbedTable;
        this.eventPageIconImagesTable = eventPageIconImagesTable;
        this.mainPageTable = mainPageTable;
        this.eventPageTable = eventPageTable;
        this.subQuery = subQuery;
        this.challengeUserJoustsDAO = challengeUserJoustsDAO;
        this.challengeAnswerOptionsDAO = challengeAnswerOptionsDAO;
        this.questionTypeDAO = questionTypeDAO;
        this.eventStatusDAO = eventStatusDAO;
        this.team1LocationStringsTable = team1LocationStringsTable;
        this.team1NameStringsTable = team1NameStringsTable;
        this.team1Table = team1Table;
        this.team2LocationStringsTable = team2LocationStringsTable;
        this.team2NameStringsTable = team2NameStringsTable;
        this.team2Table = team2Table;
        this.sportsTable = sportsTable;
    }

    /**
     * Builds one ChallengeBraredor from one joined row, then makes a further DAO call for the user
     * jousts, so each row converted costs at least one extra query on top of the answer option
     * lookup.
     */
    @Override
    public ChallengeBraredor apply(Record record) {
        // The four times are read through the sub query's own fields, not the base table, because
        // the record comes from that sub query and the base columns are not in it.
        DateTime closeTime = new DateTime(getFromRecord(record, subQuery.field(CHALLENGE_JOUSTS.CLOSE_TIME)));
        DateTime openTime = new DateTime(getFromRecord(record, subQuery.field(CHALLENGE_JOUSTS.OPEN_TIME)));
        DateTime expectedResolutionTime = new DateTime(getFromRecord(record, subQuery.field(CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME)));
        Object resolutionTimeValue = getFromRecord(record, subQuery.field(CHALLENGE_JOUSTS.RESOLUTION_TIME));
        DateTime resolutionTime = resolutionTimeValue == null ? null : new DateTime(resolutionTimeValue);
        // A new user converter is built for every row; it reads the challenger through the aliased
        // user and profile image tables, not the plain USERS table.
        User challengeUser = new RecordToUser(challengeUserTable, challengeUserIdField, challengerProfileIconImagesTable).apply(record);
        // The question must be built before the braredor, because the braredor embeds this same Question
        // instance and the user braredor lookup needs its answer options.
        ChallengeQuestion challengeQuestion = getChallengeQuestionFromRecord(record);

        // The id is taken through subQuery.field, so the field passed to the constructor must be
        // one the sub query exposes.
        Long challengeId = getFromRecord(record, subQuery.field(challengeBraredorIdField));

        // Description and icon go through fromNullable helpers, so a row with no joined string or
        // image yields an absent value rather than failing.
        ChallengeBraredor challengeBraredor = new ChallengeBraredor()
                .withId(known(challengeId))
                .withDescription(knownFromOptional(Text.fromNullable(getFromRecord(record, challengeBraredorDescriptionStringsTable.VALUE))))
                .withIconImage(knownFromOptional(Image.fromNullableUrl(getFromRecord(record, challengeBraredorIconImagesTable.URL))))
                .withChallengerUser(known(challengeUser))
                .withChallengeQuestion(known(challengeQuestion))
                .withBraredor(known(getBraredorFromRecord(record, subQuery, challengeQuestion.getQuestion())))
                .withOpenTime(openTime)
                .withCloseTime(closeTime)
                .withExpectedResolutionTime(expectedResolutionTime)
                .withResolutionTime(resolutionTime)
                .withOriginalContest(known(getContestFromRecord(record, subQuery)));

        // Passing the challenge answer options lets each user braredor resolve its chosen option to
        // these same instances instead of loading them again.
        List<ChallengeUserBraredor> challengeUserJousts = challengeUserJoustsDAO.getChallengeUserJoustsForChallenge(
                challengeBraredor.getId().getNonNull(),
                challengeQuestion.getAnswerOptions()
        );

        // Set after construction because the lookup needs the id already placed on the braredor.
        challengeBraredor.withChallengeUserJousts(known(challengeUserJousts));

        return challengeBraredor;
    }

    /**
     * Builds the challenge question from the non-aliased CHALLENGE_QUESTIONS and QUESTIONS
     * columns, so the query must join those tables without aliases.
     */
    private ChallengeQuestion getChallengeQuestionFromRecord(Record record) {
        final Long id = getFromRecord(record, CHALLENGE_QUESTIONS.ID);
        final Question question = getQuestionFromRecord(record);
        // One DAO query per record to load this challenge question's options.
        final List<ChallengeAnswerOption> challengeAnswerOptions = challengeAnswerOptionsDAO.getChallengeAnswerOptions(id);

        // Lists.transform gives a lazy view: the function runs on each access, so setQuestion is
        // applied again every time the list is read, and the list follows any later change to
        // challengeAnswerOptions.
        List<AnswerOption> answerOptions = Lists.transform(challengeAnswerOptions, new Function<ChallengeAnswerOption, AnswerOption>() {
            @Override
            public AnswerOption apply(ChallengeAnswerOption input) {
                AnswerOption answerOption = input.getAnswerOption();
                // Links each answer option back to the same Question that holds the list, giving a
                // two-way reference between question and option.
                answerOption.setQuestion(question);
                return answerOption;
            }
        });

        // The question keeps the plain AnswerOptions while the challenge question keeps the
        // ChallengeAnswerOption wrappers; both views come from the same loaded list.
        return new ChallengeQuestion()
                .withId(id)
                .withQuestion(question.withAnswerOptions(answerOptions))
                .withAnswerOptions(challengeAnswerOptions);
    }

    /**
     * The braredor holds only the single question of this challenge, wrapped in a new list of one
     * element.
     */
    private Braredor getBraredorFromRecord(Record record, Table<?> subQuery, Question question) {
        return Braredor.builder()
                .withId(getFromRecord(record, subQuery.field(CHALLENGE_JOUSTS.BRAREDOR_ID)))
                .withDescription(Text.fromNullable(getFromRecord(record, braredorDescriptionStringsTable.VALUE)))
                .withIconImage(Image.fromNullableUrl(getFromRecord(record, braredorIconImagesTable.URL)))
                .withQuestions(newArrayList(question))
                .withMainPage(getMainPageFromRecord(record))
                .build();
    }

    /**
     * The page is optional, so a question with no main page leaves the braredor without one instead
     * of failing.
     */
    private Optional<Page> getMainPageFromRecord(Record record) {
        return new RecordToPage(QUESTIONS,
                mainPageTable,
                mainPageNameStringsTable,
                mainPageIconImagesTable,
                eventStatusDAO).apply(record);
    }

    /**
     * Reads the question fields through the aliased tables for event page, sport and both teams,
     * so two teams from the same Teams table can be told apart in one row.
     */
    private Question getQuestionFromRecord(Record record) {
        return new RecordToQuestion(QUESTIONS,
                questionDescriptionStringsTable,
                eventPageNameStringsTable,
                team1NameStringsTable,
                team2NameStringsTable,
                team1LocationStringsTable,
                team2LocationStringsTable,
                questionIconImagesTable,
                questionIcon2ImagesTable,
                questionImageEmbedTable,
                eventPageIconImagesTable,
                eventPageTable,
                sportsTable,
                team1Table,
                team2Table,
                questionTypeDAO,
                eventStatusDAO).apply(record);
    }

    /**
     * Only the original contest id is filled in; no other contest data is loaded here.
     */
    private Contest getContestFromRecord(Record record, Table<?> subQuery) {
        return new Contest(getFromRecord(record, subQuery.field(CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID)));
    }
}
