/*
 * JPA entity that stores one row of email settings per user, keyed by the user id. It holds the
 * daily and immediate resolution flags and the follow flag, plus the time each immediate flag was
 * last saved as enabled. It has no columns for the contest flags of the settings object. Creation
 * and update timestamps are maintained by the entity itself.
 */
package com.braredor.notification.email.settings;

import com.braredor.jpa.util.HibernateUtils;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="email_notification_settings")
public class EmailNotificationSettingsEntity {

  @Id
  @Column(name="user_id")
  private Long userId;

  /**
   * Boolean wrappers let a column be null; callers that unbox these values must expect that.
   */
  @Column(name="daily_resolution_enabled")
  private Boolean dailyResolutionEnabled;

  @Column(name="immediate_resolution_enabled")
  private Boolean immediateResolutionEnabled;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="immediate_resolution_enable_time")
  private Date immediateResolutionEnableTime;

  @Column(name="immediate_follow_enabled")
  private Boolean immediateFollowEnabled;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="immediate_follow_enable_time")
  private Date immediateFollowEnableTime;

  /**
   * Set when the object is built; there is no setter, so the value comes only from construction or
   * from loading.
   */
  @Column(name="create_time")
  @Temporal(TemporalType.TIMESTAMP)
  protected Date created = HibernateUtils.currentDateTime();

  @Column(name="update_time")
  @Temporal(TemporalType.TIMESTAMP)
  protected Date updated = created;

  /**
   * JPA calls this before an update is flushed, so every stored change refreshes update_time;
   * inserts keep the constructor value.
   */
  @PreUpdate
  private void preUpdateSetUpdateTime() {
    updated = HibernateUtils.currentDateTime();
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public Boolean getDailyResolutionEnabled() {
    return dailyResolutionEnabled;
  }

  public void setDailyResolutionEnabled(Boolean dailyResolutionEnabled) {
    this.dailyResolutionEnabled = dailyResolutionEnabled;
  }

  public Boolean getImmediateResolutionEnabled() {
    return immediateResolutionEnabled;
  }

  public void setImmediateResolutionEnabled(Boolean immediateResolutionEnabled) {
    this.immediateResolutionEnabled = immediateResolutionEnabled;
  }

  public Date getImmediateResolutionEnableTime() {
    return immediateResolutionEnableTime;
  }

  public void setImmediateResolutionEnableTime(Date immediateResolutionEnableTime) {
    this.immediateResolutionEnableTime = immediateResolutionEnableTime;
  }

  public Boolean getImmediateFollowEnabled() {
    return immediateFollowEnabled;
  }

  public void setImmediateFollowEnabled(Boolean immediateFollowEnabled) {
    this.immediateFollowEnabled = immediateFollowEnabled;
  }

  public Date getImmediateFollowEnableTime() {
    return immediateFollowEnableTime;
  }

  public void setImmediateFollowEnableTime(Date immediateFollowEnableTime) {
    this.immediateFollowEnableTime = immediateFollowEnableTime;
  }
}
