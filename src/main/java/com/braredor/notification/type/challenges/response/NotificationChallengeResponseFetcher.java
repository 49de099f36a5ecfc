/*
 * Adds fetch joins to a criteria query so that a challenge-response notification comes back with
 * its opponent user, and that user's email addresses and images, already loaded.
 */
package com.braredor.notification.type.challenges.response;

import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.user.User;
import com.braredor.user.User_;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

/**
 * Only the opponent user is eagerly fetched; challengeBraredor stays on its default mapping.
 */
public class NotificationChallengeResponseFetcher implements EntityFetcher<NotificationChallengeResponse>
{

	@Override
	public void initFetch(final FetchParent<?, NotificationChallengeResponse> root)
	{
		// LEFT keeps notifications whose opponent is null; an inner fetch would drop them from the
		// result.
		final Fetch<NotificationChallengeResponse, User> opponentUser = root.fetch(NotificationChallengeResponse_.opponentUser, JoinType.LEFT);
		fetchUser(opponentUser);
	}

	private void fetchUser(final Fetch<?, User> user)
	{
		// Each association is LEFT-fetched, so a user who lacks any of them still loads.
		user.fetch(User_.confirmedEmailAddress, JoinType.LEFT);
		user.fetch(User_.unconfirmedEmailAddress, JoinType.LEFT);
		user.fetch(User_.iconProfileImage, JoinType.LEFT);
		user.fetch(User_.profileImage, JoinType.LEFT);
	}

}
