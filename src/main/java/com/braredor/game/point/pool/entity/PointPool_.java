/*
 * Static JPA metamodel for PointPool, filled by the JPA provider for type-checked criteria
 * queries. The repository uses the user and contest attributes to reach their ids.
 */
package com.braredor.game.point.pool.entity;

import com.braredor.game.UserBraredor;
import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.user.User;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PointPool.class)
public class PointPool_ extends AbstractEntity_ {

    /**
     * created, used by the repository's cutoff filter through PointPool_.created, is inherited
     * from AbstractEntity_ rather than declared here.
     */
    public static volatile SingularAttribute<PointPool, User> user;

    public static volatile SingularAttribute<PointPool, Contest> contest;

    public static volatile SingularAttribute<PointPool, Long> pointsAvailable;

    public static volatile SingularAttribute<PointPool, Long> pointsAtRisk;

    public static volatile SingularAttribute<PointPool, Long> pointsEarned;

    public static volatile SingularAttribute<PointPool, Long> pointsGranted;

    public static volatile SingularAttribute<PointPool, Boolean> betsHidden;

    public static volatile SetAttribute<PointPool, UserBraredor> userJousts;

}
