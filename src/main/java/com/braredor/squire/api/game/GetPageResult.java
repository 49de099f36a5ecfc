/*
 * Pairs a page lookup result code with an optional Page; both fields are set once in the
 * constructor and stored as given.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.Page;

public class GetPageResult {
	private final GetPageResultCode resultCode;
	private final Optional<Page> page;
	
	public GetPageResult(GetPageResultCode resultCode, Optional<Page> page) {
		this.resultCode = resultCode;
		this.page = page;
	}
	
	public final GetPageResultCode getResultCode() {
		return resultCode;
	}
	
	public final Optional<Page> getPage() {
		return page;
	}
}
