/*
 * Pairs a GetGroupResultCode with an optional Group; both are set once in the constructor and
 * stored exactly as given.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.Group;

public class GetGroupResult {
	private final GetGroupResultCode resultCode;
	private final Optional<Group> group;
	
	public GetGroupResult(GetGroupResultCode resultCode, Optional<Group> group) {
		this.resultCode = resultCode;
		this.group = group;
	}
	
	public final GetGroupResultCode getResultCode() {
		return resultCode;
	}
	
	public final Optional<Group> getGroup() {
		return group;
	}
}
