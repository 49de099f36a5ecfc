/*
 * Handles users' requests to join a contest: sending a request, changing its status, and counting
 * or listing a contest's requests. Each send or status change writes the request row plus an entry
 * in the request log, and the user notification refers to that log entry. Status names are turned
 * into ids through ContestRequestStatusService. Changing and counting requests require the caller
 * to pass contestRequestDAO.isValidAuthUser for the contest.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.api.exception.ContestRequestException;
import com.braredor.squire.api.exception.NoSuchAccessException;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.model.ContestRequest;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.ContestRequestDAO;
import com.braredor.squire.dao.NotificationDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ContestRequestService {

	@Inject
	private ContestRequestDAO contestRequestDAO;

	@Inject
	private ContestRequestStatusService contestRequestStatusService;

	@Inject
	private ContestDAO contestDAO;

	@Inject
	private NotificationDAO  notificationDAO;

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public long sendRequest(ContestRequest contestRequest, boolean sendNotificationToOwner, boolean sendNotificationToUser,
							 boolean isPreAdded, DateTime now) {

		// check user send request duplicate before or not
		ContestRequest request = contestRequestDAO.find(null ,contestRequest.getContestId(), contestRequest.getUserId(),1, 0);
		if(request != null) {
			throw new ContestRequestException("You have already sent request before, Please wait still contest owner accept your request.");
		}
		// getStatusName must hold a value, because get() on an absent Guava Optional throws
		// IllegalStateException.
		Long requestStatusId = contestRequestStatusService.getStatusId(contestRequest.getStatusName().get());
		long requestId  = contestRequestDAO.addNewRequest(contestRequest.getContestId(), contestRequest.getUserId(),
				requestStatusId, isPreAdded, now);
		// The log entry repeats the status and pre-added flag; its id, not the request id, is what
		// the user notification receives.
		long requestLogId = contestRequestDAO.addRequestToLog(requestId,contestRequest.getContestId(),
				contestRequest.getUserId(), requestStatusId, isPreAdded, now);
		// The owner notification carries the requesting user, the contest owner and the contest.
		if (sendNotificationToOwner) {
			notificationDAO.addContestRequestNotificationToOwner(contestRequest.getUserId(), contestRequest.
					getContestOwnerId(), contestRequest.getContestId(), now);
		}
		if (sendNotificationToUser) {
			notificationDAO.addContestRequestNotification(requestLogId, contestRequest.getUserId(), now);
		}
		return requestId;
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public Long updateContestRequst(ContestRequest contestRequest, Long authUserId,DateTime now) {
		boolean isValidAuthUser = contestRequestDAO.isValidAuthUser(contestRequest.getContestId(), authUserId);
		if (isValidAuthUser) {
			Long requestStatusId = contestRequestStatusService.getStatusId(contestRequest.getStatusName().get());
			// The row is located by contest and user, while the log entry uses
			// contestRequest.getId(), so the caller must supply all three consistently.
			long rowUpdates = contestRequestDAO.updateContestRequst(contestRequest.getContestId(),
					contestRequest.getUserId(),
					requestStatusId, now);
			long requestLogId = contestRequestDAO.addRequestToLog(contestRequest.getId(), contestRequest.getContestId(),
					contestRequest.getUserId(), requestStatusId, false, now);
			// The user is notified of every status change that passes the access check.
			notificationDAO.addContestRequestNotification(requestLogId, contestRequest.getUserId(), now);
			return rowUpdates;
		}
		// Reached only when the caller fails isValidAuthUser for this contest.
		throw new NoSuchAccessException(String.format("You do not an access of changes user entry permission for private contest."));
	}

	/**
	 * Only a user accepted by isValidAuthUser may count or list a contest's requests; anyone else
	 * gets NoSuchAccessException.
	 */
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public Integer countRequests(Long contestId, String querySubstring, Long authUserId){
		// Existence is checked before access, so an unknown contest yields NoSuchContestException
		// rather than NoSuchAccessException.
		if (!contestDAO.contestIdExists(contestId)) {
			throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));
		}
		if (!contestRequestDAO.isValidAuthUser(contestId, authUserId)) {
			throw new NoSuchAccessException("You do not have access to the requests of this contest.");
		}
		return contestRequestDAO.countRequests(contestId, querySubstring);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<? extends ContestRequest> getContestRequests(Long requestId, Long contestId,Long userId, String querySubstring, 
	   	   int limit, int offset) {
		// Only the contest's existence is checked here. Note that limit precedes offset in this
		// signature.
		if (!contestDAO.contestIdExists(contestId)) {
			throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));
		}
		// requestId and userId narrow the result when given; null leaves that filter open.
		return contestRequestDAO.getMany(requestId, contestId, userId, querySubstring, limit, offset);
	}
}
