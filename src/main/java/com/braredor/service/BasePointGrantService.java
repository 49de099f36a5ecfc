/*
 * Records point grants for a point pool. The pool id, grant type, amount and time go to the DAO in
 * a serializable transaction, and the DAO's long result is returned. The service reports the
 * point-grants table as its primary table.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BasePointGrantDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.game.point.grant.model.PointGrantType;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePointGrantService extends AbstractService {

	@Inject
	protected BasePointGrantDAO basePointGrantDAO;

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
  public long createPointGrant( long pointPoolId, PointGrantType grantType, long pointsGranted, DateTime createTime ) {
    return basePointGrantDAO.createPointGrant( pointPoolId, grantType, pointsGranted, createTime );
  }

	@Override
  public Table< ? extends Record > getPrimaryTable() {
    return Tables.POINT_GRANTS;
  }
}
