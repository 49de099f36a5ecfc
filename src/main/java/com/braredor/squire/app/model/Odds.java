package com.braredor.squire.app.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Odds written as numerator to denominator, optionally tied to a contest and an answer option.
 */
public class Odds {
  private Integer numerator;
  private Integer denominator;
  private Long    answerOptionId;
  private Long    contestId;

  public Odds(Integer numerator, Integer denominator) {
    this.numerator = numerator;
    this.denominator = denominator;
  }

  public Odds(Long contestId, Long answerOptionId, Integer numerator, Integer denominator) {
    this.contestId = contestId;
    this.answerOptionId = answerOptionId;
    this.numerator = numerator;
    this.denominator = denominator;
  }

  /**
   * Unboxes both sides, so a null numerator or denominator throws NullPointerException.
   */
  public com.braredor.herald.utils.Odds toHeraldOdds() {
    return new com.braredor.herald.utils.Odds(numerator.intValue(), denominator.intValue());
  }

  /**
   * Rounds the ratio of the larger side to the smaller side to the given number of decimal places.
   */
  public Odds rounded(int decimalPlaces) {
    // A zero smaller side makes the ratio infinite and BigDecimal.valueOf throws
    // NumberFormatException.
    Integer minSide = Math.min(numerator, denominator);
    Integer maxSide = Math.max(numerator, denominator);
    double realRatio = (double) maxSide / minSide;
    double roundedRatio = BigDecimal.valueOf(realRatio).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
    // When the ratio is whole, this object itself is returned unchanged, keeping its ids.
    double remainder = realRatio % 1;
    if(remainder == 0D) { // if whole number, we're good
      return this;
    }
    // Example: 7/3 at one place gives 2.333 rounded to 2.3, so the result is 23 to 10. The new
    // Odds carries no contest or answer option id.
    int smallerSide = (int) Math.pow(10, decimalPlaces);
    int largerSide = (int) Math.round(roundedRatio * smallerSide);

    // The larger value stays on the side that held the larger value, so the direction is kept.
    return this.numerator.equals(maxSide) ? new Odds(largerSide, smallerSide) : new Odds(smallerSide, largerSide);
  }

  /**
   * flips the side of the odds--shouldn't change the meaning of the view.
   */
  public Odds flipped() {
    // Returns a new object with the sides swapped and without the contest and answer option ids.
    return new Odds(this.denominator, this.numerator);
  }

  public Integer getNumerator() {
    return numerator;
  }

  public Integer getDenominator() {
    return denominator;
  }

  public Long getAnswerOptionId() {
    return answerOptionId;
  }

  public Long getContestId() {
    return contestId;
  }

  public void setNumerator(Integer numerator) {
    this.numerator = numerator;
  }

  public void setDenominator(Integer denominator) {
    this.denominator = denominator;
  }

  public void setAnswerOptionId(Long answerOptionId) {
    this.answerOptionId = answerOptionId;
  }

  public void setContestId(Long contestId) {
    this.contestId = contestId;
  }
}
