package com.braredor.game;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Join row linking a user braredor to one chosen answer option.
 */
@Entity
@Table(name = "user_jousts_answer_options")
public class UserBraredorAnswerOption {
  /**
   * The id is the user_braredor_id column, so under JPA identity one user braredor maps to a single
   * entity of this type.
   */
  @Id
  @Column(name = "user_braredor_id")
  private Long id;
  
  @OneToOne
  @JoinColumn(name = "answer_option_id")
  private AnswerOption answerOption;
  
  public AnswerOption getAnswerOption() {
    return answerOption;
  }
  
  public void setAnswerOption(AnswerOption answerOption) {
    this.answerOption = answerOption;
  }
}
