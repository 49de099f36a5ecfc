/*
 * Turns a contest-request notification model into its JSON view. It copies the request id, contest
 * names, requester name, status, image and pre-added flag, and renders the creation time as one
 * display string. The no-arg constructor and setters let Jackson read the contest-request type
 * back.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.app.model.NotificationContestRequest;

import java.text.SimpleDateFormat;

@JsonTypeName("contest-request")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationContestRequestDTO extends NotificationDTO {
	private Long contestRequestId;
	private String contestName;
	private String firstName;
	private String lastName;
	private String status;
	private String contestUrlName;
	private String createdTime;
	private ImageUrl imageUrl;
	/**
	 * Exposed through isPreAdded, so bean naming gives the JSON property the name preAdded.
	 */
	private boolean isPreAdded;
	
	public NotificationContestRequestDTO() {	
	}
	
	public NotificationContestRequestDTO(NotificationContestRequest model) {
		super(model);
		
		// Both formatters use the JVM default time zone and locale, so the displayed time depends
		// on the server's settings.
		SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
		SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd-yyyy");
		
		this.contestRequestId = model.getContestRequestId();
		this.contestName = model.getContestName();
		this.firstName = model.getFirstName();
		this.lastName = model.getLastName();
		this.status = model.getStatus();
		this.contestUrlName = model.getContestUrlName();
		// The time comes first, then the date: a creation time at 15:07 renders as 03:07 PM on,
		// followed by the month-day-year date.
		this.createdTime = format.format(model.getCreatedTime())+" on "+dateformat.format(model.getCreatedTime());
		// Lowercases the marker, so 03:07 PM becomes 03:07 pm; under a locale whose AM/PM markers
		// are spelled differently, the replace changes nothing.
		this.createdTime = this.createdTime.replace("AM", "am").replace("PM", "pm");
		// The model supplies a plain string, which is wrapped in ImageUrl here.
		this.imageUrl = new ImageUrl(model.getImageUrl());
		this.isPreAdded = model.isPreAdded();
	}

	public Long getContestRequestId() {
		return contestRequestId;
	}

	public String getContestName() {
		return contestName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getStatus() {
		return status;
	}

	public String getContestUrlName() {
		return contestUrlName;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public ImageUrl getImageUrl() {
		return imageUrl;
	}

	public boolean isPreAdded() {
		return isPreAdded;
	}

	public void setContestRequestId(Long contestRequestId) {
		this.contestRequestId = contestRequestId;
	}

	public void setContestName(String contestName) {
		this.contestName = contestName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setContestUrlName(String contestUrlName) {
		this.contestUrlName = contestUrlName;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setImageUrl(ImageUrl imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setPreAdded(boolean isPreAdded) {
		this.isPreAdded = isPreAdded;
	}
}
