/*
 * Looks up event statuses by id through an in-memory Guava loading cache held by each DAO
 * instance. getStatusById asks the cache; on a miss the cache's loader calls
 * lookupEventStatusById, which reads the statuses table and maps the name to an EventStatus.
 * Unknown and null ids come back as absent.
 */
package com.braredor.squire.dao;

import static com.google.common.base.Optional.fromNullable;

import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.EventStatusesRecord;
import com.braredor.squire.app.model.EventStatus;

import javax.annotation.Nullable;

public class EventStatusDAO extends AbstractDAO {
	/**
	 * The cache is built with no size limit or expiry, so loaded statuses stay for the life of
	 * this DAO.
	 */
	private final NameCache nameCache = new NameCache(this);

	public Optional<EventStatus> getStatusById(Long statusId) {
		return fromNullable(nameCache.getEntry(statusId));
	}

	/**
	 * Calls the database directly with no cache. The NameCache loader uses it to fill the cache.
	 */
	final Optional<EventStatus> lookupEventStatusById(Long statusId) {
		EventStatusesRecord record = jooq().fetchOne(
				Tables.EVENT_STATUSES,
					Tables.EVENT_STATUSES.ID.eq(statusId));
		
		if(record == null)
			return Optional.absent();
		else
			return Optional.of(
					EventStatus.fromDatabaseName(record.getName()));
	}

	public static final class NameCache {
		private final LoadingCache<Long, EventStatus> cache;

		public NameCache(final EventStatusDAO eventStatusDAO) {
			this.cache = CacheBuilder.newBuilder().build(
					new CacheLoader<Long, EventStatus>() {
						@Override
						@Nullable
						public EventStatus load(@Nullable Long key)
								throws Exception {
							// orNull hands the cache a null for an unknown id, and Guava's cache
							// rejects a null load result, so getEntry catches that rejection and
							// returns null, which becomes absent.
							return eventStatusDAO
									.lookupEventStatusById(key).orNull();
						}
					});
		}

		public EventStatus getEntry(Long key) {
			// A null id returns null before the cache is used, because Guava caches reject null
			// keys.
			if (key == null)
				return null;

			try {
				// An unknown id is not cached, because the load yields null. Each later request
				// for that id queries the database again.
				return this.cache.getUnchecked(key);
			} catch (CacheLoader.InvalidCacheLoadException e) {
				return null;
			}
		}
	}

}
