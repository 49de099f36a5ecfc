/*
 * Resolves PointGrantType values to their stored PointGrantTypeEntity rows and caches each row
 * after its first database lookup. getByType reads through a Guava LoadingCache whose loader runs
 * a unique-result criteria query on the type column. load uses that lookup only for entities that
 * lack an id.
 */
package com.braredor.game.point.grant.repository;

import com.google.common.base.Function;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.point.grant.entity.PointGrantTypeEntity;
import com.braredor.game.point.grant.entity.PointGrantTypeEntity_;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.jpa.repository.BasicRepository;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class PointGrantTypeEntityRepository extends BasicRepository<PointGrantTypeEntity, Long> {
	private class PointGrantTypeEntityLoader extends CacheLoader<PointGrantType, PointGrantTypeEntity> {
		@Override
		public PointGrantTypeEntity load(PointGrantType type) throws Exception {
			return loadFromDatabase(type);
		}
	}

	/**
	 * No size or expiry limit is set, so each type is queried once and then held for the life of
	 * this singleton.
	 */
	private LoadingCache<PointGrantType, PointGrantTypeEntity> pointGrantTypeEntityCache = 
			CacheBuilder.newBuilder().build(new PointGrantTypeEntityLoader());

	@Transactional
	public PointGrantTypeEntity getByType(PointGrantType type) {
		// getUnchecked rethrows loader failures as Guava's unchecked exceptions rather than
		// checked ones.
		return pointGrantTypeEntityCache.getUnchecked(type);
	}

	public PointGrantTypeEntity load(PointGrantTypeEntity entity) {
		if (entity == null) {
			return null;
		}
		// Only entities without an id are swapped for the cached row. One built by setType already
		// carries the enum's id and is returned unchanged.
		if (entity.getId() == null) {
			return getByType(entity.getType());
		}
		return entity;
	}
	
	private PointGrantTypeEntity loadFromDatabase(final PointGrantType type) {
		return getUnique(new Function<Root<PointGrantTypeEntity>, Predicate>() {
			@Override
			public Predicate apply(Root<PointGrantTypeEntity> root) {
				Path<PointGrantType> typePath = root.get(PointGrantTypeEntity_.type);
				// The enum is compared through its converter, so the query matches on the name
				// column.
				return cb.equal(typePath, type);
			}
		});
	}
}
