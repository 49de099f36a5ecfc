/*
 * Builds a view of one challenge for a given requester. It copies the ids and times, turns the
 * challenger entry and the other entries into DTOs, and gathers per-option stats for the single
 * question. It then takes one of two viewpoints. If the requester is the challenger, it totals
 * risks across all opponents. Otherwise it works out the risks and remaining points for that one
 * opponent. Both paths fill the status field and the five point fields, which stay null after the
 * no-arg constructor. Open and closed checks read the clock field each time they are called.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.braredor.herald.utils.Odds;
import com.braredor.herald.utils.PayoutCalculator;
import com.braredor.squire.api.AbstractBraredorDTO;
import com.braredor.squire.api.AnswerOptionStatsDTO;
import com.braredor.squire.api.OddsDTO;
import com.braredor.squire.api.UserBraredorOutcome;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * View of one challenge braredor: the question with per-option stats, the challenger and challenged
 * entries, and point totals and status computed for whoever is requesting.
 */
@JsonTypeName("challenge")
public class ChallengeBraredorDTO extends AbstractBraredorDTO {
	
	@JsonProperty("braredorId")
	private Long braredorId;

	@JsonProperty("questions")
	private List<ChallengeQuestionDTO> questions;
	
	@JsonProperty("challengerUserBraredor")
	private ChallengeUserBraredorDTO challengerUserBraredor;
	
	/**
	 * Null until getCanChallenge first computes it; after that the cached value is returned even
	 * when the time window has changed.
	 */
	@JsonProperty("canChallenge")
	private Boolean canChallenge;
	
	@JsonProperty("challengedUserJousts")
	private List<ChallengeUserBraredorDTO> challengedUserJousts;
	
	@JsonProperty("status")
	private ChallengeStatus status;

	/**
	 * The challenger's whole stake, read from the challenger receipt on both paths.
	 */
	@JsonProperty("challengePointsStaked")
	private Long challengePointsStaked;
	
	@JsonProperty("challengePointsRisked")
	private Long challengePointsRisked;
	
	@JsonProperty("challengePointsRemaining")
	private Long challengePointsRemaining;
	
	@JsonProperty("opponentPointsRisked")
	private Long opponentPointsRisked;

	@JsonProperty("opponentPointsRemaining")
	private Long opponentPointsRemaining;
	
	/**
	 * Number of entries with no point pool; it is also added to the divisor of the challenger's
	 * per-player share.
	 */
	@JsonProperty("pendingInvitedEmailsCount")
	private Integer pendingInvitedEmailsCount;
	
	public ChallengeBraredorDTO() {
	}

