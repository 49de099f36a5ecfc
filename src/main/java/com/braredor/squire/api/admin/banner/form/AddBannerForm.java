package com.braredor.squire.api.admin.banner.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Request body for a new banner with its placements, each of which needs both visible times.
 */
public class AddBannerForm {

    /**
     * The only required field; toBanner wraps imageId in an Image without checking it again.
     */
    @NotNull
    private Long imageId;
    private String description;
    private String targetUrl;
    @Valid
    private List<CompleteBannerPlacementForm> placements = Collections.emptyList();

    /**
     * Description and target URL become absent when not sent, never null; the placements are
     * copied out of the lazy view so the banner holds a plain list.
     */
    public Banner toBanner() {
        Banner banner = Banner.builder()
                .withImage(new Image(imageId))
                .withDescription(Text.fromNullable(description))
                .withTargetUrl(Optional.fromNullable(targetUrl))
                .build();
        // A client can send "placements": null, which replaces the empty-list default, so null is
        // read as no placements instead of failing.
        banner.setPlacements(new ArrayList<>(BannerPlacementForm.toPlacements(
                placements == null ? Collections.<CompleteBannerPlacementForm>emptyList() : placements)));
        return banner;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setPlacements(List<CompleteBannerPlacementForm> placements) {
        this.placements = placements;
    }
}
