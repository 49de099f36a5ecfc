/*
 * JPA static metamodel for LeaderboardRank, which lets Criteria queries refer to its persistent
 * attributes in a type-checked way.
 */
package com.braredor.game.contest.leaderboard;

import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LeaderboardRank.class)
public class LeaderboardRank_ {
    /**
     * These fields are volatile because the persistence provider assigns them at runtime, after
     * the class has loaded. Until then they are null.
     */
    public static volatile SingularAttribute<LeaderboardRank, ContestLeaderboard> contestLeaderboard;
    public static volatile SingularAttribute<LeaderboardRank, Long> position;
    public static volatile SingularAttribute<LeaderboardRank, Integer> version;
    public static volatile SingularAttribute<LeaderboardRank, User> user;
    public static volatile SingularAttribute<LeaderboardRank, Long> rank;
    public static volatile SingularAttribute<LeaderboardRank, Long> pointsEarned;
    public static volatile SingularAttribute<LeaderboardRank, Date> created;
    public static volatile SingularAttribute<LeaderboardRank, Date> updated;
}
