/*
 * Root application configuration that Dropwizard binds from its configuration file through
 * Jackson, with one settings object per subsystem. Each nested section starts as a default
 * instance, so a section missing from the file keeps that instance. @Valid then cascades
 * validation into it, so sections with required fields of their own, such as the site's domain and
 * name or the four profile image values, still fail startup when left out. Other classes read the
 * sections through the getters, whose names do not always match the JSON keys.
 */
package com.braredor.squire.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.amazon.AWSCredentialsType;
import com.braredor.app.sports.api.data.monitoring.config.SportsApiDataMonitoringConfiguration;
import com.braredor.app.stripe.StripeConfiguration;
import com.braredor.bitly.BitlyConfiguration;
import com.braredor.facebook.app.FacebookAppConfiguration;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.image.storage.ImageStorageConfiguration;
import com.yammer.dropwizard.client.JerseyClientConfiguration;
import com.yammer.dropwizard.config.Configuration;
import com.yammer.dropwizard.db.DatabaseConfiguration;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class SquireConfiguration extends Configuration {

    /**
     * Bound from the httpClient key but read through getJerseyClientConfiguration; its defaults
     * apply when the key is absent.
     */
    @Valid
    @NotNull
    @JsonProperty
    private JerseyClientConfiguration httpClient =
        new JerseyClientConfiguration();
    public JerseyClientConfiguration getJerseyClientConfiguration() {
        return httpClient;
    }

    /**
     * Off unless the file sets it to true, like the two flags below it.
     */
    @NotNull
    @JsonProperty
    private boolean returnEmailValidationInline = false;
    public boolean getReturnEmailValidationInline() {
        return returnEmailValidationInline;
    }

    @NotNull
    @JsonProperty
    private boolean disableClientSslValidations = false;
    public boolean getDisableClientSslValidations() {
        return disableClientSslValidations;
    }

    @NotNull
    @JsonProperty
    private boolean createTestData = false;
    public boolean createTestData() {
        return createTestData;
    }

    /**
     * Defaults to instance profile credentials when the key is omitted.
     */
    @NotNull
    @JsonProperty
    private AWSCredentialsType awsCredentialsType =
        AWSCredentialsType.INSTANCE_PROFILE_CREDENTIALS;
    public AWSCredentialsType getAwsCredentialsType() {
        return awsCredentialsType;
    }

    /**
     * Cascaded validation makes the region, bucket, base path and base URL mandatory, while the
     * endpoint may stay unset.
     */
    @Valid
    @NotNull
    @JsonProperty
    private S3ImagesConfiguration profileImages = new S3ImagesConfiguration();
    public S3ImagesConfiguration getProfileImages() {
      return profileImages;
    }

    @Valid
    @NotNull
    @JsonProperty
    private ImageStorageConfiguration appImages =
        new ImageStorageConfiguration();
    public ImageStorageConfiguration getAppImages() {
      return appImages;
    }

    /**
     * Cascaded validation makes domain and name mandatory, so the default empty instance fails
     * unless the file supplies both.
     */
    @Valid
    @NotNull
    @JsonProperty
    private BraredorSiteConfiguration braredorSite = new BraredorSiteConfiguration();
    public BraredorSiteConfiguration getBraredorSite() {
        return braredorSite;
    }

    @Valid
    @NotNull
    @JsonProperty
    private FacebookAppConfiguration facebookApp =
        new FacebookAppConfiguration();
    public FacebookAppConfiguration getFacebookAppConfiguration() {
        return facebookApp;
    }

    /**
     * Bound from the database key and read through getDatabaseConfiguration.
     */
    @Valid
    @NotNull
    @JsonProperty
    private DatabaseConfiguration database = new DatabaseConfiguration();
    public DatabaseConfiguration getDatabaseConfiguration() {
        return database;
    }

    @Valid
    @NotNull
    @JsonProperty
    private BitlyConfiguration bitly = new BitlyConfiguration();
    public BitlyConfiguration getBitlyConfiguration() {
        return bitly;
    }

    @Valid
    @NotNull
    @JsonProperty
    private StaticImagesConfiguration staticImages =
        new StaticImagesConfiguration();
    public StaticImagesConfiguration getStaticImages() {
        return staticImages;
    }

    @Valid
    @NotNull
    @JsonProperty
    private SportsApiDataMonitoringConfiguration sportsApiDataMonitoring =
        new SportsApiDataMonitoringConfiguration();
    public SportsApiDataMonitoringConfiguration getSportsApiDataMonitoring() {
        return sportsApiDataMonitoring;
    }

    @Valid
    @NotNull
    @JsonProperty
    private StripeConfiguration stripe = new StripeConfiguration();
    public StripeConfiguration getStripe() { return stripe; }

}
