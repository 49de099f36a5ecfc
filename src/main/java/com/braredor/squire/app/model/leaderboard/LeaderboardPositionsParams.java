/*
 * Groups what a leaderboard position lookup needs into one immutable set of public final fields:
 * the requesting user, the contest given as id or unique name, optional page, contest leaderboard
 * and group ids, paging, request time, language and a follow status filter. Instances come only
 * from the nested Builder, whose build() hands its values to the private constructor in one step.
 * No value is checked or defaulted on the way.
 */
package com.braredor.squire.app.model.leaderboard;

import com.google.common.base.Optional;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.dao.FollowedUsersDAO;
import com.braredor.squire.util.IdOrUniqueName;

import org.joda.time.DateTime;

public class LeaderboardPositionsParams {
    public final AuthUser authUser;
    public final IdOrUniqueName contestId;
    /**
     * These Optional fields hold whatever the builder was given; if a with method was never called
     * the field is null, not Optional.absent(), so readers that call isPresent() need every one of
     * them set.
     */
    public final Optional<Long> pageId;
    public final Optional<Long> contestLeaderboardId;
    public final Optional<Long> groupId;
    public final PagingParams pagingParams;
    public final DateTime requestTime;
    public final String languageCode;
    public final FollowedUsersDAO.FollowStatusFilter followStatusFilter;

    /**
     * Plain constants kept beside the params; nothing in this class applies them to pagingParams.
     */
    public static final int DEFAULT_GLOBAL_LIMIT = 100;
    public static final int DEFAULT_FOLLOW_LIMIT = 1000;

    private LeaderboardPositionsParams(AuthUser authUser, IdOrUniqueName contestId, Optional<Long> pageId, Optional<Long> contestLeaderboardId, Optional<Long> groupId, PagingParams pagingParams, DateTime requestTime, String languageCode, FollowedUsersDAO.FollowStatusFilter followStatusFilter) {
        this.authUser = authUser;
        this.contestId = contestId;
        this.pageId = pageId;
        this.contestLeaderboardId = contestLeaderboardId;
        this.groupId = groupId;
        this.pagingParams = pagingParams;
        this.requestTime = requestTime;
        this.languageCode = languageCode;
        this.followStatusFilter = followStatusFilter;
    }

    /**
     * Obtained with new LeaderboardPositionsParams.Builder(), since there is no static factory;
     * each with method overwrites any earlier value and returns the same builder for chaining.
     */
    public static class Builder {
        private AuthUser authUser;
        private IdOrUniqueName contestId;
        private Optional<Long> pageId;
        private Optional<Long> contestLeaderboardId;
        private Optional<Long> groupId;
        private PagingParams pagingParams;
        private DateTime requestTime;
        private String languageCode;
        private FollowedUsersDAO.FollowStatusFilter followStatusFilter;

        /**
         * Can be called more than once; each call makes a new params object that holds the
         * builder's current references, shared rather than copied.
         */
        public LeaderboardPositionsParams build() {
            return new LeaderboardPositionsParams(authUser, contestId, pageId, contestLeaderboardId, groupId, pagingParams, requestTime, languageCode, followStatusFilter);
        }

        public Builder withAuthUser(AuthUser authUser) {
            this.authUser = authUser;
            return this;
        }

        public Builder withContestId(IdOrUniqueName contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withPageId(Optional<Long> pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder withContestLeaderboardId(Optional<Long> contestLeaderboardId) {
            this.contestLeaderboardId = contestLeaderboardId;
            return this;
        }

        public Builder withGroupId(Optional<Long> groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder withPagingParams(PagingParams pagingParams) {
            this.pagingParams = pagingParams;
            return this;
        }

        public Builder withFollowStatusFilter(FollowedUsersDAO.FollowStatusFilter followStatusFilter) {
            this.followStatusFilter = followStatusFilter;
            return this;
        }

        public Builder withRequestTime(DateTime requestTime) {
            this.requestTime = requestTime;
            return this;
        }

        public Builder withLanguageCode(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }
    }
}
