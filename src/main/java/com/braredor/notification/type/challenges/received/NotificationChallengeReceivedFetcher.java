/*
 * Tells a criteria query how to eagerly load a received-challenge notification: the challenger
 * user and that user's email addresses and profile images are pulled in through left fetch joins,
 * so a single query returns them.
 */
package com.braredor.notification.type.challenges.received;

import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.user.User;
import com.braredor.user.User_;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

public class NotificationChallengeReceivedFetcher implements EntityFetcher<NotificationChallengeReceived> {
	@Override
	public void initFetch( FetchParent<?, NotificationChallengeReceived> root ) {
		// LEFT keeps notifications whose challenger is null in the results.
		Fetch<NotificationChallengeReceived, User> challengerUser = root.fetch( NotificationChallengeReceived_.challengerUser, JoinType.LEFT );
		fetchUser( challengerUser );
	}

    private void fetchUser( Fetch<?, User> user ) {
        user.fetch( User_.confirmedEmailAddress, JoinType.LEFT );
        user.fetch( User_.unconfirmedEmailAddress, JoinType.LEFT );
        user.fetch( User_.iconProfileImage, JoinType.LEFT );
        user.fetch( User_.profileImage, JoinType.LEFT );
    }
}
