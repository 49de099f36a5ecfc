/*
 * Reads and changes the groups of a contest through BaseContestGroupsDAO. Reads are localised by a
 * language code and run under REPEATABLE_READ, while adding and deleting run under SERIALIZABLE.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestGroupsDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestGroup;
import com.braredor.model.LanguageCode;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * ContestGroup Service
 */
@Singleton
public class BaseContestGroupService extends AbstractService
{

    @Inject
    private BaseContestGroupsDAO baseContestGroupsDAO;

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestGroup> getGroups(Long contestId, LanguageCode languageCode)
    {
        return baseContestGroupsDAO.getGroups(contestId, languageCode);
    }

    /**
     * A group is addressed by both contest id and group id, and the DAO's Optional is returned as
     * is.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<ContestGroup> getGroup(Long contestId, Long groupId, LanguageCode languageCode)
    {
        return baseContestGroupsDAO.getGroup(contestId, groupId, languageCode);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void addGroup(ContestGroup contestGroup, DateTime now)
    {
        baseContestGroupsDAO.addGroup(contestGroup, now);
    }


    /**
     * Deletion goes through the DAO's removeGroup, keyed by the same contest and group id pair
     * that getGroup uses.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void deleteGroup(Long contestId, Long groupId)
    {
        baseContestGroupsDAO.removeGroup(contestId, groupId);
    }

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.GROUPS;
    }
}
