/*
 * Builds the profile view returned when the requester is not looking at their own profile. The
 * User constructor marks the result SUCCESS and copies only a derived name, image URLs, the guest
 * flag and the join date; email, separate name fields and language are not exposed. Counts, follow
 * state, statistics and head-to-head details are added afterwards through the with* methods, each
 * returning this so getProfile can chain them.
 */
package com.braredor.squire.api.user.profile.dto;

import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.UserContestStatsDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.user.User;

import org.joda.time.DateTime;

public class AnotherUserProfileResponse extends SquireResponse {

    private String userName;
    private ImageUrl profileImageUrl;
    private ImageUrl profileIconImageUrl;
    private Boolean isGuest;
    private UserContestStatsDTO braredorStatistics;
    private Integer leadersCount;
    private Integer followersCount;
    /**
     * Null when the requester is a guest or anonymous, as getProfile sets it.
     */
    private Boolean isRequesterFollowing;
    private DateTime joinedDate;
    /**
     * Null when the requester has no ID.
     */
    private HeadToHeadDTO headToHead;

    /**
     * Leaves every field null and passes no result code to the superclass; getProfile uses the
     * User constructor instead.
     */
    public AnotherUserProfileResponse() {
    }

    public AnotherUserProfileResponse(User user) {
        super(ResultCode.SUCCESS);

        // userName prefers the display name, then falls back to first and last names joined by a
        // space, or whichever one exists. Example: display name null, first "Ann", last "Lee"
        // gives "Ann Lee"; first null, last "Lee" gives "Lee"; all three null leaves userName
        // null.
        this.userName = user.getDisplayName();
        if (this.userName == null) {
            this.userName = user.getFirstName();
            if (user.getLastName() != null) {
                if (this.userName != null) {
                    this.userName += " " + user.getLastName();
                } else {
                    this.userName = user.getLastName();
                }
            }
        }

        // Image URLs are built only when the user has an image, so missing images stay null; both
        // URLs use the PROFILE_IMAGE type.
        if (user.getProfileImage() != null) {
            profileImageUrl = new ImageUrl(user.getProfileImage(), ImageUrlType.PROFILE_IMAGE);
        }
        if (user.getIconProfileImage() != null) {
            profileIconImageUrl = new ImageUrl(user.getIconProfileImage(), ImageUrlType.PROFILE_IMAGE);
        }

        this.isGuest = user.getIsGuest();

        this.joinedDate = new DateTime(user.getCreateTime());
    }

    public void setUserName(String name) {
        this.userName = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setProfileImageUrl(ImageUrl profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public ImageUrl getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileIconImageUrl(ImageUrl profileIconImageUrl) {
        this.profileIconImageUrl = profileIconImageUrl;
    }

    public ImageUrl getProfileIconImageUrl() {
        return profileIconImageUrl;
    }

    public void setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
    }

    public Boolean getIsGuest() {
        return isGuest;
    }

    public UserContestStatsDTO getBraredorStatistics() {
        return braredorStatistics;
    }

    public AnotherUserProfileResponse withBraredorStatistics(UserContestStatsDTO braredorStatistics) {
        this.braredorStatistics = braredorStatistics;
        return this;
    }

    public AnotherUserProfileResponse withLeadersCount(Integer leadersCount) {
        this.leadersCount = leadersCount;
        return this;
    }

    public Integer getLeadersCount() {
        return leadersCount;
    }

    public AnotherUserProfileResponse withFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
        return this;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public AnotherUserProfileResponse withIsRequesterFollowing(Boolean isRequesterFollowing) {
        this.isRequesterFollowing = isRequesterFollowing;
        return this;
    }

    public Boolean getIsRequesterFollowing() {
        return isRequesterFollowing;
    }

    public DateTime getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(DateTime joinedDate) {
        this.joinedDate = joinedDate;
    }

    public HeadToHeadDTO getHeadToHead() {
        return headToHead;
    }

    public AnotherUserProfileResponse withHeadToHead(HeadToHeadDTO headToHead) {
        this.headToHead = headToHead;
        return this;
    }
}
