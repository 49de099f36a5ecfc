/*
 * Passes a prize form when fromRank or toRank is a positive number. For example, fromRank null
 * with toRank 5 passes this check, while fromRank 0 with toRank null fails it.
 */
package com.braredor.squire.api.admin.contest.prizes;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * At least one of from rank or to rank must be set.
 */
public class HasRankBoundValidator implements ConstraintValidator<HasRankBound, ContestPrizeForm> {

    @Override
    public void initialize(HasRankBound hasRankBound) {

    }

    @Override
    public boolean isValid(ContestPrizeForm form, ConstraintValidatorContext constraintValidatorContext) {

        if ((form.getFromRank() != null && form.getFromRank() > 0) ||
                (form.getToRank() != null && form.getToRank() > 0)) {
            return true;
        }
        return false;
    }
}
