/*
 * JPA static metamodel for PasswordAlgorithmEntity, adding the name attribute to those inherited
 * from AbstractEntity_, for use in criteria queries.
 */
package com.braredor.user.password;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PasswordAlgorithmEntity.class)
public class PasswordAlgorithmEntity_ extends AbstractEntity_ {
	public static volatile SingularAttribute<PasswordAlgorithmEntity, String> name;
}
