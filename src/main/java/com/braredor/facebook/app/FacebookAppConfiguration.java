package com.braredor.facebook.app;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Deserialized from JSON configuration; the first three values are required.
 */
public class FacebookAppConfiguration {

	/**
	 * A primitive long is never null, so this check cannot catch a missing appId; it defaults to
	 * 0.
	 */
	@NotNull
	@JsonProperty
	private long appId;
	
	@NotNull
	@JsonProperty
	private String appSecret;
	
	@NotNull
	@JsonProperty
	private Double graphApiVersion;

	/**
	 * Optional Graph API address (such as the local stand-in); unset means graph.facebook.com.
	 */
	@JsonProperty
	private String graphApiUrl;

	public long getAppId() {
		return appId;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public Double getGraphApiVersion() {
		return graphApiVersion;
	}

	public String getGraphApiUrl() {
		return graphApiUrl;
	}

	@JsonProperty
	public void setAppId(long appId) {
		this.appId = appId;
	}

	@JsonProperty
	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	@JsonProperty
	public void setGraphApiVersion(Double graphApiVersion) {
		this.graphApiVersion = graphApiVersion;
	}

	@JsonProperty
	public void setGraphApiUrl(String graphApiUrl) {
		this.graphApiUrl = graphApiUrl;
	}
}
