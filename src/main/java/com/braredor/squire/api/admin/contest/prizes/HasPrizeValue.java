/*
 * Declares a Bean Validation constraint for whole prize objects. It is placed on the type and
 * checked at runtime by HasPrizeValueValidator. The groups and payload members are the standard
 * ones every constraint annotation must declare.
 */
package com.braredor.squire.api.admin.contest.prizes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = HasPrizeValueValidator.class)
public @interface HasPrizeValue {

    String message() default "points or tickets must be greater than zero";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
