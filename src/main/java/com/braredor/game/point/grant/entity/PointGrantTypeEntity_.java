/*
 * Static JPA metamodel for PointGrantTypeEntity, filled by the provider, used to filter criteria
 * queries on the converted type column.
 */
package com.braredor.game.point.grant.entity;

import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PointGrantTypeEntity.class)
public class PointGrantTypeEntity_ extends AbstractEntity_ {
	public static volatile SingularAttribute<PointGrantTypeEntity, PointGrantType> type;
}
