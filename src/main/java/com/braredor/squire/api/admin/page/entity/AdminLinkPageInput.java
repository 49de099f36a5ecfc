/*
 * Request body for a link between two pages. Both ids are required, and validation fails when they
 * are equal, for example pageId 5 and linkedPageId 5.
 */
package com.braredor.squire.api.admin.page.entity;

import com.google.common.base.Objects;

import javax.validation.constraints.AssertFalse;
import javax.validation.constraints.NotNull;

public class AdminLinkPageInput {

    @NotNull
    private Long pageId;
    @NotNull
    private Long linkedPageId;

    public Long getPageId() {
        return pageId;
    }

    public Long getLinkedPageId() {
        return linkedPageId;
    }

    private boolean pageIsLinkedPage() {
        // Guava Objects.equal compares by value and tolerates nulls.
        return Objects.equal(pageId, linkedPageId);
    }

    /**
     * Bean validation evaluates this getter-style method; a true result fails validation.
     */
    @AssertFalse
    private boolean isPageLinkedToItself() {
        return pageIsLinkedPage();
    }

}
