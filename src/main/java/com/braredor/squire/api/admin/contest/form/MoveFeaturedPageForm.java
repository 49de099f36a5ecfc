/*
 * Extends FeaturedPageForm with a contest id and one neighbouring page. Validation requires the
 * contest id and exactly one of nextPageId and previousPageId. toFeaturedPage adds the chosen
 * neighbour to the FeaturedPage built by the parent class.
 */
package com.braredor.squire.api.admin.contest.form;

import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.Page;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

public class MoveFeaturedPageForm extends FeaturedPageForm {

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

    /**
     * Starts from the parent's FeaturedPage and then sets both links, and the side with no id
     * becomes null through orNull. For example, nextPageId 7 with no previous id gives a next page
     * for id 7 and a null previous page.
     */
    @Override
    public FeaturedPage toFeaturedPage() {
        FeaturedPage result = super.toFeaturedPage();
        result.setNextPage( Page.fromNullableId(nextPageId).orNull() );
        result.setPreviousPage( Page.fromNullableId(previousPageId).orNull() );
        return result;
    }

    /**
     * Together with the check below, this requires exactly one neighbour: setting both ids fails
     * here, and setting neither fails there.
     */
    @AssertTrue(message="either next or previous page ID should be set, not both simultaneously")
    private boolean isNextAndPreviousPageNotBothSet() {
        return nextAndPreviousPageAreNotBothSet();
    }

    private boolean nextAndPreviousPageAreNotBothSet() {
        if (nextPageId != null && previousPageId != null) {
            return false;
        } else {
            return true;
        }
    }

    @AssertTrue(message="either next or previous page ID should be set")
    private boolean isEitherNextOrPreviousPageSet() {
        return eitherNextOrPreviousPageIsSet();
    }

    private boolean eitherNextOrPreviousPageIsSet() {
        if (nextPageId == null && previousPageId == null) {
            return false;
        } else {
            return true;
        }
    }
}
