/*
 * Builds a JPA criteria query that filters braredor rows by challenge id and by the user id found
 * through each row's point pool, then wraps the single result in a Guava Optional.
 */
package com.braredor.challenges;

import com.google.common.base.Optional;
import com.google.inject.persist.Transactional;
import com.braredor.game.point.pool.entity.PointPool_;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.user.User_;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Looks up the single braredor row a user holds in a challenge, reaching the user through the row's
 * point pool rather than a direct user link.
 */
public class ChallengeUserBraredorRepository extends BasicRepository<ChallengeUserBraredor, Long> {

    @Transactional
    public Optional<ChallengeUserBraredor> findByChallengeIdAndUserId(long challengeId, long userId) {
        CriteriaQuery<ChallengeUserBraredor> query = cb.createQuery(ChallengeUserBraredor.class);
        Root<ChallengeUserBraredor> userBraredorRoot = query.from(ChallengeUserBraredor.class);

        Path<Long> challengeIdPath = userBraredorRoot.get(ChallengeUserBraredor_.challengeBraredor).get(ChallengeBraredor_.id);
        // The user id is reached by way of point pool and then user, so a row matches only when
        // its point pool's user has the given id.
        Path<Long> userIdPath = userBraredorRoot.get(ChallengeUserBraredor_.pointPool).get(PointPool_.user).get(User_.id);

        // Both predicates are passed together to where, which ANDs them.
        Predicate challengeIdPred = cb.equal(challengeIdPath, challengeId);
        Predicate userIdPred = cb.equal(userIdPath, userId);

        ChallengeUserBraredor challengeUserBraredor =
                executeQuerySingleResult(query.select(userBraredorRoot).where(challengeIdPred, userIdPred));

        // A null result from executeQuerySingleResult becomes absent, so callers test isPresent
        // instead of checking for null.
        return challengeUserBraredor != null ? Optional.of(challengeUserBraredor) : Optional.<ChallengeUserBraredor>absent();
    }
}
