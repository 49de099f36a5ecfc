/*
 * Persists point grants and reads one contest's grants, filtered by grant type, page by page.
 * getPaginationByContestIdAndGrantTypes captures the current time once and wraps a
 * PointGrantPageFetcher in a Pagination. The fetcher's count and page queries both keep only
 * grants created at or before that time. Rows added while paging therefore neither shift page
 * contents nor change the total. Both queries share one contest-and-type predicate, and pages are
 * ordered by id.
 */
package com.braredor.game.point.grant.repository;

import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.game.point.grant.entity.PointGrant;
import com.braredor.game.point.grant.entity.PointGrantTypeEntity_;
import com.braredor.game.point.grant.entity.PointGrant_;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.jpa.fetch.singlesource.SingleSourceItemFetcher;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.jpa.repository.BasicRepository;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class PointGrantRepository extends BasicRepository<PointGrant, Long> {
	/**
	 * Overridden only to run the inherited add inside a transaction. addAll and remove below do
	 * the same.
	 */
	@Override
	@Transactional
	public void add(PointGrant pointGrant) {
		super.add(pointGrant);
	}

	@Override
	@Transactional
	public void addAll(Iterable<? extends PointGrant> entities) {
		super.addAll(entities);
	}

	@Override
	@Transactional
	public void remove(PointGrant pointGrant) {
		super.remove(pointGrant);
	}
	
	public Pagination<PointGrant> getPaginationByContestIdAndGrantTypes(Long contestId, Collection<PointGrantType> types, int pageSize) {
		// The timestamp is taken here, once per pagination, and every later page and count query
		// reuses it.
		return Pagination.<PointGrant>builder().withPageSize(pageSize).buildForUpdate(new PointGrantPageFetcher(contestId, types, new Date()));
	}
	
	private class PointGrantPageFetcher extends SingleSourceItemFetcher<PointGrant> {
		// need to keep this consistent so we don't see items as they're being created/removed
		private final Date requestTime;
		private final Long contestId;
		private final Collection<PointGrantType> types;
		/**
		 * Null until the first count request. After that the count is cached for this fetcher's
		 * life, so later calls skip the database.
		 */
		private Integer totalItemsCount = null;
		
		public PointGrantPageFetcher(Long contestId, Collection<PointGrantType> types, Date requestTime) {
			this.contestId = contestId;
			this.types = types;
			this.requestTime = requestTime;
		}
		
		@Override
		protected List<PointGrant> doFetch(int offset, int limit, boolean reverseOrder) {
			// Offset, limit and direction come from the pagination, while contest, types and
			// cutoff stay fixed.
			return getManyByContestIdAndGrantTypes(contestId, types, requestTime, offset, limit, reverseOrder);
		}

		@Override
		public int getTotalItemCount() {
			if (totalItemsCount == null) {
				totalItemsCount = (int)getCountByContestIdAndGrantTypes(contestId, types, requestTime);
			}
			return totalItemsCount;
		}
	}

	@Transactional
	public long getCountByContestIdAndGrantTypes(Long contestId, Collection<PointGrantType> types, Date requestTime) {
		CriteriaQuery<Long> query = cb.createQuery(Long.class);
		Root<PointGrant> root = query.from(PointGrant.class);
		
		// make sure the point grant is unchanged in our view
		Path<Date> createdPath = root.get(PointGrant_.created);
		
		Predicate contestIdAndGrantTypesMatch = buildContestIdAndGrantTypesMatchPredicate(root, contestId, types);
		Predicate createdBeforeRequestTime = cb.lessThanOrEqualTo(createdPath, requestTime);

		// Counts rows matching both the contest-and-type predicate and the creation cutoff, the
		// same filter the page query uses. This keeps the total consistent with the pages.
		return executeQuerySingleResult(query.select(cb.count(root)).where(contestIdAndGrantTypesMatch, createdBeforeRequestTime)).longValue();
	}

	@Transactional
	public List<PointGrant> getManyByContestIdAndGrantTypes(Long contestId, Collection<PointGrantType> types, Date requestTime, int offset, int limit, boolean reverseOrder) {
		CriteriaQuery<PointGrant> query = cb.createQuery(PointGrant.class);
		Root<PointGrant> root = query.from(PointGrant.class);
		// Fetch-joins each grant's point pool, so returned grants carry their pool from the same
		// query.
		root.fetch(PointGrant_.pointPool);
		
		// make sure the point grant is unchanged in our view
		Path<Date> createdPath = root.get(PointGrant_.created);
		
		Predicate contestIdAndGrantTypesMatch = buildContestIdAndGrantTypesMatchPredicate(root, contestId, types);
		Predicate createdBeforeRequestTime = cb.lessThanOrEqualTo(createdPath, requestTime);

		// order by id
		Path<Long> idPath = root.get(PointGrant_.id);
		Order orderById = cb.asc(idPath);
		// reverseOrder turns ascending id into descending id. For example, ids 1, 2, 3 come back
		// as 3, 2, 1 before offset and limit apply.
		if (reverseOrder) {
			orderById = orderById.reverse();
		}

		// Offset and limit are passed to the base query helper, which slices the ordered, filtered
		// result.
		return executeQueryResultList(query.select(root).where(contestIdAndGrantTypesMatch, createdBeforeRequestTime).orderBy(orderById), offset, limit);
	}

	private Predicate buildContestIdAndGrantTypesMatchPredicate(Root<PointGrant> root, Long contestId, Collection<PointGrantType> types) {
		// Navigating through prizedContest creates an implicit inner join, so grants with no
		// prized contest never match.
		Path<Long> contestIdPath = root.get(PointGrant_.prizedContest).get(Contest_.id);
		Path<PointGrantType> grantTypePath = root.get(PointGrant_.pointGrantTypeEntity).get(PointGrantTypeEntity_.type);
		
		Predicate sameContest = cb.equal(contestIdPath, contestId);
		// The type path compares through the converter, so the types are matched by their stored
		// names.
		Predicate grantTypeMatches = grantTypePath.in(types);
		
		return cb.and(sameContest, grantTypeMatches);
	}
}
