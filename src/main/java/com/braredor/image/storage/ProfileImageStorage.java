/*
 * Builds https URLs for profile images from the configured base URL; the shown code uploads or
 * deletes nothing.
 */
package com.braredor.image.storage;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.amazon.storage.AmazonStorageFactory;
import com.braredor.image.ProfileImages;
import com.braredor.image.processor.ImageProcessor;

import java.net.MalformedURLException;
import java.net.URL;

@Singleton
public class ProfileImageStorage {
    private final ImageStorageConfiguration configuration;

    @Inject
    protected ImageProcessor imageProcessor;

    @Inject
    public ProfileImageStorage(AmazonStorageFactory amazonStorageFactory,
                               @ProfileImages ImageStorageConfiguration configuration) {
        this.configuration = configuration;
    }


    /**
     * generate image url by key.
     */
    public URL getUrl(String key) {
        try {
            return new URL("https://" + configuration.getBaseUrl() + key);
        } catch (MalformedURLException e) {
            throw new RuntimeException("Failed to form a correct URL for image.", e);
        }
    }
}
