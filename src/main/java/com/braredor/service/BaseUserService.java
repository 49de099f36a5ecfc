/*
 * Finds users by id. findById reports a missing user as absent inside a REPEATABLE_READ
 * transaction, and getById turns absence into a NotFoundException. The primary table is the users
 * table.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseUserDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.model.User;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseUserService extends AbstractService {
    @Inject
    protected BaseUserDAO baseUserDAO;

    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<User> findById(Long userId) {
        // A null id short-circuits to absent without querying.
        return userId == null ? Optional.<User>absent() :
            baseUserDAO.findByUserId(userId);
    }

    public User getById(Long userId) {
      Optional<User> user = findById(userId);
      if (!user.isPresent()) {
        // Also reached for a null id, in which case the message ends with the text null.
        throw new NotFoundException("Unable to find user with ID " + userId);
      }
      return user.get();
    }

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.USERS;
    }
}
