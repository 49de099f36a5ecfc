/*
 * Records one bank transaction: its id, the bank, the transaction type, a BigDecimal amount,
 * free-text notes and the related contest, set through Lombok setters or the Builder.
 */
package com.braredor.squire.app.model;

import com.braredor.model.BankTransactionType;
import com.braredor.model.WithID;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Setter
@Getter
public class BankTransaction implements WithID {
    private Long id;
    private Bank bank;
    private BankTransactionType txntype;
    private BigDecimal amount;
    private String notes;
    private Contest contest;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This builder has no private constructor, so callers may create it with new
     * BankTransaction.Builder() as well as through builder().
     */
    public static class Builder {
        private Long id;
        private Bank bank;
        private BankTransactionType txntype;
        private BigDecimal amount;
        private String notes;
        private Contest contest;

        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withBank(final Bank bank) {
            this.bank = bank;
            return this;
        }

        public Builder withTxntype(final BankTransactionType txntype) {
            this.txntype = txntype;
            return this;
        }

        public Builder withAmount(final BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Builder withNotes(final String notes) {
            this.notes = notes;
            return this;
        }

        public Builder withContest(final Contest contest) {
            this.contest = contest;
            return this;
        }

        /**
         * Fields not given to the builder stay null, including amount and type, so code reading
         * the result must not assume they are present. The amount is stored as given, with no
         * rounding or scale change.
         */
        public BankTransaction build() {
            final BankTransaction bankTrns = new BankTransaction();
            bankTrns.setId(id);
            bankTrns.setBank(bank);
            bankTrns.setTxntype(txntype);
            bankTrns.setAmount(amount);
            bankTrns.setNotes(notes);
            bankTrns.setContest(contest);

            return bankTrns;
        }
    }
}