	public ChallengeBraredorDTO(final ChallengeBraredor model, final Optional<Long> requestingUserId) {
		super(model.getBraredor().getNonNull());
		setId(model.getId().getNonNull());
		setContestId(model.getOriginalContest().getNonNull().getId());
		setCloseTime(model.getCloseTime());
		setOpenTime(model.getOpenTime());
		setExpectedResolutionTime(Optional.fromNullable(model.getExpectedResolutionTime()));
		setResolutionTime(Optional.fromNullable(model.getResolutionTime()));

		braredorId = model.getBraredor().getNonNull().getId();
		List<ChallengeUserBraredor> userJousts = model.getChallengeUserJousts().getNonNull();
		// Without a known, non-null challenger, both challenger fields stay null.
		if (model.getChallengerUser().isKnown() && model.getChallengerUser().isNotNull()) {
			User challengerUser = model.getChallengerUser().getNonNull();
			// Optional.get throws if the challenger has no entry with a point pool in the list.
			challengerUserBraredor = new ChallengeUserBraredorDTO(findChallengeUserBraredorForUser(userJousts, Optional.of(challengerUser.getId())).get());
			// Lists.transform gives a lazy view, so a new DTO is built each time an element is
			// read.
			challengedUserJousts = Lists.transform(findChallengedUserJousts(userJousts, challengerUser), new Function<ChallengeUserBraredor, ChallengeUserBraredorDTO>() {
				@Override
				public ChallengeUserBraredorDTO apply (ChallengeUserBraredor input) {
					return new ChallengeUserBraredorDTO(input);
				}
			});
		}

		// Must run before the question DTO is built, because each option looks up its stats here
		// by answer option id.
		final Map<Long, AnswerOptionStatsDTO> statsMap = calculateStatsDTO(userJousts);

		questions = Lists.newArrayList(new ChallengeQuestionDTO(model.getChallengeQuestion().getNonNull(), statsMap));
		
		// Set before the status step, because calculateStatusAsChallenger divides the stake by the
		// opponents plus this count.
		pendingInvitedEmailsCount = countChallengeUserJoustsWithoutUser(userJousts);
		
		// Reads challengerUserBraredor even when no challenger was set, so that path expects a known,
		// non-null challenger.
		if (!requestingUserId.isPresent() || challengerUserBraredor.getUserId() != requestingUserId.get().longValue()) {
			// An absent requester, or one with no entry, yields an absent Optional, which leads to
			// PENDING or CLOSED.
			Optional<ChallengeUserBraredor> opponentUserBraredor = findChallengeUserBraredorForUser(userJousts, requestingUserId);
			status = calculateStatusAsOpponent(challengerUserBraredor, opponentUserBraredor, model.opponentCount());
		}
		else {
			status = calculateStatusAsChallenger(challengerUserBraredor, challengedUserJousts);
		}
	}
		
	/**
	 * Counts entries with no point pool; null list elements are skipped.
	 */
	private int countChallengeUserJoustsWithoutUser(List<ChallengeUserBraredor> userJousts) {
		return FluentIterable.from(userJousts).filter(new Predicate<ChallengeUserBraredor>() {
			public boolean apply(@Nullable ChallengeUserBraredor input) {
				if (input != null && input.getPointPool() == null) {
					return true;
				}
				return false;
			}
		}).size();
	}
	
	/**
	 * Returns the first entry whose point pool user id matches. The result is absent when no id is
	 * given or nothing matches, and entries with no pool never match.
	 */
	private Optional<ChallengeUserBraredor> findChallengeUserBraredorForUser(List<ChallengeUserBraredor> userJousts, final Optional<Long> userId) {
		if (!userId.isPresent()) {
			return Optional.absent();
		}
		return FluentIterable.from(userJousts).firstMatch(new Predicate<ChallengeUserBraredor>() {
			public boolean apply(@Nullable ChallengeUserBraredor userBraredor) {
				if (userBraredor != null && userBraredor.getPointPool() != null && userId.get() == userBraredor.getPointPool().getUser().getId()) {
					return true;
				}
				return false;
			}
		});
	}
	
	/**
	 * Keeps entries with a point pool owned by someone other than the challenger, so invitations
	 * with no pool are left out.
	 */
	private List<ChallengeUserBraredor> findChallengedUserJousts(List<ChallengeUserBraredor> userJousts, final User challengerUser) {
		return FluentIterable.from(userJousts).filter(new Predicate<ChallengeUserBraredor>() {
			public boolean apply(@Nullable ChallengeUserBraredor userBraredor) {
				if (userBraredor != null && userBraredor.getPointPool() != null && challengerUser.getId() != userBraredor.getPointPool().getUser().getId()) {
					return true;
				}
				return false;
			}
		}).toList();
	}
	
	/**
	 * Groups entries by chosen answer option id. Every chosen option gets an entry, but only
	 * positive risks are counted. For example, risks of 50, null and -1 on one option give one
	 * joust and 50 points.
	 */
	private Map<Long, AnswerOptionStatsDTO> calculateStatsDTO(List<ChallengeUserBraredor> userJousts) {
		Map<Long, AnswerOptionStatsDTO> statsMap = new HashMap<Long, AnswerOptionStatsDTO>();
		for (ChallengeUserBraredor userBraredor : userJousts) {
			Long pointsRisked = userBraredor.getPointsRisked();
			AnswerOptionStatsDTO stats = statsMap.get(userBraredor.getChosenAnswerOption().getAnswerOption().getId());
			if (stats == null) {
				stats = new AnswerOptionStatsDTO(0L, 0L);
				statsMap.put(userBraredor.getChosenAnswerOption().getAnswerOption().getId(), stats);
			}
			if (pointsRisked != null && pointsRisked > 0) {
				stats.setTotalUserJousts(stats.getTotalUserJousts() + 1);
				stats.setTotalPointsRisked(stats.getTotalPointsRisked() + pointsRisked);
			}
		}
		return statsMap;
	}

