package com.braredor.squire.app.service.leaderboard;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.exception.LeaderboardPositionsException;
import com.braredor.squire.app.model.leaderboard.follow.FollowLeaderboardPosition;
import com.braredor.squire.dao.FollowedUsersDAO;
import com.braredor.squire.dao.LeaderboardDAO;
import com.braredor.squire.util.Bounds;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Retrieves leaderboard positions from the {@link LeaderboardDAO}, optionally filtered by
 * {@link FollowedUsersDAO} follow status.
 *
 */
@Singleton
public class LeaderboardPositionsService {

  @Inject private LeaderboardDAO leaderboardDAO;

  /** The maximum limit on how many items may be fetched at once for performance reasons. */
  public static final Integer PERF_MAX_LIMIT = 1000;

  /** Finds the position to use as the center of consideration for leaderboard positions. */
  private static class PositionFinder implements
      Function<List<FollowLeaderboardPosition>, Integer> {

    /**
     * Null means there is no target user; apply then returns -1.
     */
    private final Long userId;

    public PositionFinder(Long userId) {
      this.userId = userId;
    }

    @Override
    public Integer apply(List<FollowLeaderboardPosition> list) {
      if (userId == null) {
        // -1 means "not found", the same value returned when the user is not in the list.
        return -1;
      }

      // Search position list for user with ID equal to userId
      for (int i = 0; i < list.size(); i++) {
        // Only the first match counts, so the center is the user's first position in the list.
        if (userId.equals(list.get(i).getUser().getId())) {
          return i;
        }
      }

      return -1;
    }
  }

  /*
   * These bounds are used to create a "neighborhood" to show the current
   * User on the leaderboard.
   */
  private static final int MAX_USERS_BEFORE_USER = 2;
  /**
   * Used as the default on both sides, giving at most 2 + 1 + 2 = 5 positions around the target.
   */
  private static final int MAX_USERS_AFTER_USER = 2;

  /**
   * Gets the leaderboard positions based off of user "follow" status.
   *
   * @param requesterId the id of the user requesting the leaderboard
   * @param targetUserId the id of the user to show near
   * @param contestId the id of the contest
   * @param pageId the id of the page
   * @param contestLeaderboardId the id of the leaderboard for the given contest
   * @param groupId optional override for the group id
   * @param followStatusFilter the follow status to filter by; must not be GLOBAL
   * @param limit the maximum number of items to return with the first block of leaders
   * @param neighborRadius the number of neighbors to show in the block surrounding the target user
   * @return the top positions and the positions near the target user, based off followed status
   */
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public LeaderboardLists<FollowLeaderboardPosition> getFollowLeaderboardPositions(
      Optional<Long> requesterId,
      Optional<Long> targetUserId,
      IdOrUniqueName contestId,
      Optional<Long> pageId,
      Optional<Long> contestLeaderboardId,
      Optional<Long> groupId,
      FollowedUsersDAO.FollowStatusFilter followStatusFilter,
      int limit,
      Optional<Integer> neighborRadius) {

    // Follow filtering needs a requester to compare against, so GLOBAL is turned away here.
    if (followStatusFilter.equals(FollowedUsersDAO.FollowStatusFilter.GLOBAL)) {
      throw new RuntimeException("Do not call this method with " + "GLOBAL follow filter!");
    }

    // The requester is the user whose follows define the filter.
    if (!requesterId.isPresent()) {
      throw new RuntimeException("Valid, standard user required to filter leaderboard by follow "
                       + "status.");
    }

    // Fetches up to PERF_MAX_LIMIT positions, not just limit, so the neighborhood of a target
    // ranked below the top block can still be found in the same list.
    List<FollowLeaderboardPosition> positions = getTopLeaderboardPositions(requesterId, contestId,
        pageId, contestLeaderboardId, groupId, followStatusFilter, PERF_MAX_LIMIT);

    // Clamps limit to the list size, so with 40 positions and limit 100 top holds all 40. A
    // negative limit makes subList throw.
    List<FollowLeaderboardPosition> top = positions.subList(0, limit < positions.size() ? limit
        : positions.size());

    // One radius value sets both sides; with a radius of 3 the window runs up to 3 before and 3
    // after the target.
    Bounds bounds = Bounds.getBounds(positions,
        neighborRadius.or(MAX_USERS_BEFORE_USER),
        neighborRadius.or(MAX_USERS_AFTER_USER),
        new PositionFinder(targetUserId.orNull()));

    // An invalid bounds result, for example a target that isn't in the list, gives an empty near
    // block. A target ranked past PERF_MAX_LIMIT is never found.
    List<FollowLeaderboardPosition> near = bounds.isValid()
        ? positions.subList(bounds.min, bounds.max)
        : Collections.<FollowLeaderboardPosition>emptyList();

    return new LeaderboardLists<>(top, near);
  }

