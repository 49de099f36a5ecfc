/*
 * JPA static metamodel for EmailConfirmationToken, whose static attributes the provider fills in.
 * The repository uses user and token to build type-checked criteria paths.
 */
package com.braredor.user.email.confirmation;

import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EmailConfirmationToken.class)
public class EmailConfirmationToken_ {
	public volatile static SingularAttribute<EmailConfirmationToken, User> user; 	
	public volatile static SingularAttribute<EmailConfirmationToken, byte[]> token; 
	public volatile static SingularAttribute<EmailConfirmationToken, Date> created; 	
	public volatile static SingularAttribute<EmailConfirmationToken, Date> updated;
}
