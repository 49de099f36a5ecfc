/*
 * Success response carrying an optional user contest DTO; the annotated constructor lets Jackson
 * build it from a userContest property, and code builds it the same way.
 */
package com.braredor.squire.api.game;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.api.UserContestDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

public class JoinContestResponse extends SquireResponse {
	private Optional<UserContestDTO> userContest;
	
	public final Optional<UserContestDTO> getUserContest() {
		return userContest;
	}
	
	@JsonCreator
	public JoinContestResponse(@JsonProperty("userContest") Optional<UserContestDTO> userContest) {
		// This constructor always passes SUCCESS; setUserContest only replaces the DTO.
		super(ResultCode.SUCCESS);
		this.userContest = userContest;
	}
	
	public void setUserContest(Optional<UserContestDTO> userContest) {
		this.userContest = userContest;
	}
	
}
