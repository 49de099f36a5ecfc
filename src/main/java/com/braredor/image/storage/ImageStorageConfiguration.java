/*
 * Adds two required settings, read from JSON, to the Amazon storage configuration: the prefix put
 * before every stored key and the host part that URLs are built from.
 */
package com.braredor.image.storage;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.amazon.storage.AmazonStorageConfiguration;

import javax.validation.constraints.NotNull;

/**
 * Configuration for image storage.
 */
public class ImageStorageConfiguration extends AmazonStorageConfiguration {
    @NotNull
    @JsonProperty
    private String s3BasePath;

    @NotNull
    @JsonProperty
    private String baseUrl;

    public String getS3BasePath() {
        return s3BasePath;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
