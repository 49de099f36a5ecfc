/*
 * Extends the featured page form with a contest id and an optional link to a neighbouring page,
 * either next or previous; toFeaturedPage builds the parent's page and then sets both links on it.
 */
package com.braredor.squire.api.admin.contest.form;

import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.Page;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

public class AddPageToContestForm extends FeaturedPageForm {

    @NotNull
    private Long contestId;

    private Long nextPageId;

    private Long previousPageId;

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setNextPageId(Long nextPageId) {
        this.nextPageId = nextPageId;
    }

    public void setPreviousPageId(Long previousPageId) {
        this.previousPageId = previousPageId;
    }

    public Contest toContest() {
        return new Contest(contestId);
    }

    @Override
    public FeaturedPage toFeaturedPage() {
        FeaturedPage result = super.toFeaturedPage();

        // Each link is whatever Page.fromNullableId yields for its id, unwrapped with orNull so an
        // absent result is stored as null.
        result.setNextPage(Page.fromNullableId(nextPageId).orNull());
        result.setPreviousPage(Page.fromNullableId(previousPageId).orNull());

        return result;
    }

    /**
     * Fails validation only when both ids are set, for example next 5 and previous 7; setting
     * neither or just one passes.
     */
    @AssertTrue(message = "either next or previous page ID should be set, not both simultaneously")
    private boolean isNextAndPreviousPageNotBothSet() {
        if (nextPageId != null && previousPageId != null) return false;
        return true;
    }
}
