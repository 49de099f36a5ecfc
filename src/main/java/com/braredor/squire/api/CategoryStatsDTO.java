/*
 * Holds per-category statistics copied from a Category model: the joined contest count, best rank,
 * total points and winning ratio. Each value is unwrapped through KnowableUtil, and the ratio is
 * normalized to three decimal places as it is set.
 */
package com.braredor.squire.api;

import com.braredor.model.Category;
import com.braredor.util.KnowableUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CategoryStatsDTO {
  public Integer joinedContestCount;
  public Long bestContestRank;
  public BigDecimal totalPointsEarned;
  public BigDecimal winningRatio;

  public CategoryStatsDTO(Category model) {
    this.setJoinedContestCount(KnowableUtil.unwrapSafe(model.getJoinedContestCount()));
    this.setBestContestRank(KnowableUtil.unwrapSafe(model.getBestContestRank()));
    this.setTotalPointsEarned(KnowableUtil.unwrapSafe(model.getTotalPointsEarned()));
    this.setWinningRatio(KnowableUtil.unwrapSafe(model.getWinningRatio()));
  }

  /**
   * Sets the winning ratio with its scale set to 3, rounding half up.
   */
  public void setWinningRatio(BigDecimal winningRatio) {
    // Rounding happens in the setter, so both the model constructor and direct callers get it. For
    // example, 0.6666 becomes 0.667 and 0.5 becomes 0.500. A null ratio stays null instead of
    // throwing.
    this.winningRatio = (winningRatio != null) ? winningRatio.setScale(3, RoundingMode.HALF_UP) : null;
  }

  public CategoryStatsDTO() {}

  public Integer getJoinedContestCount() {
    return joinedContestCount;
  }

  public Long getBestContestRank() {
    return bestContestRank;
  }

  public BigDecimal getTotalPointsEarned() {
    return totalPointsEarned;
  }

  public BigDecimal getWinningRatio() {
    return winningRatio;
  }

  public void setJoinedContestCount(Integer joinedContestCount) {
    this.joinedContestCount = joinedContestCount;
  }

  public void setBestContestRank(Long bestContestRank) {
    this.bestContestRank = bestContestRank;
  }

  public void setTotalPointsEarned(BigDecimal totalPointsEarned) {
    this.totalPointsEarned = totalPointsEarned;
  }

}
