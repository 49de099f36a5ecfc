/*
 * Singleton that forwards both calls to the injected UrlShortener implementation, passing the
 * client, URL, return value and ServiceUnavailableException through unchanged.
 */
package com.braredor.squire.app.service.share;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.exception.ServiceUnavailableException;
import com.sun.jersey.api.client.Client;

import javax.validation.constraints.NotNull;

@Singleton
public class UrlShortenerService {
	
	@Inject
	private UrlShortener shortener;
	
	public String shortenUrl(@NotNull Client client, @NotNull String url) throws ServiceUnavailableException{
		return shortener.shortenUrl(client, url);
	}
	
	public boolean archiveUrl(@NotNull Client client, @NotNull String url) throws ServiceUnavailableException{
		return shortener.archiveUrl(client, url);
	}
	

}
