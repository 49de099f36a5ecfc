/*
 * Holds the JSON body for creating an answer option and converts it into an AnswerOption model.
 * Jackson builds it through the annotated constructor. Validation rejects a body that lacks a
 * description, outcome, either odds part or the active flag, while questionId, iconImageId and
 * answerOddsContestId may be null. toAnswerOption maps each field onto the model builder and turns
 * ids into Question and Image references.
 */
package com.braredor.squire.api.admin.answer.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

public class AdminAddAnswerOptionInput {

   private final Long questionId;

   @NotNull
   private final String description;

   /**
    * May be null; the icon Optional is then absent.
    */
   private final Long iconImageId;

   @NotNull
   private final AnswerOptionOutcome answerOptionOutcome;

   @NotNull
   private Integer oddsNumerator;

   @NotNull
   private Integer oddsDenominator;

   @NotNull
   private Boolean isActive;

   /**
    * This id is optional and reaches the builder unchanged, including when it is null.
    */
   private Long answerOddsContestId;

   /**
    * Arguments are bound by JSON property name, so clients need not follow the parameter order.
    */
   @JsonCreator
   public AdminAddAnswerOptionInput(@JsonProperty("questionId") Long questionId, @JsonProperty("description") String description,
         @JsonProperty("iconImageId") Long iconImageId,
         @JsonProperty("answerOptionOutcome") AnswerOptionOutcome answerOptionOutcome,
         @JsonProperty("oddsNumerator") Integer oddsNumerator,
         @JsonProperty("oddsDenominator") Integer oddsDenominator,
         @JsonProperty("isActive") Boolean isActive, @JsonProperty("answerOddsContestId") Long answerOddsContestId) {
      this.questionId = questionId;
      this.description = description;
      this.iconImageId = iconImageId;
      this.answerOptionOutcome = answerOptionOutcome;
      this.oddsNumerator = oddsNumerator;
      this.oddsDenominator = oddsDenominator;
      this.isActive = isActive;
      this.answerOddsContestId = answerOddsContestId;
   }

   public void setOddsNumerator(Integer oddsNumerator) {
      this.oddsNumerator = oddsNumerator;
   }

   public void setOddsDenominator(Integer oddsDenominator) {
      this.oddsDenominator = oddsDenominator;
   }

   public AnswerOptionOutcome getAnswerOptionOutcome() {
      return answerOptionOutcome;
   }

   public Integer getOddsNumerator() {
      return oddsNumerator;
   }

   public Integer getOddsDenominator() {
      return oddsDenominator;
   }

   public Boolean getIsActive() {
      return isActive;
   }

   public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
   }

   public Long getAnswerOddsContestId() {
      return answerOddsContestId;
   }

   public void setAnswerOddsContestId(Long answerOddsContestId) {
      this.answerOddsContestId = answerOddsContestId;
   }

   /**
    * Question.fromNullableId returns an Optional that orNull() unwraps, so a missing questionId
    * gives a null question. The result of Image.fromNullableId is passed as is. For example,
    * numerator 3 and denominator 1 become Odds(3, 1).
    */
   public AnswerOption toAnswerOption() {
      return AnswerOption.builder()
            .withQuestion(Question.fromNullableId(questionId).orNull())
            .withDescription(new Text(description))
            .withOdds(new Odds(oddsNumerator, oddsDenominator))
            .withIconImage(Image.fromNullableId(iconImageId))
            .withOutcome(answerOptionOutcome).withIsActive(isActive).withAnswerOddsContestId(answerOddsContestId)
            .build();
   }
}
