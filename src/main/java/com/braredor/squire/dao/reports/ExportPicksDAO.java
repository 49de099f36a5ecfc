/*
 * Builds two jOOQ report queries over a contest's user jousts: one row per pick on a leaderboard,
 * and per-player win and loss totals. The static aliases and computed fields are used both in the
 * select lists and as keys when reading values back from records. The picks query resolves
 * question and answer text in one language by joining two aliases of the strings table on a
 * language code id from LanguageCodeDAO. Its rows become Pick objects with non-printable
 * characters removed. The stats query returns one 0/1 flag row per user joust, and the flags are
 * summed in Java into a map keyed by player name.
 */
package com.braredor.squire.dao.reports;

import com.google.inject.Inject;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Strings;
import com.braredor.squire.app.model.reports.Pick;
import com.braredor.squire.app.model.reports.Stats;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.LanguageCodeDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record3;
import org.jooq.Result;
import org.jooq.impl.DSL;

public class ExportPicksDAO extends AbstractDAO {

  /**
   * Two separate aliases of the strings table let question text and answer text be joined
   * independently in one query; a single alias would force both joins onto the same row.
   */
  private static final Strings QUESTION_NAME = Tables.STRINGS.as("question_string");
  private static final Strings ANSWER_NAME = Tables.STRINGS.as("answer_string");

  /**
   * First and last name joined by a space; the stats map is keyed by this text rather than by user
   * id.
   */
  private static final Field<String> PLAYER =
      Tables.USERS.FIRST_NAME.concat(" ").concat(Tables.USERS.LAST_NAME).as("player");
  private static final Field<String> QUESTION = QUESTION_NAME.VALUE.as("question");
  private static final Field<String> ANSWER = ANSWER_NAME.VALUE.as("answer");
  /**
   * Counts 1 only for a "win" outcome whose braredor closed inside the leaderboard window, or for any
   * win when the leaderboard has no start time; otherwise 0, so summing rows gives the win total.
   */
  private static final Field<Integer> WINS = DSL.decode()
      .when(
          Tables.ANSWER_OPTION_OUTCOMES.NAME.eq("win")
              .and(Tables.CONTEST_LEADERBOARDS.START_TIME.isNull().or(
                  Tables.JOUSTS.CLOSE_TIME.between(Tables.CONTEST_LEADERBOARDS.START_TIME,
                      Tables.CONTEST_LEADERBOARDS.FINISH_TIME))), 1)
      .otherwise(0).as("wins");
  /**
   * Uses the same window test as WINS but for a "lose" outcome; an outcome that is neither adds 0
   * to both totals.
   */
  private static final Field<Integer> LOSSES = DSL.decode()
      .when(
          Tables.ANSWER_OPTION_OUTCOMES.NAME.eq("lose")
              .and(Tables.CONTEST_LEADERBOARDS.START_TIME.isNull().or(
                  Tables.JOUSTS.CLOSE_TIME.between(Tables.CONTEST_LEADERBOARDS.START_TIME,
                      Tables.CONTEST_LEADERBOARDS.FINISH_TIME))), 1)
      .otherwise(0).as("losses");

  /**
   * Supplies toIdField, which turns a language code into a jOOQ field for the string-table join
   * conditions.
   */
  @Inject
  private LanguageCodeDAO languageCodeDAO;


