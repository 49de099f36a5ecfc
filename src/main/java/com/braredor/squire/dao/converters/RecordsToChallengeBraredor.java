/*
 * Turns the rows of one challenge query into a single ChallengeBraredor. apply reads the first
 * record three times over: first the question, through RecordToQuestion; then the challenge
 * question, whose answer options come from challengeAnswerOptionsDAO and are pointed at that
 * question; then the challenge itself, with its challenger user, its braredor, its main page and
 * its original contest. After that it asks challengeUserJoustsDAO for the user jousts. Once those
 * three locals are set, later records pass through the loop without effect. The table aliases are
 * fixed at construction and handed to fresh helper converters on every call.
 */
package com.braredor.squire.dao.converters;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.knownFromOptional;
import static com.braredor.squire.dao.AbstractDAO.getFromRecord;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.ChallengeJousts;
import com.braredor.database.schema.tables.ChallengeQuestions;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Questions;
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
import com.braredor.squire.dao.constants.BraredorDAOConstants;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;

/**
 * Folds the rows of one challenge query into a single ChallengeBraredor. Every table here must be the
 * same aliased instance the query selected from, or the field lookups on each record will not
 * match its columns.
 */
public class RecordsToChallengeBraredor implements Function<List<? extends Record>, ChallengeBraredor>
{

	/**
	 * Column read as the challenge id. The short constructor uses the unaliased
	 * CHALLENGE_JOUSTS.ID, and the other two take it from the caller.
	 */
	private final Field<Long> challengeBraredorIdField;
	/**
	 * Id column of the challenger, handed to RecordToUser together with challengeUserTable and
	 * challengerProfileIconImagesTable.
	 */
	private final Field<Long> challengeUserIdField;

	private final Users challengeUserTable;
	private final ChallengeJousts challengeJoustsTable;
	private final ChallengeQuestions challengeQuestionsTable;
	/**
	 * Image alias for the challenger's profile icon. It is read only inside RecordToUser.
	 */
	private final ProfileImages challengerProfileIconImagesTable;
	private final Strings challengeBraredorDescriptionStringsTable;
	private final Strings braredorDescriptionStringsTable;
	/**
	 * Name strings and icon images of the braredor's main page. getMainPageFromRecord passes them
	 * to RecordToPage.
	 */
	private final Strings mainPageNameStringsTable;
	private final Strings questionDescriptionStringsTable;
	/**
	 * The team name and location aliases are used only when RecordToQuestion builds the question.
	 */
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
	/**
	 * Queried once per apply that builds a challenge, after the challenge id and answer options
	 * are known.
	 */
	private final ChallengeUserJoustsDAO challengeUserJoustsDAO;
	/**
	 * Queried once per apply, keyed by the challenge question id read from the first record.
	 */
	private final ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO;
	/**
	 * The question type and event status DAOs are not called here. They are only passed on to
	 * RecordToQuestion, and eventStatusDAO also to RecordToPage.
	 */
	private final QuestionTypeDAO questionTypeDAO;
	private final EventStatusDAO eventStatusDAO;

