/*
 * Converts between a user's stored settings row and the settings object. A read copies only the
 * flags that the row has columns for. A write creates the row or updates the existing one, and
 * records when each immediate flag is saved as enabled. Both methods are @Transactional, so the
 * find and the write happen in one transaction.
 */
package com.braredor.notification.email.settings;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.user.UserRepository;

@Singleton
public class EmailNotificationSettingsService {

  @Inject
  private EmailNotificationSettingsRepository repository;

  @Inject
  private UserRepository userRepository;

  @Transactional
  public EmailNotificationSettings getByUserId(Long userId) {
    // Starts from new rather than from defaults(), so a user with no row gets every flag false,
    // and the contest flags are always false because the row does not store them.
    EmailNotificationSettings settings = new EmailNotificationSettings();
    EmailNotificationSettingsEntity entity = repository.findById(userId);
    if (entity != null) {
      settings.setDailyResolutionEnabled(entity.getDailyResolutionEnabled());
      settings.setImmediateResolutionEnabled(entity.getImmediateResolutionEnabled());
      settings.setImmediateFollowEnabled(entity.getImmediateFollowEnabled());
    }
    return settings;
  }

  @Transactional
  public void setForUserId(Long userId, EmailNotificationSettings settings) {
    EmailNotificationSettingsEntity settingsEntity = repository.findById(userId);
    boolean newEntity = false;
    if (settingsEntity == null) {
      settingsEntity = new EmailNotificationSettingsEntity();
      settingsEntity.setUserId(userId);
      newEntity = true;
    }
    updateEntityUsingSettings(settingsEntity, settings);
    if (newEntity) {
      repository.add(settingsEntity);
    } else {
      repository.update(settingsEntity);
    }
  }

  private void updateEntityUsingSettings(EmailNotificationSettingsEntity entity,
                                         EmailNotificationSettings settings) {
    entity.setDailyResolutionEnabled(settings.isDailyResolutionEnabled());
    entity.setImmediateResolutionEnabled(settings.isImmediateResolutionEnabled());
    // The enable time is refreshed on every save while the flag is on, not only when it turns on.
    // Saving with the flag off leaves the last recorded time in place.
    if (settings.isImmediateResolutionEnabled())
      entity.setImmediateResolutionEnableTime(HibernateUtils.currentDateTime());
    entity.setImmediateFollowEnabled(settings.isImmediateFollowEnabled());
    if (settings.isImmediateFollowEnabled())
      entity.setImmediateFollowEnableTime(HibernateUtils.currentDateTime());
  }
}
