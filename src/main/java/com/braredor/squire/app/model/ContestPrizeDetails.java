/*
 * Holds a contest's prize options: two Boolean switches, optional guaranty, overlay and braredor
 * percentage amounts, and an optional ContestPrizeType. There is no separate builder; each with
 * method calls the matching setter on this object and returns it, so calls chain on one mutable
 * instance.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.model.ContestPrizeType;

public class ContestPrizeDetails {

    /**
     * Boxed Booleans, so each switch is null when never set, and callers that unbox them must
     * expect that.
     */
    private Boolean netWinningsEnabled;
    private Boolean ignoreTies;
    /**
     * The Optional fields are null until set, not Optional.absent(), so their getters can return
     * null.
     */
    private Optional<Integer> prizeGuaranty;
    private Optional<Integer> prizeOverlay;
    private Optional<Integer> braredorPercentage;
    private Optional<ContestPrizeType> contestPrizeType;

    /**
     * Mutates and returns this rather than a copy, so a shared instance changes for everyone
     * holding it.
     */
    public ContestPrizeDetails withNetWinningsEnabled(
            Boolean netWinningsEnabled) {
        this.setNetWinningsEnabled(netWinningsEnabled);
        return this;
    }

    public ContestPrizeDetails withIgnoreTies(Boolean ignoreTies) {
        this.setIgnoreTies(ignoreTies);
        return this;
    }

    public ContestPrizeDetails withPrizeGuaranty(
            Optional<Integer> prizeGuaranty) {
        this.setPrizeGuaranty(prizeGuaranty);
        return this;
    }

    public ContestPrizeDetails withPrizeOverlay(Optional<Integer> prizeOverlay) {
        this.setPrizeOverlay(prizeOverlay);
        return this;
    }

    public ContestPrizeDetails withBraredorPercentage(
            Optional<Integer> braredorPercentage) {
        this.setBraredorPercentage(braredorPercentage);
        return this;
    }

    public ContestPrizeDetails withContestPrizeType(Optional<ContestPrizeType> contestPrizeType) {
        this.setContestPrizeType(contestPrizeType);
        return this;
    }

    public Boolean getNetWinningsEnabled() {
        return netWinningsEnabled;
    }

    public Boolean getIgnoreTies() {
        return ignoreTies;
    }

    public Optional<Integer> getPrizeGuaranty() {
        return prizeGuaranty;
    }

    public Optional<Integer> getPrizeOverlay() {
        return prizeOverlay;
    }

    public Optional<Integer> getBraredorPercentage() {
        return braredorPercentage;
    }

    /**
     * Returns the stored Optional as it is, which is null when neither withContestPrizeType nor
     * setContestPrizeType was called.
     */
    public Optional<ContestPrizeType> getContestPrizeType() {
        return contestPrizeType;
    }

    public void setNetWinningsEnabled(Boolean netWinningsEnabled) {
        this.netWinningsEnabled = netWinningsEnabled;
    }

    public void setIgnoreTies(Boolean ignoreTies) {
        this.ignoreTies = ignoreTies;
    }

    public void setPrizeGuaranty(Optional<Integer> prizeGuaranty) {
        this.prizeGuaranty = prizeGuaranty;
    }

    public void setPrizeOverlay(Optional<Integer> prizeOverlay) {
        this.prizeOverlay = prizeOverlay;
    }

    public void setBraredorPercentage(Optional<Integer> braredorPercentage) {
        this.braredorPercentage = braredorPercentage;
    }

    public void setContestPrizeType(Optional<ContestPrizeType> contestPrizeType) {
        this.contestPrizeType = contestPrizeType;
    }

}
