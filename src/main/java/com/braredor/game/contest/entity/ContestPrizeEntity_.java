/*
 * JPA static metamodel for ContestPrizeEntity. The provider fills these static attributes, so
 * criteria queries can name the tier's contest links, rank bounds and prize amounts with checked
 * types; shared attributes come from AbstractEntity_.
 */
package com.braredor.game.contest.entity;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestPrizeEntity.class)
public class ContestPrizeEntity_ extends AbstractEntity_ {
	public static volatile SingularAttribute<ContestPrizeEntity, Contest> contest;
	public static volatile SingularAttribute<ContestPrizeEntity, Contest> prizePointsContest;
	public static volatile SingularAttribute<ContestPrizeEntity, Long> minRank;
	public static volatile SingularAttribute<ContestPrizeEntity, Long> maxRank;
	public static volatile SingularAttribute<ContestPrizeEntity, Long> prizePoints;
	public static volatile SingularAttribute<ContestPrizeEntity, Long> prizeTickets;
}
