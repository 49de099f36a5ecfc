package com.braredor.squire.api.admin.contest.prizes;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * If no value, what's the point? note that either points or tickets can be worthwhile.
 */
public class HasPrizeValueValidator implements ConstraintValidator<HasPrizeValue, ContestPrizeForm> {

    @Override
    public void initialize(HasPrizeValue atLeastOneHasValue) {

    }

    @Override
    public boolean isValid(ContestPrizeForm form, ConstraintValidatorContext constraintValidatorContext) {
        // Relies on the @NotNull on points and tickets; a null value would throw here on unboxing.
        if (form.getPoints() <= 0 && form.getTickets() <= 0) {
            return false;
        }
        return true;
    }
}
