/*
 * JPA static metamodel for SubscriptionJob, filled in by the provider; MailChimpJobsRepository
 * uses handlingStartTime to build its criteria for due jobs, while inherited attributes come from
 * AbstractEntity_.
 */
package com.braredor.mailchimp;

import com.braredor.jpa.AbstractEntity_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SubscriptionJob.class)
public class SubscriptionJob_ extends AbstractEntity_ {
	public static volatile SingularAttribute<SubscriptionJob, SubscriptionJob.Type> type;
	public static volatile SingularAttribute<SubscriptionJob, String> email;
	public static volatile SingularAttribute<SubscriptionJob, String> subscriptionList;
	public static volatile SingularAttribute<SubscriptionJob, Date> handlingStartTime;
}
