/*
 * Maps each contest request status to a database name and an API name, and looks constants up by
 * either one. Both lookups scan values() in declaration order and throw IllegalArgumentException
 * when nothing matches.
 */
package com.braredor.squire.app.model;

public enum ContestRequestStatus {
    
    /**
     * PENDING is the only constant whose API name differs from its database name, and only in
     * case.
     */
    PENDING("Pending", "pending"),
    ACCEPTED("Accepted", "Accepted"),
    DECLINED("Declined", "Declined"),
    REMOVED("Removed", "Removed"),
    READMITTED("Readmitted", "Readmitted");
    
    private final String databaseName;
    private final String apiName;
    
    private ContestRequestStatus(final String databaseName, final String apiName) {
        this.databaseName = databaseName;
        this.apiName = apiName;
    }
    
    public String getDatabaseName() {
        return databaseName;
    }
    
    public String getApiName() {
        return apiName;
    }

    /**
     * Matching uses String.equals, so it is case-sensitive: fromDatabaseName("pending") throws,
     * while fromApiName("pending") returns PENDING. A null argument matches nothing and throws.
     */
    public static ContestRequestStatus fromDatabaseName(final String databaseName) {
        for (ContestRequestStatus element : values()) {
            if (element.databaseName.equals(databaseName)) {
                return element;
            }
        }
        throw new IllegalArgumentException("Could not find "
                + ContestRequestStatus.class.getName()
                + " for database name: " + databaseName);

    }
    
    public static ContestRequestStatus fromApiName(final String apiName) {
        for (ContestRequestStatus element : values()) {
            if (element.apiName.equals(apiName)) {
                return element;
            }
        }
        throw new IllegalArgumentException("Could not find "
                + ContestRequestStatus.class.getName()
                + " for API name: " + apiName);

    }
    
    /**
     * Returns the same text as getDatabaseName for each of the five constants. The element must be
     * non-null, and the final throw is reached only by a constant that has no branch here.
     */
    public static String getElementToStrName(ContestRequestStatus element) {
        if (element.equals(PENDING)) {
            return "Pending";
        } else if (element.equals(ACCEPTED)) {
            return "Accepted";
        } else if (element.equals(DECLINED)) {
            return "Declined";
        } else if (element.equals(REMOVED)) {
            return "Removed";
        } else if (element.equals(READMITTED)) {
            return "Readmitted";
        }
        throw new RuntimeException("Unhandled value for "
                + PayoutType.class.getName());
    }
}
