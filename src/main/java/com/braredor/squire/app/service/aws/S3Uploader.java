/*
 * Uploads byte arrays to, and deletes objects from, one S3 bucket, keyed by a relative URL. Both
 * operations share a single client built lazily on first use under a lock, using the given
 * credentials type, region and optional custom endpoint. Uploaded objects get an expiration time
 * one year after the supplied time and a public Cache-Control max-age covering the same span.
 */
package com.braredor.squire.app.service.aws;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.braredor.amazon.AWSCredentialsType;

import java.io.ByteArrayInputStream;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class S3Uploader {

    private final AWSCredentialsType credentialsType;
    private final String regionName;
    private final String bucketName;
    private final String endpoint;
    /**
     * Null until the first upload or removal calls prepareS3Client.
     */
    private AmazonS3 s3Client;

    /**
     * @param endpoint an S3-compatible endpoint reached with path-style requests, or null for
     *                 Amazon S3 itself
     */
    public S3Uploader(AWSCredentialsType credentialsType, String regionName, String bucketName, String endpoint) {
        this.credentialsType = credentialsType;
        this.regionName = regionName;
        this.bucketName = bucketName;
        this.endpoint = endpoint;
    }

    public void uploadToS3(String relativeUrl, byte[] content, DateTime now) {
        AmazonS3 s3 = prepareS3Client();

        DateTime expirationTime = now.plusYears(1);

        ObjectMetadata metadata = new ObjectMetadata();
        // Setting the length up front lets the SDK stream the bytes instead of buffering the whole
        // stream to measure it.
        metadata.setContentLength(content.length);
        metadata.setExpirationTime(expirationTime.toDate());
        // max-age is the exact number of seconds in that year: 31536000 for a 365-day span, or
        // 31622400 when the span includes 29 February.
        metadata.setCacheControl("public, max-age=" + Seconds.secondsBetween(now, expirationTime).getSeconds());

        s3.putObject(bucketName, relativeUrl, new ByteArrayInputStream(content), metadata);
    }

    public void removeFromS3(String relativeUrl) {
        AmazonS3 s3 = prepareS3Client();
        s3.deleteObject(bucketName, relativeUrl);
    }

    /**
     * Synchronized so that concurrent first calls cannot each build a client. Regions.fromName
     * throws IllegalArgumentException for an unknown region name, and no client is then cached.
     */
    private synchronized AmazonS3 prepareS3Client() {
        // The client is built on first use and reused for later uploads and removals.
        if (s3Client != null) {
            return s3Client;
        }
        AmazonS3 s3 = new AmazonS3Client(credentialsType.toCredentialsProvider());

        Region region = Region.getRegion(Regions.fromName(regionName));
        s3.setRegion(region);

        // Set after the region, which would otherwise replace it.
        if (endpoint != null) {
            s3.setEndpoint(endpoint);
            // Path-style requests put the bucket name in the URL path instead of the host name.
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }

        s3Client = s3;
        return s3;
    }
}
