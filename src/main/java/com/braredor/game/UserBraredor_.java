/*
 * JPA static metamodel for UserBraredor. selectedAnswerOptions is a SetAttribute because the field
 * is a Set, even though its getter returns a Collection.
 */
package com.braredor.game;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for UserBraredor.
 */
@StaticMetamodel(UserBraredor.class)
public class UserBraredor_ extends AbstractEntity_ {
  public static volatile SingularAttribute<UserBraredor, Braredor> braredor;
  public static volatile SetAttribute<UserBraredor, UserBraredorAnswerOption> selectedAnswerOptions;
}
