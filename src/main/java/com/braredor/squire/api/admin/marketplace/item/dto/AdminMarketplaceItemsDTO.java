/*
 * Converts marketplace item models into admin DTOs and pairs them with a total count and a result
 * count for a JSON response. The no-argument constructor and setters let a deserializer fill the
 * object field by field.
 */
package com.braredor.squire.api.admin.marketplace.item.dto;

import com.braredor.squire.app.model.MarketplaceItem;

import java.util.ArrayList;
import java.util.List;

public class AdminMarketplaceItemsDTO {
    private List<AdminMarketplaceItemDTO> items;
    private Integer totalCount;
    private Integer resultCount;

    /**
     * Each MarketplaceItem is wrapped in an AdminMarketplaceItemDTO, keeping the list order. A
     * null mktItems fails with a NullPointerException at size().
     */
    public AdminMarketplaceItemsDTO(final List<MarketplaceItem> mktItems, final int count) {
        // Both counts take the same count argument, so an object built here always reports equal
        // totalCount and resultCount. Neither is checked against mktItems.size().
        this.totalCount = count;
        this.resultCount = count;
        items = new ArrayList<>(mktItems.size());
        for (MarketplaceItem item : mktItems) {
            items.add(new AdminMarketplaceItemDTO(item));
        }
    }

    public AdminMarketplaceItemsDTO() {
    }

    public List<AdminMarketplaceItemDTO> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(final List<AdminMarketplaceItemDTO> items) {
        this.items = items;
    }

    public void setTotalCount(final Integer count) {
        this.totalCount = count;
    }

    public Integer getResultCount() {
        return resultCount;
    }

    public void setResultCount(final Integer resultCount) {
        this.resultCount = resultCount;
    }
}
