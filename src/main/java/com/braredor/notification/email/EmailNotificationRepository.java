/*
 * Selects notifications that still owe an e-mail in a given mode, and deletes old notifications
 * that will not be mailed. Sending first counts matching rows for each registered notification
 * type at one fixed request time. Those counts go to a multi-source page fetcher that queries each
 * type's entity ordered by user and id. Every query, counts included, uses one shared predicate:
 * not yet flagged as sent for the mode, created no later than the request time, optionally inside
 * a create-time interval, and allowed by the user's e-mail settings for that type and mode.
 * Deletion negates the same predicate so that rows still due for mailing are kept.
 */
package com.braredor.notification.email;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.fetch.multisource.EntityType;
import com.braredor.jpa.fetch.multisource.MultiSourceItemFetcher;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.Notification;
import com.braredor.notification.Notification_;
import com.braredor.notification.email.settings.EmailNotificationSettingsEntity;
import com.braredor.notification.email.settings.EmailNotificationSettingsEntity_;
import com.braredor.notification.type.NotificationType;
import com.braredor.notification.type.NotificationTypesRegistry;
import com.braredor.notification.type.challenges.NotificationChallengeType;
import com.braredor.notification.type.challenges.received.NotificationChallengeReceivedType;
import com.braredor.notification.type.contest.award.NotificationContestAwardsType;
import com.braredor.notification.type.contest.request.NotificationContestCreatorType;
import com.braredor.notification.type.contest.request.NotificationsContestRequestType;
import com.braredor.notification.type.braredor.resolve.NotificationBraredorResolvedType;
import com.braredor.notification.type.points.granted.NotificationPointsGrantedType;
import com.braredor.notification.type.user.follow.NotificationUserFollowedType;
import com.braredor.user.User_;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import org.joda.time.DateTime;
import org.joda.time.Interval;

@Singleton
public class EmailNotificationRepository extends BasicRepository<Notification, Long> {
    /**
     * Supplies the notification types that both the counting loop and the deletion loop walk over.
     */
    @Inject
    private NotificationTypesRegistry notificationTypesRegistry;

    /**
     * With no create-time interval, only the sent flag, the request time and the user settings
     * filter the results.
     */
    public Pagination<Notification> getNotificationsToSend(EmailNotificationMode mode, int pageSize) {
        return getNotificationsToSend(mode, null, pageSize);
    }

    /**
     * The request time is captured once and shared by the counts and every later page query.
     * Notifications created after this call therefore never appear on later pages, and they do not
     * skew the per-type counts.
     */
    public Pagination<Notification> getNotificationsToSend(EmailNotificationMode mode,
            Interval notificationCreateTimeInterval, int pageSize) {
        Date requestTime = new Date();
        Map<EntityType<? extends Notification>, Integer> notificationsCount =
                fetchNotificationsCount(mode, notificationCreateTimeInterval, requestTime);
        return Pagination.<Notification>builder().withPageSize(pageSize).buildForUpdate(new NotificationsPageFetcher(mode,
                        notificationCreateTimeInterval, requestTime, notificationsCount));
    }

    /**
     * Returns a map from each type that supports the mode to its number of pending notifications.
     * Types that do not support the mode get no entry at all, rather than a zero. The Long count
     * is narrowed to an int.
     */
    @Transactional
    Map<EntityType<? extends Notification>, Integer> fetchNotificationsCount(
            EmailNotificationMode mode, Interval notificationCreateTimeInterval, Date requestTime) {
        Map<EntityType<? extends Notification>, Integer> result = new HashMap<EntityType<? extends Notification>, Integer>();
        for (NotificationType<?> notificationType : notificationTypesRegistry.getNotificationTypes()) {
            // Skipping unsupported types keeps them away from the settings predicate, which throws
            // for any type/mode pair it has no rule for.
            if (!notificationType.isEmailNotificationSupported(mode)) {
                continue;
            }
            CriteriaQuery<Long> query = cb.createQuery(Long.class);
            Root<? extends Notification> root = query.from(notificationType.getEntityClass());
            Predicate predicate = buildNotificationsToSendPredicate(root, mode, notificationType,
                    notificationCreateTimeInterval, requestTime);
            Long notificationsCount = executeQuerySingleResult(query.select(cb.count(root))
                    .where(predicate));
            result.put(notificationType, notificationsCount.intValue());
        }
        return result;
    }

