/*
 * Inserts one contest_import_details row for a contest. The row links the contest to its template,
 * week and event page, and both of its timestamps are set to the same time.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTEST_IMPORT_DETAILS;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestImportDetailsRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.ContestImportDetails;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BaseContestImportDetailsDAO extends BaseAbstractDAO {

    public void insert(ContestImportDetails details, DateTime now) {
        Timestamp nowTs = toTimestamp(now);
        ContestImportDetailsRecord record = jooq().newRecord(CONTEST_IMPORT_DETAILS);
        record.setContestId(KnowableUtil.unwrapKnowableId(details.getContest()));
        record.setContestTemplateId(KnowableUtil.unwrapKnowableId(details.getContestTemplate()));
        record.setWeekId(KnowableUtil.unwrapKnowableIdSafe(details.getWeek()));
        record.setEventPageId(KnowableUtil.unwrapKnowableIdSafe(details.getEventPage()));
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);

        // Fails unless the insert reports exactly one row, so a zero count surfaces as an
        // InsertionException carrying the details.
        if (record.insert() != 1) {
            throw new InsertionException(details);
        }
    }
}
