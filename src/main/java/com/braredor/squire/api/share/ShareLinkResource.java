/*
 * Serves three JSON GET endpoints under /share that produce or archive short links through the URL
 * shortener service. The braredor endpoint looks up a contest and braredor pair and reuses its
 * stored share link when there is one; otherwise it builds a long link from the configured domain
 * and shortens it. The other two endpoints take a raw URL from an admin caller and either shorten
 * it or archive it. Each method uses two nested try blocks: a shortener outage gives a FAILURE
 * response that still carries the URL, and any other error gives FAILURE with only the error
 * message.
 */
package com.braredor.squire.api.share;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.exception.ServiceUnavailableException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.service.ContestBraredorService;
import com.braredor.squire.app.service.share.UrlShortenerService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.user.authority.Authority;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * One instance serves every request, so the injected fields are shared by concurrent calls and the
 * class keeps no per-request state.
 */
@Singleton
@Path("/share")
@Produces({MediaType.APPLICATION_JSON})
@DropwizardResource
public class ShareLinkResource {
	
	// This client is passed to every shortener call; the resource makes no HTTP calls with it
	// directly.
	@Inject
	private Client httpClient;
	
	@Inject
	private ParamValidator paramValidator;
	
	@Inject
	private ContestBraredorService contestBraredorService;
	
	@Inject
	private UrlShortenerService shortenerService;
	
	@Inject
	private BraredorSiteConfiguration braredorConfig;

	@GET
	@Path("braredor")
	public Response getBraredorShareLink(
			@QueryParam("braredorId") Long braredorId, 
			@QueryParam("contestId") Optional<Long> contestId, 
			@QueryParam("contestFriendlyId") Optional<String> contestFriendlyId) throws NoSuchContestBraredorBindingException {
		// Every path through the try blocks assigns this, so the single return at the end always
		// has a response to serialize.
		ShareLinkResponse response;
		
		try {
			// Anything these validators throw lands in the outer catch and becomes a FAILURE
			// carrying only the exception message.
			paramValidator.validateRequiredParameter(braredorId, "braredorId");
			IdOrUniqueName contestParams = paramValidator.validateContestParams(contestId, contestFriendlyId);
			
			// A missing or unbound contest and braredor pair throws here and ends up in the outer
			// catch, which reports only the message with no URL.
			ContestBraredor contestBraredor = contestBraredorService.validateExists(contestParams, braredorId);
			// The Optional itself may be null, so the ternaries below check for null before
			// calling orNull.
			Optional<String> hashtags = contestBraredor.getContest().getNonNull().getHashtags();
			
			// When a share link is already stored, it is returned as is and the shortener is not
			// called.
			String shortenedUrl = contestBraredor.getShareLink();
			try {
				if (shortenedUrl == null) {
					// With no stored link, the long link is built from the site domain first, so
					// shortenedUrl holds it if the shortener call then fails.
					shortenedUrl = contestBraredor.getShareLink(braredorConfig.getDomain());
					shortenedUrl = shortenerService.shortenUrl(httpClient, shortenedUrl);
				}
				response = new ShareLinkResponse(ResultCode.SUCCESS, shortenedUrl, hashtags != null ? hashtags.orNull() : null);
			} catch (ServiceUnavailableException e) {
				// On an outage the client gets FAILURE together with the unshortened long link and
				// a "service:message" text.
				response = new ShareLinkResponse(ResultCode.FAILURE, shortenedUrl, hashtags != null ? hashtags.orNull() : null, e.getServiceName()+":"+e.getMessage());
			}
		} catch (Throwable t) {
			// Throwable covers Errors and checked exceptions too, so every failure becomes a JSON
			// FAILURE body instead of propagating.
			response = new ShareLinkResponse(ResultCode.FAILURE, t.getMessage());
		}
		
		return response.toJsonResponse();
	}
	
	@GET
	@Path("link")
	public Response getShareLink(
			@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, 
			@QueryParam("url") Optional<String> linkUrl, 
			@QueryParam("hashtags") Optional<String> hashtags) {
		ShareLinkResponse response;
		
		try {
			paramValidator.validateRequiredParameter(linkUrl, "url");
			
			try {
				// If url were absent, Guava's Optional.get would throw IllegalStateException,
				// which the outer catch would report.
				response = new ShareLinkResponse(ResultCode.SUCCESS, shortenerService.shortenUrl(httpClient, linkUrl.get()), hashtags.orNull());
			} catch (ServiceUnavailableException e) {
				// On an outage the caller's own URL is echoed back with FAILURE.
				response = new ShareLinkResponse(ResultCode.FAILURE, linkUrl.get(), hashtags.orNull(), e.getServiceName()+":"+e.getMessage());
			}
		} catch (Throwable t) {
			response = new ShareLinkResponse(ResultCode.FAILURE, t.getMessage());
		}
		
		return response.toJsonResponse();
	}
	
	@GET
	@Path("archive")
	public Response archiveShareLink(
			@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, 
			@QueryParam("url") Optional<String> linkUrl) {
		ShareLinkResponse response;
		
		try {
			paramValidator.validateRequiredParameter(linkUrl, "url");
			
			try {
				boolean isArchived = shortenerService.archiveUrl(httpClient, linkUrl.get());
				// A false result from the shortener also gives FAILURE with the same URL, so
				// clients must read the result code. With null hashtags, formatHashtags returns
				// null and no tags are sent.
				response = new ShareLinkResponse(isArchived ? ResultCode.SUCCESS : ResultCode.FAILURE, linkUrl.get(), null);
			} catch (ServiceUnavailableException e) {
				response = new ShareLinkResponse(ResultCode.FAILURE, linkUrl.get(), null, e.getServiceName()+":"+e.getMessage());
			}
		} catch (Throwable t) {
			response = new ShareLinkResponse(ResultCode.FAILURE, t.getMessage());
		}
		
		return response.toJsonResponse();
	}

}
