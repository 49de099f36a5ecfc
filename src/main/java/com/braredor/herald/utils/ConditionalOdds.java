/*
 * Mutable pairing of one bet leg's Outcome with its Odds, the per-leg input that
 * PayoutCalculator.calculatePayout reads. The no-argument constructor starts at PENDING with 0/0
 * odds. The Builder creates through that constructor and then overwrites both fields, so any field
 * left unset on the builder ends up null rather than keeping those defaults.
 */
package com.braredor.herald.utils;

public final class ConditionalOdds {

  private Outcome outcome;
  private Odds odds;

  public ConditionalOdds() {
    outcome = Outcome.PENDING;
    odds = new Odds(0, 0);
  }

  public ConditionalOdds(Outcome outcome, Odds odds) {
    this.outcome = outcome;
    this.odds = odds;
  }

  public Outcome getOutcome() {
    return outcome;
  }

  public void setOutcome(Outcome outcome) {
    this.outcome = outcome;
  }

  public Odds getOdds() {
    return odds;
  }

  public void setOdds(Odds odds) {
    this.odds = odds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private Outcome outcome;
    private Odds odds;

    public Builder withOutcome(Outcome o) {
      outcome = o;
      return this;
    }

    public Builder withOdds(Odds o) {
      odds = o;
      return this;
    }

    public ConditionalOdds build() {
      ConditionalOdds conditionalOdds = new ConditionalOdds();
      conditionalOdds.setOutcome(outcome);
      conditionalOdds.setOdds(odds);
      return conditionalOdds;
    }
  }
}
