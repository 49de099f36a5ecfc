package com.braredor.database.schema;
import com.braredor.database.schema.tables.AnswerOptionResolutionQueue;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.AnswerStats;
import com.braredor.database.schema.tables.AuthenticationTokens;
import com.braredor.database.schema.tables.BankTransactions;
import com.braredor.database.schema.tables.Banks;
import com.braredor.database.schema.tables.Banners;
import com.braredor.database.schema.tables.Categories;
import com.braredor.database.schema.tables.SportsdataWeeks;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Tags;
import com.braredor.database.schema.tables.TeamGroupTypes;
import com.braredor.database.schema.tables.TeamGroups;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.TicketsExchangeRules;
import com.braredor.database.schema.tables.TicketsExchangeTransactions;
import com.braredor.database.schema.tables.TimeUnits;
import com.braredor.database.schema.tables.UserJousts;
import com.braredor.database.schema.tables.UserJoustsAnswerOptionResolutionQueue;
import com.braredor.database.schema.tables.UserJoustsAnswerOptions;
import com.braredor.database.schema.tables.UserMatchingRealTimeDetails;
import com.braredor.database.schema.tables.Users;
import com.braredor.database.schema.tables.UsersAuthorities;
import com.braredor.database.schema.tables.Weeks;
import com.braredor.database.schema.tables.WeeksContests;
import com.braredor.database.schema.tables.records.AnswerOptionOutcomesRecord;
import com.braredor.database.schema.tables.records.AnswerOptionResolutionQueueRecord;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;
import com.braredor.database.schema.tables.records.AnswerStatsRecord;
import com.braredor.database.schema.tables.records.AuthenticationTokensRecord;
import com.braredor.database.schema.tables.records.BankTransactionTypesRecord;
import com.braredor.database.schema.tables.records.BankTransactionsRecord;
import com.braredor.database.schema.tables.records.BankUnitTypesRecord;
import com.braredor.database.schema.tables.records.BanksRecord;
import com.braredor.database.schema.tables.records.BannersRecord;
import com.braredor.database.schema.tables.records.CategoriesRecord;
import com.braredor.database.schema.tables.records.CategoryTypesRecord;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.database.schema.tables.records.ImagesRecord;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.database.schema.tables.records.QuestionsRecord;
import com.braredor.database.schema.tables.records.SportsdataAnswerOptionImportsRecord;
import com.braredor.database.schema.tables.records.SportsdataWeeksRecord;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.database.schema.tables.records.TagsRecord;
import com.braredor.database.schema.tables.records.TeamGroupTypesRecord;
import com.braredor.database.schema.tables.records.TeamGroupsRecord;
import com.braredor.database.schema.tables.records.TeamsRecord;
import com.braredor.database.schema.tables.records.TicketsExchangeRulesRecord;
import com.braredor.database.schema.tables.records.TicketsExchangeTransactionsRecord;
import com.braredor.database.schema.tables.records.TimeUnitsRecord;
import com.braredor.database.schema.tables.records.UserJoustsAnswerOptionResolutionQueueRecord;
import com.braredor.database.schema.tables.records.UserJoustsAnswerOptionsRecord;
import com.braredor.database.schema.tables.records.UserJoustsRecord;
import com.braredor.database.schema.tables.records.UserMatchingRealTimeDetailsRecord;
import com.braredor.database.schema.tables.records.UsersAuthoritiesRecord;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.database.schema.tables.records.WeeksContestsRecord;
import com.braredor.database.schema.tables.records.WeeksRecord;

import org.jooq.ForeignKey;
import org.jooq.UniqueKey;
import org.jooq.impl.AbstractKeys;

