/*
 * Success response holding two optional collections of user contest DTOs, the user's contests and
 * the requester's, filled through chainable setters after construction.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.UserContestDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.util.Collection;
import java.util.Collections;

public class GetUserContestsResponse extends SquireResponse {
	private Optional<Collection<UserContestDTO>> userContests;
    private Optional<Collection<UserContestDTO>> requesterContests;
	
	/**
	 * Both collections start unset, so each setter must run before its getter is used.
	 */
	public GetUserContestsResponse() { 
		super(ResultCode.SUCCESS);
	}

	public final Optional<Collection<UserContestDTO>> getUserContests() {
		return (userContests.isPresent() ? Optional.of(Collections.unmodifiableCollection(userContests.get())) : Optional.<Collection<UserContestDTO>>absent());
	}
	
	/**
	 * Returns this for chaining; a null collection is stored as absent, and a non-null one is kept
	 * without copying.
	 */
	public GetUserContestsResponse setUserContests(Collection<UserContestDTO> userContests) {
		this.userContests = Optional.fromNullable(userContests);
        return this;
	}

    /**
     * Returns the stored Optional as is, without the read-only wrapping that getUserContests
     * applies.
     */
    public Optional<Collection<UserContestDTO>> getRequesterContests() {
        return requesterContests;
    }

    public GetUserContestsResponse setRequesterContests(Collection<UserContestDTO> requesterContests) {
        this.requesterContests = Optional.fromNullable(requesterContests);
        return this;
    }
}
