/*
 * Reads and writes BigText rows by logical id and language through BaseBigTextDAO. Lookups come in
 * two forms: find returns an Optional, and get throws NoSuchTextException when the text is absent.
 * The save overloads choose between update and add by whether the text already carries an id.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.dao.BaseBigTextDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NoSuchTextException;
import com.braredor.knowable.Knowable;
import com.braredor.model.BigText;
import com.braredor.model.LanguageCode;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * This service handles all the Big Text.
 */
@Singleton
public class BaseBigTextService extends BaseAbstractDAO
{
    @Inject
    protected BaseBigTextDAO baseBigTextDAO;


    // returns absent if no text exists for the ID
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Optional<BigText> find(Long stringId, LanguageCode languageCode)
    {
       return baseBigTextDAO.findById(stringId,languageCode);
    }

    /**
     * Same lookup as find, but a missing text becomes a NoSuchTextException that names the id.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public BigText get(Long stringId, LanguageCode languageCode) throws NoSuchTextException
    {
        Optional<BigText> text = baseBigTextDAO.findById(stringId,languageCode);
        if (text.isPresent())
        {
            return text.get();
        }
        else
        {
            throw new NoSuchTextException("Could not find logical ID " + stringId + " in strings table.");
        }
    }

    /**
     * Returns null when the wrapper is null, when its value is not known, or when the value is
     * known to be null. Otherwise it unwraps the BigText and saves it.
     */
    @Nullable
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public BigText save(Knowable<BigText> text, DateTime now) throws NoSuchTextException{
        if (text == null || !text.isKnown() || !text.isNotNull())
        {
            return null;
        }
        return save(text.getNonNull(), now);
    }

    /**
     * A known, non-null id means the row exists and is updated; a missing or null id adds a new
     * row. A null text returns null.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public BigText save(BigText text, DateTime now) throws NoSuchTextException
    {
        if (text != null)
        {
            if (text.getId().isKnown() && text.getId().isNotNull())
            {
                return update(text, now);
            }
            else
            {
                return add(text, now);
            }
        }
        return null;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public BigText add(BigText text, DateTime now)
    {
        return baseBigTextDAO.create(text, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public BigText update(BigText text, DateTime now) throws NoSuchTextException
    {
       return baseBigTextDAO.update(text, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void delete(BigText text)
    {
         baseBigTextDAO.delete(text);
    }
}
