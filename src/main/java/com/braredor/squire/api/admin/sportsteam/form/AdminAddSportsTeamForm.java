/*
 * Holds the fields an admin submits to create a sports team and turns them into a SportTeam model.
 * Jackson builds it through the annotated constructor, which maps league, conference and division
 * ids that are absent, zero or negative to null. The setters can overwrite any field afterwards,
 * and they skip that mapping. toSportTeam then copies the current field values into a SportTeam
 * builder, wrapping the text fields in Text and the sport id in a bare Sport.
 */
package com.braredor.squire.api.admin.sportsteam.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.Text;

public class AdminAddSportsTeamForm {
    private String teamName;
    private String location;
    private String abbreviation;
    private Long iconImageId;
    private Long sportId;
    private Long leagueId;
    private Long conferenceId;
    private Long divisionId;
    /**
     * Starts true, and the constructor takes no active property, so a new team is active unless
     * setActive(false) is called before toSportTeam.
     */
    private boolean active = true;

    @JsonCreator
    public AdminAddSportsTeamForm(@JsonProperty("teamName") String teamName,
                                  @JsonProperty("location") String location,
                                  @JsonProperty("abbreviation") String abbreviation,
                                  @JsonProperty("iconImageId") Long iconImageId,
                                  @JsonProperty("sportId") Long sportId,
                                  @JsonProperty("leagueId") Long leagueId,
                                  @JsonProperty("conferenceId") Long conferenceId,
                                  @JsonProperty("divisionId") Long divisionId) {
        this.teamName = teamName;
        this.location = location;
        this.abbreviation = abbreviation;
        this.sportId = sportId;
        this.iconImageId = iconImageId != null ? iconImageId : null;
        // Ids of zero or below count as no selection: leagueId 0 or -1 becomes null, while
        // leagueId 7 stays 7; the conference and division ids below follow the same rule.
        this.leagueId = leagueId != null && leagueId > 0 ? leagueId : null;
        this.conferenceId = conferenceId != null && conferenceId > 0 ? conferenceId : null;
        this.divisionId = divisionId != null && divisionId > 0 ? divisionId : null;
    }

    public SportTeam toSportTeam() {
        return SportTeam.builder()
                .withName(new Text(teamName))
                .withLocation(Text.fromOptional(Optional.fromNullable(location)))
                .withAbbreviation(new Text(abbreviation))
                .withSport(Sport.builder().withId(sportId).build())
                .withLeagueId(leagueId)
                .withConferenceId(conferenceId)
                .withDivisionId(divisionId)
                .withIconImageId(iconImageId)
                .withIconImage(Optional.of(new Image(iconImageId)))
                .withActive(active)
                .build();
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setIconImageId(Long iconImageId) {
        this.iconImageId = iconImageId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    /**
     * Unlike the constructor, these setters store ids exactly as given, so a 0 set here reaches
     * toSportTeam unchanged instead of becoming null.
     */
    public void setLeagueId(Long leagueId) {
        this.leagueId = leagueId;
    }

    public void setConferenceId(Long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setDivisionId(Long divisionId) {
        this.divisionId = divisionId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
