/*
 * Carries an hours and minutes pair read from configuration by Jackson; both are plain ints, so an
 * absent value reads as 0 and negative or out-of-range values are kept as given.
 */
package com.braredor.app.sports.api.data.monitoring.config;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TimeOffset {

	@JsonProperty
	private int hours;
	@JsonProperty
	private int minutes;
	
	public int getHours() {
		return hours;
	}
	public int getMinutes() {
		return minutes;
	}
	
	@JsonProperty
	public void setHours(int hours) {
		this.hours = hours;
	}
	@JsonProperty
	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}
}
