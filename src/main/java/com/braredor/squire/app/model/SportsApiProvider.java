/*
 * Mutable description of an external sports data provider: id, name, website URL, description and
 * an active flag, built either through its two constructors and setters or through a Builder that
 * copies all five fields in build().
 */
package com.braredor.squire.app.model;

public class SportsApiProvider {
    private Long id;
    private String apiProviderName;
    private String apiProviderWebsiteUrl;
    private String description;
    /**
     * Boxed Boolean, so an unset provider has active null rather than false, unlike SportTeam's
     * primitive flag.
     */
    private Boolean active;

    /**
     * Leaves every field null; Builder.build() starts from here.
     */
    public SportsApiProvider() {
    }

    /**
     * Sets only the id, the rest staying null.
     */
    public SportsApiProvider(Long id) {
        this.id = id;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Long getId() {
        return id;
    }

    public String getApiProviderName() {
        return apiProviderName;
    }

    public String getApiProviderWebsiteUrl() {
        return apiProviderWebsiteUrl;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getActive() {
        return active;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setApiProviderName(String apiProviderName) {
        this.apiProviderName = apiProviderName;
    }

    public void setApiProviderWebsiteUrl(String apiProviderWebsiteUrl) {
        this.apiProviderWebsiteUrl = apiProviderWebsiteUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Chained with-calls may come in any order; fields never supplied stay null in the built
     * provider.
     */
    public static class Builder {
        private Long id;
        private String apiProviderName;
        private String apiProviderWebsiteUrl;
        private String description;
        private Boolean active;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withApiProviderWebsiteUrl(String apiProviderWebsiteUrl) {
            this.apiProviderWebsiteUrl = apiProviderWebsiteUrl;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withApiProviderName(String apiProviderName) {
            this.apiProviderName = apiProviderName;
            return this;
        }

        public Builder withActive(Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Copies all five builder fields through the setters onto a new SportsApiProvider; this
         * class does not implement WithID, unlike Sport and SportsApiFeedAuthConfig.
         */
        public SportsApiProvider build() {
            SportsApiProvider sportsApiProvider = new SportsApiProvider();
            sportsApiProvider.setId(id);
            sportsApiProvider.setApiProviderName(apiProviderName);
            sportsApiProvider.setApiProviderWebsiteUrl(apiProviderWebsiteUrl);
            sportsApiProvider.setDescription(description);
            sportsApiProvider.setActive(active);
            return sportsApiProvider;
        }
    }
}
