/*
 * Fetches the next contest resolution task that is due to run. The same query also loads the
 * task's contest, that contest's prize details and the contest those details award net winnings
 * to. The add, update and remove overrides reuse the superclass logic, but each one runs inside a
 * transaction. peek picks tasks that were never started, or that were started at or before the
 * cutoff it is given, so a claimed task becomes eligible again once its start time falls behind
 * that cutoff.
 */
package com.braredor.game.contest;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.ContestPrizeDetails;
import com.braredor.game.contest.entity.ContestPrizeDetails_;
import com.braredor.game.contest.entity.ContestResolutionTask;
import com.braredor.game.contest.entity.ContestResolutionTask_;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.jpa.repository.BasicRepository;

import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.joda.time.DateTime;

@Singleton
public class ContestResolutionQueueRepository extends BasicRepository<ContestResolutionTask, Long> {

	@Inject
	private Contest.Fetcher contestFetcher;

	/**
	 * Exists only to add a transaction around the inherited call, so callers that hold no
	 * transaction can still use it.
	 */
	@Override
	@Transactional
	public void add(ContestResolutionTask t) {
		super.add(t);
	}

	@Override
	@Transactional
	public void update(ContestResolutionTask t) {
		super.update(t);
	}

	@Override
	@Transactional
	public void remove(ContestResolutionTask t) {
		super.remove(t);
	}

	@Transactional
	public ContestResolutionTask peek(DateTime maxResolutionStartTimeAllowed) {
		CriteriaQuery<ContestResolutionTask> query = cb.createQuery(ContestResolutionTask.class);
		Root<ContestResolutionTask> root = query.from(ContestResolutionTask.class);

		// The contest fetch uses the default inner join, so a task without a contest row is never
		// returned. The prize detail joins below are LEFT, so contests that lack them still match.
		Fetch<ContestResolutionTask, Contest> contest = root.fetch(ContestResolutionTask_.contest);
		contestFetcher.initFetch(contest);

		Fetch<Contest, ContestPrizeDetails> prizeDetails = contest.fetch(Contest_.prizeDetails, JoinType.LEFT);
		contestFetcher.initFetch(prizeDetails.fetch(ContestPrizeDetails_.netWinningsAwardedContest, JoinType.LEFT));

		Path<Date> resolutionStartTimePath = root.get(ContestResolutionTask_.resolutionStartTime);
		Predicate resolutionNotStarted = cb.isNull(resolutionStartTimePath);
		// With a cutoff of 10:00, a task stamped 09:59 or 10:00 qualifies and one stamped 10:01
		// does not.
		Predicate resolutionNotCompletedInTime = cb.lessThanOrEqualTo(resolutionStartTimePath, maxResolutionStartTimeAllowed.toDate());
		Predicate predicate = cb.or(resolutionNotStarted, resolutionNotCompletedInTime);

		Order ascIdOrder = cb.asc(root.<Long>get(ContestResolutionTask_.id));

		// Rows are sorted by ascending id, so index 0 is the lowest-id eligible task. An empty
		// result gives null.
		List<ContestResolutionTask> tasks = executeQueryResultList(query.where(predicate).orderBy(ascIdOrder), 0, 1);
		if (tasks.isEmpty()) {
			return null;
		} else {
			return tasks.get(0);
		}
	}

}
