/*
 * Receives the league, conference and division strings of a new team group from a JSON body and
 * turns them into a TeamGroup.
 */
package com.braredor.squire.api.admin.teamgroup.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.model.Text;

public class AdminAddTeamGroupForm {
	
    private String league;
    private String conference;
    private String division;

    @JsonCreator
    public AdminAddTeamGroupForm(
    		@JsonProperty("league") String league,
    		@JsonProperty("conference") String conference,
    		@JsonProperty("division") String division) {
    	this.league = league;
    	this.conference = conference;
    	this.division = division;
    }
    
    /**
     * Each string is wrapped in a new Text and set on the builder; no id or images are set here,
     * and the strings are not checked first.
     */
    public TeamGroup toTeamGroup() {
    	return TeamGroup.builder()
    		.withLeague(new Text(league))
    		.withConference(new Text(conference))
    		.withDivision(new Text(division))
    		.build();
    }
}
