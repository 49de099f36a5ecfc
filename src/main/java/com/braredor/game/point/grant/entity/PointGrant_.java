/*
 * Static JPA metamodel for PointGrant, with one typed attribute per mapped field, filled by the
 * provider. PointGrantRepository builds its criteria paths from these, taking id and created from
 * the inherited AbstractEntity_.
 */
package com.braredor.game.point.grant.entity;

import com.braredor.game.contest.entity.Contest;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PointGrant.class)
public class PointGrant_ extends AbstractEntity_ {
	public static volatile SingularAttribute<PointGrant, PointPool> pointPool;
	public static volatile SingularAttribute<PointGrant, PointGrantTypeEntity> pointGrantTypeEntity;
	public static volatile SingularAttribute<PointGrant, Contest> prizedContest;
	public static volatile SingularAttribute<PointGrant, Long> pointsGranted;
	public static volatile SingularAttribute<PointGrant, String> notes;
}
