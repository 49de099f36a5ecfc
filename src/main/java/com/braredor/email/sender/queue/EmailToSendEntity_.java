/*
 * JPA static metamodel for EmailToSendEntity. The persistence provider fills these static fields,
 * so criteria queries, such as the repository's send-start-time filter, can name attributes with
 * checked types; inherited attributes come from AbstractEntity_.
 */
package com.braredor.email.sender.queue;

import com.braredor.jpa.AbstractEntity_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EmailToSendEntity.class)
public class EmailToSendEntity_ extends AbstractEntity_ {

	public static volatile SingularAttribute<EmailToSendEntity, String> senderEmailAddress;
	public static volatile SingularAttribute<EmailToSendEntity, String> recipientEmailAddress;
	public static volatile SingularAttribute<EmailToSendEntity, String> subject;
	public static volatile SingularAttribute<EmailToSendEntity, String> message;
	public static volatile SingularAttribute<EmailToSendEntity, Date> sendStartTime;
}
