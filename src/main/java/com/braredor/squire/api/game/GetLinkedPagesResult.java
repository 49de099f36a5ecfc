/*
 * Pairs a linked-pages result code with an optional collection of pages. The collection is copied
 * on construction, so the caller's collection can change freely, and readers only get an
 * unmodifiable view.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.Page;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class GetLinkedPagesResult {
	private final GetLinkedPagesResultCode resultCode;
	private final Optional<Collection<Page>> linkedPages;
	
	public GetLinkedPagesResult(GetLinkedPagesResultCode resultCode, Optional<Collection<Page>> linkedPages) {
		this.resultCode = resultCode;
		// The linkedPages argument must be a non-null Optional; absent stays absent.
		this.linkedPages = (linkedPages.isPresent() ? Optional.<Collection<Page>> of(new ArrayList<Page>(linkedPages.get())) : Optional.<Collection<Page>> absent());
	}
	
	public final GetLinkedPagesResultCode getResultCode() {
		return resultCode;
	}
	
	public final Optional<Collection<Page>> getLinkedPages() {
		return (linkedPages.isPresent() ? Optional.of(Collections.unmodifiableCollection(linkedPages.get())) : Optional.<Collection<Page>> absent());
	}
}