    /**
     * Returns the conjunction of three parts: the optional create-time window, the
     * not-sent-and-not-newer-than-request-time check, and the user's settings rule for this type
     * and mode.
     */
    private Predicate buildNotificationsToSendPredicate(Root<? extends Notification> root,
            EmailNotificationMode mode, NotificationType notificationType,
            Interval notificationCreateTimeInterval, Date requestTime) {
        Path<Boolean> notificationSentColumn = getNotificationSentColumn(root, mode);
        Predicate userEnabledNotification = buildNotificationEnabledByUserPredicate(root, mode,
                notificationType);
        // A conjunction of zero predicates is always true, so a null interval removes the
        // time-window filter entirely.
        Predicate notificationIsInCreateTimeInterval = cb.and();
        if (notificationCreateTimeInterval != null) {
            notificationIsInCreateTimeInterval =
                    buildNotificationIsInTimeFramePredicate(root, notificationCreateTimeInterval);
        }
        Predicate notificationShouldBeSent =
                buildEmailNotificationsToSendPredicate(root, requestTime, notificationSentColumn);
        return cb.and(notificationIsInCreateTimeInterval, notificationShouldBeSent,
                userEnabledNotification);
    }

    /**
     * Daily and immediate sending each have their own flag column. A single notification can
     * therefore be mailed once in each mode. A null mode fails in the switch before the default
     * branch is reached.
     */
    private Path<Boolean> getNotificationSentColumn(Root<? extends Notification> root,
            EmailNotificationMode mode) {
        switch (mode) {
            case DAILY:
                return root.get(Notification_.dailyNotificationSent);
            case IMMEDIATE:
                return root.get(Notification_.immediateNotificationSent);
            default:
                throw new IllegalArgumentException(new StringBuilder("Unknown mode: ").append(mode).toString());
        }
    }

    /**
     * Picks the settings rule by type group and mode. For example, a follow notification in
     * IMMEDIATE mode needs the follow setting, but in DAILY mode it falls out of the switch and
     * throws. Challenge-received and contest request/creator types in IMMEDIATE mode are not gated
     * by settings at all. The resolution-style group has a rule for both modes.
     */
    private Predicate buildNotificationEnabledByUserPredicate(Root<? extends Notification> root,
            EmailNotificationMode mode, NotificationType<?> notificationType) {
        if(notificationType instanceof NotificationUserFollowedType) {
            switch (mode) {
                case IMMEDIATE:
                    return buildImmediateFollowNotificationEnabledPredicate(root);
            }
        } else if(
                notificationType instanceof NotificationChallengeReceivedType ||
                notificationType instanceof NotificationsContestRequestType ||
                notificationType instanceof NotificationContestCreatorType) {
            switch (mode) {
                case IMMEDIATE:
                    // An empty conjunction is always true, so every user matches this case.
                    return cb.and(); 
            }
        } else if(
                notificationType instanceof NotificationBraredorResolvedType || 
                notificationType instanceof NotificationContestAwardsType ||
                notificationType instanceof NotificationChallengeType ||
                notificationType instanceof NotificationPointsGrantedType) {
            switch (mode) {
                case DAILY:
                    return buildDailyResolutionNotificationEnabledPredicate(root);
                case IMMEDIATE:
                    return buildImmediateResolutionNotificationEnabledPredicate(root);
            }
        }
        // Reached by unknown types and by any mode that a matched group's switch does not handle.
        throw new IllegalArgumentException(new StringBuilder("Unsupported notification mode/type: ")
                .append(mode).append("/").append(notificationType).toString());
    }

    /**
     * Only checks the daily flag, with no enable-time check. Notifications created before the user
     * turned daily e-mails on still qualify.
     */
    private Predicate buildDailyResolutionNotificationEnabledPredicate(Root<? extends Notification> row) {
        Path<Boolean> dailyResolutionEnabledPath =
                row.get(Notification_.user).get(User_.emailNotificationSettings)
                        .get(EmailNotificationSettingsEntity_.dailyResolutionEnabled);
        return cb.isTrue(dailyResolutionEnabledPath);
    }

