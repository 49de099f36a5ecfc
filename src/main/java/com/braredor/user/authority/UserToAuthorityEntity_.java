/*
 * Provides JPA metamodel handles for the link entity's fields, which must match
 * UserToAuthorityEntity's field names and types.
 */
package com.braredor.user.authority;

import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UserToAuthorityEntity.class)
public class UserToAuthorityEntity_
{
    /**
     * Queries step from this user handle to User_.id to match links by user id.
     */
    public static volatile SingularAttribute<UserToAuthorityEntity, User> user;
    public static volatile SingularAttribute<UserToAuthorityEntity, UserAuthorityEntity> authority;
    public static volatile SingularAttribute<UserToAuthorityEntity, Date> created;
    public static volatile SingularAttribute<UserToAuthorityEntity, Date> updated;
}
