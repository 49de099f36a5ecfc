package com.braredor.squire.database;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.matcher.Matchers;
import com.braredor.database.DSLContextProvider;
import com.braredor.database.transaction.TransactionManager;
import com.braredor.database.transaction.Transactional;
import com.braredor.database.transaction.TransactionalInterceptor;
import com.braredor.squire.dao.AbstractDAO;
import com.yammer.dropwizard.config.Environment;
import com.yammer.dropwizard.db.DatabaseConfiguration;
import com.yammer.dropwizard.jdbi.DBIFactory;

import org.jooq.conf.Settings;
import org.skife.jdbi.v2.DBI;

/**
 * The JDBI/jOOQ data layer: the DBI, the per-thread transactions on it, the jOOQ contexts and
 * settings the DAOs use, the @Transactional interceptor and the SquireDatabase implementation.
 */
public class SquireDatabaseModule extends AbstractModule {

    @Override
    protected void configure() {
        // One database instance is shared across the whole injector.
        bind(SquireDatabase.class).to(MysqlSquireDatabase.class).in(Singleton.class);

        // Eager, so the DBI (and the data source it registers with the environment) is built while
        // the service is being set up.
        bind(TransactionManager.class).asEagerSingleton();
        bind(DSLContextProvider.class).in(Singleton.class);

        // The jOOQ tables name schema "braredor"; names are rendered without it, so the database
        // the connection URL names is used.
        bind(Settings.class).toInstance(new Settings().withRenderSchema(false));
        // AbstractDAO takes its dependencies through static members. Guice fills these once, when
        // the injector is created.
        requestStaticInjection(AbstractDAO.class);

        // Built by hand because bindInterceptor needs an instance. requestInjection then fills its
        // fields when the injector is created.
        final TransactionalInterceptor transactionalInterceptor = new TransactionalInterceptor();
        requestInjection(transactionalInterceptor);
        // Matches @Transactional methods on any class. Guice intercepts only objects it creates,
        // and only non-private, non-final methods.
        bindInterceptor(Matchers.any(), Matchers.annotatedWith(Transactional.class), transactionalInterceptor);
    }

    @Provides
    @Singleton
    DBI provideDbi(Environment environment, DatabaseConfiguration configuration) throws ClassNotFoundException {
        // "mysql" is the name the data source is registered under in the environment.
        return new DBIFactory().build(environment, configuration, "mysql");
    }
}
