/*
 * Serves point-pool lookups and writes on top of PointPoolRepository and PointPoolStatsRepository.
 * Each read stamps the current time as the created-at cutoff and asks for every match with offset
 * 0 and limit Integer.MAX_VALUE. Reads that must find something turn an empty result into
 * NoSuchPointPoolException. Adding a pool also inserts a zeroed stats row keyed by the pool's id.
 */
package com.braredor.game.point.pool;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.game.point.pool.entity.PointPoolStats;
import com.braredor.game.point.pool.exception.NoSuchPointPoolException;
import com.braredor.jpa.pagination.Pagination;

import java.util.Date;
import java.util.List;

@Singleton
public class PointPoolService {
    private static final int DEFAULT_PAGE_SIZE = 40;

    @Inject
    private PointPoolRepository pointPoolRepository;

    @Inject
    private PointPoolStatsRepository pointPoolStatsRepository;

    /**
     * Wraps findByUserIdAndContestId and turns an absent result into NoSuchPointPoolException
     * naming both ids.
     */
    public PointPool getByUserIdAndContestId(Long userId, Long contestId) {
        Optional<PointPool> pointPool = findByUserIdAndContestId(userId, contestId);
        if (!pointPool.isPresent()) {
            throw new NoSuchPointPoolException(new StringBuilder()
                    .append("Failed to get point pool: the user (ID=")
                    .append(userId)
                    .append(") doesn't participate in the contest (ID=")
                    .append(contestId)
                    .append(").")
                    .toString());
        }
        return pointPool.get();
    }

    /**
     * If either id is null, that filter is dropped and several rows can come back. The assert
     * fires only when the JVM runs with assertions enabled; otherwise the first row is returned.
     */
    public Optional<PointPool> findByUserIdAndContestId(Long userId, Long contestId) {
        Date requestTime = new Date();
        List<PointPool> pointPools = pointPoolRepository.getManyByUserIdAndContestId(
                userId,
                contestId,
                requestTime,
                Integer.MAX_VALUE,
                0);

        if (pointPools.isEmpty()) {
            return Optional.absent();
        }
        assert pointPools.size() == 1 : "Find multiple point pools while both userId and contestId were specified.";
        return Optional.of(pointPools.get(0));
    }

    public List<PointPool> findAllByContestIdForUserIds(long contestId, List<Long> userIds) {
        return pointPoolRepository.findAllForUserIdsByContestId(userIds, contestId, new Date(), Integer.MAX_VALUE, 0);
    }

    public List<PointPool> getManyByContestId(Long contestId) {
        Date requestTime = new Date();
        return pointPoolRepository.getManyByUserIdAndContestId(null, contestId, requestTime, Integer.MAX_VALUE, 0);
    }

    public Pagination<PointPool> getPaginationByContestId(Long contestId, int pageSize) {
        return pointPoolRepository.getPaginationByContestId(contestId, pageSize);
    }

    public Pagination<PointPool> getPaginationByContestId(Long contestId) {
        return getPaginationByContestId(contestId, DEFAULT_PAGE_SIZE);
    }

    /**
     * A null from findById is reported as NoSuchPointPoolException carrying the id.
     */
    public PointPool getById(Long id) {
        PointPool result = pointPoolRepository.findById(id);
        if (result == null) {
            throw new NoSuchPointPoolException("Point pool with ID=" + id + " does not exist.");
        }
        return result;
    }

    /**
     * Both inserts run inside this transaction. The stats row is built only after add because it
     * takes the pool's id as its own key.
     */
    @Transactional
    public void add(PointPool pointPool) {
        pointPoolRepository.add(pointPool);
        pointPoolStatsRepository.add(createEmptyStats(pointPool));
    }

    /**
     * The counters start at zero. pointPoolId is set explicitly because the stats entity's
     * pointPool link is not written to its column.
     */
    private PointPoolStats createEmptyStats(PointPool pointPool) {
        PointPoolStats pointPoolStats = new PointPoolStats();
        pointPoolStats.setJoustsWon(0L);
        pointPoolStats.setJoustsLost(0L);
        pointPoolStats.setJoustsTied(0L);
        pointPoolStats.setPointPoolId(pointPool.getId());
        pointPoolStats.setPointPool(pointPool);
        return pointPoolStats;
    }

    public void update(PointPool pointPool) {
        pointPoolRepository.update(pointPool);
    }

    public void remove(PointPool pointPool) {
        pointPoolRepository.remove(pointPool);
    }
}
