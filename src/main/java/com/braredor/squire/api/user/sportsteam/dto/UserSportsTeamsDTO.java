/*
 * Wraps a list of per-division team DTOs together with a count. The converting constructor turns
 * each DivisionWiseSportTeam into a UserSportsTeamDTO in input order. The count is stored exactly
 * as passed and is never derived from the list, so the two may disagree.
 */
package com.braredor.squire.api.user.sportsteam.dto;

import com.braredor.squire.app.model.DivisionWiseSportTeam;

import java.util.ArrayList;
import java.util.List;

public class UserSportsTeamsDTO {

    private List<UserSportsTeamDTO> divisionWiseTeams;
    private Integer count;

    public UserSportsTeamsDTO() {
    }

    public UserSportsTeamsDTO(List<DivisionWiseSportTeam> divWiseTeams, Integer count) {
        this.count = count;
        // The list is presized to the input size, and a null input list throws
        // NullPointerException here. For example, three divisions passed with count 10 give three
        // entries while getCount returns 10.
        this.divisionWiseTeams = new ArrayList<UserSportsTeamDTO>(divWiseTeams.size());
        for (DivisionWiseSportTeam team : divWiseTeams) {
            this.divisionWiseTeams.add(new UserSportsTeamDTO(team));
        }
    }

    public List<UserSportsTeamDTO> getDivisionWiseTeams() {
        return divisionWiseTeams;
    }

    public Integer getCount() {
        return count;
    }

    public void setDivisionWiseTeams(List<UserSportsTeamDTO> teams) {
        this.divisionWiseTeams = teams;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
