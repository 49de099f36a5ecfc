/*
 * Success response carrying an optional collection of contest DTOs; the constructor takes a copy
 * and the getter hands out a read-only view of it.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.ContestDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class GetContestsResponse extends SquireResponse {
	private Optional<Collection<ContestDTO>> contests;
	
	/**
	 * Leaves contests unset, so setContests must run before getContests is called.
	 */
	public GetContestsResponse() { }
	
	public GetContestsResponse(Optional<Collection<ContestDTO>> contests) {
		super(ResultCode.SUCCESS);
		// Copying into a new ArrayList keeps later changes to the caller's collection out of the
		// response.
		this.contests = ((contests.isPresent()) ? 
	    Optional.<Collection<ContestDTO>> of(new ArrayList<ContestDTO>(contests.get())) :
	    Optional.<Collection<ContestDTO>> absent());
	}
	
	public void setContests(Optional<Collection<ContestDTO>> contests) {
		this.contests = contests;
	}
	
	public final Optional<Collection<ContestDTO>> getContests() {
		return (contests.isPresent() ? Optional.of(Collections.unmodifiableCollection(contests.get())) : Optional.<Collection<ContestDTO>> absent());
	}
}
