/*
 * Static JPA metamodel for PointPoolStats. The provider fills these volatile attributes so
 * criteria queries refer to fields by type. getForMany uses the pointPool link and the three joust
 * counters.
 */
package com.braredor.game.point.pool.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PointPoolStats.class)
public class PointPoolStats_ {

    public static volatile SingularAttribute<PointPoolStats, Long> pointPoolId;

    public static volatile SingularAttribute<PointPoolStats, PointPool> pointPool;

    public static volatile SingularAttribute<PointPoolStats, Date> created;

    public static volatile SingularAttribute<PointPoolStats, Date> updated;

    public static volatile SingularAttribute<PointPoolStats, Long> joustsWon;

    public static volatile SingularAttribute<PointPoolStats, Long> joustsLost;

    public static volatile SingularAttribute<PointPoolStats, Long> joustsTied;
}
