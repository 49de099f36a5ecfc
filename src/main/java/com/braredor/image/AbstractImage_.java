/*
 * JPA static metamodel for AbstractImage, exposing its url attribute for type-safe Criteria
 * queries; the persistence provider populates the static field.
 */
package com.braredor.image;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractImage.class)
public class AbstractImage_
        extends AbstractEntity_ {

  public static volatile SingularAttribute<AbstractImage, String> url;

}
