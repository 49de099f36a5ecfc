/*
 * Wraps a page of followers and the overall follower total in a response marked SUCCESS. The
 * static from factory turns each User into a DisplayUserDTO before it calls the two-argument
 * constructor. The empty constructor sets no result code and relies on the setters to fill in both
 * fields.
 */
package com.braredor.squire.api.follow.results;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.User;

import java.util.ArrayList;
import java.util.Collection;

public class FollowersResponse extends SquireResponse {

    /**
     * Passed in by the caller rather than counted from followers, so a page of 10 users can report
     * 250 in total.
     */
    private Integer totalResults;
    private Collection<DisplayUserDTO> followers;

    public FollowersResponse() {
    }

    public FollowersResponse(Integer totalResults, Collection<DisplayUserDTO> followers) {
        super(ResultCode.SUCCESS);
        this.totalResults = totalResults;
        this.followers = followers;
    }

    public Integer getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }

    public Collection<DisplayUserDTO> getFollowers() {
        return followers;
    }

    public void setFollowers(Collection<DisplayUserDTO> followers) {
        this.followers = followers;
    }

    /**
     * Converts users into a new ArrayList in the input's iteration order. An empty collection
     * gives an empty list, and a null collection throws a NullPointerException at the loop.
     */
    public static FollowersResponse from(Integer totalResults, Collection<? extends User> users) {
        Collection<DisplayUserDTO> displayFollowers = new ArrayList<>();
        for (User user: users) {
            displayFollowers.add(DisplayUserDTO.fromUser(user));
        }
        return new FollowersResponse(totalResults, displayFollowers);
    }
}
