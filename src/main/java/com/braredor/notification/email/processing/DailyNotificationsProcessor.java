/*
 * Processes notifications in daily mode. It pages through the notifications that the email
 * repository returns for DAILY mode within one day interval. For each user's batch, per sender, it
 * first marks the notifications as daily-sent in the notification repository, trying up to three
 * times. Only after that does it load their data and send the email. If the mark fails, the email
 * is not sent. If the send fails, the failure is only logged, and the mark has already been
 * written.
 */
package com.braredor.notification.email.processing;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.notification.Notification;
import com.braredor.notification.NotificationRepository;
import com.braredor.notification.NotificationService;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.email.EmailNotificationRepository;
import com.braredor.notification.email.UserEmailNotificationsSender;

import java.util.Collection;
import java.util.Map;

import org.joda.time.Interval;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DailyNotificationsProcessor extends EmailNotificationsProcessor {

  private static final Logger logger = LoggerFactory.getLogger(DailyNotificationsProcessor.class);

  @Inject
  private NotificationService notificationService;

  @Inject
  private NotificationRepository notificationRepository;

  @Inject
  private EmailNotificationRepository emailNotificationRepository;

  @Inject(optional = true)
  @DailyNotifications
  private Map<Class<? extends Notification>, UserEmailNotificationsSender> senders;

  private final Interval dayInterval;

  /**
   * Both arguments come from the factory call; the injected fields are filled by Guice after
   * construction.
   */
  @Inject
  DailyNotificationsProcessor(@Assisted Interval dayInterval, @Assisted int bulkSize) {
    super(bulkSize);
    this.dayInterval = dayInterval;
  }

  @Override
  protected Pagination<Notification> getNotificationsPagination() {
    return emailNotificationRepository.getNotificationsToSend(EmailNotificationMode.DAILY, dayInterval, bulkSize);
  }

  @Override
  protected Map<Class<? extends Notification>, UserEmailNotificationsSender> getSenders() {
    return senders;
  }

  @Override
  public <T extends Notification> void processUserNotifications(UserEmailNotificationsSender<T> sender, Collection<T> notifications) {
    // Marking comes before sending, so an email is attempted only for notifications whose
    // daily-sent flag has been stored.
    if (!updateNotificationRepo(notifications)) {
      logger.warn("Failed to update notification repository for notifications so we will not send email.");
      return;
    }
    try {
      notificationService.loadNotificationsData(notifications);
      sender.send(notifications);
    } catch (Exception ex) {
      logger.warn("Failed to send email notification.\n\tSender: {}\n\tNotification: {}",
                  sender, notifications, ex);
    }
  }

  /**
   * Sets the flag on every notification and stores all of them with one updateAll call; on an
   * exception the whole batch is retried after a 500 ms pause, for at most three attempts.
   */
  public <T extends Notification> boolean updateNotificationRepo(Collection<T> notifications) {
    int count = 0;
    while (count++ < 3) {
      try {
        for (T notification : notifications) {
          notification.setDailyNotificationSent(true);
        }
        notificationRepository.updateAll(notifications);
        break;
      } catch (Exception ex) {
        logger.warn("Failed to update notification repository. Count: {}", count, ex);
        try {
          Thread.sleep(500);
        } catch (InterruptedException ignored) {
        }
      }
    }
    // The post-increment makes count 1 after a first-try success and 3 after a third-try success;
    // three failures leave it at 4, so only that case returns false.
    if (count <= 3)
      return true;
    return false;
  }
}
