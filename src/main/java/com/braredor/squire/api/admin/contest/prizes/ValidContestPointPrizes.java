/*
 * Declares a constraint for a field, getter or parameter, not a type. ContestPointPrizesValidator
 * therefore receives the annotated value itself rather than the enclosing object. A failure
 * reports the overlap message unless the use site overrides it.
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
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ContestPointPrizesValidator.class)
public @interface ValidContestPointPrizes {

    String message() default "ranks ranges of contest prizes must not overlap";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
