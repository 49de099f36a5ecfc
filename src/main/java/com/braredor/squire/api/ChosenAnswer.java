/*
 * Immutable pair of a question id and the answer option picked for it, which Jackson builds from
 * the JSON properties questionId and answerOptionId through the annotated constructor.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ChosenAnswer {

  private final long questionId;
  private final long answerOptionId;

  public long getQuestionId() {
    return questionId;
  }

  public long getAnswerOptionId() {
    return answerOptionId;
  }

  @JsonCreator
  public ChosenAnswer(
      @JsonProperty("questionId") long questionId,
      @JsonProperty("answerOptionId") long answerOptionId) {
    this.questionId = questionId;
    this.answerOptionId = answerOptionId;
  }
}
