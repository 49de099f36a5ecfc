/*
 * Records and lists point grants for contests. add and addAll first pass each grant's type entity
 * through PointGrantTypeEntityRepository.load, then hand the grants to PointGrantRepository inside
 * a transaction. load swaps in the cached stored row only when the entity has no id. Listing
 * returns a Pagination over one contest's grants whose type is in a given set. remove delegates
 * straight to the repository.
 */
package com.braredor.game.point.grant;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.point.grant.entity.PointGrant;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.game.point.grant.repository.PointGrantRepository;
import com.braredor.game.point.grant.repository.PointGrantTypeEntityRepository;
import com.braredor.jpa.pagination.Pagination;

import java.util.Collection;
import java.util.List;

@Singleton
public class PointGrantService {
	/**
	 * Fixed page size for every pagination this service builds.
	 */
	private static final int DEFAULT_PAGE_SIZE = 20;
	
	@Inject
	private PointGrantRepository pointGrantRepository;
	@Inject
	private PointGrantTypeEntityRepository grantTypeRepository;
	
	public Pagination<PointGrant> getPaginationByContestIdAndGrantTypes(Long contestId, Collection<PointGrantType> grantTypes) {
		return pointGrantRepository.getPaginationByContestIdAndGrantTypes(contestId, grantTypes, DEFAULT_PAGE_SIZE);
	}
	
	@Transactional
	public void add(PointGrant pointGrant) {
		// Resolve the type before saving. A null type entity stays null, and one that already has
		// an id is kept as is.
		pointGrant.setPointGrantTypeEntity(grantTypeRepository.load(pointGrant.getPointGrantTypeEntity()));
		pointGrantRepository.add(pointGrant);
	}

	@Transactional
	public void addAll(List<PointGrant> pointGrants) {
		// All types are resolved first, so one addAll call saves the whole list inside this
		// method's transaction.
		for (PointGrant pointGrant: pointGrants) {
			pointGrant.setPointGrantTypeEntity(grantTypeRepository.load(pointGrant.getPointGrantTypeEntity()));
		}
		pointGrantRepository.addAll(pointGrants);
	}

	public void remove(PointGrant pointGrant) {
		pointGrantRepository.remove(pointGrant);
	}
}
