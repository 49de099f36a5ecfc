/*
 * Event states with fixed ids 1 to 5. getName and toString both give lowercase words, for example
 * IN_PROGRESS gives "in progress".
 */
package com.braredor.model;

public enum EventStatus {

    SCHEDULED(1l),
    DELAYED(2l),
    CANCELED(3l),
    IN_PROGRESS(4l),
    FINISHED(5l);

    private final long id;

    EventStatus(long id) {
        this.id = id;
    }

    public String getName() {
        return name().replace('_', ' ').toLowerCase();
    }

    public String toString() {
        return getName();
    }

    public long getId() {
        return id;
    }
}
