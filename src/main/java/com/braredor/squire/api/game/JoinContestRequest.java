/*
 * Request body for joining a contest, built by Jackson from optional contestId and
 * contestFriendlyId properties, which are stored exactly as received; nothing here checks that
 * either one is present.
 */
package com.braredor.squire.api.game;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;

public class JoinContestRequest {
	
	private final Optional<Long> contestId;
	private final Optional<String> contestFriendlyId;
	
	public Optional<Long> getContestId() {
		return contestId;
	}
	
	public Optional<String> getContestFriendlyId() {
		return contestFriendlyId;
	}
	
	@JsonCreator
	public JoinContestRequest(@JsonProperty("contestId") Optional<Long> contestId, @JsonProperty("contestFriendlyId") Optional<String> contestFriendlyId) {
		this.contestId = contestId;
		this.contestFriendlyId = contestFriendlyId;
	}
	
}
