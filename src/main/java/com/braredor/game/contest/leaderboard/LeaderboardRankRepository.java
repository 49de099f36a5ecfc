/*
 * Reads and writes leaderboard rank rows through JPA criteria queries. It finds a contest's main
 * leaderboard, looks up rank rows for one user or a set of users, and pages through the ranks
 * within a rank range. Paging goes through Pagination: the inner fetcher passes each offset and
 * limit to getMany and works out the total count from the range bounds alone. Every rank query
 * filters to one leaderboard and to its current version, so rows of other versions are not
 * returned.
 */
package com.braredor.game.contest.leaderboard;

import com.google.common.collect.BoundType;
import com.google.common.collect.Range;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.fetch.ItemFetcher;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.user.User_;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class LeaderboardRankRepository extends BasicRepository<LeaderboardRank, LeaderboardRank.PrimaryKey> {

	/**
	 * Overridden only to run the inherited add inside a transaction.
	 */
	@Override
	@Transactional
	public void add(LeaderboardRank entity) {
		super.add(entity);
	}
	
	/**
	 * The main leaderboard is the one for the contest whose startTime and finishTime are both
	 * null. A new Contest carrying only the id is enough for the equality, which compares the
	 * association's key, so the contest itself is not loaded.
	 */
	@Transactional
	public ContestLeaderboard getMainContestLeaderboard(Long contestId) {
		final CriteriaQuery<ContestLeaderboard> query = cb.createQuery(ContestLeaderboard.class);
		final Root<ContestLeaderboard> root = query.from(ContestLeaderboard.class);
		final Contest contest = new Contest();
		contest.setId(contestId);
		final Predicate sameContestId = cb.equal(root.get(ContestLeaderboard_.contest), contest);
		final Predicate nullStartTime = cb.isNull(root.get(ContestLeaderboard_.startTime));
		final Predicate nullFinishTime = cb.isNull(root.get(ContestLeaderboard_.finishTime));
		
		return executeQuerySingleResult(query.select(root).where(sameContestId, nullStartTime, nullFinishTime)); 
	}
	
	/**
	 * The version is matched against getCurrentVersion() of the leaderboard object passed in, not
	 * against the stored column. An outdated leaderboard object therefore selects rows of the
	 * version it holds.
	 */
	@Transactional
	public LeaderboardRank getByUserIdAndContestLeaderboard(Long userId, ContestLeaderboard contestLeaderboard) {
		final CriteriaQuery<LeaderboardRank> query = cb.createQuery(LeaderboardRank.class);
		final Root<LeaderboardRank> root = query.from(LeaderboardRank.class);
		final Path<Integer> leaderboardRankVersionPath = root.get(LeaderboardRank_.version);
		final Predicate leaderboardVersionIsCurrentPredicate = cb.equal(leaderboardRankVersionPath, contestLeaderboard.getCurrentVersion()); 
		final Predicate sameUser = buildSameUserIdPredicate(root, userId);
		final Predicate sameContestLeaderboard = cb.equal(root.get(LeaderboardRank_.contestLeaderboard), contestLeaderboard);
		
		return executeQuerySingleResult(query.select(root).where(leaderboardVersionIsCurrentPredicate, sameUser, sameContestLeaderboard));
	}
	
	/**
	 * Uses the same filters as getByUserIdAndContestLeaderboard, but with an IN over userIds. It
	 * returns the current-version rows of those users; a user with no row is simply absent from
	 * the list.
	 */
	@Transactional
	public List<LeaderboardRank> getContestLeaderboardRankPerUserId(final ContestLeaderboard contestLeaderboard, final Set<Long> userIds) {
		final CriteriaQuery<LeaderboardRank> query = cb.createQuery(LeaderboardRank.class);
		final Root<LeaderboardRank> root = query.from(LeaderboardRank.class);
		final Path<Integer> leaderboardRankVersionPath = root.get(LeaderboardRank_.version);
		final Predicate leaderboardVersionIsCurrentPredicate = cb.equal(leaderboardRankVersionPath, contestLeaderboard.getCurrentVersion());
		final Predicate sameUser = buildUserIdInPredicate(root, userIds);
		final Predicate sameContestLeaderboard = cb.equal(root.get(LeaderboardRank_.contestLeaderboard), contestLeaderboard);
		
		return executeQueryResultList(query.select(root).where(leaderboardVersionIsCurrentPredicate, sameUser, sameContestLeaderboard));
	}

	/**
	 * Both user predicate builders reach the user's id through the user association path.
	 */
	private Predicate buildUserIdInPredicate(Root<LeaderboardRank> root, Set<Long> userIds) {
		final Path<Long> userIdPath = root.get(LeaderboardRank_.user).get(User_.id);
		
		return userIdPath.in(userIds);
	}
	
	private Predicate buildSameUserIdPredicate(Root<LeaderboardRank> root, Long userId) {
		final Path<Long> userIdPath = root.get(LeaderboardRank_.user).get(User_.id);
		
		return cb.equal(userIdPath, userId);
	}
	
	private Predicate buildSameContestIdPredicate(Path<ContestLeaderboard> contestLeaderboardPath, Long contestId) {
		final Path<Long> contestIdPath = contestLeaderboardPath.get(ContestLeaderboard_.id);
		
		return cb.equal(contestIdPath, contestId);
	}
	
	public Pagination<LeaderboardRank> getPaginationByContestLeaderboardAndRanksRange(ContestLeaderboard contestLeaderboard, Range<Long> ranksRange, int pageSize) {
		final LeaderboardRankPageFetcher pageFetcher = new LeaderboardRankPageFetcher(contestLeaderboard, ranksRange);
		return Pagination.<LeaderboardRank>builder().withPageSize(pageSize).build(pageFetcher);
	}
	
	/**
	 * Non-static so that fetch can call getMany on the enclosing repository.
	 */
	private class LeaderboardRankPageFetcher implements ItemFetcher<LeaderboardRank> {
		private final ContestLeaderboard contestLeaderboard;
		private final Range<Long> ranksRange;
		
		public LeaderboardRankPageFetcher(ContestLeaderboard contestLeaderboard, Range<Long> ranksRange) {
			this.contestLeaderboard = contestLeaderboard;
			this.ranksRange = ranksRange;
		}
		
		@Override
		public List<LeaderboardRank> fetch(int offset, int limit) {
			return getMany(contestLeaderboard, ranksRange, offset, limit);
		}

		/**
		 * Counts the rank values the range spans, without a query, by first making both ends
		 * inclusive. For example, Range.closedOpen(1L, 11L) gives upper 10 and lower 1, so the
		 * count is 10; Range.open(0L, 5L) gives 4 and 1, so the count is 4. A range lacking either
		 * bound throws. This equals the row count only when each rank in the range has exactly one
		 * current row.
		 */
		@Override
		public int getTotalItemCount() {
			if (ranksRange.hasUpperBound() && ranksRange.hasLowerBound()) {
				long upper = ranksRange.upperEndpoint();
				long lower = ranksRange.lowerEndpoint();
				
				if (ranksRange.upperBoundType().equals(BoundType.OPEN)) {
					upper--;
				}
				
				if (ranksRange.lowerBoundType().equals(BoundType.OPEN)) {
					lower++;
				}
				
				// both endpoints are now inclusive
				return (int)(upper - lower + 1);
			} else {
				throw new RuntimeException("Could not calculate size since range has unlimited bounds."); 
			}
		}
	}
	
	/**
	 * Unlike the single-user lookups, this compares the version with the currentVersion column of
	 * the joined leaderboard row in the database. Rows are sorted by ascending rank, so offset and
	 * limit slice the ranking starting from the top rank.
	 */
	@Transactional
	public List<LeaderboardRank> getMany(ContestLeaderboard contestLeaderboard, Range<Long> ranksRange, int offset, int limit) {
		final CriteriaQuery<LeaderboardRank> query = cb.createQuery(LeaderboardRank.class);
		final Root<LeaderboardRank> root = query.from(LeaderboardRank.class);
		final Join<LeaderboardRank, ContestLeaderboard> contestLeaderboardJoin = root.join(LeaderboardRank_.contestLeaderboard, JoinType.INNER);
		final Path<Integer> leaderboardRankVersionPath = root.get(LeaderboardRank_.version);
		final Path<Integer> currentLeaderboardVersionPath = contestLeaderboardJoin.get(ContestLeaderboard_.currentVersion);
		final Predicate leaderboardVersionIsCurrentPredicate = cb.equal(leaderboardRankVersionPath, currentLeaderboardVersionPath);
		final Path<Long> rankPath = root.get(LeaderboardRank_.rank);
		final Predicate rankInRangePredicate = buildRankInRangePredicate(rankPath, ranksRange);
		final Predicate sameContestLeaderboard = cb.equal(root.get(LeaderboardRank_.contestLeaderboard), contestLeaderboard);
		final Order order = cb.asc(rankPath);
		
		return executeQueryResultList(query.select(root)
				.where(leaderboardVersionIsCurrentPredicate, sameContestLeaderboard, rankInRangePredicate)
				.orderBy(order),
				offset,
				limit);
	}
	
	/**
	 * Each bound is applied as inclusive or exclusive according to its bound type, so an open
	 * range excludes its endpoints. With no bounds, the and of zero parts matches every row.
	 */
	private Predicate buildRankInRangePredicate(final Path<Long> rankPath, final Range<Long> ranksRange) {
		final List<Predicate> rankInRangeParts = new ArrayList<>();
		
		// For example, Range.closed(1L, 10L) yields rank >= 1 and rank <= 10, while
		// Range.greaterThan(5L) yields only rank > 5.
		if (ranksRange.hasLowerBound()) {
			rankInRangeParts.add(ranksRange.lowerBoundType() == BoundType.OPEN
					? cb.greaterThan(rankPath, ranksRange.lowerEndpoint())
					: cb.greaterThanOrEqualTo(rankPath, ranksRange.lowerEndpoint()));
		}
		
		if (ranksRange.hasUpperBound()) {
			rankInRangeParts.add(ranksRange.upperBoundType() == BoundType.OPEN
					? cb.lessThan(rankPath, ranksRange.upperEndpoint())
					: cb.lessThanOrEqualTo(rankPath, ranksRange.upperEndpoint()));
		}
		
		return cb.and(rankInRangeParts.toArray(new Predicate[rankInRangeParts.size()]));
	}
	
}
