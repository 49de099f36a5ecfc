/*
 * Names a contest and a page, both required, and turns each id into a model object built from that
 * id alone. toFeaturedPage returns a plain Page made from pageId, not a FeaturedPage.
 */
package com.braredor.squire.api.admin.contest.form;

import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Page;

import javax.validation.constraints.NotNull;

public class RemovePageFromContestForm {

    @NotNull
    private Long contestId;
    @NotNull
    private Long pageId;

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Page toFeaturedPage() {
        return new Page(pageId);
    }

    public Contest toContest() {
        return new Contest(contestId);
    }
}
