/*
 * JPA static metamodel for Question, filled by the persistence provider for type-safe criteria
 * queries. answerOptions is a ListAttribute because the entity field is a List.
 */
package com.braredor.game;

import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.localization.Text;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Question.class)
public class Question_ extends AbstractEntity_
{
  public static volatile SingularAttribute<Question, Text> description;
  public static volatile ListAttribute<Question, AnswerOption> answerOptions;
  public static volatile SingularAttribute<Question, ApplicationImage> iconImage1;
  public static volatile SingularAttribute<Question, ApplicationImage> iconImage2;
}
