/*
 * Persists one queued subscribe or unsubscribe request for an email, with an optional list name
 * and the time its handling last started. The static factories build new jobs; a null list name
 * means MailChimpService uses its configured default list. handlingStartTime stays null until
 * MailChimpJobsManager stamps it, and the repository uses that column to decide which jobs are
 * due.
 */
package com.braredor.mailchimp;

import com.braredor.jpa.AbstractEntity;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Subscription job entity.
 */
@Entity
@Table(name="email_subscription_queue")
public class SubscriptionJob extends AbstractEntity {
	public enum Type {
		SUBSCRIBE,
		UNSUBSCRIBE
	}
	
	/**
	 * Stored as the constant's name, so renaming a Type constant breaks rows already in the table.
	 */
	@Column(name="type")
	@Enumerated(EnumType.STRING)
	private Type type;
	
	@Column(name="email")
	private String email;
	
	@Column(name="subscription_list")
	private String subscriptionList;

	@Column(name="handling_start_time")
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date handlingStartTime;
	
	/**
	 * No-arg constructor needed by JPA; application code uses the static factories.
	 */
	public SubscriptionJob() {}
	
	private SubscriptionJob(Type type, String email, String subscriptionList) {
		this.type = type;
		this.email = email;
		this.subscriptionList = subscriptionList;
	}
	
	@Override
	public Long getId() {
		return id;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}
	

	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}

	public String getSubscriptionList() {
		return subscriptionList;
	}

	public void setSubscriptionList(String subscriptionList) {
		this.subscriptionList = subscriptionList;
	}

	public Date getHandlingStartTime() {
		return handlingStartTime;
	}

	public void setHandlingStartTime(Date handlingStartTime) {
		this.handlingStartTime = handlingStartTime;
	}

	/**
	 * Equality ignores id and handlingStartTime: two jobs with the same email, list and type are
	 * equal even when stored as separate rows.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && o instanceof SubscriptionJob) {
			SubscriptionJob that = (SubscriptionJob) o;
			
			return Objects.equals(this.getEmail(), that.getEmail()) 
					&& Objects.equals(this.getSubscriptionList(), that.getSubscriptionList()) 
					&& Objects.equals(this.getType(), that.getType());
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, keeping the two consistent.
		return Objects.hash(getType(), getEmail(), getSubscriptionList());
	}
	
	@Override
	public String toString() {
		// Null fields, such as an unset list name, are left out of the text.
		return com.google.common.base.MoreObjects.toStringHelper(this)
				.add("email", email)
				.add("subscriptionList", subscriptionList)
				.add("type", type)
				.add("created", created)
				.omitNullValues()
				.toString();
	}
	
	/**
	 * No list name is stored, so processing targets the configured default list.
	 */
	public static SubscriptionJob subscribeJob(String email) {
		return new SubscriptionJob(Type.SUBSCRIBE, email, null);
	}
	
	public static SubscriptionJob subscribeJob(String email, String subscriptionListName) {
		return new SubscriptionJob(Type.SUBSCRIBE, email, subscriptionListName);
	}
	
	public static SubscriptionJob unsubscribeJob(String email) {
		return new SubscriptionJob(Type.UNSUBSCRIBE, email, null);
	}
	
	public static SubscriptionJob unsubscribeJob(String email, String subscriptionListName) {
		return new SubscriptionJob(Type.UNSUBSCRIBE, email, subscriptionListName);
	}
	
}
