package com.braredor.database.schema;
import com.braredor.database.schema.tables.ContestRequest;
import com.braredor.database.schema.tables.ContestResolutionQueue;
import com.braredor.database.schema.tables.ContestTemplateSportsdataImportTypes;
import com.braredor.database.schema.tables.ContestTemplates;
import com.braredor.database.schema.tables.ContestTypes;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.ContestsGroups;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.EmailConfirmationTokens;
import com.braredor.database.schema.tables.EmailNotificationSettings;
import com.braredor.database.schema.tables.FeaturedContestPages;
import com.braredor.database.schema.tables.Feedbacks;
import com.braredor.database.schema.tables.FilteredContests;
import com.braredor.database.schema.tables.FollowedUsers;
import com.braredor.database.schema.tables.Groups;
import com.braredor.database.schema.tables.records.BigStringsRecord;
import com.braredor.database.schema.tables.records.ContestPrizeTypesRecord;
import com.braredor.database.schema.tables.records.ContestRequestRecord;
import com.braredor.database.schema.tables.records.ContestRequestStatusRecord;
import com.braredor.database.schema.tables.records.ContestResolutionQueueRecord;
import com.braredor.database.schema.tables.records.ContestTemplateSportsdataImportTypesRecord;
import com.braredor.database.schema.tables.records.ContestTemplatesRecord;
import com.braredor.database.schema.tables.records.ContestTypesRecord;
import com.braredor.database.schema.tables.records.ContestsGroupsRecord;
import com.braredor.database.schema.tables.records.ContestsJoustsRecord;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.database.schema.tables.records.EmailConfirmationTokensRecord;
import com.braredor.database.schema.tables.records.EmailNotificationSettingsRecord;
import com.braredor.database.schema.tables.records.FeaturedContestPagesRecord;
import com.braredor.database.schema.tables.records.FeedbacksRecord;
import com.braredor.database.schema.tables.records.FilteredContestsRecord;
import com.braredor.database.schema.tables.records.FollowedUsersRecord;
import com.braredor.database.schema.tables.records.GroupsRecord;
import com.braredor.database.schema.tables.records.ImagesRecord;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.database.schema.tables.records.PagesRecord;
import com.braredor.database.schema.tables.records.SportsRecord;
import com.braredor.database.schema.tables.records.SportsdataImportTypesRecord;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.database.schema.tables.records.UsersRecord;

import org.jooq.ForeignKey;
import org.jooq.UniqueKey;
import org.jooq.impl.AbstractKeys;

public class Keys {

	// -------------------------------------------------------------------------
	// UNIQUE and PRIMARY KEY definitions
	// -------------------------------------------------------------------------

	public static final UniqueKey<BigStringsRecord> KEY_BIG_STRINGS_PRIMARY = UniqueKeys0.KEY_BIG_STRINGS_PRIMARY;
	public static final UniqueKey<ContestRequestStatusRecord> KEY_CONTEST_REQUEST_STATUS_PRIMARY = UniqueKeys0.KEY_CONTEST_REQUEST_STATUS_PRIMARY;
	public static final UniqueKey<ContestTemplatesRecord> KEY_CONTEST_TEMPLATES_PRIMARY = UniqueKeys0.KEY_CONTEST_TEMPLATES_PRIMARY;
	public static final UniqueKey<ContestsRecord> KEY_CONTESTS_PRIMARY = UniqueKeys0.KEY_CONTESTS_PRIMARY;
	public static final UniqueKey<ImagesRecord> KEY_IMAGES_PRIMARY = UniqueKeys0.KEY_IMAGES_PRIMARY;
	public static final UniqueKey<SportsRecord> KEY_SPORTS_PRIMARY = UniqueKeys0.KEY_SPORTS_PRIMARY;
	public static final UniqueKey<SportsdataImportTypesRecord> KEY_SPORTSDATA_IMPORT_TYPES_PRIMARY = UniqueKeys0.KEY_SPORTSDATA_IMPORT_TYPES_PRIMARY;
	public static final UniqueKey<StringsRecord> KEY_STRINGS_PRIMARY = UniqueKeys0.KEY_STRINGS_PRIMARY;
	public static final UniqueKey<UsersRecord> KEY_USERS_PRIMARY = UniqueKeys0.KEY_USERS_PRIMARY;

