/*
 * Builds the single question shown in a challenge, pairing each answer option with its stats from
 * a map keyed by answer option id.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.api.AbstractQuestionDTO;
import com.braredor.squire.api.AnswerOptionStatsDTO;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Question view whose options carry stats from the braredor's stats map.
 */
@JsonTypeName("challenge")
public class ChallengeQuestionDTO extends AbstractQuestionDTO {
	/**
	 * Id of the underlying question, kept apart from the id that setId takes from the challenge
	 * question itself.
	 */
	private long questionId;
	
	@JsonProperty("answerOptions")
	private List<ChallengeAnswerOptionDTO> answerOptions = Collections.emptyList();

	public ChallengeQuestionDTO() {	
	}

	public ChallengeQuestionDTO(final ChallengeQuestion model, final Map<Long, AnswerOptionStatsDTO> statsMap) {
		super(model.getQuestion());
		setId(model.getId());
		this.questionId = model.getQuestion().getId();
		// Lists.transform returns a lazy view, so option DTOs are rebuilt on each read. An option
		// nobody chose finds no map entry and gets withStats(null).
		this.answerOptions = Lists.transform(model.getAnswerOptions(), new Function<ChallengeAnswerOption, ChallengeAnswerOptionDTO>() {
			@Override
			public ChallengeAnswerOptionDTO apply(ChallengeAnswerOption answerOption) {
				return new ChallengeAnswerOptionDTO(answerOption).withStats(statsMap.get(answerOption.getId()));
			}
		});
	}

	public long getQuestionId() {
		return questionId;
	}

	@Override
	public List<ChallengeAnswerOptionDTO> getAnswerOptions() {
		return answerOptions;
	}
}
