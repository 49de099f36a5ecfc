/*
 * Records which contests a user has filtered out, one row per user and contest, with the contest
 * given either by numeric ID or by unique URL name. Lookup and delete resolve a name through a
 * subquery on CONTESTS. filter resolves it through ContestDAO before inserting.
 */
package com.braredor.squire.dao;

import com.google.inject.Inject;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.FilteredContestsRecord;
import com.braredor.squire.util.IdOrUniqueName;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record1;
import org.jooq.SelectConditionStep;

public class FilteredContestsDAO extends AbstractDAO {
  @Inject
  private ContestDAO contestDAO;

  /**
   * Returns null when no row matches, and also when the IdOrUniqueName holds neither an ID nor a
   * name. jOOQ's fetchOne throws if more than one row matches.
   */
  private FilteredContestsRecord getRecord(long userId, IdOrUniqueName contestId) {
    FilteredContestsRecord record = null;
    Condition whereClause = Tables.FILTERED_CONTESTS.USER_ID.eq(userId);
    if (contestId.hasId()) {
      record = jooq().fetchOne(Tables.FILTERED_CONTESTS,
          whereClause.and(Tables.FILTERED_CONTESTS.CONTEST_ID.eq(contestId.getId().get())));
    } else if (contestId.hasUniqueName()) {
      // The name-to-ID lookup becomes a subquery compared with eq, so one statement both resolves
      // the name and fetches the filter row.
      SelectConditionStep<Record1<Long>> contestCondition = jooq()
          .select(Tables.CONTESTS.ID)
          .from(Tables.CONTESTS)
          .where(Tables.CONTESTS.URL_NAME.eq(contestId.getUniqueName().get()));
      record = jooq().fetchOne(Tables.FILTERED_CONTESTS,
          whereClause.and(Tables.FILTERED_CONTESTS.CONTEST_ID.eq(contestCondition)));
    }
    return record;
  }

  public boolean isFiltered(long userId, IdOrUniqueName contestId) {
    if (getRecord(userId, contestId) != null) {
      return true;
    }
    return false;
  }

  public void filter(long userId, IdOrUniqueName idOrUniqueName, DateTime now) {
    Timestamp currentTimestamp = new Timestamp(now.getMillis());
    Long contestId;
    if (idOrUniqueName.hasId()) {
      contestId = idOrUniqueName.getId().get();
    } else {
      // This branch assumes a unique name is present whenever no ID is.
      contestId = contestDAO.getContestId(idOrUniqueName.getUniqueName().get());
    }
    FilteredContestsRecord filteredContestsRecord
        = jooq().newRecord(Tables.FILTERED_CONTESTS);
    filteredContestsRecord.setUserId(userId);
    filteredContestsRecord.setContestId(contestId);
    filteredContestsRecord.setCreateTime(currentTimestamp);
    filteredContestsRecord.setUpdateTime(currentTimestamp);
    // store on a record created by newRecord issues an insert.
    filteredContestsRecord.store();
  }

  public void deleteFilter(long userId, IdOrUniqueName contestId) {
    FilteredContestsRecord record = getRecord(userId, contestId);
    // Deleting a filter that does not exist does nothing.
    if (record != null) {
      record.delete();
    }
  }

}
