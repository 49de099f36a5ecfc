/*
 * JPA static metamodel for Text, filled in by the provider; unlike the other metamodels here it
 * declares id itself rather than extending AbstractEntity_.
 */
package com.braredor.localization;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Text.class)
public class Text_ {
	public static volatile SingularAttribute<Text, Long> id;
	public static volatile SingularAttribute<Text, LanguageCode> languageCode;
	public static volatile SingularAttribute<Text, String> value;
	public static volatile SingularAttribute<Text, Date> created;
	public static volatile SingularAttribute<Text, Date> updated;
}
