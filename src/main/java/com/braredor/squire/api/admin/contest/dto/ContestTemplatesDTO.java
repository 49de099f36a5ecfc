/*
 * Paged list response for contest templates. Paging metadata goes into CollectionDTO through its
 * setters, and each template is converted eagerly to a ContestTemplateDTO in input order.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.ContestTemplate;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class ContestTemplatesDTO extends CollectionDTO<ContestTemplateDTO> {

  public ContestTemplatesDTO() {
  }

  /**
   * totalCount comes from the caller while resultCount is this page's size: 5 templates passed
   * with a total of 45 give resultCount 5 and totalCount 45.
   */
  public ContestTemplatesDTO(List<ContestTemplate> templates, Integer totalCount, PagingParams pagingParams) {
    super.setTotalCount(totalCount);
    super.setResultCount(templates.size());
    super.setLimit(pagingParams.getLimit());
    super.setOffset(pagingParams.getOffset());

    List<ContestTemplateDTO> list = new ArrayList<>(templates.size());
    for (ContestTemplate template : templates) {
      list.add(new ContestTemplateDTO(template));
    }
    super.setItems(list);
  }

}