  /**
   * Retrieve the rows for the 'picks' report for all user's picks on a given contest once they are
   * "closed".
   * 
   * @param contestId The contestId
   * @param contestLeaderboardId The id of the contest leaderboard.
   * @param languageCode The code for the language to use when extracting questions/answers.
   * @return A list of Pick objects.
   */
  public List<Pick> findByContestIdAndContestLeaderboardId(final long contestId,
      final long contestLeaderboardId, final String languageCode) {

    // Kept as a field and not a plain value so it can sit directly in both string-alias join
    // conditions.
    final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    // All joins are inner joins, so a pick appears only if both its question and its answer have a
    // string in the requested language. Requiring the answer option to belong to the joined
    // question gives one row per question the user answered in a joust. Under SQL BETWEEN, a null
    // leaderboard START_TIME matches no rows here, whereas WINS and LOSSES count every outcome in
    // that case.
    final Result<? extends Record> result = jooq()
        .select(PLAYER, QUESTION, ANSWER, Tables.JOUSTS.CREATE_TIME)
        .from(Tables.CONTESTS)
        .join(Tables.CONTEST_LEADERBOARDS)
        .on(Tables.CONTESTS.ID.eq(Tables.CONTEST_LEADERBOARDS.CONTEST_ID))
        .join(Tables.POINT_POOLS)
        .on(Tables.CONTESTS.ID.eq(Tables.POINT_POOLS.CONTEST_ID))
        .join(Tables.USERS)
        .on(Tables.POINT_POOLS.USER_ID.eq(Tables.USERS.ID))
        .join(Tables.USER_JOUSTS)
        .on(Tables.POINT_POOLS.ID.eq(Tables.USER_JOUSTS.POINT_POOL_ID))
        .join(Tables.JOUSTS)
        .on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
        .join(Tables.JOUSTS_QUESTIONS)
        .on(Tables.JOUSTS.ID.eq(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID))
        .join(Tables.QUESTIONS)
        .on(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(Tables.QUESTIONS.ID))
        .join(Tables.USER_JOUSTS_ANSWER_OPTIONS)
        .on(Tables.USER_JOUSTS.ID.eq(Tables.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID))
        .join(Tables.ANSWER_OPTIONS)
        .on(Tables.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(Tables.ANSWER_OPTIONS.ID).and(
            Tables.ANSWER_OPTIONS.QUESTION_ID.eq(Tables.QUESTIONS.ID)))
        .join(QUESTION_NAME)
        .on(Tables.QUESTIONS.DESCRIPTION_STRING_ID.eq(QUESTION_NAME.LOGICAL_ID).and(
            QUESTION_NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .join(ANSWER_NAME)
        .on(Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID.eq(ANSWER_NAME.LOGICAL_ID).and(
            ANSWER_NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .where(
            Tables.CONTESTS.ID.eq(contestId).and(Tables.CONTEST_LEADERBOARDS.ID.eq(contestLeaderboardId))
                .and(Tables.JOUSTS.CLOSE_TIME.between(Tables.CONTEST_LEADERBOARDS.START_TIME,
                    Tables.CONTEST_LEADERBOARDS.FINISH_TIME))).orderBy(PLAYER,
            Tables.JOUSTS.CREATE_TIME, QUESTION).fetch();
    // Ordering by player, then braredor creation time, then question groups each player's picks
    // together in the order they were made.
    return convertRecordsToPicks(result);
  }

  private List<Pick> convertRecordsToPicks(final Result<? extends Record> records) {
    // Sized to the result count; picks keep the query's ordering.
    final List<Pick> picks = new ArrayList<Pick>(records.size());
    for (Record record : records) {
      picks.add(convertRecordToPick(record));
    }
    return picks;
  }

  private Pick convertRecordToPick(final Record record) {
    return Pick.builder().userName(cleanValue(record.getValue(PLAYER)))
        .question(cleanValue(record.getValue(QUESTION)))
        .answer(cleanValue(record.getValue(ANSWER)))
        .createTime(new DateTime(record.getValue(Tables.JOUSTS.CREATE_TIME))).build();
  }

  private String cleanValue(final String value) {
    // (?U) makes \P{Print} follow the Unicode definition of printable, so control characters are
    // removed while ordinary spaces stay. For example, "Ann\tLee" becomes "AnnLee". A null value
    // is returned as null.
    return (value != null) ? value.replaceAll("(?U)\\P{Print}", "") : null;
  }

  /**
   * Retrieve the statistics for players on a specific contest leaderboard.
   * 
   * @param leaderboardId The contest leaderboard id.
   * @param languageCode The language code.
   * @return A map of player names to their stats.
   */
  public Map<String, Stats> getLeaderboardStats(final long leaderboardId, final String languageCode) {

    // One row per user joust that has an outcome, because the inner join on ANSWER_OPTION_OUTCOMES
    // drops jousts with no outcome id. There is no GROUP BY, so the per-player totals are built in
    // toMapFromResults.
    final Result<Record3<String, Integer, Integer>> result =
        jooq()
            .select(PLAYER, WINS, LOSSES)
            .from(Tables.CONTESTS)
            .join(Tables.CONTEST_LEADERBOARDS)
            .on(Tables.CONTESTS.ID.eq(Tables.CONTEST_LEADERBOARDS.CONTEST_ID))
            .join(Tables.POINT_POOLS)
            .on(Tables.CONTESTS.ID.eq(Tables.POINT_POOLS.CONTEST_ID))
            .join(Tables.USERS)
            .on(Tables.POINT_POOLS.USER_ID.eq(Tables.USERS.ID))
            .join(Tables.USER_JOUSTS)
            .on(Tables.POINT_POOLS.ID.eq(Tables.USER_JOUSTS.POINT_POOL_ID))
            .join(Tables.JOUSTS)
            .on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
            .join(Tables.ANSWER_OPTION_OUTCOMES)
            .on(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.eq(Tables.ANSWER_OPTION_OUTCOMES.ID))
            .where(Tables.CONTEST_LEADERBOARDS.ID.eq(leaderboardId)).fetch();
    return toMapFromResults(result);
  }

  private Map<String, Stats> toMapFromResults(
      final Result<Record3<String, Integer, Integer>> records) {

    // A HashMap, so the order of players in the returned map is unspecified.
    final Map<String, Stats> statsMap = new HashMap<String, Stats>();
    for (Record rec : records) {
      final String player = rec.getValue(PLAYER);
      Stats stats = statsMap.get(player);
      // The first row for a player seeds the Stats object with that row's flags, e.g. (Ann, 1, 0)
      // gives 1 win and 0 losses. The continue stops that same row from also reaching the
      // increment calls and being counted twice.
      if (stats == null) {
        stats =
            Stats.builder().userName(player).wins(rec.getValue(WINS)).losses(rec.getValue(LOSSES))
                .build();
        statsMap.put(player, stats);
        continue;
      }
      // Every later row for the same player passes its 0/1 flags to the increment methods.
      stats.incrementWins(rec.getValue(WINS));
      stats.incrementLosses(rec.getValue(LOSSES));
    }
    return statsMap;
  }

}
