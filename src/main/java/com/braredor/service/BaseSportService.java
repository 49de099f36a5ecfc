package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseSportDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Sport;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseSportService extends AbstractService {

	@Inject
	protected BaseSportDAO baseSportDAO;

  /**
   * Always reads from the database through the DAO, with no caching in this class.
   */
  @Transactional( TransactionIsolationLevel.REPEATABLE_READ )
  public List<Sport> getFromDatabase() {
    return baseSportDAO.getAll();
  }

	/**
	 * Sports map to the SPORTS table.
	 */
	@Override
	public Table< ? extends Record > getPrimaryTable() {
		return Tables.SPORTS;
	}

}
