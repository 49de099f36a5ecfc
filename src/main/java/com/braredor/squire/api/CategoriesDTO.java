/*
 * Builds a paged collection response from Category models, converting each into a CategoryDTO in
 * list order alongside the counts and paging bounds.
 */
package com.braredor.squire.api;

import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.Category;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class CategoriesDTO extends CollectionDTO<CategoryDTO> {
  public CategoriesDTO(List<Category> categories, Integer totalCount, PagingParams pagingParams) {
    super.setTotalCount(totalCount);
    // The result count is the size of this page, while the total count comes from the caller and
    // can be larger.
    super.setResultCount(categories.size());
    super.setLimit(pagingParams.getLimit());
    super.setOffset(pagingParams.getOffset());
    List<CategoryDTO> items = new ArrayList<>(categories.size());
    for (Category category : categories) {
      items.add(new CategoryDTO(category));
    }
    super.setItems(items);
  }

  public CategoriesDTO() {}
}
