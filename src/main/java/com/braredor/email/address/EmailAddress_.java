/*
 * JPA static metamodel for EmailAddress; the provider populates address, which
 * EmailAddressRepository uses for type-safe criteria paths.
 */
package com.braredor.email.address;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EmailAddress.class)
public class EmailAddress_ extends AbstractEntity_
{
	public static volatile SingularAttribute<EmailAddress, String> address;
}
