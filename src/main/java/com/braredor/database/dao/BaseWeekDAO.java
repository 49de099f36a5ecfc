package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.WEEKS;
import static com.braredor.util.KnowableUtil.unwrap;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.WeeksRecord;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Contest;
import com.braredor.model.Sport;
import com.braredor.model.Week;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Select;

/**
 * Finds weeks by sport or contest, including which week counts as current at a given time.
 */
@Singleton
public class BaseWeekDAO extends BaseAbstractDAO {

  /**
   * Finds the week that is current for the specified sport
   *
   * @param sport - The sport being searched
   * @param now - The point in time during which a current week is looked for
   * @return An Optional week with Absent representing no week found
   */
  public Optional<Week> findCurrentBySport(Sport sport, DateTime now) {
    Timestamp nowTs = new Timestamp(now.getMillis());
    // Start is inclusive and finish exclusive, so a week ending exactly at now is not current.
    Condition between = Tables.WEEKS.START_TIME.le(nowTs)
            .and(Tables.WEEKS.FINISH_TIME.gt(nowTs));
    // Before week 1 begins, week 1 counts as current.
    Condition before = Tables.WEEKS.WEEK.eq(1).and(Tables.WEEKS.START_TIME.gt(nowTs));
    // Takes the highest-numbered week of the sport, used to fall back to the last week once the
    // season ends.
    Select<Record1<Long>> selectLastWeek = jooq().select(Tables.WEEKS.ID).from(Tables.WEEKS)
            .where(Tables.WEEKS.SPORT_ID.eq(sport.getId().getNonNull()))
            .orderBy(Tables.WEEKS.WEEK.desc()).limit(1);
    // The last week counts as current once it has finished, so a finished season still returns a
    // week.
    Condition after = Tables.WEEKS.ID.eq(selectLastWeek)
            .and(Tables.WEEKS.FINISH_TIME.le(nowTs));
    Select<WeeksRecord> select = jooq().selectFrom(Tables.WEEKS)
            .where(Tables.WEEKS.SPORT_ID.eq(sport.getId().getNonNull())
                    .and(between.or(before).or(after))
            );

    // fetchOne throws if the conditions match more than one week, such as overlapping week
    // intervals.
    WeeksRecord record = select.fetchOne();
    return Week.fromRecord(record);
  }

  /**
   * Retrieves the supplied week for the specified sport
   *
   * @param week - Week number
   * @param sport - Sport containing the requested week
   * @return Week object if found
   * @throws NotFoundException If week cannot be found
   */
  public Week getWeek(int week, Sport sport) throws NotFoundException {
    Long sportId = unwrap(sport.getId());
    WeeksRecord record = jooq().fetchOne(WEEKS,
            WEEKS.SPORT_ID.eq(sportId)
                    .and(WEEKS.WEEK.eq(week))
    );

    if (record == null) {
      throw new NotFoundException("Could not find week " + week + " for sport"
              + sport.getAbbreviation());
    } else {
      // The null check above guarantees fromRecord returns a present value here.
      return Week.fromRecord(record).get();
    }
  }

  /**
   * Finds the week that is current for the specfied contest.
   * <p>
   *   This method looks for the weeks of the given contest and returns the one that has
   *   a start time less than or equal to <code>now</code> and a finish time greater than
   *   <code>now</code>, the first week if none has started yet, or the last week if all
   *   have finished
   * </p>
   *
   * @param contest - The contest that is to be searched
   * @param now - Point in time to find current week
   * @return An Optional Week object with Absent if one is not found
   */
  public Optional<Week> findCurrentByContest(Contest contest, DateTime now) {
    // The id is preferred; the URL name is used only when the id is unknown or null, and with
    // neither the result is absent.
    if (contest.getId().isKnown() && contest.getId().isNotNull()) {
      return findCurrentWhere(CONTESTS.ID.eq(unwrap(contest.getId())), now);
    } else if (contest.getUrlName().isKnown() && contest.getUrlName().isNotNull()) {
      return findCurrentWhere(CONTESTS.URL_NAME.eq(unwrap(contest.getUrlName())), now);
    } else {
      return Optional.absent();
    }
  }

  /**
   * Finds the current week based on a provided condition.
   * @param contestCondition A JooqDSL condition that will select from WEEKS join CONTESTS.
   * @param now Point in time to find current week.
   * @return An Optional Week object with Absent if one is not found
   */
  public Optional<Week> findCurrentWhere(Condition contestCondition, DateTime now) {
    Timestamp nowTs = new Timestamp(now.getMillis());
    Condition currentWeekCond = Tables.WEEKS.START_TIME.le(nowTs)
        .and(Tables.WEEKS.FINISH_TIME.gt(nowTs));
    Condition preSeasonCond = Tables.WEEKS.WEEK.eq(1)
        .and(Tables.WEEKS.START_TIME.gt(nowTs));
    // This subquery selects the last week number, not an id, so postSeasonCond compares week
    // numbers within the contest's weeks.
    Select<Record1<Integer>> selectLastWeek = jooq().select(Tables.WEEKS.WEEK).from(Tables.WEEKS)
        .join(Tables.WEEKS_CONTESTS)
        .on(Tables.WEEKS_CONTESTS.WEEK_ID.eq(Tables.WEEKS.ID))
        .join(Tables.CONTESTS)
        .on(Tables.CONTESTS.ID.eq(Tables.WEEKS_CONTESTS.CONTEST_ID))
        .where(contestCondition)
        .orderBy(Tables.WEEKS.WEEK.desc()).limit(1);
    Condition postSeasonCond = Tables.WEEKS.WEEK.eq(selectLastWeek)
        .and(Tables.WEEKS.FINISH_TIME.le(nowTs));


    // Only week columns are selected so the row maps cleanly into WeeksRecord despite the contest
    // joins.
    Select<? extends Record> select = jooq().select(Tables.WEEKS.fields()).from(Tables.WEEKS)
        .join(Tables.WEEKS_CONTESTS)
        .on(Tables.WEEKS_CONTESTS.WEEK_ID.eq(Tables.WEEKS.ID))
        .join(Tables.CONTESTS)
        .on(Tables.CONTESTS.ID.eq(Tables.WEEKS_CONTESTS.CONTEST_ID))
        .where(contestCondition.and(currentWeekCond.or(preSeasonCond).or(postSeasonCond)));

    WeeksRecord record = select.fetchOneInto(WeeksRecord.class);

    return Week.fromRecord(record);
  }

}
