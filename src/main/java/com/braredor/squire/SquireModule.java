/*
 * A Guice module that turns a loaded SquireConfiguration into bindings: configuration sections are
 * bound as instances, a Jersey client and two S3 uploaders are built from it while the module
 * configures, and two named constants are exposed. Several types are bound twice under different
 * annotations, so injection points must carry AppImages, ProfileImages or Facebook to pick one.
 * The database and Facebook modules are installed last, so their bindings join this module's in
 * the same injector.
 */
package com.braredor.squire;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.google.inject.AbstractModule;
import com.google.inject.Key;
import com.google.inject.name.Names;
import com.braredor.amazon.AWSCredentialsType;
import com.braredor.app.sports.api.data.monitoring.config.SportsApiDataMonitoringConfiguration;
import com.braredor.app.stripe.StripeConfiguration;
import com.braredor.bitly.BitlyConfiguration;
import com.braredor.facebook.FacebookModule;
import com.braredor.facebook.app.FacebookAppConfiguration;
import com.braredor.image.AppImages;
import com.braredor.image.ProfileImages;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.image.storage.ImageStorageConfiguration;
import com.braredor.squire.app.service.aws.S3Uploader;
import com.braredor.squire.app.service.share.UrlShortener;
import com.braredor.squire.app.service.share.impl.BitlyShortener;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.configuration.S3ImagesConfiguration;
import com.braredor.squire.configuration.SquireConfiguration;
import com.braredor.squire.database.SquireDatabaseModule;
import com.sun.jersey.api.client.Client;
import com.yammer.dropwizard.client.JerseyClientBuilder;
import com.yammer.dropwizard.config.Environment;
import com.yammer.dropwizard.db.DatabaseConfiguration;

public class SquireModule extends AbstractModule {

    /**
     * Both fields are read only inside configure, when Guice builds the injector from this module.
     */
    private final SquireConfiguration configuration;
    private final Environment environment;

    public SquireModule(final SquireConfiguration configuration, final Environment environment) {
        this.configuration = configuration;
        this.environment = environment;
    }

    @Override
    protected void configure() {
        bind(DatabaseConfiguration.class).toInstance(configuration.getDatabaseConfiguration());
        bind(FacebookAppConfiguration.class).toInstance(configuration.getFacebookAppConfiguration());
        bind(BitlyConfiguration.class).toInstance(configuration.getBitlyConfiguration());
        bind(AWSCredentialsType.class).toInstance(configuration.getAwsCredentialsType());
        // App images bind as ImageStorageConfiguration and profile images as
        // S3ImagesConfiguration, each under its own qualifier annotation.
        bind(Key.get(ImageStorageConfiguration.class, AppImages.class)).toInstance(configuration.getAppImages());
        bind(Key.get(S3ImagesConfiguration.class, ProfileImages.class)).toInstance(configuration.getProfileImages());
        bind(BraredorSiteConfiguration.class).toInstance(configuration.getBraredorSite());
        bind(StaticImagesConfiguration.class).toInstance(configuration.getStaticImages());
        // Any injection of UrlShortener receives a BitlyShortener, which Guice builds using the
        // BitlyConfiguration bound above.
        bind(UrlShortener.class).to(BitlyShortener.class);
        bind(SportsApiDataMonitoringConfiguration.class).toInstance(configuration.getSportsApiDataMonitoring());
        bind(StripeConfiguration.class).toInstance(configuration.getStripe());

        // The client is built here, before the injector exists, with Jackson JSON support and the
        // Dropwizard environment supplied to its builder.
        Client fbClient = new JerseyClientBuilder().using(configuration.getJerseyClientConfiguration())
                                                   .using(environment)
                                                   .withProvider(JacksonJsonProvider.class)
                                                   .build();
        bind(Key.get(Client.class, Facebook.class)).toInstance(fbClient);

        // These named constants let classes inject plain values with
        // @Named("profileImagesS3BasePath") or @Named("returnEmailValidationInline") instead of
        // the whole configuration object.
        bindConstant().annotatedWith(Names.named("profileImagesS3BasePath"))
                .to(configuration.getProfileImages().getS3BasePath());
        bindConstant().annotatedWith(Names.named("returnEmailValidationInline"))
                .to(configuration.getReturnEmailValidationInline());

        // Both uploaders share the same AWS credentials type but read region, bucket and endpoint
        // from their own image section.
        S3Uploader profileImagesUploader = new S3Uploader(configuration.getAwsCredentialsType(),
                configuration.getProfileImages().getS3RegionName(),
                configuration.getProfileImages().getS3BucketName(),
                configuration.getProfileImages().getS3Endpoint());

        S3Uploader appImagesUploader = new S3Uploader(configuration.getAwsCredentialsType(),
                configuration.getAppImages().getS3RegionName(),
                configuration.getAppImages().getS3BucketName(),
                configuration.getAppImages().getS3Endpoint());

        bind(Key.get(S3Uploader.class, ProfileImages.class)).toInstance(profileImagesUploader);
        bind(Key.get(S3Uploader.class, AppImages.class)).toInstance(appImagesUploader);
        // Binding the environment lets injected classes reach the same Dropwizard Environment this
        // module was constructed with.
        bind(Environment.class).toInstance(environment);

        install(new SquireDatabaseModule());
        install(new FacebookModule());
    }
}
