/*
 * Adds left-join fetches to a criteria query rooted at NotificationBraredorResolved. initFetch
 * first calls fetchContest, then joins the notification's user with both email addresses and both
 * images, then the braredor and its outcome. Each join is LEFT, so a notification whose contest,
 * user or outcome is null is still returned. The method returns nothing; the fetches act on
 * whatever query owns the FetchParent passed in.
 */
package com.braredor.notification.type.braredor.resolve;

import com.google.inject.Singleton;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.localization.Text;
import com.braredor.localization.Text_;
import com.braredor.user.User;
import com.braredor.user.User_;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

/**
 * Fetch plan for resolved-braredor notifications, joining everything read when one is shown in one
 * query.
 */
@Singleton
public class NotificationBraredorResolvedFetcher implements EntityFetcher<NotificationBraredorResolved> {

	@Override
	public void initFetch(FetchParent<?, NotificationBraredorResolved> notificationBraredorFetch) {
		// contest
		fetchContest(notificationBraredorFetch);

		// user is inherited from the base notification metamodel through
		// NotificationBraredorResolved_, and it is kept as a Fetch so the user's own associations
		// can hang off it.
		Fetch<NotificationBraredorResolved, User> notificationUser = notificationBraredorFetch.fetch(NotificationBraredorResolved_.user,
				JoinType.LEFT);

		// The confirmed and unconfirmed addresses are both joined, so either one can be read
		// without another select.
		notificationUser.fetch(User_.confirmedEmailAddress, JoinType.LEFT);
		notificationUser.fetch(User_.unconfirmedEmailAddress, JoinType.LEFT);
		notificationUser.fetch(User_.iconProfileImage, JoinType.LEFT);
		notificationUser.fetch(User_.profileImage, JoinType.LEFT);
		
		
		// braredor and braredorOutcome are already eager, so joining them here avoids a separate select
		// for each row.
		notificationBraredorFetch.fetch(NotificationBraredorResolved_.braredor, JoinType.LEFT);
		notificationBraredorFetch.fetch(NotificationBraredorResolved_.braredorOutcome, JoinType.LEFT);

	}

	/**
	 * Joins the contest and, beneath it, the icon image and the localized name.
	 */
	private void fetchContest(FetchParent<?, NotificationBraredorResolved> notificationBraredorFetch) {
		Fetch<NotificationBraredorResolved, Contest> notificationContest = notificationBraredorFetch.fetch(NotificationBraredorResolved_.contest,
				JoinType.LEFT);

		notificationContest.fetch(Contest_.iconImage, JoinType.LEFT);
		// The name is a Text entity, so its language code needs a further join below it.
		Fetch<Contest, Text> contestName = notificationContest.fetch(Contest_.name, JoinType.LEFT);
		contestName.fetch(Text_.languageCode, JoinType.LEFT);
	}
	
}
