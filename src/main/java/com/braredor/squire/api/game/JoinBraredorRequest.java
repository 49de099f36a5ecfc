/*
 * Request body for joining a braredor, built by Jackson through the annotated constructor and read
 * back through plain getters. Every field is final and set once, and only the answers list is
 * copied.
 */
package com.braredor.squire.api.game;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.api.ChosenAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Request to join a braredor; the contest fields and payout fields are optional.
 */
public class JoinBraredorRequest {
	
	private final Long braredorId;
	private final Optional<Long> contestId;
	private final Optional<String> contestFriendlyId;
	private final List<ChosenAnswer> chosenAnswers;
	private final Optional<Long> pointsRisked;
	private final Optional<Long> payoutTypeId;
	private final Optional<String> payoutTypeName;
	
	public Long getBraredorId() {
		return braredorId;
	}
	
	public Optional<Long> getContestId() {
		return contestId;
	}

    public Optional<String> getContestFriendlyId() {
		return contestFriendlyId;
	}
	
	/**
	 * Returns the internal copy itself, so changes made by a caller are seen by later readers.
	 */
	public List<ChosenAnswer> getChosenAnswers() {
		return chosenAnswers;
	}
	
	public Optional<Long> getPointsRisked() {
		return pointsRisked;
	}
	
	public Optional<Long> getPayoutTypeId() {
		return payoutTypeId;
	}
	
	public Optional<String> getPayoutTypeName() {
		return payoutTypeName;
	}
	
	/**
	 * Jackson maps each named JSON property to the matching parameter; there are no setters, so
	 * this constructor is the only way to fill the object.
	 */
	@JsonCreator
	public JoinBraredorRequest(@JsonProperty("braredorId") Long braredorId, @JsonProperty("contestId") Optional<Long> contestId, 
            @JsonProperty("contestFriendlyId") Optional<String> contestFriendlyId, @JsonProperty("chosenAnswers") List<ChosenAnswer> chosenAnswers, 
            @JsonProperty("pointsRisked") Optional<Long> pointsRisked, @JsonProperty("payoutTypeId") Optional<Long> payoutTypeId, 
            @JsonProperty("payoutTypeName") Optional<String> payoutTypeName) {
		this.braredorId = braredorId;
		this.contestId = contestId;
        this.contestFriendlyId = contestFriendlyId;
		// Copying the list keeps the caller's list separate; a null chosenAnswers throws
		// NullPointerException here, so the property is required in practice.
		this.chosenAnswers = new ArrayList<ChosenAnswer>(chosenAnswers);
		this.pointsRisked = pointsRisked;
		this.payoutTypeId = payoutTypeId;
		this.payoutTypeName = payoutTypeName;
	}
}
