/*
 * Looks up the id of a point grant type from its name through PointGrantTypesDAO, inside a
 * serializable transaction, and returns whatever the DAO returns.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.dao.PointGrantTypesDAO;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class PointGrantTypesService {
	@Inject
	private PointGrantTypesDAO pointGrantTypesDAO;

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public Long getGrantPointTypeId(String typeName) {
		return pointGrantTypesDAO.getGrantPointTypeId(typeName);
	}
}
