/*
 * Balance of one unit type held for a user, kept in Knowable fields; the no-argument constructor
 * leaves every field unknown, while the full constructor marks all of them known.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Getter
@NoArgsConstructor
public class Bank extends AbstractIdentifiable {

    //The user whose funds are in this bank.
    private Knowable<User> user = Knowable.unknown();
    private Knowable<BigDecimal> balance = Knowable.unknown();
    private Knowable<BankUnitType> unitType = Knowable.unknown();

    public Bank(User user, BigDecimal balance, BankUnitType unitType) {
        // The cast picks the Long overload of setId, since a bare null would also match the
        // Knowable overload.
        setId((Long) null);
        setUser(user);
        setBalance(balance);
        setUnitType(unitType);
    }

    /**
     * Reads the current balance through getNonNull, so a balance must be set first; BigDecimal is
     * immutable, so the sum is stored as a new value, e.g. 10.50 plus 2.25 stores and returns
     * 12.75.
     */
    public BigDecimal addToBalance(BigDecimal amount) {
        setBalance(this.getBalance().getNonNull().add(amount));
        return this.getBalance().getNonNull();
    }

    public void setUser(Knowable<User> user) {
        this.user = user;
    }

    public void setUser(User user) {
        setUser(Knowable.known(user));
    }

    public void setBalance(Knowable<BigDecimal> balance) {
        this.balance = balance;
    }

    public void setBalance(BigDecimal balance) {
        setBalance(Knowable.known(balance));
    }

    public void setUnitType(Knowable<BankUnitType> unitType) {
        this.unitType = unitType;
    }

    public void setUnitType(BankUnitType unitType) {
        setUnitType(Knowable.known(unitType));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Bank: ").append("User ID ")
                .append(KnowableUtil.unwrapKnowableIdSafe(user));
        return builder.toString();
    }
}
