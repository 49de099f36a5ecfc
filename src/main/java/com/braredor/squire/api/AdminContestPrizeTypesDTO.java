/*
 * Wraps a full, unpaged list of contest prize types. The total and result counts both equal the
 * list size, limit and offset are null, and each type becomes an AdminContestPrizeTypeDTO in
 * order.
 */
package com.braredor.squire.api;

import com.braredor.model.ContestPrizeType;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class AdminContestPrizeTypesDTO extends
		CollectionDTO<AdminContestPrizeTypeDTO> {

	public AdminContestPrizeTypesDTO(List<ContestPrizeType> templates) {
		super.setTotalCount(templates.size());
		super.setResultCount(templates.size());
		super.setLimit(null);
		super.setOffset(null);

		List<AdminContestPrizeTypeDTO> list = new ArrayList<>(templates.size());
		for (ContestPrizeType template : templates) {
			list.add(new AdminContestPrizeTypeDTO(template));
		}
		super.setItems(list);
	}

	public AdminContestPrizeTypesDTO() {
		// default constructor
	}

}
