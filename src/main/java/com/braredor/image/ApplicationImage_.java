/*
 * JPA static metamodel for ApplicationImage, adding two string attributes to the inherited url;
 * the persistence provider populates these static fields for Criteria queries.
 */
package com.braredor.image;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ApplicationImage.class)
public class ApplicationImage_
        extends AbstractImage_ {

  public static volatile SingularAttribute<ApplicationImage, String> description;
  public static volatile SingularAttribute<ApplicationImage, String> moreDescription;
}
