/*
 * Holds one mode's secret and publishable key pair, bound by Jackson; StripeConfig.configure reads
 * only the secret key, from the pair its live-mode switch selects.
 */
package com.braredor.app.stripe;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class StripeModeConfiguration {
        
	@NotNull
	@JsonProperty
    private String SecretKey;
	
	@NotNull
	@JsonProperty
    private String PublishableKey;

	public String getSecretKey() {
		return SecretKey;
	}

	public String getPublishableKey() {
		return PublishableKey;
	}

	@JsonProperty
	public void setSecretKey(String secretKey) {
		SecretKey = secretKey;
	}

	@JsonProperty
	public void setPublishableKey(String publishableKey) {
		PublishableKey = publishableKey;
	}           
}
