package com.braredor.squire.api.admin.joustgenerator.dto;

import com.braredor.squire.app.model.SportsEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of admin generator rows plus a count that is stored as given, so it need not equal the list
 * size.
 */
public class AdminJoustsGeneratorDTO {

	private List<AdminBraredorGeneratorDTO> sportsEvents;
	private Integer count;

	public AdminJoustsGeneratorDTO() {
	};

	/**
	 * Converts each model in order into an AdminBraredorGeneratorDTO. A null list throws, and an
	 * empty list gives an empty result.
	 */
	public AdminJoustsGeneratorDTO(List<SportsEvents> sportsEvents, Integer count) {
		this.count = count; 
		this.sportsEvents = new ArrayList<AdminBraredorGeneratorDTO>(sportsEvents.size());
		for (SportsEvents sportsEvent : sportsEvents) {
			this.sportsEvents.add(new AdminBraredorGeneratorDTO(sportsEvent));
		}
	}

	public List<AdminBraredorGeneratorDTO> getSportsEvents() {
		return sportsEvents;
	}

	public void setSportsEvents(List<AdminBraredorGeneratorDTO> sportsEvents) {
		this.sportsEvents = sportsEvents;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
