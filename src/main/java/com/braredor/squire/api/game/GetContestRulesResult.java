/*
 * Holds a contest's rules text as an Optional that may be absent.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;

public class GetContestRulesResult {
	private final Optional<String> rules;
	
	public GetContestRulesResult(Optional<String> rules) {
		this.rules = rules;
	}
	
	public final Optional<String> getRules() {
		return rules;
	}
}
