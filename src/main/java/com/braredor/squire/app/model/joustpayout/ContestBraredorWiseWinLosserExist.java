/*
 * Holds both flags in a mutable bean that is filled through setters or through builder(), whose
 * build() copies the Builder's two flags into a new instance.
 */
package com.braredor.squire.app.model.joustpayout;

/**
 * Two flags for one contest braredor: whether any winner exists and whether any loser exists.
 */
public class ContestBraredorWiseWinLosserExist {

    /**
     * Primitive booleans have no unknown state, so false means either that none exists or that the
     * flag was never set; builder().build() reports neither a winner nor a loser.
     */
    private boolean winnerExist;
    private boolean losserExist;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isWinnerExist() {
        return winnerExist;
    }

    public boolean isLosserExist() {
        return losserExist;
    }

    public void setWinnerExist(boolean winnerExist) {
        this.winnerExist = winnerExist;
    }

    public void setLosserExist(boolean losserExist) {
        this.losserExist = losserExist;
    }

    public static class Builder {

        private Builder() {
        }

        private boolean winnerExist;
        private boolean losserExist;


        public Builder withWinnerExist(boolean winnerExist) {
            this.winnerExist = winnerExist;
            return this;
        }

        public Builder withLosserExist(boolean losserExist) {
            this.losserExist = losserExist;
            return this;
        }

        /**
         * Each call makes a new object, so later with calls do not change objects already built.
         */
        public ContestBraredorWiseWinLosserExist build() {

            ContestBraredorWiseWinLosserExist winrLossrExist = new ContestBraredorWiseWinLosserExist();

            winrLossrExist.setWinnerExist(winnerExist);
            winrLossrExist.setLosserExist(losserExist);

            return winrLossrExist;
        }
    }
}
