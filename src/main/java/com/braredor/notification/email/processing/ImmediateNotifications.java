/*
 * Guice binding annotation that marks the immediate processor's factory method and its sender map,
 * retained at runtime for injection.
 */
package com.braredor.notification.email.processing;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ImmediateNotifications {
}
