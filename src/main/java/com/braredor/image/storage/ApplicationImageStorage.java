/*
 * Stores application images in Amazon storage and builds public https URLs for them. The storage
 * client is created once in the constructor from the same configuration that supplies the key
 * prefix and the URL base. upload derives the key with getKey, sends the bytes with a 365-day
 * duration and returns the key that getUrl and delete later take.
 */
package com.braredor.image.storage;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.amazon.storage.AmazonStorage;
import com.braredor.amazon.storage.AmazonStorageFactory;
import com.braredor.image.AppImages;
import com.braredor.image.processor.ImageProcessor;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.codec.digest.DigestUtils;
import org.joda.time.Duration;

@Singleton
public class ApplicationImageStorage {
    private final AmazonStorage amazonStorage;
    private final ImageStorageConfiguration configuration;

    @Inject
    protected ImageProcessor imageProcessor;

    @Inject
    public ApplicationImageStorage(AmazonStorageFactory amazonStorageFactory,
                                @AppImages ImageStorageConfiguration configuration) {
        this.amazonStorage = amazonStorageFactory.create(configuration);
        this.configuration = configuration;
    }

    public String upload(byte[] imageBytes) {
        String key = getKey(imageBytes);
        amazonStorage.upload(key, imageBytes, Duration.standardDays(365));
        return key;
    }

    /**
     * Get image url by key.
     */
    public URL getUrl(String key) {
        try {
            return new URL("https://" + configuration.getBaseUrl() + key);
        } catch (MalformedURLException e) {
            throw new RuntimeException("Failed to form a correct URL for image.", e);
        }
    }

    public void delete(String key) {
        amazonStorage.remove(key);
    }

    /**
     * The key is the S3 base path, then the MD5 hex of the bytes, then the detected extension, so
     * identical bytes always map to the same key; an undetectable format throws
     * InvalidImageException.
     */
    public String getKey(byte[] imageBytes) {
        String imageMd5 = DigestUtils.md5Hex(imageBytes);
        String imageExtension = imageProcessor.getImageExtension(imageBytes);

        return getKey(imageMd5, imageExtension);
    }

    private String getKey(String imageMd5, String imageExtension) {
        return String.format("%s%s.%s", configuration.getS3BasePath(), imageMd5, imageExtension);
    }
}