	/**
	 * Works from one opponent's viewpoint. Odds come from the challenger's first answer option,
	 * and the opponent's odds are the same ratio inverted. The stake is split evenly over
	 * totalInvited by integer division, so 301 over 3 invitees gives 100 per player.
	 * maxOpponentRisk is the payout on that share at the challenger's odds.
	 */
	private ChallengeStatus calculateStatusAsOpponent(ChallengeUserBraredorDTO challengerUserBraredor, Optional<ChallengeUserBraredor> opponentUserBraredor, int totalInvited) {
		OddsDTO challengerOddsDTO = challengerUserBraredor.getReceipt().getUserBraredorAnswerOptions().get(0).getOdds();
		Odds challengerOdds = new Odds(challengerOddsDTO.getNumerator(), challengerOddsDTO.getDenominator());
		Odds opponentOdds = new Odds(challengerOdds.getDenominator(), challengerOdds.getNumerator());
		challengePointsStaked = challengerUserBraredor.getReceipt().getPointsRisked();
		long challengerRiskPerPlayer = challengePointsStaked / totalInvited;
		long maxOpponentRisk = PayoutCalculator.calculatePayout(challengerRiskPerPlayer, challengerOdds);
		challengePointsRisked = challengerRiskPerPlayer;
		opponentPointsRisked = 0L;
		if (opponentUserBraredor.isPresent()) {
			opponentPointsRisked = MoreObjects.firstNonNull(opponentUserBraredor.get().getPointsRisked(), 0L);
			// If the opponent accepted below the maximum, the challenger's exposure shrinks to the
			// payout on the opponent's risk at the inverted odds. At or above the maximum, the
			// full per-player share stays.
			if (opponentUserBraredor.get().getPointsRisked() != null && opponentPointsRisked >= 0 && opponentPointsRisked < maxOpponentRisk) {
				challengePointsRisked = PayoutCalculator.calculatePayout(Math.max(opponentPointsRisked, 0L), opponentOdds);
			}
		}
		// A risk of -1 marks a rejection, so the opponent's full maximum is reported as remaining.
		opponentPointsRemaining = opponentPointsRisked == -1 ? maxOpponentRisk : maxOpponentRisk - opponentPointsRisked;
		challengePointsRemaining = PayoutCalculator.calculatePayout(opponentPointsRemaining, opponentOdds);
		// No entry or a null risk means no answer yet: CLOSED once the close time has passed,
		// PENDING before it. A negative risk gives REJECTED and any other value gives ACCEPTED.
		return !opponentUserBraredor.isPresent() || opponentUserBraredor.get().getPointsRisked() == null ?
				isClosed() ? ChallengeStatus.CLOSED : ChallengeStatus.PENDING : 
					opponentUserBraredor.get().getPointsRisked() < 0 ? ChallengeStatus.REJECTED : ChallengeStatus.ACCEPTED;
	}
	
