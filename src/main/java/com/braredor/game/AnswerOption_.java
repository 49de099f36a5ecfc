/*
 * JPA static metamodel for AnswerOption. The persistence provider fills these static attributes at
 * startup, and criteria queries use them to refer to the mapped fields by type instead of by
 * string. Attributes of the shared base entity come from AbstractEntity_.
 */
package com.braredor.game;

import com.braredor.game.outcome.Outcome;
import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.localization.Text;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AnswerOption.class)
public class AnswerOption_ extends AbstractEntity_
{
  public static volatile SingularAttribute<AnswerOption, Question> question;
  public static volatile SingularAttribute<AnswerOption, Integer> rank;
  public static volatile SingularAttribute<AnswerOption, ApplicationImage> iconImage;
  public static volatile SingularAttribute<AnswerOption, Outcome> outcome;
  public static volatile SingularAttribute<AnswerOption, Text> description;
}
