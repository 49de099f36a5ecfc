/*
 * Records one ticket exchange by linking a TicketsExchangeRule with a Bank and a PointPool, plus
 * its own id for the WithID contract. The nested Builder stages the four values, and build() sets
 * them onto a new transaction. The rule, bank and pool objects are shared, not copied, so later
 * changes to them show through the transaction.
 */
package com.braredor.squire.app.model;

import com.braredor.model.WithID;

public class TicketsExchangeTransaction implements WithID {

    private Long id;
    /**
     * Held by reference only; the rule's point totals are not read or checked here.
     */
    private TicketsExchangeRule ticketsExchangeRule;
    private Bank bank;
    private PointPool pointPool;

    public static Builder builder() {
        return new Builder();
    }

    @Override public Long getId() {
        return id;
    }

    public TicketsExchangeRule getTicketsExchangeRule() {
        return ticketsExchangeRule;
    }

    public Bank getBank() {
        return bank;
    }

    public PointPool getPointPool() {
        return pointPool;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTicketsExchangeRule(final TicketsExchangeRule ticketsExchangeRule) {
        this.ticketsExchangeRule = ticketsExchangeRule;
    }

    public void setBank(final Bank bank) {
        this.bank = bank;
    }

    public void setPointPool(final PointPool pointPool) {
        this.pointPool = pointPool;
    }

    public static class Builder {
        private Long id;
        private TicketsExchangeRule ticketsExchangeRule;
        private Bank bank;
        private PointPool pointPool;

        /**
         * Private, so builders come only from builder().
         */
        private Builder() {
        }

        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withTicketsExchangeRule(final TicketsExchangeRule ticketsExchangeRule) {
            this.ticketsExchangeRule = ticketsExchangeRule;
            return this;
        }

        public Builder withBank(final Bank bank) {
            this.bank = bank;
            return this;
        }

        public Builder withPointPool(final PointPool pointPool) {
            this.pointPool = pointPool;
            return this;
        }

        /**
         * Each call yields a new transaction with the staged references; any reference left unset
         * is null.
         */
        public TicketsExchangeTransaction build() {
            final TicketsExchangeTransaction ticketsExchangeTransaction = new TicketsExchangeTransaction();
            ticketsExchangeTransaction.setId(id);
            ticketsExchangeTransaction.setTicketsExchangeRule(ticketsExchangeRule);
            ticketsExchangeTransaction.setBank(bank);
            ticketsExchangeTransaction.setPointPool(pointPool);
            return ticketsExchangeTransaction;
        }
    }
}
