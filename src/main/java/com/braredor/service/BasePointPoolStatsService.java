/*
 * Creates the stats record for a user's point pool in a contest. It passes the user id, contest id
 * and creation time to the DAO in a serializable transaction, and it reports the point-pools-stats
 * table as its primary table.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BasePointPoolStatsDAO;
import com.braredor.database.schema.tables.PointPoolsStats;
import com.braredor.database.transaction.Transactional;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePointPoolStatsService extends AbstractService {

	@Inject
	protected BasePointPoolStatsDAO basePointPoolStatsDAO;

	@Override
	public Table< ? extends Record > getPrimaryTable() {
		return PointPoolsStats.POINT_POOLS_STATS;
	}

  @Transactional( TransactionIsolationLevel.SERIALIZABLE )
  public void createPointPoolStats( long userId, long contestId, DateTime createTime ) {
    basePointPoolStatsDAO.create( userId, contestId, createTime );
  }
}
