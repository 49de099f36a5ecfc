/*
 * Maps question types to and from their database ids. getQuestionTypes and the two lookup methods
 * query question_types directly. getById and getId instead go through two Guava LoadingCaches,
 * whose loaders call those lookups on the first use of a key. No eviction is configured, so a
 * loaded entry lasts as long as the DAO.
 */
package com.braredor.squire.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.braredor.database.schema.tables.QuestionTypes;
import com.braredor.database.schema.tables.records.QuestionTypesRecord;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.QuestionType;

import java.util.List;

import javax.annotation.Nullable;

import org.skife.jdbi.v2.TransactionIsolationLevel;

public class QuestionTypeDAO extends AbstractDAO {
  /**
   * Both caches receive this DAO while it is still being constructed. This does no harm, because
   * loaders run only on the first getEntry, not here.
   */
  private final IDCache idCache = new IDCache(this);
  private final NameCache nameCache = new NameCache(this);

  public List<QuestionType> getQuestionTypes() {
    List<QuestionTypesRecord> records = jooq().fetch(QuestionTypes.QUESTION_TYPES);

    // Lists.transform returns a lazy view, so fromDatabaseName runs on every element access rather
    // than once per record.
    List<QuestionType> result = Lists.transform(records, new Function<QuestionTypesRecord, QuestionType>() {
      @Override
      public QuestionType apply(QuestionTypesRecord record) {
        return QuestionType.fromDatabaseName(record.getName());
      }
    });

    return result;
  }

  public QuestionType getById(final Long id) {
    // For an unknown id the loader returns null. Guava's LoadingCache rejects that with
    // InvalidCacheLoadException instead of caching it, so this call throws rather than returning
    // null.
    return nameCache.getEntry(id);
  }

  public Long getId(QuestionType type) {
    return idCache.getEntry(type);
  }

  public Optional<QuestionType> lookupQuestionTypeById(Long id) {
    QuestionTypesRecord record = jooq().fetchOne(QuestionTypes.QUESTION_TYPES, QuestionTypes.QUESTION_TYPES.ID.eq(id));

    if(record == null) {
      return Optional.absent();
    } else {
      return Optional.of(QuestionType.fromDatabaseName(record.getName()));
    }
  }

  public Optional<Long> lookupQuestionTypeId(QuestionType type) {
    // Matches on the type's database name, and gives absent when no row has that name.
    QuestionTypesRecord record = jooq().fetchOne(QuestionTypes.QUESTION_TYPES, QuestionTypes.QUESTION_TYPES.NAME.eq(type.getDatabaseName()));

    if(record == null) {
      return Optional.absent();
    } else {
      return Optional.of(record.getId());
    }
  }

  /**
   * Lower-cases the enum constant's name; a constant named ABC_DEF gives abc_def.
   */
  public static String databaseNameFor(QuestionType questionType) {
    return questionType.name().toLowerCase();
  }

  public static class NameCache {
    private final LoadingCache<Long, QuestionType> cache;
    public NameCache(final QuestionTypeDAO questionTypeDAO) {
      cache = CacheBuilder.newBuilder()
        .build(new CacheLoader<Long, QuestionType>() {
          @Override
          @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
          @Nullable
          public QuestionType load(@Nullable Long typeId) throws Exception {
            return questionTypeDAO.lookupQuestionTypeById(typeId).orNull();
          }
        });
    }

    public QuestionType getEntry(Long id) {
      // getUnchecked loads and caches on a miss. A null id throws NullPointerException, because
      // Guava caches reject null keys.
      return cache.getUnchecked(id);
    }
  }
  
  public static class IDCache {
    private final LoadingCache<QuestionType, Long> cache;
    public IDCache(final QuestionTypeDAO questionTypeDAO) {
      cache = CacheBuilder.newBuilder()
        .build(new CacheLoader<QuestionType, Long>() {
          @Override
          @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
          @Nullable
          public Long load(@Nullable QuestionType type) throws Exception {
            return questionTypeDAO.lookupQuestionTypeId(type).orNull();
          }
        });
    }

    public Long getEntry(QuestionType type) {
      // Behaves like NameCache.getEntry, with the enum value as the key, including the same
      // null-key and null-load behaviour.
      return cache.getUnchecked(type);
    }
  }
}
