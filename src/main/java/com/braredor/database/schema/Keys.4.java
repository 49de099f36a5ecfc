package com.braredor.database.schema;

import com.braredor.database.schema.tables.Categories;
import com.braredor.database.schema.tables.CategoriesContests;
import com.braredor.database.schema.tables.ChallengeAnswerOptions;
import com.braredor.database.schema.tables.ChallengeInvites;
import com.braredor.database.schema.tables.ChallengeBraredorResolutionQueue;
import com.braredor.database.schema.tables.ChallengeJousts;
import com.braredor.database.schema.tables.ChallengeJoustsQuestions;
import com.braredor.database.schema.tables.ChallengeQuestions;
import com.braredor.database.schema.tables.ChallengeUserJousts;
import com.braredor.database.schema.tables.ChallengeUserJoustsAnswerOptions;
import com.braredor.database.schema.tables.ContestImportDetails;
import com.braredor.database.schema.tables.ContestLeaderboardRanks;
import com.braredor.database.schema.tables.ContestLeaderboards;
import com.braredor.database.schema.tables.ContestPrizeDetails;
import com.braredor.database.schema.tables.ContestPrizes;
import com.braredor.database.schema.tables.records.AnswerOptionOutcomesRecord;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;
import com.braredor.database.schema.tables.records.CategoriesContestsRecord;
import com.braredor.database.schema.tables.records.CategoriesRecord;
import com.braredor.database.schema.tables.records.ChallengeAnswerOptionsRecord;
import com.braredor.database.schema.tables.records.ChallengeInvitesRecord;
import com.braredor.database.schema.tables.records.ChallengeBraredorResolutionQueueRecord;
import com.braredor.database.schema.tables.records.ChallengeJoustsQuestionsRecord;
import com.braredor.database.schema.tables.records.ChallengeJoustsRecord;
import com.braredor.database.schema.tables.records.ChallengeQuestionsRecord;
import com.braredor.database.schema.tables.records.ChallengeUserJoustsAnswerOptionsRecord;
import com.braredor.database.schema.tables.records.ChallengeUserJoustsRecord;
import com.braredor.database.schema.tables.records.ContestImportDetailsRecord;
import com.braredor.database.schema.tables.records.ContestLeaderboardRanksRecord;
import com.braredor.database.schema.tables.records.ContestLeaderboardsRecord;
import com.braredor.database.schema.tables.records.ContestPrizeDetailsRecord;
import com.braredor.database.schema.tables.records.ContestPrizeTypesRecord;
import com.braredor.database.schema.tables.records.ContestPrizesRecord;
import com.braredor.database.schema.tables.records.ContestTemplatesRecord;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.database.schema.tables.records.ImagesRecord;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.database.schema.tables.records.PagesRecord;
import com.braredor.database.schema.tables.records.PointPoolsRecord;
import com.braredor.database.schema.tables.records.QuestionsRecord;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.database.schema.tables.records.WeeksRecord;

import org.jooq.ForeignKey;
import org.jooq.UniqueKey;
import org.jooq.impl.AbstractKeys;

@SuppressWarnings("all")
public class Keys {

    // -------------------------------------------------------------------------
    // UNIQUE and PRIMARY KEY definitions
    // -------------------------------------------------------------------------

    public static final UniqueKey<AnswerOptionsRecord> KEY_ANSWER_OPTIONS_PRIMARY = UniqueKeys0.KEY_ANSWER_OPTIONS_PRIMARY;
    public static final UniqueKey<CategoriesRecord> KEY_CATEGORIES_PRIMARY = UniqueKeys0.KEY_CATEGORIES_PRIMARY;
    public static final UniqueKey<ChallengeAnswerOptionsRecord> KEY_CHALLENGE_ANSWER_OPTIONS_PRIMARY = UniqueKeys0.KEY_CHALLENGE_ANSWER_OPTIONS_PRIMARY;
    public static final UniqueKey<ChallengeJoustsRecord> KEY_CHALLENGE_JOUSTS_PRIMARY = UniqueKeys0.KEY_CHALLENGE_JOUSTS_PRIMARY;
    public static final UniqueKey<ChallengeQuestionsRecord> KEY_CHALLENGE_QUESTIONS_PRIMARY = UniqueKeys0.KEY_CHALLENGE_QUESTIONS_PRIMARY;
    public static final UniqueKey<ChallengeUserJoustsRecord> KEY_CHALLENGE_USER_JOUSTS_PRIMARY = UniqueKeys0.KEY_CHALLENGE_USER_JOUSTS_PRIMARY;
    public static final UniqueKey<ContestsRecord> KEY_CONTESTS_PRIMARY = UniqueKeys0.KEY_CONTESTS_PRIMARY;
    public static final UniqueKey<ImagesRecord> KEY_IMAGES_PRIMARY = UniqueKeys0.KEY_IMAGES_PRIMARY;
    public static final UniqueKey<JoustsRecord> KEY_JOUSTS_PRIMARY = UniqueKeys0.KEY_JOUSTS_PRIMARY;
    public static final UniqueKey<StringsRecord> KEY_STRINGS_PRIMARY = UniqueKeys0.KEY_STRINGS_PRIMARY;
    public static final UniqueKey<UsersRecord> KEY_USERS_PRIMARY = UniqueKeys0.KEY_USERS_PRIMARY;

