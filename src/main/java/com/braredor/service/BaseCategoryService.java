/*
 * Manages categories and the text strings they point to. Create and update both save the
 * category's description and name through BaseTextService before the category row is written.
 * Reads take a language code and pass straight to BaseCategoryDAO.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseCategoryDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;
import com.braredor.util.KnowableUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Category Service
 */
@Singleton
public class BaseCategoryService extends AbstractService
{

    @Inject
    protected BaseCategoryDAO baseCategoryDAO;

    @Inject
    protected BaseTextService baseTextService;

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        // The primary table comes from the table constants nested in BaseCategoryDAO, not from the
        // shared schema Tables.
        return BaseCategoryDAO.Tables.CAT;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Category create(Category category, DateTime now)
    {
        saveStrings(category, now);
        return baseCategoryDAO.create(category, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Category> find(Long categoryId, LanguageCode languageCode)
    {
        return baseCategoryDAO.findById(categoryId, languageCode);
    }


    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<Category> getAll(LanguageCode languageCode)
    {
        return baseCategoryDAO.getAll(languageCode);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<Category> getAllForContest(Long contestId, LanguageCode languageCode)
    {
        return baseCategoryDAO.getAllForContest(contestId, languageCode);
    }

    /**
     * Each Optional filter is passed through unchanged, and absent values are left for the DAO to
     * interpret.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public int getCategoriesCount(Optional<String> name, Optional<Long> contestTypeId, Optional<Boolean> isActive, Optional<DateTime> nowDateTime, LanguageCode languageCode)
    {
        return baseCategoryDAO.getCount(name, contestTypeId, isActive, nowDateTime, languageCode);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updateActive(Long categoryId, Boolean isActive, DateTime now)
    {
        // Writes the active flag for the given id, timestamped with now.
        baseCategoryDAO.updateActive(categoryId, isActive, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean update(final Category category, LanguageCode languageCode, DateTime now)
    {
        // The update first reloads the stored category, so a missing id fails with
        // NotFoundException before any strings are written.
        Long categoryId = KnowableUtil.unwrapKnowableId(category);
        Optional<Category> current = baseCategoryDAO.findById(categoryId, languageCode);
        if (!current.isPresent())
        {
            throw new NotFoundException("Could not find category with ID " + categoryId);
        }
        Category existingEntry = current.get();
        // The stored entry's copyTextIdsTo is applied to the incoming category before its strings
        // are saved, so saveStrings sees whatever ids that call sets.
        existingEntry.copyTextIdsTo(category);
        saveStrings(category, now);
        return baseCategoryDAO.update(category, now);
    }

    /**
     * Saves the description, then the name; an exception from either save propagates before the
     * category row is touched.
     */
    protected void saveStrings(Category category, DateTime now)
    {
        baseTextService.save(category.getDescription(), now);
        baseTextService.save(category.getName(), now);
    }


}
