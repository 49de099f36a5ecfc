/*
 * Placement form without a banner id whose only difference from the base form is that both visible
 * times are required.
 */
package com.braredor.squire.api.admin.banner.form;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class CompleteBannerPlacementForm extends BannerPlacementForm {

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
