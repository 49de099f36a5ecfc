/*
 * Holds the shared request fields for a banner placement: an optional contest id, an optional page
 * id and an optional visibility window. Bean validation calls isContestOrPageSpecified to reject a
 * form that has neither id. toPlacement turns the ids into model references and builds a
 * BannerPlacement. Subclasses tighten the rules by re-declaring the time getters with @NotNull.
 */
package com.braredor.squire.api.admin.banner.form;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.app.model.BannerPlacement;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Page;

import java.util.List;

import javax.validation.constraints.AssertTrue;

import org.joda.time.DateTime;

public class BannerPlacementForm {

    private Long contestId;
    private Long pageId;

    private DateTime firstVisibleTime;
    private DateTime lastVisibleTime;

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

    public DateTime getFirstVisibleTime() {
        return firstVisibleTime;
    }

    public void setFirstVisibleTime(DateTime firstVisibleTime) {
        this.firstVisibleTime = firstVisibleTime;
    }

    public DateTime getLastVisibleTime() {
        return lastVisibleTime;
    }

    public void setLastVisibleTime(DateTime lastVisibleTime) {
        this.lastVisibleTime = lastVisibleTime;
    }

    /**
     * Validation treats this boolean getter as a property: a form with both ids set passes, and
     * only one with both ids null fails with this message.
     */
    @AssertTrue(message = "At least contestId or pageId should be specified.")
    public boolean isContestOrPageSpecified() {
        if (contestId == null && pageId == null) {
            return false;
        }

        return true;
    }

    public BannerPlacement toPlacement() {
        // Each id goes through fromNullableId and is unwrapped with orNull, so an absent result
        // reaches the builder as null; the times are passed on unchanged, nulls included.
        return BannerPlacement.builder()
                .withContest(Contest.fromNullableId(contestId).orNull())
                .withPage(Page.fromNullableId(pageId).orNull())
                .withFirstVisibleTime(firstVisibleTime)
                .withLastVisibleTime(lastVisibleTime)
                .build();
    }

    /**
     * Accepts a list of any subclass and returns a lazy Guava view, so toPlacement runs again on
     * every element access.
     */
    public static List<BannerPlacement> toPlacements(List<? extends BannerPlacementForm> placements) {
        return Lists.transform(placements, new Function<BannerPlacementForm, BannerPlacement>() {
            @Override
            public BannerPlacement apply(BannerPlacementForm input) {
                return input.toPlacement();
            }
        });
    }
}
