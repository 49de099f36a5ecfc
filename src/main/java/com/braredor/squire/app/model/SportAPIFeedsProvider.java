/*
 * Holds one sports-feed provider as a mutable bean. The implicit public no-argument constructor
 * leaves every field null, including the three Optional fields, until its setter is called. Fields
 * may be set in any order.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

/**
 * A provider of sports data feeds.
 */
public class SportAPIFeedsProvider {
    private Long id;
    private Optional<String> providerName;
    private Optional<String> websiteUrl;
    private Optional<String> description;
    private Boolean isActive;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Optional<String> getProviderName() {
        return providerName;
    }

    public void setProviderName(Optional<String> providerName) {
        this.providerName = providerName;
    }

    public Optional<String> getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(Optional<String> websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public void setDescription(Optional<String> description) {
        this.description = description;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Takes a primitive, so once this is called the flag can no longer be set back to null.
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
