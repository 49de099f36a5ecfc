/*
 * Holds the fields an admin submits to edit an existing sports team and converts them into a
 * SportTeam that carries the team id. Jackson builds it through the annotated constructor, which
 * keeps only positive league, conference and division ids and reads the active flag from a string.
 * toSportTeam copies the resulting fields into a SportTeam builder. With no setters, every value
 * is fixed at construction.
 */
package com.braredor.squire.api.admin.sportsteam.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

public class AdminSportsTeamModifyForm {
    /**
     * Marked NotNull so that bean validation, where it is applied to this form, rejects an edit
     * request without a team id.
     */
    @NotNull
    private Long id;
    private String teamName;
    private String location;
    private String abbreviation;
    private Long iconImageId;
    private Long sportId;
    private Long leagueId;
    private Long conferenceId;
    private Long divisionId;
    /**
     * Defaults to false, and only the constructor can set it to true.
     */
    private boolean active;

    @JsonCreator
    public AdminSportsTeamModifyForm(@JsonProperty("id") Long id,
                                     @JsonProperty("teamName") String teamName,
                                     @JsonProperty("location") String location,
                                     @JsonProperty("abbreviation") String abbreviation,
                                     @JsonProperty("iconImageId") Long iconImageId,
                                     @JsonProperty("sportId") Long sportId,
                                     @JsonProperty("leagueId") Long leagueId,
                                     @JsonProperty("conferenceId") Long conferenceId,
                                     @JsonProperty("divisionId") Long divisionId,
                                     @JsonProperty("active") String active) {
        this.id = id;
        this.teamName = teamName;
        this.location = location;
        this.abbreviation = abbreviation;
        this.sportId = sportId;
        this.iconImageId = iconImageId;
        this.leagueId = leagueId != null && leagueId > 0 ? leagueId : null;
        this.conferenceId = conferenceId != null && conferenceId > 0 ? conferenceId : null;
        this.divisionId = divisionId != null && divisionId > 0 ? divisionId : null;
        // The active flag arrives as a string, and only exactly "on" makes the team active; null,
        // "true" or "off" all leave it false.
        if ("on".equals(active)) {
            this.active = true;
        }
    }

    public SportTeam toSportTeam() {
        return SportTeam.builder()
                .withId(id)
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
}
