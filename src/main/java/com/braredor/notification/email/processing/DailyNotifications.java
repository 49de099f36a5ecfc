/*
 * Guice binding annotation that marks the daily processor's factory method and its sender map,
 * kept at runtime so Guice can read it.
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
public @interface DailyNotifications {
}
