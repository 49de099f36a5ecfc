/*
 * Pairs an image URL with a type that separates app images from profile images. The constructors
 * taking an ApplicationImage, a ProfileImage or a bare string fix the type themselves, and a
 * string always counts as APP_IMAGE. The constructors taking an Image or an AbstractImage use the
 * type the caller passes.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.image.AbstractImage;
import com.braredor.image.ApplicationImage;
import com.braredor.image.ProfileImage;
import com.braredor.squire.app.model.Image;

public class ImageUrl {

    private String url;
    private ImageUrlType type;

    /**
     * Used together with the setters to fill an instance one property at a time.
     */
    public ImageUrl() {}

    public ImageUrl(Image image, ImageUrlType type) {
        this.url = image.getUrl();
        this.type = type;
    }

    public ImageUrl(ApplicationImage applicationImage) {
        this.url = applicationImage.getUrl();
        this.type = ImageUrlType.APP_IMAGE;
    }

    public ImageUrl(ProfileImage profileImage) {
        this.url = profileImage.getUrl();
        this.type = ImageUrlType.PROFILE_IMAGE;
    }

    /**
     * An absent Optional yields null rather than an ImageUrl, so callers must null-check the
     * result.
     */
    public static ImageUrl fromImage(Optional<Image> image, ImageUrlType type) {
        if (!image.isPresent()) return null;
        return new ImageUrl(image.get(), type);
    }

    public ImageUrl(String url) {
        this.url = url;
        this.type = ImageUrlType.APP_IMAGE;
    }

    @Deprecated
    public ImageUrl(AbstractImage image, ImageUrlType type) {
        this.url = image.getUrl();
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageUrlType getType() {
        return type;
    }

    public void setType(ImageUrlType type) {
        this.type = type;
    }

}
