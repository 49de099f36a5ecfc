/*
 * Carries an admin edit of a contest's award settings and turns it into a Contest that holds only
 * the id, the prize details and the prize ranges. Fields are filled through the setters; toContest
 * assembles the prize details first, then adds one ranks-range entry per prize form in list order.
 */
package com.braredor.squire.api.admin.contest.form;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.model.ContestPrizeType;
import com.braredor.squire.api.admin.contest.prizes.ContestPrizeForm;
import com.braredor.squire.api.admin.contest.prizes.ValidContestPointPrizes;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestPrizeDetails;

import java.util.Collections;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/* Class to back the admin contest awards form in the Admin UI */
public class AdminModifyContestAwardsForm {

  /**
   * Required; it is the only contest field besides the prize settings that toContest sets.
   */
  @NotNull private Long id;
  @Valid @ValidContestPointPrizes private List<ContestPrizeForm> contestPrizes;
  /**
   * Unlike the add-contest form, these flags get no false default and are passed to the prize
   * details even when null.
   */
  private Boolean ignoreTies;
  private Boolean netWinningsAwardEnabled;
  /**
   * Each must be zero or more when given; the percentage is also capped at 100, for example 100
   * passes and 101 fails.
   */
  @Min(0) private Integer prizeGuaranty;
  @Min(0) private Integer prizeOverlay;
  @Min(0) @Max(100) private Integer braredorPercentage;
  private Long contestPrizeTypeId;

  public Contest toContest() {
    ContestPrizeDetails prizeDetails =
        new ContestPrizeDetails()
            .withIgnoreTies(ignoreTies)
            .withNetWinningsEnabled(netWinningsAwardEnabled)
            .withPrizeGuaranty(Optional.fromNullable(prizeGuaranty))
            .withPrizeOverlay(Optional.fromNullable(prizeOverlay))
            .withBraredorPercentage(Optional.fromNullable(braredorPercentage))
            .withContestPrizeType(ContestPrizeType.fromNullable(contestPrizeTypeId));

    // Only the id and the prize details are set; other contest fields keep whatever a new Contest
    // holds.
    Contest contest =
        new Contest()
            .withId(id)
            .withContestPrizeDetails(prizeDetails);

    // A null prize list is treated as empty, so the contest then gets prize details but no ranks
    // ranges.
    for (ContestPrizeForm contestPrizesEntry : MoreObjects.firstNonNull(contestPrizes, Collections.<ContestPrizeForm>emptyList()))
      contest.addContestPrizesEntry(contestPrizesEntry.toRanksRangeToPrize());

    return contest;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setContestPrizes(List<ContestPrizeForm> contestPrizes) {
    this.contestPrizes = contestPrizes;
  }

  public void setIgnoreTies(Boolean ignoreTies) {
    this.ignoreTies = ignoreTies;
  }

  public void setNetWinningsAwardEnabled(Boolean netWinningsAwardEnabled) {
    this.netWinningsAwardEnabled = netWinningsAwardEnabled;
  }

  public void setPrizeGuaranty(Integer prizeGuaranty) {
    this.prizeGuaranty = prizeGuaranty;
  }

  public void setPrizeOverlay(Integer prizeOverlay) {
    this.prizeOverlay = prizeOverlay;
  }

  public void setBraredorPercentage(Integer braredorPercentage) {
    this.braredorPercentage = braredorPercentage;
  }

  public void setContestPrizeTypeId(Long contestPrizeTypeId) {
    this.contestPrizeTypeId = contestPrizeTypeId;
  }
}
