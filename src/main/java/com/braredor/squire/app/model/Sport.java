/*
 * Mutable data holders for a sport and its automatic-publishing settings, with a fluent Builder
 * that collects values and copies them into a new Sport through the public setters when build() is
 * called. Two static factories create lightweight Sport references that carry only an id, or an id
 * and an abbreviation, wrapped in a Guava Optional so that null inputs become absent. A Sport can
 * hold its SportsApiFeedAuthConfig and a list of SportsApiSeasonsDetails. None of the setters,
 * factories or build() validate or default any value.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.model.WithID;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Getters and setters read and write the fields directly, so a Sport can be changed after build()
 * and has no equality or hashing beyond Object's.
 */
public class Sport implements WithID {
    private Long id;
    private String name;
    private String shortName;
    private String abbreviation;
    /**
     * Although typed as Optional, this field is null rather than Optional.absent() whenever
     * neither setBannerImage nor withBannerImage supplied a value; the same holds for iconImage.
     */
    private Optional<Image> bannerImage;
    private Optional<Image> iconImage;
    /**
     * Primitive, so a Sport built without withTotalOpenJousts reports 0 rather than null.
     */
    private int totalOpenJousts;
    private boolean sportAdded;
    private Long autoPublishContestId;
    private String autoPublishContestName;
    private Long autoPublishPayoutTypeId;
    private String autoPublishPayoutTypeName;
    /**
     * Both offsets are nullable BigDecimals kept side by side; nothing in this class chooses
     * between the auto-publish offset and the default one.
     */
    private BigDecimal autoPublishHourOffset;
    private BigDecimal defaultPublishHourOffset;
    /**
     * Boxed Boolean with three states: true, false, or null when never set, so unboxing it in a
     * plain if throws NullPointerException for a Sport built without withIsAutoPublishOn.
     */
    private Boolean isAutoPublishOn;
    /**
     * Holds the whole config object; its own sportId field is not checked against this Sport's id.
     */
    private SportsApiFeedAuthConfig sportApiFeedConfig;
    /**
     * Stored as the caller's list reference, so later changes to that list show through this
     * Sport.
     */
    private List<SportsApiSeasonsDetails> seasonsDetails;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null id gives Optional.absent(); any other id gives a present Sport where only id is set,
     * names and offsets are null, totalOpenJousts is 0 and sportAdded is false. For example, id 7
     * yields a Sport whose getId() is 7 and whose getName() is null.
     */
    public static Optional<Sport> fromNullableId(@Nullable Long id) {
        return id == null
                ? Optional.<Sport>absent()
                : Optional.of(Sport.builder().withId(id).build());
    }

