/*
 * Transaction categories, each bound to a fixed numeric ID, with a lookup from ID and a
 * lower-cased name used for display.
 */
package com.braredor.model;

import com.braredor.exception.NotFoundException;

public enum BankTransactionType implements WithID {

    CONTEST_PRIZE(1L), CONTEST_ENTRY_FEE(2L),
    MARKETPLACE_REDEMPTION(3L), EXCHANGE_TICKETS_TO_BRAREDOR_GLOBAL_POINTS(4L),
    PURCHASE_TICKETS(5L);

    private final long id;

    BankTransactionType(long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * Linear scan of values(); the Long from getId is unboxed for the == comparison, and an ID
     * with no constant, such as 6, throws NotFoundException.
     */
    public static BankTransactionType fromID(long id) {
        for (BankTransactionType type : BankTransactionType.values()) {
            if (type.getId() == id)
                return type;
        }

        throw new NotFoundException(
                "Unable to find BankTransactionType for ID " + id);
    }

    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String toString() {
        return getName();
    }


}
