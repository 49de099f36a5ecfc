/*
 * Response carrying a caller-chosen result code and an optional collection of featured page link
 * DTOs, copied on construction and exposed read-only.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.PageLinkDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class GetFeaturedPageLinksResult extends SquireResponse {
	private final Optional<Collection<PageLinkDTO>> featuredPageLinks;
	
	public GetFeaturedPageLinksResult(ResultCode resultCode, Optional<Collection<PageLinkDTO>> featuredPageLinks) {
		// The implicit super() runs first, and the inherited resultCode field is then overwritten
		// with the given code.
		this.resultCode = resultCode;
		this.featuredPageLinks = (featuredPageLinks.isPresent() ? 
				Optional.<Collection<PageLinkDTO>> of(new ArrayList<PageLinkDTO>(featuredPageLinks.get())) :
				Optional.<Collection<PageLinkDTO>> absent());
	}
	
	/**
	 * Returns an unmodifiable view, so callers cannot change the stored copy.
	 */
	public final Optional<Collection<PageLinkDTO>> getFeaturedPages() {
		return (featuredPageLinks.isPresent() ? 
				Optional.of(Collections.unmodifiableCollection(featuredPageLinks.get())) : Optional.<Collection<PageLinkDTO>> absent());
	}
}
