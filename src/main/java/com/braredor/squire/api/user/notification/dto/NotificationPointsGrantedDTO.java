/*
 * Carries a points-granted notification to the client. The constructor copies the icon URL,
 * contest name, contest URL name and reload percentage straight from the model, and the no-arg
 * constructor with setters lets Jackson rebuild it from JSON typed points-granted.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.app.model.NotificationPointsGranted;

@JsonTypeName("points-granted")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationPointsGrantedDTO extends NotificationDTO {
	/**
	 * Kept as the plain string the model returns, not wrapped in ImageUrl as the resolved-question
	 * and contest-request DTOs do.
	 */
	private String iconImageUrl;
	private String contestName;
	private String contestUrlName;
	private Double reloadPercentage;
	
	public NotificationPointsGrantedDTO() {	
	}
	
	public NotificationPointsGrantedDTO(NotificationPointsGranted model) {
		super(model);
		
		this.iconImageUrl = model.getImageUrl();
		this.contestName = model.getContestName();
		this.contestUrlName = model.getContestUrlName();
		this.reloadPercentage = model.getReloadPercentage();
	}
	
	public String getIconImageUrl() {
		return iconImageUrl;
	}
	public String getContestName() {
		return contestName;
	}
	public String getContestUrlName() {
		return contestUrlName;
	}
	public Double getReloadPercentage() {
		return reloadPercentage;
	}
	public void setIconImageUrl(String iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
	}
	public void setContestName(String contestName) {
		this.contestName = contestName;
	}
	public void setContestUrlName(String contestUrlName) {
		this.contestUrlName = contestUrlName;
	}
	public void setReloadPercentage(Double reloadPercentage) {
		this.reloadPercentage = reloadPercentage;
	}
}
