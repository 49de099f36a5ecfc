/*
 * Placement form that names an existing banner by id; the admin resource binds it both for adding
 * and for removing a placement.
 */
package com.braredor.squire.api.admin.banner.form;

import com.braredor.squire.app.model.Banner;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AddBannerPlacementForm extends BannerPlacementForm {

    @NotNull
    private Long bannerId;

    public Long getBannerId() {
        return bannerId;
    }

    public void setBannerId(Long bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Builds a Banner that carries only the id from the form.
     */
    public Banner toBanner() {
        return new Banner(bannerId);
    }

    @Override
    @NotNull
    public DateTime getFirstVisibleTime() {
        return super.getFirstVisibleTime();
    }

    @Override
    @NotNull
    public DateTime getLastVisibleTime() {
        return super.getLastVisibleTime();
    }
}
