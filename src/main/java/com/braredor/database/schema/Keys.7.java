package com.braredor.database.schema;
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
import com.braredor.database.schema.tables.PageLeaderboardRanks;
import com.braredor.database.schema.tables.PageLeaderboards;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.records.AnswerOptionOutcomesRecord;
import com.braredor.database.schema.tables.records.ChallengeJoustsRecord;
import com.braredor.database.schema.tables.records.ContestRequestLogRecord;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.database.schema.tables.records.NotificationsChallengeReceivedRecord;
import com.braredor.database.schema.tables.records.NotificationsChallengeResolvedRecord;
import com.braredor.database.schema.tables.records.NotificationsChallengeResponseRecord;
import com.braredor.database.schema.tables.records.NotificationsContestAwardsRecord;
import com.braredor.database.schema.tables.records.NotificationsContestCreatorRecord;
import com.braredor.database.schema.tables.records.NotificationsContestPointReloadRecord;
import com.braredor.database.schema.tables.records.NotificationsContestRequestRecord;
import com.braredor.database.schema.tables.records.NotificationsBraredorResolvedRecord;
import com.braredor.database.schema.tables.records.NotificationsPointsGrantedRecord;
import com.braredor.database.schema.tables.records.NotificationsRecord;
import com.braredor.database.schema.tables.records.NotificationsUserFollowedRecord;
import com.braredor.database.schema.tables.records.PageLeaderboardRanksRecord;
import com.braredor.database.schema.tables.records.PageLeaderboardsRecord;
import com.braredor.database.schema.tables.records.PagesRecord;
import com.braredor.database.schema.tables.records.PointGrantsRecord;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.database.schema.tables.records.UsersRecord;

import org.jooq.ForeignKey;
import org.jooq.UniqueKey;
import org.jooq.impl.AbstractKeys;

public class Keys {

    // -------------------------------------------------------------------------
    // UNIQUE and PRIMARY KEY definitions
    // -------------------------------------------------------------------------

    public static final UniqueKey<AnswerOptionOutcomesRecord> KEY_ANSWER_OPTION_OUTCOMES_PRIMARY = UniqueKeys0.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY;
    public static final UniqueKey<ChallengeJoustsRecord> KEY_CHALLENGE_JOUSTS_PRIMARY = UniqueKeys0.KEY_CHALLENGE_JOUSTS_PRIMARY;
    public static final UniqueKey<ContestsRecord> KEY_CONTESTS_PRIMARY = UniqueKeys0.KEY_CONTESTS_PRIMARY;
    public static final UniqueKey<NotificationsRecord> KEY_NOTIFICATIONS_PRIMARY = UniqueKeys0.KEY_NOTIFICATIONS_PRIMARY;
    public static final UniqueKey<UsersRecord> KEY_USERS_PRIMARY = UniqueKeys0.KEY_USERS_PRIMARY;

    // -------------------------------------------------------------------------
    // FOREIGN KEY definitions
    // -------------------------------------------------------------------------

    public static final ForeignKey<NotificationsChallengeReceivedRecord, NotificationsRecord> NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_1 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_1;
    public static final ForeignKey<NotificationsChallengeReceivedRecord, UsersRecord> NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_2 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_2;
    public static final ForeignKey<NotificationsChallengeReceivedRecord, ChallengeJoustsRecord> NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_3 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_3;
    public static final ForeignKey<NotificationsChallengeResolvedRecord, NotificationsRecord> NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_1 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_1;
    public static final ForeignKey<NotificationsChallengeResolvedRecord, ChallengeJoustsRecord> NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_2 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_2;
    public static final ForeignKey<NotificationsChallengeResolvedRecord, AnswerOptionOutcomesRecord> NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_3 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_3;
    public static final ForeignKey<NotificationsChallengeResponseRecord, NotificationsRecord> NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_1 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_1;
    public static final ForeignKey<NotificationsChallengeResponseRecord, UsersRecord> NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_2 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_2;
    public static final ForeignKey<NotificationsChallengeResponseRecord, ChallengeJoustsRecord> NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_3 = ForeignKeys0.NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_3;
    public static final ForeignKey<NotificationsContestAwardsRecord, NotificationsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_1 = ForeignKeys0.NOTIFICATIONS_CONTEST_AWARDS_IBFK_1;
    public static final ForeignKey<NotificationsContestAwardsRecord, ContestsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_2 = ForeignKeys0.NOTIFICATIONS_CONTEST_AWARDS_IBFK_2;
    public static final ForeignKey<NotificationsContestAwardsRecord, ContestsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_3 = ForeignKeys0.NOTIFICATIONS_CONTEST_AWARDS_IBFK_3;
    public static final ForeignKey<NotificationsContestAwardsRecord, ContestsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_4 = ForeignKeys0.NOTIFICATIONS_CONTEST_AWARDS_IBFK_4;
    public static final ForeignKey<NotificationsContestCreatorRecord, NotificationsRecord> FK_NOTIFICATIONS_CONTEST_CREATOR_1 = ForeignKeys0.FK_NOTIFICATIONS_CONTEST_CREATOR_1;

