/*
 * Maps an IETF language code to the id of its row in the language-codes table. One method returns
 * a subquery field for embedding in another statement. The other looks the id up at once and
 * throws NoSuchLanguageCodeException when no row matches.
 */
package com.braredor.squire.dao;

import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.localization.exception.NoSuchLanguageCodeException;

import org.jooq.Field;
import org.jooq.Record1;

public class LanguageCodeDAO extends AbstractDAO {
    /**
     * Executes nothing here. The returned field is a scalar subquery that runs as part of whatever
     * statement embeds it.
     */
    public Field<Long> toIdField(String languageCode) {
        return jooq().select(LanguageCodes.LANGUAGE_CODES.ID)
                .from(LanguageCodes.LANGUAGE_CODES)
                .where(LanguageCodes.LANGUAGE_CODES.IETF_CODE.eq(languageCode))
                .asField();
    }

    /**
     * Runs the lookup immediately. jOOQ's fetchOne gives null for zero rows, which this turns into
     * the exception below.
     */
    public Long getId(String languageCode) {
        Record1<Long> record = jooq().select(LanguageCodes.LANGUAGE_CODES.ID)
                .from(LanguageCodes.LANGUAGE_CODES)
                .where(LanguageCodes.LANGUAGE_CODES.IETF_CODE.eq(languageCode))
                .fetchOne();

        if (record == null) {
            throw new NoSuchLanguageCodeException(new StringBuilder()
                    .append("Language code '").append(languageCode).append("' was not found.")
                    .toString());
        }

        return record.getValue(LanguageCodes.LANGUAGE_CODES.ID);
    }
}
