/*
 * Processes notifications in immediate mode. It reads IMMEDIATE-mode notifications in pages of
 * bulkSize, and unlike the daily processor it has no time window. Each notification in a sender's
 * batch is marked immediate-sent separately, with up to three tries, so one failure does not block
 * the others. The email goes out only for the notifications whose mark succeeded. If sending
 * fails, the error is logged and the marks stay stored.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ImmediateNotificationsProcessor extends EmailNotificationsProcessor {

  private static final Logger logger = LoggerFactory.getLogger(ImmediateNotificationsProcessor.class);

  @Inject
  private NotificationService notificationService;

  @Inject
  private NotificationRepository notificationRepository;

  @Inject
  private EmailNotificationRepository emailNotificationRepository;

  @Inject(optional = true)
  @ImmediateNotifications
  private Map<Class<? extends Notification>, UserEmailNotificationsSender> senders;

  @Inject
  ImmediateNotificationsProcessor(@Assisted int bulkSize) {
    super(bulkSize);
  }

  @Override
  protected Pagination<Notification> getNotificationsPagination() {
    return emailNotificationRepository.getNotificationsToSend(EmailNotificationMode.IMMEDIATE, bulkSize);
  }

  @Override
  protected Map<Class<? extends Notification>, UserEmailNotificationsSender> getSenders() {
    return senders;
  }

  @Override
  protected <T extends Notification> void processUserNotifications(UserEmailNotificationsSender<T> sender,
                                                                   Collection<T> notifications) {
    // Example: of 5 notifications, 3 are stored, so the warning below reports 2, and only those 3
    // are loaded and sent.
    Collection<T> success = updateNotificationRepo(notifications);
    if (success.size() == 0) {
      logger.warn("Failed to update notification repository. Email not sent for {} notifications.", notifications.size());
      return;
    }
    if (success.size() < notifications.size()) {
      logger.warn("Failed to update notification repository for {} notifications so we will not send email for those at this.",
          notifications.size() - success.size());
    }
    try {
      notificationService.loadNotificationsData(success);
      sender.send(success);
    } catch (Exception ex) {
      logger.warn("Failed to send email notification.\n\tSender: {}\n\tNotification: {}",
                  sender, success, ex);
    }
  }

  /**
   * Returns a new list in input order that holds only the notifications whose update succeeded; an
   * empty input yields an empty list.
   */
  protected <T extends Notification> Collection<T> updateNotificationRepo(Collection<T> notifications) {
    List<T> successful = new ArrayList<>();
    for (T notification : notifications) {
      if (updateNotificationRepo(notification)) {
        successful.add(notification);
      }
    }
    return successful;
  }

  /**
   * The flag is set again and update is called again on each retry, with a 500 ms pause after a
   * failure. Count ends at 1, 2 or 3 on success and at 4 after three failures, which the check
   * below turns into false.
   */
  protected <T extends Notification> boolean updateNotificationRepo(T notification) {
    int count = 0;
    while (count++ < 3) {
      try {
        notification.setImmediateNotificationSent(true);
        notificationRepository.update(notification);
        break;
      } catch (Exception ex) {
        logger.warn("Failed to update notification repository. Count: {}", count, ex);
        try {
          Thread.sleep(500);
        } catch (InterruptedException ignored) {
        }
      }
    }
    if (count <= 3)
      return true;
    return false;
  }
}