	/**
	 * Uses the default aliases from BraredorDAOConstants and the unaliased CHALLENGE_JOUSTS.ID as the
	 * challenge id column.
	 */
	public RecordsToChallengeBraredor(ChallengeUserJoustsDAO challengeUserJoustsDAO, ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO, QuestionTypeDAO questionTypeDAO, EventStatusDAO eventStatusDAO)
	{
		// The arguments must follow the full constructor's parameter order exactly. Many
		// neighbours share the type Strings or Images, so a swapped pair would still compile and
		// read the wrong alias.
		this(
				Tables.CHALLENGE_JOUSTS.ID,
				BraredorDAOConstants.CHALLENGER_USER.ID,
				BraredorDAOConstants.CHALLENGER_USER,
				Tables.CHALLENGE_JOUSTS,
				Tables.CHALLENGE_QUESTIONS,
				BraredorDAOConstants.CHALLENGER_PROFILE_ICON,
				BraredorDAOConstants.CHALLENGE_BRAREDOR_DESCRIPTION_STRING,
				BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING,
				BraredorDAOConstants.MAIN_PAGE_NAMES,
				BraredorDAOConstants.QUESTION_DESCRIPTION_STRING,
				BraredorDAOConstants.EVENT_PAGE_NAMES,
				BraredorDAOConstants.TEAM_1_NAMES,
				BraredorDAOConstants.TEAM_2_NAMES,
				BraredorDAOConstants.TEAM_1_LOCATION,
				BraredorDAOConstants.TEAM_2_LOCATION,
				BraredorDAOConstants.CHALLENGE_BRAREDOR_ICON_IMAGE,
				BraredorDAOConstants.BRAREDOR_ICON_IMAGE,
				BraredorDAOConstants.MAIN_PAGE_ICON,
				BraredorDAOConstants.QUESTION_ICON_IMAGE,
				BraredorDAOConstants.QUESTION_ICON_2_IMAGE,
				BraredorDAOConstants.QUESTION_IMAGE_EMBED,
				BraredorDAOConstants.EVENT_PAGE_ICON,
				BraredorDAOConstants.MAIN_PAGE,
				BraredorDAOConstants.EVENT_PAGE,
				Tables.SPORTS,
				BraredorDAOConstants.TEAM_1,
				BraredorDAOConstants.TEAM_2,
				challengeUserJoustsDAO,
				challengeAnswerOptionsDAO,
				questionTypeDAO, eventStatusDAO);
	}
	/**
	 * Keeps every default table alias but reads the challenge id and challenger id from the fields
	 * the caller supplies, which may be aliased differently by that caller's query.
	 */
	public RecordsToChallengeBraredor(
			Field<Long> challengeBraredorIdField,
			Field<Long> challengeUserIdField,
			ChallengeUserJoustsDAO challengeUserJoustsDAO, ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO, QuestionTypeDAO questionTypeDAO, EventStatusDAO eventStatusDAO)
	{
		// Passes the same default aliases as the short constructor, in the same order, so the same
		// care about argument order applies here.
		this(
				challengeBraredorIdField,
				challengeUserIdField,
				BraredorDAOConstants.CHALLENGER_USER,
				Tables.CHALLENGE_JOUSTS,
				Tables.CHALLENGE_QUESTIONS,
				BraredorDAOConstants.CHALLENGER_PROFILE_ICON,
				BraredorDAOConstants.CHALLENGE_BRAREDOR_DESCRIPTION_STRING,
				BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING,
				BraredorDAOConstants.MAIN_PAGE_NAMES,
				BraredorDAOConstants.QUESTION_DESCRIPTION_STRING,
				BraredorDAOConstants.EVENT_PAGE_NAMES,
				BraredorDAOConstants.TEAM_1_NAMES,
				BraredorDAOConstants.TEAM_2_NAMES,
				BraredorDAOConstants.TEAM_1_LOCATION,
				BraredorDAOConstants.TEAM_2_LOCATION,
				BraredorDAOConstants.CHALLENGE_BRAREDOR_ICON_IMAGE,
				BraredorDAOConstants.BRAREDOR_ICON_IMAGE,
				BraredorDAOConstants.MAIN_PAGE_ICON,
				BraredorDAOConstants.QUESTION_ICON_IMAGE,
				BraredorDAOConstants.QUESTION_ICON_2_IMAGE,
				BraredorDAOConstants.QUESTION_IMAGE_EMBED,
				BraredorDAOConstants.EVENT_PAGE_ICON,
				BraredorDAOConstants.MAIN_PAGE,
				BraredorDAOConstants.EVENT_PAGE,
				Tables.SPORTS,
				BraredorDAOConstants.TEAM_1,
				BraredorDAOConstants.TEAM_2,
				challengeUserJoustsDAO,
				challengeAnswerOptionsDAO,
				questionTypeDAO,
				eventStatusDAO);
	}

