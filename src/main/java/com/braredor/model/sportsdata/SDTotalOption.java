package com.braredor.model.sportsdata;

import com.braredor.model.AbstractIdentifiable;

/**
 * A row of the sportsdata_total_options table: an id and a name.
 */
public class SDTotalOption extends AbstractIdentifiable {

    private final String name;

    public SDTotalOption(long id, String name) {
        this.setId(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }
}
