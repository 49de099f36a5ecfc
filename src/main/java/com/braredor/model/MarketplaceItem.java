/*
 * Plain JSON-bound bean that ignores unknown JSON properties; active and details can be set but
 * have no getter here, so Jackson reads them in but does not write them out.
 */
package com.braredor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * An item that can be redeemed for tickets; value is its price in tickets.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketplaceItem {

    private Long id;
    private String description;
    /**
     * A primitive, so it is false when the JSON has no active property.
     */
    private boolean active;
    /**
     * Null when the JSON has no value property.
     */
    private Long value;
    private String imageURL;
    private List<String> details;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }
}
