/*
 * Wraps a list of team groups with a total count, converting each TeamGroup to an
 * AdminTeamGroupDTO in the constructor, in the same order as the input.
 */
package com.braredor.squire.api.admin.teamgroup.dto;

import com.braredor.squire.app.model.TeamGroup;

import java.util.ArrayList;
import java.util.List;

public class AdminTeamGroupsDTO {

	private List<AdminTeamGroupDTO> teamGroups;

	private Integer count;

	public AdminTeamGroupsDTO() {}

	public AdminTeamGroupsDTO(List<TeamGroup> teamGroups, Integer count) {
		// The count is stored as given; callers pass it separately, so it need not equal the list
		// size.
		this.count = count;
		this.teamGroups = new ArrayList<AdminTeamGroupDTO>(teamGroups.size());
		for(TeamGroup teamGroup : teamGroups) {
			this.teamGroups.add(new AdminTeamGroupDTO(teamGroup));
		}
	}

	public List<AdminTeamGroupDTO> getTeamGroups() {
		return this.teamGroups;
	}

	public Integer getCount() {
		return count;
	}

	public void setTeamGroups(List<AdminTeamGroupDTO> teamGroups) {
		this.teamGroups = teamGroups;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
	
}
