/*
 * Banner model whose Builder sets only id, image, description and target URL. Placements are added
 * afterwards one by one through addPlacement, which creates the list on first use. BANNER_TO_ID
 * lets Guava helpers turn banners into their ids.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner with its image, optional description and target URL, and its placements.
 */
@NoArgsConstructor
@Setter
@Getter
public class Banner {
    private Long id;
    private Image image;
    private Optional<Text> description;
    private Optional<String> targetUrl;
    /**
     * Null until the first addPlacement or setPlacements call, since neither constructor nor build
     * creates it.
     */
    private List<BannerPlacement> placements;

    public Banner(final Long id) {
        this.id = id;
    }

    public void addPlacement(final BannerPlacement placement) {
        if (this.placements == null) {
            this.placements = new ArrayList<>();
        }

        this.placements.add(placement);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Long id;
        private Image image;
        /**
         * These two fields are left null rather than Optional.absent() when their with-methods are
         * not called, so a built banner can hold a null Optional.
         */
        private Optional<Text> description;
        private Optional<String> targetUrl;

        private Builder() {}

        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withImage(final Image image) {
            this.image = image;
            return this;
        }

        public Builder withDescription(final Optional<Text> description) {
            this.description = description;
            return this;
        }

        public Builder withTargetUrl(final Optional<String> targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Banner build() {
            final Banner banner = new Banner();
            banner.setId(id);
            banner.setImage(image);
            banner.setDescription(description);
            banner.setTargetUrl(targetUrl);

            return banner;
        }
    }

    public static final Function<Banner, Long> BANNER_TO_ID = new Function<Banner, Long>() {
        @Override
        public Long apply(final Banner input) {
            // A null banner causes a NullPointerException, since getId is called on the input
            // directly.
            return input.getId();
        }
    };
}
