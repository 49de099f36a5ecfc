/*
 * Plain holder for the values of an email about a marketplace item redemption: domain, logo URL,
 * user name, and the item's image, description and value. Each is a String that is set and read
 * through its own accessor.
 */
package com.braredor.squire.api.user.email;

import com.braredor.email.template.EmailTemplate;

public class MarketplaceRedemptionEmailTemplate implements EmailTemplate {

    private String braredorDomain;
    private String braredorLogoURL;
    private String userName;
    private String itemImageUrl;
    private String itemDescription;
    /**
     * Held as text, so any number or currency formatting happens before the value is set.
     */
    private String itemValue;

    public String getBraredorDomain() {
        return this.braredorDomain;
    }

    public String getBraredorLogoURL() {
        return this.braredorLogoURL;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getItemImageUrl() {
        return this.itemImageUrl;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public String getItemValue() {
        return this.itemValue;
    }

    public void setBraredorDomain(String braredorDomain) {
        this.braredorDomain = braredorDomain;
    }

    /**
     * The parameter name differs, but the value is stored in braredorLogoURL, as with the image
     * and description setters further down.
     */
    public void setBraredorLogoURL(String logoURL) {
        this.braredorLogoURL = logoURL;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setItemImageUrl(String imageUrl) {
        this.itemImageUrl = imageUrl;
    }

    public void setItemDescription(String description) {
        this.itemDescription = description;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
