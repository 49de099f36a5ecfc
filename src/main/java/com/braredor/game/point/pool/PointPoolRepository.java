/*
 * Reads point pools through JPA Criteria queries that can filter by user id, contest id and a
 * created-at cutoff, with offset and limit paging. The list methods build a list of predicates,
 * join them with cb.and, and add a fixed ordering before handing the query to BasicRepository's
 * executors. getPaginationByContestId links paging to the same list query and to
 * getCountByContestId through an inner fetcher that keeps one request time, so pages and the total
 * agree. The CRUD overrides add nothing but a transaction boundary around the inherited behaviour.
 */
package com.braredor.game.point.pool;

import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.game.point.pool.entity.PointPool_;
import com.braredor.jpa.fetch.singlesource.SingleSourceItemFetcher;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.user.User_;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class PointPoolRepository extends BasicRepository<PointPool, Long> {

    @Override
    @Transactional
    public void add(PointPool pointPool) {
        super.add(pointPool);
    }

    @Override
    @Transactional
    public void addAll(Iterable<? extends PointPool> entities) {
        super.addAll(entities);
    }

    @Override
    @Transactional
    public void update(PointPool pointPool) {
        super.update(pointPool);
    }

    @Override
    @Transactional
    public void remove(PointPool pointPool) {
        super.remove(pointPool);
    }

    @Override
    @Transactional
    public PointPool findById(Long id) {
        return super.findById(id);
    }

    /**
     * Each null filter is left out, so passing null for the user, the contest and the time returns
     * every pool. The service expects a single row when both ids are set. The cutoff leaves out
     * rows created after requestTime.
     */
    @Transactional
    public List<PointPool> getManyByUserIdAndContestId(
            Long nullableUserId,
            Long nullableContestId,
            Date requestTime,
            int limit,
            int offset) {
        CriteriaQuery<PointPool> query = cb.createQuery(PointPool.class);
        Root<PointPool> root = query.from(PointPool.class);
        List<Predicate> predicates = new ArrayList<>();

        if (nullableUserId != null) {
            predicates.add(buildSameUserPredicate(root, nullableUserId));
        }

        if (nullableContestId != null) {
            predicates.add(buildSameContestPredicate(root, nullableContestId));
        }

        if (requestTime != null) {
            Path<Date> createdPath = root.get(PointPool_.created);
            predicates.add(cb.lessThanOrEqualTo(createdPath, requestTime));
        }
        // Rows are ordered by contest id then user id so offset and limit give stable pages.
        Order ascContestIdOrder = cb.asc(root.get(PointPool_.contest).get(Contest_.id));
        Order ascUserIdOrder = cb.asc(root.get(PointPool_.user).get(User_.id));
        // cb.and over an empty array gives a predicate that matches every row, so a call with no
        // filters still runs.
        return executeQueryResultList(
                query.select(root).where(cb.and(predicates.toArray(new Predicate[predicates.size()])))
                        .orderBy(ascContestIdOrder, ascUserIdOrder),
                offset,
                limit);
    }

    /**
     * Unlike the method above, the user-id list and the contest id are always applied. Because
     * every row shares one contest, user id is the only sort key.
     */
    @Transactional
    public List<PointPool> findAllForUserIdsByContestId(List<Long> userIds, Long contestId, Date requestTime, int limit, int offset) {
        CriteriaQuery<PointPool> query = cb.createQuery(PointPool.class);
        Root<PointPool> root = query.from(PointPool.class);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(buildInUserIdsPredicate(root, userIds));
        predicates.add(buildSameContestPredicate(root, contestId));
        if (requestTime != null) {
            Path<Date> createdPath = root.get(PointPool_.created);
            predicates.add(cb.lessThanOrEqualTo(createdPath, requestTime));
        }

        Order ascIdOrder = cb.asc(root.get(PointPool_.user).get(User_.id));

        return executeQueryResultList(
                query.select(root).where(cb.and(predicates.toArray(new Predicate[predicates.size()]))).orderBy(ascIdOrder),
                offset,
                limit);
    }

    /**
     * The fetcher takes new Date() once, so every page and the total count see only pools created
     * up to when the pagination was built. Pools added later therefore cannot shift the offsets
     * between pages.
     */
    @Transactional
    public Pagination<PointPool> getPaginationByContestId(long contestId, int pageSize) {
        return Pagination.<PointPool>builder()
                .withPageSize(pageSize)
                .buildForUpdate(new PointPoolsPageFetcher(contestId, new Date()));
    }

    /**
     * requestTime is always applied here, unlike in the list methods. The fetcher passes the same
     * time it uses for its pages.
     */
    @Transactional
    public long getCountByContestId(long contestId, Date requestTime) {
        CriteriaQuery<Long> query = cb.createQuery(Long.class);
        Root<PointPool> root = query.from(PointPool.class);
        Path<Date> createdPath = root.get(PointPool_.created);
        Predicate contestIdMatch = buildSameContestPredicate(root, contestId);
        Predicate createdBeforeRequestTime = cb.lessThanOrEqualTo(createdPath, requestTime);
        return executeQuerySingleResult(query.select(cb.count(root)).where(contestIdMatch, createdBeforeRequestTime));
    }

    /**
     * These helpers go through the joined user or contest to its id, so the filters compare keys,
     * not entities.
     */
    private Predicate buildSameUserPredicate(Root<PointPool> root, Long userId) {
        Path<Long> userIdPath = root.get(PointPool_.user).get(User_.id);
        return cb.equal(userIdPath, userId);
    }

    private Predicate buildInUserIdsPredicate(Root<PointPool> root, List<Long> userIds) {
        Path<Long> userIdPath = root.get(PointPool_.user).get(User_.id);
        return userIdPath.in(userIds);
    }

    private Predicate buildSameContestPredicate(Root<PointPool> root, Long contestId) {
        Path<Long> contestIdPath = root.get(PointPool_.contest).get(Contest_.id);
        return cb.equal(contestIdPath, contestId);
    }

    /**
     * Adapts the repository to SingleSourceItemFetcher. Pages come from
     * getManyByUserIdAndContestId with no user filter, and the total comes from
     * getCountByContestId, both bound to this fetcher's contest and time.
     */
    private class PointPoolsPageFetcher extends SingleSourceItemFetcher<PointPool> {
        private final Date requestTime;
        private final Long contestId;

        private Integer totalItemsCount = null;

        public PointPoolsPageFetcher(Long contestId, Date requestTime) {
            this.contestId = contestId;
            this.requestTime = requestTime;
        }

        @Override
        protected List<PointPool> doFetch(int offset, int limit, boolean reverseOrder) {
            // The arguments are swapped into the repository's (limit, offset) parameter order.
            return getManyByUserIdAndContestId(null, contestId, requestTime, limit, offset);
        }

        @Override
        public int getTotalItemCount() {
            // The count is queried on the first call and then cached. This holds because
            // requestTime is fixed, so rows added later are never counted. The cast narrows the
            // long count to int.
            if (totalItemsCount == null) {
                totalItemsCount = (int) getCountByContestId(contestId, requestTime);
            }
            return totalItemsCount;
        }
    }
}