    /**
     * Requires the immediate flag to be set and the notification to be created at or after the
     * time it was enabled. Turning the flag on therefore does not mail older notifications. For
     * example, if it was enabled at 10:00, a notification from 09:59 is excluded and one from
     * 10:00 is included.
     */
    private Predicate buildImmediateResolutionNotificationEnabledPredicate(Root<? extends Notification> row) {
        Path<Date> notificationCreatedPath =
                row.get(Notification_.created);
        Path<EmailNotificationSettingsEntity> notificationSettingsPath =
                row.get(Notification_.user).get(User_.emailNotificationSettings);
        Path<Boolean> immediateNotificationEnabledPath =
                notificationSettingsPath.get(EmailNotificationSettingsEntity_.immediateResolutionEnabled);
        Path<Date> immediateNotificationEnabledTimePath =
                notificationSettingsPath.get(EmailNotificationSettingsEntity_.immediateResolutionEnableTime);
        Predicate userEnabledImmediateNotifications =
                cb.isTrue(immediateNotificationEnabledPath);
        Predicate notificationCreatedAfterUserEnabledImmediateNotifications =
                cb.greaterThanOrEqualTo(notificationCreatedPath, immediateNotificationEnabledTimePath);
        return cb.and(userEnabledImmediateNotifications, notificationCreatedAfterUserEnabledImmediateNotifications);
    }

    /**
     * Uses the same flag-plus-enable-time rule as the resolution check, but reads the follow
     * settings columns instead.
     */
    private Predicate buildImmediateFollowNotificationEnabledPredicate(
            Root<? extends Notification> row) {
        Path<Date> notificationCreatedColumn =
                row.get(Notification_.created);
        Path<EmailNotificationSettingsEntity> notificationSettingsPath =
                row.get(Notification_.user).get(User_.emailNotificationSettings);
        Path<Boolean> emailNotificationEnabledColumn =
                notificationSettingsPath.get(EmailNotificationSettingsEntity_.immediateFollowEnabled);
        Path<Date> emailNotificationEnableTimeColumn =
                notificationSettingsPath.get(EmailNotificationSettingsEntity_
                        .immediateFollowEnableTime);
        Predicate userEnabledImmediateNotifications =
                cb.isTrue(emailNotificationEnabledColumn);
        Predicate notificationCreatedAfterUserEnabledImmediateNotifications =
                cb.greaterThanOrEqualTo(notificationCreatedColumn,
                        emailNotificationEnableTimeColumn);
        return cb.and(userEnabledImmediateNotifications, notificationCreatedAfterUserEnabledImmediateNotifications);
    }

    /**
     * The upper bound on the created date is inclusive, so a notification created exactly at the
     * request time is selected.
     */
    private Predicate buildEmailNotificationsToSendPredicate(Root<? extends Notification> row,
            Date requestTime, Path<Boolean> notificationSentColumn) {
        Path<Date> notificationCreatedColumn = row.get(Notification_.created);
        Predicate notificationWasNotSent = cb.isFalse(notificationSentColumn);
        Predicate notificationIsInPaginationTimeFrame =
                cb.lessThanOrEqualTo(notificationCreatedColumn, requestTime);
        return cb.and(notificationWasNotSent, notificationIsInPaginationTimeFrame);
    }

    /**
     * Sums the number of rows deleted across all registered types. The unchecked cast lets the
     * generic helper accept the registry's wildcard-typed entries.
     */
    @Transactional
    public int discardOldNotifications(Date maxViewedDate, Date maxCreatedDate) {
        int result = 0;
        for (NotificationType<?> notificationType : notificationTypesRegistry.getNotificationTypes()) {
            result += this.<Notification>discardOldNotifications((NotificationType<Notification>) notificationType,
                    maxViewedDate, maxCreatedDate);
        }
        return result;
    }

    /**
     * Evaluates the discard filter in a subquery over the same entity, then deletes the outer rows
     * whose id appears in that subquery. executeUpdate returns the number of deleted rows.
     */
    private <T extends Notification> int discardOldNotifications(NotificationType<T> notificationType,
            Date maxViewedDate, Date maxCreatedDate) {
        CriteriaDelete<T> query = cb.createCriteriaDelete(notificationType.getEntityClass());
        Root<T> root = query.from(notificationType.getEntityClass());
        Subquery<Long> subquery = query.subquery(Long.class);
        Root<T> subqueryRoot = subquery.from(notificationType.getEntityClass());
        Predicate canBeDiscarded = buildDiscardOldNotificationsPredicate(notificationType,
                subqueryRoot, maxViewedDate, maxCreatedDate);
        subquery.select(subqueryRoot.get(Notification_.id)).where(canBeDiscarded);
        Predicate amongIdsToDiscard = cb.in(root.get(Notification_.id)).value(subquery);
        return entityManager().createQuery(query.where(amongIdsToDiscard)).executeUpdate();
    }

