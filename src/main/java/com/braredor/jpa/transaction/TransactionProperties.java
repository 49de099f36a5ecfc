/*
 * Runtime-visible method annotation that TransactionPropertiesInterceptor reads on each call to
 * decide whether to flush afterwards, whether to clear the entity manager on a persistence
 * failure, and which converter class builds the thrown exception.
 */
package com.braredor.jpa.transaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TransactionProperties {
    boolean forceFlush() default false;
    boolean clearOnException() default false;
    Class<? extends JpaExceptionConverter> exceptionConverter()
            default JpaExceptionConverter.Default.class;
}
