package com.braredor.notification.type.challenges.resolved;

import com.braredor.jpa.fetch.EntityFetcher;

import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

public class NotificationChallengeResolvedFetcher implements EntityFetcher<NotificationChallengeResolved> {
	@Override
	public void initFetch( FetchParent<?, NotificationChallengeResolved> root ) {
		// LEFT joins keep notifications whose outcome or challenge braredor is null in the results.
		root.fetch( NotificationChallengeResolved_.braredorOutcome, JoinType.LEFT );
		root.fetch( NotificationChallengeResolved_.challengeBraredor, JoinType.LEFT );
	}
}
