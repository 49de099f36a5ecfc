/*
 * Reads and creates point pools, each tied to one user and one contest, through a single DAO, with
 * each call in its own transaction. The global pool is the user's pool in the main contest. The
 * id-based lookup wraps its result in a Guava Optional, while the user-based lookup returns the
 * DAO's result directly.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BasePointPoolDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Contest;
import com.braredor.model.PointPool;
import com.braredor.model.User;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePointPoolService extends AbstractService {

  @Inject
  protected BasePointPoolDAO basePointPoolDAO;

  @Override
  public Table< ? extends Record > getPrimaryTable() {
    return null;
  }

  @Transactional( TransactionIsolationLevel.REPEATABLE_READ )
  public PointPool getGlobalPointPool( User user ) {
    return basePointPoolDAO.getPointPoolByUserAndContest(user, Contest.mainContest());
  }

  @Transactional( TransactionIsolationLevel.REPEATABLE_READ )
  public Integer getContestEntryCount( Contest contest ) {
    return basePointPoolDAO.getContestEntryCount(contest);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public PointPool createPointPool(Long userId, Long contestId, Long startingPoints, DateTime createTime) {
      return basePointPoolDAO.create(userId, contestId, startingPoints, createTime);
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public Optional<PointPool> getPointPool(Long userId, Long contestId) {
      try {
          return Optional.of(basePointPoolDAO.getPointPoolByUserAndContest(userId, contestId));
      } catch (NotFoundException nfe) {
          // absent
      }
      return Optional.absent();
  }

}
