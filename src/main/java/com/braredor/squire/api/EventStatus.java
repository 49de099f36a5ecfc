/*
 * Maps the fixed set of event lifecycle states to the lowercase strings the API uses for them, and
 * back again.
 */
package com.braredor.squire.api;

public enum EventStatus {
    SCHEDULED("scheduled"),
    DELAYED("delayed"),
    CANCELED("canceled"),
    IN_PROGRESS("in progress"),
    FINISHED("finished");

    private final String apiName;

    private EventStatus(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return this.apiName;
    }

    /**
     * Matches exactly and case-sensitively over all values: "in progress" gives IN_PROGRESS, while
     * "In Progress", "in_progress" or null throw IllegalArgumentException.
     */
    public static EventStatus fromApiName(String apiName) {
        for (EventStatus status : EventStatus.values()) {
            if (status.apiName.equals(apiName)) {
                return status;
            }
        }
        throw new IllegalArgumentException("Could not find " + EventStatus.class.getName() + " for API name: " + apiName);
    }
}
