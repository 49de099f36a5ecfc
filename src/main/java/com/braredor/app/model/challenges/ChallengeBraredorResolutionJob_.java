/*
 * JPA static metamodel for the resolution job entity. The persistence provider fills these static
 * fields when it starts, so criteria queries can name attributes with checked types.
 */
package com.braredor.app.model.challenges;

import com.braredor.challenges.ChallengeBraredor;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ChallengeBraredorResolutionJob.class)
public class ChallengeBraredorResolutionJob_ {

    /**
     * Typed as Integer, the boxed form of the entity's int id.
     */
    public static volatile SingularAttribute<ChallengeBraredorResolutionJob, Integer> id;
    public static volatile SingularAttribute<ChallengeBraredorResolutionJob, ChallengeBraredor> challengeBraredor;
    public static volatile SingularAttribute<ChallengeBraredorResolutionJob, Date> resolutionStartTime;

}
