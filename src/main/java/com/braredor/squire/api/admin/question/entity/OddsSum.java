/*
 * Declares a constraint for a field, getter or parameter, checked at runtime by OddsSumValidator.
 * The validator receives the annotated value itself, and a failure reports the default message
 * unless it is overridden.
 */
package com.braredor.squire.api.admin.question.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = OddsSumValidator.class)
public @interface OddsSum {

    String message() default "odds summary chance should be equal to one";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
