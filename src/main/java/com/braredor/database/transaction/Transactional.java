/*
 * Runtime-retained method annotation whose value is the isolation level TransactionalInterceptor
 * reads when it opens the wrapping transaction.
 */
package com.braredor.database.transaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Transactional
{
	TransactionIsolationLevel value();
}
