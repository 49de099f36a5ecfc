package com.braredor.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lombok.Getter;

@Getter
public class Odds {
    //n-to-d (like UK)
    private Integer numerator;
    private Integer denominator;
    private Long answerOptionId;
    private Long contestId;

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
     * Rounds the ratio of the larger side to the smaller side, keeping which side is larger. For
     * 7/3 with one place, 2.333 rounds to 2.3, giving 23/10. If the ratio is a whole
     * number, as 6/3 is, this same object is returned unchanged. A zero side makes the ratio
     * infinite, and BigDecimal.valueOf then throws; null sides throw on unboxing.
     */
    public Odds rounded(int decimalPlaces) {
        Integer minSide = Math.min(numerator, denominator);
        Integer maxSide = Math.max(numerator, denominator);
        double realRatio = (double)maxSide / minSide;
        double roundedRatio = BigDecimal.valueOf(realRatio).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
        double remainder = realRatio % 1;
        if (remainder == 0.0) {
            return this;
        }
        // For 10^decimalPlaces, the result is exact only while 10^decimalPlaces and
        // ratio*10^decimalPlaces fit in an int.
        int smallerSide = (int)Math.pow(10, decimalPlaces);
        int largerSide = (int) Math.round(roundedRatio * smallerSide);
        return (numerator.equals(maxSide))
                ? new Odds(largerSide, smallerSide)
                : new Odds(smallerSide, largerSide);
    }

    /**
     * The result carries only the two sides; contestId and answerOptionId are not copied.
     */
    public Odds flipped() {
        return new Odds(this.denominator, this.numerator);
    }
}
