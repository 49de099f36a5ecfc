/*
 * Team view made only through Builder. The private constructor and the lack of setters fix the
 * values once build has run. build copies each builder field into a new instance. Any field not
 * set on the builder stays null, including location and iconUrl, so those Optionals can be null
 * rather than absent.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.squire.api.ImageUrl;

/**
 * A team as listed under its division. The icon URL is set only when the team has an icon image.
 */
public class DivisionWiseTeam {
    private Long id;
    private Text name;
    private Optional<Text> location;
    private Text abbreviation;
    /**
     * Held apart from iconUrl, and nothing here checks that the two agree.
     */
    private Long iconImageId;
    /**
     * Null when withIconUrl was never called, so check for null before calling isPresent.
     */
    private Optional<ImageUrl> iconUrl;

    private DivisionWiseTeam() {
    }

    public Long getId() {
        return id;
    }

    public Text getName() {
        return name;
    }

    public Optional<Text> getLocation() {
        return location;
    }

    public Text getAbbreviation() {
        return abbreviation;
    }

    public Long getIconImageId() {
        return iconImageId;
    }

    public Optional<ImageUrl> getIconUrl() {
        return iconUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long id;
        private Text name;
        private Optional<Text> location;
        private Text abbreviation;
        private Long iconImageId;
        private Optional<ImageUrl> iconUrl;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withName(Text name) {
            this.name = name;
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

        public Builder withIconImageId(Long iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder withIconUrl(Optional<ImageUrl> iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Copies references, so the Text and Optional objects are shared between the builder and
         * every team it builds.
         */
        public DivisionWiseTeam build() {
            DivisionWiseTeam divisionWiseTeam = new DivisionWiseTeam();
            divisionWiseTeam.id = id;
            divisionWiseTeam.name = name;
            divisionWiseTeam.location = location;
            divisionWiseTeam.abbreviation = abbreviation;
            divisionWiseTeam.iconImageId = iconImageId;
            divisionWiseTeam.iconUrl = iconUrl;
            return divisionWiseTeam;
        }
    }
}
