/*
 * Wraps one S3 bucket for uploads, URL lookups and deletes. The constructor builds a single client
 * from the injected credentials type and from the configuration's region and optional endpoint.
 * Every later call reuses that client together with the configured bucket name. Instances come
 * from the assisted-inject factory, which passes the configuration in while the injector supplies
 * the credentials type.
 */
package com.braredor.amazon.storage;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.braredor.amazon.AWSCredentialsType;

import java.io.ByteArrayInputStream;
import java.net.URL;

import org.joda.time.Duration;

public class AmazonStorage {
    private final AmazonStorageConfiguration configuration;
    private final AWSCredentialsType credentialsType;
    /**
     * Set once by the constructor and shared by upload, getUrl and remove.
     */
    private AmazonS3Client s3;

    @Inject
    public AmazonStorage(@Assisted AmazonStorageConfiguration configuration, AWSCredentialsType credentialsType) {
        this.configuration = configuration;
        this.credentialsType = credentialsType;

        s3 = prepareS3Client();
    }

    private AmazonS3Client prepareS3Client() {
        AmazonS3Client s3 = new AmazonS3Client(credentialsType.toCredentialsProvider());

        // An unrecognised region name makes Regions.fromName throw, so the storage can't be
        // constructed.
        Region region = Region.getRegion(Regions.fromName(configuration.getS3RegionName()));
        s3.setRegion(region);

        // Set after the region, which would otherwise replace it.
        if (configuration.getS3Endpoint() != null) {
            s3.setEndpoint(configuration.getS3Endpoint());
            // Path-style access puts the bucket in the URL path instead of the host name.
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }

        return s3;
    }

    public URL upload(final String key, final byte[] content, final Duration cacheDuration) {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(content.length);
        // Cache-Control uses the whole seconds of the duration; for example, 90 minutes gives
        // "public, max-age=5400".
        metadata.setCacheControl(new StringBuilder("public, max-age=")
                .append(cacheDuration.getStandardSeconds())
                .toString());

        s3.putObject(configuration.getS3BucketName(), key, new ByteArrayInputStream(content), metadata);

        return getUrl(key);
    }

    public URL getUrl(final String key) {
        return s3.getUrl(configuration.getS3BucketName(), key);
    }

    public void remove(String key) {
        s3.deleteObject(configuration.getS3BucketName(), key);
    }
}
