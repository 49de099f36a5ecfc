/*
 * Builds the response body for the marketplace prizes endpoint by turning each category into a
 * category DTO. Categories keep their input order.
 */
package com.braredor.squire.api.marketplace.prizes.dto;

import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.model.MarketplaceItem;

import java.util.ArrayList;
import java.util.List;

public class MarketplacePrizesDTO {
	private List<MarketplacePrizesCategoriesDTO> categories;

	public MarketplacePrizesDTO(List<MarketplaceCategory> categories, List<MarketplaceItem> items){
            this.categories = new ArrayList<MarketplacePrizesCategoriesDTO>();
            // Each category DTO is handed the whole items list, not a subset chosen here.
            for(MarketplaceCategory category :categories){
                this.categories.add(new MarketplacePrizesCategoriesDTO(category, items));
            }
        }
	
	public List<MarketplacePrizesCategoriesDTO> getCategories() {
		return categories;
	}

	public void setCategories(List<MarketplacePrizesCategoriesDTO> categories) {
		this.categories = categories;
	}
	
}