	/**
	 * Every table passed in must be the same instance the query selected from. A record lookup by
	 * a field of a different alias will not find that column.
	 */
	public RecordsToChallengeBraredor(
			Field<Long> challengeBraredorIdField,
			Field<Long> challengeUserIdField,
			Users challengeUserTable,
			ChallengeJousts challengeJoustsTable,
			ChallengeQuestions challengeQuestionsTable,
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
			ChallengeUserJoustsDAO challengeUserJoustsDAO,
			ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO,
			QuestionTypeDAO questionTypeDAO,
			EventStatusDAO eventStatusDAO)
	{
		super();
		// The references are stored as given. No table is read until apply runs.
		this.challengeUserTable = challengeUserTable;
		this.challengeBraredorIdField = challengeBraredorIdField;
		this.challengeUserIdField = challengeUserIdField;
		this.challengeJoustsTable = challengeJoustsTable;
		this.challengeQuestionsTable = challengeQuestionsTable;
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
	 * An empty list skips the loop and returns null. Otherwise the result is built from the first
	 * record only.
	 */
	@Override
	public ChallengeBraredor apply(final List<? extends Record> records)
	{
		// Each local stays null until it is built, and that null is what the loop tests to build
		// it just once.
		ChallengeBraredor challengeBraredor = null;
		ChallengeQuestion challengeQuestion = null;
		Question question = null;
		for(final Record record : records)
		{
			// The question comes first because the challenge question attaches its answer options
			// to it.
			if(question == null)
			{
				question = getQuestionFromRecord(record);
			}
			// The challenge question has to exist before the challenge, which reads both its
			// question and its answer options.
			if(challengeQuestion == null)
			{
				challengeQuestion = getChallengeQuestionFromRecord(record, question);
			}
			if(challengeBraredor == null)
			{
				// The challenge id comes from challengeBraredorIdField, not a fixed column, so a
				// caller with another alias still gets the right id.
				final Long challengeId = getFromRecord(record, challengeBraredorIdField);
				// Joda treats a null instant as the current time. A null column in any of these
				// first three times becomes "now", not an absent value. A null resolution time stays null.
				final DateTime closeTime = new DateTime(getFromRecord(record, challengeJoustsTable.CLOSE_TIME));
				final DateTime openTime = new DateTime(getFromRecord(record, challengeJoustsTable.OPEN_TIME));
				final DateTime expectedResolutionTime = new DateTime(getFromRecord(record, challengeJoustsTable.EXPECTED_RESOLUTION_TIME));
				// The raw value is checked for null before conversion, so an unresolved challenge
				// keeps a null resolution time instead of "now".
				final Object resolutionTimeValue = getFromRecord(record, challengeJoustsTable.RESOLUTION_TIME);
				final DateTime resolutionTime = resolutionTimeValue == null ? null : new DateTime(resolutionTimeValue);

				// A new RecordToUser is made for each challenge built, using the challenger
				// aliases and the configured id field.
				final User challengeUser = new RecordToUser(challengeUserTable, challengeUserIdField, challengerProfileIconImagesTable).apply(record);

				// The braredor is built from challengeQuestion.getQuestion(), so the challenge
				// question has to exist before this point.
				challengeBraredor = new ChallengeBraredor()
						.withId(known(challengeId))
						.withDescription(knownFromOptional(Text.fromNullable(getFromRecord(record, challengeBraredorDescriptionStringsTable.VALUE))))
						.withIconImage(knownFromOptional(Image.fromNullableUrl(getFromRecord(record, challengeBraredorIconImagesTable.URL))))
						.withChallengerUser(known(challengeUser))
						.withChallengeQuestion(known(challengeQuestion))
						.withBraredor(known(getBraredorFromRecord(record, challengeQuestion.getQuestion())))
						.withOpenTime(openTime)
						.withCloseTime(closeTime)
						.withExpectedResolutionTime(expectedResolutionTime)
						.withResolutionTime(resolutionTime)
						.withOriginalContest(known(getContestFromRecord(record)));
				// The id is read back through getNonNull from the Knowable just set. The DAO also
				// receives the challenge question's answer options, which apply does not process
				// itself.
				final List<ChallengeUserBraredor> challengeUserJousts = challengeUserJoustsDAO.getChallengeUserJoustsForChallenge(challengeBraredor.getId().getNonNull(), challengeQuestion.getAnswerOptions());
				// The jousts are added after construction because the DAO call needs the id from
				// the built challenge.
				challengeBraredor.withChallengeUserJousts(known(challengeUserJousts));
			}
		}
		// One challenge per call. Rows for other challenges in the same list would not be
		// reported.
		return challengeBraredor;
	}

	private ChallengeQuestion getChallengeQuestionFromRecord(final Record record, final Question question)
	{
		// This id keys the answer-option lookup and also becomes the challenge question's own id.
		final Long id = getFromRecord(record, challengeQuestionsTable.ID);
		final List<ChallengeAnswerOption> challengeAnswerOptions = challengeAnswerOptionsDAO.getChallengeAnswerOptions(id);
		// Guava's Lists.transform returns a lazy view. The function reruns each time an element is
		// read, so setQuestion is applied again on every access rather than once.
		final List<AnswerOption> answerOptions = Lists.transform(challengeAnswerOptions, new Function<ChallengeAnswerOption, AnswerOption>()
		{
			@Override
			public AnswerOption apply(final ChallengeAnswerOption input)
			{
				// The AnswerOption object is taken from the ChallengeAnswerOption and changed in
				// place, so the same option seen through challengeAnswerOptions also carries the
				// question.
				final AnswerOption answerOption = input.getAnswerOption();
				answerOption.setQuestion(question);
				return answerOption;
			}
		});
		// question.withAnswerOptions is applied to the shared question object. The same object
		// later becomes the braredor's only question.
		return new ChallengeQuestion()
				.withId(id)
				.withQuestion(question.withAnswerOptions(answerOptions))
				.withAnswerOptions(challengeAnswerOptions);
	}

	/**
	 * The braredor carries just the one question from this challenge, not every question the braredor
	 * may hold elsewhere.
	 */
	private Braredor getBraredorFromRecord(final Record record, final Question question)
	{
		// The braredor id is read from challengeJoustsTable.BRAREDOR_ID, not from any braredor
		// table alias.
		return Braredor.builder()
				.withId(getFromRecord(record, challengeJoustsTable.BRAREDOR_ID))
				.withDescription(Text.fromNullable(getFromRecord(record, braredorDescriptionStringsTable.VALUE)))
				.withIconImage(Image.fromNullableUrl(getFromRecord(record, braredorIconImagesTable.URL)))
				.withQuestions(Lists.newArrayList(question))
				.withMainPage(getMainPageFromRecord(record))
				.build();
	}

	private Optional<Page> getMainPageFromRecord(final Record record)
	{
		// Questions.QUESTIONS is the unaliased table. The page, name string and icon aliases are
		// the main-page ones stored at construction.
		return new RecordToPage(
				Questions.QUESTIONS,
				mainPageTable,
				mainPageNameStringsTable,
				mainPageIconImagesTable,
				eventStatusDAO).apply(record);
	}

	private Question getQuestionFromRecord(final Record record)
	{
		// A new converter is made on each call with the stored question-related aliases. apply
		// calls this once, for the first record.
		return (new RecordToQuestion(
				Questions.QUESTIONS,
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
				eventStatusDAO)).apply(record);
	}

	private Contest getContestFromRecord(final Record record)
	{
		// Only the id is filled in. apply wraps the resulting Contest in known, so it counts as
		// present even when the column value is null.
		return new Contest(getFromRecord(record, challengeJoustsTable.ORIGINAL_CONTEST_ID));
	}
}
