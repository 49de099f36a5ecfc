/*
 * Passes contest-braredor links to BaseContestBraredorDAO as a bulk add, a bulk sync or a single
 * lookup by contest and braredor id. Unlike most services here, it does not extend AbstractService
 * and names no primary table.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestBraredorDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestBraredor;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseContestBraredorService
{
    @Inject
    protected BaseContestBraredorDAO baseContestBraredorDAO;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
     public void add(final List<ContestBraredor> contestJousts, DateTime now)
    {
          baseContestBraredorDAO.add(contestJousts, now);
    }

    /**
     * Returns the DAO's integer result for the synced list unchanged.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int sync(final List<ContestBraredor> contestJousts, DateTime now)
    {
          return baseContestBraredorDAO.sync(contestJousts, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<ContestBraredor> get(final Long contestId, final Long braredorId)
    {
        return baseContestBraredorDAO.get(contestId, braredorId);
    }

}
