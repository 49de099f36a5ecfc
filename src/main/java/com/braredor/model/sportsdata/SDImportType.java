/*
 * Defines four import kinds, each a shared instance with a numeric id and a lowercase name, and
 * maps a stored id back to its instance. fromId scans the values list in order and throws
 * NotFoundException when nothing matches, while toString gives the name, so PICKEM prints as
 * "pickem".
 */
package com.braredor.model.sportsdata;

import com.google.common.collect.Lists;
import com.braredor.exception.NotFoundException;
import com.braredor.model.AbstractIdentifiable;

import java.util.List;

public class SDImportType extends AbstractIdentifiable{
    public static SDImportType SPREAD = new SDImportType(1, "spread");
    public static SDImportType MONEYLINE = new SDImportType(2, "moneyline");
    public static SDImportType TOTAL = new SDImportType(3, "total");
    public static SDImportType PICKEM = new SDImportType(4, "pickem");

    public static List<SDImportType> values = Lists.newArrayList(
            SPREAD,
            MONEYLINE,
            TOTAL,
            PICKEM
    );

    public SDImportType(long id, String name) {
        this.setId(id);
        this.name = name;
    }

    private final String name;

    public static SDImportType fromId(Long id) {
        for (SDImportType it : values) {
            // Example: fromId(3L) matches TOTAL; a null id never equals a stored id, so it falls
            // through to the exception.
            if (it.getId().getNonNull().equals(id)) {
                return it;
            }
        }
        throw new NotFoundException("Unable to find import type for ID " + id);
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getName() {
        return name;
    }
}
