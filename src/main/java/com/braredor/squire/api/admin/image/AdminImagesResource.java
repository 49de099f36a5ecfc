/*
 * Lists application images for admin users as JSON, one page at a time. Missing query parameters
 * get defaults, then offset and limit are checked. The description, tag and time filters go to
 * ImageService twice: once for the page of images and once for the matching total. Both results
 * are packed into an ImagesDTO.
 */
package com.braredor.squire.api.admin.image;

import static com.braredor.squire.api.results.ResultCode.FAILURE;
import static com.braredor.user.authority.Authority.ADMIN_USER;
import static javax.ws.rs.core.Response.Status.OK;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.image.dto.ImagesDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.service.ImageService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.dropwizard.jersey.params.DateTimeParam;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Resource for multiple image requests.
 * 
 * Usage of resouce:
 * 			- You may GET all the images and image details
 * 			  from the portal.
 * 
 * @see AdminImageResource AdminImageResource - resource for 
 * 					   requests for a single image.
 * 
 */
@Singleton
@Path("/admin/images")
@DropwizardResource
public class AdminImagesResource {

	private @Inject ImageService imageService;
	private @Inject Clock clock;

	@GET
	@Produces({MediaType.APPLICATION_JSON})
	public final Response getImages(@RestrictedTo({ADMIN_USER}) AuthUser authUser,
			@QueryParam("descriptionSearch") Optional<String> descriptionSearch,
			@QueryParam("tagId") Optional<Integer> tagId,
			@QueryParam("requestTime") Optional<DateTimeParam> requestTime,
			@QueryParam("limit") Optional<Integer> limit,
			@QueryParam("offset") Optional<Integer> offset,
			@QueryParam("isNewestToOldest") Optional<Boolean> isNewestToOldest){

		// With no parameters given, the page starts at the first image and holds at most 20
		// images.
		int effectiveOffset = offset.or(0);
		int effectiveLimit = limit.or(20);

		// Offset 0 is accepted. The limit must lie in 0..50 inclusive, so 50 passes and 51 is
		// rejected.
		if (effectiveOffset < 0) {
			return SquireResponse.createHtmlResponse(
					FAILURE,
					"Invalid offset, should be greater than zero.");
		} else if (effectiveLimit < 0 || effectiveLimit > 50) {
			return SquireResponse.createHtmlResponse(
					FAILURE,
					"Invalid limit, should be between 0 and 50.");
		}
		
		// The same moment is passed to both the page query and the count query below.
		DateTime now = clock.convertParamOrNow(requestTime);
		// When the parameter is absent, images are ordered from newest to oldest.
		Boolean fromNewestToOldest = isNewestToOldest.or(true);
		List<Image> images = imageService.getMany(descriptionSearch.orNull(),
				tagId.orNull(), now, effectiveLimit, effectiveOffset,
				fromNewestToOldest);
		// The count gets the same filters and time but no limit or offset, so it can exceed the
		// page size. For example, with limit 20 and offset 40 the page may hold 5 images while the
		// count is 45.
		int imageCount = imageService.getCount(
				descriptionSearch.orNull(), tagId.orNull(), now);
		return SquireResponse.asJsonResponse(new ImagesDTO(images, imageCount), OK);
	}

}
