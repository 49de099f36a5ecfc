/*
 * Guice module that installs the persistence unit "BraredorJPA", optionally overriding its
 * properties from a connection configuration. It also routes calls to methods annotated with
 * TransactionProperties through an interceptor, and it starts persistence eagerly when the
 * injector is created.
 */
package com.braredor.jpa;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.matcher.Matchers;
import com.google.inject.persist.jpa.JpaPersistModule;
import com.braredor.jpa.transaction.TransactionProperties;
import com.braredor.jpa.transaction.TransactionPropertiesInterceptor;

/**
 * JPA configuration.
 *
 * Provides JPA integration via Guice.
 */
public class BraredorJpaModule extends AbstractModule {
    private JpaConnectionConfiguration connectionConfiguration;

    public BraredorJpaModule(final JpaConnectionConfiguration connectionConfiguration) {
        this.connectionConfiguration = connectionConfiguration;
    }

    /**
     * Leaves the connection configuration null, so only the persistence.xml settings apply.
     */
    public BraredorJpaModule() {
    }

    /**
     * Configure JPA with persistence.xml configuration.
     */
    @Override
    protected void configure() {
        JpaPersistModule braredorJPA = new JpaPersistModule("BraredorJPA");

        if (connectionConfiguration != null) {
            braredorJPA.properties(connectionConfiguration.toProperties());
        }

        install(braredorJPA);

        TransactionPropertiesInterceptor transactionPropertiesInterceptor = new TransactionPropertiesInterceptor();
        // The interceptor is built with new, so Guice injects its members only through this
        // request.
        requestInjection(transactionPropertiesInterceptor);
        bindInterceptor(Matchers.any(), Matchers.annotatedWith(TransactionProperties.class), transactionPropertiesInterceptor);
        // initialize JPA
        bind(JpaInitializer.class).asEagerSingleton();
    }

    /**
     * Uses the no-argument constructor, so the injector runs on persistence.xml settings alone.
     */
    public static Injector runStandalone() {
        BraredorJpaModule braredorJpaModule = new BraredorJpaModule();
        return Guice.createInjector(braredorJpaModule);
    }
}
