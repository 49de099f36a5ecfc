/*
 * A Dropwizard service that starts the application and holds its process-wide Guice injector and
 * Jetty server. main runs the single static INSTANCE, and Dropwizard then calls initialize and
 * run. run sets UTC as the default zone, builds the injector from SquireModule and BraredorModule
 * overridden by any modules passed to registerModules, configures Jackson, installs cached
 * authentication, swaps Dropwizard's Jersey exception mappers for a generic one and registers each
 * annotated resource. The injector and webServer fields start null and are filled by run and by
 * the server-start listener; their getters throw IllegalStateException until then, so
 * registerModules must come before run and lookups after it.
 */
package com.braredor.squire;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilderSpec;
import com.google.common.collect.Lists;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.util.Modules;
import com.braredor.BraredorModule;
import com.braredor.jpa.JpaConnectionConfiguration;
import com.braredor.knowable.jackson.KnowableModule;
import com.braredor.squire.api.exception.GenericExceptionMapper;
import com.braredor.squire.api.serialization.SquireSerializationModule;
import com.braredor.squire.auth.AuthProvider;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.Credentials;
import com.braredor.squire.auth.SquireAuthenticator;
import com.braredor.squire.configuration.SquireConfiguration;
import com.braredor.squire.health.BasicHealthCheck;
import com.braredor.squire.util.DropwizardResource;
import com.sun.jersey.api.core.ResourceConfig;
import com.yammer.dropwizard.Service;
import com.yammer.dropwizard.auth.CachingAuthenticator;
import com.yammer.dropwizard.client.JerseyClientBuilder;
import com.yammer.dropwizard.config.Bootstrap;
import com.yammer.dropwizard.config.Environment;
import com.yammer.dropwizard.db.DatabaseConfiguration;
import com.yammer.dropwizard.jdbi.bundles.DBIExceptionsBundle;
import com.yammer.dropwizard.json.ObjectMapperFactory;
import com.yammer.dropwizard.lifecycle.ServerLifecycleListener;
import com.yammer.metrics.reporting.PingServlet;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.ws.rs.ext.ExceptionMapper;

