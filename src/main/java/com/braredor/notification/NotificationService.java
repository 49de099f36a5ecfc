/*
 * Facade the rest of the program uses to add, count and read notifications. Each read runs the
 * query through NotificationRepository and then calls loadNotificationsData on the results, so
 * returned notifications carry their extra data. getMany reads across all notification types,
 * newest first, through the multi-source fetcher. The typed getters query one type each, passing
 * an injected type object as the EntityType.
 */
package com.braredor.notification;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.fetch.ItemFetcher;
import com.braredor.jpa.fetch.multisource.EntityType;
import com.braredor.notification.type.challenges.received.NotificationChallengeReceived;
import com.braredor.notification.type.challenges.received.NotificationChallengeReceivedType;
import com.braredor.notification.type.challenges.resolved.NotificationChallengeResolved;
import com.braredor.notification.type.challenges.resolved.NotificationChallengeResolvedType;
import com.braredor.notification.type.challenges.response.NotificationChallengeResponse;
import com.braredor.notification.type.challenges.response.NotificationChallengeResponseType;
import com.braredor.notification.type.braredor.resolve.NotificationBraredorResolved;
import com.braredor.notification.type.braredor.resolve.NotificationBraredorResolvedType;
import com.braredor.user.User;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class NotificationService {

    @Inject
    private NotificationRepository notificationRepository;
    @Inject
    private NotificationChallengeReceivedType challengeReceivedType;
    @Inject
    private NotificationChallengeResolvedType challengeResolvedType;
    @Inject
    private NotificationChallengeResponseType challengeResponseType;
    @Inject
    private NotificationBraredorResolvedType braredorResolvedType;

    public void add(Notification notification) {
        notificationRepository.add(notification);
    }

    /**
     * The request time is fixed to now inside getFetcher. offset and limit apply to the combined
     * stream of all types, not to each type separately.
     */
    @Transactional
    public List<? extends Notification> getMany(User user, Long lastNotificationId, int offset, int limit) {
        ItemFetcher<? extends Notification> fetcher = notificationRepository.getFetcher(user, lastNotificationId,
                NotificationRepository.Ordering.NEWEST_FIRST);
        List<? extends Notification> notifications = fetcher.fetch(offset, limit);
        notificationRepository.loadNotificationsData(notifications);

        return notifications;
    }

    /**
     * Returns only rows of the given type, with the same cursor and time window as the fetcher
     * uses, then enriches them.
     */
    @Transactional
    public <T extends Notification> List<T> getNotifications(
            EntityType<T> type,
            User user,
            Long lastNotificationId,
            Date requestTime,
            int offset,
            int limit,
            NotificationRepository.Ordering ordering) {

        //route to notificationRepository
        List<T> notifications = notificationRepository.getNotifications(type, user, lastNotificationId, requestTime,
                offset, limit, ordering);
        notificationRepository.loadNotificationsData(notifications);
        return notifications;
    }

    @Transactional
    public List<NotificationChallengeReceived> getChallengeReceivedNotifications(
            User user,
            Long lastNotificationId,
            Date requestTime,
            int offset,
            int limit,
            NotificationRepository.Ordering ordering) {

        // This and the three getters below only pick the type object. Filtering, ordering and
        // enrichment are the same as in getNotifications.
        return getNotifications(challengeReceivedType, user, lastNotificationId, requestTime, offset, limit, ordering);
    }

    @Transactional
    public List<NotificationChallengeResolved> getChallengeResolvedNotifications(
            User user,
            Long lastNotificationId,
            Date requestTime,
            int offset,
            int limit,
            NotificationRepository.Ordering ordering) {

        return getNotifications(challengeResolvedType, user, lastNotificationId, requestTime, offset, limit, ordering);
    }

    @Transactional
    public List<NotificationChallengeResponse> getChallengeResponseNotifications(
            User user,
            Long lastNotificationId,
            Date requestTime,
            int offset,
            int limit,
            NotificationRepository.Ordering ordering) {

        return getNotifications(challengeResponseType, user, lastNotificationId, requestTime, offset, limit, ordering);
    }

    @Transactional
    public List<NotificationBraredorResolved> getBraredorResolvedNotifications(
            User user,
            Long lastNotificationId,
            Date requestTime,
            int offset,
            int limit,
            NotificationRepository.Ordering ordering) {

        return getNotifications(braredorResolvedType, user, lastNotificationId, requestTime, offset, limit, ordering);
    }

    /**
     * Converts the Joda DateTime to java.util.Date for the criteria query, so requestTime must not
     * be null.
     */
    public NotificationsCount getCount(User user, DateTime requestTime) {
        return notificationRepository.getCount(user, requestTime.toDate());
    }

    public void loadNotificationsData(Collection<? extends Notification> notifications) {
        // An empty collection returns early, so the repository runs no lookups and does not clear
        // the persistence context.
        if (notifications.isEmpty()) {
            return;
        }
        notificationRepository.loadNotificationsData(notifications);
    }
}
