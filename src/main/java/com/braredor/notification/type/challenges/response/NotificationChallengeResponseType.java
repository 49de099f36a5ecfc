/*
 * Describes the challenge-response notification to shared notification code: which entity class to
 * query and which fetcher shapes the query.
 */
package com.braredor.notification.type.challenges.response;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.type.challenges.NotificationChallengeType;

@Singleton
public class NotificationChallengeResponseType extends NotificationChallengeType<NotificationChallengeResponse>
{
	/**
	 * Filled by field injection; because the type is a singleton, one fetcher instance serves
	 * every call.
	 */
	@Inject
	private NotificationChallengeResponseFetcher fetcher;
	
	@Override
	public Class<NotificationChallengeResponse> getEntityClass()
	{
		return NotificationChallengeResponse.class;
	}

	@Override
	public EntityFetcher<NotificationChallengeResponse> getFetcher()
	{
		return fetcher;
	}

}
