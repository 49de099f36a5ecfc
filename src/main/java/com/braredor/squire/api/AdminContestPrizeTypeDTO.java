package com.braredor.squire.api;

import com.braredor.model.ContestPrizeType;
import com.braredor.model.WithID;

public class AdminContestPrizeTypeDTO implements WithID {

	public Long id;
	public String name;

	public AdminContestPrizeTypeDTO(ContestPrizeType model) {
		setId(model.getId());
		setName(model.getName());
	}

	public AdminContestPrizeTypeDTO() {
		// default constructor
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
