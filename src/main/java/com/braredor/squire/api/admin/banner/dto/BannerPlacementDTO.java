/*
 * Response shape for one banner placement: the contest and page it targets, each converted to its
 * admin view when set, and the visibility window as two DateTime values. BannerDTO builds lists of
 * these through fromPlacements, and the setters let fields be replaced after construction.
 */
package com.braredor.squire.api.admin.banner.dto;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.api.admin.contest.dto.AdminContestDTO;
import com.braredor.squire.api.admin.page.entity.AdminPageOutput;
import com.braredor.squire.app.model.BannerPlacement;

import java.util.List;

import org.joda.time.DateTime;

public class BannerPlacementDTO {

    private AdminPageOutput page;
    private AdminContestDTO contest;
    private DateTime firstVisibleTime;
    private DateTime lastVisibleTime;

    public BannerPlacementDTO(BannerPlacement input) {
        // A placement may reference only a page, only a contest or both, so each is converted only
        // when present and is left null otherwise.
        if (input.getPage() != null) {
            this.page = new AdminPageOutput(input.getPage());
        }
        if (input.getContest() != null) {
            this.contest = new AdminContestDTO(input.getContest());
        }
        // The times are copied without checks; either may be null, and no order between them is
        // enforced here.
        this.firstVisibleTime = input.getFirstVisibleTime();
        this.lastVisibleTime = input.getLastVisibleTime();
    }

    public AdminPageOutput getPage() {
        return page;
    }

    public void setPage(AdminPageOutput page) {
        this.page = page;
    }

    public AdminContestDTO getContest() {
        return contest;
    }

    public void setContest(AdminContestDTO contest) {
        this.contest = contest;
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
     * This is a lazy Guava view like BannerDTO.fromBanners, so each element is built on access,
     * and setter changes made to an element do not carry over to a later read of the same index.
     */
    public static List<BannerPlacementDTO> fromPlacements(List<BannerPlacement> placements) {
        return Lists.transform(placements, new Function<BannerPlacement, BannerPlacementDTO>() {
            @Override
            public BannerPlacementDTO apply(BannerPlacement input) {
                return new BannerPlacementDTO(input);
            }
        });
    }
}
