/*
 * Maps each event status to the string stored in the database and the string used by the API, and
 * turns either string back into its constant by scanning all constants.
 */
package com.braredor.squire.app.model;

public enum EventStatus {
  SCHEDULED("scheduled", "scheduled"),
  DELAYED("delayed", "delayed"),
  CANCELED("canceled", "canceled"),
  IN_PROGRESS("in progress", "in progress"),
  FINISHED("finished", "finished");

  private final String databaseName;
  private final String apiName;

  EventStatus(String databaseName, String apiName) {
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
   * Matching is exact and case-sensitive, so "Scheduled" throws; null also throws
   * IllegalArgumentException, because equals is called on the candidate.
   */
  public static EventStatus fromDatabaseName(String databaseName) {
    for (EventStatus candidate : values()) {
      if (candidate.databaseName.equals(databaseName)) {
        return candidate;
      }
    }
    throw new IllegalArgumentException(
        "Could not find " + EventStatus.class.getName() + " for database name: " + databaseName);
  }

  /**
   * Same rule as fromDatabaseName; "in progress", with its space, gives IN_PROGRESS.
   */
  public static EventStatus fromApiName(String apiName) {
    for (EventStatus candidate : values()) {
      if (candidate.apiName.equals(apiName)) {
        return candidate;
      }
    }
    throw new IllegalArgumentException(
        "Could not find " + EventStatus.class.getName() + " for API name: " + apiName);
  }
}