  /**
   * Get the top positions in the leaderboard.
   * @param requesterUserId the id of the user requesting the leaderboard
   * @param contestId the id of the contest
   * @param pageId the id of the page
   * @param contestLeaderboardId the id of the leaderboard for the given contest
   * @param groupId      the id of the group to filter on
   * @param followStatusFilter the follow status to filter by
   * @param limit the maximum number of positions to return
   * @return the top positions in the leaderboard, limited to {@code limit}
   */
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<FollowLeaderboardPosition> getTopLeaderboardPositions(
      Optional<Long> requesterUserId, IdOrUniqueName contestId,
      Optional<Long> pageId, Optional<Long> contestLeaderboardId, Optional<Long> groupId,
      FollowedUsersDAO.FollowStatusFilter followStatusFilter, int limit) {

    List<FollowLeaderboardPosition> positions;

    // A page ID takes precedence over a contest leaderboard ID when both are given.
    if (pageId.isPresent()) {
      positions = leaderboardDAO.getPageLeaderboardPositions(contestId,
          pageId.get(), groupId, followStatusFilter, requesterUserId, limit);

    } else if (contestLeaderboardId.isPresent()) {
      positions = leaderboardDAO.getContestLeaderboardPositions(contestLeaderboardId.get(),
          requesterUserId, groupId, followStatusFilter, limit);

    } else {
      // At least one of pageId or contestLeaderboardId must be present.
      throw new LeaderboardPositionsException(ServiceErrorMessages.noPageIdOrContestLeaderboardIdProvided());
    }

    return positions;
  }

  /**
   * Gets the leaderboard positions surrounding a target user.
   *
   * @param contestId the id of the contest
   * @param pageId the id of the page
   * @param contestLeaderboardId the id of the leaderboard for the given contest, used without a page
   * @param targetUserId the id of the user to show near
   * @param requesterUserId the id of the user requesting the leaderboard
   * @param neighborRadius the number of neighbors to show in the block surrounding the target user
   * @return a list of leaderboard positions centered around a target user
   */
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<FollowLeaderboardPosition> getLeaderboardPositionsNearUser(
      IdOrUniqueName contestId,
      Optional<Long> pageId,
      Optional<Long> contestLeaderboardId,
      long targetUserId,
      long requesterUserId,
      Optional<Integer> neighborRadius) {

    // Without a page ID, contestLeaderboardId must be present, or get() throws.
    return pageId.isPresent()?
        leaderboardDAO.getPageLeaderboardPositionsNearUser(contestId,
            pageId.get(), targetUserId, requesterUserId,
            neighborRadius.or(MAX_USERS_BEFORE_USER),
            neighborRadius.or(MAX_USERS_AFTER_USER)) :
        leaderboardDAO.getContestLeaderboardPositionsNearUser(contestLeaderboardId.get(),
            targetUserId, requesterUserId,
            neighborRadius.or(MAX_USERS_BEFORE_USER),
            neighborRadius.or(MAX_USERS_AFTER_USER));
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public Optional<Long> getContestLeaderboardId(IdOrUniqueName contestId,
                                                boolean includeFinished,
                                                String languageCode,
                                                DateTime fetchTime) {
    return leaderboardDAO.getContestLeaderboardId(contestId, includeFinished,
                                                  languageCode, fetchTime);
  }

  /**
   * Holds the top block of leaderboard positions ({@link #top}) and the block of positions
   * directly around the target user ({@link #near}).
   *
   * @param <T> the type of leaderboard position
   */
  public static class LeaderboardLists<T> {
    public final List<T> top;
    public final List<T> near;

    /* Null lists are replaced with empty lists. */
    public LeaderboardLists(List<T> top, List<T> near) {
      // Callers can read top and near without null checks.
      this.top = top == null ? Collections.<T>emptyList() : top;
      this.near = near == null ? Collections.<T>emptyList() : near;
    }
  }
}
