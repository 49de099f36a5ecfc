package com.braredor.database.schema;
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
import com.braredor.database.schema.tables.records.EmailInvitationContestRecord;
import com.braredor.database.schema.tables.records.EmailNotificationSettingsRecord;
import com.braredor.database.schema.tables.records.EmailSendQueueRecord;
import com.braredor.database.schema.tables.records.EmailSubscriptionQueueRecord;
import com.braredor.database.schema.tables.records.EventStatusesRecord;
import com.braredor.database.schema.tables.records.FeaturedContestPagesRecord;
import com.braredor.database.schema.tables.records.FeedbacksRecord;
import com.braredor.database.schema.tables.records.FilteredContestsRecord;
import com.braredor.database.schema.tables.records.FollowedUsersRecord;
import com.braredor.database.schema.tables.records.GroupsRecord;
import com.braredor.database.schema.tables.records.GroupsUsersRecord;
import com.braredor.database.schema.tables.records.ImagesRecord;
import com.braredor.database.schema.tables.records.ImportConfigurationRecord;
import com.braredor.database.schema.tables.records.ImportEventPageLinkMappingsRecord;
import com.braredor.database.schema.tables.records.ImportBraredorMappingsRecord;
import com.braredor.database.schema.tables.records.ImportSportsEventInterimRecord;
import com.braredor.database.schema.tables.records.BraredorDescriptionTemplateRecord;
import com.braredor.database.schema.tables.records.BraredorFeedSportFilterSettingsRecord;
import com.braredor.database.schema.tables.records.BraredorFeedTeamsFilterSettingsRecord;
import com.braredor.database.schema.tables.records.BraredorInvitesRecord;
import com.braredor.database.schema.tables.records.BraredorTemplateTypesRecord;
import com.braredor.database.schema.tables.records.JoustsQuestionsRecord;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.database.schema.tables.records.LanguageCodesRecord;
import com.braredor.database.schema.tables.records.LastLongerQueueRecord;
import com.braredor.database.schema.tables.records.MarketplaceCategoriesRecord;
import com.braredor.database.schema.tables.records.MarketplaceImagesRecord;
import com.braredor.database.schema.tables.records.MarketplaceItemsRecord;
import org.jooq.UniqueKey;
import org.jooq.impl.AbstractKeys;

