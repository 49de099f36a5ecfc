/*
 * JPA static metamodel for ContestRequestLog, whose static attribute handles the persistence
 * provider fills in so criteria queries can refer to the four associations with type checking
 * instead of by string name.
 */
package com.braredor.game.contest.request.entity;

import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.user.User;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestRequestLog.class)
public class ContestRequestLog_ extends AbstractEntity_ {

    public static volatile SingularAttribute<ContestRequestLog, ContestRequest> contestRequest;
    public static volatile SingularAttribute<ContestRequestLog, ContestRequestStatus> contestRequestStatus;
    public static volatile SingularAttribute<ContestRequestLog, Contest> contest;
    public static volatile SingularAttribute<ContestRequestLog, User> user;
    

}
