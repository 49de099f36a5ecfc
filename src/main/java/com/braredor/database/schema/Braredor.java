/*
 * Describes the jOOQ schema named braredor as one shared object and exposes the table objects that
 * belong to it. The single instance is built when the class initializes and is reached through the
 * BRAREDOR constant, because the constructor is private. getTables is the public entry point: it
 * calls getTables0, which gathers the static constant of each generated table class into a
 * fixed-size list, and then copies that list into a new ArrayList for the caller. The table
 * constants are read only inside getTables0, so loading this class does not initialize the table
 * classes; that happens on the first getTables call.
 */
package com.braredor.database.schema;

import com.braredor.database.schema.tables.AlertNotificationEmailAddresses;
import com.braredor.database.schema.tables.AnswerOptionOutcomes;
import com.braredor.database.schema.tables.AnswerOptionResolutionQueue;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.AnswerStats;
import com.braredor.database.schema.tables.AuthenticationTokens;
import com.braredor.database.schema.tables.Authorities;
import com.braredor.database.schema.tables.BankTransactionTypes;
import com.braredor.database.schema.tables.BankTransactions;
import com.braredor.database.schema.tables.BankUnitTypes;
import com.braredor.database.schema.tables.Banks;
import com.braredor.database.schema.tables.BannerPlacements;
import com.braredor.database.schema.tables.Banners;
import com.braredor.database.schema.tables.BigStrings;
import com.braredor.database.schema.tables.Categories;
import com.braredor.database.schema.tables.CategoriesContests;
import com.braredor.database.schema.tables.CategoryTypes;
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
import com.braredor.database.schema.tables.ContestPrizeTypes;
import com.braredor.database.schema.tables.ContestPrizes;
import com.braredor.database.schema.tables.ContestRequest;
import com.braredor.database.schema.tables.ContestRequestLog;
import com.braredor.database.schema.tables.ContestRequestStatus;
import com.braredor.database.schema.tables.ContestResolutionQueue;
import com.braredor.database.schema.tables.ContestTemplateSportsdataImportTypes;
import com.braredor.database.schema.tables.ContestTemplates;
import com.braredor.database.schema.tables.ContestTypes;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.ContestsGroups;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.ContestsJoustsAnswerOptions;
import com.braredor.database.schema.tables.ContestsTransactionFeeHistory;
import com.braredor.database.schema.tables.Currencies;
import com.braredor.database.schema.tables.EmailAddresses;
import com.braredor.database.schema.tables.EmailConfirmationTokens;
import com.braredor.database.schema.tables.EmailInvitationContest;
import com.braredor.database.schema.tables.EmailNotificationSettings;
import com.braredor.database.schema.tables.EmailSendQueue;
import com.braredor.database.schema.tables.EmailSubscriptionQueue;
import com.braredor.database.schema.tables.EventStatuses;
import com.braredor.database.schema.tables.FeaturedContestPages;
import com.braredor.database.schema.tables.Feedbacks;
import com.braredor.database.schema.tables.FilteredContests;
import com.braredor.database.schema.tables.FollowedUsers;
import com.braredor.database.schema.tables.Groups;
import com.braredor.database.schema.tables.GroupsUsers;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.ImportConfiguration;
import com.braredor.database.schema.tables.ImportEventPageLinkMappings;
import com.braredor.database.schema.tables.ImportBraredorMappings;
import com.braredor.database.schema.tables.ImportSportsEventInterim;
import com.braredor.database.schema.tables.BraredorDescriptionTemplate;
import com.braredor.database.schema.tables.BraredorFeedSportFilterSettings;
import com.braredor.database.schema.tables.BraredorFeedTeamsFilterSettings;
import com.braredor.database.schema.tables.BraredorInvites;
import com.braredor.database.schema.tables.BraredorTemplateTypes;
import com.braredor.database.schema.tables.Jousts;
import com.braredor.database.schema.tables.JoustsQuestions;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.LastLongerQueue;
import com.braredor.database.schema.tables.MarketplaceCategories;
import com.braredor.database.schema.tables.MarketplaceImages;
import com.braredor.database.schema.tables.MarketplaceItems;
import com.braredor.database.schema.tables.Notifications;
import com.braredor.database.schema.tables.NotificationsChallengeReceived;
import com.braredor.database.schema.tables.NotificationsChallengeResolved;
import com.braredor.database.schema.tables.NotificationsChallengeResponse;
import com.braredor.database.schema.tables.NotificationsContestAwards;
import com.braredor.database.schema.tables.NotificationsContestCreator;
import com.braredor.database.schema.tables.NotificationsContestPointReload;
import com.braredor.database.schema.tables.NotificationsContestRequest;
import com.braredor.database.schema.tables.NotificationsBraredorResolved;
import com.braredor.database.schema.tables.NotificationsPointsGranted;
import com.braredor.database.schema.tables.NotificationsUserFollowed;
import com.braredor.database.schema.tables.OrderLines;
import com.braredor.database.schema.tables.Orders;
import com.braredor.database.schema.tables.PageLeaderboardRanks;
import com.braredor.database.schema.tables.PageLeaderboards;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.PagesJousts;
import com.braredor.database.schema.tables.PagesPageLinks;
import com.braredor.database.schema.tables.PasswordAlgorithms;
import com.braredor.database.schema.tables.PasswordResetTokens;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.database.schema.tables.PointGrantTypes;
import com.braredor.database.schema.tables.PointGrants;
import com.braredor.database.schema.tables.PointPools;
import com.braredor.database.schema.tables.PointPoolsStats;
import com.braredor.database.schema.tables.Products;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Promotions;
import com.braredor.database.schema.tables.QuestionTypes;
import com.braredor.database.schema.tables.Questions;
import com.braredor.database.schema.tables.QuestionsView;
import com.braredor.database.schema.tables.RetractedPointGrants;
import com.braredor.database.schema.tables.SchemaEvolutions;
import com.braredor.database.schema.tables.SportApiDataMonitoringTypes;
import com.braredor.database.schema.tables.SportApiDataMonitoringTypesTimeParams;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.SportsApiContentTypes;
import com.braredor.database.schema.tables.SportsApiDetails;
import com.braredor.database.schema.tables.SportsApiFeedConfig;
import com.braredor.database.schema.tables.SportsApiFetchTypes;
import com.braredor.database.schema.tables.SportsApiProvider;
import com.braredor.database.schema.tables.SportsApiResponseDetails;
import com.braredor.database.schema.tables.SportsApiSeasonsDetails;
import com.braredor.database.schema.tables.SportsApiSeasonsTypes;
import com.braredor.database.schema.tables.SportsEvents;
import com.braredor.database.schema.tables.SportsBraredorTemplateLink;
import com.braredor.database.schema.tables.SportsdataAnswerOptionImports;
import com.braredor.database.schema.tables.SportsdataEvents;
import com.braredor.database.schema.tables.SportsdataImportTypes;
import com.braredor.database.schema.tables.SportsdataOdds;
import com.braredor.database.schema.tables.SportsdataPeriodUnits;
import com.braredor.database.schema.tables.SportsdataQuestionImports;
import com.braredor.database.schema.tables.SportsdataRankings;
import com.braredor.database.schema.tables.SportsdataSports;
import com.braredor.database.schema.tables.SportsdataTeamGroups;
import com.braredor.database.schema.tables.SportsdataTeams;
import com.braredor.database.schema.tables.SportsdataTotalOptions;
import com.braredor.database.schema.tables.SportsdataWeeks;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.StripeCheckoutItems;
import com.braredor.database.schema.tables.StripeCheckoutSessions;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jooq.Table;
import org.jooq.impl.SchemaImpl;

