/*
 * Holds the question id and the answer option ids a challenger locks; ChallengesRequest.toModel
 * turns those ids into the question's answer options.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.Size;

public class LockedAnswerOptions {
    private final Long questionId;

    /**
     * Validation requires exactly two ids, so every challenge question carries two locked options.
     */
    @Size(min = 2, max = 2)
    private final List<Long> answerOptionIds;

	@JsonCreator
	public LockedAnswerOptions(@JsonProperty("questionId") Long questionId, 
							   @JsonProperty("answerOptionIds") List<Long> answerOptionIds) {
		this.questionId = questionId;
		this.answerOptionIds = answerOptionIds;
	}

	/**
	 * @return the questionId
	 */
	public Long getQuestionId() {
		return questionId;
	}

	/**
	 * @return the answerOptionIds
	 */
	public List<Long> getAnswerOptionIds() {
		return answerOptionIds;
	}

}
