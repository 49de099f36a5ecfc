/*
 * Records and reads user notifications through NotificationDAO. There are three kinds: a user was
 * followed, a challenge was received by each opponent, and a challenge got a response. Every write
 * runs in a serializable transaction and the read runs at read committed. Before reading, getMany
 * turns one upper time bound into a fixed-width window, and addChallengeReceivedNotifications
 * reduces the opponent users to their ids so the DAO gets one call for all of them.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.Notification;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.dao.NotificationDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class NotificationService {
  /**
   * Width of the read window in days; getMany subtracts it from maxCreateTime to get the older
   * bound passed to the DAO.
   */
  private static final int MAX_CREATE_TIME_DAYS = 14;

  @Inject
  private NotificationDAO notificationDAO;

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void addUserFollowedNotification(Long followingUserId, Long followedUserId, DateTime now) {
    notificationDAO.addUserFollowedNotification(followingUserId, followedUserId, now);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void addChallengeReceivedNotifications(ChallengeBraredor challengeBraredor,
                                                List<? extends User> opponents, DateTime now) {
    // Lists.transform returns a lazy view, so getId runs only when the DAO reads the list, and a
    // null user in opponents fails at that point rather than here.
    List<Long> userIds = Lists.transform(opponents, new Function<User, Long>() {
      @Override
      public Long apply(User user) {
        return user.getId();
      }
    });
    // getNonNull on the braredor id and challenger means both must already be set, so the braredor has
    // to be persisted first.
    notificationDAO.addChallengeReceivedNotifications(challengeBraredor.getId().getNonNull(),
        challengeBraredor.getChallengerUser().getNonNull().getId(), userIds, now);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void addChallengeResponseNotification(ChallengeBraredor challengeBraredor, User challenger,
                                               User opponent, Long challengerPointsRisked, DateTime now) {
    // getNonNull on the braredor id means the braredor must already have an id, while the
    // challenger and opponent ids are read directly and may be null.
    notificationDAO.addChallengeResponseNotification(challengeBraredor.getId().getNonNull(),
        challenger.getId(), opponent.getId(), challengerPointsRisked, now);
  }

  @Transactional(TransactionIsolationLevel.READ_COMMITTED)
  public List<? extends Notification> getMany(Long userId, Long lastKnownNotificationId,
                                              DateTime maxCreateTime, PagingParams pagingParams) {
    // The window runs from MAX_CREATE_TIME_DAYS before maxCreateTime up to maxCreateTime; for
    // example, a maxCreateTime at noon on day 20 gives an older bound of noon on day 6, and both
    // bounds go to the DAO with the paging limit and offset.
    DateTime tillOlderDateTime
        = maxCreateTime.minusDays(MAX_CREATE_TIME_DAYS);
    return notificationDAO.getMany(userId, lastKnownNotificationId, maxCreateTime, tillOlderDateTime,
        pagingParams.getLimit(), pagingParams.getOffset());
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void update(Notification notification, DateTime now) {
    notificationDAO.update(notification, now);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void markViewedUpTo(Long lastViewedNotificationId, Long userId,
                             DateTime viewedTime, DateTime updatedTime) {
    // The viewed time and the updated time are kept as separate arguments and passed unchanged, so
    // a caller can stamp them differently.
    notificationDAO.markViewedUpTo(lastViewedNotificationId, userId, viewedTime, updatedTime);
  }
}
