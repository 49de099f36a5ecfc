package com.braredor.app.repository.challenges;

import com.braredor.challenges.ChallengeBraredor;
import com.braredor.challenges.ChallengeBraredor_;
import com.braredor.jpa.repository.BasicRepository;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

public class ChallengeBraredorRepository extends BasicRepository<ChallengeBraredor, Long> {

    /**
     * Selects a single column of one braredor by id instead of loading the whole entity; the query
     * type comes from the attribute, e.g. closeTime yields Date.
     */
    public <T> T getFieldValue(long challengeBraredorId, SingularAttribute<ChallengeBraredor, T> field) {
        CriteriaQuery<T> q = cb.createQuery(field.getType().getJavaType());
        Root<ChallengeBraredor> root = q.from(ChallengeBraredor.class);
        Path<Long> idPath = root.get(ChallengeBraredor_.id);
        Predicate p = cb.equal(idPath, challengeBraredorId);
        // Behaviour for a missing id depends on executeQuerySingleResult.
        return executeQuerySingleResult(q.select(root.get(field)).where(p));
    }

}
