/*
 * JPA static metamodel for ContestRequest, giving criteria queries typed handles on its status,
 * contest and user associations, on top of the inherited attributes.
 */
package com.braredor.game.contest.request.entity;

import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.user.User;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestRequest.class)
public class ContestRequest_ extends AbstractEntity_ {

	public static volatile SingularAttribute<ContestRequest, ContestRequestStatus> contestRequestStatus;
	public static volatile SingularAttribute<ContestRequest, Contest> contest;
	public static volatile SingularAttribute<ContestRequest, User> user;

}
