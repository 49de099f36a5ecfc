/*
 * Turns a stored ImageUrl into an absolute URL string according to its type. App images are
 * resolved through the application image storage. Profile images are built from the configured
 * profile-image base URL with an https scheme. A null stored URL short-circuits to null before the
 * type is examined.
 */
package com.braredor.squire.app.service.image;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.image.ProfileImages;
import com.braredor.image.storage.ApplicationImageStorage;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.configuration.S3ImagesConfiguration;

@Singleton
public class ImageUrlRenderer {
    @Inject private ApplicationImageStorage appImageStorage;
    @Inject @ProfileImages private S3ImagesConfiguration profileImagesConfiguration;

    /**
     * Returns null, not an empty string, when the value has no URL, so callers must handle a null
     * result.
     */
    public String render(ImageUrl value) {
        if(value.getUrl() == null) {
            return null;
        }
        switch(value.getType()) {
            case APP_IMAGE:
                return appImageStorage.getUrl(value.getUrl()).toExternalForm();
            case PROFILE_IMAGE:
                // Plain concatenation adds no separator, so the stored URL must already carry any
                // leading slash the base URL lacks.
                return "https://" + profileImagesConfiguration.getBaseUrl() + value.getUrl();
            default:
                // Any type without a case here throws rather than producing a guessed URL.
                throw new IllegalArgumentException(
                        "Unhandled " + ImageUrlType.class.getName() + " value: " + value.getType());
        }
    }
}
