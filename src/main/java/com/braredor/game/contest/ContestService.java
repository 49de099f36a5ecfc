/*
 * Manages contests through two flows: a queue of resolution tasks and rank-based prize tables. A
 * contest is queued only once its finish time has passed. A caller then calls
 * peekContestResolutionTask to claim a task, which stamps its start time, and calls
 * finishContestResolutionTask to delete the task when done. A claimed task that is not finished
 * within MAX_RESOLUTION_DURATION is handed out again by a later peek. Prize tables are rewritten
 * from a ContestPrizes value and read back into one, and updateContestAwards names the main
 * contest as the place where points are stored.
 */
package com.braredor.game.contest;

import com.google.common.collect.Range;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.ContestPrizeEntity;
import com.braredor.game.contest.entity.ContestResolutionTask;
import com.braredor.game.contest.exception.ContestResolutionForbiddenException;
import com.braredor.game.contest.exception.InvalidContestAwardsException;
import com.braredor.game.contest.exception.NoSuchContestException;
import com.braredor.game.contest.prize.ContestPrizes;
import com.braredor.game.contest.prize.RanksRangeToPrize;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;

@Singleton
public class ContestService {

	/**
	 * How long a claimed task may run before peek treats it as free again. The cutoff passed to
	 * the repository is now minus this value.
	 */
	private final static Duration MAX_RESOLUTION_DURATION = Duration.standardMinutes(30);

	@Inject
	private ContestRepository contestRepository;

	@Inject
	private ContestResolutionQueueRepository resolutionQueueRepository;

	@Transactional
	public Contest getContestById(Long id) {
		Contest contest = contestRepository.findById(id);
		if (contest == null) {
			// Unknown ids fail with NoSuchContestException rather than returning null, so every
			// caller below can use the result directly.
			throw new NoSuchContestException(new StringBuilder("Contest with ID '").append(id).append("' was not found.").toString());
		}
		return contest;
	}

	@Transactional
	public void queueContestResolution(Long contestId) {
		Contest contest = getContestById(contestId);
		// A finish time exactly equal to now is accepted, because after is strict.
		if (contest.getFinishTime().after(DateTime.now().toDate())) {
			throw new ContestResolutionForbiddenException("Contest's finish time is in future, unable to queue it for resolution.");
		}

		ContestResolutionTask task = new ContestResolutionTask();
		task.setContest(contest);
		resolutionQueueRepository.add(task);
	}

	@Transactional
	public ContestResolutionTask peekContestResolutionTask() {
		// The repository returns the lowest-id task that is either unclaimed or was claimed at
		// least 30 minutes ago.
		ContestResolutionTask task = resolutionQueueRepository.peek(DateTime.now().minus(MAX_RESOLUTION_DURATION));
		if (task == null) {
			return null;
		}
		// The repository filter reads this start time. Once the stamp is stored, later peeks skip
		// the task until 30 minutes have passed.
		task.setResolutionStartTime(DateTime.now().toDate());
		return task;
	}

	@Transactional
	public void finishContestResolutionTask(ContestResolutionTask task) {
		resolutionQueueRepository.remove(task);
	}

	@Transactional
	public void updateContestAwards(Long contestId, ContestPrizes pointsAward) {
		// A null prize value does nothing and returns before the contest is looked up, so an
		// unknown id goes unreported in that case.
		boolean changesPresent = pointsAward != null;

		if (!changesPresent) {
			return;
		}

		Contest contest = getContestById(contestId);
		Contest mainContest = contestRepository.getMain();

		// Contest equality is by id, so this rejects the main contest however it was loaded.
		// Prizes for every other contest are stored against the main contest.
		if (contest.equals(mainContest)) {
			throw new InvalidContestAwardsException("Can't set point awards to main contest.");
		}
		setContestsPrizes(contest, mainContest, pointsAward);
	}

	/**
	 * @param contest to specify prizes for.
	 * @param destinationContest is contest prizes are stored in.
	 * @param prizes for ranks.
	 */
	@Transactional
	void setContestsPrizes(Contest contest, Contest destinationContest, ContestPrizes prizes) {
		// Existing prize rows are cleared first, so the loop replaces the table rather than
		// merging with it. The new rows are saved through the cascade on the contest's prize set.
		contestRepository.clearPrizePoints(contest);
		Set<ContestPrizeEntity> prizePoints = contest.getContestPrizes();

		for (RanksRangeToPrize placesRangeToPrizes : prizes.getRanksRangeToPrizes()) {
			Range<Long> placesRange = placesRangeToPrizes.getRanksRange();
			Long pointsAmount = placesRangeToPrizes.getPointsAmount();
			Long ticketsAmount = placesRangeToPrizes.getTicketAmount();
			ContestPrizeEntity prizeForPlaces = new ContestPrizeEntity();
			prizeForPlaces.setContest(contest);
			// Only the endpoints are copied, not whether each bound is open or closed, and an
			// unbounded side becomes null. For example, a range of 1 to 3 gives min 1 and max 3,
			// while a range of at least 4 gives min 4 and max null.
			prizeForPlaces.setMinRank(placesRange.hasLowerBound() ? placesRange.lowerEndpoint() : null);
			prizeForPlaces.setMaxRank(placesRange.hasUpperBound() ? placesRange.upperEndpoint() : null);
			prizeForPlaces.setPrizePoints(pointsAmount);
			prizeForPlaces.setPrizeTickets(ticketsAmount);
			prizeForPlaces.setPrizePointsContest(destinationContest);
			prizePoints.add(prizeForPlaces);
		}
	}

	@Transactional
	public ContestPrizes getContestPrizes(Long contestId) {
		Contest contest = getContestById(contestId);
		// A null prize set yields null, while an empty set yields an empty ContestPrizes.
		if (contest.getContestPrizes() == null) {
			return null;
		}

		// Each stored prize row becomes one rank range entry, carrying its points, tickets and
		// destination contest.
		ContestPrizes result = new ContestPrizes();
		for (ContestPrizeEntity contestPrize : contest.getContestPrizes()) {
			result.addRanksRangeToPrize(
				contestPrize.getRanksRange(),
				contestPrize.getPrizePoints(),
				contestPrize.getPrizeTickets(),
				contestPrize.getPrizePointsContest()
			);
		}
		return result;
	}

	@Transactional
	public Contest getMainContest() {
		return contestRepository.getMain();
	}
	
	@Transactional
	public List<Contest> getContestsThatNeedPointPrizes(Date requestTime) {
		return contestRepository.getContestsThatNeedPointPrizes(requestTime);
	}

}
