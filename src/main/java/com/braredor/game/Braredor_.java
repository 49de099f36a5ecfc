package com.braredor.game;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for Braredor; it adds no attributes to the base ones.
 */
@StaticMetamodel(Braredor.class)
public class Braredor_ extends AbstractEntity_ {
}
