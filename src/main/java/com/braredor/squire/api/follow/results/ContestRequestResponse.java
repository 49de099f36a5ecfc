/*
 * Wraps a page of contest requests and their overall total in a response marked SUCCESS. The
 * static from factory converts each model ContestRequest into a DisplayContestRequestDTO and
 * passes the result to the two-argument constructor. The no-argument constructor does not give the
 * superclass a result code and leaves both fields null until the setters fill them.
 */
package com.braredor.squire.api.follow.results;

import com.braredor.squire.api.contest.request.dto.DisplayContestRequestDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.ContestRequest;

import java.util.ArrayList;
import java.util.Collection;

public class ContestRequestResponse extends SquireResponse {

	/**
	 * Comes from the caller and is not derived from contestRequests, so it can exceed the number
	 * of items held, for example 100 in total with 20 shown.
	 */
	private Integer totalCount;
	private Collection<DisplayContestRequestDTO> contestRequests;

	public ContestRequestResponse() {
	}

	public ContestRequestResponse(Integer totalCount, Collection<DisplayContestRequestDTO> contestRequests) {
		super(ResultCode.SUCCESS);
		this.totalCount = totalCount;
		this.contestRequests = contestRequests;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Collection<DisplayContestRequestDTO> getContestRequests() {
		return contestRequests;
	}

	public void setContestRequests(Collection<DisplayContestRequestDTO> contestRequests) {
		this.contestRequests = contestRequests;
	}

	/**
	 * Copies the DTOs into a new ArrayList in the input's iteration order. An empty input gives an
	 * empty list that still carries totalResults, and a null input fails with a
	 * NullPointerException at the loop.
	 */
	public static ContestRequestResponse from(Integer totalResults, Collection<? extends ContestRequest> contestRequests) {
		Collection<DisplayContestRequestDTO> displayContestRequest = new ArrayList<>();
		for (ContestRequest contestRequest: contestRequests) {
			displayContestRequest.add(DisplayContestRequestDTO.fromContestRequest(contestRequest));
		}
		return new ContestRequestResponse(totalResults, displayContestRequest);
	}
}
