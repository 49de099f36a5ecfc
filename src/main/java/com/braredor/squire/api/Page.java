/*
 * Immutable API view of a page: id, name, optional description, four optional image URLs, an
 * optional event and a leaderboard flag. The nested Builder collects plain values that may be
 * null. createPage wraps each optional one with Optional.fromNullable, so a value never set comes
 * out absent rather than null. Name and hasLeaderboard pass through as they are and may be null,
 * and an unset id is 0.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Optional;

/**
 * Null name or hasLeaderboard are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Page {
    private final long id;
    private final String name;
    private final Optional<String> description;
    private final Optional<ImageUrl> bannerImageUrl;
    private final Optional<ImageUrl> smallBannerImageUrl;
    private final Optional<ImageUrl> iconImageUrl;
    private final Optional<ImageUrl> backgroundImageUrl;
    private final Optional<EventDTO> event;
    /**
     * Boxed, so a page built without setting the flag carries null rather than false.
     */
    private final Boolean hasLeaderboard;

    /**
     * Stores the Optionals exactly as given; only the Builder guarantees they are non-null.
     */
    public Page(final long id,
                final String name,
                final Optional<String> description,
                final Optional<ImageUrl> bannerImageUrl,
                final Optional<ImageUrl> smallBannerImageUrl,
                final Optional<ImageUrl> iconImageUrl,
                final Optional<ImageUrl> backgroundImageUrl,
                final Optional<EventDTO> event,
                final Boolean hasLeaderboard) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.bannerImageUrl = bannerImageUrl;
        this.smallBannerImageUrl = smallBannerImageUrl;
        this.iconImageUrl = iconImageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.event = event;
        this.hasLeaderboard = hasLeaderboard;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public Optional<ImageUrl> getBannerImageUrl() {
        return bannerImageUrl;
    }

    public Optional<ImageUrl> getSmallBannerImageUrl() {
        return smallBannerImageUrl;
    }

    public Optional<ImageUrl> getIconImageUrl() {
        return iconImageUrl;
    }

    public Optional<ImageUrl> getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public Optional<EventDTO> getEvent() {
        return event;
    }

    public Boolean getHasLeaderboard() {
        return hasLeaderboard;
    }

    /**
     * Setters return the builder for chaining and can be called in any order or repeated, with the
     * last value winning.
     */
    public static class Builder {
        /**
         * Primitive, so a builder whose id was never set yields a page with id 0.
         */
        private long id;
        private String name;
        private String description;
        private ImageUrl bannerImageUrl;
        private ImageUrl smallBannerImageUrl;
        private ImageUrl iconImageUrl;
        private ImageUrl backgroundImageUrl;
        private EventDTO event;
        private Boolean hasLeaderboard;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setBannerImageUrl(ImageUrl bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
            return this;
        }

        public Builder setSmallBannerImageUrl(ImageUrl smallBannerImageUrl) {
            this.smallBannerImageUrl = smallBannerImageUrl;
            return this;
        }

        public Builder setIconImageUrl(ImageUrl iconImageUrl) {
            this.iconImageUrl = iconImageUrl;
            return this;
        }

        public Builder setBackgroundImageUrl(ImageUrl backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
            return this;
        }

        public Builder setEvent(EventDTO event) {
            this.event = event;
            return this;
        }

        public Builder setHasLeaderboard(Boolean hasLeaderboard) {
            this.hasLeaderboard = hasLeaderboard;
            return this;
        }

        /**
         * Each call builds a new Page from the current values. For example, a builder with only
         * setName called gives id 0, that name, every Optional absent and a null hasLeaderboard.
         */
        public Page createPage() {
            return new Page(id
                    , name
                    , Optional.<String>fromNullable(description)
                    , Optional.<ImageUrl>fromNullable(bannerImageUrl)
                    , Optional.<ImageUrl>fromNullable(smallBannerImageUrl)
                    , Optional.<ImageUrl>fromNullable(iconImageUrl)
                    , Optional.<ImageUrl>fromNullable(backgroundImageUrl)
                    , Optional.<EventDTO>fromNullable(event)
                    , hasLeaderboard);
        }
    }

}