    // -------------------------------------------------------------------------
    // FOREIGN KEY definitions
    // -------------------------------------------------------------------------

    public static final ForeignKey<CategoriesRecord, ImagesRecord> CATEGORIES_IBFK_5 = ForeignKeys0.CATEGORIES_IBFK_5;
    public static final ForeignKey<CategoriesContestsRecord, CategoriesRecord> CATEGORIES_CONTESTS_IBFK_1 = ForeignKeys0.CATEGORIES_CONTESTS_IBFK_1;
    public static final ForeignKey<CategoriesContestsRecord, ContestsRecord> CATEGORIES_CONTESTS_IBFK_2 = ForeignKeys0.CATEGORIES_CONTESTS_IBFK_2;
    public static final ForeignKey<ChallengeAnswerOptionsRecord, ChallengeQuestionsRecord> CHALLENGE_ANSWER_OPTIONS_IDFK_2 = ForeignKeys0.CHALLENGE_ANSWER_OPTIONS_IDFK_2;
    public static final ForeignKey<ChallengeAnswerOptionsRecord, AnswerOptionsRecord> CHALLENGE_ANSWER_OPTIONS_IDFK_1 = ForeignKeys0.CHALLENGE_ANSWER_OPTIONS_IDFK_1;
    public static final ForeignKey<ChallengeInvitesRecord, ChallengeJoustsRecord> CHALLENGE_INVITES_IDFK_1 = ForeignKeys0.CHALLENGE_INVITES_IDFK_1;
    public static final ForeignKey<ChallengeInvitesRecord, ChallengeAnswerOptionsRecord> CHALLENGE_INVITES_IDFK_2 = ForeignKeys0.CHALLENGE_INVITES_IDFK_2;
    public static final ForeignKey<ChallengeInvitesRecord, ChallengeUserJoustsRecord> CHALLENGE_INVITES_IDFK_3 = ForeignKeys0.CHALLENGE_INVITES_IDFK_3;
    public static final ForeignKey<ChallengeBraredorResolutionQueueRecord, ChallengeJoustsRecord> CHALLENGE_BRAREDOR_RESOLUTION_QUEUE_IDFK_1 = ForeignKeys0.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE_IDFK_1;
    public static final ForeignKey<ChallengeJoustsRecord, ContestsRecord> CHALLENGE_JOUSTS_IDFK_4 = ForeignKeys0.CHALLENGE_JOUSTS_IDFK_4;
    public static final ForeignKey<ChallengeJoustsRecord, UsersRecord> CHALLENGE_JOUSTS_IDFK_5 = ForeignKeys0.CHALLENGE_JOUSTS_IDFK_5;
    public static final ForeignKey<ChallengeJoustsRecord, JoustsRecord> CHALLENGE_JOUSTS_IDFK_3 = ForeignKeys0.CHALLENGE_JOUSTS_IDFK_3;

