/*
 * Flattens one MarketplaceCategory model into a list item, copying id, name, description and the
 * active flag, and deriving an image id and an APP_IMAGE URL from the model's optional category
 * image.
 */
package com.braredor.squire.api.admin.marketplace.category.dto;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.app.model.MarketplaceCategory;

public class AdminMarketplaceCategoryDTO implements WithID{

    private Long id;

    private String name;
    
    private String description;
    
    private Long categoryImageId;

    private Optional<ImageUrl> categoryImageUrl;
    
    private Boolean isActive;

    /**
     * Leaves every field null.
     */
    AdminMarketplaceCategoryDTO() {
        super();
    }

    public AdminMarketplaceCategoryDTO(MarketplaceCategory model) {

    	this.id = model.getId();
        name = model.getName();
        description = model.getDescription();
        // Three image cases: a null getCategoryImage() leaves both image fields null; an absent
        // image gives a null id and Optional.absent() URL; a present image gives its id and a URL
        // built from it.
        if (model.getCategoryImage() != null){
	        ImageUrl imageUrl = model.getCategoryImage().isPresent() ? new ImageUrl(model.getCategoryImage().get(), ImageUrlType.APP_IMAGE) : null;
	        categoryImageId = model.getCategoryImage().isPresent() ? model.getCategoryImage().get().getId() : null;
	        categoryImageUrl = Optional.fromNullable(imageUrl);
        }
        this.isActive = model.getIsActive();
    }

	/**
	 * Required by WithID.
	 */
	@Override
	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public Long getCategoryImageId() {
		return categoryImageId;
	}


	public void setCategoryImageId(Long categoryImageId) {
		this.categoryImageId = categoryImageId;
	}


	public Optional<ImageUrl> getCategoryImageUrl() {
		return categoryImageUrl;
	}


	public void setCategoryImageUrl(Optional<ImageUrl> categoryImageUrl) {
		this.categoryImageUrl = categoryImageUrl;
	}


	public Boolean getIsActive() {
		return isActive;
	}


	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
    
}
