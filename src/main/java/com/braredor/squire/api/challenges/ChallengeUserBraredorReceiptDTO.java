/*
 * Builds the receipt for one challenge entry, copying its answer option, outcome, payout and
 * refund data. It derives the opponent status from the sign of points risked. A null risk means no
 * answer yet, a negative one means a rejection, and zero or more means an acceptance.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.squire.api.AbstractUserBraredorReceiptDTO;
import com.braredor.squire.api.Payout;
import com.braredor.squire.api.UserBraredorAnswerOptionDTO;
import com.braredor.squire.api.UserBraredorOutcome;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;

import org.joda.time.DateTime;

@JsonTypeName("challenge")
public class ChallengeUserBraredorReceiptDTO extends AbstractUserBraredorReceiptDTO {

	private ChallengeOpponentStatus challengeStatus;

	private Long pointsRefunded;
	private DateTime respondTime;

	public ChallengeUserBraredorReceiptDTO() {
	}

	public ChallengeUserBraredorReceiptDTO(final ChallengeUserBraredor userBraredor) {
		// A payout is shown only when net points earned are present.
		Optional<Payout> payout = userBraredor.getNetPointsEarned().isPresent() ? userBraredor.getPayout() : Optional.<Payout>absent();

		final UserBraredorAnswerOptionDTO userBraredorAnswerOption = new UserBraredorAnswerOptionDTO(userBraredor.getChosenAnswerOption());

		// Negative risks mark rejections and are not copied, so a rejected receipt carries no
		// pointsRisked.
		if (userBraredor.getPointsRisked() != null && userBraredor.getPointsRisked() >= 0) {
			setPointsRisked(userBraredor.getPointsRisked());
		}
		setOutcome(UserBraredorOutcome.fromApiName(userBraredor.getOutcome().getApiName()));
		setUserBraredorAnswerOptions(Lists.newArrayList(userBraredorAnswerOption));
		setPayout(payout);
		setUserHidePicks(false);
		// Completed only when both net points earned and a payout exist.
		setIsCompleted(userBraredor.getNetPointsEarned().isPresent() && payout.isPresent());
		// Absent refund and respond values become null fields.
		this.pointsRefunded = userBraredor.getPointsRefunded().or((Long) null);
		this.respondTime = userBraredor.getRespondTime().or((DateTime) null);
		
		// Same sign rule as the stats and status code in ChallengeBraredorDTO; keep them in step.
		if (userBraredor.getPointsRisked() == null) {
			this.challengeStatus = ChallengeOpponentStatus.PENDING;
		}
		else if (userBraredor.getPointsRisked() < 0) {
			this.challengeStatus = ChallengeOpponentStatus.REJECTED;
		}
		else {
			this.challengeStatus = ChallengeOpponentStatus.ACCEPTED;
		}
	}

	public ChallengeOpponentStatus getChallengeStatus() {
		return challengeStatus;
	}

	public Long getPointsRefunded() {
		return pointsRefunded;
	}

	public DateTime getRespondTime() {
		return respondTime;
	}
}
