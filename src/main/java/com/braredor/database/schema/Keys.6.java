package com.braredor.database.schema;
import com.braredor.database.schema.tables.GroupsUsers;
import com.braredor.database.schema.tables.ImportConfiguration;
import com.braredor.database.schema.tables.ImportEventPageLinkMappings;
import com.braredor.database.schema.tables.ImportBraredorMappings;
import com.braredor.database.schema.tables.ImportSportsEventInterim;
import com.braredor.database.schema.tables.BraredorDescriptionTemplate;
import com.braredor.database.schema.tables.BraredorFeedTeamsFilterSettings;
import com.braredor.database.schema.tables.BraredorInvites;
import com.braredor.database.schema.tables.Jousts;
import com.braredor.database.schema.tables.JoustsQuestions;
import com.braredor.database.schema.tables.LastLongerQueue;
import com.braredor.database.schema.tables.MarketplaceCategories;
import com.braredor.database.schema.tables.MarketplaceItems;
import com.braredor.database.schema.tables.Notifications;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.database.schema.tables.records.EmailAddressesRecord;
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
import com.braredor.database.schema.tables.records.LastLongerQueueRecord;
import com.braredor.database.schema.tables.records.MarketplaceCategoriesRecord;
import com.braredor.database.schema.tables.records.MarketplaceImagesRecord;
import com.braredor.database.schema.tables.records.MarketplaceItemsRecord;
import com.braredor.database.schema.tables.records.NotificationsRecord;
import com.braredor.database.schema.tables.records.PagesRecord;
import com.braredor.database.schema.tables.records.PayoutTypesRecord;
import com.braredor.database.schema.tables.records.QuestionsRecord;
import com.braredor.database.schema.tables.records.SportsRecord;
import com.braredor.database.schema.tables.records.SportsdataImportTypesRecord;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.database.schema.tables.records.TeamGroupsRecord;
import com.braredor.database.schema.tables.records.TeamsRecord;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.database.schema.tables.records.WeeksRecord;

import org.jooq.ForeignKey;
import org.jooq.UniqueKey;
import org.jooq.impl.AbstractKeys;

/**
 * A class modelling key relationships between tables of the schema
 */
public class Keys {

	public static final UniqueKey<GroupsRecord> KEY_GROUPS_PRIMARY = UniqueKeys0.KEY_GROUPS_PRIMARY;
	public static final UniqueKey<ImagesRecord> KEY_IMAGES_PRIMARY = UniqueKeys0.KEY_IMAGES_PRIMARY;
	public static final UniqueKey<PagesRecord> KEY_PAGES_PRIMARY = UniqueKeys0.KEY_PAGES_PRIMARY;
	public static final UniqueKey<SportsRecord> KEY_SPORTS_PRIMARY = UniqueKeys0.KEY_SPORTS_PRIMARY;
	public static final UniqueKey<SportsdataImportTypesRecord> KEY_SPORTSDATA_IMPORT_TYPES_PRIMARY = UniqueKeys0.KEY_SPORTSDATA_IMPORT_TYPES_PRIMARY;
	public static final UniqueKey<TeamGroupsRecord> KEY_TEAM_GROUPS_PRIMARY = UniqueKeys0.KEY_TEAM_GROUPS_PRIMARY;
	public static final UniqueKey<TeamsRecord> KEY_TEAMS_PRIMARY = UniqueKeys0.KEY_TEAMS_PRIMARY;
	public static final UniqueKey<UsersRecord> KEY_USERS_PRIMARY = UniqueKeys0.KEY_USERS_PRIMARY;
	public static final UniqueKey<WeeksRecord> KEY_WEEKS_PRIMARY = UniqueKeys0.KEY_WEEKS_PRIMARY;
	public static final ForeignKey<GroupsUsersRecord, GroupsRecord> GROUPS_USERS_IBFK_1 = ForeignKeys0.GROUPS_USERS_IBFK_1;
	public static final ForeignKey<GroupsUsersRecord, UsersRecord> GROUPS_USERS_IBFK_2 = ForeignKeys0.GROUPS_USERS_IBFK_2;
	public static final ForeignKey<ImportConfigurationRecord, ImagesRecord> IMPORT_CONFIGURATION_IBFK_1 = ForeignKeys0.IMPORT_CONFIGURATION_IBFK_1;
	public static final ForeignKey<ImportConfigurationRecord, ImagesRecord> IMPORT_CONFIGURATION_IBFK_2 = ForeignKeys0.IMPORT_CONFIGURATION_IBFK_2;
	public static final ForeignKey<ImportEventPageLinkMappingsRecord, SportsRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_1 = ForeignKeys0.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_1;
	public static final ForeignKey<ImportEventPageLinkMappingsRecord, TeamGroupsRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_2 = ForeignKeys0.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_2;
	public static final ForeignKey<ImportEventPageLinkMappingsRecord, TeamsRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_3 = ForeignKeys0.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_3;
	public static final ForeignKey<ImportEventPageLinkMappingsRecord, PagesRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_4 = ForeignKeys0.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_4;
	public static final ForeignKey<ImportBraredorMappingsRecord, SportsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_1 = ForeignKeys0.IMPORT_BRAREDOR_MAPPINGS_IBFK_1;
	public static final ForeignKey<ImportBraredorMappingsRecord, TeamGroupsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_2 = ForeignKeys0.IMPORT_BRAREDOR_MAPPINGS_IBFK_2;
	public static final ForeignKey<ImportBraredorMappingsRecord, TeamsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_3 = ForeignKeys0.IMPORT_BRAREDOR_MAPPINGS_IBFK_3;
	public static final ForeignKey<ImportBraredorMappingsRecord, PagesRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_4 = ForeignKeys0.IMPORT_BRAREDOR_MAPPINGS_IBFK_4;
	public static final ForeignKey<ImportBraredorMappingsRecord, SportsdataImportTypesRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_7 = ForeignKeys0.IMPORT_BRAREDOR_MAPPINGS_IBFK_7;
	public static final ForeignKey<ImportBraredorMappingsRecord, WeeksRecord> IMPORT_BRAREDOR_MAPPINGS_IDFK_8 = ForeignKeys0.IMPORT_BRAREDOR_MAPPINGS_IDFK_8;

