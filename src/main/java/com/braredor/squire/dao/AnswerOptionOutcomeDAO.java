/*
 * Maps AnswerOptionOutcome values to their ids in the answer option outcomes table and back,
 * matching rows by the outcome's database name. Each DAO instance owns two Guava loading caches,
 * one per direction. On a miss they call the package-private lookup methods, and they keep every
 * loaded mapping with no expiry, so later calls for the same key skip the database. The caches are
 * built in field initializers with this, but their loaders query only when first used, after
 * injection has supplied the jOOQ context.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.braredor.database.schema.tables.records.AnswerOptionOutcomesRecord;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.AnswerOptionOutcome;

import javax.annotation.Nullable;

import org.jooq.Record1;
import org.jooq.SelectConditionStep;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class AnswerOptionOutcomeDAO extends AbstractDAO {
  private final IDCache idCache = new IDCache(this);
  private final NameCache nameCache = new NameCache(this);

  /**
   * Matches by database name, as the cached lookup below does.
   */
  public SelectConditionStep<Record1<Long>> getIdField(final AnswerOptionOutcome outcome) {
    // Returns the unexecuted select so callers can embed it, for example as a subquery, rather
    // than a resolved id.
    return jooq().select(ANSWER_OPTION_OUTCOMES.ID)
        .from(ANSWER_OPTION_OUTCOMES)
        .where(ANSWER_OPTION_OUTCOMES.NAME.eq(outcome.getDatabaseName()));
  }

  public Optional<Long> getAnswerOptionOutcomeId(final AnswerOptionOutcome outcome) {
    return Optional.fromNullable(idCache.getEntry(outcome));
  }

  final Optional<Long> lookupAnswerOptionOutcomeId(final AnswerOptionOutcome outcome) {
    // fetchOne gives null when no row has that name, and jOOQ throws if the name matches more than
    // one row.
    final Long id = jooq().select(ANSWER_OPTION_OUTCOMES.ID)
        .from(ANSWER_OPTION_OUTCOMES)
        .where(ANSWER_OPTION_OUTCOMES.NAME.eq(outcome.getDatabaseName()))
        .fetchOne(0, Long.class);
    return Optional.fromNullable(id);
  }

  public Optional<AnswerOptionOutcome> getOutcomeForId(final Long id) {
    return Optional.fromNullable(nameCache.getEntry(id));
  }

  final Optional<AnswerOptionOutcome> lookupOutcomeForId(final Long id) {
    AnswerOptionOutcomesRecord r = jooq().selectFrom(ANSWER_OPTION_OUTCOMES)
        .where(ANSWER_OPTION_OUTCOMES.ID.eq(id))
        .fetchOne();
    // A missing id gives absent; otherwise the stored name is converted with fromDatabaseName.
    if (r == null) return Optional.absent();
    return Optional.of(AnswerOptionOutcome.fromDatabaseName(r.getName()));
  }

  public static class NameCache {
    private final LoadingCache<Long, AnswerOptionOutcome> cache;
    public NameCache(final AnswerOptionOutcomeDAO outcomeDAO) {
      cache = CacheBuilder.newBuilder().build(
          new CacheLoader<Long, AnswerOptionOutcome>() {
            @Override
            @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
            public @Nullable AnswerOptionOutcome load(@Nullable Long outcomeId)
                throws Exception {
              return outcomeDAO.lookupOutcomeForId(outcomeId).orNull();
            }
          });
    }

    public AnswerOptionOutcome getEntry(Long outcomeId) {
      // Loads through lookupOutcomeForId on the first request for an id and returns the cached
      // value after that.
      return cache.getUnchecked(outcomeId);
    }
  }

  public static class IDCache {
    private final LoadingCache<AnswerOptionOutcome, Long> cache;
    public IDCache(final AnswerOptionOutcomeDAO outcomeDAO) {
      cache = CacheBuilder.newBuilder().build(
          new CacheLoader<AnswerOptionOutcome, Long>() {
            @Override
            @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
            public @Nullable Long load(@Nullable AnswerOptionOutcome outcome)
                throws Exception {
              return outcomeDAO.lookupAnswerOptionOutcomeId(outcome).orNull();
            }
          });
    }

    public Long getEntry(AnswerOptionOutcome outcome) {
      return cache.getUnchecked(outcome);
    }
  }
}
