/*
 * Counts, pages and enriches notifications for one user at a time. getFetcher first runs one count
 * query per registered notification type. It hands those counts to NotificationsFetcher, which
 * later calls getNotifications for slices of each type, ordered by id. Counts and fetches share
 * buildNotificationsPredicate, so both see the same window: the user, ids above a cursor, and
 * creation up to a fixed request time. loadNotificationsData then fills non-query data on fetched
 * notifications by subtype. That data is resolution info, follower wins and losses, and challenge
 * points. All queries use the inherited criteria builder cb and the repository's entity manager.
 */
package com.braredor.notification;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.challenges.ChallengeUserBraredor;
import com.braredor.challenges.ChallengeUserBraredorRepository;
import com.braredor.challenges.services.ChallengeBraredorService;
import com.braredor.game.AnswerOption;
import com.braredor.game.AnswerOption_;
import com.braredor.game.Braredor;
import com.braredor.game.BraredorResolutionInfo;
import com.braredor.game.Question_;
import com.braredor.game.UserBraredor;
import com.braredor.game.UserBraredorAnswerOption;
import com.braredor.game.UserBraredorAnswerOption_;
import com.braredor.game.UserBraredor_;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.point.pool.PointPoolStatsRepository;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.game.point.pool.entity.PointPoolStats;
import com.braredor.game.point.pool.entity.PointPool_;
import com.braredor.jpa.fetch.multisource.EntityType;
import com.braredor.jpa.fetch.multisource.MultiSourceItemFetcher;
import com.braredor.jpa.pagination.Pagination;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.localization.Text_;
import com.braredor.notification.type.NotificationType;
import com.braredor.notification.type.NotificationTypesRegistry;
import com.braredor.notification.type.challenges.received.NotificationChallengeReceived;
import com.braredor.notification.type.contest.request.NotificationsContestCreator;
import com.braredor.notification.type.contest.request.NotificationsContestRequest;
import com.braredor.notification.type.braredor.resolve.NotificationBraredorResolved;
import com.braredor.notification.type.points.granted.NotificationPointsGranted;
import com.braredor.notification.type.user.follow.NotificationUserFollowed;
import com.braredor.user.User;
import com.braredor.user.User_;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class NotificationRepository extends BasicRepository<Notification, Long> {

    /**
     * Supplies the notification types counted in findNotificationsCount. Each type is also the
     * EntityType key the fetcher pages over.
     */
    @Inject
    private NotificationTypesRegistry notificationTypesRegistry;
    @Inject
    private PointPoolStatsRepository pointPoolStatsRepository;
    @Inject
    private ChallengeUserBraredorRepository challengeUserBraredorRepository;
    @Inject
    private ChallengeBraredorService challengeBraredorService;

    /**
     * Direction of the id sort, not of creation time. opposite() lets the fetcher flip the
     * direction when its base class asks for reverse order.
     */
    public static enum Ordering {
        NEWEST_FIRST {
            @Override
            public Ordering opposite() {
                return OLDEST_FIRST;
            }
        },

        OLDEST_FIRST {
            @Override
            public Ordering opposite() {
                return NEWEST_FIRST;
            }
        };

        public abstract Ordering opposite();
    }

    /**
     * These overrides only add a transaction around the base repository's add, updateAll and
     * update.
     */
    @Override
    @Transactional
    public void add(Notification entity) {
        super.add(entity);
    }

    @Override
    @Transactional
    public void updateAll(Iterable<? extends Notification> entities) {
        super.updateAll(entities);
    }

    @Override
    @Transactional
    public void update(Notification entity) {
        super.update(entity);
    }

    /**
     * The caller fixes requestTime, so every page requested with the same value sees the same
     * window. Notifications created after that time never appear, even if they arrive while the
     * caller is paging.
     */
    @Transactional
    public Pagination<Notification> getPagination(User user, Long lastNotificationId, Date requestTime, int pageSize) {
        return Pagination.<Notification>builder()
                .withPageSize(pageSize)
                .buildForUpdate(getFetcher(user, lastNotificationId, Ordering.OLDEST_FIRST, requestTime));
    }

    /**
     * Fixes the request time at the moment of the call, so the counts and all later fetches
     * exclude notifications created afterwards.
     */
    @Transactional
    public NotificationsFetcher getFetcher(User user, Long lastNotificationId, Ordering ordering) {
        return getFetcher(user, lastNotificationId, ordering, new Date());
    }

    /**
     * Per-type counts are computed once, here, and passed to the fetcher. The fetcher uses them to
     * know how many items each type source holds.
     */
    @Transactional
    public NotificationsFetcher getFetcher(User user, Long lastNotificationId, Ordering ordering, Date requestTime) {
        Map<EntityType<? extends Notification>, Integer> notificationTypeToCount =
                findNotificationsCount(user, lastNotificationId, requestTime);
        return new NotificationsFetcher(user, lastNotificationId, requestTime, ordering, notificationTypeToCount);
    }

    /**
     * Runs two count queries from the same root and the same base predicate, differing only in the
     * viewed test. It passes -1 as the cursor, so no id is excluded. Example: 5 notifications
     * created up to requestTime, 2 of them with a viewed date, give NotificationsCount(2, 3).
     */
    @Transactional
    public NotificationsCount getCount(User user, Date requestTime) {
        CriteriaQuery<Long> query = cb.createQuery(Long.class);
        Root<Notification> root = query.from(Notification.class);

        // path to the "viewed" column
        Path<Date> viewedColumn = root.get(Notification_.viewed);

        // all notifications of the user created up to the request time
        Predicate queryPredicate = buildNotificationsPredicate(root, user, -1L, requestTime);

        // a notification with a "viewed" date counts as viewed
        Predicate notificationIsViewed = cb.isNotNull(viewedColumn);

        // check above, but reverse
        Predicate notificationIsNew = cb.isNull(viewedColumn);

        // notification that counts as viewed
        long viewedItemsCount = executeQuerySingleResult(query.select(cb.count(root))
                .where(queryPredicate, notificationIsViewed)).longValue();

        // notification that counts as new
        long newItemsCount = executeQuerySingleResult(query.select(cb.count(root))
                .where(queryPredicate, notificationIsNew)).longValue();

        // return the instance of NotificationsCount with information about "viewed" and "new" notifications
        return new NotificationsCount((int) viewedItemsCount, (int) newItemsCount);
    }

    /**
     * Each query selects from the type's subclass entity, so with joined inheritance only rows of
     * that subtype are counted. Every registered type gets an entry, including types with a count
     * of 0.
     */
    private Map<EntityType<? extends Notification>, Integer> findNotificationsCount(User user,
                                                                                    Long lastNotificationId,
                                                                                    Date requestTime) {
        Map<EntityType<? extends Notification>, Integer> result = new HashMap<>();

        // go through all registered notification types
        for (NotificationType<?> notificationType : notificationTypesRegistry.getNotificationTypes()) {
            // create query
            CriteriaQuery<Long> query = cb.createQuery(Long.class);

            // create root
            Root<? extends Notification> root = query.from(notificationType.getEntityClass());

            // user, last received id and time frame filter
            Predicate predicate = buildNotificationsPredicate(root, user, lastNotificationId, requestTime);

            // count the matching notifications of this type
            Long notificationsCount = executeQuerySingleResult(query.select(cb.count(root)).where(predicate));

            // put on a Map (notificationType, Count)
            result.put(notificationType, notificationsCount.intValue());
        }

        // return Map (contains the number of each type of notification)
        return result;
    }

    /**
     * An inner, non-static class, so doFetch can call the outer repository's getNotifications. The
     * filter values stay fixed for the fetcher's whole life.
     */
    class NotificationsFetcher extends MultiSourceItemFetcher<Notification> {

        private final User user;
        private final Long lastNotificationId;
        private final Date requestTime;
        private final Ordering ordering;

        /**
         * Private, so instances are only built by getFetcher with counts that match the same
         * filter.
         */
        private NotificationsFetcher(
                User user,
                Long lastNotificationId,
                Date requestTime,
                Ordering ordering,
                Map<EntityType<? extends Notification>, Integer> notificationTypeToCount) {

            super(notificationTypeToCount);
            this.user = user;
            this.lastNotificationId = lastNotificationId;
            this.requestTime = requestTime;
            this.ordering = ordering;
        }

        /**
         * The base fetcher calls this per type with an offset and limit. Example: ordering
         * NEWEST_FIRST with reverseOrder true becomes OLDEST_FIRST, so ids are read ascending.
         */
        @Override
        protected <V extends Notification> List<V> doFetch(
                EntityType<V> type,
                int offset,
                int limit,
                boolean reverseOrder) {

            Ordering ordering = reverseOrder ? this.ordering.opposite() : this.ordering;
            return NotificationRepository.this.getNotifications(type, user, lastNotificationId, requestTime, offset,
                    limit, ordering);
        }
    }

    /**
     * Package-private, used by NotificationsFetcher and NotificationService. Returns one page of a
     * single notification type in id order.
     */
    @Transactional
    <T extends Notification> List<T> getNotifications(
            EntityType<T> type,
            User user,
            Long lastNotificationId,
            Date requestTime,
            int offset,
            int limit,
            Ordering ordering) {

        // create query for retrieving notifications
        CriteriaQuery<T> query = cb.createQuery(type.getEntityClass());
        // The root is the subclass entity. initFetch then adds that type's own fetch joins, so
        // related data arrives with the same query.
        Root<T> root = query.from(type.getEntityClass());
        // type specific fetches
        type.getFetcher().initFetch(root);

        // user, last received id and time frame filter
        Predicate queryPredicate = buildNotificationsPredicate(root, user, lastNotificationId, requestTime);

        // Finds in a record, the column "id" on Notification
        Path<Long> idPath = root.get(Notification_.id);

        // column "id" ascending order
        Order orderById = cb.asc(idPath);

        // newest first -> descending id order
        if (ordering == Ordering.NEWEST_FIRST) {
            // reverse() turns the ascending id order into descending for newest first.
            orderById = orderById.reverse();
        }

        // Criteria Query, to get record from select -> notifications (Predicate) -> order by (order)
        CriteriaQuery<T> criteriaQuery = query.select(root).where(queryPredicate).orderBy(orderById);

        // Executes Query and return a List of notifications (List<T> extends Notification)
        return executeQueryResultList(criteriaQuery, offset, limit);
    }

    // Notifications of the user, newer than the last received one and created up to the request time
    private Predicate buildNotificationsPredicate(Root<? extends Notification> root, User user, Long
            lastNotificationId, Date requestTime) {

        // path to the id of the notification's user
        Path<Long> userIdColumn = root.get(Notification_.user).get(User_.id);

        // Comparing on id makes lastNotificationId work as a cursor: only ids strictly greater
        // than it are returned.
        Path<Long> notificationIdColumn = root.get(Notification_.id);

        // path to the "created" column
        Path<Date> createTimeColumn = root.get(Notification_.created);

        // notification belongs to the user
        Predicate userMatches = cb.equal(userIdColumn, user.getId());

        // when lastNotificationId equal null
        if (lastNotificationId == null) {
            // A null cursor becomes -1, so the greater-than test keeps every id of 0 or more.
            // getCount passes -1 directly for the same effect.
            lastNotificationId = -1L;
        }

        // notification id is greater than the last received one
        Predicate notificationIsMoreRecentThanLastReceived = cb.greaterThan(notificationIdColumn, lastNotificationId);

        // notification was created no later than the request time
        Predicate notificationIsInPaginationTimeFrame = cb.lessThanOrEqualTo(createTimeColumn, requestTime);

        // combine all conditions
        return cb.and(userMatches, notificationIsMoreRecentThanLastReceived, notificationIsInPaginationTimeFrame);
    }

    /**
     * Splits the given notifications by class and enriches each group. The class filters also
     * match subclasses. Enriching braredor resolved notifications clears the persistence context,
     * which detaches every entity loaded so far in it.
     */
    @Transactional
    public void loadNotificationsData(Collection<? extends Notification> notifications) {

        // collect braredor resolved notifications
        List<NotificationBraredorResolved> braredorResolvedNotifications = Lists.newArrayList(
                Iterables.filter(notifications, NotificationBraredorResolved.class));

        // fill notification info on braredor
        loadBraredorResolvedNotificationsData(braredorResolvedNotifications);

        // collect user followed notifications
        List<NotificationUserFollowed> userFollowedNotifications = Lists.newArrayList(
                Iterables.filter(notifications, NotificationUserFollowed.class));

        // fill notification info on following user
        loadUserFollowedNotificationsData(userFollowedNotifications);

        // collect challenge received notifications
        List<NotificationChallengeReceived> challengeReceivedNotifications = FluentIterable.from(notifications)
                .filter(NotificationChallengeReceived.class)
                .toList();

        // Needs a ChallengeUserBraredor row for the challenger. Without one, challenge points are
        // left unset.
        loadChallengeReceivedNotificationData(challengeReceivedNotifications);

        // result unused
        FluentIterable.from(notifications).filter(NotificationPointsGranted.class).toList();

        // result unused
        FluentIterable.from(notifications).filter(NotificationsContestRequest.class).toList();

        // result unused
        FluentIterable.from(notifications).filter(NotificationsContestCreator.class).toList();
    }

    /**
     * Groups by user, so point pools are queried once per user rather than once per notification.
     */
    private void loadBraredorResolvedNotificationsData(List<NotificationBraredorResolved> braredorResolvedNotifications) {
        Multimap<User, NotificationBraredorResolved> userIdToNotification =
                groupNotificationsByUser(braredorResolvedNotifications);

        for (User user : userIdToNotification.keySet()) {
            Collection<NotificationBraredorResolved> userNotifications = userIdToNotification.get(user);
            List<PointPool> pointPools = getPointPoolsForNotifications(user, userNotifications);
            fillBraredorResolutionInfo(userNotifications, pointPools);
        }
    }

    /**
     * Collecting follower ids into a set lets duplicate followers share one lookup, and all stats
     * come from a single getForMany call. Jousts won and lost are then copied onto each
     * notification.
     */
    private void loadUserFollowedNotificationsData(List<NotificationUserFollowed> userFollowedNotifications) {
        Set<Long> userIds = new HashSet<>();
        for (NotificationUserFollowed notification : userFollowedNotifications) {
            userIds.add(notification.getFollowerUser().getId());
        }
        Map<Long, PointPoolStats> userIdToStats = pointPoolStatsRepository.getForMany(userIds);
        for (NotificationUserFollowed notification : userFollowedNotifications) {
            Long userId = notification.getFollowerUser().getId();
            PointPoolStats pointPoolStats = userIdToStats.get(userId);
            notification.setFollowerWins(pointPoolStats.getJoustsWon());
            notification.setFollowerLosses(pointPoolStats.getJoustsLost());
        }
    }

    /**
     * Runs one lookup per notification, and sets points only when the challenger has a
     * ChallengeUserBraredor row. The risked points are split by long division across opponents.
     * Example: 300 risked against 3 opponents gives 100, while 10 against 3 gives 3.
     */
    private void loadChallengeReceivedNotificationData(List<NotificationChallengeReceived> notifications) {
        for (NotificationChallengeReceived notification : notifications) {
            long challengeId = notification.getChallengeBraredor().getId();
            long userId = notification.getChallengerUser().getId();
            Optional<ChallengeUserBraredor> challengerUserBraredor = challengeUserBraredorRepository.findByChallengeIdAndUserId(
                    challengeId, userId);
            if (challengerUserBraredor.isPresent()) {
                int totalOpponents = challengeBraredorService.countOpponentsInChallenge(notification.getChallengeBraredor());
                long totalChallengerPoints = challengerUserBraredor.get().getPointsRisked();
                notification.setChallengePoints(totalChallengerPoints / totalOpponents);
            }
        }
    }

    /**
     * Multimaps.index builds an immutable multimap that keeps input order. It relies on User
     * equals and hashCode, and throws NullPointerException if a notification's user is null.
     */
    private Multimap<User, NotificationBraredorResolved> groupNotificationsByUser(
            List<NotificationBraredorResolved> braredorResolvedNotifications) {

        return Multimaps.index(braredorResolvedNotifications, new Function<NotificationBraredorResolved, User>() {
            @Override
            public User apply(NotificationBraredorResolved input) {
                return input.getUser();
            }
        });
    }

    /**
     * Clearing the entity manager first detaches everything the context holds, so the point pools
     * and their user braredors are loaded fresh with the fetch graph below. The set removes
     * duplicate braredors across notifications. The group is never empty here, so the IN list
     * always has at least one value.
     */
    @Transactional
    List<PointPool> getPointPoolsForNotifications(
            User user,
            Collection<NotificationBraredorResolved> notifications) {

        entityManager().clear();

        Set<Braredor> jousts = new HashSet<>();
        for (NotificationBraredorResolved notification : notifications) {
            jousts.add(notification.getBraredor());
        }

        CriteriaQuery<PointPool> query = cb.createQuery(PointPool.class);
        Root<PointPool> pointPoolRoot = query.from(PointPool.class);

        // The cast lets the fetched association be used in the where and order by clauses. It
        // works only where the JPA provider's Fetch object also implements Join.
        Join<PointPool, UserBraredor> userBraredorJoin = (Join<PointPool, UserBraredor>) pointPoolRoot.fetch(
                PointPool_.userJousts, JoinType.LEFT);

        initPointPoolsFetch(userBraredorJoin);

        Path<Braredor> braredorColumn = userBraredorJoin.get(UserBraredor_.braredor);
        Path<User> userColumn = pointPoolRoot.get(PointPool_.user);

        // Compares whole User entities, which the provider turns into a comparison on the user's
        // id.
        Predicate sameUser = cb.equal(userColumn, user);

        Predicate braredorFromNotifications = braredorColumn.in(jousts);

        CriteriaQuery<PointPool> criteriaQuery = query.select(pointPoolRoot).where(braredorFromNotifications,
                sameUser).orderBy(cb.asc(braredorColumn));

        // Offset 0 and an Integer.MAX_VALUE limit mean every matching row is returned, with no
        // paging.
        return executeQueryResultList(criteriaQuery, 0, Integer.MAX_VALUE);
    }

    /**
     * Fetches the whole answer graph that BraredorResolutionInfo reads, so it can be built after the
     * context was cleared.
     */
    private void initPointPoolsFetch(FetchParent<PointPool, UserBraredor> joinUserBraredor) {
        // Each fetch is a left join, so a user braredor with no selected answers, or an answer
        // without an icon or outcome, still loads.
        joinUserBraredor.fetch(UserBraredor_.braredor, JoinType.LEFT);
        Fetch<UserBraredor, UserBraredorAnswerOption> selectedAnswerOptions = joinUserBraredor
                .fetch(UserBraredor_.selectedAnswerOptions, JoinType.LEFT);
        Fetch<UserBraredorAnswerOption, AnswerOption> answerOption = selectedAnswerOptions
                .fetch(UserBraredorAnswerOption_.answerOption, JoinType.LEFT);
        // Descriptions are fetched together with their language code, so localized text can be
        // read later without lazy loading.
        answerOption.fetch(AnswerOption_.description, JoinType.LEFT).fetch(Text_.languageCode, JoinType.LEFT);
        answerOption.fetch(AnswerOption_.outcome, JoinType.LEFT);
        answerOption.fetch(AnswerOption_.iconImage, JoinType.LEFT);
        // The question's own description and language code are fetched too, completing the answer
        // graph.
        answerOption.fetch(AnswerOption_.question, JoinType.LEFT).fetch(Question_.description, JoinType.LEFT)
                .fetch(Text_.languageCode, JoinType.LEFT);
    }

    /**
     * Matches by contest and braredor together, since the same braredor can appear in more than one
     * contest.
     */
    private void fillBraredorResolutionInfo(
            Collection<NotificationBraredorResolved> braredorResolvedNotifications,
            List<PointPool> pointPools) {

        // Keyed by contest and braredor ids together. All notifications sharing a pair get info
        // from the same user braredor, and the same notification put twice is stored once.
        Multimap<ContestIdAndBraredorId, NotificationBraredorResolved> contestIdBraredorIdToNotification = HashMultimap.create();
        for (NotificationBraredorResolved notification : braredorResolvedNotifications) {
            contestIdBraredorIdToNotification.put(
                    new ContestIdAndBraredorId(notification.getContest(), notification.getBraredor()), notification);
        }

        // Example: a notification for contest 7 and braredor 12 matches the user braredor for
        // braredor 12 in the pool whose contest is 7. A pool of contest 8 holding braredor 12 does
        // not match it.
        for (PointPool pointPool : pointPools) {
            for (UserBraredor userBraredor : pointPool.getUserJousts()) {
                ContestIdAndBraredorId key = new ContestIdAndBraredorId(pointPool.getContest(), userBraredor.getBraredor());
                for (NotificationBraredorResolved notification : contestIdBraredorIdToNotification.get(key)) {
                    notification.setBraredorResolutionInfo(new BraredorResolutionInfo(userBraredor));
                }
            }
        }

        // Every notification must have been matched to a user braredor. A notification with no match
        // stops the whole load with an exception.
        for (NotificationBraredorResolved notification : braredorResolvedNotifications) {
            if (notification.getBraredorResolutionInfo() == null) {
                throw new IllegalStateException("Braredor resolution info was not loaded for: notification ID="
                        + notification.getId());
            }
        }
    }

    /**
     * Value key with equality on the two ids. Null ids compare equal to null through
     * Objects.equal.
     */
    private static class ContestIdAndBraredorId {
        final Long contestId;
        final Long braredorId;

        ContestIdAndBraredorId(Long contestId, Long braredorId) {
            this.contestId = contestId;
            this.braredorId = braredorId;
        }

        /**
         * The contest and braredor must be non-null, since their ids are read directly.
         */
        ContestIdAndBraredorId(Contest contest, Braredor braredor) {
            this(contest.getId(), braredor.getId());
        }

        /**
         * Hashes the same two fields that equals compares, so equal keys land in the same
         * HashMultimap bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(contestId, braredorId);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ContestIdAndBraredorId)) {
                return false;
            }
            ContestIdAndBraredorId other = (ContestIdAndBraredorId) obj;
            if (Objects.equal(contestId, other.contestId) && Objects.equal(braredorId, other.braredorId)) {
                return true;
            }
            return false;
        }
    }
}
