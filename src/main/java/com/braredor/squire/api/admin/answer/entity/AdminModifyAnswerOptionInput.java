/*
 * Holds the JSON body for modifying an answer option, filled through setters, and turns it into a
 * partial AnswerOption plus an optional new position. Only supplied fields reach the builder,
 * except the icon and outcome, which are passed every time. The position comes from at most one
 * neighbour id, a limit enforced by a validation check. The resource calls toAnswerOption and
 * toNewPosition and passes both results to the service.
 */
package com.braredor.squire.api.admin.answer.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.AssertTrue;

public class AdminModifyAnswerOptionInput {

   private Long id;

   private Long questionId;

   private String description;

   /**
    * This field is left null when it is never set, and that null is still handed to
    * Image.fromOptionalId.
    */
   private Optional<Long> iconImageId;

   private AnswerOptionOutcome answerOptionOutcome;

   private Integer oddsNumerator;

   private Integer oddsDenominator;

   private Boolean isActive;

   private Long nextItemId;

   private Long previousItemId;

   private Long answerOddsContestId;

   public void setId(Long id) {
      this.id = id;
   }

   public void setQuestionId(Long questionId) {
      this.questionId = questionId;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setIconImageId(Optional<Long> iconImageId) {
      this.iconImageId = iconImageId;
   }

   public void setAnswerOptionOutcome(AnswerOptionOutcome answerOptionOutcome) {
      this.answerOptionOutcome = answerOptionOutcome;
   }

   public void setOddsNumerator(Integer oddsNumerator) {
      this.oddsNumerator = oddsNumerator;
   }

   public void setOddsDenominator(Integer oddsDenominator) {
      this.oddsDenominator = oddsDenominator;
   }

   public void setNextItemId(Long nextItemId) {
      this.nextItemId = nextItemId;
   }

   public void setPreviousItemId(Long previousItemId) {
      this.previousItemId = previousItemId;
   }

   public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
   }

   public void setAnswerOddsContestId(Long answerOddsContestId) {
      this.answerOddsContestId = answerOddsContestId;
   }

   @AssertTrue(message = "nextItemId and previousItemId can't be set both simultaneously")
   private boolean nextAndPreviousItemIdValid() {
      if (nextItemId != null && previousItemId != null) {
         return false;
      }
      return true;
   }

   public AnswerOption toAnswerOption() {
      // The id is set every time. Every other field below is applied only when non-null, so
      // omitted fields stay unset on the model.
      AnswerOption.Builder builder = AnswerOption.builder().withId(id);

      if (questionId != null) {
         builder.withQuestion(new Question(questionId));
      }

      if (description != null) {
         builder.withDescription(new Text(description));
      }

      // Odds are set only when both parts are present, so a lone numerator is ignored.
      if (oddsNumerator != null && oddsDenominator != null) {
         builder.withOdds(new Odds(oddsNumerator, oddsDenominator));
      }
      if (isActive != null) {
         builder.withIsActive(isActive);
      }
      if (answerOddsContestId != null) {
         builder.withAnswerOddsContestId(answerOddsContestId);
      }
      // Icon and outcome are applied even when null.
      return builder.withIconImage(Image.fromOptionalId(iconImageId))
            .withOutcome(answerOptionOutcome)
            .build();
   }

   /**
    * nextItemId places the option before that option, and previousItemId places it after. For
    * example, nextItemId 7 gives relativeBefore(option 7). If both were set, nextItemId would be
    * checked first, but validation already rejects that case.
    */
   public PositionInOrder<AnswerOption> toNewPosition() {
      if (nextItemId != null) {
         return PositionInOrder.relativeBefore(new AnswerOption(nextItemId));
      } else if (previousItemId != null) {
         return PositionInOrder.relativeAfter(new AnswerOption(previousItemId));
      } else {
         // With neither id given, the position is absent.
         return PositionInOrder.absent();
      }
   }
}
