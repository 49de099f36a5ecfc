/*
 * Checks a list of contest prize forms so that no two prizes that award points share a rank, and
 * likewise no two prizes that award tickets. isValid filters the list twice by predicate and hands
 * each subset to validateRanksNonOverlapping. That method builds a TreeRangeMap of accepted rank
 * ranges one form at a time and asks findOverlappingRanksRangeEntry for any earlier range touching
 * the new one. A form giving both points and tickets takes part in both checks, while a points
 * range may freely overlap a tickets range.
 */
package com.braredor.squire.api.admin.contest.prizes;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;
import com.braredor.game.contest.prize.RanksRangeToPrize;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the ranks ranges of point prizes, and of ticket prizes, do not overlap in a list of prizes.
 *
 */
public class ContestPointPrizesValidator implements ConstraintValidator<ValidContestPointPrizes, List<ContestPrizeForm>> {

    private static enum AwardType {
        POINTS, TICKETS
    }

    /**
     * Selects forms that give a positive number of points; null forms and null or zero points are
     * left out, so a tickets-only prize never enters the points check.
     */
    private static Predicate<ContestPrizeForm> HAS_POINTS_PRED = new Predicate<ContestPrizeForm>() {
        @Override
        public boolean apply(@Nullable ContestPrizeForm input) {
            return input != null && input.getPoints() != null && input.getPoints() > 0;
        }
    };

    private static Predicate<ContestPrizeForm> HAS_TICKETS_PRED = new Predicate<ContestPrizeForm>() {
        @Override
        public boolean apply(@Nullable ContestPrizeForm input) {
            return input != null && input.getTickets() != null && input.getTickets() > 0;
        }
    };

    @Override
    public void initialize(ValidContestPointPrizes constraintAnnotation) {

    }

    /*IF there is any POINTS awarded it should not overlap
    IF there is any TICKETS awarded they should not overlap
    */
    @Override
    public boolean isValid(List<ContestPrizeForm> pointPrizes, ConstraintValidatorContext context) {
        // A null list passes, and so does an empty one, since both filtered subsets are then
        // empty.
        if (pointPrizes == null) {
            return true;
        }

        List<ContestPrizeForm> hasPoints = FluentIterable.from(pointPrizes).filter(HAS_POINTS_PRED).toList();
        boolean valid = validateRanksNonOverlapping(hasPoints, AwardType.POINTS, context);

        List<ContestPrizeForm> hasTickets = FluentIterable.from(pointPrizes).filter(HAS_TICKETS_PRED).toList();
        // The && skips the tickets check once the points check has failed, so each call adds at
        // most one violation message.
        valid = valid && validateRanksNonOverlapping(hasTickets, AwardType.TICKETS, context);

        if (!valid) {
            // Suppresses the annotation's default message so that only the detailed overlap
            // message built in validateRanksNonOverlapping is reported.
            context.disableDefaultConstraintViolation();
        }

        return valid;
    }

    private boolean validateRanksNonOverlapping(List<ContestPrizeForm> pointPrizes, AwardType type,
            ConstraintValidatorContext context) {
        RangeMap<Long, Long> presentRanges = TreeRangeMap.create();

        for (ContestPrizeForm form : pointPrizes) {
            RanksRangeToPrize ranksRangeToPoints = form.toRanksRangeToPrize();
            Range<Long> range = ranksRangeToPoints.getRanksRange();
            Long amount = (type.equals(AwardType.POINTS) ? ranksRangeToPoints.getPointsAmount() :
                                    ranksRangeToPoints.getTicketAmount());
            // Each new range is compared with every range accepted so far before it is put in the
            // map, so the map never holds two connected ranges and the first conflicting pair ends
            // the scan.
            Map.Entry<Range<Long>, Long> overlappingEntry = findOverlappingRanksRangeEntry(presentRanges, range);
            if (overlappingEntry != null) {
                context.buildConstraintViolationWithTemplate(
                        String.format("Ranks range (%s): `%s`-> %d overlaps with `%s` -> %d.",
                                (type.equals(AwardType.POINTS) ? "points" : "tickets" ),
                                range, amount, overlappingEntry.getKey(), overlappingEntry.getValue()))
                                        .addConstraintViolation();
                return false;
            }

            presentRanges.put(range, amount);
        }

        return true;
    }

    private Map.Entry<Range<Long>, Long> findOverlappingRanksRangeEntry(RangeMap<Long, Long> presentRanges,
            Range<Long> range) {
        for (Map.Entry<Range<Long>, Long> presentRanksRangeToPoints : presentRanges.asMapOfRanges().entrySet()) {
            Range<Long> presentRange = presentRanksRangeToPoints.getKey();
            // isConnected also counts ranges that share one endpoint: [1..3] and [3..5] both hold
            // rank 3 and are flagged, while [1..3] and [4..5] are not connected and pass. An open
            // range such as atLeast(10) conflicts with any other range reaching rank 10 or higher.
            if (presentRange.isConnected(range)) {
                return presentRanksRangeToPoints;
            }
        }

        return null;
    }

}
