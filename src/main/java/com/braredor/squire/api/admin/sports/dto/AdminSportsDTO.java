/*
 * Wraps a page of sports for JSON output. The constructor converts each Sport into an
 * AdminSportDTO in list order and stores the given count in both totalCount and resultCount. The
 * no-argument constructor leaves every field null until the setters are called.
 */
package com.braredor.squire.api.admin.sports.dto;

import com.braredor.squire.app.model.Sport;

import java.util.ArrayList;
import java.util.List;

public class AdminSportsDTO {

	private List<AdminSportDTO> items;
	private Integer totalCount;
	private Integer resultCount;

	public AdminSportsDTO(final List<Sport> sports, final int sportsCount) {
		this.totalCount = sportsCount;
		this.resultCount = sportsCount;
		// Presized to the input list. An empty list yields an empty, non-null items list.
		this.items = new ArrayList<>(sports.size());
		for (final Sport sport : sports) {
			this.items.add(new AdminSportDTO(sport));
		}
	}
	
	public AdminSportsDTO() {
		
	}

	public List<AdminSportDTO> getItems() {
		return items;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setItems(List<AdminSportDTO> sports) {
		this.items = sports;
	}

	public void setTotalCount(Integer count) {
		this.totalCount = count;
	}

	public Integer getResultCount() {
		return resultCount;
	}

	public void setResultCount(Integer resultCount) {
		this.resultCount = resultCount;
	}
}