    /**
     * Absent only when both arguments are null; if just one is null the result is still present
     * and that field stays null. For example, id null with abbreviation "X" gives a Sport with
     * getId() null and getAbbreviation() "X".
     */
    public static Optional<Sport> fromNullableIdAndAbbreviation(@Nullable Long id, @Nullable String abbreviation) {
        return id == null && abbreviation == null
                ? Optional.<Sport>absent()
                : Optional.of(Sport.builder().withId(id).withAbbreviation(abbreviation).build());
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Optional<Image> getBannerImage() {
        return bannerImage;
    }

    public Optional<Image> getIconImage() {
        return iconImage;
    }

    public int getTotalOpenJousts() {
        return totalOpenJousts;
    }

    public boolean isSportAdded() {
        return sportAdded;
    }

    public Long getAutoPublishContestId() {
        return autoPublishContestId;
    }

    public String getAutoPublishContestName() {
        return autoPublishContestName;
    }

    public Long getAutoPublishPayoutTypeId() {
        return autoPublishPayoutTypeId;
    }

    public String getAutoPublishPayoutTypeName() {
        return autoPublishPayoutTypeName;
    }

    public BigDecimal getAutoPublishHourOffset() {
        return autoPublishHourOffset;
    }

    public BigDecimal getDefaultPublishHourOffset() {
        return defaultPublishHourOffset;
    }

    public Boolean getIsAutoPublishOn() {
        return isAutoPublishOn;
    }

    public SportsApiFeedAuthConfig getSportApiFeedConfig() {
        return sportApiFeedConfig;
    }

    /**
     * Returns the same list instance held by the field, so adding to it changes this Sport's
     * state.
     */
    public List<SportsApiSeasonsDetails> getSeasonsDetails() {
        return seasonsDetails;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setBannerImage(Optional<Image> bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setIconImage(Optional<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public void setTotalOpenJousts(int totalOpenJousts) {
        this.totalOpenJousts = totalOpenJousts;
    }

    public void setSportAdded(boolean sportAdded) {
        this.sportAdded = sportAdded;
    }

    public void setAutoPublishContestId(Long autoPublishContestId) {
        this.autoPublishContestId = autoPublishContestId;
    }

    public void setAutoPublishContestName(String autoPublishContestName) {
        this.autoPublishContestName = autoPublishContestName;
    }

    public void setAutoPublishPayoutTypeId(Long autoPublishPayoutTypeId) {
        this.autoPublishPayoutTypeId = autoPublishPayoutTypeId;
    }

    public void setAutoPublishPayoutTypeName(String autoPublishPayoutTypeName) {
        this.autoPublishPayoutTypeName = autoPublishPayoutTypeName;
    }

    public void setAutoPublishHourOffset(BigDecimal autoPublishHourOffset) {
        this.autoPublishHourOffset = autoPublishHourOffset;
    }

    public void setDefaultPublishHourOffset(BigDecimal defaultPublishHourOffset) {
        this.defaultPublishHourOffset = defaultPublishHourOffset;
    }

    public void setIsAutoPublishOn(Boolean isAutoPublishOn) {
        this.isAutoPublishOn = isAutoPublishOn;
    }

    public void setSportApiFeedConfig(SportsApiFeedAuthConfig sportApiFeedConfig) {
        this.sportApiFeedConfig = sportApiFeedConfig;
    }

    public void setSeasonsDetails(List<SportsApiSeasonsDetails> seasonsDetails) {
        this.seasonsDetails = seasonsDetails;
    }

    /**
     * Collects values across chained with-calls; any field not supplied reaches the Sport as null,
     * 0 or false. The builder keeps its values after build(), so calling build() again yields a
     * second, separate Sport with the same values and shared references.
     */
    public static class Builder {
        private Long id;
        private String name;
        private String shortName;
        private String abbreviation;
        private Optional<Image> bannerImage;
        private Optional<Image> iconImage;
        private int totalOpenJousts;
        private boolean sportAdded;
        private Long autoPublishContestId;
        private String autoPublishContestName;
        private Long autoPublishPayoutTypeId;
        private String autoPublishPayoutTypeName;
        private BigDecimal autoPublishHourOffset;
        private BigDecimal defaultPublishHourOffset;
        private Boolean isAutoPublishOn;
        private SportsApiFeedAuthConfig sportApiFeedConfig;
        private List<SportsApiSeasonsDetails> seasonsDetails;

        /**
         * Private, so instances come only from Sport.builder().
         */
        private Builder() {}

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public Builder withAbbreviation(String abbreviation) {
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

        public Builder withTotalOpenJousts(int totalOpenJousts) {
            this.totalOpenJousts = totalOpenJousts;
            return this;
        }

        public Builder withSportAdded(boolean sportAdded) {
            this.sportAdded = sportAdded;
            return this;
        }

        public Builder withAutoPublishContestId(Long autoPublishContestId) {
            this.autoPublishContestId = autoPublishContestId;
            return this;
        }

        public Builder withAutoPublishContestName(String autoPublishContestName) {
            this.autoPublishContestName = autoPublishContestName;
            return this;
        }

        public Builder withAutoPublishPayoutTypeId(Long autoPublishPayoutTypeId) {
            this.autoPublishPayoutTypeId = autoPublishPayoutTypeId;
            return this;
        }

        public Builder withAutoPublishPayoutTypeName(String autoPublishPayoutTypeName) {
            this.autoPublishPayoutTypeName = autoPublishPayoutTypeName;
            return this;
        }

        public Builder withAutoPublishHourOffset(BigDecimal autoPublishHourOffset) {
            this.autoPublishHourOffset = autoPublishHourOffset;
            return this;
        }

        public Builder withDefaultPublishHourOffset(BigDecimal defaultPublishHourOffset) {
            this.defaultPublishHourOffset = defaultPublishHourOffset;
            return this;
        }

        public Builder withIsAutoPublishOn(Boolean isAutoPublishOn) {
            this.isAutoPublishOn = isAutoPublishOn;
            return this;
        }

        public Builder withSportApiFeedConfig(SportsApiFeedAuthConfig sportApiFeedConfig) {
            this.sportApiFeedConfig = sportApiFeedConfig;
            return this;
        }

        /**
         * Fills the seasonsDetails field, read back through getSeasonsDetails(); the list itself
         * is passed through, not copied.
         */
        public Builder withSeasonsDetail(List<SportsApiSeasonsDetails> seasonsDetails){
            this.seasonsDetails = seasonsDetails;
            return this;
        }

        /**
         * Creates a fresh Sport and copies each of the seventeen builder fields through the
         * matching setter; a field added to Sport must also get a builder field and a line here,
         * or built instances leave it at its default.
         */
        public Sport build() {
            Sport sport = new Sport();
            sport.setId(id);
            sport.setName(name);
            sport.setShortName(shortName);
            sport.setAbbreviation(abbreviation);
            sport.setBannerImage(bannerImage);
            sport.setIconImage(iconImage);
            sport.setTotalOpenJousts(totalOpenJousts);
            sport.setSportAdded(sportAdded);
            sport.setAutoPublishContestId(autoPublishContestId);
            sport.setAutoPublishContestName(autoPublishContestName);
            sport.setAutoPublishPayoutTypeId(autoPublishPayoutTypeId);
            sport.setAutoPublishPayoutTypeName(autoPublishPayoutTypeName);
            sport.setAutoPublishHourOffset(autoPublishHourOffset);
            sport.setDefaultPublishHourOffset(defaultPublishHourOffset);
            sport.setIsAutoPublishOn(isAutoPublishOn);
            sport.setSportApiFeedConfig(sportApiFeedConfig);
            sport.setSeasonsDetails(seasonsDetails);
            return sport;
        }
    }
}
