/*
 * Units a bank balance can be held in, each with a fixed numeric ID; toString returns the
 * lower-cased name, e.g. "us_dollar".
 */
package com.braredor.model;

import com.braredor.exception.NotFoundException;

public enum BankUnitType implements WithID {

    TICKET(1L), US_DOLLAR(2L);

    private final long id;

    BankUnitType(long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * Scans values() for a matching ID; any ID other than 1 or 2 throws NotFoundException.
     */
    public static BankUnitType fromID(long id) {
        for (BankUnitType type : BankUnitType.values()) {
            if (type.getId() == id)
                return type;
        }

        throw new NotFoundException(
                "Unable to find BankUnitType for ID " + id);
    }

    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String toString() {
        return getName();
    }


}
