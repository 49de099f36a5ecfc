/*
 * Request body for submitting a new item to a contest, with bean-validation constraints on its
 * fields and Lombok-generated getters and setters.
 */
package com.braredor.squire.api.inputs;

import com.braredor.model.AnswerOptionOutcome;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;

@Getter
@Setter
public class SubmitBraredorInput {

  public enum BraredorType {
    PREDICTION, TRIVIA, POLL, REFERRAL
  }

  /**
   * Its generated toString leaves out the outcome, so logging an option shows only its
   * description.
   */
  @Data
  @ToString(exclude = "outcome")
  public static class AnswerOption {
    private String      description;
    private AnswerOptionOutcome outcome;
  }

  @Size(min=2)
  private List<AnswerOption>    answerOptions;
  @NotNull
  private Long    contestId;
  private DateTime closeTime;
  private DateTime expectedResolutionTime;
  @Size(max=140)
  private String description;
  @NotNull
  private BraredorType braredorType;
  @NotNull
  private Boolean youTubeEmbed;
  private String youTubeId;
}
