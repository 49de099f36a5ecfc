/*
 * Success response that carries a collection of challenge views along with optional total, result
 * and open counts.
 */
package com.braredor.squire.api.challenges;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.util.Collection;
import java.util.Collections;

public class ChallengeJoustsResponse extends SquireResponse {

	private Collection<ChallengeBraredorDTO> jousts = Collections.emptyList();
	private Integer totalCount = null;
	private Integer resultCount = null;
	private Integer openCount = null;

	public ChallengeJoustsResponse() {
	}

	public ChallengeJoustsResponse(final Collection<ChallengeBraredorDTO> jousts) {
		// Leaves totalCount and openCount null.
		this(jousts, null, null);
	}

	public ChallengeJoustsResponse(final Collection<ChallengeBraredorDTO> jousts, final Integer totalCount, final Integer openCount) {
		super(ResultCode.SUCCESS);
		// A null collection keeps the empty default and leaves resultCount null; otherwise
		// resultCount is the size of the collection.
		if (jousts != null) {
			this.jousts = jousts;
			this.resultCount = jousts.size();
		}
		this.totalCount = totalCount;
		this.openCount = openCount;
	}

	public Collection<ChallengeBraredorDTO> getJousts() {
		return jousts;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public Integer getResultCount() {
		return resultCount;
	}

	public Integer getOpenCount() {
		return openCount;
	}
}
