/*
 * Holds one marketplace category, created only through its nested Builder because the constructor
 * is private. There are no setters. A caller gets a builder from builder(), chains with* calls in
 * any order and then calls build(), which copies whatever has been set. Any field that was never
 * set stays null.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

/**
 * A category of marketplace prizes.
 */
public class MarketplaceCategory {
    private Long id;
    private String name;
    private String description;
    /**
     * This is null, not absent, when the builder's withCategoryImage was never called.
     */
    private Optional<Image> categoryImage;
    private Boolean isActive;

    private MarketplaceCategory() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Optional<Image> getCategoryImage() {
        return categoryImage;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long id;
        private String name;
        private String description;
        private Optional<Image> categoryImage;
        private Boolean isActive;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withCategoryImage(Optional<Image> categoryImage) {
            this.categoryImage = categoryImage;
            return this;
        }

        /**
         * Takes a primitive and boxes it, so the stored flag is null only if this method is never
         * called.
         */
        public Builder withIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        /**
         * Copies the builder's current values into a new category. One builder can build several
         * objects, each a snapshot of the values set so far.
         */
        public MarketplaceCategory build() {
            MarketplaceCategory marketplaceCategory = new MarketplaceCategory();
            marketplaceCategory.id = id;
            marketplaceCategory.name = name;
            marketplaceCategory.description = description;
            marketplaceCategory.categoryImage = categoryImage;
            marketplaceCategory.isActive = isActive;
            return marketplaceCategory;
        }
    }
}