	/**
	 * Totals across all opponents for the challenger. The stake is divided over registered
	 * opponents plus invitations with no pool, so 300 over two opponents and one invitation gives
	 * 100 each.
	 */
	private ChallengeStatus calculateStatusAsChallenger(ChallengeUserBraredorDTO challengerUserBraredor, List<ChallengeUserBraredorDTO> opponentUserJousts) {
		challengePointsStaked = challengerUserBraredor.getReceipt().getPointsRisked();
		challengePointsRisked = 0L;
		OddsDTO challengerOddsDTO = challengerUserBraredor.getReceipt().getUserBraredorAnswerOptions().get(0).getOdds();
		Odds challengerOdds = new Odds(challengerOddsDTO.getNumerator(), challengerOddsDTO.getDenominator());
		Odds opponentOdds = new Odds(challengerOdds.getDenominator(), challengerOdds.getNumerator());
		long challengerRiskPerPlayer = challengePointsStaked / (opponentUserJousts.size() + pendingInvitedEmailsCount);
		opponentPointsRisked = 0L;
		boolean acceptedByAtLeastOne = false;
		int respondedCount = 0; 
		for (ChallengeUserBraredorDTO opponentUserBraredor : opponentUserJousts) {
			switch (opponentUserBraredor.getReceipt().getChallengeStatus()) {
			case ACCEPTED:
				acceptedByAtLeastOne = true;
				long risked = opponentUserBraredor.getReceipt().getPointsRisked();
				// Each acceptance is capped by the payout on one share. A full-size risk adds the
				// whole share, a smaller one adds its payout at the inverted odds, and a larger
				// one adds nothing to the challenger's total.
				long maxRisk = PayoutCalculator.calculatePayout(challengerRiskPerPlayer, challengerOdds);
				if (risked == maxRisk) {
					challengePointsRisked += challengerRiskPerPlayer;
				}
				else if (risked < maxRisk) {
					challengePointsRisked += PayoutCalculator.calculatePayout(risked, opponentOdds);
				}
				opponentPointsRisked += risked;
				respondedCount++;
				break;
			case REJECTED:
				respondedCount++;
				break;
			default:
				break;
			}
		}
		// Only answered slots use up the stake. With 300 staked, shares of 100, one acceptance and
		// one rejection, 100 remains.
		challengePointsRemaining = (challengePointsStaked - (challengerRiskPerPlayer * respondedCount));
		opponentPointsRemaining = PayoutCalculator.calculatePayout(challengePointsRemaining, challengerOdds);
		// An acceptance wins over a refunded outcome, which wins over the close time; this path
		// never returns REJECTED.
		return acceptedByAtLeastOne ? ChallengeStatus.ACCEPTED : 
			challengerUserBraredor.getReceipt().getOutcome().equals(UserBraredorOutcome.REFUNDED) ? ChallengeStatus.REFUNDED : 
				isClosed() ? ChallengeStatus.CLOSED : ChallengeStatus.PENDING;
	}

	public Long getBraredorId() {
		return braredorId;
	}

	@Override
	public List<ChallengeQuestionDTO> getQuestions() {
		return questions;
	}

	public ChallengeUserBraredorDTO getChallengerUserBraredor() {
		return challengerUserBraredor;
	}

	@Override
	public boolean getCanChallenge() {
		// Computed on the first call and cached, so later calls keep that answer.
		if (canChallenge != null) {
			return canChallenge;
		}
		DateTime now = clock.now();
		// Requires strictly after the open time, so a clock reading equal to the open time cannot
		// challenge yet.
		canChallenge = now.isAfter(getOpenTime()) && !isClosed();
		return canChallenge;
	}
	
	public List<ChallengeUserBraredorDTO> getChallengedUserJousts() {
		return challengedUserJousts;
	}
	
	public ChallengeStatus getStatus() {
		return status;
	}

	/**
	 * Closed from the close time onward, so a clock reading equal to the close time already counts
	 * as closed.
	 */
	private boolean isClosed() {
		DateTime now = clock.now();
		return !now.isBefore(getCloseTime());
	}

	public Long getChallengePointsStaked() {
		return challengePointsStaked;
	}

	public Long getChallengePointsRisked() {
		return challengePointsRisked;
	}

	public Long getChallengePointsRemaining() {
		return challengePointsRemaining;
	}

	public Long getOpponentPointsRisked() {
		return opponentPointsRisked;
	}

	public Long getOpponentPointsRemaining() {
		return opponentPointsRemaining;
	}

	public Integer getPendingInvitedEmailsCount() {
		return pendingInvitedEmailsCount;
	}
}
