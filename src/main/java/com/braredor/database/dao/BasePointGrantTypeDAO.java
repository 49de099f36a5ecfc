/*
 * Maps PointGrantType enum values to their row IDs in the grant types table, matching on each
 * value's database name. Lookups go through an in-memory loading cache built with the DAO. After a
 * type has been loaded once, later calls are answered from memory without a query.
 */
package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.game.point.grant.model.PointGrantType;

import javax.annotation.Nullable;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePointGrantTypeDAO extends BaseAbstractDAO {
  /**
   * The cache keeps a reference back to this DAO and has no size or time limit, so its entries
   * live as long as the singleton.
   */
  private final IDCache idCache = new IDCache(this);

  public Optional<Long> getPointGrantTypeId(PointGrantType pointGrantType) {
    return Optional.fromNullable(idCache.getEntry(pointGrantType));
  }

  final Optional<Long> lookupPointGrantTypeId(PointGrantType pointGrantType) {
    Long id = jooq()
        .select(Tables.POINT_GRANT_TYPES.ID)
        .from(Tables.POINT_GRANT_TYPES)
        .where(Tables.POINT_GRANT_TYPES.NAME.eq(pointGrantType.getDatabaseName()))
        .fetchOne(0, Long.class);
    return Optional.fromNullable(id);
  }

  public static class IDCache {
    private final LoadingCache<PointGrantType, Long> cache;

    public IDCache(final BasePointGrantTypeDAO basePointGrantTypeDAO) {
      this.cache = CacheBuilder.newBuilder().build(new CacheLoader<PointGrantType, Long>() {
        @Override
        @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
        @Nullable
        public Long load(@Nullable PointGrantType pointGrantType) throws Exception {
          // Guava's LoadingCache does not store null values and treats a null result as a failed
          // load, so a missing type is never cached and is queried again on the next call.
          return basePointGrantTypeDAO.lookupPointGrantTypeId(pointGrantType).orNull();
        }
      });
    }

    public Long getEntry(PointGrantType pointGrantType) {
      // getUnchecked wraps checked exceptions thrown by the loader in an unchecked exception.
      return cache.getUnchecked(pointGrantType);
    }
  }
}
