/*
 * Records that a user was followed, with the follower user and counts of wins and losses. The
 * with-methods set a value on this object and return it. The id and the viewed time go through
 * inherited setters, and the viewed time is a Joda DateTime.
 */
package com.braredor.squire.app.model;

import org.joda.time.DateTime;

public class NotificationUserFollowed extends Notification {
  private User followerUser;
  private Long wins;
  private Long losses;

  public NotificationUserFollowed
  withId(Long id) {
    this.setId(id);
    return this;
  }

  public NotificationUserFollowed withViewed(DateTime viewed) {
    setViewed(viewed);
    return this;
  }

  public User getFollowerUser() {
    return followerUser;
  }

  public NotificationUserFollowed
  withFollowerUser(User followerUser) {
    this.followerUser = followerUser;
    return this;
  }

  public Long getWins() {
    return wins;
  }

  public NotificationUserFollowed withWins(Long wins) {
    this.wins = wins;
    return this;
  }

  public Long getLosses() {
    return losses;
  }

  public NotificationUserFollowed withLosses(Long losses) {
    this.losses = losses;
    return this;
  }

}
