/*
 * Wraps a full, unpaged list of contest types. The total and result counts are both the list size,
 * limit and offset are null, and each type becomes an AdminContestTypeDTO in order.
 */
package com.braredor.squire.api;

import com.braredor.model.ContestType;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class AdminContestTypesDTO extends CollectionDTO<AdminContestTypeDTO> {

	public AdminContestTypesDTO(List<ContestType> templates) {
		super.setTotalCount(templates.size());
		super.setResultCount(templates.size());
		super.setLimit(null);
		super.setOffset(null);

		List<AdminContestTypeDTO> list = new ArrayList<>(templates.size());
		for (ContestType template : templates) {
			list.add(new AdminContestTypeDTO(template));
		}
		super.setItems(list);
	}

	public AdminContestTypesDTO() {
		// default constructor
	}

}
