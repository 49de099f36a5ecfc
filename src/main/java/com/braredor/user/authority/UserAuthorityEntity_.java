/*
 * Exposes the name attribute of UserAuthorityEntity as a JPA metamodel handle, used to query
 * authorities by their stored name.
 */
package com.braredor.user.authority;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UserAuthorityEntity.class)
public class UserAuthorityEntity_
	extends AbstractEntity_
{
    public static volatile SingularAttribute<UserAuthorityEntity, String> name;
}
