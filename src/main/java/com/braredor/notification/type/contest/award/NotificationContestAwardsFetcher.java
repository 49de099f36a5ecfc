/*
 * Shapes a criteria query so that each contest-awards notification arrives with its three
 * contests, each contest's icon image and localized name with that name's language code, and the
 * notification's user with email addresses and images. Every join is LEFT, so a null link at any
 * level still keeps the notification row. One query thus replaces the separate loads the lazy
 * mappings would otherwise cause.
 */
package com.braredor.notification.type.contest.award;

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

@Singleton
public class NotificationContestAwardsFetcher implements EntityFetcher<NotificationContestAwards>
{

	@Override
	public void initFetch(final FetchParent<?, NotificationContestAwards> root)
	{
		fetchWonContest(root);
		fetchFinalStandingAwardContest(root);
		fetchNetWinningsAwardContest(root);
		// The user attribute comes from Notification_, which NotificationContestAwards_ extends.
		final Fetch<NotificationContestAwards, User> notificationUser = root.fetch(NotificationContestAwards_.user, JoinType.LEFT);
		notificationUser.fetch(User_.confirmedEmailAddress, JoinType.LEFT);
		notificationUser.fetch(User_.unconfirmedEmailAddress, JoinType.LEFT);
		notificationUser.fetch(User_.iconProfileImage, JoinType.LEFT);
		notificationUser.fetch(User_.profileImage, JoinType.LEFT);
	}

	private void fetchFinalStandingAwardContest(final FetchParent<?, NotificationContestAwards> root)
	{
		final Fetch<NotificationContestAwards, Contest> awardContest = root.fetch(NotificationContestAwards_.finalStandingAwardContest, JoinType.LEFT);
		fetchContestNameAndIcon(awardContest);
	}

	private void fetchNetWinningsAwardContest(final FetchParent<?, NotificationContestAwards> root)
	{
		final Fetch<NotificationContestAwards, Contest> awardContest = root.fetch(NotificationContestAwards_.netWinningsAwardContest, JoinType.LEFT);
		fetchContestNameAndIcon(awardContest);
	}

	private void fetchWonContest(final FetchParent<?, NotificationContestAwards> root)
	{
		final Fetch<NotificationContestAwards, Contest> wonContest = root.fetch(NotificationContestAwards_.contest, JoinType.LEFT);
		fetchContestNameAndIcon(wonContest);
	}

	/**
	 * Each caller passes its own fetch, so a contest that fills more than one role is joined once
	 * per role.
	 */
	private void fetchContestNameAndIcon(final Fetch<NotificationContestAwards, Contest> contest)
	{
		contest.fetch(Contest_.iconImage, JoinType.LEFT);
		final Fetch<Contest, Text> contestName = contest.fetch(Contest_.name, JoinType.LEFT);
		// Nested under the name fetch, so it applies to the Text row just joined.
		contestName.fetch(Text_.languageCode, JoinType.LEFT);
	}

}