import org.eclipse.jetty.server.Server;
import org.joda.time.DateTimeZone;
import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SquireService extends Service<SquireConfiguration> {
    private static final Logger log = LoggerFactory.getLogger(SquireService.class);

    /**
     * These are the override modules. The list is empty by default, so the main modules' bindings
     * stand unchanged unless registerModules replaces it.
     */
    private Collection<Module> baseModules = Lists.newArrayList();
    private Injector injector;
    private Server webServer;

    /**
     * main and the static helpers use this shared instance, so the modules registered on it are
     * the ones applied at startup.
     */
    private static SquireService INSTANCE = new SquireService();

    public static void main(final String[] args) throws Exception {
        INSTANCE.run(args);
    }

    /**
     * Replaces the previous modules rather than appending to them, and is rejected once the
     * injector exists because that injector has already been built without them.
     */
    public void registerModules(final Module... baseModules) {
        if (injector != null) {
            throw new IllegalStateException("Squire service has already been initialized. You can not register " +
                                                    "new modules.");
        }

        this.baseModules = Arrays.asList(baseModules);
    }

    public static SquireService getInstance() {
        return INSTANCE;
    }

    public Injector getInjector() {
        if (injector == null) {
            throw new IllegalStateException("Squire service is not initialized yet, you should run it in order to " +
                                                    "access Injector.");
        }

        return injector;
    }

    public Server getWebServer() {
        if (webServer == null) {
            throw new IllegalStateException("Squire service is not initialized yet, you should run it in order to " +
                                                    "access Web Server.");
        }

        return webServer;
    }

    /**
     * A shortcut for code that has no injection; it throws IllegalStateException if called before
     * run has built the injector.
     */
    public static <T> T getInjectedInstance(Class<T> tClass) {
        return getInstance().getInjector().getInstance(tClass);
    }

    @Override
    public void initialize(Bootstrap<SquireConfiguration> bootstrap) {
        bootstrap.setName("squire");
        bootstrap.addBundle(new DBIExceptionsBundle());
    }

    @Override
    public void run(SquireConfiguration configuration, Environment environment) {

        // Both the JDK and Joda-Time defaults are set to UTC first, so dates created or serialized
        // afterwards with default zones ignore the host zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DateTimeZone.setDefault(DateTimeZone.UTC);

        // When enabled, this changes the JVM-wide HttpsURLConnection defaults, so it affects every
        // later connection opened through that class, not only this service's clients.
        if (configuration.getDisableClientSslValidations()) {
            disableClientSslValidations();
        }

        // The injector must exist before serialization, authentication and resource setup, since
        // each of those steps pulls instances from it.
        prepareInjector(configuration, environment);

        environment.addServlet(new PingServlet(), "/ping");

        configureSerialization(environment, injector);

        new JerseyClientBuilder().using(configuration.getJerseyClientConfiguration())
                                 .using(environment)
                                 .withProvider(JacksonJsonProvider.class)
                                 .build();

        // The authenticator comes from the injector so its dependencies are filled. The cache
        // keeps up to 10000 credential results and drops an entry after 10 minutes without access,
        // so changes behind the authenticator reach a cached credential only once it expires or is
        // evicted.
        SquireAuthenticator authenticator = injector.getInstance(SquireAuthenticator.class);
        CachingAuthenticator<Credentials, AuthUser> cachingAuthenticator = CachingAuthenticator
                .wrap(authenticator, CacheBuilderSpec.parse("maximumSize=10000, expireAfterAccess=10m"));
        environment.addProvider(new AuthProvider(cachingAuthenticator, "REST"));

        setupExceptionsWrapper(environment);

        // This runs after the injector and exception mappers are set up, since each resource is
        // instantiated through the injector.
        addAnnotatedResources(environment);

        environment.addHealthCheck(new BasicHealthCheck());

        // The Jetty server is available only once started, so it is captured here; before that,
        // getWebServer throws.
        environment.addServerLifecycleListener(new ServerLifecycleListener() {
            @Override
            public void serverStarted(Server server) {
                webServer = server;
            }
        });
    }

    /**
     * Removes Dropwizard's own Jersey exception mappers, identified by their class-name prefix,
     * then registers GenericExceptionMapper so it handles those exceptions instead.
     */
    private void setupExceptionsWrapper(Environment environment) {
        ResourceConfig jrConfig = environment.getJerseyResourceConfig();
        Set<Object> dwSingletons = jrConfig.getSingletons();
        List<Object> singletonsToRemove = new ArrayList<>();

        // Matches are collected first and removed in a second loop, because removing from the set
        // while iterating over it would typically throw ConcurrentModificationException.
        for (Object s : dwSingletons) {
            if ((s instanceof ExceptionMapper) && s.getClass().getName()
                    .startsWith("com.yammer.dropwizard.jersey.")) {
                singletonsToRemove.add(s);
            }
        }

        for (Object s : singletonsToRemove) {
            jrConfig.getSingletons().remove(s);
        }

        // Add our generic exception mapper
        environment.addProvider(new GenericExceptionMapper());

    }

    /**
     * Scans the com.braredor.squire package tree at runtime for classes marked DropwizardResource
     * and registers an injector-built instance of each, so a new resource needs only the
     * annotation. Each such class must be constructible by Guice, or getInstance throws during
     * startup.
     */
    private void addAnnotatedResources(Environment environment) {
        Reflections reflections = new Reflections("com.braredor.squire");

        Set<Class<?>> classes = reflections.getTypesAnnotatedWith(DropwizardResource.class);
        for (Class<?> clazz : classes) {
            environment.addResource(injector.getInstance(clazz));
        }
    }

    /**
     * Modules.override lets any binding in baseModules replace the same key from SquireModule or
     * BraredorModule; for example, a registered module binding UrlShortener to a stub wins over
     * BitlyShortener.
     */
    private void prepareInjector(SquireConfiguration configuration, Environment environment) {
        SquireModule mainModule = new SquireModule(configuration, environment);
        BraredorModule braredorModule = prepareBraredorModule(configuration);

        List<? extends AbstractModule> allModules = Arrays.asList(mainModule, braredorModule);

        Module applicationModule = Modules.override(allModules).with(baseModules);
        injector = Guice.createInjector(applicationModule);
    }

    /**
     * Copies driver, URL, user and password from the Dropwizard database section into a JPA
     * connection configuration, so the JPA module connects to the database that
     * DatabaseConfiguration describes.
     */
    private BraredorModule prepareBraredorModule(SquireConfiguration configuration) {
        DatabaseConfiguration dbConf = configuration.getDatabaseConfiguration();
        JpaConnectionConfiguration jpaConnectionConfiguration = new JpaConnectionConfiguration();

        jpaConnectionConfiguration.setDriverClass(dbConf.getDriverClass());
        jpaConnectionConfiguration.setUrl(dbConf.getUrl());
        jpaConnectionConfiguration.setUser(dbConf.getUser());
        jpaConnectionConfiguration.setPassword(dbConf.getPassword());

        return new BraredorModule(jpaConnectionConfiguration);
    }

    /**
     * Pulls the serialization and Guava modules from the injector so their own dependencies are
     * injected, then delegates to the static overload.
     */
    private void configureSerialization(final Environment environment, final Injector injector) {
        configureSerialization(environment.getObjectMapperFactory(), injector.getInstance(SquireSerializationModule
                .class), injector
                .getInstance(GuavaModule.class));
    }

    /**
     * This overload is static and needs no injector, so any ObjectMapperFactory can get the same
     * settings. Null properties are omitted from output, and dates are written as text rather than
     * numeric timestamps.
     */
    public static void configureSerialization(final ObjectMapperFactory objectMapperFactory,
                                              final SquireSerializationModule serializationModule,
                                              final GuavaModule guavaModule) {
        objectMapperFactory.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        objectMapperFactory.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        objectMapperFactory.registerModule(serializationModule);
        objectMapperFactory.registerModule(guavaModule);
        objectMapperFactory.registerModule(new KnowableModule());
    }

    /**
     * Replaces the default SSL socket factory and hostname verifier for HttpsURLConnection with
     * ones that accept any certificate and host. Failures while creating the SSL context are
     * rethrown unchecked through Throwables.propagate.
     */
    private static void disableClientSslValidations() {
        log.warn("Disabling client SSL validations.  This is a severe security hole and should not be " +
                         "allowed in production!");

        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            public void checkClientTrusted(java.security.cert.X509Certificate[] certs, String authType) {
            }

            public void checkServerTrusted(java.security.cert.X509Certificate[] certs, String authType) {
            }
        }
        };

        SSLContext sc;
        try {
            sc = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException e) {
            throw Throwables.propagate(e);
        }

        try {
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
        } catch (KeyManagementException e) {
            throw Throwables.propagate(e);
        }

        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

        // Create all-trusting host name verifier
        HostnameVerifier allHostsValid = new HostnameVerifier() {
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };

        // Install the all-trusting host verifier
        HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);
    }
}
