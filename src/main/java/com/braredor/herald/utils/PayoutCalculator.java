/*
 * Settles a bet of one or more legs into a Payout. calculatePayout collects every leg's outcome
 * and the odds of its winning legs, then folds the outcomes into one with getOverallOutcome. It
 * then picks the points earned from that result: nothing yet while pending, the stake scaled by
 * the combined winning odds on a win, minus the paid points on a loss, and zero otherwise. Odds
 * are numerator/denominator fractions of profit per stake, and they are combined in int
 * arithmetic.
 */
package com.braredor.herald.utils;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

public final class PayoutCalculator {

  private PayoutCalculator() {}

  // Multiplies the payout ratios (stake plus winnings) of every leg, then subtracts the stake again.
  public static Odds calculateCombinedOdds(List<Odds> oddsList) {
    // Starting from 1/1 means an empty list yields 0/1, no profit. Example: legs 1/2 and 2/1 give
    // (3/2)*(3/1) = 9/2, returned as 7/2. The products are never reduced, so the denominator is
    // the product of every leg's denominator.
    int totalPayoutNumerator = 1;
    int totalPayoutDenominator = 1;
    for (Odds odds : oddsList) {
      int payoutNumerator = odds.getNumerator() + odds.getDenominator();
      int payoutDenominator = odds.getDenominator();
      totalPayoutNumerator = totalPayoutNumerator * payoutNumerator;
      totalPayoutDenominator = totalPayoutDenominator * payoutDenominator;
    }
    return Odds.builder()
            .withNumerator(totalPayoutNumerator - totalPayoutDenominator)
            .withDenominator(totalPayoutDenominator)
            .build();
  }

  public static Optional<Payout> calculatePayout(
          long pointsRisked,
          long freePointsRisked,
          List<ConditionalOdds> conditionalOddsList) {

    // outcomes gets every leg, but winOddsList gets only WIN legs. A bet settled as WIN can still
    // contain canceled, drawn or refunded legs, and those add nothing to the combined odds.
    List<Outcome> outcomes = new ArrayList<>();
    List<Odds> winOddsList = new ArrayList<>();
    for (ConditionalOdds conditionalOdds : conditionalOddsList) {
      outcomes.add(conditionalOdds.getOutcome());
      if (conditionalOdds.getOutcome() == Outcome.WIN) {
        winOddsList.add(conditionalOdds.getOdds());
      }
    }

    Outcome overallOutcome = getOverallOutcome(outcomes);

    switch (overallOutcome) {
      case PENDING:
        // Absent rather than a zero payout, so an unsettled bet stays distinguishable from one
        // that settled at zero.
        return Optional.absent();
      case WIN:
        // Free points count toward the winning stake, unlike LOSE below. Example: 10 paid plus 5
        // free at combined 7/2 gives round(15*7/2) = round(52.5) = 53.
        long totalPointsBet = pointsRisked + freePointsRisked;
        Odds combinedOdds = calculateCombinedOdds(winOddsList);
        long netPointsEarned;
        // A single free point risked on its own always earns exactly one point.
        if (freePointsRisked == 1 && pointsRisked == 0) {
          netPointsEarned = 1;
        } else {
          netPointsEarned =
                  calculatePayout(totalPointsBet, combinedOdds);
        }
        return Optional.of(Payout.builder().
                withNetPointsEarned(netPointsEarned).
                withCombinedOdds(combinedOdds).
                build());
      case LOSE:
        // A loss deducts only the paid points; free points cost nothing, and the odds are reported
        // as 0/0.
        return Optional.of(Payout.builder().
                withNetPointsEarned(-pointsRisked).
                withCombinedOdds(Odds.builder().withNumerator(0).withDenominator(0).build()).
                build());
      case DRAW:
      case CANCELED:
      case REFUNDED:
        // Draws, cancellations and refunds settle at zero net with even 1/1 odds.
        return Optional.of(Payout.builder().
                withNetPointsEarned(0).
                withCombinedOdds(Odds.builder().withNumerator(1).withDenominator(1).build()).
                build());
      default:
        throw new RuntimeException(
                "Unhandled value for "
                        + Outcome.class.getName()
                        + ": "
                        + overallOutcome);
    }
  }

  public static Outcome getOverallOutcome(
          List<Outcome> outcomes) {
    // An empty list skips this shortcut and, with no flag set, ends as CANCELED.
    if (outcomes.size() == 1) {
      return outcomes.get(0);
    }

    boolean hasAtLeastOneWin = false;
    boolean hasAtLeastOneLoss = false;
    boolean hasAtLeastOneDraw = false;
    boolean hasAtLeastOneRefunded = false;
    for (Outcome outcome : outcomes) {
      switch (outcome) {
        case PENDING:
          // A pending leg makes the whole bet pending at once, even if an earlier leg already
          // lost.
          return Outcome.PENDING;
        case WIN:
          hasAtLeastOneWin = true;
          break;
        case LOSE:
          hasAtLeastOneLoss = true;
          break;
        case DRAW:
          hasAtLeastOneDraw = true;
          break;
        case CANCELED:
          // Canceled legs set no flag; they decide the result only when no other outcome is
          // present.
          break;
        case REFUNDED:
          hasAtLeastOneRefunded = true;
          break;
        default:
          throw new RuntimeException(
                  "Unhandled value for "
                          + Outcome.class.getName()
                          + ": "
                          + outcome);
      }
    }
    // Precedence is LOSE, then WIN, REFUNDED, DRAW and finally CANCELED. Example: WIN, CANCELED,
    // DRAW gives WIN.
    if (hasAtLeastOneLoss) {
      return Outcome.LOSE;
    } else if (hasAtLeastOneWin) {
      return Outcome.WIN;
    } else if (hasAtLeastOneRefunded) {
      return Outcome.REFUNDED;
    } else if (hasAtLeastOneDraw) {
      return Outcome.DRAW;
    } else {
      return Outcome.CANCELED;
    }
  }

  /**
   * Rounds to the nearest point; the WIN branch above uses this overload.
   */
  public static Long calculatePayout(long pointsRisked, Odds odds) {
    return calculatePayout(pointsRisked, odds, false);
  }

  public static Long calculatePayout(long pointsRisked, Odds odds, boolean roundDown) {
    // Division happens in double, so a fractional payout is not cut by integer division, and a
    // zero denominator gives infinity or NaN instead of throwing.
    double rawPayment = ((double) pointsRisked * odds.getNumerator()) / odds.getDenominator();
    // Rounding down truncates toward zero, so 52.5 becomes 52 and -2.5 becomes -2; Math.round
    // rounds half up, giving 53 and -2.
    if (roundDown) {
      return (long) rawPayment;
    } else {
      return Math.round(rawPayment);
    }
  }
}
