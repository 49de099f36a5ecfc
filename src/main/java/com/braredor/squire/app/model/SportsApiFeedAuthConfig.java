/*
 * Mutable record of how a sport's data feed connects to an external sports API: the owning sport
 * id, the provider's id and name, the credentials (token key, user name, password), an on/off flag
 * and a subscription window. It is filled through setters or a fluent Builder whose build() copies
 * every field into a new instance; a Sport refers to one of these through its sportApiFeedConfig
 * field. No value is validated here.
 */
package com.braredor.squire.app.model;

import com.braredor.model.WithID;

import org.joda.time.DateTime;

public class SportsApiFeedAuthConfig implements WithID {
    private Long id;
    /**
     * Refers to a Sport by id only; it is not cross-checked against the Sport object that holds
     * this config.
     */
    private Long sportId;
    private Long apiProviderId;
    private String apiProviderName;
    private String apiTokenKey;
    private String apiUserName;
    private String apiPassword;
    /**
     * Boxed Boolean, so it is null when never set, and unboxing it directly then throws
     * NullPointerException.
     */
    private Boolean apiFeedTurnOn;
    /**
     * Joda DateTime bounds of the subscription; nothing here requires start to be before end or
     * either to be present.
     */
    private DateTime apiSubscriptionStartTime;
    private DateTime apiSubscriptionEndTime;

    /**
     * Entry point for building a config; unset fields remain null.
     */
    public static  Builder builder() {
        return new Builder();
    }

    @Override
    public Long getId() {
        return id;
    }

    public Long getSportId() {
        return sportId;
    }

    public Long getApiProviderId() {
        return apiProviderId;
    }

    public String getApiProviderName() {
        return apiProviderName;
    }

    public String getApiTokenKey() {
        return apiTokenKey;
    }

    public String getApiUserName() {
        return apiUserName;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public Boolean getApiFeedTurnOn() {
        return apiFeedTurnOn;
    }

    public DateTime getApiSubscriptionStartTime() {
        return apiSubscriptionStartTime;
    }

    public DateTime getApiSubscriptionEndTime() {
        return apiSubscriptionEndTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public void setApiProviderId(Long apiProviderId) {
        this.apiProviderId = apiProviderId;
    }

    public void setApiProviderName(String apiProviderName) {
        this.apiProviderName = apiProviderName;
    }

    public void setApiTokenKey(String apiTokenKey) {
        this.apiTokenKey = apiTokenKey;
    }

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }

    public void setApiFeedTurnOn(Boolean apiFeedTurnOn) {
        this.apiFeedTurnOn = apiFeedTurnOn;
    }

    public void setApiSubscriptionStartTime(DateTime apiSubscriptionStartTime) {
        this.apiSubscriptionStartTime = apiSubscriptionStartTime;
    }

    public void setApiSubscriptionEndTime(DateTime apiSubscriptionEndTime) {
        this.apiSubscriptionEndTime = apiSubscriptionEndTime;
    }
    /**
     * Collects values through chained with-calls; the private constructor makes
     * SportsApiFeedAuthConfig.builder() the only way to get one.
     */
    public static class Builder {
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

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withSportId(Long sportId) {
            this.sportId = sportId;
            return this;
        }

        public Builder withApiProviderId(Long apiProviderId) {
            this.apiProviderId = apiProviderId;
            return this;
        }

        public Builder withApiProviderName(String apiProviderName) {
            this.apiProviderName = apiProviderName;
            return this;
        }

        public Builder withApiTokenKey(String apiTokenKey) {
            this.apiTokenKey = apiTokenKey;
            return this;
        }

        public Builder withApiUserName(String apiUserName) {
            this.apiUserName = apiUserName;
            return this;
        }

        public Builder withApiPassword(String apiPassword) {
            this.apiPassword = apiPassword;
            return this;
        }

        public Builder withApiFeedTurnOn(Boolean apiFeedTurnOn) {
            this.apiFeedTurnOn = apiFeedTurnOn;
            return this;
        }

        public Builder withApiSubscriptionStartTime(DateTime apiSubscriptionStartTime) {
            this.apiSubscriptionStartTime = apiSubscriptionStartTime;
            return this;
        }

        public Builder withApiSubscriptionEndTime(DateTime apiSubscriptionEndTime) {
            this.apiSubscriptionEndTime = apiSubscriptionEndTime;
            return this;
        }

        /**
         * Creates a new config and copies each of the ten builder fields through its setter;
         * because the builder keeps its values, repeated build() calls give independent objects
         * with equal contents.
         */
        public SportsApiFeedAuthConfig build() {
            SportsApiFeedAuthConfig sportsApiFeedAuthConfig = new SportsApiFeedAuthConfig();
            sportsApiFeedAuthConfig.setId(id);
            sportsApiFeedAuthConfig.setSportId(sportId);
            sportsApiFeedAuthConfig.setApiProviderId(apiProviderId);
            sportsApiFeedAuthConfig.setApiProviderName(apiProviderName);
            sportsApiFeedAuthConfig.setApiTokenKey(apiTokenKey);
            sportsApiFeedAuthConfig.setApiUserName(apiUserName);
            sportsApiFeedAuthConfig.setApiPassword(apiPassword);
            sportsApiFeedAuthConfig.setApiFeedTurnOn(apiFeedTurnOn);
            sportsApiFeedAuthConfig.setApiSubscriptionStartTime(apiSubscriptionStartTime);
            sportsApiFeedAuthConfig.setApiSubscriptionEndTime(apiSubscriptionEndTime);
            return sportsApiFeedAuthConfig;
        }
    }
}
