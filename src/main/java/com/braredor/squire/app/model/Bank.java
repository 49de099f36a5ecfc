/*
 * Holds one user's balance in one BankUnitType. It can be made three ways: the no-argument
 * constructor with setters, the constructor taking user, balance and unit type, or Builder.
 * Builder sets the id, balance and unit type but never the user, so a built Bank has a null user
 * until setUser is called.
 */
package com.braredor.squire.app.model;

import com.braredor.model.BankUnitType;
import com.braredor.model.WithID;
import java.math.BigDecimal;

/**
 * A user's balance in one unit type.
 */
public class Bank implements WithID {
    private Long id;
    /**
     * Being a BigDecimal, balances should be compared with compareTo, because equals treats 1.0
     * and 1.00 as different.
     */
    private BigDecimal balance;
    private User user;
    private BankUnitType unitType;

    public Bank() {
    }

    /**
     * Leaves id null until setId is called.
     */
    public Bank(User user, BigDecimal balance, BankUnitType unitType) {
        this.user = user;
        this.balance = balance;
        this.unitType = unitType;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public BankUnitType getUnitType() {
        return unitType;
    }

    public void setUnitType(BankUnitType unitType) {
        this.unitType = unitType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long id;
        private BigDecimal balance;
        private BankUnitType unitType;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withBalance(BigDecimal balance) {
            this.balance = balance;
            return this;
        }

        public Builder withUnitType(BankUnitType unitType) {
            this.unitType = unitType;
            return this;
        }

        /**
         * Each call makes a new Bank from the builder's current values.
         */
        public Bank build() {
            Bank bank = new Bank();
            bank.id = id;
            bank.balance = balance;
            bank.unitType = unitType;
            return bank;
        }
    }
}
