/*
 * JPA static metamodel for LanguageCode; the provider fills in code, used by typed criteria
 * queries on that column.
 */
package com.braredor.localization;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LanguageCode.class)
public class LanguageCode_ extends AbstractEntity_ {
	public static volatile SingularAttribute<LanguageCode, String> code;
}
