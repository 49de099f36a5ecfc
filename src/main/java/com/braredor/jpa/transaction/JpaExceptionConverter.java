/*
 * Turns a JPA PersistenceException into the RuntimeException that should be thrown; the nested
 * Guice singleton Default hands back the same exception unchanged.
 */
package com.braredor.jpa.transaction;

import com.google.inject.Singleton;

import javax.persistence.PersistenceException;

public interface JpaExceptionConverter {
    public RuntimeException convertJpaException(PersistenceException ex);

    static @Singleton class Default implements JpaExceptionConverter {
        @Override
        public RuntimeException convertJpaException(PersistenceException ex) {
            return ex;
        }
    }
}
