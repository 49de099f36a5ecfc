/*
 * Holds one rule for exchanging tickets: counts, point values, a bonus percentage, a multiplier, a
 * description and an active flag. All of these are boxed values that stay null until set. A rule
 * comes either from the no-argument constructor plus setters, or from the nested Builder. The
 * Builder's build() copies every staged value onto a new object through those same setters.
 * Nothing here computes or checks totalBonusPoints or totalPoints against the other numbers; each
 * is stored exactly as given.
 */
package com.braredor.squire.app.model;

import com.braredor.model.WithID;

public class TicketsExchangeRule implements WithID {

    /**
     * Identifier exposed through the WithID contract by getId; it stays null until assigned by
     * setId or the builder.
     */
    private Long id;
    private Long noOfTickets;
    private Long exchangePoints;
    private Long bonusPercentage;
    private Long totalBonusPoints;
    private Long totalPoints;
    private Integer multiplier;
    private String description;
    /**
     * Boxed, so it can be null. Unboxing getIsActive() in a condition throws NullPointerException
     * when the flag was never set.
     */
    private Boolean isActive;

    public static Builder builder() {
        return new Builder();
    }

    @Override public Long getId() {
        return id;
    }

    public Long getNoOfTickets() {
        return noOfTickets;
    }

    public Long getExchangePoints() {
        return exchangePoints;
    }

    public Long getBonusPercentage() {
        return bonusPercentage;
    }

    public Long getTotalBonusPoints() {
        return totalBonusPoints;
    }

    public Long getTotalPoints() {
        return totalPoints;
    }

    public Integer getMultiplier() {
        return multiplier;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setNoOfTickets(final Long noOfTickets) {
        this.noOfTickets = noOfTickets;
    }

    public void setExchangePoints(final Long exchangePoints) {
        this.exchangePoints = exchangePoints;
    }

    public void setBonusPercentage(final Long bonusPercentage) {
        this.bonusPercentage = bonusPercentage;
    }

    public void setTotalBonusPoints(final Long totalBonusPoints) {
        this.totalBonusPoints = totalBonusPoints;
    }

    public void setTotalPoints(final Long totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setMultiplier(final Integer multiplier) {
        this.multiplier = multiplier;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Mutable staging object. Each with* call overwrites one slot and returns the same builder, so
     * calls can be chained in any order, and a later call for the same slot replaces an earlier
     * one.
     */
    public static class Builder {
        private Long id;
        private Long noOfTickets;
        private Long exchangePoints;
        private Long bonusPercentage;
        private Long totalBonusPoints;
        private Long totalPoints;
        private Integer multiplier;
        private String description;
        private Boolean isActive;

        /**
         * Private, so builder() is the only way to obtain a builder.
         */
        private Builder() {
        }

        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withNoOfTickets(final Long noOfTickets) {
            this.noOfTickets = noOfTickets;
            return this;
        }

        public Builder withExchangePoints(final Long exchangePoints) {
            this.exchangePoints = exchangePoints;
            return this;
        }

        public Builder withBonusPercentage(final Long bonusPercentage) {
            this.bonusPercentage = bonusPercentage;
            return this;
        }

        public Builder withTotalBonusPoints(final Long totalBonusPoints) {
            this.totalBonusPoints = totalBonusPoints;
            return this;
        }

        public Builder withTotalPoints(final Long totalPoints) {
            this.totalPoints = totalPoints;
            return this;
        }

        public Builder withMultiplier(final Integer multiplier) {
            this.multiplier = multiplier;
            return this;
        }

        public Builder withDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder withIsActive(final Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        /**
         * Creates a fresh rule on every call, so one builder can produce several independent
         * rules; any slot never set arrives as null. The rule receives the same value references
         * the builder holds, and since Long, Integer, String and Boolean are immutable, later
         * builder calls cannot alter a rule already built.
         */
        public TicketsExchangeRule build() {
            final TicketsExchangeRule exchangeRule = new TicketsExchangeRule();
            exchangeRule.setId(id);
            exchangeRule.setNoOfTickets(noOfTickets);
            exchangeRule.setExchangePoints(exchangePoints);
            exchangeRule.setBonusPercentage(bonusPercentage);
            exchangeRule.setTotalBonusPoints(totalBonusPoints);
            exchangeRule.setTotalPoints(totalPoints);
            exchangeRule.setMultiplier(multiplier);
            exchangeRule.setDescription(description);
            exchangeRule.setIsActive(isActive);
            return exchangeRule;
        }
    }
}