    /**
     * A row can be discarded when it was viewed before maxViewedDate or created before
     * maxCreatedDate, and it also matches no send predicate for any mode its type supports. A row
     * with a null viewed date can qualify only through its created date.
     */
    private <T extends Notification> Predicate buildDiscardOldNotificationsPredicate(
            NotificationType<T> notificationType, Root<T> root, Date maxViewedDate,
            Date maxCreatedDate) {
        Path<Date> viewedPath = root.get(Notification_.viewed);
        Path<Date> createdPath = root.get(Notification_.created);
        Predicate viewedLongAgo = cb.lessThan(viewedPath, maxViewedDate);
        Predicate createdLongAgo = cb.lessThan(createdPath, maxCreatedDate);
        // Notifications still waiting for an e-mail in any supported mode must be kept
        List<Predicate> notificationsPredicates = new ArrayList<Predicate>();
        for (EmailNotificationMode mode : EmailNotificationMode.values()) {
            if (!notificationType.isEmailNotificationSupported(mode)) {
                continue;
            }
            Interval notificationCreateTimeInterval = null;
            // For DAILY, only notifications from the last 24 hours count as still pending. An
            // unsent daily notification from two days ago is therefore not protected and can be
            // deleted.
            if (mode == EmailNotificationMode.DAILY) {
                notificationCreateTimeInterval =
                        new Interval(DateTime.now().minusDays(1), DateTime.now());
            }
            Predicate notificationCanBeSendPredicate =
                    buildNotificationsToSendPredicate(root, mode, notificationType,
                            notificationCreateTimeInterval, HibernateUtils.currentDateTime());
            notificationsPredicates.add(notificationCanBeSendPredicate);
        }
        Predicate isOldEnough = cb.or(viewedLongAgo, createdLongAgo);
        // If the type supports neither mode, the list is empty. An empty disjunction is false, and
        // its negation is true, so only the age test decides.
        Predicate emailNotificationsWontBeSend = cb.not(cb.or(notificationsPredicates.toArray(new Predicate[notificationsPredicates.size()])));
        return cb.and(isOldEnough, emailNotificationsWontBeSend);
    }

    /**
     * The window is half-open: the start is inclusive and the end is exclusive. With [00:00,
     * 24:00), a notification at 24:00 falls into the next day.
     */
    private Predicate buildNotificationIsInTimeFramePredicate(Root<? extends Notification> root,
            Interval interval) {
        Path<Date> createdPath = root.get(Notification_.created);
        Predicate createdAfterTimeFrameStart =
                cb.greaterThanOrEqualTo(createdPath, interval.getStart().toDate());
        Predicate createdBeforeTimeFrameEnd =
                cb.lessThan(createdPath, interval.getEnd().toDate());
        return cb.and(createdAfterTimeFrameStart, createdBeforeTimeFrameEnd);
    }

    /**
     * Keeps the mode, interval and request time from getNotificationsToSend. This lets each page
     * query rebuild exactly the predicate that produced the counts.
     */
    private class NotificationsPageFetcher extends MultiSourceItemFetcher<Notification> {
        private final EmailNotificationMode mode;

        private final Interval notificationCreateTimeInterval;

        private final Date requestTime;

        public NotificationsPageFetcher(EmailNotificationMode mode,
                Interval notificationCreateTimeInterval, Date requestTime, Map<EntityType<? extends Notification>, Integer> notificationsCount) {
            super(notificationsCount);
            this.mode = mode;
            this.notificationCreateTimeInterval = notificationCreateTimeInterval;
            this.requestTime = requestTime;
        }

        /**
         * The type's fetcher prepares the root before filtering. The cast to NotificationType
         * holds because every key in the counts map was put there as a NotificationType.
         */
        @Override
        protected <V extends Notification> List<V> doFetch(EntityType<V> type, int offset, int limit,
                boolean reverseOrder) {
            CriteriaQuery<V> query = cb.createQuery(type.getEntityClass());
            Root<V> notificationRow = query.from(type.getEntityClass());
            type.getFetcher().initFetch(notificationRow);
            Predicate queryPredicate = buildNotificationsToSendPredicate(notificationRow, mode,
                    (NotificationType<?>) type, notificationCreateTimeInterval, requestTime);
            // Ordering by user and then by id gives a stable, total order for offset paging.
            // Reversing flips both keys together.
            Order orderByUser = cb.asc(notificationRow.get(Notification_.user));
            Order orderByNotification = cb.asc(notificationRow.get(Notification_.id));
            if (reverseOrder) {
                orderByUser = orderByUser.reverse();
                orderByNotification = orderByNotification.reverse();
            }
            return executeQueryResultList(query.select(notificationRow).where(queryPredicate)
                    .orderBy(orderByUser, orderByNotification), offset, limit);
        }
    }

}
