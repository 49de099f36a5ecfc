/*
 * Mutable model of a team within a sport, identified by id and linked to its Sport object. Its
 * league, conference and division appear both as names and as numeric ids, and a team can be
 * created through four constructors that each fill a different subset of fields or through a
 * Builder that copies every field via the setters. Fields that a constructor or builder leaves out
 * stay null, or false for active, and no constructor or setter checks their values.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

public class SportTeam {
    private Long id;
    /**
     * Holds a Sport reference; a Sport carrying only an id, like those from Sport.fromNullableId,
     * is enough to fill it.
     */
    private Sport sport;
    private Text name;
    private String league;
    private String conference;
    private String division;
    private Long leagueId;
    private Long conferenceId;
    private Long divisionId;
    /**
     * No constructor assigns this Optional, so it is null, not absent, unless setLocation or
     * withLocation supplied it.
     */
    private Optional<Text> location;
    private Text abbreviation;
    private Optional<Image> bannerImage;
    private Optional<Image> iconImage;
    /**
     * iconImageId and iconUrl are stored independently of the iconImage Optional; nothing here
     * keeps the three consistent with each other.
     */
    private Long iconImageId;
    private String iconUrl;
    /**
     * Primitive boolean, so teams from the first three constructors or a builder without
     * withActive read as inactive (false).
     */
    private boolean active;

    /**
     * Leaves every field at null or false; used by Builder.build(), which then fills them through
     * the setters.
     */
    public SportTeam() {
    }

    /**
     * Sets only the id, leaving sport, name and all Optional fields null.
     */
    public SportTeam(Long id) {
        this.id = id;
    }

    /**
     * Fills the text form of league, conference and division; leagueId, conferenceId, divisionId,
     * location, bannerImage, iconImageId and iconUrl stay null and active stays false. The conf
     * parameter goes into the conference field.
     */
    public SportTeam(
            Long id,
            Sport sport,
            Text name,
            Text abbreviation,
            Optional<Image> iconImage,
            String league,
            String conf,
            String division) {
        this.id = id;
        this.sport = sport;
        this.name = name;
        this.abbreviation = abbreviation;
        this.iconImage = iconImage;
        this.league = league;
        this.conference = conf;
        this.division = division;
    }

    /**
     * Same as the eight-argument constructor plus iconImageId and iconUrl, with the numeric
     * hierarchy ids still null.
     */
    public SportTeam(
            Long id,
            Sport sport,
            Text name,
            Text abbreviation,
            Optional<Image> iconImage,
            String league,
            String conf,
            String division,
            Long iconImageId,
            String iconUrl) {
        this.id = id;
        this.sport = sport;
        this.name = name;
        this.abbreviation = abbreviation;
        this.iconImage = iconImage;
        this.league = league;
        this.conference = conf;
        this.division = division;
        this.iconImageId = iconImageId;
        this.iconUrl = iconUrl;
    }

    /**
     * Fills the numeric leagueId, conferenceId and divisionId plus active, while the string
     * league, conference and division stay null; abbr goes into the abbreviation field.
     */
    public SportTeam(
            Long id,
            Sport sport,
            Text name,
            Text abbr,
            Optional<Image> iconImage,
            Long leagueId,
            Long conferenceId,
            Long divisionId,
            boolean active) {
        this.id = id;
        this.sport = sport;
        this.name = name;
        this.abbreviation = abbr;
        this.iconImage = iconImage;
        this.leagueId = leagueId;
        this.conferenceId = conferenceId;
        this.divisionId = divisionId;
        this.active = active;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Long getIconImageId() {
        return iconImageId;
    }

    public void setIconImageId(Long iconImageId) {
        this.iconImageId = iconImageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public Text getName() {
        return name;
    }

    public void setName(Text name) {
        this.name = name;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getConference() {
        return conference;
    }

    public void setConference(String conference) {
        this.conference = conference;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public Optional<Text> getLocation() {
        return location;
    }

    public void setLocation(Optional<Text> location) {
        this.location = location;
    }

    public Text getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(Text abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Optional<Image> getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(Optional<Image> bannerImage) {
        this.bannerImage = bannerImage;
    }

    public Optional<Image> getIconImage() {
        return iconImage;
    }

    public void setIconImage(Optional<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public Long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Long leagueId) {
        this.leagueId = leagueId;
    }

    public Long getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(Long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public Long getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(Long divisionId) {
        this.divisionId = divisionId;
    }

    /**
     * Named getActive rather than isActive, and returns the primitive, so it never returns null.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one value per team field; unlike the constructors it can set both the string and the
     * numeric hierarchy fields on one team. Optional fields not supplied reach the team as null.
     */
    public static class Builder {
        private Long id;
        private Sport sport;
        private Text name;
        private String league;
        private String conference;
        private String division;
        private Optional<Text> location;
        private Text abbreviation;
        private Optional<Image> bannerImage;
        private Optional<Image> iconImage;
        private Long iconImageId;
        private String iconUrl;
        private Long leagueId;
        private Long conferenceId;
        private Long divisionId;
        private boolean active;

        private Builder() {}

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withIconImageId(Long iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder withSport(Sport sport) {
            this.sport = sport;
            return this;
        }

        public Builder withName(Text name) {
            this.name = name;
            return this;
        }

        public Builder withLeague(String league) {
            this.league = league;
            return this;
        }

        public Builder withConference(String conf) {
            this.conference = conf;
            return this;
        }

        public Builder withDivision(String division) {
            this.division = division;
            return this;
        }

        public Builder withLocation(Optional<Text> location) {
            this.location = location;
            return this;
        }

        public Builder withAbbreviation(Text abbreviation) {
            this.abbreviation = abbreviation;
            return this;
        }

        public Builder withBannerImage(Optional<Image> bannerImage) {
            this.bannerImage = bannerImage;
            return this;
        }

        public Builder withIconImage(Optional<Image> iconImage) {
            this.iconImage = iconImage;
            return this;
        }

        public Builder withIconUrl(String url) {
            this.iconUrl = url;
            return this;
        }

        public Builder withLeagueId(Long leagueId) {
            this.leagueId = leagueId;
            return this;
        }

        public Builder withConferenceId(Long conferenceId) {
            this.conferenceId = conferenceId;
            return this;
        }

        public Builder withDivisionId(Long divisionId) {
            this.divisionId = divisionId;
            return this;
        }

        public Builder withActive(boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Starts from the no-argument constructor and copies all sixteen builder fields through
         * the setters, so a builder can be reused and each call gives a new, separate SportTeam.
         */
        public SportTeam build() {
            SportTeam sportTeam = new SportTeam();
            sportTeam.setId(id);
            sportTeam.setSport(sport);
            sportTeam.setName(name);
            sportTeam.setLeague(league);
            sportTeam.setConference(conference);
            sportTeam.setDivision(division);
            sportTeam.setLocation(location);
            sportTeam.setAbbreviation(abbreviation);
            sportTeam.setBannerImage(bannerImage);
            sportTeam.setIconImage(iconImage);
            sportTeam.setIconImageId(iconImageId);
            sportTeam.setIconUrl(iconUrl);
            sportTeam.setLeagueId(leagueId);
            sportTeam.setConferenceId(conferenceId);
            sportTeam.setDivisionId(divisionId);
            sportTeam.setActive(active);

            return sportTeam;
        }
    }
}
