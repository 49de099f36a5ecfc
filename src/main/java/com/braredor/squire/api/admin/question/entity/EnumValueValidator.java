/*
 * Bean Validation check that an enum value's name appears among the strings listed on its EnumOf
 * annotation.
 */
package com.braredor.squire.api.admin.question.entity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class EnumValueValidator implements ConstraintValidator<EnumOf, Enum> {
    private String[] allowedEnumValues;

    @Override
    public void initialize(EnumOf constraintAnnotation) {
        allowedEnumValues = constraintAnnotation.value();
    }

    @Override
    public boolean isValid(Enum value, ConstraintValidatorContext context) {
        // Null passes, so rejecting null needs a separate @NotNull.
        if (value == null) {
            return true;
        }

        for (String allowedEnum : allowedEnumValues) {
            // name() is compared exactly and is case-sensitive, so "RED" does not match "red".
            if (value.name().equals(allowedEnum)) {
                return true;
            }
        }

        // Replaces the default message with one that names the rejected value.
        context.buildConstraintViolationWithTemplate("enum value " + value + " is prohibited")
               .addConstraintViolation()
               .disableDefaultConstraintViolation();
        return false;
    }
}
