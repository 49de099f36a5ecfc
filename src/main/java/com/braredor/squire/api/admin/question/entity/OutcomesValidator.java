/*
 * Bean Validation check that each answer option's outcome is allowed for the QuestionType named on
 * the Outcomes annotation.
 */
package com.braredor.squire.api.admin.question.entity;

import com.braredor.squire.api.admin.answer.entity.AdminAddAnswerOptionInput;
import com.braredor.squire.app.model.QuestionType;

import java.util.Collection;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class OutcomesValidator implements ConstraintValidator<Outcomes, Collection<AdminAddAnswerOptionInput>> {
    private QuestionType questionType;

    @Override
    public void initialize(Outcomes constraintAnnotation) {
        questionType = constraintAnnotation.value();
    }

    @Override
    public boolean isValid(Collection<AdminAddAnswerOptionInput> value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }

        // The loop does not stop at the first bad option. It adds one violation per disallowed
        // outcome, so all of them are reported, and an empty collection passes.
        boolean isValid = true;
        for (AdminAddAnswerOptionInput answer : value) {
            // Whether an outcome is allowed is decided entirely by QuestionType.isAllowedOutcome.
            if (!questionType.isAllowedOutcome(answer.getAnswerOptionOutcome())) {
                String message = String.format("answer outcome %s is not allowed within %s",
                        answer.getAnswerOptionOutcome(), questionType);
                context.buildConstraintViolationWithTemplate(message)
                       .addConstraintViolation()
                       .disableDefaultConstraintViolation();
                isValid = false;
            }
        }
        return isValid;
    }
}