/**
 * A class modelling foreign key relationships between tables of the <code>braredor</code>
 * schema
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Keys {

	// -------------------------------------------------------------------------
	// UNIQUE and PRIMARY KEY definitions
	// -------------------------------------------------------------------------

    public static final UniqueKey<SportsdataWeeksRecord> KEY_SPORTSDATA_WEEKS_SPORTSDATA_WEEKS_UNIQUE_IDX = UniqueKeys0.KEY_SPORTSDATA_WEEKS_SPORTSDATA_WEEKS_UNIQUE_IDX;
    public static final UniqueKey<StringsRecord> KEY_STRINGS_PRIMARY = UniqueKeys0.KEY_STRINGS_PRIMARY;
    public static final UniqueKey<TagsRecord> KEY_TAGS_PRIMARY = UniqueKeys0.KEY_TAGS_PRIMARY;
    public static final UniqueKey<TeamGroupTypesRecord> KEY_TEAM_GROUP_TYPES_PRIMARY = UniqueKeys0.KEY_TEAM_GROUP_TYPES_PRIMARY;
    public static final UniqueKey<TeamGroupsRecord> KEY_TEAM_GROUPS_PRIMARY = UniqueKeys0.KEY_TEAM_GROUPS_PRIMARY;
    public static final UniqueKey<TeamsRecord> KEY_TEAMS_PRIMARY = UniqueKeys0.KEY_TEAMS_PRIMARY;
    public static final UniqueKey<TeamsRecord> KEY_TEAMS_SPORTSDATA_TEAM_ID = UniqueKeys0.KEY_TEAMS_SPORTSDATA_TEAM_ID;
    public static final UniqueKey<TicketsExchangeRulesRecord> KEY_TICKETS_EXCHANGE_RULES_PRIMARY = UniqueKeys0.KEY_TICKETS_EXCHANGE_RULES_PRIMARY;
    public static final UniqueKey<TicketsExchangeTransactionsRecord> KEY_TICKETS_EXCHANGE_TRANSACTIONS_PRIMARY = UniqueKeys0.KEY_TICKETS_EXCHANGE_TRANSACTIONS_PRIMARY;
    public static final UniqueKey<TimeUnitsRecord> KEY_TIME_UNITS_PRIMARY = UniqueKeys0.KEY_TIME_UNITS_PRIMARY;
    public static final UniqueKey<UserJoustsRecord> KEY_USER_JOUSTS_PRIMARY = UniqueKeys0.KEY_USER_JOUSTS_PRIMARY;
    public static final UniqueKey<UserJoustsAnswerOptionResolutionQueueRecord> KEY_USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE_PRIMARY = UniqueKeys0.KEY_USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE_PRIMARY;
    public static final UniqueKey<UserJoustsAnswerOptionsRecord> KEY_USER_JOUSTS_ANSWER_OPTIONS_PRIMARY = UniqueKeys0.KEY_USER_JOUSTS_ANSWER_OPTIONS_PRIMARY;
    public static final UniqueKey<UserMatchingRealTimeDetailsRecord> KEY_USER_MATCHING_REAL_TIME_DETAILS_PRIMARY = UniqueKeys0.KEY_USER_MATCHING_REAL_TIME_DETAILS_PRIMARY;
    public static final UniqueKey<UsersRecord> KEY_USERS_PRIMARY = UniqueKeys0.KEY_USERS_PRIMARY;
    public static final UniqueKey<UsersRecord> KEY_USERS_DISPLAY_NAME = UniqueKeys0.KEY_USERS_DISPLAY_NAME;
    public static final UniqueKey<UsersRecord> KEY_USERS_CONFIRMED_EMAIL_ADDRESS_ID = UniqueKeys0.KEY_USERS_CONFIRMED_EMAIL_ADDRESS_ID;
    public static final UniqueKey<UsersRecord> KEY_USERS_UNCONFIRMED_EMAIL_ADDRESS_ID = UniqueKeys0.KEY_USERS_UNCONFIRMED_EMAIL_ADDRESS_ID;
    public static final UniqueKey<UsersRecord> KEY_USERS_USERS_EMAIL_ADDRESS_INDEX = UniqueKeys0.KEY_USERS_USERS_EMAIL_ADDRESS_INDEX;
    public static final UniqueKey<UsersRecord> KEY_USERS_FACEBOOK_USER_ID = UniqueKeys0.KEY_USERS_FACEBOOK_USER_ID;
    public static final UniqueKey<UsersAuthoritiesRecord> KEY_USERS_AUTHORITIES_PRIMARY = UniqueKeys0.KEY_USERS_AUTHORITIES_PRIMARY;
    public static final UniqueKey<WeeksRecord> KEY_WEEKS_PRIMARY = UniqueKeys0.KEY_WEEKS_PRIMARY;
    public static final UniqueKey<WeeksRecord> KEY_WEEKS_UNIQUE_IDX = UniqueKeys0.KEY_WEEKS_UNIQUE_IDX;

	// -------------------------------------------------------------------------
	// Holder classes for the key definitions
	// -------------------------------------------------------------------------

	private static class UniqueKeys0 extends AbstractKeys {
		public static final UniqueKey<SportsdataWeeksRecord> KEY_SPORTSDATA_WEEKS_SPORTSDATA_WEEKS_UNIQUE_IDX = createUniqueKey(SportsdataWeeks.SPORTSDATA_WEEKS, SportsdataWeeks.SPORTSDATA_WEEKS.SPORTSDATA_SPORT_ID, SportsdataWeeks.SPORTSDATA_WEEKS.YEAR, SportsdataWeeks.SPORTSDATA_WEEKS.SEASON, SportsdataWeeks.SPORTSDATA_WEEKS.WEEK);
		public static final UniqueKey<StringsRecord> KEY_STRINGS_PRIMARY = createUniqueKey(Strings.STRINGS, Strings.STRINGS.LOGICAL_ID, Strings.STRINGS.LANGUAGE_CODE_ID);
		public static final UniqueKey<TagsRecord> KEY_TAGS_PRIMARY = createUniqueKey(Tags.TAGS, Tags.TAGS.ID);
		public static final UniqueKey<TeamGroupTypesRecord> KEY_TEAM_GROUP_TYPES_PRIMARY = createUniqueKey(TeamGroupTypes.TEAM_GROUP_TYPES, TeamGroupTypes.TEAM_GROUP_TYPES.ID);
		public static final UniqueKey<TeamGroupsRecord> KEY_TEAM_GROUPS_PRIMARY = createUniqueKey(TeamGroups.TEAM_GROUPS, TeamGroups.TEAM_GROUPS.ID);
		public static final UniqueKey<TeamsRecord> KEY_TEAMS_PRIMARY = createUniqueKey(Teams.TEAMS, Teams.TEAMS.ID);
		public static final UniqueKey<TeamsRecord> KEY_TEAMS_SPORTSDATA_TEAM_ID = createUniqueKey(Teams.TEAMS, Teams.TEAMS.SPORTSDATA_TEAM_ID);
		public static final UniqueKey<TicketsExchangeRulesRecord> KEY_TICKETS_EXCHANGE_RULES_PRIMARY = createUniqueKey(TicketsExchangeRules.TICKETS_EXCHANGE_RULES, TicketsExchangeRules.TICKETS_EXCHANGE_RULES.ID);
		public static final UniqueKey<TicketsExchangeTransactionsRecord> KEY_TICKETS_EXCHANGE_TRANSACTIONS_PRIMARY = createUniqueKey(TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS, TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS.ID);
		public static final UniqueKey<TimeUnitsRecord> KEY_TIME_UNITS_PRIMARY = createUniqueKey(TimeUnits.TIME_UNITS, TimeUnits.TIME_UNITS.ID);
		public static final UniqueKey<UserJoustsRecord> KEY_USER_JOUSTS_PRIMARY = createUniqueKey(UserJousts.USER_JOUSTS, UserJousts.USER_JOUSTS.ID);
		public static final UniqueKey<UserJoustsAnswerOptionResolutionQueueRecord> KEY_USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE_PRIMARY = createUniqueKey(UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE, UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE.ID);
		public static final UniqueKey<UserJoustsAnswerOptionsRecord> KEY_USER_JOUSTS_ANSWER_OPTIONS_PRIMARY = createUniqueKey(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS, UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID, UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID);
		public static final UniqueKey<UserMatchingRealTimeDetailsRecord> KEY_USER_MATCHING_REAL_TIME_DETAILS_PRIMARY = createUniqueKey(UserMatchingRealTimeDetails.USER_MATCHING_REAL_TIME_DETAILS, UserMatchingRealTimeDetails.USER_MATCHING_REAL_TIME_DETAILS.ID);
		public static final UniqueKey<UsersRecord> KEY_USERS_PRIMARY = createUniqueKey(Users.USERS, Users.USERS.ID);
		public static final UniqueKey<UsersRecord> KEY_USERS_DISPLAY_NAME = createUniqueKey(Users.USERS, Users.USERS.DISPLAY_NAME);
		public static final UniqueKey<UsersRecord> KEY_USERS_CONFIRMED_EMAIL_ADDRESS_ID = createUniqueKey(Users.USERS, Users.USERS.CONFIRMED_EMAIL_ADDRESS_ID);
		public static final UniqueKey<UsersRecord> KEY_USERS_UNCONFIRMED_EMAIL_ADDRESS_ID = createUniqueKey(Users.USERS, Users.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID);
		public static final UniqueKey<UsersRecord> KEY_USERS_USERS_EMAIL_ADDRESS_INDEX = createUniqueKey(Users.USERS, Users.USERS.EMAIL_ADDRESS_ID);
		public static final UniqueKey<UsersRecord> KEY_USERS_FACEBOOK_USER_ID = createUniqueKey(Users.USERS, Users.USERS.FACEBOOK_USER_ID);
		public static final UniqueKey<UsersAuthoritiesRecord> KEY_USERS_AUTHORITIES_PRIMARY = createUniqueKey(UsersAuthorities.USERS_AUTHORITIES, UsersAuthorities.USERS_AUTHORITIES.USER_ID, UsersAuthorities.USERS_AUTHORITIES.AUTHORITY_ID);
		public static final UniqueKey<WeeksRecord> KEY_WEEKS_PRIMARY = createUniqueKey(Weeks.WEEKS, Weeks.WEEKS.ID);
		public static final UniqueKey<WeeksRecord> KEY_WEEKS_UNIQUE_IDX = createUniqueKey(Weeks.WEEKS, Weeks.WEEKS.WEEK, Weeks.WEEKS.SPORT_ID, Weeks.WEEKS.YEAR, Weeks.WEEKS.SEASON);
		public static final UniqueKey<WeeksContestsRecord> KEY_WEEKS_CONTESTS_PRIMARY = createUniqueKey(WeeksContests.WEEKS_CONTESTS, WeeksContests.WEEKS_CONTESTS.WEEK_ID, WeeksContests.WEEKS_CONTESTS.CONTEST_ID);
	}

	private static class ForeignKeys0 extends AbstractKeys {
		public static final ForeignKey<AnswerOptionResolutionQueueRecord, AnswerOptionsRecord> ANSWER_OPTION_RESOLUTION_QUEUE_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTIONS_PRIMARY, AnswerOptionResolutionQueue.ANSWER_OPTION_RESOLUTION_QUEUE, AnswerOptionResolutionQueue.ANSWER_OPTION_RESOLUTION_QUEUE.ANSWER_OPTION_ID);
		public static final ForeignKey<AnswerOptionsRecord, QuestionsRecord> ANSWER_OPTIONS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_QUESTIONS_PRIMARY, AnswerOptions.ANSWER_OPTIONS, AnswerOptions.ANSWER_OPTIONS.QUESTION_ID);
		public static final ForeignKey<AnswerOptionsRecord, StringsRecord> ANSWER_OPTIONS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, AnswerOptions.ANSWER_OPTIONS, AnswerOptions.ANSWER_OPTIONS.DESCRIPTION_STRING_ID);
		public static final ForeignKey<AnswerOptionsRecord, ImagesRecord> ANSWER_OPTIONS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, AnswerOptions.ANSWER_OPTIONS, AnswerOptions.ANSWER_OPTIONS.ICON_IMAGE_ID);
		public static final ForeignKey<AnswerOptionsRecord, AnswerOptionOutcomesRecord> ANSWER_OPTIONS_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY, AnswerOptions.ANSWER_OPTIONS, AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID);
		public static final ForeignKey<AnswerOptionsRecord, SportsdataAnswerOptionImportsRecord> ANSWER_OPTIONS_IBFK_5 = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTSDATA_ANSWER_OPTION_IMPORTS_PRIMARY, AnswerOptions.ANSWER_OPTIONS, AnswerOptions.ANSWER_OPTIONS.SPORTSDATA_ANSWER_OPTION_IMPORT_ID);
		public static final ForeignKey<AnswerStatsRecord, ContestsRecord> ANSWER_STATS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, AnswerStats.ANSWER_STATS, AnswerStats.ANSWER_STATS.CONTEST_ID);
		public static final ForeignKey<AnswerStatsRecord, JoustsRecord> ANSWER_STATS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_JOUSTS_PRIMARY, AnswerStats.ANSWER_STATS, AnswerStats.ANSWER_STATS.BRAREDOR_ID);
		public static final ForeignKey<AnswerStatsRecord, AnswerOptionsRecord> ANSWER_STATS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTIONS_PRIMARY, AnswerStats.ANSWER_STATS, AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID);
		public static final ForeignKey<AuthenticationTokensRecord, UsersRecord> AUTHENTICATION_TOKENS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, AuthenticationTokens.AUTHENTICATION_TOKENS, AuthenticationTokens.AUTHENTICATION_TOKENS.USER_ID);
		public static final ForeignKey<BankTransactionsRecord, BanksRecord> BANK_TRANSACTIONS_IDFK1 = createForeignKey(com.braredor.database.schema.Keys.KEY_BANKS_PRIMARY, BankTransactions.BANK_TRANSACTIONS, BankTransactions.BANK_TRANSACTIONS.BANK_ID);
		public static final ForeignKey<BankTransactionsRecord, BankTransactionTypesRecord> BANK_TRANSACTIONS_IDFK2 = createForeignKey(com.braredor.database.schema.Keys.KEY_BANK_TRANSACTION_TYPES_PRIMARY, BankTransactions.BANK_TRANSACTIONS, BankTransactions.BANK_TRANSACTIONS.BANK_TRANSACTION_TYPE_ID);
		public static final ForeignKey<BankTransactionsRecord, ContestsRecord> BANK_TRANSACTIONS_IDFK3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, BankTransactions.BANK_TRANSACTIONS, BankTransactions.BANK_TRANSACTIONS.CONTEST_ID);
		public static final ForeignKey<BanksRecord, UsersRecord> BANKS_IDFK1 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, Banks.BANKS, Banks.BANKS.USER_ID);
		public static final ForeignKey<BanksRecord, BankUnitTypesRecord> BANKS_IDFK2 = createForeignKey(com.braredor.database.schema.Keys.KEY_BANK_UNIT_TYPES_PRIMARY, Banks.BANKS, Banks.BANKS.BANK_UNIT_TYPE_ID);
		public static final ForeignKey<BannersRecord, ImagesRecord> BANNERS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Banners.BANNERS, Banners.BANNERS.IMAGE_ID);
		public static final ForeignKey<BannersRecord, StringsRecord> BANNERS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Banners.BANNERS, Banners.BANNERS.DESCRIPTION_STRING_ID);
		public static final ForeignKey<CategoriesRecord, CategoryTypesRecord> CATEGORIES_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CATEGORY_TYPES_PRIMARY, Categories.CATEGORIES, Categories.CATEGORIES.CATEGORY_TYPE_ID);
		public static final ForeignKey<CategoriesRecord, StringsRecord> CATEGORIES_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Categories.CATEGORIES, Categories.CATEGORIES.NAME_STRING_ID);
		public static final ForeignKey<CategoriesRecord, StringsRecord> CATEGORIES_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Categories.CATEGORIES, Categories.CATEGORIES.DESCRIPTION_STRING_ID);
		public static final ForeignKey<CategoriesRecord, ImagesRecord> CATEGORIES_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Categories.CATEGORIES, Categories.CATEGORIES.ICON_ID);
	}
}
