/*
 * Holds one marketplace prize, built only through its nested Builder because the constructor is
 * private and there are no setters. A caller chains with* calls on builder() and finishes with
 * build(), which copies each field. Fields never set, including the Optional image, stay null. The
 * item holds the whole MarketplaceCategory object rather than a category id, so the category's own
 * fields are reachable through getCategory().
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

/**
 * A prize offered in the marketplace, with its value in tickets.
 */
public class MarketplaceItem {
    private Long id;
    private String name;
    private String description;
    private Optional<Image> itemImage;
    /**
     * Shared by reference: build() stores the same category object the builder received, without
     * copying it.
     */
    private MarketplaceCategory category;
    private Integer value;
    private String details;
    private Boolean isActive;

    private MarketplaceItem() {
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

    public Optional<Image> getItemImage() {
        return itemImage;
    }

    public MarketplaceCategory getCategory() {
        return category;
    }

    public Integer getValue() {
        return value;
    }

    public String getDetails() {
        return details;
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
        private Optional<Image> itemImage;
        private MarketplaceCategory category;
        private Integer value;
        private String details;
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

        public Builder withItemImage(Optional<Image> itemImage) {
            this.itemImage = itemImage;
            return this;
        }

        public Builder withCategory(MarketplaceCategory category) {
            this.category = category;
            return this;
        }

        public Builder withValue(Integer value) {
            this.value = value;
            return this;
        }

        public Builder withDetails(String details) {
            this.details = details;
            return this;
        }

        /**
         * Boxes the primitive argument; the item's flag is null only when this method is never
         * called.
         */
        public Builder withIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        /**
         * Each call makes a new item from the builder's current state. Later with* calls on the
         * same builder do not change items already built.
         */
        public MarketplaceItem build() {
            MarketplaceItem marketplaceItem = new MarketplaceItem();
            marketplaceItem.id = id;
            marketplaceItem.name = name;
            marketplaceItem.description = description;
            marketplaceItem.itemImage = itemImage;
            marketplaceItem.category = category;
            marketplaceItem.value = value;
            marketplaceItem.details = details;
            marketplaceItem.isActive = isActive;
            return marketplaceItem;
        }
    }
}
