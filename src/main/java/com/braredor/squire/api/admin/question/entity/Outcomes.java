/*
 * Declares a constraint for a field or getter (it cannot go on a parameter), checked at runtime by
 * OutcomesValidator. Each use must name a QuestionType in value, because it has no default, and
 * that type is fixed per use site.
 */
package com.braredor.squire.api.admin.question.entity;

import com.braredor.squire.app.model.QuestionType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Documented
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = OutcomesValidator.class)
public @interface Outcomes {

    String message() default "answer outcome is not allowed within the question type";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /** The question type whose allowed outcomes the answer options must have. */
    QuestionType value();
}
