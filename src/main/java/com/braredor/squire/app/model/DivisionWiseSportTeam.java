/*
 * Holds a division's id, display name, team list and a separate team count. getId, setId, getName
 * and setName read and write divisionId and divisionName, and Builder fills the id, name and teams
 * but never teamsCount.
 */
package com.braredor.squire.app.model;

import java.util.List;

public class DivisionWiseSportTeam {

    private Long divisionId;
    private Text divisionName;
    private List<DivisionWiseTeam> teams;
    /**
     * Stored independently of teams and never derived from it, so it can disagree with
     * teams.size(); it stays null unless setTeamsCount is called.
     */
    private Integer teamsCount;

    public DivisionWiseSportTeam() {
    }

    public DivisionWiseSportTeam(Long id) {
        this.divisionId = id;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getTeams.
     */
    public DivisionWiseSportTeam(Long id, List<DivisionWiseTeam> teams, Text name) {
        this.divisionId = id;
        this.teams = teams;
        this.divisionName = name;
    }

    public Long getId() {
        return divisionId;
    }

    public void setId(Long id) {
        this.divisionId = id;
    }

    public Text getName() {
        return divisionName;
    }

    public void setName(Text name) {
        this.divisionName = name;
    }

    public List<DivisionWiseTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<DivisionWiseTeam> teams) {
        this.teams = teams;
    }

    public Integer getTeamsCount() {
        return teamsCount;
    }

    public void setTeamsCount(Integer teamsCount) {
        this.teamsCount = teamsCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long divisionId;
        private List<DivisionWiseTeam> teams;
        private Text divisionName;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.divisionId = id;
            return this;
        }

        public Builder withTeams(List<DivisionWiseTeam> teams) {
            this.teams = teams;
            return this;
        }

        public Builder withName(Text name) {
            this.divisionName = name;
            return this;
        }

        /**
         * Each call creates a new object; teamsCount is left null, and the teams list is shared
         * with the builder rather than copied.
         */
        public DivisionWiseSportTeam build() {
            DivisionWiseSportTeam sportTeamDivisionWise = new DivisionWiseSportTeam();
            sportTeamDivisionWise.setId(divisionId);
            sportTeamDivisionWise.setTeams(teams);
            sportTeamDivisionWise.setName(divisionName);
            return sportTeamDivisionWise;
        }

    }

}