	// -------------------------------------------------------------------------
	// FOREIGN KEY definitions
	// -------------------------------------------------------------------------

	public static final ForeignKey<ContestRequestRecord, ContestsRecord> CONTEST_REQUEST_IBFK_1 = ForeignKeys0.CONTEST_REQUEST_IBFK_1;
	public static final ForeignKey<ContestRequestRecord, UsersRecord> CONTEST_REQUEST_IBFK_2 = ForeignKeys0.CONTEST_REQUEST_IBFK_2;
	public static final ForeignKey<ContestRequestRecord, ContestRequestStatusRecord> CONTEST_REQUEST_IBFK_3 = ForeignKeys0.CONTEST_REQUEST_IBFK_3;
	public static final ForeignKey<ContestResolutionQueueRecord, ContestsRecord> CONTEST_RESOLUTION_QUEUE_IBFK_1 = ForeignKeys0.CONTEST_RESOLUTION_QUEUE_IBFK_1;
	public static final ForeignKey<ContestTemplateSportsdataImportTypesRecord, ContestTemplatesRecord> CONTEST_TEMPLATE_IDFK = ForeignKeys0.CONTEST_TEMPLATE_IDFK;
	public static final ForeignKey<ContestTemplateSportsdataImportTypesRecord, SportsdataImportTypesRecord> SPORTSDATA_IMPORT_TYPE_IDFK = ForeignKeys0.SPORTSDATA_IMPORT_TYPE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, StringsRecord> DESCRIPTION_IDFK = ForeignKeys0.DESCRIPTION_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> BANNER_IMAGE_IDFK = ForeignKeys0.BANNER_IMAGE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> SMALL_BANNER_IMAGE_IDFK = ForeignKeys0.SMALL_BANNER_IMAGE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> ICON_IMAGE_IDFK = ForeignKeys0.ICON_IMAGE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> IMAGE_IDFK = ForeignKeys0.IMAGE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> BACKGROUND_IMAGE_IDFK = ForeignKeys0.BACKGROUND_IMAGE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> FACEBOOK_SHARE_IMAGE_IDFK = ForeignKeys0.FACEBOOK_SHARE_IMAGE_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, BigStringsRecord> PRIZES_BIG_STRING_IDFK = ForeignKeys0.PRIZES_BIG_STRING_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, BigStringsRecord> RULES_BIG_STRING_IDFK = ForeignKeys0.RULES_BIG_STRING_IDFK;
	public static final ForeignKey<ContestTemplatesRecord, SportsRecord> FROM_SPORT_IDFK = ForeignKeys0.FROM_SPORT_IDFK;
	public static final ForeignKey<FilteredContestsRecord, UsersRecord> FK_USER = ForeignKeys0.FK_USER;

