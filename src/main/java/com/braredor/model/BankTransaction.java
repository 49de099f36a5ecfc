/*
 * Single movement of an amount against a bank, tagged with a transaction type, optional notes and,
 * where relevant, a contest. Lombok supplies getters only. Each field has a Knowable setter that
 * assigns its argument as given and a plain setter that wraps its argument as known first.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;
import lombok.Getter;

import java.math.BigDecimal;

@Getter
public class BankTransaction extends AbstractIdentifiable {

    /**
     * All fields start unknown, so a field that was never set stays distinguishable from one that
     * was.
     */
    private Knowable<Bank> bank = Knowable.unknown();
    private Knowable<BankTransactionType> type = Knowable.unknown();
    private Knowable<BigDecimal> amount = Knowable.unknown();
    private Knowable<String> notes = Knowable.unknown();

    //Include a contest if the transaction relates to a contest entry fee (purchase), prize (purchase), etc.
    private Knowable<Contest> contest = Knowable.unknown();

    public void setBank(Knowable<Bank> bank) {
        this.bank = bank;
    }

    public void setType(Knowable<BankTransactionType> type) {
        this.type = type;
    }

    public void setAmount(Knowable<BigDecimal> amount) {
        this.amount = amount;
    }

    public void setNotes(Knowable<String> notes) {
        this.notes = notes;
    }

    public void setContest(Knowable<Contest> contest) {
        this.contest = contest;
    }

    public void setBank(Bank bank) {
        setBank(Knowable.known(bank));
    }

    public void setType(BankTransactionType type) {
        setType(Knowable.known(type));
    }

    public void setAmount(BigDecimal amount) {
        setAmount(Knowable.known(amount));
    }

    public void setNotes(String notes) {
        setNotes(Knowable.known(notes));
    }

    /**
     * Include a contest if the transaction relates to a contest entry fee
     * (purchase), prize (purchase), etc.
     */
    public void setContest(Contest contest) {
        setContest(Knowable.known(contest));
    }

    @Override
    public String toString() {
        // Bank and contest print as their IDs, and amount and notes are unwrapped, but type is
        // appended as the Knowable itself, so its text comes from Knowable's toString; notes is
        // the only field given an explicit fallback.
        return "BankTransaction{" +
                "bank=" + KnowableUtil.unwrapKnowableId(bank) +
                ", type=" + type +
                ", amount=" + KnowableUtil.unwrap(amount) +
                ", notes=" + KnowableUtil.unwrap(notes, "") +
                ", contest=" + KnowableUtil.unwrapKnowableId(contest) +
                '}';
    }
}
