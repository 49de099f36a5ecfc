/*
 * Rejects a prize form whose fromRank is above its toRank. A null toRank means an open-ended range
 * and skips the comparison, and equal ranks such as 4 to 4 pass.
 */
package com.braredor.squire.api.admin.contest.prizes;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Ensure ranks are in order.
 */
public class ValidRankOrderValidator implements ConstraintValidator<ValidRankOrder, ContestPrizeForm> {

    @Override
    public void initialize(ValidRankOrder validRankOrder) {

    }

    @Override
    public boolean isValid(ContestPrizeForm form, ConstraintValidatorContext constraintValidatorContext) {
        if (form.getToRank() != null && form.getFromRank() > form.getToRank()) {
            return false;
        }
        return true;
    }
}
