/*
 * Wraps a call to a method carrying TransactionProperties. It runs the method, then flushes the
 * injected entity manager when forceFlush is set. A PersistenceException from either the call or
 * the flush goes to processException, which may clear the entity manager and then throws the
 * converted exception. The annotation is read from the invoked method each time, so settings are
 * per method.
 */
package com.braredor.jpa.transaction;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class TransactionPropertiesInterceptor implements MethodInterceptor {

    @Inject private Injector injector;
    @Inject private Provider<EntityManager> entityManagerProvider;

    @Override public Object invoke(MethodInvocation invocation) throws Throwable {
        TransactionProperties transactionProperties = invocation.getMethod().getAnnotation(TransactionProperties.class);
        Object result = null;
        try {
            result = invocation.proceed();
        } catch (PersistenceException exception) {
            // processException always throws, so a failed call never reaches the flush below.
            processException(exception, transactionProperties);
        }
        try {
            if (transactionProperties.forceFlush()) {
                entityManagerProvider.get().flush();
            }
        } catch (PersistenceException exception) {
            processException(exception, transactionProperties);
        }
        return result;
    }

    private void processException(PersistenceException exception,
            TransactionProperties transactionProperties) {
        // The converter is resolved through Guice for each exception, so the configured class must
        // be injectable; Default is bound as a singleton and thus shared.
        JpaExceptionConverter exceptionConverter = injector.getInstance(
                transactionProperties.exceptionConverter());
        // Clearing runs before the throw, detaching every managed entity of the current entity
        // manager.
        if (transactionProperties.clearOnException())
            entityManagerProvider.get().clear();
        throw exceptionConverter.convertJpaException(exception);
    }
}
