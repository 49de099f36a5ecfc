/*
 * JPA static metamodel for the contest-awards entity: the provider fills each field when it
 * starts, and criteria code names attributes through these fields instead of strings.
 */
package com.braredor.notification.type.contest.award;

import com.braredor.game.contest.entity.Contest;
import com.braredor.notification.Notification_;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationContestAwards.class)
public class NotificationContestAwards_ extends Notification_
{
	/**
	 * Of these, the awards fetcher uses only contest, finalStandingAwardContest and
	 * netWinningsAwardContest.
	 */
	public static volatile SingularAttribute<NotificationContestAwards, Contest> contest;
	public static volatile SingularAttribute<NotificationContestAwards, Boolean> reResolution;
	public static volatile SingularAttribute<NotificationContestAwards, Boolean> refunded;
	public static volatile SingularAttribute<NotificationContestAwards, Long> finalStanding;
	public static volatile SingularAttribute<NotificationContestAwards, Long> finalStandingPoints;
	public static volatile SingularAttribute<NotificationContestAwards, Contest> finalStandingAwardContest;
	public static volatile SingularAttribute<NotificationContestAwards, BigDecimal> finalStandingTickets;
	public static volatile SingularAttribute<NotificationContestAwards, Long> netWinningsPoints;
	public static volatile SingularAttribute<NotificationContestAwards, Contest> netWinningsAwardContest;
	/**
	 * These names mirror the entity's created0 and updated0 fields, so renaming either field
	 * requires renaming its entry here.
	 */
	public static volatile SingularAttribute<NotificationContestAwards, Date> created0;
	public static volatile SingularAttribute<NotificationContestAwards, Date> updated0;
}
