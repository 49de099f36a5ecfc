/*
 * Lists, counts and checks the users who can be pre-added to a contest, passing the work to
 * PreAddUsersToContestDAO. Listing first checks that the contest and the user exist and that the
 * user is not a guest. Counting checks only the contest. isAlreadyAdded runs no checks and reuses
 * the count query to test one email address.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.exception.InvalidFollowException;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.PreAddUsersToContestDAO;

import java.util.List;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class PreAddUsersToContestService {
  @Inject
  private PreAddUsersToContestDAO preAddUsersToContestDAO;

  @Inject
  private ContestDAO contestDAO;

  @Inject
  private UserService userService;

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<User> getEligibleUsersOfPreAdd(Long userId, Long contestId, String query,
                                             PreAddUsersToContestDAO.PreAddUsersStatusFilter filtrType,
                                             PagingParams pagingParams, boolean checkForInvite) {
    // The checks run in a fixed order: contest, then user existence, then guest status, so the
    // caller gets the exception for the first check that fails.
    if (!contestDAO.contestIdExists(contestId)) throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));
    if (!userService.userIdExists(userId)) throw new NoSuchUserException(ServiceErrorMessages.userDoesNotExist(userId));
    if (userService.isGuestUser(userId)) {
      // A guest user is rejected with the same exception and message used for an invalid follow.
      throw new InvalidFollowException(ServiceErrorMessages.cannotFollowGuest());
    }

    return preAddUsersToContestDAO.getEligibleUsersOfPreAdd(
        userId, contestId, query, filtrType, pagingParams, checkForInvite);
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public int countEligibleUsersOfPreAdd(Long adminUserId, Long contestId, String query,
                                        PreAddUsersToContestDAO.PreAddUsersStatusFilter filtrType,
                                        boolean checkForInvite) {
    // Unlike the listing method, this one does not check that the admin user exists or is a guest.
    if (!contestDAO.contestIdExists(contestId)) throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));

    return preAddUsersToContestDAO.countEligibleUsersOfPreAdd(
        adminUserId, contestId, query, filtrType, checkForInvite);
  }

  @Transactional(TransactionIsolationLevel.READ_COMMITTED)
   public boolean isAlreadyAdded(Long contestId, String emailAddress, boolean checkForInvite) {
    // Reuses the count query with no user id and no status filter, and passes the email address as
    // the query text, so any matching row makes this true.
    int count = preAddUsersToContestDAO.countEligibleUsersOfPreAdd(null, contestId, emailAddress, null, checkForInvite);
    return count > 0;
  }
}
