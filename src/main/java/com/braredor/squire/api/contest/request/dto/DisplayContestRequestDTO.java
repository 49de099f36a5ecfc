/*
 * Turns a ContestRequest into a read-only view for display. The static fromContestRequest is the
 * only way to fill it, since the class has no public setters. It copies each value straight from
 * the model's getter, so every field, including the Optional ones, holds exactly what the model
 * returned. A null from the model stays null here and does not become absent, and the getters hand
 * back those same references.
 */
package com.braredor.squire.api.contest.request.dto;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestRequest;

/**
 * Display form of a request to join a contest, with the requesting user's names and image.
 */
public class DisplayContestRequestDTO {

    private Long id;
    private Long contestId;
    private Long userId;
    private Long requestStatusId;
    /**
     * Like the other Optional fields, this can be null rather than absent if the model holds null.
     */
    private Optional<String> statusName;
    private Optional<String> displayName;
    private Optional<String> firstName;
    private Optional<String> lastName;
    private Long profileImageId;
    private Optional<String> profileImageUrl;
    private Long userpoints;
    private Long contestOwnerId;
    /**
     * A boxed Boolean, so it is null whenever the model's getIsUserParticipated returns null;
     * unboxing it without a check would throw.
     */
    private Boolean isUserParticipated;

    /**
     * Needs a non-null contestRequest, or the first getter call throws a NullPointerException.
     * Each assignment copies a reference, so the Optional, Long and Boolean objects are shared
     * with the model and not duplicated.
     */
    public static DisplayContestRequestDTO fromContestRequest(ContestRequest contestRequest) {
        DisplayContestRequestDTO result = new DisplayContestRequestDTO();
        result.id = contestRequest.getId();
        result.contestId = contestRequest.getContestId();
        result.userId = contestRequest.getUserId();
        result.requestStatusId = contestRequest.getRequestStatusId();
        result.statusName = contestRequest.getStatusName();
        result.displayName = contestRequest.getDisplayName();
        result.firstName = contestRequest.getFirstName();
        result.lastName = contestRequest.getLastName();
        result.profileImageId = contestRequest.getProfileImageId();
        result.profileImageUrl = contestRequest.getProfileImageUrl();
        result.userpoints = contestRequest.getUserpoints();
        result.contestOwnerId = contestRequest.getContestOwnerId();
        result.isUserParticipated = contestRequest.getIsUserParticipated();
        return result;
    }

    public Long getId() {
        return id;
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getRequestStatusId() {
        return requestStatusId;
    }

    public Optional<String> getStatusName() {
        return statusName;
    }

    public Optional<String> getDisplayName() {
        return displayName;
    }

    public Optional<String> getFirstName() {
        return firstName;
    }

    public Optional<String> getLastName() {
        return lastName;
    }

    public Long getProfileImageId() {
        return profileImageId;
    }

    public Optional<String> getProfileImageUrl() {
        return profileImageUrl;
    }

    public Long getUserpoints() {
        return userpoints;
    }

    public Long getContestOwnerId() {
        return contestOwnerId;
    }

    public Boolean getIsUserParticipated() {
        return isUserParticipated;
    }
}
