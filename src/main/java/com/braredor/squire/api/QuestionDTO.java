/*
 * Serializes a standard question, tagged "standard" for Jackson. AbstractQuestionDTO copies the
 * shared fields, and each answer option is converted to an AnswerOptionDTO. For an INSTANT
 * question that has not closed yet, the outcome of each option can be blanked.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Question;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@JsonTypeName("standard")
public class QuestionDTO extends AbstractQuestionDTO {
	@JsonProperty("answerOptions")
	private List<AnswerOptionDTO> answerOptions;

	public QuestionDTO() { /* no-arg constructor */ }

	/**
	 * Passing true for getUnclosedInstantOutcomes keeps outcomes, and Joda treats the null now as
	 * the current time.
	 */
	public QuestionDTO(Question model) {
		this(model, null, true);
	}

	public QuestionDTO(Question model, DateTime now, boolean getUnclosedInstantOutcomes) {
		super(model);

		// Lists.transform gives a lazy view; copying it into an ArrayList runs each conversion
		// once and yields a list that can be changed.
		answerOptions = new ArrayList<>(
			Lists.transform(
				model.getAnswerOptions(),
				new Function<AnswerOption, AnswerOptionDTO>() {
					@Override
					public AnswerOptionDTO apply(AnswerOption answerOption) {
						return new AnswerOptionDTO(answerOption);
					}
			}));

		getIsPoll();

		// If it's still an open Instant Open question, do not show outcomes.
		if (model.getQuestionType().equals(com.braredor.squire.app.model.QuestionType.INSTANT) &&
				model.getCloseTime().isAfter(now) &&
				!getUnclosedInstantOutcomes) {
			// Remove the user's resulting points.
			for (AbstractAnswerOptionDTO answerOption : this.answerOptions) {
				// Outcomes are cleared only when all three hold: INSTANT type, close time after
				// now, and the flag false; a question closing one hour after now with the flag
				// false loses its outcomes.
				answerOption.setOutcome(Optional.absent());
			}
			
			return;
		}

	}

	@Override
	public List<AnswerOptionDTO> getAnswerOptions() {
		return answerOptions;
	}

	public void setAnswerOptions(List<AnswerOptionDTO> answerOptions) {
		this.answerOptions = answerOptions;
	}
}
