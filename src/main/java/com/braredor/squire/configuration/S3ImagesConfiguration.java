package com.braredor.squire.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Where profile images are stored and served from; the four values above the endpoint are required by validation.
 */
public class S3ImagesConfiguration {

  @NotNull
  @JsonProperty
  private String s3RegionName;
  public String getS3RegionName() { return s3RegionName; }

  @NotNull
  @JsonProperty
  private String s3BucketName;
  public String getS3BucketName() { return s3BucketName; }

  @NotNull
  @JsonProperty
  private String s3BasePath;
  public String getS3BasePath() { return s3BasePath; }

  @NotNull
  @JsonProperty
  private String baseUrl;
  public String getBaseUrl() { return baseUrl; }

  /**
   * Optional address of an S3-compatible endpoint (such as the local stand-in), reached with
   * path-style requests; unset means Amazon S3 itself.
   */
  @JsonProperty
  private String s3Endpoint;
  public String getS3Endpoint() { return s3Endpoint; }

}
