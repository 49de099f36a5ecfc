/*
 * Copies a SportsApiSeasonsDetails model into a flat object with plain getters and setters for
 * season details. The copying constructor takes each field as it is, except isActive, which
 * becomes false when it is null. The no-argument constructor and the setters let callers fill the
 * fields one at a time instead.
 */
package com.braredor.squire.api.sport.seasonsdetails.dto;

import com.braredor.squire.app.model.SportsApiSeasonsDetails;

import org.joda.time.DateTime;

public class SportsApiSeasonsDetailsDTO {
	
	private Long id;
	private Long sportId;
	private Long seasonTypeId;
	private String seasonType;
	private String seasonTypeShortName;
	private String name;
	private String slug;
	private String seasonInterval;
	/**
	 * Joda DateTime is immutable, so the same reference is kept rather than copied from the model.
	 */
	private DateTime startDate;
	private DateTime endDate;
	private Boolean isActive;
	private String seasonStatus;
	
	/**
	 * The model must not be null, or the first getter call throws NullPointerException. A skipped
	 * copy leaves a field at its default null, the same as copying a null, so only the isActive
	 * check changes the outcome.
	 */
	public SportsApiSeasonsDetailsDTO(SportsApiSeasonsDetails model) {		
		
		if(model.getId() != null) {
			this.id = model.getId();
		}
		
		if(model.getSportId() != null) {
			this.sportId = model.getSportId();
		}
		
		if(model.getSeasonTypeId() != null) {
			this.seasonTypeId = model.getSeasonTypeId();
		}
		
		if(model.getSeasonType() != null) {
			this.seasonType = model.getSeasonType();
		}
		
		if(model.getSeasonTypeShortName() != null) {
			this.seasonTypeShortName = model.getSeasonTypeShortName();
		}
		
		if(model.getName() != null) {
			this.name = model.getName();
		}
		
		if(model.getSlug() != null) {
			this.slug = model.getSlug();
		}
		
		if(model.getSeasonInterval() != null) {
			this.seasonInterval = model.getSeasonInterval();
		}
		
		if(model.getStartDate() != null) {
			this.startDate = model.getStartDate();
		}
		
		if(model.getEndDate() != null) {
			this.endDate = model.getEndDate();
		}
		
		// After this constructor isActive is never null: a missing flag reads as inactive, so
		// clients see false instead of no value.
		if(model.getIsActive() != null) {
			this.isActive = model.getIsActive();
		}
		else {
			this.isActive = false;
		}
		
		if(model.getSeasonStatus() != null) {
			this.seasonStatus = model.getSeasonStatus();
		}
		
	}
	
	/**
	 * Leaves every field null, isActive included; only the setters fill them afterwards.
	 */
	public SportsApiSeasonsDetailsDTO() {
		
	}

	public Long getId() {
		return id;
	}

	public Long getSportId() {
		return sportId;
	}

	public Long getSeasonTypeId() {
		return seasonTypeId;
	}

	public String getSeasonType() {
		return seasonType;
	}

	public String getSeasonTypeShortName() {
		return seasonTypeShortName;
	}

	public String getName() {
		return name;
	}

	public String getSlug() {
		return slug;
	}

	public String getSeasonInterval() {
		return seasonInterval;
	}

	public DateTime getStartDate() {
		return startDate;
	}

	public DateTime getEndDate() {
		return endDate;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public String getSeasonStatus() {
		return seasonStatus;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setSportId(Long sportId) {
		this.sportId = sportId;
	}

	public void setSeasonTypeId(Long seasonTypeId) {
		this.seasonTypeId = seasonTypeId;
	}

	public void setSeasonType(String seasonType) {
		this.seasonType = seasonType;
	}

	public void setSeasonTypeShortName(String seasonTypeShortName) {
		this.seasonTypeShortName = seasonTypeShortName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setSeasonInterval(String seasonInterval) {
		this.seasonInterval = seasonInterval;
	}

	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}

	/**
	 * This setter accepts null, so an object can still hold a null isActive even though the
	 * copying constructor defaults it to false.
	 */
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setSeasonStatus(String seasonStatus) {
		this.seasonStatus = seasonStatus;
	}
	
}
