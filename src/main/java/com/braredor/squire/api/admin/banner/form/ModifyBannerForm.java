package com.braredor.squire.api.admin.banner.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

/**
 * Request body for updating a banner. The image is always rewritten, so it is required. For
 * description and targetUrl a field left out of the JSON stays null (left unchanged by the
 * update), an explicit null is absent (cleared), and a value is saved.
 */
public class ModifyBannerForm {

    @NotNull
    private Long id;
    @NotNull
    private Long imageId;
    private Optional<String> description;
    private Optional<String> targetUrl;

    public Banner toBanner() {
        return Banner.builder()
                .withId(id)
                .withImage(new Image(imageId))
                .withDescription(description == null ? null : Text.fromOptional(description))
                .withTargetUrl(targetUrl)
                .build();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setDescription(Optional<String> description) {
        this.description = description;
    }

    public void setTargetUrl(Optional<String> targetUrl) {
        this.targetUrl = targetUrl;
    }
}
