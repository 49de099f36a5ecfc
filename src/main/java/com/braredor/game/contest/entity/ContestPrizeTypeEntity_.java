/*
 * Static metamodel for ContestPrizeTypeEntity, exposing its converted type attribute to criteria
 * queries alongside the attributes from AbstractEntity_.
 */
package com.braredor.game.contest.entity;

import com.braredor.jpa.AbstractEntity_;
import com.braredor.model.ContestPrizeType;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestPrizeTypeEntity.class)
public class ContestPrizeTypeEntity_ extends AbstractEntity_ {
	public static volatile SingularAttribute<ContestPrizeTypeEntity, ContestPrizeType> type;
}
