/*
 * Static metamodel for ContestLeaderboard. LeaderboardRankRepository uses contest, startTime and
 * finishTime to find a contest's main leaderboard, and currentVersion to keep only rank rows of
 * the live version.
 */
package com.braredor.game.contest.leaderboard;

import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestLeaderboard.class)
public class ContestLeaderboard_ extends AbstractEntity_ {
	public static volatile SingularAttribute<ContestLeaderboard, Contest> contest;
	public static volatile SingularAttribute<ContestLeaderboard, Integer> currentVersion;
	public static volatile SingularAttribute<ContestLeaderboard, Date> startTime;
	public static volatile SingularAttribute<ContestLeaderboard, Date> finishTime;
}
