/*
 * Contract for a URL shortening backend: shorten a long URL or archive a short one through a given
 * Jersey client, with failures reported as ServiceUnavailableException.
 */
package com.braredor.squire.app.service.share;

import com.braredor.exception.ServiceUnavailableException;
import com.sun.jersey.api.client.Client;

import javax.validation.constraints.NotNull;

public interface UrlShortener {
	
	public String shortenUrl(@NotNull Client client, @NotNull String url) throws ServiceUnavailableException;
	public boolean archiveUrl(@NotNull Client client, @NotNull String url) throws ServiceUnavailableException;

}
