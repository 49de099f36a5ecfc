/*
 * Collects one reference for each of the 151 classes imported above into public static final
 * fields of a single holder, so the rest of the program can reach any of them through one class
 * name. Each field copies the same-named static field of its own class. Those copies run in the
 * order written when the holder is first initialized, which in turn initializes each listed class
 * that is not already initialized. The holder has no methods and no instance state, and nothing
 * here is computed or changed after initialization.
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
import com.braredor.database.schema.tables.PayoutCategory;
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

/**
 * All tables.
 */
@SuppressWarnings("all")
public class Tables {

  /**
   * This is the first of the initializers that Java runs top to bottom when this class is
   * initialized. The first read of any field here, even WEEKS_CONTESTS at the end, assigns this
   * one first. On the way it initializes AlertNotificationEmailAddresses if nothing has done so
   * yet.
   */
  public static final AlertNotificationEmailAddresses ALERT_NOTIFICATION_EMAIL_ADDRESSES = AlertNotificationEmailAddresses.ALERT_NOTIFICATION_EMAIL_ADDRESSES;
  /**
   * Each constant name is its class name split before every capital letter and upper-cased, and it
   * equals the name of the static field it reads: AnswerOptionOutcomes gives
   * ANSWER_OPTION_OUTCOMES. A new entry that keeps this pattern reads the same on both sides of
   * the assignment.
   */
  public static final AnswerOptionOutcomes ANSWER_OPTION_OUTCOMES = AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES;
  /**
   * If a listed class's own static initializer reads a field of this holder while the holder is
   * still initializing on the same thread, Java returns that field's current value instead of
   * waiting. That value is null for any entry not yet reached.
   */
  public static final AnswerOptionResolutionQueue ANSWER_OPTION_RESOLUTION_QUEUE = AnswerOptionResolutionQueue.ANSWER_OPTION_RESOLUTION_QUEUE;
  /**
   * Stores the reference that AnswerOptions.ANSWER_OPTIONS held when this class was initialized.
   * Because the field is final it is never repointed, so it stays bound to that object even if the
   * source field were later changed.
   */
  public static final AnswerOptions ANSWER_OPTIONS = AnswerOptions.ANSWER_OPTIONS;
  public static final AnswerStats ANSWER_STATS = AnswerStats.ANSWER_STATS;
  /**
   * An object reference is not a compile-time constant, so the Java compiler does not inline it
   * into callers. They read it through this class at run time, which means pointing it at another
   * instance requires rebuilding only this class.
   */
  public static final AuthenticationTokens AUTHENTICATION_TOKENS = AuthenticationTokens.AUTHENTICATION_TOKENS;
  public static final Authorities AUTHORITIES = Authorities.AUTHORITIES;
  public static final BankTransactionTypes BANK_TRANSACTION_TYPES = BankTransactionTypes.BANK_TRANSACTION_TYPES;
  /**
   * Every field type here needs its import above. Removing a listed class without removing both
   * its import and its field stops this class from compiling.
   */
  public static final BankTransactions BANK_TRANSACTIONS = BankTransactions.BANK_TRANSACTIONS;
  public static final BankUnitTypes BANK_UNIT_TYPES = BankUnitTypes.BANK_UNIT_TYPES;
  public static final Banks BANKS = Banks.BANKS;
  public static final BannerPlacements BANNER_PLACEMENTS = BannerPlacements.BANNER_PLACEMENTS;
  public static final Banners BANNERS = Banners.BANNERS;
  /**
   * BIG_STRINGS and STRINGS are separate fields of separate classes; the word they share creates
   * no link between them in this class.
   */
  public static final BigStrings BIG_STRINGS = BigStrings.BIG_STRINGS;
  public static final Categories CATEGORIES = Categories.CATEGORIES;
  public static final CategoriesContests CATEGORIES_CONTESTS = CategoriesContests.CATEGORIES_CONTESTS;
  public static final CategoryTypes CATEGORY_TYPES = CategoryTypes.CATEGORY_TYPES;
  public static final ChallengeAnswerOptions CHALLENGE_ANSWER_OPTIONS = ChallengeAnswerOptions.CHALLENGE_ANSWER_OPTIONS;
  /**
   * The eight CHALLENGE_ fields sit together but are not in strict alphabetical order:
   * CHALLENGE_INVITES comes before CHALLENGE_BRAREDOR_RESOLUTION_QUEUE. Find an entry, or the spot
   * for a new one, by name rather than by expected position.
   */
  public static final ChallengeInvites CHALLENGE_INVITES = ChallengeInvites.CHALLENGE_INVITES;
  public static final ChallengeBraredorResolutionQueue CHALLENGE_BRAREDOR_RESOLUTION_QUEUE = ChallengeBraredorResolutionQueue.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE;
  public static final ChallengeJousts CHALLENGE_JOUSTS = ChallengeJousts.CHALLENGE_JOUSTS;
  public static final ChallengeJoustsQuestions CHALLENGE_JOUSTS_QUESTIONS = ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS;
  public static final ChallengeQuestions CHALLENGE_QUESTIONS = ChallengeQuestions.CHALLENGE_QUESTIONS;
  public static final ChallengeUserJousts CHALLENGE_USER_JOUSTS = ChallengeUserJousts.CHALLENGE_USER_JOUSTS;
  public static final ChallengeUserJoustsAnswerOptions CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS = ChallengeUserJoustsAnswerOptions.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS;
  public static final ContestImportDetails CONTEST_IMPORT_DETAILS = ContestImportDetails.CONTEST_IMPORT_DETAILS;
  public static final ContestLeaderboardRanks CONTEST_LEADERBOARD_RANKS = ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS;
  public static final ContestLeaderboards CONTEST_LEADERBOARDS = ContestLeaderboards.CONTEST_LEADERBOARDS;
  public static final ContestPrizeDetails CONTEST_PRIZE_DETAILS = ContestPrizeDetails.CONTEST_PRIZE_DETAILS;
  public static final ContestPrizeTypes CONTEST_PRIZE_TYPES = ContestPrizeTypes.CONTEST_PRIZE_TYPES;
  public static final ContestPrizes CONTEST_PRIZES = ContestPrizes.CONTEST_PRIZES;
  /**
   * CONTEST_REQUEST, CONTEST_REQUEST_LOG and CONTEST_REQUEST_STATUS have singular names because
   * their classes do. In every entry the constant follows the class name exactly, never a
   * pluralised form of it.
   */
  public static final ContestRequest CONTEST_REQUEST = ContestRequest.CONTEST_REQUEST;
  public static final ContestRequestLog CONTEST_REQUEST_LOG = ContestRequestLog.CONTEST_REQUEST_LOG;
  public static final ContestRequestStatus CONTEST_REQUEST_STATUS = ContestRequestStatus.CONTEST_REQUEST_STATUS;
  public static final ContestResolutionQueue CONTEST_RESOLUTION_QUEUE = ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE;
  public static final ContestTemplateSportsdataImportTypes CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES = ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES;
  public static final ContestTemplates CONTEST_TEMPLATES = ContestTemplates.CONTEST_TEMPLATES;
  public static final ContestTypes CONTEST_TYPES = ContestTypes.CONTEST_TYPES;
  /**
   * CONTESTS begins the five plural CONTESTS_ entries, which follow the thirteen singular CONTEST_
   * entries above. A search on one prefix misses the other group.
   */
  public static final Contests CONTESTS = Contests.CONTESTS;
  public static final ContestsGroups CONTESTS_GROUPS = ContestsGroups.CONTESTS_GROUPS;
  public static final ContestsJousts CONTESTS_JOUSTS = ContestsJousts.CONTESTS_JOUSTS;
  public static final ContestsJoustsAnswerOptions CONTESTS_JOUSTS_ANSWER_OPTIONS = ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS;
  public static final ContestsTransactionFeeHistory CONTESTS_TRANSACTION_FEE_HISTORY = ContestsTransactionFeeHistory.CONTESTS_TRANSACTION_FEE_HISTORY;
  public static final Currencies CURRENCIES = Currencies.CURRENCIES;
  public static final EmailAddresses EMAIL_ADDRESSES = EmailAddresses.EMAIL_ADDRESSES;
  public static final EmailConfirmationTokens EMAIL_CONFIRMATION_TOKENS = EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS;
  public static final EmailInvitationContest EMAIL_INVITATION_CONTEST = EmailInvitationContest.EMAIL_INVITATION_CONTEST;
  public static final EmailNotificationSettings EMAIL_NOTIFICATION_SETTINGS = EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS;
  public static final EmailSendQueue EMAIL_SEND_QUEUE = EmailSendQueue.EMAIL_SEND_QUEUE;
  public static final EmailSubscriptionQueue EMAIL_SUBSCRIPTION_QUEUE = EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE;
  public static final EventStatuses EVENT_STATUSES = EventStatuses.EVENT_STATUSES;
  public static final FeaturedContestPages FEATURED_CONTEST_PAGES = FeaturedContestPages.FEATURED_CONTEST_PAGES;
  public static final Feedbacks FEEDBACKS = Feedbacks.FEEDBACKS;
  public static final FilteredContests FILTERED_CONTESTS = FilteredContests.FILTERED_CONTESTS;
  public static final FollowedUsers FOLLOWED_USERS = FollowedUsers.FOLLOWED_USERS;
  /**
   * GROUPS is assigned before GROUPS_USERS only because it is written first. No initializer here
   * reads another field of this class, so reordering entries changes only which listed class gets
   * initialized first.
   */
  public static final Groups GROUPS = Groups.GROUPS;
  public static final GroupsUsers GROUPS_USERS = GroupsUsers.GROUPS_USERS;
  public static final Images IMAGES = Images.IMAGES;
  /**
   * Java rejects two fields with the same name in one class, and two imports with the same simple
   * name. A new entry whose constant or class name matches an existing one fails at compile time
   * instead of shadowing it.
   */
  public static final ImportConfiguration IMPORT_CONFIGURATION = ImportConfiguration.IMPORT_CONFIGURATION;
  public static final ImportEventPageLinkMappings IMPORT_EVENT_PAGE_LINK_MAPPINGS = ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS;
  /**
   * IMPORT_BRAREDOR_MAPPINGS comes after IMPORT_EVENT_PAGE_LINK_MAPPINGS rather than before it,
   * another place where position does not follow the alphabet.
   */
  public static final ImportBraredorMappings IMPORT_BRAREDOR_MAPPINGS = ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS;
  public static final ImportSportsEventInterim IMPORT_SPORTS_EVENT_INTERIM = ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM;
  /**
   * The five BRAREDOR_ entries sit after the IMPORT_ group and before JOUSTS, rather than among
   * the B entries near the top.
   */
  public static final BraredorDescriptionTemplate BRAREDOR_DESCRIPTION_TEMPLATE = BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE;
  public static final BraredorFeedSportFilterSettings BRAREDOR_FEED_SPORT_FILTER_SETTINGS = BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS;
  public static final BraredorFeedTeamsFilterSettings BRAREDOR_FEED_TEAMS_FILTER_SETTINGS = BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS;
  public static final BraredorInvites BRAREDOR_INVITES = BraredorInvites.BRAREDOR_INVITES;
  public static final BraredorTemplateTypes BRAREDOR_TEMPLATE_TYPES = BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES;
  /**
   * JOUSTS, CHALLENGE_JOUSTS, CONTESTS_JOUSTS, PAGES_JOUSTS and USER_JOUSTS are each their own
   * field of their own class; the shared word creates no link between them here.
   */
  public static final Jousts JOUSTS = Jousts.JOUSTS;
  public static final JoustsQuestions JOUSTS_QUESTIONS = JoustsQuestions.JOUSTS_QUESTIONS;
  public static final LanguageCodes LANGUAGE_CODES = LanguageCodes.LANGUAGE_CODES;
  public static final LastLongerQueue LAST_LONGER_QUEUE = LastLongerQueue.LAST_LONGER_QUEUE;
  /**
   * The three MARKETPLACE_ entries follow their class names in alphabetical order. IMAGES and
   * PROFILE_IMAGES elsewhere read other classes, so the shared word does not group them with
   * these.
   */
  public static final MarketplaceCategories MARKETPLACE_CATEGORIES = MarketplaceCategories.MARKETPLACE_CATEGORIES;
  public static final MarketplaceImages MARKETPLACE_IMAGES = MarketplaceImages.MARKETPLACE_IMAGES;
  public static final MarketplaceItems MARKETPLACE_ITEMS = MarketplaceItems.MARKETPLACE_ITEMS;
  /**
   * NOTIFICATIONS is followed by ten NOTIFICATIONS_ entries, each copied from its own class. They
   * are grouped here only by their position in the text, and none of them is tied to
   * NOTIFICATIONS.
   */
  public static final Notifications NOTIFICATIONS = Notifications.NOTIFICATIONS;
  public static final NotificationsChallengeReceived NOTIFICATIONS_CHALLENGE_RECEIVED = NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED;
  public static final NotificationsChallengeResolved NOTIFICATIONS_CHALLENGE_RESOLVED = NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED;
  public static final NotificationsChallengeResponse NOTIFICATIONS_CHALLENGE_RESPONSE = NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE;
  public static final NotificationsContestAwards NOTIFICATIONS_CONTEST_AWARDS = NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS;
  public static final NotificationsContestCreator NOTIFICATIONS_CONTEST_CREATOR = NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR;
  public static final NotificationsContestPointReload NOTIFICATIONS_CONTEST_POINT_RELOAD = NotificationsContestPointReload.NOTIFICATIONS_CONTEST_POINT_RELOAD;
  public static final NotificationsContestRequest NOTIFICATIONS_CONTEST_REQUEST = NotificationsContestRequest.NOTIFICATIONS_CONTEST_REQUEST;
  /**
   * NOTIFICATIONS_BRAREDOR_RESOLVED sits between NOTIFICATIONS_CONTEST_REQUEST and
   * NOTIFICATIONS_POINTS_GRANTED, again outside alphabetical order.
   */
  public static final NotificationsBraredorResolved NOTIFICATIONS_BRAREDOR_RESOLVED = NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED;
  public static final NotificationsPointsGranted NOTIFICATIONS_POINTS_GRANTED = NotificationsPointsGranted.NOTIFICATIONS_POINTS_GRANTED;
  public static final NotificationsUserFollowed NOTIFICATIONS_USER_FOLLOWED = NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED;
  /**
   * This pair does sort by class name. After the shared Order, 'L' comes before 's', so
   * ORDER_LINES precedes ORDERS. The same comparison puts PAGE_LEADERBOARD_RANKS and
   * PAGE_LEADERBOARDS ahead of PAGES.
   */
  public static final OrderLines ORDER_LINES = OrderLines.ORDER_LINES;
  public static final Orders ORDERS = Orders.ORDERS;
  public static final PageLeaderboardRanks PAGE_LEADERBOARD_RANKS = PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS;
  public static final PageLeaderboards PAGE_LEADERBOARDS = PageLeaderboards.PAGE_LEADERBOARDS;
  public static final Pages PAGES = Pages.PAGES;
  public static final PagesJousts PAGES_JOUSTS = PagesJousts.PAGES_JOUSTS;
  public static final PagesPageLinks PAGES_PAGE_LINKS = PagesPageLinks.PAGES_PAGE_LINKS;
  public static final PasswordAlgorithms PASSWORD_ALGORITHMS = PasswordAlgorithms.PASSWORD_ALGORITHMS;
  public static final PasswordResetTokens PASSWORD_RESET_TOKENS = PasswordResetTokens.PASSWORD_RESET_TOKENS;
  /**
   * PAYOUT_CATEGORY is singular while PAYOUT_TYPES is plural, each matching its class, so guessing
   * one spelling from the other fails.
   */
  public static final PayoutCategory PAYOUT_CATEGORY = PayoutCategory.PAYOUT_CATEGORY;
  public static final PayoutTypes PAYOUT_TYPES = PayoutTypes.PAYOUT_TYPES;
  public static final PointGrantTypes POINT_GRANT_TYPES = PointGrantTypes.POINT_GRANT_TYPES;
  /**
   * As far as this class goes, POINT_GRANTS and RETRACTED_POINT_GRANTS further down are unrelated
   * fields; each reads only its own class.
   */
  public static final PointGrants POINT_GRANTS = PointGrants.POINT_GRANTS;
  public static final PointPools POINT_POOLS = PointPools.POINT_POOLS;
  public static final PointPoolsStats POINT_POOLS_STATS = PointPoolsStats.POINT_POOLS_STATS;
  public static final Products PRODUCTS = Products.PRODUCTS;
  public static final ProfileImages PROFILE_IMAGES = ProfileImages.PROFILE_IMAGES;
  public static final Promotions PROMOTIONS = Promotions.PROMOTIONS;
  public static final QuestionTypes QUESTION_TYPES = QuestionTypes.QUESTION_TYPES;
  public static final Questions QUESTIONS = Questions.QUESTIONS;
  /**
   * QUESTIONS_VIEW is exposed exactly like QUESTIONS. This holder treats every listed object alike
   * and only copies its reference.
   */
  public static final QuestionsView QUESTIONS_VIEW = QuestionsView.QUESTIONS_VIEW;
  public static final RetractedPointGrants RETRACTED_POINT_GRANTS = RetractedPointGrants.RETRACTED_POINT_GRANTS;
  public static final SchemaEvolutions SCHEMA_EVOLUTIONS = SchemaEvolutions.SCHEMA_EVOLUTIONS;
  /**
   * This entry and the one after it use the prefix SPORT_API_, while the eight entries from
   * SPORTS_API_CONTENT_TYPES to SPORTS_API_SEASONS_TYPES use SPORTS_API_. A search for one
   * spelling will not find the other.
   */
  public static final SportApiDataMonitoringTypes SPORT_API_DATA_MONITORING_TYPES = SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES;
  public static final SportApiDataMonitoringTypesTimeParams SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS = SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS;
  public static final Sports SPORTS = Sports.SPORTS;
  public static final SportsApiContentTypes SPORTS_API_CONTENT_TYPES = SportsApiContentTypes.SPORTS_API_CONTENT_TYPES;
  public static final SportsApiDetails SPORTS_API_DETAILS = SportsApiDetails.SPORTS_API_DETAILS;
  public static final SportsApiFeedConfig SPORTS_API_FEED_CONFIG = SportsApiFeedConfig.SPORTS_API_FEED_CONFIG;
  public static final SportsApiFetchTypes SPORTS_API_FETCH_TYPES = SportsApiFetchTypes.SPORTS_API_FETCH_TYPES;
  public static final SportsApiProvider SPORTS_API_PROVIDER = SportsApiProvider.SPORTS_API_PROVIDER;
  public static final SportsApiResponseDetails SPORTS_API_RESPONSE_DETAILS = SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS;
  public static final SportsApiSeasonsDetails SPORTS_API_SEASONS_DETAILS = SportsApiSeasonsDetails.SPORTS_API_SEASONS_DETAILS;
  public static final SportsApiSeasonsTypes SPORTS_API_SEASONS_TYPES = SportsApiSeasonsTypes.SPORTS_API_SEASONS_TYPES;
  /**
   * SPORTS_EVENTS comes before SPORTS_BRAREDOR_TEMPLATE_LINK, so the SPORTS_ entries are not
   * alphabetical either.
   */
  public static final SportsEvents SPORTS_EVENTS = SportsEvents.SPORTS_EVENTS;
  public static final SportsBraredorTemplateLink SPORTS_BRAREDOR_TEMPLATE_LINK = SportsBraredorTemplateLink.SPORTS_BRAREDOR_TEMPLATE_LINK;
  /**
   * SPORTSDATA_ keeps the word whole because these class names have no capital letter after
   * Sports, so SportsdataOdds becomes SPORTSDATA_ODDS. The twelve entries with this prefix run
   * down to SPORTSDATA_WEEKS.
   */
  public static final SportsdataAnswerOptionImports SPORTSDATA_ANSWER_OPTION_IMPORTS = SportsdataAnswerOptionImports.SPORTSDATA_ANSWER_OPTION_IMPORTS;
  public static final SportsdataEvents SPORTSDATA_EVENTS = SportsdataEvents.SPORTSDATA_EVENTS;
  public static final SportsdataImportTypes SPORTSDATA_IMPORT_TYPES = SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES;
  public static final SportsdataOdds SPORTSDATA_ODDS = SportsdataOdds.SPORTSDATA_ODDS;
  public static final SportsdataPeriodUnits SPORTSDATA_PERIOD_UNITS = SportsdataPeriodUnits.SPORTSDATA_PERIOD_UNITS;
  public static final SportsdataQuestionImports SPORTSDATA_QUESTION_IMPORTS = SportsdataQuestionImports.SPORTSDATA_QUESTION_IMPORTS;
  public static final SportsdataRankings SPORTSDATA_RANKINGS = SportsdataRankings.SPORTSDATA_RANKINGS;
  /**
   * SPORTSDATA_SPORTS, SPORTSDATA_TEAMS and SPORTSDATA_WEEKS are separate from SPORTS, TEAMS and
   * WEEKS; each pair reads two different classes.
   */
  public static final SportsdataSports SPORTSDATA_SPORTS = SportsdataSports.SPORTSDATA_SPORTS;
  public static final SportsdataTeamGroups SPORTSDATA_TEAM_GROUPS = SportsdataTeamGroups.SPORTSDATA_TEAM_GROUPS;
  public static final SportsdataTeams SPORTSDATA_TEAMS = SportsdataTeams.SPORTSDATA_TEAMS;
  public static final SportsdataTotalOptions SPORTSDATA_TOTAL_OPTIONS = SportsdataTotalOptions.SPORTSDATA_TOTAL_OPTIONS;
  public static final SportsdataWeeks SPORTSDATA_WEEKS = SportsdataWeeks.SPORTSDATA_WEEKS;
  public static final Strings STRINGS = Strings.STRINGS;
  public static final StripeCheckoutItems STRIPE_CHECKOUT_ITEMS = StripeCheckoutItems.STRIPE_CHECKOUT_ITEMS;
  public static final StripeCheckoutSessions STRIPE_CHECKOUT_SESSIONS = StripeCheckoutSessions.STRIPE_CHECKOUT_SESSIONS;
  public static final Tags TAGS = Tags.TAGS;
  /**
   * TEAM_GROUP_TYPES, TEAM_GROUPS and SPORTSDATA_TEAM_GROUPS each come from a different class, and
   * nothing in this holder relates them.
   */
  public static final TeamGroupTypes TEAM_GROUP_TYPES = TeamGroupTypes.TEAM_GROUP_TYPES;
  public static final TeamGroups TEAM_GROUPS = TeamGroups.TEAM_GROUPS;
  public static final Teams TEAMS = Teams.TEAMS;
  public static final TicketsExchangeRules TICKETS_EXCHANGE_RULES = TicketsExchangeRules.TICKETS_EXCHANGE_RULES;
  public static final TicketsExchangeTransactions TICKETS_EXCHANGE_TRANSACTIONS = TicketsExchangeTransactions.TICKETS_EXCHANGE_TRANSACTIONS;
  public static final TimeUnits TIME_UNITS = TimeUnits.TIME_UNITS;
  /**
   * USER_JOUSTS and the two entries after it use the singular USER_, while USERS and
   * USERS_AUTHORITIES below use the plural. Check both spellings when looking for a field.
   */
  public static final UserJousts USER_JOUSTS = UserJousts.USER_JOUSTS;
  public static final UserJoustsAnswerOptionResolutionQueue USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE = UserJoustsAnswerOptionResolutionQueue.USER_JOUSTS_ANSWER_OPTION_RESOLUTION_QUEUE;
  public static final UserJoustsAnswerOptions USER_JOUSTS_ANSWER_OPTIONS = UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS;
  public static final UserMatchingRealTimeDetails USER_MATCHING_REAL_TIME_DETAILS = UserMatchingRealTimeDetails.USER_MATCHING_REAL_TIME_DETAILS;
  /**
   * The first outside read of USERS runs all 151 initializers, not only this one, because Java
   * initializes the whole class at once. That happens once per class loader, and later reads are
   * plain field loads.
   */
  public static final Users USERS = Users.USERS;
  public static final UsersAuthorities USERS_AUTHORITIES = UsersAuthorities.USERS_AUTHORITIES;
  /**
   * WEEKS and WEEKS_CONTESTS each read their own class. WEEKS_CONTESTS is last because, after the
   * shared Weeks, the longer class name sorts after the shorter one.
   */
  public static final Weeks WEEKS = Weeks.WEEKS;
  /**
   * This is the last initializer. Once it returns, initialization of this class is complete, and
   * every field above holds whatever its source field held when read. A field is null only if its
   * source was null at that moment.
   */
  public static final WeeksContests WEEKS_CONTESTS = WeeksContests.WEEKS_CONTESTS;
}
