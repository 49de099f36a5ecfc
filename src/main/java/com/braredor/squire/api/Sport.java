/*
 * Describes a sport for API output: its names, abbreviation and optional banner and icon image
 * URLs. It can be filled from the app's Sport model, through setters, or through a fluent Builder
 * whose build copies every held field onto a new instance via the setters. Image fields have three
 * states: null when the model gave null, absent when it gave an absent value, and an APP_IMAGE URL
 * when present.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;

public class Sport {
	private String name;
	private String shortName;
	private String abbreviation;
	private Optional<ImageUrl> bannerImageUrl;
	private Optional<ImageUrl> iconImageUrl;

	public Sport() { /* no-arg constructor */ }

	public Sport(com.braredor.squire.app.model.Sport model) {
		// Each image is mapped the same way: it starts null, becomes absent only when the model
		// value is non-null, and then wraps the image when it is present.
		Optional<ImageUrl> bannerImageUrl = null;
		
		if (model.getBannerImage() != null) {
			bannerImageUrl = Optional.absent();
			
			if (model.getBannerImage().isPresent()) {
				bannerImageUrl = Optional.of(new ImageUrl(model.getBannerImage().get(), ImageUrlType.APP_IMAGE));
			}
		}
		
		Optional<ImageUrl> iconImageUrl = null;
		
		if (model.getIconImage() != null) {
			iconImageUrl = Optional.absent();
			
			if (model.getIconImage().isPresent()) {
				iconImageUrl = Optional.of(new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE));
			}
		}
		
		// Text fields are copied exactly as the model returns them, so nulls pass straight
		// through.
		this.name = model.getName();
		this.shortName = model.getShortName();
		this.abbreviation = model.getAbbreviation();
		this.bannerImageUrl = bannerImageUrl;
		this.iconImageUrl = iconImageUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public Optional<ImageUrl> getBannerImageUrl() {
		return bannerImageUrl;
	}

	public void setBannerImageUrl(Optional<ImageUrl> bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}

	public Optional<ImageUrl> getIconImageUrl() {
		return iconImageUrl;
	}

	public void setIconImageUrl(Optional<ImageUrl> iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
	}
	
	public static Builder builder() { return new Builder(); }
	
	/**
	 * Fields left unset stay null in the built Sport, including the Optional image fields, which
	 * are then null rather than absent.
	 */
	public static class Builder {
		private String name;
		private String shortName;
		private String abbreviation;
		private Optional<ImageUrl> bannerImageUrl;
		private Optional<ImageUrl> iconImageUrl;
		
		/**
		 * Private, so a builder is only obtained from Sport.builder().
		 */
		private Builder() { }

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withShortName(String shortName) {
			this.shortName = shortName;
			return this;
		}

		public Builder withAbbreviation(String abbreviation) {
			this.abbreviation = abbreviation;
			return this;
		}

		public Builder withBannerImageUrl(Optional<ImageUrl> bannerImageUrl) {
			this.bannerImageUrl = bannerImageUrl;
			return this;
		}

		public Builder withIconImageUrl(Optional<ImageUrl> iconImageUrl) {
			this.iconImageUrl = iconImageUrl;
			return this;
		}
		
		public Sport build() {
			Sport sport = new Sport();
			sport.setName(name);
			sport.setShortName(shortName);
			sport.setAbbreviation(abbreviation);
			sport.setBannerImageUrl(bannerImageUrl);
			sport.setIconImageUrl(iconImageUrl);
			
			return sport;
		}
	}
	
}
