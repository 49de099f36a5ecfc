/*
 * Looks up a language code id by its IETF code, either by running the lookup now or by embedding
 * it as a subquery field; both paths share the select built in selectId.
 */
package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Select;

@Singleton
public class BaseLanguageCodeDAO extends BaseAbstractDAO {

    /**
     * The select becomes a scalar subquery, so the lookup runs inside whatever statement uses this
     * field rather than at this call.
     */
    public Field<Long> toIdField(String languageCode){
        return selectId(languageCode).asField();
    }

    public Optional<Long> getId(String languageCode) {
        // fetchOne returns null when no row matches, which gives absent, and jOOQ throws if the
        // code matches more than one row.
        Record1<Long> record = selectId(languageCode).fetchOne();
        return record == null
                ? Optional.<Long>absent()
                : Optional.of(record.getValue(Tables.LANGUAGE_CODES.ID));
    }

    private Select<Record1<Long>> selectId(String languageCode){
        return jooq().select(Tables.LANGUAGE_CODES.ID)
                .from(Tables.LANGUAGE_CODES)
                .where(Tables.LANGUAGE_CODES.IETF_CODE.eq(languageCode));
    }
}
