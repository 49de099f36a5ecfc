/*
 * Static metamodel for the join entity; it does not extend AbstractEntity_ because the entity does
 * not extend AbstractEntity.
 */
package com.braredor.game;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for UserBraredorAnswerOption.
 */
@StaticMetamodel(UserBraredorAnswerOption.class)
public class UserBraredorAnswerOption_ {
  /**
   * Together with answerOption this forms the composite key.
   */
  public static volatile SingularAttribute<UserBraredorAnswerOption, Long> id;
  public static volatile SingularAttribute<UserBraredorAnswerOption, AnswerOption> answerOption;
}
