/*
 * Carries a page id and a main-page flag for a related page; bean validation requires the id, and
 * getPage wraps it in a new Page built from that id alone.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.braredor.squire.app.model.Page;

import javax.validation.constraints.NotNull;

public class BraredorRelatedPageInput {
  private Boolean isMain;
  @NotNull private Long pageId;
  
  public BraredorRelatedPageInput(){}
  
  public BraredorRelatedPageInput(Long pageId,Boolean isMain)
  {
    setPageId(pageId);
    setIsMain(isMain);
  }
  public void setIsMain(Boolean isMain) {
    this.isMain = isMain;
  }

  public void setPageId(Long pageId) {
    this.pageId = pageId;
  }

  public Boolean isMain() {
    return isMain;
  }

  public Page getPage() {
    return new Page(pageId);
  }
}
