/*
 * Left-joins the contest and the requesting user onto a contest-creator notification query, then
 * joins that user's email addresses and profile images. fetchUser takes the user Fetch that
 * initFetch creates.
 */
package com.braredor.notification.type.contest.request;

import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.user.User;
import com.braredor.user.User_;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

public class NotificationContestCreatorFetcher implements
		EntityFetcher<NotificationsContestCreator> {

	@Override
	public void initFetch(
			FetchParent<?, NotificationsContestCreator> notificationFetch) {
		// A left join, so notifications with no contest still come back.
		notificationFetch
				.fetch(NotificationsContestCreator_.contest,JoinType.LEFT);
		// requester_id holds a User entity, not a key, so it can be fetched and joined further.
		Fetch<NotificationsContestCreator, User> requesterUserFetch = notificationFetch
				.fetch(NotificationsContestCreator_.requester_id, JoinType.LEFT);
		fetchUser(requesterUserFetch);
	}

	/**
	 * Hangs four left joins off the given user fetch; it accepts any parent type.
	 */
	private void fetchUser(Fetch<?, User> requesterUserFetch) {
		requesterUserFetch.fetch(User_.confirmedEmailAddress, JoinType.LEFT);
		requesterUserFetch.fetch(User_.unconfirmedEmailAddress,JoinType.LEFT);
		requesterUserFetch.fetch(User_.iconProfileImage, JoinType.LEFT);
		requesterUserFetch.fetch(User_.profileImage, JoinType.LEFT);
	}

}
