/*
 * Sets up the points records for a newly created user. It creates the user's point pool and then
 * their point grant, and both inserts run from one serializable transactional method.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.PointGrantDAO;
import com.braredor.squire.dao.PointPoolDAO;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class PointsService {
  @Inject
  private PointPoolDAO pointPoolDAO;

  @Inject
  private PointGrantDAO pointGrantDAO;

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void processNewUser(User user, DateTime now) {
    // The pool is created before the grant, and both inserts use the same timestamp.
    pointPoolDAO.createForNewUser(user, now);
    pointGrantDAO.createForNewUser(user, now);
  }
}
