/*
 * Checks an AdminAddBraredorInput across several fields, as the javax.validation
 * ConstraintValidator behind the @AddBraredor class constraint. isValid joins three rule methods
 * with &&, so a rule runs only when every earlier rule has passed. Each rule writes its messages
 * straight into the shared ConstraintValidatorContext. On failure the annotation's default message
 * is switched off, so the caller sees only these rule messages.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.braredor.squire.app.model.ContestBraredor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Cross-field checks for adding a braredor, run after the field constraints on AdminAddBraredorInput;
 * each failing rule adds its own violation message.
 */
public class AddBraredorValidator implements ConstraintValidator<AddBraredor, AdminAddBraredorInput> {

    @Override
    public void initialize(final AddBraredor constraintAnnotation) {
        // no-op
    }

    @Override
    public boolean isValid(final AdminAddBraredorInput value, final ConstraintValidatorContext context) {
        // The order matters because && short-circuits. If the description/icon rule fails, the
        // bonus and main-page rules never run. Example: one question that has a description, plus
        // two main pages, reports only the description message.
        final boolean valid = validateIconImageAndDescription(value, context)
                && validateInstantQuestionsContestBonusAmount(value, context)
                && validateHasMainPage(value, context);

        if (!valid) {
            // This is done only on failure, so a failing input reports just the templates the
            // rules built. On success nothing has been added and nothing needs removing.
            context.disableDefaultConstraintViolation();
        }

        return valid;
    }

    /**
     * Exactly one question forbids both description and iconImageId. Any other count requires
     * both. The two checks in a branch run independently, so one input can add two messages, for
     * example three questions with neither field set.
     */
    private boolean validateIconImageAndDescription(final AdminAddBraredorInput input, final ConstraintValidatorContext context) {
        boolean valid = true;
        if (input.getQuestions().size() == 1) {
            if (Objects.nonNull(input.getDescription())) {
                context.buildConstraintViolationWithTemplate("`description` is not allowed when there is only one question.")
                        .addConstraintViolation();
                valid = false;
            }
            if (Objects.nonNull(input.getIconImageId())) {
                context.buildConstraintViolationWithTemplate("`iconImageId` is not allowed when there is only one question.")
                       .addConstraintViolation();
                valid = false;
            }
        } else {
            if (Objects.isNull(input.getDescription())) {
                context.buildConstraintViolationWithTemplate("`description` is required when there is more than one question.")
                       .addConstraintViolation();
                valid = false;
            }
            if (Objects.isNull(input.getIconImageId())) {
                context.buildConstraintViolationWithTemplate("`iconImageId` is required when there is more than one question.")
                        .addConstraintViolation();
                valid = false;
            }
        }
        return valid;
    }

    private boolean validateInstantQuestionsContestBonusAmount(final AdminAddBraredorInput input, final ConstraintValidatorContext context) {
        // Without an INSTANT question the contest bonus amounts are not checked at all.
        if (!input.hasInstantQuestion()) {
            return true;
        }

        boolean valid = true;
        // Every contest binding needs a bonus amount when the braredor has an instant question.
        for (ContestBraredor contestBraredorBinding : input.getContests()) {
            // A binding lacks a bonus only when both parts are zero. For example, freeStake 0 with
            // a fraction of 250 passes. The loop does not stop at the first failure, so each
            // offending contest adds its own message with its id.
            if (contestBraredorBinding.getFreeStake() == 0 && contestBraredorBinding.getFreeStakeFractionThousandths() == 0) {
                context.buildConstraintViolationWithTemplate(
                    String.format("Braredor has a question of an instant type, but contest binding " +
                                  "(contestId = `%d`) without bonus amount was found.",
                                  contestBraredorBinding.getContest().getNonNull().getId()))
                        .addConstraintViolation();
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Zero main pages or one main page passes. Two or more fail, and the count goes into the
     * message. This keeps AdminAddBraredorInput.findMainPage, which takes the first page flagged
     * main, from having to choose between pages.
     */
    private boolean validateHasMainPage(final AdminAddBraredorInput input, final ConstraintValidatorContext context) {
        final Collection<BraredorRelatedPageInput> mainPages = new ArrayList<>();
        for (final BraredorRelatedPageInput page : input.getRawPages()) {
            if (page.isMain()) {
                mainPages.add(page);
            }
        }

        if (mainPages.size() > 1) {
            context.buildConstraintViolationWithTemplate("Braredor should have no more than one main page, found: " + mainPages.size())
                .addConstraintViolation();
            return false;
        }

        return true;
    }
}
