/*
 * JPA static metamodel of AbstractEntity: the provider fills these attributes at startup, so
 * criteria queries can name id, created and updated with their types.
 */
package com.braredor.jpa;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractEntity.class)
public abstract class AbstractEntity_ {

	public static volatile SingularAttribute<AbstractEntity, Long> id;
	public static volatile SingularAttribute<AbstractEntity, Date> created;
	public static volatile SingularAttribute<AbstractEntity, Date> updated;
}