	private static class ForeignKeys0 extends AbstractKeys {
		public static final ForeignKey<GroupsUsersRecord, GroupsRecord> GROUPS_USERS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_GROUPS_PRIMARY, GroupsUsers.GROUPS_USERS, GroupsUsers.GROUPS_USERS.GROUP_ID);
		public static final ForeignKey<GroupsUsersRecord, UsersRecord> GROUPS_USERS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, GroupsUsers.GROUPS_USERS, GroupsUsers.GROUPS_USERS.USER_ID);
		public static final ForeignKey<ImportConfigurationRecord, ImagesRecord> IMPORT_CONFIGURATION_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ImportConfiguration.IMPORT_CONFIGURATION, ImportConfiguration.IMPORT_CONFIGURATION.TOTAL_OVER_ICON_IMAGE_ID);
		public static final ForeignKey<ImportConfigurationRecord, ImagesRecord> IMPORT_CONFIGURATION_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ImportConfiguration.IMPORT_CONFIGURATION, ImportConfiguration.IMPORT_CONFIGURATION.TOTAL_UNDER_ICON_IMAGE_ID);
		public static final ForeignKey<ImportEventPageLinkMappingsRecord, SportsRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTS_PRIMARY, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.FROM_SPORT_ID);
		public static final ForeignKey<ImportEventPageLinkMappingsRecord, TeamGroupsRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_TEAM_GROUPS_PRIMARY, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.FROM_TEAM_GROUP_ID);
		public static final ForeignKey<ImportEventPageLinkMappingsRecord, TeamsRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_TEAMS_PRIMARY, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.FROM_TEAM_ID);
		public static final ForeignKey<ImportEventPageLinkMappingsRecord, PagesRecord> IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAGES_PRIMARY, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS, ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.TO_PAGE_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, SportsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTS_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_SPORT_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, TeamGroupsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_TEAM_GROUPS_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_TEAM_GROUP_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, TeamsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_TEAMS_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_TEAM_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, PagesRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAGES_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.FROM_EVENT_PAGE_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, SportsdataImportTypesRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_7 = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTSDATA_IMPORT_TYPES_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.WITH_SPORTSDATA_IMPORT_TYPE_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, WeeksRecord> IMPORT_BRAREDOR_MAPPINGS_IDFK_8 = createForeignKey(com.braredor.database.schema.Keys.KEY_WEEKS_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.WITH_WEEK_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, ContestsRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_5 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.TO_CONTEST_ID);
		public static final ForeignKey<ImportBraredorMappingsRecord, PagesRecord> IMPORT_BRAREDOR_MAPPINGS_IBFK_6 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAGES_PRIMARY, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS, ImportBraredorMappings.IMPORT_BRAREDOR_MAPPINGS.TO_PAGE_ID);
		public static final ForeignKey<ImportSportsEventInterimRecord, TeamsRecord> SPORTS_EVENTS_INTERIM_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_TEAMS_PRIMARY, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_ID);
		public static final ForeignKey<ImportSportsEventInterimRecord, TeamsRecord> SPORTS_EVENTS_INTERIM_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_TEAMS_PRIMARY, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_ID);
		public static final ForeignKey<ImportSportsEventInterimRecord, PayoutTypesRecord> SPORTS_EVENTS_INTERIM_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAYOUT_TYPES_PRIMARY, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.PAYOUT_TYPE_ID);
		public static final ForeignKey<ImportSportsEventInterimRecord, SportsRecord> SPORTS_EVENTS_INTERIM_IBFK_5 = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTS_PRIMARY, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_API_PROVIDER_ID);
		public static final ForeignKey<ImportSportsEventInterimRecord, SportsRecord> SPORTS_EVENTS_INTERIM_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTS_PRIMARY, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_ID);
		public static final ForeignKey<BraredorDescriptionTemplateRecord, BraredorTemplateTypesRecord> BRAREDOR_DESCRIPTION_TEMPLATE_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_BRAREDOR_TEMPLATE_TYPES_PRIMARY, BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE, BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.BRAREDOR_TEMPLATE_TYPE_ID);
		public static final ForeignKey<BraredorFeedTeamsFilterSettingsRecord, BraredorFeedSportFilterSettingsRecord> BRAREDOR_FEED_TEAMS_FILTER_SETTING_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS_PRIMARY, BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS, BraredorFeedTeamsFilterSettings.BRAREDOR_FEED_TEAMS_FILTER_SETTINGS.BRAREDOR_FEED_SPORT_FILTER_SETTING_ID);
		public static final ForeignKey<BraredorInvitesRecord, UsersRecord> INVITER_FK = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, BraredorInvites.BRAREDOR_INVITES, BraredorInvites.BRAREDOR_INVITES.INVITER_USER_ID);
		public static final ForeignKey<BraredorInvitesRecord, EmailAddressesRecord> INVITEE_EMAIL_FK = createForeignKey(com.braredor.database.schema.Keys.KEY_EMAIL_ADDRESSES_PRIMARY, BraredorInvites.BRAREDOR_INVITES, BraredorInvites.BRAREDOR_INVITES.INVITEE_EMAIL_ADDRESS_ID);
		public static final ForeignKey<JoustsRecord, StringsRecord> JOUSTS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Jousts.JOUSTS, Jousts.JOUSTS.DESCRIPTION_STRING_ID);
		public static final ForeignKey<JoustsRecord, ImagesRecord> JOUSTS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Jousts.JOUSTS, Jousts.JOUSTS.ICON_IMAGE_ID);
		public static final ForeignKey<JoustsRecord, PagesRecord> JOUSTS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAGES_PRIMARY, Jousts.JOUSTS, Jousts.JOUSTS.MAIN_PAGE_ID);
		public static final ForeignKey<JoustsQuestionsRecord, JoustsRecord> JOUSTS_QUESTIONS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_JOUSTS_PRIMARY, JoustsQuestions.JOUSTS_QUESTIONS, JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID);
		public static final ForeignKey<JoustsQuestionsRecord, QuestionsRecord> JOUSTS_QUESTIONS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_QUESTIONS_PRIMARY, JoustsQuestions.JOUSTS_QUESTIONS, JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID);
		public static final ForeignKey<LastLongerQueueRecord, ContestsRecord> LAST_LONGER_QUEUE_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, LastLongerQueue.LAST_LONGER_QUEUE, LastLongerQueue.LAST_LONGER_QUEUE.CONTEST_ID);
		public static final ForeignKey<LastLongerQueueRecord, UsersRecord> LAST_LONGER_QUEUE_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, LastLongerQueue.LAST_LONGER_QUEUE, LastLongerQueue.LAST_LONGER_QUEUE.USER_ID);
		public static final ForeignKey<MarketplaceCategoriesRecord, MarketplaceImagesRecord> MARKETPLACE_CATEGORIES_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_MARKETPLACE_IMAGES_PRIMARY, MarketplaceCategories.MARKETPLACE_CATEGORIES, MarketplaceCategories.MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID);
		public static final ForeignKey<MarketplaceItemsRecord, MarketplaceCategoriesRecord> MARKETPLACE_ITEMS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_MARKETPLACE_CATEGORIES_PRIMARY, MarketplaceItems.MARKETPLACE_ITEMS, MarketplaceItems.MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID);
		public static final ForeignKey<MarketplaceItemsRecord, MarketplaceImagesRecord> MARKETPLACE_ITEMS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_MARKETPLACE_IMAGES_PRIMARY, MarketplaceItems.MARKETPLACE_ITEMS, MarketplaceItems.MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID);
		public static final ForeignKey<NotificationsRecord, UsersRecord> NOTIFICATIONS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, Notifications.NOTIFICATIONS, Notifications.NOTIFICATIONS.USER_ID);
	}

}
