/*
 * Builds the eager-fetch graph for NotificationUserFollowed criteria queries. initFetch left-joins
 * the follower user, and fetchUser then left-joins that user's confirmed and unconfirmed email
 * addresses and both profile images, so they load in one query.
 */
package com.braredor.notification.type.user.follow;

import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.user.User;
import com.braredor.user.User_;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

@Singleton
public class NotificationUserFollowedFetcher implements EntityFetcher<NotificationUserFollowed> {

    public NotificationUserFollowedFetcher() {
    }

    @Override
    public void initFetch(final FetchParent<?, NotificationUserFollowed> root) {
        final Fetch<NotificationUserFollowed, User> followerUser = root.fetch(
                NotificationUserFollowed_.followerUser, JoinType.LEFT);

        fetchUser(followerUser);
    }

    /**
     * Takes Fetch<?, User> so it can extend any fetch that ends at a User.
     */
    private void fetchUser(final Fetch<?, User> user) {
        user.fetch(User_.confirmedEmailAddress, JoinType.LEFT);
        user.fetch(User_.unconfirmedEmailAddress, JoinType.LEFT);
        user.fetch(User_.iconProfileImage, JoinType.LEFT);
        user.fetch(User_.profileImage, JoinType.LEFT);
    }
}
