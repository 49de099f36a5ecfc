package com.braredor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The marketplace catalog read from JSON; a new instance has no categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Marketplace {

    private List<MarketplaceCategory> categories = new ArrayList<>();

    public List<MarketplaceCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<MarketplaceCategory> categories) {
        // A null, whether from JSON or from a caller, is stored as an empty list, so getCategories
        // never returns null.
        this.categories = categories == null ? new ArrayList<MarketplaceCategory>() : categories;
    }
}
