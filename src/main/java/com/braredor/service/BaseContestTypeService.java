/*
 * Creates, finds, lists and updates contest types. Writes save the name text through the text
 * service before the DAO writes the contest type row. An update first loads the stored type and
 * copies its text IDs onto the incoming object, so the name is saved against the stored text.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestTypeDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.model.ContestType;
import com.braredor.model.LanguageCode;
import com.braredor.util.KnowableUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseContestTypeService extends AbstractService {

    @Inject protected BaseContestTypeDAO baseContestTypeDAO;
    @Inject protected BaseTextService baseTextService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return BaseContestTypeDAO.Tables.CT;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public ContestType create(final ContestType type, final DateTime now) {
        saveStrings(type, now);

        // The name is saved before the DAO create call, so the new row can refer to stored text.
        return baseContestTypeDAO.create(type, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<ContestType> find(final Long contestTypeId,
                              final LanguageCode languageCode) {
        return baseContestTypeDAO.findById(contestTypeId, languageCode);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestType> getAll(final LanguageCode languageCode) {
        return baseContestTypeDAO.getAll(languageCode);
    }

    /**
     * Updates the contest type with the given ID in the database.
     * @param contestType
     * @param languageCode
     * @param now
     * @return boolean
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean update(final ContestType contestType,
                          final LanguageCode languageCode,
                          final DateTime now) {
        final Long contestTypeId = KnowableUtil.unwrapKnowableId(contestType);

        // Fetch current contest type info
        final Optional<ContestType> current = baseContestTypeDAO.findById(contestTypeId, languageCode);

        // Contest type doesn't exist with that ID
        if (!current.isPresent()) {
            // A missing ID throws NotFoundException; false can come only from the DAO update
            // result.
            throw new NotFoundException("Could not find contest type with ID " + contestTypeId);
        }

        // This copy must run before saveStrings, which otherwise would work with whatever text IDs
        // the caller's object carried.
        current.get().copyTextIdsTo(contestType);

        // Update strings
        saveStrings(contestType, now);
        // Update contest type
        return baseContestTypeDAO.update(contestType, now);
    }

    /**
     * Only the name text is saved here, and both create and update rely on it.
     */
    protected void saveStrings(final ContestType contestType,
                               final DateTime now) {
        baseTextService.save(contestType.getName(), now);
    }
}
