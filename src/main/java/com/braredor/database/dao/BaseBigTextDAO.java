/*
 * Stores and loads text values in BIG_STRINGS, where a row is matched by a logical id together
 * with a language code id. That lets one logical id hold a value per language. Reads return
 * Optional.absent when no row matches. create inserts a row and copies its logical id onto the
 * model, while update and delete match on both the model's id and its language.
 */
package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.BigStringsRecord;
import com.braredor.exception.NoSuchTextException;
import com.braredor.model.BigText;
import com.braredor.model.LanguageCode;

import java.sql.Timestamp;

import org.joda.time.DateTime;

import static com.braredor.database.schema.Tables.BIG_STRINGS;
import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;

@Singleton
public class BaseBigTextDAO extends BaseAbstractDAO
{
    @Inject
    protected BaseLanguageCodeDAO baseLanguageCodeDAO;

    /**
     * getByLogicalId and findById run the same query. The language code passed in is attached to
     * the result rather than reloaded from the row.
     */
    public Optional<BigText> getByLogicalId(long logicalId, LanguageCode languageCode)
    {
        BigStringsRecord record = jooq().fetchOne(BIG_STRINGS,
            BIG_STRINGS.LOGICAL_ID.eq(logicalId)
            .and
            (
                BIG_STRINGS.LANGUAGE_CODE_ID.eq(unwrap(languageCode.getId()))
            )
        );
        return toModel(record, languageCode);
    }

    public BigText create(BigText text, DateTime now)
    {
        Timestamp nowTs = toTimestamp(now);

        BigStringsRecord record = jooq().newRecord(BIG_STRINGS);
        record.setValue(unwrap(text.getValue()));
        record.setLanguageCodeId(unwrapKnowableId(text.getLanguageCode()));
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);
        // store on a new record issues an insert. The logical id copied below is read from the
        // record afterwards, and this method does not set it from the model.
        record.store();

        text.setLogicalId(record.getLogicalId());
        return text;
    }

    public Optional<BigText> findById(Long id, LanguageCode languageCode)
    {
        BigStringsRecord record = jooq().fetchOne(BIG_STRINGS,
            BIG_STRINGS.LOGICAL_ID.eq(id)
            .and
            (
                BIG_STRINGS.LANGUAGE_CODE_ID.eq(unwrap(languageCode.getId()))
            )
        );
        return toModel(record, languageCode);
    }

    public BigText update(BigText text, DateTime now) throws NoSuchTextException
    {
        // Built directly from the epoch milliseconds of the given time.
        Timestamp nowTs = new Timestamp(now.getMillis());

        int modifiedRecords = jooq()
            .update(BIG_STRINGS)
            .set(BIG_STRINGS.VALUE, unwrap(text.getValue()))
            .set(BIG_STRINGS.UPDATE_TIME, nowTs)
            .where(
                BIG_STRINGS.LOGICAL_ID.eq(unwrap(text.getId()))
            )
            .and(
                BIG_STRINGS.LANGUAGE_CODE_ID.eq(unwrapKnowableId(text.getLanguageCode()))
            )
            .execute();

        // No row for that id and language gives NoSuchTextException. The text's value is not
        // inserted in that case.
        if(modifiedRecords != 1)
        {
            throw new NoSuchTextException("BigText with ID `" + text.getId() + "` was not found.");
        }

        return text;
    }

    /**
     * Returns the number of deleted rows, which is 0 when nothing matches; unlike update, this
     * does not throw.
     */
    public int delete(BigText text)
    {
        return jooq().delete(BIG_STRINGS)
            .where(
                BIG_STRINGS.LOGICAL_ID.eq(unwrap(text.getId()))
            )
            .and(
                BIG_STRINGS.LANGUAGE_CODE_ID.eq(unwrapKnowableId(text.getLanguageCode()))
            )
        .execute();
    }

    /**
     * A null record, meaning no row matched, becomes Optional.absent. Otherwise the row's logical
     * id becomes the model's id.
     */
    private Optional<BigText> toModel(BigStringsRecord record, LanguageCode languageCode)
    {
        if(record == null)
        {
            return Optional.absent();
        }

        BigText text = new BigText();
        text.setId(record.getLogicalId());
        text.setValue(record.getValue());
        text.setLanguageCode(languageCode);
        return Optional.of(text);
    }
}
