/*
 * Fetch plan for contest-request notifications. initFetch left-joins the notification's
 * contestRequestLog, so a list of these notifications loads each log in the same query.
 */
package com.braredor.notification.type.contest.request;

import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.game.contest.request.entity.ContestRequest;
import com.braredor.game.contest.request.entity.ContestRequest_;
import com.braredor.jpa.fetch.EntityFetcher;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

public class NotificationsContestRequestFetcher implements
		EntityFetcher<NotificationsContestRequest> {

	@Override
	public void initFetch(
			FetchParent<?, NotificationsContestRequest> notificationFetch) {
		// A left join keeps notifications whose contestRequestLog is null in the results.
		notificationFetch
				.fetch(NotificationsContestRequest_.contestRequestLog, JoinType.LEFT);
	}
	
	
	private void fetchContest(Fetch<?, ContestRequest> requestingUserFetch) {
		Fetch<ContestRequest, Contest> contestfetch = requestingUserFetch
		.fetch(ContestRequest_.contest, JoinType.LEFT);

		contestfetch.fetch(Contest_.name, JoinType.LEFT);
		contestfetch.fetch(Contest_.iconImage, JoinType.LEFT);
		
	}

}