    private static class ForeignKeys0 extends AbstractKeys {
        public static final ForeignKey<NotificationsChallengeReceivedRecord, NotificationsRecord> NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED, NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsChallengeReceivedRecord, UsersRecord> NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED, NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGER_USER_ID);
        public static final ForeignKey<NotificationsChallengeReceivedRecord, ChallengeJoustsRecord> NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED, NotificationsChallengeReceived.NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<NotificationsChallengeResolvedRecord, NotificationsRecord> NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED, NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsChallengeResolvedRecord, ChallengeJoustsRecord> NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED, NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<NotificationsChallengeResolvedRecord, AnswerOptionOutcomesRecord> NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY, NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED, NotificationsChallengeResolved.NOTIFICATIONS_CHALLENGE_RESOLVED.BRAREDOR_OUTCOME_ID);
        public static final ForeignKey<NotificationsChallengeResponseRecord, NotificationsRecord> NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE, NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsChallengeResponseRecord, UsersRecord> NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE, NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.OPPONENT_USER_ID);
        public static final ForeignKey<NotificationsChallengeResponseRecord, ChallengeJoustsRecord> NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CHALLENGE_JOUSTS_PRIMARY, NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE, NotificationsChallengeResponse.NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID);
        public static final ForeignKey<NotificationsContestAwardsRecord, NotificationsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsContestAwardsRecord, ContestsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.CONTEST_ID);
        public static final ForeignKey<NotificationsContestAwardsRecord, ContestsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_AWARD_CONTEST_ID);
        public static final ForeignKey<NotificationsContestAwardsRecord, ContestsRecord> NOTIFICATIONS_CONTEST_AWARDS_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS, NotificationsContestAwards.NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_AWARD_CONTEST_ID);
        public static final ForeignKey<NotificationsContestCreatorRecord, NotificationsRecord> FK_NOTIFICATIONS_CONTEST_CREATOR_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR, NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsContestCreatorRecord, UsersRecord> FK_NOTIFICATIONS_CONTEST_CREATOR_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR, NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR.REQUESTER_ID);
        public static final ForeignKey<NotificationsContestCreatorRecord, ContestsRecord> FK_NOTIFICATIONS_CONTEST_CREATOR_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR, NotificationsContestCreator.NOTIFICATIONS_CONTEST_CREATOR.CONTEST_ID);
        public static final ForeignKey<NotificationsContestPointReloadRecord, NotificationsRecord> FK_NOTIFICATIONS_CONTEST_POINT_RELOAD_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsContestPointReload.NOTIFICATIONS_CONTEST_POINT_RELOAD, NotificationsContestPointReload.NOTIFICATIONS_CONTEST_POINT_RELOAD.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsContestPointReloadRecord, ContestsRecord> FK_NOTIFICATIONS_CONTEST_POINT_RELOAD_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, NotificationsContestPointReload.NOTIFICATIONS_CONTEST_POINT_RELOAD, NotificationsContestPointReload.NOTIFICATIONS_CONTEST_POINT_RELOAD.CONTEST_ID);
        public static final ForeignKey<NotificationsContestRequestRecord, NotificationsRecord> NOTIFICATIONS_CONTEST_REQUEST_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsContestRequest.NOTIFICATIONS_CONTEST_REQUEST, NotificationsContestRequest.NOTIFICATIONS_CONTEST_REQUEST.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsContestRequestRecord, ContestRequestLogRecord> FK_NOTIFICATIONS_CONTEST_REQUEST_1 = createForeignKey(Keys.KEY_CONTEST_REQUEST_LOG_PRIMARY, NotificationsContestRequest.NOTIFICATIONS_CONTEST_REQUEST, NotificationsContestRequest.NOTIFICATIONS_CONTEST_REQUEST.CONTEST_REQUEST_LOG_ID);
        public static final ForeignKey<NotificationsBraredorResolvedRecord, NotificationsRecord> NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsBraredorResolvedRecord, ContestsRecord> NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED.CONTEST_ID);
        public static final ForeignKey<NotificationsBraredorResolvedRecord, JoustsRecord> NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_3 = createForeignKey(com.braredor.database.schema.Keys.KEY_JOUSTS_PRIMARY, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_ID);
        public static final ForeignKey<NotificationsBraredorResolvedRecord, AnswerOptionOutcomesRecord> NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_4 = createForeignKey(com.braredor.database.schema.Keys.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED, NotificationsBraredorResolved.NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_OUTCOME_ID);
        public static final ForeignKey<NotificationsPointsGrantedRecord, NotificationsRecord> NOTIFICATIONS_POINTS_GRANTED_IDFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsPointsGranted.NOTIFICATIONS_POINTS_GRANTED, NotificationsPointsGranted.NOTIFICATIONS_POINTS_GRANTED.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsPointsGrantedRecord, PointGrantsRecord> NOTIFICATIONS_POINTS_GRANTED_IDFK_2 = createForeignKey(Keys.KEY_POINT_GRANTS_PRIMARY, NotificationsPointsGranted.NOTIFICATIONS_POINTS_GRANTED, NotificationsPointsGranted.NOTIFICATIONS_POINTS_GRANTED.POINT_GRANT_ID);
        public static final ForeignKey<NotificationsUserFollowedRecord, NotificationsRecord> NOTIFICATIONS_USER_FOLLOWED_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_NOTIFICATIONS_PRIMARY, NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED, NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID);
        public static final ForeignKey<NotificationsUserFollowedRecord, UsersRecord> NOTIFICATIONS_USER_FOLLOWED_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED, NotificationsUserFollowed.NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID);
        public static final ForeignKey<PageLeaderboardRanksRecord, PageLeaderboardsRecord> PAGE_LEADERBOARD_RANKS_IBFK_1 = createForeignKey(Keys.KEY_PAGE_LEADERBOARDS_PRIMARY, PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS, PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID);
        public static final ForeignKey<PageLeaderboardRanksRecord, UsersRecord> PAGE_LEADERBOARD_RANKS_IBFK_2 = createForeignKey(com.braredor.database.schema.Keys.KEY_USERS_PRIMARY, PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS, PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID);
        public static final ForeignKey<PageLeaderboardsRecord, ContestsRecord> PAGE_LEADERBOARDS_IBFK_1 = createForeignKey(com.braredor.database.schema.Keys.KEY_CONTESTS_PRIMARY, PageLeaderboards.PAGE_LEADERBOARDS, PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID);
        public static final ForeignKey<PageLeaderboardsRecord, PagesRecord> PAGE_LEADERBOARDS_IBFK_2 = createForeignKey(Keys.KEY_PAGES_PRIMARY, PageLeaderboards.PAGE_LEADERBOARDS, PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID);
        public static final ForeignKey<PagesRecord, StringsRecord> PAGES_IBFK_1 = createForeignKey(Keys.KEY_STRINGS_PRIMARY, Pages.PAGES, Pages.PAGES.NAME_STRING_ID);
        public static final ForeignKey<PagesRecord, StringsRecord> PAGES_IBFK_2 = createForeignKey(Keys.KEY_STRINGS_PRIMARY, Pages.PAGES, Pages.PAGES.DESCRIPTION_STRING_ID);
    }
}
