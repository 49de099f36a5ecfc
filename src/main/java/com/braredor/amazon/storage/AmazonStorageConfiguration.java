package com.braredor.amazon.storage;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Bound from JSON; region and bucket are required by validation, the endpoint is optional.
 */
public class AmazonStorageConfiguration {
    @NotNull
    @JsonProperty
    private String s3RegionName;

    @NotNull
    @JsonProperty
    private String s3BucketName;

    /**
     * Optional address of an S3-compatible endpoint (such as the local stand-in), reached with
     * path-style requests; unset means Amazon S3 itself.
     */
    @JsonProperty
    private String s3Endpoint;

    public String getS3RegionName() {
        return s3RegionName;
    }

    public String getS3BucketName() {
        return s3BucketName;
    }

    public String getS3Endpoint() {
        return s3Endpoint;
    }
}