/**
 * Suppresses compiler warnings across the class; the raw List and ArrayList in getTables would
 * otherwise raise unchecked and rawtypes warnings, and the all token covers the remaining
 * categories for compilers that recognise it.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Braredor extends SchemaImpl {

	// Fixed serialization version identifier for the class. Java compares it when a serialized
	// instance is read back, so changing the number makes objects written under the old value fail
	// to deserialize with an InvalidClassException. Keeping it unchanged keeps stored or
	// transmitted forms readable across rebuilds.
	private static final long serialVersionUID = 1722602074;

	/**
	 * The reference instance of <code>braredor</code>
	 */
	public static final Braredor BRAREDOR = new Braredor();

	/**
	 * No further instances allowed
	 */
	private Braredor() {
		// Hands the schema name to SchemaImpl, which keeps it as this schema's identifier; jOOQ
		// uses that name when it qualifies table references with their schema in rendered SQL. The
		// constructor is private and its only caller is the BRAREDOR initializer, so code
		// elsewhere in the program cannot create a second schema object through it and can compare
		// against BRAREDOR.
		super("braredor");
	}


	// Supplies this schema's tables to jOOQ code that asks a schema for its contents. The method
	// is final, so no subclass can swap in a different list, and with the only constructor private
	// no outside class can subclass the schema at all.
	@Override
	public final List<Table<?>> getTables() {
		// The list is raw-typed so the Table<?> entries from getTables0 can be added without
		// generic checks; returning it as List<Table<?>> is an unchecked conversion, which is why
		// the class suppresses unchecked and rawtypes warnings. A new list is created on each
		// call, so no result is shared between callers.
		List result = new ArrayList();
		// Copying is what makes the result resizable. The list from getTables0 comes from
		// Arrays.asList, whose size is fixed, so add or remove on it throws
		// UnsupportedOperationException, while add or remove on this copy succeeds and affects no
		// other list. For example, after getTables().add(t), a second getTables() call still
		// returns only the tables listed in getTables0.
		result.addAll(getTables0());
		// Returned without a wrapper, so the caller owns the list and may reorder, filter or
		// extend it freely.
		return result;
	}

	// Builds the table list itself by reading one static constant per generated table class. Each
	// reference initializes that class if it has not been initialized yet, so the first call is
	// the point at which every listed table class gets loaded. getTables adds the copying step on
	// top of this.
	private final List<Table<?>> getTables0() {
		// Arrays.asList wraps a new varargs array on every call, so entries come back in exactly
		// the order written here, and that is the order getTables callers see. A set on this list
		// writes through to that array, but its length cannot change. Adding a table means
		// importing its class and adding its constant to this argument list; a table left out here
		// does not appear in getTables.
		return Arrays.<Table<?>>asList(
			AlertNotificationEmailAddresses.ALERT_NOTIFICATION_EMAIL_ADDRESSES,
			AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES,
			AnswerOptionResolutionQueue.ANSWER_OPTION_RESOLUTION_QUEUE,
			AnswerOptions.ANSWER_OPTIONS,
			AnswerStats.ANSWER_STATS,
			AuthenticationTokens.AUTHENTICATION_TOKENS,
			Authorities.AUTHORITIES,
			BankTransactionTypes.BANK_TRANSACTION_TYPES,
			BankTransactions.BANK_TRANSACTIONS,
			BankUnitTypes.BANK_UNIT_TYPES,
			Banks.BANKS,
			BannerPlacements.BANNER_PLACEMENTS,
			Banners.BANNERS,
			BigStrings.BIG_STRINGS,
			Categories.CATEGORIES,
			CategoriesContests.CATEGORIES_CONTESTS,
			CategoryTypes.CATEGORY_TYPES,
			ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS,
			ChallengeInvites.CHALLENGE_INVITES,
			ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE,
			ChallengeJousts.CHALLENGE_JOUSTS,
			ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS,
			ChallengeQuestions.CHALLENGE_QUESTIONS,
			ChallengeUserJousts.CHALLENGE_USER_JOUSTS,
			ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS,
			ContestImportDetails.CONTEST_IMPORT_DETAILS,
			ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS,
			ContestLeaderboards.CONTEST_LEADERBOARDS,
			ContestPrizeDetails.CONTEST_PRIZE_DETAILS,
			ContestPrizeTypes.CONTEST_PRIZE_TYPES,
			ContestPrizes.CONTEST_PRIZES,
			ContestRequest.CONTEST_REQUEST,
			ContestRequestLog.CONTEST_REQUEST_LOG,
			ContestRequestStatus.CONTEST_REQUEST_STATUS,
			ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE,
			ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES,
			ContestTemplates.CONTEST_TEMPLATES,
			ContestTypes.CONTEST_TYPES,
			Contests.CONTESTS,
			ContestsGroups.CONTESTS_GROUPS,
			ContestsJousts.CONTESTS_JOUSTS,
			ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS,
			ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY,
			Currencies.CURRENCIES,
			EmailAddresses.EMAIL_ADDRESSES,
			EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS,
			EmailInvitationContest.EMAIL_INVITATION_CONTEST,
			EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS,
			EmailSendQueue.EMAIL_SEND_QUEUE,
			EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE,
			EventStatuses.EVENT_STATUSES,
			FeaturedContestPages.FEATURED_CONTEST_PAGES,
			Feedbacks.FEEDBACKS,
			FilteredContests.FILTERED_CONTESTS,
			FollowedUsers.FOLLOWED_USERS,
			Groups.GROUPS,
			GroupsUsers.GROUPS_USERS,
			Images.IMAGES,
			ImportConfiguration.IMPORT_CONFIGURATION,
			ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS,
			ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS,
			ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM,
			BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE,
			BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS,
			BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS,
			BraredorInvites.BRAREDOR_INVITES,
			BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES,
			Jousts.JOUSTS,
			JoustsQuestions.JOUSTS_QUESTIONS,
			LanguageCodes.LANGUAGE_CODES,
			LastLongerQueue.LAST_LONGER_QUEUE,
			MarketplaceCategories.MARKETPLACE_CATEGORIES,
			MarketplaceImages.MARKETPLACE_IMAGES,
			MarketplaceItems.MARKETPLACE_ITEMS,
			Notifications.NOTIFICATIONS,
			NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED,
			NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED,
			NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE,
			NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS,
			NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR,
			NotificationsContestPointReload.NOTIFICATIONS_CONTEST_POINT_RELOAD,
			NotificationsContestRequest.NOTIFICATIONS_CONTEST_REQUEST,
			NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED,
			NotificationsPointsGranted.NOTIFICATIONS_POINTS_GRANTED,
			NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED,
			OrderLines.ORDER_LINES,
			Orders.ORDERS,
			PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS,
			PageLeaderboards.PAGE_LEADERBOARDS,
			Pages.PAGES,
			PagesJousts.PAGES_JOUSTS,
			PagesPageLinks.PAGES_PAGE_LINKS,
			PasswordAlgorithms.PASSWORD_ALGORITHMS,
			PasswordResetTokens.PASSWORD_RESET_TOKENS,
			PayoutTypes.PAYOUT_TYPES,
			PointGrantTypes.POINT_GRANT_TYPES,
			PointGrants.POINT_GRANTS,
			PointPools.POINT_POOLS,
			PointPoolsStats.POINT_POOLS_STATS,
			Products.PRODUCTS,
			ProfileImages.PROFILE_IMAGES,
			Promotions.PROMOTIONS,
			QuestionTypes.QUESTION_TYPES,
			Questions.QUESTIONS,
			QuestionsView.QUESTIONS_VIEW,
			RetractedPointGrants.RETRACTED_POINT_GRANTS,
			SchemaEvolutions.SCHEMA_EVOLUTIONS,
			SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES,
			SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS,
			Sports.SPORTS,
			SportsApiContentTypes.SPORTS_API_CONTENT_TYPES,
			SportsApiDetails.SPORTS_API_DETAILS,
			SportsApiFeedConfig.SPORTS_API_FEED_CONFIG,
			SportsApiFetchTypes.SPORTS_API_FETCH_TYPES,
			SportsApiProvider.SPORTS_API_PROVIDER,
			SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS,
			SportsApiSeasonsDetails.SPORTS_API_SEASONS_DETAILS,
			SportsApiSeasonsTypes.SPORTS_API_SEASONS_TYPES,
			SportsEvents.SPORTS_EVENTS,
			SportsBraredorTemplateLink.SPORTS_BRAREDOR_TEMPLATE_LINK,
			SportsdataAnswerOptionImports.SPORTSDATA_ANSWER_OPTION_IMPORTS,
			SportsdataEvents.SPORTSDATA_EVENTS,
			SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES,
			SportsdataOdds.SPORTSDATA_ODDS,
			SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS,
			SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS,
			SportsdataRankings.SPORTSDATA_RANKINGS,
			SportsdataSports.SPORTSDATA_SPORTS,
			SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS,
			SportsdataTeams.SPORTSDATA_TEAMS,
			SportsdataTotalOptions.SPORTSDATA_TOTAL_OPTIONS,
			SportsdataWeeks.SPORTSDATA_WEEKS,
			Strings.STRINGS,
			StripeCheckoutItems.STRIPE_CHECKOUT_ITEMS,
			StripeCheckoutSessions.STRIPE_CHECKOUT_SESSIONS,
			Tags.TAGS,
			TeamGroupTypes.TEAM_GROUP_TYPES,
			TeamGroups.TEAM_GROUPS,
			Teams.TEAMS,
			TicketsExchangeRules.TICKETS_EXCHANGE_RULES,
			TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS,
			TimeUnits.TIME_UNITS,
			UserJousts.USER_JOUSTS,
			UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE,
			UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS,
			UserMatchingRealTimeDetails.USER_MATCHING_REAL_TIME_DETAILS,
			Users.USERS,
			UsersAuthorities.USERS_AUTHORITIES,
			Weeks.WEEKS,
			WeeksContests.WEEKS_CONTESTS);
	}
}
