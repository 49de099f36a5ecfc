/*
 * Holds the ids of the sports events named in one request to publish several events at once.
 */
package com.braredor.squire.api.admin.joustgenerator.form;

import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 * POJO for publishing multiple sports events.
 */
public class AdminPublishMultipleSportsEvent {

    @NotNull
    private Set<Long> sportsEventIdsSet;

    public Set<Long> getSportsEventIdsSet() {
        return sportsEventIdsSet;
    }

    public void setSportsEventIdsSet(Set<Long> sportsEventIdsSet) {
        this.sportsEventIdsSet = sportsEventIdsSet;
    }
}
