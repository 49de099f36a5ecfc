/*
 * Resolves a contest request status name to its id through ContestRequestStatusDAO inside a
 * serializable transaction; ContestRequestService calls it before writing request rows and log
 * entries.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.dao.ContestRequestStatusDAO;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ContestRequestStatusService {
     
	@Inject private ContestRequestStatusDAO  contestRequestStatusDAO;
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public Long getStatusId(final String name) {
		return contestRequestStatusDAO.getStatusId(name);
	}
}
