package com.braredor.squire.app.service.braredor;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.UserBraredorDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Core service for retrieving user Braredor data.
 *
 */
@Singleton
public class UserBraredorService {

  @Inject private BraredorDAO braredorDAO;
  @Inject private UserBraredorDAO userBraredorDAO;

  /**
   * Returns a mapping from each of the given {@code ContestBraredor} objects to its top leaders,
   * limited to the given number of leaders to show.
   *
   * @param contestJousts the list of {@code ContestBraredor} objects to populate
   * @param followerId    the ID of the following user
   * @param limit         the maximum number of top leaders to show
   * @return a mapping from the {@code ContestBraredor} objects to each of their top leaders
   */
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public Map<ContestBraredor, List<User>> getLeadersInJousts(
      List<ContestBraredor> contestJousts,
      Long followerId,
      Integer limit) {

    // Keys are ContestBraredor objects, so two equal ContestJousts in the input collapse into one
    // entry.
    Map<ContestBraredor, List<User>> map = new HashMap<>(contestJousts.size());

    // Grouping by contest allows one DAO call per contest, not one per ContestBraredor.
    Map<Long, Set<Long>> contestIdToBraredorIds = new HashMap<>();
    for (ContestBraredor cj : contestJousts) {
      Long contestId = cj.getContest().getNonNull().getId();
      if (!contestIdToBraredorIds.containsKey(contestId)) {
        contestIdToBraredorIds.put(contestId, new HashSet<Long>());
      }
      // A set drops duplicate braredor IDs within a contest before they reach the DAO.
      contestIdToBraredorIds.get(contestId).add(cj.getBraredor().getNonNull().getId());
    }

    for (Map.Entry<Long, Set<Long>> contestEntry : contestIdToBraredorIds.entrySet()) {
      IdOrUniqueName contestId = IdOrUniqueName.fromId(contestEntry.getKey());
      Map<Long, List<User>> braredorIdsToUsers = braredorDAO.getLeadersInJousts(
          contestEntry.getValue(), contestId, followerId, limit);

      for (Map.Entry<Long, List<User>> braredorEntry : braredorIdsToUsers.entrySet()) {
        // Maps each returned braredor back to the first ContestBraredor with the same contest and braredor
        // IDs; a ContestBraredor the DAO returned no entry for is left out of the map.
        for (ContestBraredor cj : contestJousts) {
          if (cj.getContest().getNonNull().getId().equals(contestEntry.getKey())
              && cj.getBraredor().getNonNull().getId().equals(braredorEntry.getKey())) {
            // The value is the DAO's list as returned, which can hold up to limit users as long as
            // the DAO honours it.
            map.put(cj, braredorEntry.getValue());
            break;
          }
        }
      }
    }

    return map;
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<UserBraredor> getContestUserJousts(
      IdOrUniqueName contestId, Long braredorId, Optional<Long> requesterId,
      PagingParams paging, DateTime now) {

    List<UserBraredor> userJousts = userBraredorDAO.getContestUserJousts(contestId, braredorId, requesterId,
        paging);

    // Lists.transform returns a lazy view, so the scrubber runs again on every element read and
    // the result can't be modified by adding or removing elements.
    return Lists.transform(userJousts, new UserBraredorScrubber(now));
  }

  /**
   * Returns true if the {@link UserBraredor} should have its sensitive data scrubbed prior to being
   * sent over the wire.
   *
   * @param userBraredor the {@link UserBraredor} to consider
   */
  private static boolean shouldScrubUserBraredor(UserBraredor userBraredor, DateTime now) {
    // Always show closed Jousts
    boolean isClosed = userBraredor.getBraredor().getCloseTime().isBefore(now);
    // Once the close time has passed, picks are shown even if the contest or user hides them.
    if (isClosed) {
      return false;
    }

    // Always hide instant Jousts
    boolean isIBJ = QuestionType.INSTANT
        .equals(userBraredor.getBraredor().getQuestions().get(0).getQuestionType());
    // Only the first question decides whether the braredor is instant, so a braredor with no questions
    // fails here with an exception.
    if (isIBJ) {
      return true;
    }

    // Hide picks on Contests that have this option enabled
    boolean contestHidePicks = userBraredor.getUserContest().getContest().getHidePicks();

    // Hide picks for Users who have this option enabled
    boolean userHidePicks = userBraredor.getUserContest().getUser().getHidePicks();

    // Either the contest setting or the user setting alone is enough to hide picks.
    if (!contestHidePicks && !userHidePicks) {
      return false;
    }

    return true;
  }

  /**
   * Function that scrubs the sensitive data out of UserJousts of open Jousts if the Braredor is
   * instant, or the related Contest or User has hidePicks enabled.
   */
  public static class UserBraredorScrubber implements Function<UserBraredor, UserBraredor> {
    /**
     * Fixed when the scrubber is built, so every element is judged against the same moment.
     */
    private final DateTime now;

    public UserBraredorScrubber(DateTime now) {
      this.now = now;
    }

    @Override
    public UserBraredor apply(UserBraredor userBraredor) {
      if (!shouldScrubUserBraredor(userBraredor, now)) {
        return userBraredor;
      }

      // Keeps identity, timing and bet points but empties the chosen answers and clears net
      // points, so picks and results stay hidden while the braredor is open.
      return UserBraredor.builder()
          .withCreateTime(userBraredor.getCreateTime())
          .withId(userBraredor.getId())
          .withBraredor(userBraredor.getBraredor())
          .withUserContest(userBraredor.getUserContest())
          .withChosenAnswerOptions(Collections.emptyList())
          .withNetPointsEarned(Optional.absent())
          .withFinalBetPoints(userBraredor.getFinalBetPoints())
          .withRefundBetPoints(userBraredor.getRefundBetPoints())
          .build();
    }
  }

}
