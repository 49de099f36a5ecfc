/*
 * Calls the Bitly REST API through a caller-supplied Jersey client to shorten a long URL or
 * archive a short link. Both methods read the API address, version and access token from the
 * injected configuration on each call. They build the request as address, then version, then their
 * own path, with the token and their own query parameters. A status other than 200 becomes a
 * ServiceUnavailableException naming Bit.ly and the status code.
 */
package com.braredor.squire.app.service.share.impl;

import com.google.inject.Inject;
import com.braredor.bitly.BitlyConfiguration;
import com.braredor.exception.ServiceUnavailableException;
import com.braredor.squire.app.service.share.UrlShortener;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import javax.validation.constraints.NotNull;
import javax.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitlyShortener implements UrlShortener {

	private Logger logger = LoggerFactory.getLogger(BitlyShortener.class);

	@Inject
	BitlyConfiguration configuration;
	
	private static final String SHORTEN_PATH = "shorten";
	private static final String ARCHIVE_PATH = "user/link_edit";

	@Override
	public String shortenUrl(@NotNull Client client, @NotNull String longUrl) throws ServiceUnavailableException{
		String bitlyApiAddress = configuration.getApiAddress();
		String bitlyApiVersion =  configuration.getApiVersion();
		String braredorAccessToken = configuration.getAccessToken();

		WebResource webResource = client.resource(bitlyApiAddress)
				.path(bitlyApiVersion)
				.path(SHORTEN_PATH)
				.queryParam("access_token",braredorAccessToken)
				.queryParam("longUrl", longUrl)
				.queryParam("format", "txt");

		// the request URI carries the access token, so only the long URL is logged
		logger.debug("shortenUrl: {}", longUrl);

		// Client RuntimeExceptions, such as connection failures, are rethrown as
		// ServiceUnavailableException carrying their message.
		try {
			ClientResponse response = webResource.accept(MediaType.APPLICATION_JSON_TYPE)
					.get(ClientResponse.class);
			if (response.getStatus() != 200) {
				throw new ServiceUnavailableException("Bit.ly","Failed : HTTP error code : " 
						+ response.getStatus());
			}
			// The body is read as text because format=txt was requested, and trim strips
			// surrounding whitespace from the short URL.
			return response.getEntity(String.class).trim();
		} catch (RuntimeException e){
			throw new ServiceUnavailableException("Bit.ly","Failed : " 
					+ e.getMessage());
		}
	}

	/**
	 * Sets the link's note to acceptance-test and marks it archived in one link_edit request,
	 * returning true on a 200. Client RuntimeExceptions are not caught here and reach the caller
	 * as they are.
	 */
	@Override
	public boolean archiveUrl(@NotNull Client client, @NotNull String shortUrl) throws ServiceUnavailableException{
		String bitlyApiAddress = configuration.getApiAddress();
		String bitlyApiVersion =  configuration.getApiVersion();
		String braredorAccessToken = configuration.getAccessToken();

		WebResource webResource = client.resource(bitlyApiAddress)
				.path(bitlyApiVersion)
				.path(ARCHIVE_PATH)
				.queryParam("access_token",braredorAccessToken)
				.queryParam("edit", "note,archived")
				.queryParam("note", "acceptance-test")
				.queryParam("link", shortUrl)
				.queryParam("archived", "true");
		ClientResponse response = webResource.accept(MediaType.APPLICATION_JSON_TYPE).get(ClientResponse.class);
		if (response.getStatus() != 200) {
			throw new ServiceUnavailableException("Bit.ly","Failed : HTTP error code : " 
					+ response.getStatus());
		}
		return true;
	}	

}
