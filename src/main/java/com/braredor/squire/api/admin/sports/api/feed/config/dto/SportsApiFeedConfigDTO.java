/*
 * Carries one sport's external API feed settings out to clients: its own id, the sport and
 * provider references, the provider name, the token and login credentials, an on/off flag and a
 * subscription time window. The public constructor copies every field from a
 * SportsApiFeedAuthConfig. The package-private no-argument constructor leaves all fields null so
 * they can be filled later through the setters. getId satisfies WithID.
 */
package com.braredor.squire.api.admin.sports.api.feed.config.dto;

import com.braredor.model.WithID;
import com.braredor.squire.app.model.SportsApiFeedAuthConfig;

import org.joda.time.DateTime;

/**
 * Every field uses a boxed or reference type, so any of them can be null when the source value is
 * null or the no-argument constructor was used.
 */
public class SportsApiFeedConfigDTO implements WithID {
	private Long id;
	private Long sportId;
	private Long apiProviderId;
	private String apiProviderName;
	private String apiTokenKey;
	private String apiUserName;
	private String apiPassword;
	private Boolean apiFeedTurnOn;
	private DateTime apiSubscriptionStartTime;
	private DateTime apiSubscriptionEndTime;

	SportsApiFeedConfigDTO() {
	}

	/**
	 * A null argument fails with NullPointerException at the first getter call. Values are copied
	 * field by field with no checks or defaults.
	 */
	public SportsApiFeedConfigDTO(final SportsApiFeedAuthConfig sportsApiFeedConfig) {
		this.id = sportsApiFeedConfig.getId();
		this.sportId = sportsApiFeedConfig.getSportId();
		this.apiProviderId = sportsApiFeedConfig.getApiProviderId();
		this.apiProviderName = sportsApiFeedConfig.getApiProviderName();
		this.apiTokenKey = sportsApiFeedConfig.getApiTokenKey();
		this.apiUserName = sportsApiFeedConfig.getApiUserName();
		this.apiPassword = sportsApiFeedConfig.getApiPassword();
		this.apiFeedTurnOn = sportsApiFeedConfig.getApiFeedTurnOn();
		// Joda DateTime is immutable, so sharing these references with the source config cannot
		// change them later.
		this.apiSubscriptionStartTime = sportsApiFeedConfig.getApiSubscriptionStartTime();
		this.apiSubscriptionEndTime = sportsApiFeedConfig.getApiSubscriptionEndTime();
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSportId() {
		return sportId;
	}

	public void setSportId(Long sportId) {
		this.sportId = sportId;
	}

	public Long getApiProviderId() {
		return apiProviderId;
	}

	public void setApiProviderId(Long apiProviderId) {
		this.apiProviderId = apiProviderId;
	}

	public String getApiProviderName() {
		return apiProviderName;
	}

	public void setApiProviderName(String apiProviderName) {
		this.apiProviderName = apiProviderName;
	}

	public String getApiTokenKey() {
		return apiTokenKey;
	}

	public void setApiTokenKey(String apiTokenKey) {
		this.apiTokenKey = apiTokenKey;
	}

	public String getApiUserName() {
		return apiUserName;
	}

	public void setApiUserName(String apiUserName) {
		this.apiUserName = apiUserName;
	}

	public String getApiPassword() {
		return apiPassword;
	}

	public void setApiPassword(String apiPassword) {
		this.apiPassword = apiPassword;
	}

	public Boolean getApiFeedTurnOn() {
		return apiFeedTurnOn;
	}

	public void setApiFeedTurnOn(Boolean apiFeedTurnOn) {
		this.apiFeedTurnOn = apiFeedTurnOn;
	}

	public DateTime getApiSubscriptionStartTime() {
		return apiSubscriptionStartTime;
	}

	public void setApiSubscriptionStartTime(DateTime apiSubscriptionStartTime) {
		this.apiSubscriptionStartTime = apiSubscriptionStartTime;
	}

	public DateTime getApiSubscriptionEndTime() {
		return apiSubscriptionEndTime;
	}

	public void setApiSubscriptionEndTime(DateTime apiSubscriptionEndTime) {
		this.apiSubscriptionEndTime = apiSubscriptionEndTime;
	}

}
