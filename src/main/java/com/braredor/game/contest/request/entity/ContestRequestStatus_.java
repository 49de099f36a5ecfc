/*
 * JPA static metamodel for ContestRequestStatus, giving criteria queries typed handles on the
 * status name and the list of requests.
 */
package com.braredor.game.contest.request.entity;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestRequestStatus.class)
public class ContestRequestStatus_ extends AbstractEntity_ {

    public static volatile SingularAttribute<ContestRequestStatus, String> statusName;
    public static volatile ListAttribute<ContestRequestStatus, ContestRequest> contestRequests;

}
