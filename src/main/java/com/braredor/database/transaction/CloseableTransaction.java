package com.braredor.database.transaction;

import java.sql.Connection;

import org.skife.jdbi.v2.Handle;

/**
 * A JDBI handle with an open transaction, made by TransactionManager. Closing it without a commit
 * rolls the transaction back. A participant (begun while another transaction was open on the same
 * thread) shares the outer handle, and its commit and close leave the outer transaction alone.
 */
public class CloseableTransaction implements AutoCloseable {

    private final TransactionManager manager;
    private final Handle handle;
    private final boolean participant;
    private boolean committed;
    private boolean closed;

    /**
     * Package-private: only TransactionManager creates these, which keeps the per-thread slot in
     * step.
     */
    CloseableTransaction(TransactionManager manager, Handle handle, boolean participant) {
        this.manager = manager;
        this.handle = handle;
        this.participant = participant;
    }

    /**
     * A participant only records the commit; the outer transaction's own commit decides what
     * reaches the database.
     */
    public void commit() {
        if (!participant) {
            handle.commit();
        }
        committed = true;
    }

    @Override
    public void close() {
        // A participant never rolls back or closes the shared handle. A second close is a no-op.
        if (participant || closed) {
            return;
        }
        closed = true;
        try {
            if (!committed) {
                handle.rollback();
            }
        } finally {
            // The handle is closed and the thread slot cleared even if rollback throws, so the
            // next begin on this thread opens a fresh handle.
            try {
                handle.close();
            } finally {
                manager.clear(this);
            }
        }
    }

    public Connection getConnection() {
        return handle.getConnection();
    }

    public Handle getHandle() {
        return handle;
    }
}
