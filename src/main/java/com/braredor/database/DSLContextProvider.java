package com.braredor.database;

import com.braredor.database.transaction.TransactionManager;
import com.google.inject.Inject;
import com.google.inject.Provider;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.conf.Settings;
import org.jooq.impl.DSL;

/**
 * A jOOQ context on the connection of the transaction open on this thread; it fails when none is
 * open.
 */
public class DSLContextProvider implements Provider<DSLContext> {

    private final TransactionManager transactionManager;
    private final Settings settings;

    @Inject
    public DSLContextProvider(TransactionManager transactionManager, Settings settings) {
        this.transactionManager = transactionManager;
        this.settings = settings;
    }

    /**
     * A new context is built on each get(), so it always uses the connection of the transaction
     * open at that moment.
     */
    @Override
    public DSLContext get() {
        // The dialect is fixed to MySQL whatever database DBI points at.
        return DSL.using(transactionManager.getTransaction().getConnection(), SQLDialect.MYSQL, settings);
    }
}
