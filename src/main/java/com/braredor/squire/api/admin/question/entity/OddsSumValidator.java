/*
 * Bean Validation check, using exact fraction arithmetic, that the probabilities implied by the
 * answer options' odds add up to exactly one.
 */
package com.braredor.squire.api.admin.question.entity;

import com.braredor.squire.api.admin.answer.entity.AdminAddAnswerOptionInput;

import java.util.Collection;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class OddsSumValidator implements ConstraintValidator<OddsSum, Collection<AdminAddAnswerOptionInput>> {
    @Override
    public void initialize(OddsSum constraintAnnotation) {
    }

    @Override
    public boolean isValid(Collection<AdminAddAnswerOptionInput> value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }

        long probabilityNumerator = 0L;
        long probabilityDenominator = 1L;

        for (AdminAddAnswerOptionInput answer : value) {
            // Odds a:b give a probability of b/(a+b); for example, odds 1:1 give 1/2, and two such
            // options sum to 1.
            long oddsProbabilityNumerator = answer.getOddsDenominator();
            long oddsProbabilityDenominator = answer.getOddsNumerator() + answer.getOddsDenominator();

            // Adds fractions as n/d + p/q = (n*q + p*d)/(d*q); reducing after each step keeps the
            // running values small.
            probabilityNumerator = probabilityNumerator * oddsProbabilityDenominator
                    + oddsProbabilityNumerator * probabilityDenominator;
            probabilityDenominator *= oddsProbabilityDenominator;

            // COMMENT: just normalize the fraction
            long divisor = greatestCommonDivisor(probabilityNumerator, probabilityDenominator);
            probabilityNumerator /= divisor;
            probabilityDenominator /= divisor;
        }

        // COMMENT: the summed probabilities must be exactly one
        if (probabilityNumerator == probabilityDenominator) {
            return true;
        }

        String message = String.format("odds summary chance should be equal to one, but was %d/%d",
                probabilityNumerator, probabilityDenominator);
        context.buildConstraintViolationWithTemplate(message)
                .addConstraintViolation()
                .disableDefaultConstraintViolation();
        return false;
    }

    /**
     * Euclid's algorithm. The swap keeps a >= b; for example (4,6) → (6,4) → (2,4) → (4,2) → (0,2)
     * → (2,0) → 2.
     */
    private long greatestCommonDivisor(long a, long b) {
        if (a < b) {
            return greatestCommonDivisor(b, a);
        }

        if (b == 0) {
            return a;
        }

        return greatestCommonDivisor(a % b, b);
    }
}
