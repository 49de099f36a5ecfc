/*
 * Holds the details of a contest request notification: the request id, the contest name and URL
 * name, the requester's first and last name, a status string, an image URL, a pre-added flag and a
 * creation time. There is no separate builder. Each with-method calls the matching setter on this
 * same object and returns it, so a chain such as withId(5L).withContestName(name) changes one
 * instance. The id and the email-sent flag have no fields here and go through setters inherited
 * from Notification.
 */
package com.braredor.squire.app.model;

import java.sql.Timestamp;

public class NotificationContestRequest extends Notification {
  private Long           contestRequestId;
  private String         contestName;
  private String         firstName;
  private String         lastName;
  private String         status;
  private String         imageUrl;
  private String         contestUrlName;
  /**
   * This is a primitive, so it reads false until withIsPreAdded or setPreAdded changes it. Every
   * other field here starts as null.
   */
  private boolean        isPreAdded;
  private Timestamp      createdTime;

  public NotificationContestRequest
        withId(Long id) {
    super.setId(id);
    return this;
  }

  public NotificationContestRequest
        withContestRequestId(Long id) {
    this.setContestRequestId(id);
    return this;
  }

  public NotificationContestRequest
        withContestName(String contestName) {
    this.setContestName(contestName);
    return this;
  }

  public NotificationContestRequest
        withFirstName(String firstName) {
    this.setFirstName(firstName);
    return this;
  }

  public NotificationContestRequest
        withLastName(String lastName) {
    this.setLastName(lastName);
    return this;
  }

  public NotificationContestRequest
        withStatus(String status) {
    this.setStatus(status);
    return this;
  }

  public NotificationContestRequest
        withContestUrlName(String contestUrlName) {
    this.setContestUrlName(contestUrlName);
    return this;
  }

  /**
   * No field of this class holds this value; it goes straight to the inherited
   * setEmailNotificationSent.
   */
  public NotificationContestRequest
        withEmailNotificationSent(Boolean emailNotificationSent) {
    this.setEmailNotificationSent(emailNotificationSent);
    return this;
  }

  public NotificationContestRequest
        withCreatedTime(java.sql.Timestamp timestamp) {
    this.setCreatedTime(timestamp);
    return this;
  }

  /**
   * Despite the shorter name, this fills imageUrl, which getImageUrl reads back.
   */
  public NotificationContestRequest
        withImage(String imageUrl) {
    this.setImageUrl(imageUrl);
    return this;
  }
  public NotificationContestRequest
        withIsPreAdded(boolean isPreAdded) {
    this.setPreAdded(isPreAdded);
    return this;
  }

  public Long getContestRequestId() {
    return this.contestRequestId;
  }

  public String getContestName() {
    return this.contestName;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public String getLastName() {
    return this.lastName;
  }

  public String getStatus() {
    return this.status;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public String getContestUrlName() {
    return this.contestUrlName;
  }

  /**
   * isPreAdded and setPreAdded follow bean naming for a boolean property called preAdded.
   */
  public boolean isPreAdded() {
    return this.isPreAdded;
  }
  public Timestamp getCreatedTime() {
    return this.createdTime;
  }

  public void setContestRequestId(Long contestRequestId) {
    this.contestRequestId = contestRequestId;
  }

  public void setContestName(String contestName) {
    this.contestName = contestName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setContestUrlName(String contestUrlName) {
    this.contestUrlName = contestUrlName;
  }

  public void setPreAdded(boolean isPreAdded) {
    this.isPreAdded = isPreAdded;
  }
  public void setCreatedTime(Timestamp createdTime) {
    this.createdTime = createdTime;
  }


}
