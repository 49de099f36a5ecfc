/*
 * Deprecated pair of counts for viewed and not-viewed notifications; both are plain ints and start
 * at zero.
 */
package com.braredor.squire.app.model;

@Deprecated
public class NotificationsCount {
  private int viewed;
  private int notViewed;

  public int getViewed() {
    return viewed;
  }

  public void setViewed(int viewed) {
    this.viewed = viewed;
  }

  public int getNotViewed() {
    return notViewed;
  }

  public void setNotViewed(int notViewed) {
    this.notViewed = notViewed;
  }
}
