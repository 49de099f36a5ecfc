/*
 * Reads a user's point pool details in a contest and grants extra points to one pool.
 * addGrantedPoints checks access first. In one SERIALIZABLE transaction it then writes the granted
 * points to the pool, logs a point grant row and notifies the user, returning the new grant's id.
 * The pool check reuses the getUserPointDetails DAO query and looks for the given pool id among
 * that user's pools.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.api.exception.NoSuchAccessException;
import com.braredor.squire.app.model.UserMemberManagement;
import com.braredor.squire.dao.ContestRequestDAO;
import com.braredor.squire.dao.NotificationDAO;
import com.braredor.squire.dao.UserMemberManagementDAO;

import java.util.List;

import org.joda.time.DateTime;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

public class UserMemberManagementService
{
	@Inject private UserMemberManagementDAO userMemberManagementDAO;
	@Inject private PointGrantTypesService pointGrantTypesService;
	@Inject private NotificationDAO notificationDAO;
	@Inject private ContestRequestDAO contestRequestDAO;

	@Transactional(REPEATABLE_READ)
	public List<UserMemberManagement> getUserPointDetails(Long userId, Long contestId)
	{
		return userMemberManagementDAO.getUserPointDetails(userId, contestId);
	}

	@Transactional(SERIALIZABLE)
	public Long addGrantedPoints(Long authUserId, Long pointPoolId, Long userId, Long contestId, Long newGrantedPoints, String grantType, DateTime now)
	{
		// Only the contest owner or an admin may grant, and only to that user's pool in that contest.
		if (!contestRequestDAO.isValidAuthUser(contestId, authUserId)
				|| !userMemberManagementDAO.getUserPointDetails(userId, contestId).stream().anyMatch(pool -> pool.getPointPoolId().equals(pointPoolId))) {
			// Throwing here, before any write, leaves the pool untouched. A pool id that belongs
			// to another user or contest fails the match.
			throw new NoSuchAccessException("You do not have access to grant points in this contest.");
		}
		// The grant type name is turned into its id once, and both writes below use that id.
		Long grantTypeId = pointGrantTypesService.getGrantPointTypeId(grantType);

		userMemberManagementDAO.updateGrantedPointsToPointPool(pointPoolId, newGrantedPoints, grantTypeId, now);
		Long pointGrantId = userMemberManagementDAO.addGrantedPointsToPointGrants(pointPoolId, newGrantedPoints, grantTypeId,
				now);
		notificationDAO.addContestOwnerGrantPointNotification(userId, contestId, newGrantedPoints, now);
		return pointGrantId;
	}

}
