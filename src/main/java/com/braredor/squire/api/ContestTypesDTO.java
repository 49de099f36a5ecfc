/*
 * Wraps a whole list of ContestType models as one unpaged CollectionDTO page, converting each
 * model to a ContestTypeDTO in list order.
 */
package com.braredor.squire.api;

import com.braredor.model.ContestType;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class ContestTypesDTO extends CollectionDTO<ContestTypeDTO> {
    public ContestTypesDTO(List<ContestType> contestTypes) {
        super();

        // See CollectionDTO
        super.setTotalCount(contestTypes.size());
        super.setResultCount(contestTypes.size());
        
        // No paging, so this doesn't apply
        super.setLimit(null);
        super.setOffset(null);

        // Set the items from the list provided
        List<ContestTypeDTO> items = new ArrayList<>(contestTypes.size());
        for (ContestType template : contestTypes) {
            items.add(new ContestTypeDTO(template));
        }
        super.setItems(items);
    }

    public ContestTypesDTO() {}
}
