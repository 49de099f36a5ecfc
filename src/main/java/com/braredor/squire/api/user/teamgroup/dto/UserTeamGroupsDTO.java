/*
 * Wraps a list of team-group DTOs with a count, following the same pattern as the sports team
 * list. The constructor converts each TeamGroup in order and keeps the count exactly as given.
 */
package com.braredor.squire.api.user.teamgroup.dto;

import com.braredor.squire.app.model.TeamGroup;

import java.util.ArrayList;
import java.util.List;

public class UserTeamGroupsDTO {

    private List<UserTeamGroupDTO> teamGroups;
    private Integer count;

    public UserTeamGroupsDTO() {
    }

    public UserTeamGroupsDTO(List<TeamGroup> teamGroups, Integer count) {
        this.count = count;
        // A null list throws NullPointerException here. The count is not checked against the list
        // size, so two groups passed with count 25 give two entries and a count of 25.
        this.teamGroups = new ArrayList<UserTeamGroupDTO>(teamGroups.size());
        for (TeamGroup teamGroup : teamGroups) {
            this.teamGroups.add(new UserTeamGroupDTO(teamGroup));
        }
    }

    public List<UserTeamGroupDTO> getTeamGroups() {
        return teamGroups;
    }

    public Integer getCount() {
        return count;
    }

    public void setTeamGroups(List<UserTeamGroupDTO> teamGroups) {
        this.teamGroups = teamGroups;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
