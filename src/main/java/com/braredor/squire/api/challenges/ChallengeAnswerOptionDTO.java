/*
 * Serializes a challenge answer option under the Jackson type name "challenge". It fills the base
 * DTO from the wrapped answer option, then sets its own id and current odds. isActive starts true
 * and cannot be set to false, and withStats attaches stats fluently.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.AbstractAnswerOptionDTO;
import com.braredor.squire.api.AnswerOptionStatsDTO;
import com.braredor.squire.api.OddsDTO;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;

@JsonTypeName("challenge")
public class ChallengeAnswerOptionDTO extends AbstractAnswerOptionDTO {
	private long answerOptionId;
	private Boolean isActive=true;
	
	public ChallengeAnswerOptionDTO() {

		super();
	}

	public ChallengeAnswerOptionDTO(ChallengeAnswerOption model) {

		super(model.getAnswerOption());
		// Runs after the base constructor, so the challenge option's id replaces any id the base
		// set from the answer option.
		super.setId(model.getId());
		// The odds numerator and denominator are narrowed to int through intValue.
		super.setCurrentOdds(new OddsDTO(model.getOdds().getNumerator()
				.intValue(), model.getOdds().getDenominator().intValue(), model
				.getAnswerOption().getId(), model.getOdds().getContestId()));
		this.answerOptionId=model.getAnswerOption().getId();
	}


	public long getAnswerOptionId() {
		return answerOptionId;
	}

	@Override
	public Boolean isActive() {
		return isActive;
	}

	@Override
	public void setActive(Boolean isActive) {
		// Passing true does nothing, and a null argument throws when it is unboxed.
		if (!isActive) {
			throw new UnsupportedOperationException("Challenge Answer Options are always active.");
		}
	}

	public ChallengeAnswerOptionDTO withStats(AnswerOptionStatsDTO stats) {
		super.setStats(stats);
		return this;
	}
}
