/*
 * Stores the per-pool joust counters and adds them up per user. getForMany sums the won, tied and
 * lost counts over the stats rows and groups them by the user who owns each row's pool. It returns
 * new PointPoolStats objects keyed by that user id. For example, one user with two pools holding 2
 * and 3 wins gets a single entry showing 5 wins.
 */
package com.braredor.game.point.pool;

import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.point.pool.entity.PointPoolStats;
import com.braredor.game.point.pool.entity.PointPoolStats_;
import com.braredor.game.point.pool.entity.PointPool_;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.user.User_;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Tuple;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Root;

@Singleton
public class PointPoolStatsRepository extends BasicRepository<PointPoolStats, Long> {

    @Override
    @Transactional
    public void add(PointPoolStats entity) {
        super.add(entity);
    }

    @Override
    @Transactional
    public void update(PointPoolStats entity) {
        super.update(entity);
    }

    @Override
    @Transactional
    public void remove(PointPoolStats entity) {
        super.remove(entity);
    }

    @Override
    @Transactional
    public PointPoolStats getById(Long id) throws NoResultException {
        return super.getById(id);
    }

    /**
     * The returned objects are not managed entities: only the three counters are set, with no pool
     * id or pool link. A user with no stats rows has no key in the map.
     */
    @Transactional
    public Map<Long, PointPoolStats> getForMany(Collection<Long> userIds) {
        CriteriaQuery<Tuple> query = cb.createTupleQuery();
        Root<PointPoolStats> root = query.from(PointPoolStats.class);

        Path<Long> userIdPath = root.get(PointPoolStats_.pointPool).get(PointPool_.user).get(User_.id);

        List<Tuple> resultList = executeQueryResultList(
                query
                        .multiselect(
                                cb.sum(root.get(PointPoolStats_.joustsWon)),
                                cb.sum(root.get(PointPoolStats_.joustsTied)),
                                cb.sum(root.get(PointPoolStats_.joustsLost)),
                                userIdPath)
                        .groupBy(userIdPath)
        );

        Map<Long, PointPoolStats> result = new HashMap<>();
        // The tuple positions must follow the multiselect order: sums of won, tied and lost at 0
        // to 2, and the grouping user id last at 3, which becomes the key.
        for (Tuple tuple : resultList) {
            PointPoolStats stats = new PointPoolStats();
            stats.setJoustsWon(tuple.get(0, Long.class));
            stats.setJoustsTied(tuple.get(1, Long.class));
            stats.setJoustsLost(tuple.get(2, Long.class));
            result.put(tuple.get(3, Long.class), stats);
        }
        return result;
    }
}
