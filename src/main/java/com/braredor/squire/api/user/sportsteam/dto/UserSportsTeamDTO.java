/*
 * Holds one division's id, name and team list, copied from a DivisionWiseSportTeam, and exposes
 * them through plain accessors. The division id doubles as the WithID identity, so getId and setId
 * read and write divisionId, and getName and setName map onto divisionName.
 */
package com.braredor.squire.api.user.sportsteam.dto;

import com.braredor.model.WithID;
import com.braredor.squire.app.model.DivisionWiseSportTeam;
import com.braredor.squire.app.model.DivisionWiseTeam;
import com.braredor.squire.app.model.Text;

import java.util.List;

/* DTO for UserSportsTeam  */
public class UserSportsTeamDTO implements WithID {


    private Long divisionId;
    private Text divisionName;
    private List<DivisionWiseTeam> teams;

    /**
     * Leaves every field null until the setters fill it in.
     */
    public UserSportsTeamDTO() {

    }

    /* Constructor from DivisionWiseSportTeam */
    public UserSportsTeamDTO(DivisionWiseSportTeam divWiseTeams) {
        // A null argument throws NullPointerException here. The teams list returned by getTeams is
        // stored as the same reference, not copied, so a change made through either object shows
        // in both.
        this.divisionId = divWiseTeams.getId();
        this.divisionName = divWiseTeams.getName();
        this.teams = divWiseTeams.getTeams();
    }

    @Override
    public Long getId() {
        return divisionId;
    }

    public void setId(Long id) {
        this.divisionId = id;
    }

    public List<DivisionWiseTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<DivisionWiseTeam> teams) {
        this.teams = teams;
    }

    public Text getName() {
        return divisionName;
    }

    public void setName(Text name) {
        this.divisionName = name;
    }

}
