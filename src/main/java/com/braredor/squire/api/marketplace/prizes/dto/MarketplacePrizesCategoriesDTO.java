/*
 * Builds the view of one category by filtering a shared item list. The constructor copies the
 * category's fields, derives the image id and URL from its Optional image, and then keeps only the
 * items whose category id equals this category's id. Each kept item is wrapped in an
 * AdminMarketplaceItemDTO, in the input list's order. One full item list can be passed for every
 * category, since each instance picks out its own items.
 */
package com.braredor.squire.api.marketplace.prizes.dto;

import com.google.common.base.Optional;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.marketplace.item.dto.AdminMarketplaceItemDTO;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.model.MarketplaceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One marketplace category with the items of the given list that belong to it.
 */
public class MarketplacePrizesCategoriesDTO {

	private Long id;
	private String name;
	private String description;
	private Long categoryImageId;
	private Optional<ImageUrl> categoryImageUrl;
	private Boolean isActive;
	private List<AdminMarketplaceItemDTO> items;

	public MarketplacePrizesCategoriesDTO(MarketplaceCategory category, List<MarketplaceItem> items) {
		this.id = category.getId();
		this.name = category.getName();
		this.description = category.getDescription();
		// A null category image leaves both categoryImageId and categoryImageUrl null, while an
		// absent one gives a null id and an absent URL.
		if (category.getCategoryImage() != null) {
			ImageUrl imageUrl = category.getCategoryImage().isPresent() ? new ImageUrl(category.getCategoryImage().get(), ImageUrlType.APP_IMAGE) : null;
			this.categoryImageId = category.getCategoryImage().isPresent() ? category.getCategoryImage().get().getId() : null;
			this.categoryImageUrl = Optional.fromNullable(imageUrl);
		}
		this.isActive = category.getIsActive();
		this.items = new ArrayList<>();
		for (MarketplaceItem item : items) {
			// Items with no category or no category id are skipped. equals compares Long values,
			// so two ids of 42 held in different Long objects still match, which == would not
			// promise above the cached range.
			if (item.getCategory() != null && item.getCategory().getId() != null
					&& item.getCategory().getId().equals(category.getId())) {
				this.items.add(new AdminMarketplaceItemDTO(item));
			}
		}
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

	public Long getCategoryImageId() {
		return categoryImageId;
	}

	public Optional<ImageUrl> getCategoryImageUrl() {
		return categoryImageUrl;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public List<AdminMarketplaceItemDTO> getItems() {
		return items;
	}
}
