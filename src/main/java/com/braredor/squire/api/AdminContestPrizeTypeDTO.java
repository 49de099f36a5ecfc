/*
 * Snapshot of a ContestPrizeType's id and name, taken at construction; a null model throws
 * NullPointerException.
 */
package com.braredor.squire.api;

import com.braredor.model.ContestPrizeType;
import com.braredor.model.WithID;

public class AdminContestPrizeTypeDTO implements WithID {

	public Long id;
	public String name;

	public AdminContestPrizeTypeDTO(ContestPrizeType model) {
		this.id = model.getId();
		this.name = model.getName();
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