    private static class ForeignKeys0 extends AbstractKeys {
        public static final ForeignKey<CategoriesRecord, ImagesRecord> CATEGORIES_IBFK_5 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Categories.CATEGORIES, Categories.CATEGORIES.BACKGROUND_IMAGE_ID);
        public static final ForeignKey<CategoriesContestsRecord, CategoriesRecord> CATEGORIES_CONTESTS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CATEGORIES_PRIMARY, CategoriesContests.CATEGORIES_CONTESTS, CategoriesContests.CATEGORIES_CONTESTS.CATEGORY_ID);
        public static final ForeignKey<CategoriesContestsRecord, ContestsRecord> CATEGORIES_CONTESTS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, CategoriesContests.CATEGORIES_CONTESTS, CategoriesContests.CATEGORIES_CONTESTS.CONTEST_ID);
        public static final ForeignKey<ChallengeAnswerOptionsRecord, ChallengeQuestionsRecord> CHALLENGE_ANSWER_OPTIONS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_QUESTIONS_PRIMARY, ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS, ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.CHALLENGE_QUESTION_ID);
        public static final ForeignKey<ChallengeAnswerOptionsRecord, AnswerOptionsRecord> CHALLENGE_ANSWER_OPTIONS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTIONS_PRIMARY, ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS, ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID);
        public static final ForeignKey<ChallengeInvitesRecord, ChallengeJoustsRecord> CHALLENGE_INVITES_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, ChallengeInvites.CHALLENGE_INVITES, ChallengeInvites.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<ChallengeInvitesRecord, ChallengeAnswerOptionsRecord> CHALLENGE_INVITES_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_ANSWER_OPTIONS_PRIMARY, ChallengeInvites.CHALLENGE_INVITES, ChallengeInvites.CHALLENGE_INVITES.CHALLENGE_ANSWER_OPTION_ID);
        public static final ForeignKey<ChallengeInvitesRecord, ChallengeUserJoustsRecord> CHALLENGE_INVITES_IDFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_USER_JOUSTS_PRIMARY, ChallengeInvites.CHALLENGE_INVITES, ChallengeInvites.CHALLENGE_INVITES.CHALLENGE_USER_BRAREDOR_ID);
        public static final ForeignKey<ChallengeBraredorResolutionQueueRecord, ChallengeJoustsRecord> CHALLENGE_BRAREDOR_RESOLUTION_QUEUE_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE, ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<ChallengeJoustsRecord, ContestsRecord> CHALLENGE_JOUSTS_IDFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ChallengeJousts.CHALLENGE_JOUSTS, ChallengeJousts.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID);
        public static final ForeignKey<ChallengeJoustsRecord, UsersRecord> CHALLENGE_JOUSTS_IDFK_5 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, ChallengeJousts.CHALLENGE_JOUSTS, ChallengeJousts.CHALLENGE_JOUSTS.CHALLENGER_USER_ID);
        public static final ForeignKey<ChallengeJoustsRecord, JoustsRecord> CHALLENGE_JOUSTS_IDFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_JOUSTS_PRIMARY, ChallengeJousts.CHALLENGE_JOUSTS, ChallengeJousts.CHALLENGE_JOUSTS.BRAREDOR_ID);
        public static final ForeignKey<ChallengeJoustsRecord, StringsRecord> CHALLENGE_JOUSTS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, ChallengeJousts.CHALLENGE_JOUSTS, ChallengeJousts.CHALLENGE_JOUSTS.DESCRIPTION_STRING_ID);
        public static final ForeignKey<ChallengeJoustsRecord, ImagesRecord> CHALLENGE_JOUSTS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ChallengeJousts.CHALLENGE_JOUSTS, ChallengeJousts.CHALLENGE_JOUSTS.ICON_IMAGE_ID);
        public static final ForeignKey<ChallengeJoustsQuestionsRecord, ChallengeJoustsRecord> CHALLENGE_JOUSTS_QUESTIONS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS, ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<ChallengeJoustsQuestionsRecord, ChallengeQuestionsRecord> CHALLENGE_JOUSTS_QUESTIONS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_QUESTIONS_PRIMARY, ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS, ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID);
        public static final ForeignKey<ChallengeQuestionsRecord, QuestionsRecord> CHALLENGE_QUESTIONS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_QUESTIONS_PRIMARY, ChallengeQuestions.CHALLENGE_QUESTIONS, ChallengeQuestions.CHALLENGE_QUESTIONS.QUESTION_ID);
        public static final ForeignKey<ChallengeUserJoustsRecord, ChallengeJoustsRecord> CHALLENGE_USER_JOUSTS_IDKF_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, ChallengeUserJousts.CHALLENGE_USER_JOUSTS, ChallengeUserJousts.CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<ChallengeUserJoustsRecord, PointPoolsRecord> CHALLENGE_USER_JOUSTS_IDKF_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_POINT_POOLS_PRIMARY, ChallengeUserJousts.CHALLENGE_USER_JOUSTS, ChallengeUserJousts.CHALLENGE_USER_JOUSTS.POINT_POOL_ID);
        public static final ForeignKey<ChallengeUserJoustsRecord, AnswerOptionOutcomesRecord> CHALLENGE_USER_JOUSTS_IDKF_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY, ChallengeUserJousts.CHALLENGE_USER_JOUSTS, ChallengeUserJousts.CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID);
        public static final ForeignKey<ChallengeUserJoustsAnswerOptionsRecord, ChallengeUserJoustsRecord> CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_USER_JOUSTS_PRIMARY, ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS, ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID);
        public static final ForeignKey<ChallengeUserJoustsAnswerOptionsRecord, ChallengeAnswerOptionsRecord> CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_ANSWER_OPTIONS_PRIMARY, ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS, ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID);
        public static final ForeignKey<ContestImportDetailsRecord, ContestsRecord> CONTEST_IMPORT_DETAILS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestImportDetails.CONTEST_IMPORT_DETAILS, ContestImportDetails.CONTEST_IMPORT_DETAILS.CONTEST_ID);
        public static final ForeignKey<ContestImportDetailsRecord, ContestTemplatesRecord> CONTEST_IMPORT_DETAILS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_TEMPLATES_PRIMARY, ContestImportDetails.CONTEST_IMPORT_DETAILS, ContestImportDetails.CONTEST_IMPORT_DETAILS.CONTEST_TEMPLATE_ID);
        public static final ForeignKey<ContestImportDetailsRecord, WeeksRecord> CONTEST_IMPORT_DETAILS_IDFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_WEEKS_PRIMARY, ContestImportDetails.CONTEST_IMPORT_DETAILS, ContestImportDetails.CONTEST_IMPORT_DETAILS.WEEK_ID);
        public static final ForeignKey<ContestImportDetailsRecord, PagesRecord> CONTEST_IMPORT_DETAILS_IDFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAGES_PRIMARY, ContestImportDetails.CONTEST_IMPORT_DETAILS, ContestImportDetails.CONTEST_IMPORT_DETAILS.EVENT_PAGE_ID);
        public static final ForeignKey<ContestLeaderboardRanksRecord, ContestLeaderboardsRecord> CONTEST_LEADERBOARD_RANKS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_LEADERBOARDS_PRIMARY, ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS, ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID);
        public static final ForeignKey<ContestLeaderboardRanksRecord, UsersRecord> CONTEST_LEADERBOARD_RANKS_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS, ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID);
        public static final ForeignKey<ContestLeaderboardsRecord, ContestsRecord> CONTEST_LEADERBOARDS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestLeaderboards.CONTEST_LEADERBOARDS, ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID);
        public static final ForeignKey<ContestLeaderboardsRecord, StringsRecord> CONTEST_LEADERBOARDS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, ContestLeaderboards.CONTEST_LEADERBOARDS, ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID);
        public static final ForeignKey<ContestPrizeDetailsRecord, ContestsRecord> CONTEST_PRIZE_DETAILS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestPrizeDetails.CONTEST_PRIZE_DETAILS, ContestPrizeDetails.CONTEST_PRIZE_DETAILS.CONTEST_ID);
        public static final ForeignKey<ContestPrizeDetailsRecord, ContestsRecord> CONTEST_PRIZE_DETAILS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestPrizeDetails.CONTEST_PRIZE_DETAILS, ContestPrizeDetails.CONTEST_PRIZE_DETAILS.NET_WINNINGS_AWARDED_CONTEST_ID);
        public static final ForeignKey<ContestPrizeDetailsRecord, ContestPrizeTypesRecord> CONTEST_PRIZE_DETAILS_TYPES_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_PRIZE_TYPES_PRIMARY, ContestPrizeDetails.CONTEST_PRIZE_DETAILS, ContestPrizeDetails.CONTEST_PRIZE_DETAILS.CONTEST_PRIZE_TYPE_ID);
        public static final ForeignKey<ContestPrizesRecord, ContestsRecord> CONTEST_PRIZES_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestPrizes.CONTEST_PRIZES, ContestPrizes.CONTEST_PRIZES.CONTEST_ID);
        public static final ForeignKey<ContestPrizesRecord, ContestsRecord> CONTEST_PRIZES_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestPrizes.CONTEST_PRIZES, ContestPrizes.CONTEST_PRIZES.PRIZE_POINTS_CONTEST_ID);
    }
}
