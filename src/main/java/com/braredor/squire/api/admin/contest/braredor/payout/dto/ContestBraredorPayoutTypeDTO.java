/*
 * Copies six values from a ContestBraredorPayoutType into boxed fields that the getters return as
 * they are. The fields hold immutable Long and Boolean values, so later changes on the model do
 * not show here, and the setters change only this object.
 */
package com.braredor.squire.api.admin.contest.braredor.payout.dto;

import com.braredor.squire.app.model.ContestBraredorPayoutType;

/**
 * Flat copy of a ContestBraredorPayoutType for admin responses. The no-argument constructor leaves
 * every field null so a JSON binder can fill it through the setters.
 */
public class ContestBraredorPayoutTypeDTO {

	private Long contestId;
	private Long braredorId;
	private Long payoutTypeId;
	private Long questionId;
	/**
	 * Kept as Boolean rather than boolean, so a null from the model stays null instead of turning
	 * into false.
	 */
	private Boolean isAnyUserJoined;
	private Long freeStake;

	public ContestBraredorPayoutTypeDTO() {
	}

	/**
	 * Reads each model getter once; a null argument fails with NullPointerException on the first
	 * call, and null values from the model pass through unchanged.
	 */
	public ContestBraredorPayoutTypeDTO(
			ContestBraredorPayoutType contestBraredorPayoutType) {
		contestId = contestBraredorPayoutType.getContestId();
		braredorId = contestBraredorPayoutType.getBraredorId();
		payoutTypeId = contestBraredorPayoutType.getPayoutTypeId();
		questionId = contestBraredorPayoutType.getQuestionId();
		isAnyUserJoined = contestBraredorPayoutType.getIsAnyUserJoined();
		freeStake = contestBraredorPayoutType.getFreeStake();
	}

	public Long getContestId() {
		return this.contestId;
	}

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public Long getBraredorId() {
		return this.braredorId;
	}

	public void setBraredorId(Long braredorId) {
		this.braredorId = braredorId;
	}

	public Long getPayoutTypeId() {
		return this.payoutTypeId;
	}

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}

	public Long getQuestionId() {
		return this.questionId;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public Boolean getIsAnyUserJoined() {
		return this.isAnyUserJoined;
	}

	public void setIsAnyUserJoined(Boolean isAnyUserJoined) {
		this.isAnyUserJoined = isAnyUserJoined;
	}

	public Long getFreeStake() {
		return this.freeStake;
	}

	public void setFreeStake(Long freeStake) {
		this.freeStake = freeStake;
	}

}
