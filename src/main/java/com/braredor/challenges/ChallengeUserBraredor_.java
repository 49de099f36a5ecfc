package com.braredor.challenges;

import com.braredor.game.outcome.Outcome;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for ChallengeUserBraredor; the provider fills these fields at startup, so
 * names must match the entity's attributes for the criteria queries to resolve.
 */
@StaticMetamodel(ChallengeUserBraredor.class)
public class ChallengeUserBraredor_ extends AbstractEntity_ {
    public static volatile SingularAttribute<ChallengeUserBraredor, ChallengeBraredor> challengeBraredor;
    public static volatile SingularAttribute<ChallengeUserBraredor, PointPool> pointPool;
    public static volatile SingularAttribute<ChallengeUserBraredor, Long> pointsRisked;
    public static volatile SingularAttribute<ChallengeUserBraredor, Long> netPointsEarned;
    public static volatile SingularAttribute<ChallengeUserBraredor, Outcome> braredorOutcome;
    /**
     * Set-valued attribute, so criteria paths on it need a join rather than get.
     */
    public static volatile SetAttribute<ChallengeUserBraredor, ChallengeAnswerOption> answerOptions;
}