	private static class ForeignKeys0 extends AbstractKeys {
		public static final ForeignKey<ContestRequestRecord, ContestsRecord> CONTEST_REQUEST_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestRequest.CONTEST_REQUEST, ContestRequest.CONTEST_REQUEST.CONTEST_ID);
		public static final ForeignKey<ContestRequestRecord, UsersRecord> CONTEST_REQUEST_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, ContestRequest.CONTEST_REQUEST, ContestRequest.CONTEST_REQUEST.USER_ID);
		public static final ForeignKey<ContestRequestRecord, ContestRequestStatusRecord> CONTEST_REQUEST_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_REQUEST_STATUS_PRIMARY, ContestRequest.CONTEST_REQUEST, ContestRequest.CONTEST_REQUEST.REQUEST_STATUS_ID);
		public static final ForeignKey<ContestResolutionQueueRecord, ContestsRecord> CONTEST_RESOLUTION_QUEUE_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE, ContestResolutionQueue.CONTEST_RESOLUTION_QUEUE.CONTEST_ID);
		public static final ForeignKey<ContestTemplateSportsdataImportTypesRecord, ContestTemplatesRecord> CONTEST_TEMPLATE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_TEMPLATES_PRIMARY, ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES, ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.CONTEST_TEMPLATE_ID);
		public static final ForeignKey<ContestTemplateSportsdataImportTypesRecord, SportsdataImportTypesRecord> SPORTSDATA_IMPORT_TYPE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTSDATA_IMPORT_TYPES_PRIMARY, ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES, ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.SPORTSDATA_IMPORT_TYPE_ID);
		public static final ForeignKey<ContestTemplatesRecord, StringsRecord> DESCRIPTION_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.DESCRIPTION_STRING_ID);
		public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> BANNER_IMAGE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.BANNER_IMAGE_ID);
		public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> SMALL_BANNER_IMAGE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.SMALL_BANNER_IMAGE_ID);
		public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> ICON_IMAGE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.ICON_IMAGE_ID);
		public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> IMAGE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.IMAGE_ID);
		public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> BACKGROUND_IMAGE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.BACKGROUND_IMAGE_ID);
		public static final ForeignKey<ContestTemplatesRecord, ImagesRecord> FACEBOOK_SHARE_IMAGE_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.FACEBOOK_SHARE_IMAGE_ID);
		public static final ForeignKey<ContestTemplatesRecord, BigStringsRecord> PRIZES_BIG_STRING_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_BIG_STRINGS_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.PRIZES_BIG_STRING_ID);
		public static final ForeignKey<ContestTemplatesRecord, BigStringsRecord> RULES_BIG_STRING_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_BIG_STRINGS_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.RULES_BIG_STRING_ID);
		public static final ForeignKey<ContestTemplatesRecord, SportsRecord> FROM_SPORT_IDFK = createForeignKey(com.braredor.database.schema.Keys.KEY_SPORTS_PRIMARY, ContestTemplates.CONTEST_TEMPLATES, ContestTemplates.CONTEST_TEMPLATES.FROM_SPORT_ID);
		public static final ForeignKey<ContestTypesRecord, StringsRecord> CONTEST_TYPES_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, ContestTypes.CONTEST_TYPES, ContestTypes.CONTEST_TYPES.NAME_STRING_ID);
		public static final ForeignKey<ContestTypesRecord, ImagesRecord> CONTEST_TYPES_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, ContestTypes.CONTEST_TYPES, ContestTypes.CONTEST_TYPES.ICON_ID);
		public static final ForeignKey<ContestTypesRecord, ContestPrizeTypesRecord> CONTEST_TYPES_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_PRIZE_TYPES_PRIMARY, ContestTypes.CONTEST_TYPES, ContestTypes.CONTEST_TYPES.CONTEST_PRIZE_TYPE_ID);
		public static final ForeignKey<ContestsRecord, ContestTypesRecord> CONTESTS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTEST_TYPES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.CONTEST_TYPE_ID);
		public static final ForeignKey<ContestsRecord, StringsRecord> CONTESTS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.NAME_STRING_ID);
		public static final ForeignKey<ContestsRecord, StringsRecord> CONTESTS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.DESCRIPTION_STRING_ID);
		public static final ForeignKey<ContestsRecord, ImagesRecord> CONTESTS_IDFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.BANNER_IMAGE_ID);
		public static final ForeignKey<ContestsRecord, ImagesRecord> CONTESTS_IDFK_8 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.SMALL_BANNER_IMAGE_ID);
		public static final ForeignKey<ContestsRecord, ImagesRecord> CONTESTS_IDFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.ICON_IMAGE_ID);
		public static final ForeignKey<ContestsRecord, ImagesRecord> CONTESTS_IDFK_10 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.IMAGE_ID);
		public static final ForeignKey<ContestsRecord, ImagesRecord> CONTESTS_IDFK_5 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.BACKGROUND_IMAGE_ID);
		public static final ForeignKey<ContestsRecord, ImagesRecord> CONTESTS_IDFK_9 = createForeignKey(com.braredor.database.schema.Keys.KEY_IMAGES_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.FACEBOOK_SHARE_IMAGE_ID);
		public static final ForeignKey<ContestsRecord, BigStringsRecord> CONTESTS_IDFK_6 = createForeignKey(com.braredor.database.schema.Keys.KEY_BIG_STRINGS_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.PRIZES_BIG_STRING_ID);
		public static final ForeignKey<ContestsRecord, BigStringsRecord> CONTESTS_IDFK_7 = createForeignKey(com.braredor.database.schema.Keys.KEY_BIG_STRINGS_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.RULES_BIG_STRING_ID);
		public static final ForeignKey<ContestsRecord, ContestsRecord> NET_WINNINGS_AWARDED_CONTEST_ID = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, Contests.CONTESTS, Contests.CONTESTS.NET_WINNINGS_AWARDED_CONTEST_ID);
		public static final ForeignKey<ContestsGroupsRecord, ContestsRecord> CONTESTS_GROUPS_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestsGroups.CONTESTS_GROUPS, ContestsGroups.CONTESTS_GROUPS.CONTEST_ID);
		public static final ForeignKey<ContestsGroupsRecord, GroupsRecord> CONTESTS_GROUPS_IDFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_GROUPS_PRIMARY, ContestsGroups.CONTESTS_GROUPS, ContestsGroups.CONTESTS_GROUPS.GROUP_ID);
		public static final ForeignKey<ContestsJoustsRecord, ContestsRecord> CONTESTS_JOUSTS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, ContestsJousts.CONTESTS_JOUSTS, ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID);
		public static final ForeignKey<ContestsJoustsRecord, JoustsRecord> CONTESTS_JOUSTS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_JOUSTS_PRIMARY, ContestsJousts.CONTESTS_JOUSTS, ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID);
		public static final ForeignKey<EmailConfirmationTokensRecord, UsersRecord> EMAIL_CONFIRMATION_TOKENS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS, EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS.USER_ID);
		public static final ForeignKey<EmailNotificationSettingsRecord, UsersRecord> EMAIL_NOTIFICATION_SETTINGS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS, EmailNotificationSettings.EMAIL_NOTIFICATION_SETTINGS.USER_ID);
		public static final ForeignKey<FeaturedContestPagesRecord, ContestsRecord> FEATURED_CONTEST_PAGES_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, FeaturedContestPages.FEATURED_CONTEST_PAGES, FeaturedContestPages.FEATURED_CONTEST_PAGES.CONTEST_ID);
		public static final ForeignKey<FeaturedContestPagesRecord, PagesRecord> FEATURED_CONTEST_PAGES_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_PAGES_PRIMARY, FeaturedContestPages.FEATURED_CONTEST_PAGES, FeaturedContestPages.FEATURED_CONTEST_PAGES.PAGE_ID);
		public static final ForeignKey<FeedbacksRecord, UsersRecord> FEEDBACKS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, Feedbacks.FEEDBACKS, Feedbacks.FEEDBACKS.USER_ID);
		public static final ForeignKey<FilteredContestsRecord, UsersRecord> FK_USER = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, FilteredContests.FILTERED_CONTESTS, FilteredContests.FILTERED_CONTESTS.USER_ID);
		public static final ForeignKey<FilteredContestsRecord, ContestsRecord> FK_CONTEST = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, FilteredContests.FILTERED_CONTESTS, FilteredContests.FILTERED_CONTESTS.CONTEST_ID);
		public static final ForeignKey<FollowedUsersRecord, UsersRecord> FK_LEADER = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, FollowedUsers.FOLLOWED_USERS, FollowedUsers.FOLLOWED_USERS.LEADER_ID);
		public static final ForeignKey<FollowedUsersRecord, UsersRecord> FK_FOLLOWER = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, FollowedUsers.FOLLOWED_USERS, FollowedUsers.FOLLOWED_USERS.FOLLOWER_ID);
		public static final ForeignKey<GroupsRecord, StringsRecord> GROUPS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_STRINGS_PRIMARY, Groups.GROUPS, Groups.GROUPS.NAME_STRING_ID);
	}
}
