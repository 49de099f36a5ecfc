/*
 * Keeps items non-null: the field starts as an empty list, and setItems turns a null, such as a
 * JSON null, into a new empty list.
 */
package com.braredor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of the marketplace catalog and its items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketplaceCategory {

    private List<MarketplaceItem> items = new ArrayList<>();

    public List<MarketplaceItem> getItems() {
        return items;
    }

    public void setItems(List<MarketplaceItem> items) {
        this.items = items == null ? new ArrayList<MarketplaceItem>() : items;
    }
}
