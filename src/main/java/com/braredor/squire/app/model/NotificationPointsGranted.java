/*
 * Holds the details of a points-grant notification: the grant id, a reload percentage, and the
 * contest's name, URL name and image URL. Each with-method sets one value through its setter on
 * this same object and returns it for chaining, and withId uses the inherited setId instead. All
 * fields are object types, so any value never set stays null.
 */
package com.braredor.squire.app.model;

public class NotificationPointsGranted extends Notification {
  private Long        pointGrantId;
  /**
   * Stored exactly as given; nothing here rounds it or checks its range.
   */
  private Double      reloadPercentage;
  private String      contestName;
  private String      contestUrlName;
  private String      imageUrl;

  /**
   * Returns this object typed as NotificationPointsGranted, so the chain can go on into the
   * with-methods declared here.
   */
  public NotificationPointsGranted
        withId(Long id) {
    super.setId(id);
    return this;
  }

  public NotificationPointsGranted
        withPointGrantId(Long pointGrantId) {
    this.setPointGrantId(pointGrantId);
    return this;
  }

  public NotificationPointsGranted
        withReloadPercentage(Double reloadPercentage) {
    this.setReloadPercentage(reloadPercentage);
    return this;
  }

  public NotificationPointsGranted
        withContestName(String contestName) {
    this.setContestName(contestName);
    return this;
  }

  public NotificationPointsGranted
        withContestUrlName(String contestUrlName) {
    this.setContestUrlName(contestUrlName);
    return this;
  }

  public NotificationPointsGranted
        withImageUrl(String imageUrl) {
    this.setImageUrl(imageUrl);
    return this;
  }

  public Long getPointGrantId() {
    return this.pointGrantId;
  }

  public Double getReloadPercentage() {
    return this.reloadPercentage;
  }

  public String getContestName() {
    return this.contestName;
  }

  public String getContestUrlName() {
    return this.contestUrlName;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public void setPointGrantId(Long pointGrantId) {
    this.pointGrantId = pointGrantId;
  }

  public void setReloadPercentage(Double reloadPercentage) {
    this.reloadPercentage = reloadPercentage;
  }

  public void setContestName(String contestName) {
    this.contestName = contestName;
  }

  public void setContestUrlName(String contestUrlName) {
    this.contestUrlName = contestUrlName;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
