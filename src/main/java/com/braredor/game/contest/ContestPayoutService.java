/*
 * Works out a contest's prize pool from its entries, entry fee, house cut, overlay and guarantee,
 * then turns that pool into point prizes over ranges of ranks. Tiered prizes come from a JSON
 * payout structure read from a URL and cached per URL. Double-up and triple-up prizes split the
 * pool evenly among the top ranks. Every path ends by passing the ContestPrizes to
 * ContestService.updateContestAwards.
 */
package com.braredor.game.contest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Range;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.ContestPrizeDetails;
import com.braredor.game.contest.exception.InvalidPayoutStructureException;
import com.braredor.game.contest.exception.NoPayoutStructureException;
import com.braredor.game.contest.prize.ContestPrizes;
import com.braredor.game.contest.prize.PayoutStructure;
import com.braredor.game.contest.prize.PointPrize;
import com.braredor.game.contest.prize.PointPrizeRange;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Service for calculating contest payouts.
 *
 */
@Singleton
public class ContestPayoutService {
	/**
	 * Percent of the fee total kept back when the contest's prize details give no percentage.
	 */
	private static final int defaultBraredorPercentage = 9;
		
	@Inject
	private ContestService contestService;

	/**
	 * Cache keyed by the payout data URL string; filled on first use and never emptied.
	 */
	private Map<String, PayoutStructure> payoutStructures = new HashMap<>();
	private ObjectMapper jsonMapper = new ObjectMapper();

	/**
	 * Chooses the structure's range for the entry count, turns each prize in that range into
	 * points of the pool, and throws InvalidPayoutStructureException when no range matches or the
	 * range has no prizes.
	 */
	public void createTieredContestPrizes(String payoutDataFile, Contest contest) throws NoPayoutStructureException, InvalidPayoutStructureException {
		Long numEntries = getNumEntries(contest);
		PointPrizeRange range = getPointPrizeRange(payoutDataFile, numEntries);
		if (range == null) {
			throw new InvalidPayoutStructureException(String.format("%s: Unable to find valid range for %d entries", payoutDataFile, numEntries));
		}
		
		ArrayList<PointPrize> prizes = range.getPrizes();
		if (prizes == null || prizes.size() == 0) {
			throw new InvalidPayoutStructureException(String.format("%s: No prizes defined for specified range -> %s", payoutDataFile, range.toString()));
		}
		
		Long prizePool = getPrizePool(contest);
		ContestPrizes contestPrizes = new ContestPrizes();
		for (PointPrize prize : prizes) {
			// Guava's Range.closed throws IllegalArgumentException when the min rank is greater
			// than the max rank.
			Range<Long> ranksRange = Range.closed(prize.getMinRank(), prize.getMaxRank());
			Long prizePoints = prize.calculatePrizePoints(prizePool);
			
			contestPrizes.addRanksRangeToPrize(ranksRange, prizePoints, 0l, contest);
		}
		
		persistContestPointPrizes(contest, contestPrizes);
	}
	
	public void createDoubleUpContestPrizes(Contest contest) {
		createXUpContestPrizes(contest, 2);
	}

	public void createTripleUpContestPrizes(Contest contest) {
		createXUpContestPrizes(contest, 3);
	}

	/**
	 * Splits the pool evenly among the top floor(entries / x) ranks, at least one. Example: 10 entries, x=2
	 * gives 5 winners, and a 900 pool gives 180 each.
	 */
	private void createXUpContestPrizes(Contest contest, double x) {
		Long numEntries = getNumEntries(contest);
		Long numWinners = Math.max(1l, new Double(Math.floor(numEntries / x)).longValue());
		Long prizePool = getPrizePool(contest);
		
		ContestPrizes contestPrizes = new ContestPrizes();
		Range<Long> ranksRange = Range.closed(1l, numWinners);
		// With fewer than x entries numWinners is raised to 1, so the range is closed(1, 1).
		Long prizePoints = Math.round((double) prizePool/ numWinners);
		contestPrizes.addRanksRangeToPrize(ranksRange, prizePoints, 0l, contest);
		
		persistContestPointPrizes(contest, contestPrizes);
	}
	
	@Transactional
	private void persistContestPointPrizes(Contest contest, ContestPrizes contestPrizes) {
		contestService.updateContestAwards(contest.getId(), contestPrizes);
	}
	
	/**
	 * Loads a structure only when it is not cached yet; a failed load caches nothing, so the next
	 * call tries again.
	 */
	private PointPrizeRange getPointPrizeRange(String dataFile, Long numEntries) throws NoPayoutStructureException {
		if (payoutStructures.get(dataFile) == null) {
			loadPayoutStructure(dataFile);
		}
		
		return payoutStructures.get(dataFile).getPointPrizeRange(numEntries);
	}
	
	/**
	 * dataFile must be a URL string; a malformed URL, a read error or JSON that does not map to
	 * PayoutStructure all become NoPayoutStructureException.
	 */
	private void loadPayoutStructure(String dataFile) throws NoPayoutStructureException {
		try {
			URL payoutStructureFileUrl = new URL(dataFile);
			BufferedReader reader = new BufferedReader(new InputStreamReader(payoutStructureFileUrl.openStream()));
						
			payoutStructures.put(dataFile,  jsonMapper.readValue(reader, PayoutStructure.class));
		} catch (Exception e) {
			throw new NoPayoutStructureException(String.format("Unable to find payout structure: %s", dataFile), e);
		}
	}
	
	/**
	 * Example: 10 entries at a fee of 100 with the default cut gives 1000, then round(1000 * 91 /
	 * 100.0) = 910; an overlay of 50 makes 960, and a guarantee of 1000 raises it to 1000.
	 */
	public Long getPrizePool(Contest contest) {
		Long prizePool = 0l;
		Long entryCount = getNumEntries(contest);
		// With zero or unknown entries the result is 0, and the overlay and guarantee are never
		// applied.
		if (entryCount == null || entryCount <= 0) {
			return prizePool;
		}
		
		ContestPrizeDetails prizeDetails = contest.getPrizeDetails();
		// Without a fee the pool starts at 0, so only the overlay and guarantee count.
		if (contest.getEntryFeePoints() != null) {
			prizePool = entryCount * contest.getEntryFeePoints();
			Integer braredorPercentage = (prizeDetails != null) ? prizeDetails.getBraredorPercentage() : null;
			int braredorCut = (braredorPercentage == null) ? defaultBraredorPercentage : braredorPercentage;
			prizePool = Math.round(prizePool * (100 - braredorCut) / 100.0);
		}
		
		if (prizeDetails != null && prizeDetails.getPrizeOverlay() != null) {
			prizePool += prizeDetails.getPrizeOverlay().intValue();
		}
		
		// The guarantee is a floor: it replaces the pool only when it is larger.
		if (prizeDetails != null && prizeDetails.getPrizeGuaranty() != null &&
				prizeDetails.getPrizeGuaranty() > prizePool) {
			prizePool = (prizeDetails.getPrizeGuaranty()).longValue(); 
		}
		
		return prizePool;
	}
	
	/**
	 * When max entries equals min entries the contest size is fixed and the max is used, so min =
	 * max = 10 with 7 actual entries gives 10; otherwise the stored entry count is returned, which
	 * may be null.
	 */
	private Long getNumEntries(Contest contest) {
		Long numEntries = contest.getEntryCount();
		Integer maxEntries = contest.getMaxEntries();
		boolean fixedEntryCount = (maxEntries != null && maxEntries.equals(contest.getMinEntries()));
		
		if (fixedEntryCount) {
			numEntries = maxEntries.longValue();
		}
		return numEntries;
	}
}
