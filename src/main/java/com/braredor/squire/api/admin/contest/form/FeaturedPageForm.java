package com.braredor.squire.api.admin.contest.form;

import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.Page;

import javax.validation.constraints.NotNull;

/**
 * A featured page of a contest, given by its page id; subclasses add the neighbouring pages.
 */
public class FeaturedPageForm {

    @NotNull
    private Long pageId;

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public FeaturedPage toFeaturedPage() {
        return new FeaturedPage(new Page(pageId));
    }
}
