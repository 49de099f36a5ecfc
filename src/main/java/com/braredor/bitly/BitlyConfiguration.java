package com.braredor.bitly;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where and how to call the Bitly API. Every field may be left out, since the service configuration
 * starts from an empty instance; shortening then fails when it is used.
 */
public class BitlyConfiguration {

	/**
	 * Base address of the API, such as https://api-ssl.bitly.com.
	 */
	@JsonProperty
	private String apiAddress;

	/**
	 * Path segment of the API version, such as v4.
	 */
	@JsonProperty
	private String apiVersion;

	/**
	 * Like the other fields, null when the configuration leaves it out; nothing here checks it.
	 */
	@JsonProperty
	private String accessToken;

	public String getApiAddress() {
		return apiAddress;
	}

	public String getApiVersion() {
		return apiVersion;
	}

	public String getAccessToken() {
		return accessToken;
	}
}
