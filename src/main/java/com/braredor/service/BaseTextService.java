/*
 * Reads and writes Text records by delegating to the DAO, with transaction isolation set per
 * method. The save overloads decide between insert and update: the Knowable form unwraps and skips
 * missing values, and the Text form routes on whether the text already has an id. The class
 * extends BaseAbstractDAO rather than AbstractService, so it has no getPrimaryTable override.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.dao.BaseTextDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NoSuchTextException;
import com.braredor.knowable.Knowable;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseTextService extends BaseAbstractDAO {
    @Inject
    protected BaseTextDAO baseTextDAO;

    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Text> findById(Long textId, LanguageCode languageCode) {
        return baseTextDAO.findById(textId, languageCode);
    }

    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public Text getById(Long textId, LanguageCode languageCode) throws NoSuchTextException {
        return baseTextDAO.getById(textId, languageCode);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    @Nullable
    public Text save(Knowable<Text> text, DateTime now) throws NoSuchTextException {
        // Returns null, without touching the database, when the wrapper is null, unknown, or holds
        // null; otherwise it forwards the unwrapped text.
        return (text != null && text.isKnown() && text.isNotNull()) ? save(text.getNonNull(), now) : null;
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Text save(Text text, DateTime now) throws NoSuchTextException {
        // A text whose id is known and non-null is updated; one with an unknown or null id is
        // created. For example, a new Text with an unknown id goes to add and the DAO's create.
        return text.getId().isKnown() && text.getId().isNotNull() ? update(text, now) : add(text, now);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Text add(Text text, DateTime now) {
        return baseTextDAO.create(text, now);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Text update(Text text, DateTime now) throws NoSuchTextException {
        return baseTextDAO.update(text, now);
    }


    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void delete(Text text) {
        baseTextDAO.delete(text);
    }

}
