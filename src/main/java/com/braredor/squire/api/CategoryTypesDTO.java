/*
 * Wraps a full, unpaged list of CategoryType models as a collection response, converting each into
 * a CategoryTypeDTO.
 */
package com.braredor.squire.api;

import com.braredor.model.CategoryType;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class CategoryTypesDTO extends CollectionDTO<CategoryTypeDTO> {
  public CategoryTypesDTO(List<CategoryType> categoryTypes) {
    super.setTotalCount(categoryTypes.size());
    super.setResultCount(categoryTypes.size());
    // Limit and offset are null because this list is not paged, which is why the total and result
    // counts are equal.
    super.setLimit(null);
    super.setOffset(null);
    List<CategoryTypeDTO> items = new ArrayList<>(categoryTypes.size());
    for (CategoryType template : categoryTypes) {
      items.add(new CategoryTypeDTO(template));
    }
    super.setItems(items);
  }

  public CategoryTypesDTO() {}
}
