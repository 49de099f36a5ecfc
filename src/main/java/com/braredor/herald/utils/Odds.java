/*
 * Holds odds as two ints, made either by the constructor or by the fluent Builder, whose build
 * passes both values straight to the constructor.
 */
package com.braredor.herald.utils;

/**
 * Immutable odds, numerator to denominator; 3/2 pays 3 for every 2 risked.
 */
public final class Odds {

  private final int numerator;
  private final int denominator;

  public Odds(int numerator, int denominator) {
    this.numerator = numerator;
    this.denominator = denominator;
  }

  public int getNumerator() {
    return numerator;
  }

  public int getDenominator() {
    return denominator;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private int numerator;
    private int denominator;

    public Builder withNumerator(int n) {
      numerator = n;
      return this;
    }

    public Builder withDenominator(int d) {
      denominator = d;
      return this;
    }

    /**
     * A field never set on the builder stays 0, and neither value is checked, so a zero
     * denominator is accepted.
     */
    public Odds build() {
      return new Odds(numerator, denominator);
    }
  }
}
