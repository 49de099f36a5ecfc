/*
 * Builds the admin view of a marketplace item from its model. The category is flattened into id
 * and name columns, and the optional item image into an id plus an app-image URL. The category and
 * image are each read only when the model has them, so a missing link leaves those fields null.
 * Implementing WithID exposes the id.
 */
package com.braredor.squire.api.admin.marketplace.item.dto;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.app.model.MarketplaceItem;

public class AdminMarketplaceItemDTO implements WithID {

    private Long id;
    private String name;
    private String description;
    private Long marketplaceCategoryId;
    private String marketplaceCategoryName;
    private Long itemImageId;
    /**
     * This field is an Optional, but it stays null rather than absent when the model's image
     * reference is itself null.
     */
    private Optional<ImageUrl> itemImageUrl;
    private Integer value;
    private String details;
    private Boolean isActive;

    public AdminMarketplaceItemDTO(MarketplaceItem model) {
        this.id = model.getId();
        this.name = model.getName();
        this.description = model.getDescription();
        if (model.getCategory() != null) {
            this.marketplaceCategoryId = model.getCategory().getId();
            this.marketplaceCategoryName = model.getCategory().getName();
        }
        // There are three cases. A null image Optional leaves both image fields null. An absent
        // image gives a null id and an absent URL. A present image gives its id and an ImageUrl of
        // type APP_IMAGE.
        if (model.getItemImage() != null) {
            ImageUrl imageUrl = model.getItemImage().isPresent() ? new ImageUrl(model.getItemImage().get(), ImageUrlType.APP_IMAGE) : null;
            this.itemImageId = model.getItemImage().isPresent() ? model.getItemImage().get().getId() : null;
            this.itemImageUrl = Optional.fromNullable(imageUrl);
        }
        this.value = model.getValue();
        this.details = model.getDetails();
        this.isActive = model.getIsActive();
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Long getMarketplaceCategoryId() {
        return marketplaceCategoryId;
    }

    public String getMarketplaceCategoryName() {
        return marketplaceCategoryName;
    }

    public Long getItemImageId() {
        return itemImageId;
    }

    public Optional<ImageUrl> getItemImageUrl() {
        return itemImageUrl;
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
}
