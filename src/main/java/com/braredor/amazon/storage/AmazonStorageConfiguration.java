package com.braredor.amazon.storage;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Bound from JSON; both fields are required by validation.
 */
public class AmazonStorageConfiguration {
    @NotNull
    @JsonProperty
    private String s3RegionName;

    @NotNull
    @JsonProperty
    private String s3BucketName;

    public String getS3RegionName() {
        return s3RegionName;
    }

    public String getS3BucketName() {
        return s3BucketName;
    }
}
