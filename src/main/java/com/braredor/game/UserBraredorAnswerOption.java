package com.braredor.game;

import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Join row linking a user braredor to one chosen answer option.
 */
@Entity
@Table(name = "user_jousts_answer_options")
@IdClass(UserBraredorAnswerOption.PrimaryKey.class)
public class UserBraredorAnswerOption {
  /**
   * The id is the user_braredor_id column; with the answer option it forms the composite key, so
   * each option a user braredor selected is an entity of its own.
   */
  @Id
  @Column(name = "user_braredor_id")
  private Long id;
  
  @Id
  @OneToOne
  @JoinColumn(name = "answer_option_id")
  private AnswerOption answerOption;
  
  public AnswerOption getAnswerOption() {
    return answerOption;
  }
  
  public void setAnswerOption(AnswerOption answerOption) {
    this.answerOption = answerOption;
  }
  
  static class PrimaryKey implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private Long id;
    private AnswerOption answerOption;
    
    @Override
    public int hashCode() {
      return Objects.hashCode(id, answerOption);
    }
    
    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof PrimaryKey)) {
        return false;
      }
      PrimaryKey other = (PrimaryKey) obj;
      return Objects.equal(id, other.id) && Objects.equal(answerOption, other.answerOption);
    }
  }
}
