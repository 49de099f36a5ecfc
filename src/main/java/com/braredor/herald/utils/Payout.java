/*
 * Mutable result of settling a bet: the net points won or lost and the combined odds behind them.
 * The Builder's constructor is private, so builder() is the only way to get one. build() goes
 * through the no-argument constructor and then overwrites both fields, so a builder that never
 * called withCombinedOdds yields null odds rather than the 0/0 default.
 */
package com.braredor.herald.utils;

public final class Payout {

  /**
   * Signed: after a loss PayoutCalculator stores minus the points risked here.
   */
  private long netPointsEarned;
  private Odds combinedOdds;

  public Payout() {
    netPointsEarned = 0L;
    combinedOdds = new Odds(0, 0);
  }

  public Payout(long pointsEarned, Odds combinedOdds) {
    this.netPointsEarned = pointsEarned;
    this.combinedOdds = combinedOdds;
  }

  public long getNetPointsEarned() {
    return netPointsEarned;
  }

  public void setNetPointsEarned(long netPointsEarned) {
    this.netPointsEarned = netPointsEarned;
  }

  public Odds getCombinedOdds() {
    return combinedOdds;
  }

  public void setCombinedOdds(Odds combinedOdds) {
    this.combinedOdds = combinedOdds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private long netPointsEarned;
    private Odds combinedOdds;

    private Builder() {}

    public Builder withNetPointsEarned(long p) {
      netPointsEarned = p;
      return this;
    }

    public Builder withCombinedOdds(Odds o) {
      combinedOdds = o;
      return this;
    }

    public Payout build() {
      Payout payout = new Payout();
      payout.setNetPointsEarned(netPointsEarned);
      payout.setCombinedOdds(combinedOdds);
      return payout;
    }
  }
}
