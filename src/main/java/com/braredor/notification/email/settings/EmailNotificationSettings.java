/*
 * Plain settings object for a user's email notification choices, with one flag for each kind of
 * mail. A settings object made with new has every flag false; defaults() gives the starting preset
 * instead.
 */
package com.braredor.notification.email.settings;

public class EmailNotificationSettings {

  private boolean dailyResolutionEnabled;

  private boolean immediateResolutionEnabled;

  private boolean immediateFollowEnabled;

  private boolean immediateContestRequestEnabled;

  private boolean immediateContestCreatorEnabled;

  public boolean isDailyResolutionEnabled() {
    return dailyResolutionEnabled;
  }

  public void setDailyResolutionEnabled(boolean dailyResolutionEnabled) {
    this.dailyResolutionEnabled = dailyResolutionEnabled;
  }

  public boolean isImmediateResolutionEnabled() {
    return immediateResolutionEnabled;
  }

  public void setImmediateResolutionEnabled(boolean immediateResolutionEnabled) {
    this.immediateResolutionEnabled = immediateResolutionEnabled;
  }

  public boolean isImmediateFollowEnabled() {
    return immediateFollowEnabled;
  }

  public void setImmediateFollowEnabled(boolean immediateFollowEnabled) {
    this.immediateFollowEnabled = immediateFollowEnabled;
  }

  public boolean isImmediateContestRequestEnabled() {
    return immediateContestRequestEnabled;
  }

  public void setImmediateContestRequestEnabled(boolean immediateContestRequestEnabled) {
    this.immediateContestRequestEnabled = immediateContestRequestEnabled;
  }

  public boolean isImmediateContestCreatorEnabled() {
    return immediateContestCreatorEnabled;
  }

  public void setImmediateContestCreatorEnabled(boolean immediateContestCreatorEnabled) {
    this.immediateContestCreatorEnabled = immediateContestCreatorEnabled;
  }

  /**
   * Preset: daily resolution mail, immediate follow mail, immediate contest-request mail and
   * immediate contest-creator mail are on, and immediate resolution mail is off.
   */
  public static EmailNotificationSettings defaults() {
    EmailNotificationSettings defaultSettings = new EmailNotificationSettings();
    defaultSettings.setDailyResolutionEnabled(true);
    defaultSettings.setImmediateResolutionEnabled(false);
    defaultSettings.setImmediateFollowEnabled(true);
    defaultSettings.setImmediateContestRequestEnabled(true);
    defaultSettings.setImmediateContestCreatorEnabled(true);
    return defaultSettings;
  }
}
