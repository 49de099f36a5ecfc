/*
 * Holds the JSON body that names a contest for the filter endpoints, by numeric id or by friendly
 * id. Jackson builds it through the annotated constructor, and both fields stay Optional, leaving
 * the choice between them to the caller's validation.
 */
package com.braredor.squire.api.contest.filter;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;

public class FilteredContestsRequest {
    private final Optional<Long> contestId;
    private final Optional<String> contestFriendlyId;

    @JsonCreator
    public FilteredContestsRequest(@JsonProperty("contestId") Optional<Long> contestId,
            @JsonProperty("contestFriendlyId") Optional<String> contestFriendlyId) {
        this.contestId = contestId;
        this.contestFriendlyId = contestFriendlyId;
    }

    public Optional<Long> getContestId() {
        return contestId;
    }

    public Optional<String> getContestFriendlyId() {
        return contestFriendlyId;
    }
}
