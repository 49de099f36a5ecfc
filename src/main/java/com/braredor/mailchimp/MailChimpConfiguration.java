/*
 * Holds the MailChimp API key and default subscription list name, read from JSON properties and
 * validated as non-null; MailChimpService reads both.
 */
package com.braredor.mailchimp;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Used to describe MailChimp connection settings.
 */
public class MailChimpConfiguration {
	
	@NotNull
	@JsonProperty
	private String apiKey;
	
	@NotNull
	@JsonProperty
	private String subscriptionListName;
	
	public String getApiKey() {
		return apiKey;
	}
	
	public String getSubscriptionListName() {
		return subscriptionListName;
	}
	
}
