/*
 * Admin input for resolving a question: a required question id and a validated list of per-answer
 * resolutions, converted into a QuestionResolution.
 */
package com.braredor.squire.api.admin.question.entity;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.app.model.AnswerResolution;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionResolution;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class AdminResolveQuestionInput {
    @NotNull
    private Long questionId;

    @NotNull
    @Valid
    private List<AnswerResolutionInput> resolutions;


    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setResolutions(List<AnswerResolutionInput> resolutions) {
        this.resolutions = resolutions;
    }

    /**
     * The Question is built from the id alone. Guava's Lists.transform returns a lazy view, so
     * toAnswerResolution runs again each time an element is read, not once up front.
     */
    public QuestionResolution toQuestionResolution() {
        return new QuestionResolution(
                new Question(questionId),
                Lists.transform(resolutions, new Function<AnswerResolutionInput, AnswerResolution>() {
                    @Override public AnswerResolution apply(AnswerResolutionInput input) {
                        return input.toAnswerResolution();
                    }
                })
        );
    }
}
