package com.braredor.database.transaction;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import org.skife.jdbi.v2.DBI;
import org.skife.jdbi.v2.Handle;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Keeps at most one open transaction per thread. A begin while one is open returns a participant
 * in the open one, whose isolation level then stays as the outer begin set it.
 */
@Singleton
public class TransactionManager {

    private final DBI dbi;
    private final ThreadLocal<CloseableTransaction> current = new ThreadLocal<>();

    @Inject
    public TransactionManager(DBI dbi) {
        this.dbi = dbi;
    }

    /**
     * The isolationLevel argument is ignored when a transaction is already open on this thread.
     */
    public CloseableTransaction beginTransaction(TransactionIsolationLevel isolationLevel) {
        CloseableTransaction outer = current.get();
        if (outer != null) {
            // The participant shares the outer handle and is not stored, so the outer stays
            // current.
            return new CloseableTransaction(this, outer.getHandle(), true);
        }
        Handle handle = dbi.open();
        // If setting isolation or begin fails, the handle is closed and nothing is stored on the
        // thread, so no connection is left open.
        try {
            handle.setTransactionIsolation(isolationLevel);
            handle.begin();
        } catch (RuntimeException e) {
            handle.close();
            throw e;
        }
        CloseableTransaction transaction = new CloseableTransaction(this, handle, false);
        // Stored only after begin succeeds.
        current.set(transaction);
        return transaction;
    }

    /**
     * The transaction open on this thread, such as the one a @Transactional method runs in.
     */
    public CloseableTransaction getTransaction() {
        CloseableTransaction transaction = current.get();
        if (transaction == null) {
            throw new IllegalStateException("No transaction is open on this thread");
        }
        return transaction;
    }

    void clear(CloseableTransaction transaction) {
        // Compared by identity, so a stale or foreign transaction cannot clear the one now open.
        if (current.get() == transaction) {
            current.remove();
        }
    }
}
