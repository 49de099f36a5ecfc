/*
 * Response body for the category list: pairs the page of categories, converted one by one into
 * AdminMarketplaceCategoryDTO items in list order, with the total number of matches.
 */
package com.braredor.squire.api.admin.marketplace.category.dto;

import com.braredor.squire.app.model.MarketplaceCategory;

import java.util.ArrayList;
import java.util.List;

public class AdminMarketplaceCategoriesDTO {

    private List<AdminMarketplaceCategoryDTO> items;

    private Integer totalCount;

    /**
     * Both totalCount and resultCount get count, the service total, not mktCategories.size(), e.g.
     * a page of 50 with count 120 gives 120 for both; a null list throws at size().
     */
    public AdminMarketplaceCategoriesDTO(List<MarketplaceCategory>mktCategories, int count) {
        this.totalCount = count;
        this.setResultCount(count);
        this.items = new ArrayList<>(mktCategories.size());
        for (MarketplaceCategory mktCategory : mktCategories) {
            this.items.add(new AdminMarketplaceCategoryDTO(mktCategory));
        }
    }

    /**
     * Leaves items and both counts null.
     */
    public AdminMarketplaceCategoriesDTO() {
        super();
    }

    public List<AdminMarketplaceCategoryDTO> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AdminMarketplaceCategoryDTO> items) {
        this.items = items;
    }

    public void setTotalCount(Integer count) {
        this.totalCount = count;
    }

    private Integer resultCount;

	public Integer getResultCount() {
		return resultCount;
	}

	public void setResultCount(Integer resultCount) {
		this.resultCount = resultCount;
	}

}
