/*
 * Static metamodel for Outcome, giving criteria queries a typed handle on its converted value
 * attribute.
 */
package com.braredor.game.outcome;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Outcome.class)
public class Outcome_ extends AbstractEntity_ {

	public static volatile SingularAttribute<Outcome, OutcomeEnum> value;

}
