/*
 * Guice binding annotation, kept at runtime, that marks one binding among several of the same type
 * on fields, parameters and provider methods.
 */
package com.braredor.image;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface ProfileImages {}
