/*
 * Declares a Bean Validation constraint that is placed on a type, so AddBraredorValidator checks
 * the whole object at once. It is kept at runtime so that the validator can find it, and a failure
 * reports the default message unless the use site sets another.
 */
package com.braredor.squire.api.admin.braredor.entity;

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
@Constraint(validatedBy = AddBraredorValidator.class)
public @interface AddBraredor {

    String message() default "invalid braredor";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
