/*
 * Describes one kind of API data from configuration: a name, an on/off flag and a TimeOffset, each
 * bound by Jackson through its field and setter.
 */
package com.braredor.app.sports.api.data.monitoring.config;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TypesOfApiData {

	@JsonProperty
	private String name;
	@JsonProperty
	private boolean isActive;
	/**
	 * Stays null when the configuration gives no offset, since nothing here supplies a default.
	 */
	@JsonProperty
	private TimeOffset timeOffset;
	
	
	public String getName() {
		return name;
	}
	public boolean isActive() {
		return isActive;
	}
	public TimeOffset getTimeOffset() {
		return timeOffset;
	}
	
	@JsonProperty
	public void setName(String name) {
		this.name = name;
	}
	
	@JsonProperty
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	@JsonProperty
	public void setTimeOffset(TimeOffset timeOffset) {
		this.timeOffset = timeOffset;
	}
}
