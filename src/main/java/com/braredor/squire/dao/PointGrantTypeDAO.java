/*
 * Translates between PointGrantType values and their POINT_GRANT_TYPES row ids in both directions,
 * and remembers each answer. The public getters read an in-memory Guava LoadingCache. On a miss,
 * the cache's loader calls the package-private lookup method, which queries by name or by id. The
 * caches are built with no size or expiry limit, so a loaded mapping is kept for the life of this
 * singleton.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.POINT_GRANT_TYPES;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.PointGrantTypesRecord;
import com.braredor.database.transaction.Transactional;
import com.braredor.game.point.grant.model.PointGrantType;

import javax.annotation.Nullable;

import org.jooq.Record1;
import org.jooq.SelectConditionStep;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class PointGrantTypeDAO extends AbstractDAO {
    /**
     * Id-to-type cache. When the lookup finds no row, the loader returns null. Guava refuses to
     * store that and throws InvalidCacheLoadException, which getEntry turns into null. As a
     * result, unknown ids are never cached and query the database again on each call.
     */
    public static class NameCache {
        final private LoadingCache<Long, PointGrantType> cache;

        public NameCache(final PointGrantTypeDAO pointGrantTypeDAO) {
            cache = CacheBuilder.newBuilder().build(new CacheLoader<Long, PointGrantType>() {
                @Nullable
                @Override
                @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
                public PointGrantType load(@Nullable Long pointGrantTypeId) throws Exception {
                    return pointGrantTypeDAO.lookupPointGrantTypeForId(pointGrantTypeId).orNull();
                }
            });
        }

        public PointGrantType getEntry(Long pointGrantTypeId) {
            try {
                return cache.getUnchecked(pointGrantTypeId);
            } catch (CacheLoader.InvalidCacheLoadException e) {
                return null;
            }
        }
    }

    public static class IDCache {
        final private LoadingCache<PointGrantType, Long> cache;

        public IDCache(final PointGrantTypeDAO pointGrantTypeDAO) {
            cache = CacheBuilder.newBuilder().build(new CacheLoader<PointGrantType, Long>() {
                @Nullable
                @Override
                @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
                public Long load(@Nullable PointGrantType pointGrantType) throws Exception {
                    return pointGrantTypeDAO.lookupPointGrantTypeId(pointGrantType).orNull();
                }
            });
        }

        public Long getEntry(PointGrantType pointGrantType) {
            return cache.getUnchecked(pointGrantType);
        }
    }

    /**
     * The loaders call back into this DAO only on a cache miss, not while the caches are being
     * constructed.
     */
    final private IDCache idCache = new IDCache(this);
    final private NameCache nameCache = new NameCache(this);

    /**
     * Returns the select without running it, so callers can embed the id lookup as a subquery
     * instead of going through the cache.
     */
    public SelectConditionStep<Record1<Long>> getIdField(PointGrantType pointGrantType) {
        return jooq().
        select(
            POINT_GRANT_TYPES.ID
        ).
        from(POINT_GRANT_TYPES).
        where(POINT_GRANT_TYPES.NAME.eq(pointGrantType.getDatabaseName()));
    }

    /**
     * Served from the cache, so the database is queried only the first time a given type is
     * resolved.
     */
    public Optional<Long> getPointGrantTypeId(PointGrantType pointGrantType) {
        return Optional.fromNullable(idCache.getEntry(pointGrantType));
    }

    /**
     * fetchOne yields null when no row has the name, which becomes absent. It throws if more than
     * one row matches.
     */
    final Optional<Long> lookupPointGrantTypeId(PointGrantType pointGrantType) {
        Long id =
            jooq().
            select(
                POINT_GRANT_TYPES.ID
            ).
            from(POINT_GRANT_TYPES).
            where(POINT_GRANT_TYPES.NAME.eq(pointGrantType.getDatabaseName())).
            fetchOne(0, Long.class);

        return Optional.fromNullable(id);
    }

    public Optional<PointGrantType> getPointGrantTypeForId(Long id) {
        return Optional.fromNullable(nameCache.getEntry(id));
    }

    final Optional<PointGrantType> lookupPointGrantTypeForId(Long id) {
        PointGrantTypesRecord record = jooq().selectFrom(POINT_GRANT_TYPES).where(POINT_GRANT_TYPES.ID.eq(id)).fetchOne();

        if (record == null) {
            return Optional.absent();
        } else {
            return Optional.of(PointGrantType.fromDatabaseName(record.getName()));
        }
    }
}
