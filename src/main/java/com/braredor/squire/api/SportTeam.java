/*
 * Describes a sports team for API output: its sport, name, optional location, abbreviation and
 * optional banner and icon URLs. Instances come from the app's SportTeam model, from setters, or
 * from a Builder that copies all six fields onto a new instance. The model constructor unwraps the
 * model's value objects into plain strings. It keeps a three-state form for Optional fields: null,
 * absent, or present.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;

public class SportTeam {
	private Sport sport;
	private String name;
	private Optional<String> location;
	private String abbreviation;
	private Optional<ImageUrl> bannerImageUrl;
	private Optional<ImageUrl> iconImageUrl;
	
	public SportTeam() { /* No-arg constructor */ }
	
	/**
	 * This constructor leaves sport null; callers that need it set it afterwards with setSport.
	 */
	public SportTeam(com.braredor.squire.app.model.SportTeam model) {
		// A null model name gives a null name; otherwise getValue() supplies the string.
		String name = null;
		
		if (model.getName() != null) {
			name = model.getName().getValue();
		}
		
		// Location keeps three states: null when the model's location is null, absent when it is
		// absent, otherwise the string value of the inner object.
		Optional<String> location = null;
		
		if (model.getLocation() != null) {
			location = Optional.absent();
			
			if (model.getLocation().isPresent()) {
				location = Optional.of(model.getLocation().get().getValue());
			}
		}
		
		String abbreviation = null;

		if (model.getAbbreviation() != null) {
			abbreviation = model.getAbbreviation().getValue();
		}
		
		// Banner and icon follow the same pattern, wrapping a present image as an APP_IMAGE URL.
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
		
		this.name = name;
		this.location = location;
		this.abbreviation = abbreviation;
		this.bannerImageUrl = bannerImageUrl;
		this.iconImageUrl = iconImageUrl;
	}
	
	public Sport getSport() {
		return sport;
	}

	public void setSport(Sport sport) {
		this.sport = sport;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Optional<String> getLocation() {
		return location;
	}

	public void setLocation(Optional<String> location) {
		this.location = location;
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

	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Unset builder fields remain null, so an Optional left unset builds as null rather than
	 * absent.
	 */
	public static class Builder {
		private Sport sport;
		private String name;
		private Optional<String> location;
		private String abbreviation;
		private Optional<ImageUrl> bannerImageUrl;
		private Optional<ImageUrl> iconImageUrl;
		
		/**
		 * Reachable only through SportTeam.builder().
		 */
		private Builder() {
			// private constructor.
		}
		
		public Builder withSport(Sport sport) {
			this.sport = sport;
			return this;
		}
		
		public Builder withName(String name) {
			this.name = name;
			return this;
		}
		
		public Builder withLocation(Optional<String> location) {
			this.location = location;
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
		
		/**
		 * Every field is copied, including sport, which the model constructor does not set.
		 */
		public SportTeam build() {
			SportTeam sportTeam = new SportTeam();
			sportTeam.setSport(sport);
			sportTeam.setName(name);
			sportTeam.setLocation(location);
			sportTeam.setAbbreviation(abbreviation);
			sportTeam.setBannerImageUrl(bannerImageUrl);
			sportTeam.setIconImageUrl(iconImageUrl);
			return sportTeam;
		}
	}
	
	
}
