/*
 * Batches pending email notifications by user and hands each user's notifications to a sender
 * chosen by notification class. processNotifications pulls pages from the subclass's pagination
 * into unprocessedNotifications, then removes and processes one run of same-user notifications at
 * a time until the list is empty. Subclasses supply the pagination, the sender map and the
 * per-sender step that marks and sends. The list is mutable instance state, so one processor
 * should run one pass at a time.
 */
package com.braredor.notification.email.processing;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.notification.Notification;
import com.braredor.notification.email.UserEmailNotificationsSender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class EmailNotificationsProcessor {

  protected final int bulkSize;

  /**
   * Buffer shared by accumulation and processing; its head always starts with the next user to
   * handle.
   */
  protected List<Notification> unprocessedNotifications = new ArrayList<>();

  EmailNotificationsProcessor(int bulkSize) {
    this.bulkSize = bulkSize;
  }

  /**
   * This method is responsible for getting all notifications to send email about.
   * It is doing that by iterating through pages of notifications retrieved by repository
   * until there are no more notifications is left.
   */
  public void processNotifications() {
    Iterator<List<Notification>> pagesIterator = getNotificationsPagination().pages().iterator();
    // Example with pages [A,A,B] and [B,C,C]: first the batch is A,A; then [B] pulls page two,
    // giving [B,B,C,C] and the batch B,B; finally the batch is C,C, and the loop ends on an empty
    // list.
    while (!accumulateNotifications(pagesIterator).isEmpty()) {
      processAccumulatedNotifications();
    }
  }

  protected abstract Pagination<Notification> getNotificationsPagination();

  /**
   * Guice Persist intercepts this method, so each time pages are loaded the loading runs in a
   * transaction.
   */
  @Transactional
  protected List<Notification> accumulateNotifications(Iterator<List<Notification>> pagesIterator) {
    while (pagesIterator.hasNext() && shouldAccumulateMoreNotifications())
      unprocessedNotifications.addAll(pagesIterator.next());
    return unprocessedNotifications;
  }

  /**
   * Keeps loading while the buffer holds only one user's notifications, so a run that crosses a
   * page boundary is completed before it is processed. Grouping is by adjacency, so a user's
   * notifications are batched together only if the pages return them next to each other.
   */
  private boolean shouldAccumulateMoreNotifications() {
    if (unprocessedNotifications.isEmpty())
      return true;
    Long firstNotificationUserId = unprocessedNotifications.get(0).getUser().getId();
    Long lastNotificationUserId = unprocessedNotifications.get(unprocessedNotifications.size() - 1).getUser().getId();
    return firstNotificationUserId.equals(lastNotificationUserId);
  }

  protected void processAccumulatedNotifications() {
    // First find how many notifications in the beginning of the list are for the same user.
    int userNotificationsCount = findSameUserNotificationsCount(unprocessedNotifications);
    // Now use a sub-list to process these notifications for one user.
    List<Notification> userNotifications = unprocessedNotifications.subList(0, userNotificationsCount);
    processUserNotifications(userNotifications);
    // Reinitialize unprocessed notifications list to exclude already processed notifications.
    unprocessedNotifications = new ArrayList<>(unprocessedNotifications.subList(userNotificationsCount, unprocessedNotifications.size()));
  }

  /**
   * Precondition: the list is non-empty, which the loop in processNotifications guarantees. The
   * method returns the length of the leading run of equal user ids; for users [A,A,B] it returns
   * 2.
   */
  private int findSameUserNotificationsCount(List<Notification> notifications) {
    Long firstNotificationUserId = unprocessedNotifications.get(0).getUser().getId();
    int i = 1;
    for (; i < notifications.size(); i++) {
      Long currentUserId = notifications.get(i).getUser().getId();
      if (!currentUserId.equals(firstNotificationUserId))
        return i;
    }
    return notifications.size();
  }

  protected void processUserNotifications(List<Notification> userNotifications) {
    Multimap<Class<? extends Notification>, Notification> senderNotificationTypeToNotifications =
        splitNotificationsForSenders(userNotifications);
    for (Class<? extends Notification> key : senderNotificationTypeToNotifications.keySet()) {
      UserEmailNotificationsSender sender = getSenders().get(key);
      processUserNotifications(sender, senderNotificationTypeToNotifications.get(key));
    }
  }

  /**
   * A notification goes under every sender key whose class it is assignable to, so it can reach
   * several senders; one that matches no key is dropped. LinkedHashMultimap keeps the order of
   * first insertion.
   */
  private Multimap<Class<? extends Notification>, Notification> splitNotificationsForSenders(
      List<Notification> userNotifications) {
    Multimap<Class<? extends Notification>, Notification> result =
        LinkedHashMultimap.create();
    for (Notification notification : userNotifications) {
      for (Class<? extends Notification> senderNotificationType : getSenders().keySet()) {
        if (senderNotificationType.isAssignableFrom(notification.getClass()))
          result.put(senderNotificationType, notification);
      }
    }
    return result;
  }

  protected abstract Map<Class<? extends Notification>, UserEmailNotificationsSender> getSenders();

  protected abstract <T extends Notification> void processUserNotifications(UserEmailNotificationsSender<T> sender,
                                                                            Collection<T> notifications);
}
