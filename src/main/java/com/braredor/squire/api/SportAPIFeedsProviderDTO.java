/*
 * Exposes a feed provider's id, optional name, website and description, and active flag. Values
 * are copied from a SportAPIFeedsProvider model through the setters, or set field by field after
 * the no-arg constructor.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.SportAPIFeedsProvider;

public class SportAPIFeedsProviderDTO implements WithID {
	private Long id;
	private Optional<String> providerName;
	private Optional<String> websiteUrl;
	private Optional<String> description;
	private boolean isActive;
	
	/**
	 * The Optional fields keep the same Optional references the model returns, with no unwrapping
	 * or conversion.
	 */
	public SportAPIFeedsProviderDTO(SportAPIFeedsProvider model) {
		this.setId(model.getId());
		this.setProviderName(model.getProviderName());
		this.setWebsiteUrl(model.getWebsiteUrl());
		this.setDescription(model.getDescription());
		this.setActive(model.getIsActive());
	}
	
	/**
	 * Here every Optional field starts null, not absent, and isActive is false.
	 */
	public SportAPIFeedsProviderDTO() { /* no-arg constructor */ }

	@Override
	public Long getId() {
		return id;
	}

	public Optional<String> getProviderName() {
		return providerName;
	}

	public Optional<String> getWebsiteUrl() {
		return websiteUrl;
	}

	public Optional<String> getDescription() {
		return description;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setProviderName(Optional<String> providerName) {
		this.providerName = providerName;
	}

	public void setWebsiteUrl(Optional<String> websiteUrl) {
		this.websiteUrl = websiteUrl;
	}

	public void setDescription(Optional<String> description) {
		this.description = description;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

}
