/*
 * JPA static metamodel for EmailNotificationSettingsEntity. The persistence provider fills these
 * static attributes when it starts, so criteria queries can name the entity's fields with type
 * checks instead of strings. The names must match the entity's fields, and the attributes stay
 * null until the provider has set them.
 */
package com.braredor.notification.email.settings;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EmailNotificationSettingsEntity.class)
public class EmailNotificationSettingsEntity_ {

  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Long> userId;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Boolean> dailyResolutionEnabled;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Boolean> immediateResolutionEnabled;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Date> immediateResolutionEnableTime;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Boolean> immediateFollowEnabled;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Date> immediateFollowEnableTime;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Date> created;
  public static volatile SingularAttribute<EmailNotificationSettingsEntity, Date> updated;
}