/**
 * A class modelling key constraints of tables in braredor.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Keys {

	// -------------------------------------------------------------------------
	// UNIQUE and PRIMARY KEY definitions
	// -------------------------------------------------------------------------

	public static final UniqueKey<EmailInvitationContestRecord> KEY_EMAIL_INVITATION_CONTEST_PRIMARY = UniqueKeys0.KEY_EMAIL_INVITATION_CONTEST_PRIMARY;
	public static final UniqueKey<EmailNotificationSettingsRecord> KEY_EMAIL_NOTIFICATION_SETTINGS_PRIMARY = UniqueKeys0.KEY_EMAIL_NOTIFICATION_SETTINGS_PRIMARY;
	public static final UniqueKey<EmailSendQueueRecord> KEY_EMAIL_SEND_QUEUE_PRIMARY = UniqueKeys0.KEY_EMAIL_SEND_QUEUE_PRIMARY;
	public static final UniqueKey<EmailSubscriptionQueueRecord> KEY_EMAIL_SUBSCRIPTION_QUEUE_PRIMARY = UniqueKeys0.KEY_EMAIL_SUBSCRIPTION_QUEUE_PRIMARY;
	public static final UniqueKey<EventStatusesRecord> KEY_EVENT_STATUSES_PRIMARY = UniqueKeys0.KEY_EVENT_STATUSES_PRIMARY;
	public static final UniqueKey<EventStatusesRecord> KEY_EVENT_STATUSES_NAME = UniqueKeys0.KEY_EVENT_STATUSES_NAME;
	public static final UniqueKey<FeaturedContestPagesRecord> KEY_FEATURED_CONTEST_PAGES_PRIMARY = UniqueKeys0.KEY_FEATURED_CONTEST_PAGES_PRIMARY;
	public static final UniqueKey<FeaturedContestPagesRecord> KEY_FEATURED_CONTEST_PAGES_CONTEST_ID = UniqueKeys0.KEY_FEATURED_CONTEST_PAGES_CONTEST_ID;
	public static final UniqueKey<FeedbacksRecord> KEY_FEEDBACKS_PRIMARY = UniqueKeys0.KEY_FEEDBACKS_PRIMARY;
	public static final UniqueKey<FilteredContestsRecord> KEY_FILTERED_CONTESTS_PRIMARY = UniqueKeys0.KEY_FILTERED_CONTESTS_PRIMARY;
	public static final UniqueKey<FilteredContestsRecord> KEY_FILTERED_CONTESTS_USER = UniqueKeys0.KEY_FILTERED_CONTESTS_USER;
	public static final UniqueKey<FollowedUsersRecord> KEY_FOLLOWED_USERS_PRIMARY = UniqueKeys0.KEY_FOLLOWED_USERS_PRIMARY;
	public static final UniqueKey<FollowedUsersRecord> KEY_FOLLOWED_USERS_FOLLOWER = UniqueKeys0.KEY_FOLLOWED_USERS_FOLLOWER;
	public static final UniqueKey<FollowedUsersRecord> KEY_FOLLOWED_USERS_LEADER = UniqueKeys0.KEY_FOLLOWED_USERS_LEADER;
	public static final UniqueKey<GroupsRecord> KEY_GROUPS_PRIMARY = UniqueKeys0.KEY_GROUPS_PRIMARY;
	public static final UniqueKey<GroupsUsersRecord> KEY_GROUPS_USERS_PRIMARY = UniqueKeys0.KEY_GROUPS_USERS_PRIMARY;
	public static final UniqueKey<GroupsUsersRecord> KEY_GROUPS_USERS_GROUP_ID = UniqueKeys0.KEY_GROUPS_USERS_GROUP_ID;
	public static final UniqueKey<GroupsUsersRecord> KEY_GROUPS_USERS_USER_ID = UniqueKeys0.KEY_GROUPS_USERS_USER_ID;
	public static final UniqueKey<ImagesRecord> KEY_IMAGES_PRIMARY = UniqueKeys0.KEY_IMAGES_PRIMARY;
	public static final UniqueKey<ImagesRecord> KEY_IMAGES_URL = UniqueKeys0.KEY_IMAGES_URL;
	public static final UniqueKey<ImportConfigurationRecord> KEY_IMPORT_CONFIGURATION_PRIMARY = UniqueKeys0.KEY_IMPORT_CONFIGURATION_PRIMARY;
	public static final UniqueKey<ImportEventPageLinkMappingsRecord> KEY_IMPORT_EVENT_PAGE_LINK_MAPPINGS_PRIMARY = UniqueKeys0.KEY_IMPORT_EVENT_PAGE_LINK_MAPPINGS_PRIMARY;
	public static final UniqueKey<ImportBraredorMappingsRecord> KEY_IMPORT_BRAREDOR_MAPPINGS_PRIMARY = UniqueKeys0.KEY_IMPORT_BRAREDOR_MAPPINGS_PRIMARY;
	public static final UniqueKey<ImportSportsEventInterimRecord> KEY_IMPORT_SPORTS_EVENT_INTERIM_PRIMARY = UniqueKeys0.KEY_IMPORT_SPORTS_EVENT_INTERIM_PRIMARY;

	private static class UniqueKeys0 extends AbstractKeys {
		public static final UniqueKey<EmailInvitationContestRecord> KEY_EMAIL_INVITATION_CONTEST_PRIMARY = createUniqueKey(EmailInvitationContest.EMAIL_INVITATION_CONTEST, EmailInvitationContest.EMAIL_INVITATION_CONTEST.ID);
		public static final UniqueKey<EmailNotificationSettingsRecord> KEY_EMAIL_NOTIFICATION_SETTINGS_PRIMARY = createUniqueKey(EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS, EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.USER_ID);
		public static final UniqueKey<EmailSendQueueRecord> KEY_EMAIL_SEND_QUEUE_PRIMARY = createUniqueKey(EmailSendQueue.EMAIL_SEND_QUEUE, EmailSendQueue.EMAIL_SEND_QUEUE.ID);
		public static final UniqueKey<EmailSubscriptionQueueRecord> KEY_EMAIL_SUBSCRIPTION_QUEUE_PRIMARY = createUniqueKey(EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE, EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.ID);
		public static final UniqueKey<EventStatusesRecord> KEY_EVENT_STATUSES_PRIMARY = createUniqueKey(EventStatuses.EVENT_STATUSES, EventStatuses.EVENT_STATUSES.ID);
		public static final UniqueKey<EventStatusesRecord> KEY_EVENT_STATUSES_NAME = createUniqueKey(EventStatuses.EVENT_STATUSES, EventStatuses.EVENT_STATUSES.NAME);
		public static final UniqueKey<FeaturedContestPagesRecord> KEY_FEATURED_CONTEST_PAGES_PRIMARY = createUniqueKey(FeaturedContestPages.FEATURED_CONTEST_PAGES, FeaturedContestPages.FEATURED_CONTEST_PAGES.CONTEST_ID, FeaturedContestPages.FEATURED_CONTEST_PAGES.PAGE_ID, FeaturedContestPages.FEATURED_CONTEST_PAGES.RANK);
		public static final UniqueKey<FeaturedContestPagesRecord> KEY_FEATURED_CONTEST_PAGES_CONTEST_ID = createUniqueKey(FeaturedContestPages.FEATURED_CONTEST_PAGES, FeaturedContestPages.FEATURED_CONTEST_PAGES.CONTEST_ID, FeaturedContestPages.FEATURED_CONTEST_PAGES.PAGE_ID);
		public static final UniqueKey<FeedbacksRecord> KEY_FEEDBACKS_PRIMARY = createUniqueKey(Feedbacks.FEEDBACKS, Feedbacks.FEEDBACKS.ID);
		public static final UniqueKey<FilteredContestsRecord> KEY_FILTERED_CONTESTS_PRIMARY = createUniqueKey(FilteredContests.FILTERED_CONTESTS, FilteredContests.FILTERED_CONTESTS.ID);
		public static final UniqueKey<FilteredContestsRecord> KEY_FILTERED_CONTESTS_USER = createUniqueKey(FilteredContests.FILTERED_CONTESTS, FilteredContests.FILTERED_CONTESTS.USER_ID, FilteredContests.FILTERED_CONTESTS.CONTEST_ID);
		public static final UniqueKey<FollowedUsersRecord> KEY_FOLLOWED_USERS_PRIMARY = createUniqueKey(FollowedUsers.FOLLOWED_USERS, FollowedUsers.FOLLOWED_USERS.ID);
		public static final UniqueKey<FollowedUsersRecord> KEY_FOLLOWED_USERS_FOLLOWER = createUniqueKey(FollowedUsers.FOLLOWED_USERS, FollowedUsers.FOLLOWED_USERS.FOLLOWER_ID, FollowedUsers.FOLLOWED_USERS.LEADER_ID);
		public static final UniqueKey<FollowedUsersRecord> KEY_FOLLOWED_USERS_LEADER = createUniqueKey(FollowedUsers.FOLLOWED_USERS, FollowedUsers.FOLLOWED_USERS.LEADER_ID, FollowedUsers.FOLLOWED_USERS.FOLLOWER_ID);
		public static final UniqueKey<GroupsRecord> KEY_GROUPS_PRIMARY = createUniqueKey(Groups.GROUPS, Groups.GROUPS.ID);
		public static final UniqueKey<GroupsUsersRecord> KEY_GROUPS_USERS_PRIMARY = createUniqueKey(GroupsUsers.GROUPS_USERS, GroupsUsers.GROUPS_USERS.ID);
		public static final UniqueKey<GroupsUsersRecord> KEY_GROUPS_USERS_GROUP_ID = createUniqueKey(GroupsUsers.GROUPS_USERS, GroupsUsers.GROUPS_USERS.GROUP_ID, GroupsUsers.GROUPS_USERS.USER_ID);
		public static final UniqueKey<GroupsUsersRecord> KEY_GROUPS_USERS_USER_ID = createUniqueKey(GroupsUsers.GROUPS_USERS, GroupsUsers.GROUPS_USERS.USER_ID, GroupsUsers.GROUPS_USERS.GROUP_ID);
		public static final UniqueKey<ImagesRecord> KEY_IMAGES_PRIMARY = createUniqueKey(Images.IMAGES, Images.IMAGES.ID);
		public static final UniqueKey<ImagesRecord> KEY_IMAGES_URL = createUniqueKey(Images.IMAGES, Images.IMAGES.URL);
		public static final UniqueKey<ImportConfigurationRecord> KEY_IMPORT_CONFIGURATION_PRIMARY = createUniqueKey(ImportConfiguration.IMPORT_CONFIGURATION, ImportConfiguration.IMPORT_CONFIGURATION.ID);
		public static final UniqueKey<ImportEventPageLinkMappingsRecord> KEY_IMPORT_EVENT_PAGE_LINK_MAPPINGS_PRIMARY = createUniqueKey(ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.ID);
		public static final UniqueKey<ImportBraredorMappingsRecord> KEY_IMPORT_BRAREDOR_MAPPINGS_PRIMARY = createUniqueKey(ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.ID);
		public static final UniqueKey<ImportSportsEventInterimRecord> KEY_IMPORT_SPORTS_EVENT_INTERIM_PRIMARY = createUniqueKey(ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.ID);
		public static final UniqueKey<ImportSportsEventInterimRecord> KEY_IMPORT_SPORTS_EVENT_INTERIM_SPORTS_EVENTS_INTERIM_UNIQUE1 = createUniqueKey(ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID);
		public static final UniqueKey<BraredorDescriptionTemplateRecord> KEY_BRAREDOR_DESCRIPTION_TEMPLATE_PRIMARY = createUniqueKey(BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE, BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.ID);
		public static final UniqueKey<BraredorFeedSportFilterSettingsRecord> KEY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS_PRIMARY = createUniqueKey(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS, BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ID);
		public static final UniqueKey<BraredorFeedSportFilterSettingsRecord> KEY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS_CONTEST_SPORT = createUniqueKey(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS, BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID, BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID);
		public static final UniqueKey<BraredorFeedTeamsFilterSettingsRecord> KEY_BRAREDOR_FEED_TEAMS_FILTER_SETTINGS_PRIMARY = createUniqueKey(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS, BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.ID);
		public static final UniqueKey<BraredorFeedTeamsFilterSettingsRecord> KEY_BRAREDOR_FEED_TEAMS_FILTER_SETTINGS_BRAREDOR_FEED_SPORT_FILTER_SETTING_ID = createUniqueKey(BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS, BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID, BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.TEAM_ID);
		public static final UniqueKey<BraredorInvitesRecord> KEY_BRAREDOR_INVITES_PRIMARY = createUniqueKey(BraredorInvites.BRAREDOR_INVITES, BraredorInvites.BRAREDOR_INVITES.ID);
		public static final UniqueKey<BraredorInvitesRecord> KEY_BRAREDOR_INVITES_INVITER_INVITEE_UK = createUniqueKey(BraredorInvites.BRAREDOR_INVITES, BraredorInvites.BRAREDOR_INVITES.INVITER_USER_ID, BraredorInvites.BRAREDOR_INVITES.INVITEE_EMAIL_ADDRESS_ID);
		public static final UniqueKey<BraredorTemplateTypesRecord> KEY_BRAREDOR_TEMPLATE_TYPES_PRIMARY = createUniqueKey(BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES, BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.ID);
		public static final UniqueKey<JoustsRecord> KEY_JOUSTS_PRIMARY = createUniqueKey(Jousts.JOUSTS, Jousts.JOUSTS.ID);
		public static final UniqueKey<JoustsQuestionsRecord> KEY_JOUSTS_QUESTIONS_PRIMARY = createUniqueKey(JoustsQuestions.JOUSTS_QUESTIONS, JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID, JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID);
		public static final UniqueKey<LanguageCodesRecord> KEY_LANGUAGE_CODES_PRIMARY = createUniqueKey(LanguageCodes.LANGUAGE_CODES, LanguageCodes.LANGUAGE_CODES.ID);
		public static final UniqueKey<LanguageCodesRecord> KEY_LANGUAGE_CODES_IETF_CODE = createUniqueKey(LanguageCodes.LANGUAGE_CODES, LanguageCodes.LANGUAGE_CODES.IETF_CODE);
		public static final UniqueKey<LastLongerQueueRecord> KEY_LAST_LONGER_QUEUE_PRIMARY = createUniqueKey(LastLongerQueue.LAST_LONGER_QUEUE, LastLongerQueue.LAST_LONGER_QUEUE.ID);
		public static final UniqueKey<LastLongerQueueRecord> KEY_LAST_LONGER_QUEUE_CONTEST_SPORT = createUniqueKey(LastLongerQueue.LAST_LONGER_QUEUE, LastLongerQueue.LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID, LastLongerQueue.LAST_LONGER_QUEUE.CONTEST_ID, LastLongerQueue.LAST_LONGER_QUEUE.USER_ID);
		public static final UniqueKey<MarketplaceCategoriesRecord> KEY_MARKETPLACE_CATEGORIES_PRIMARY = createUniqueKey(MarketplaceCategories.MARKETPLACE_CATEGORIES, MarketplaceCategories.MARKETPLACE_CATEGORIES.ID);
		public static final UniqueKey<MarketplaceImagesRecord> KEY_MARKETPLACE_IMAGES_PRIMARY = createUniqueKey(MarketplaceImages.MARKETPLACE_IMAGES, MarketplaceImages.MARKETPLACE_IMAGES.ID);
		public static final UniqueKey<MarketplaceItemsRecord> KEY_MARKETPLACE_ITEMS_PRIMARY = createUniqueKey(MarketplaceItems.MARKETPLACE_ITEMS, MarketplaceItems.MARKETPLACE_ITEMS.ID);
	}
}
