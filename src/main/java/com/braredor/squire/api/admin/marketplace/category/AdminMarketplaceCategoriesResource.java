/*
 * Serves admin HTTP endpoints for marketplace categories: a paged, filtered JSON list, and two
 * save endpoints, one taking URL-encoded fields and one taking a multipart form with an optional
 * uploaded image. Each endpoint reads the injected clock once and passes that timestamp, with the
 * request values, to MarketplaceCategoryService, which does the lookup, counting, image storage
 * and persistence. Save requests choose update or create by whether a positive id was sent.
 * Exceptions are caught and turned into a FAILURE SquireResponse carrying the exception message
 * rather than propagating.
 */
package com.braredor.squire.api.admin.marketplace.category;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.marketplace.category.dto.AdminMarketplaceCategoriesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.image.processor.InvalidImageException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.service.MarketplaceCategoryService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.sun.jersey.core.header.FormDataContentDisposition;
import com.sun.jersey.multipart.FormDataParam;
import com.yammer.metrics.annotation.Timed;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/marketplace/categories")
@DropwizardResource
public class AdminMarketplaceCategoriesResource {

    /**
     * Turns the optional languageCode parameter and the caller into the language the list query
     * runs in.
     */
    @Inject
    private ParamValidator paramValidator;

    /**
     * Gives the single timestamp each request hands to every service call it makes.
     */
    @Inject
    private Clock clock;

    @Inject
    private MarketplaceCategoryService marketplaceCategoryService;

    /**
     * Anyone may list, anonymous callers included; a missing offset becomes 0 and a missing limit
     * becomes 50.
     */
    @GET
    @Path("/getList")
    @Produces("application/json")
    public final Response getMarketplaceCategories(
    		@RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
            @QueryParam("query") Optional<String> query,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset,
            @QueryParam("isActiveOnly") Optional<Boolean> isActiveOnly) {

        try {
            final DateTime now = clock.now();
            final int offsetVal = offset.or(0);
            final int limitVal = limit.or(50);
            
            // With isActiveOnly=true the bounds checks are skipped, so offset and limit reach the
            // service as given; otherwise offset must be at least 0 and limit 1 to 100, e.g.
            // limit=0 or limit=101 returns FAILURE before any service call.
            if (isActiveOnly.isPresent() && isActiveOnly.get()){
            	//do nothing
            } else {
				if (offsetVal < 0) {
					return new SquireResponse(ResultCode.FAILURE,
					        "`offset` should be greater or equal to zero")
					        .toJsonResponse();
				}
				if (limitVal < 1 || limitVal > 100) {
					return new SquireResponse(ResultCode.FAILURE,
					        "`limit` should be between 1 and 100")
					        .toJsonResponse();
				}
            }

            String effectiveLanguageCode = paramValidator
                    .getLanguageForRequest(languageCode, authUser);

            // The page and the count use the same language, query text and active flag, and a
            // missing query becomes null in both.
            final List<MarketplaceCategory> mktCategories = marketplaceCategoryService.getMany(offsetVal, limitVal, query.orNull(), isActiveOnly.or(false), effectiveLanguageCode, now);
                    
            
            // No offset or limit goes into the count, so it covers every match and not just the
            // page, e.g. 120 matches with offset 50 and limit 50 give 50 items and a count of 120.
            final int counts = marketplaceCategoryService.getCounts(effectiveLanguageCode, query.orNull(), isActiveOnly.or(false));

            return SquireResponse.asJsonResponse(new AdminMarketplaceCategoriesDTO(mktCategories, counts), Response.Status.OK);

        } catch (Throwable thr) {
            // Any Throwable, errors included, becomes a JSON FAILURE with its message, which may
            // be null.
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }

    }
    
    /**
     * Admin-only save from form fields; isActive is a primitive, so a missing field arrives as
     * false.
     */
    @POST
    @Path("/addOrModify")
    @Consumes({MediaType.APPLICATION_FORM_URLENCODED})
    @Timed
    public final Response addOrModify(
    		@RestrictedTo(value = {Authority.ADMIN_USER}, anonymousAllowed = false) AuthUser authUser,
            @FormParam("id") Long id,
            @FormParam("name") String name,
            @FormParam("isActive") boolean isActive,
            @FormParam("imageId") Long imageId
            )
    {

        DateTime now = clock.now();
		// A new Image is always passed; it carries an id only when imageId was sent.
		Image image = new Image();
		try {

			if (imageId != null) {
				image.setId(imageId);
			}
			// Only a positive id updates; null, zero or a negative id creates, and that id is
			// still passed to createCategory as received.
			if (id != null && id > 0) {
				marketplaceCategoryService.updateCategory(id, name, image,
						isActive, now);
			} else {
				marketplaceCategoryService.createCategory(id, name, image,
						isActive, now);
			}

    	} catch (Exception e) {
			// The failure is printed to stderr and answered as JSON with the exception message.
			e.printStackTrace();
			return SquireResponse.createJsonResponse(ResultCode.FAILURE, e.getMessage());
		}
        return new SquireResponse(ResultCode.SUCCESS, "Marketplace Category saved.").toJsonResponse();

    }
    
    /**
     * Multipart save: the imageData part supplies both the file stream and its content
     * disposition, and responseFormat sets how an invalid-image error is rendered.
     */
    @POST
    @Path("/addOrModifyWithFile")
	@Produces({MediaType.TEXT_HTML, MediaType.APPLICATION_JSON})
    @Consumes({MediaType.MULTIPART_FORM_DATA})
    @Timed
    public final Response addOrModifyWithFile(
    		@RestrictedTo(value = {Authority.ADMIN_USER}, anonymousAllowed = false) AuthUser authUser,
            @FormDataParam("imageData") InputStream imageData,
            @FormDataParam("imageData") FormDataContentDisposition fileDetail,
            @FormDataParam("imageFormat") String imageFormat,
            @FormDataParam("responseFormat") String responseFormat,
            @FormDataParam("id") Long id,
            @FormDataParam("name") String name,
            @FormDataParam("isActive") boolean isActive,
            @FormDataParam("imageId") Long imageId
            )
    {
        DateTime now = clock.now();

        SquireResponse.ResponseFormat format;
		Optional<String> fileFormat = Optional.fromNullable(imageFormat);
		Image image = new Image();

		{
			try {
				// A missing responseFormat defaults to "html".
				if (responseFormat == null) {
					responseFormat = "html";
				}

				// SquireResponse maps the string to a ResponseFormat; a result outside the enum's
				// values gets an HTML FAILURE listing the allowed ones.
				format = SquireResponse.getResponseFormat(responseFormat);
				if (!Lists.newArrayList(SquireResponse.ResponseFormat.values()).contains(format)) {
					return SquireResponse.createHtmlResponse(ResultCode.FAILURE, new StringBuilder(
							"Response format should be one of: ").append(
							Arrays.toString(SquireResponse.ResponseFormat.values())).toString());
				}

				// An uploaded stream wins over imageId: the service stores it and fills the image,
				// and imageId is then ignored.
				if (imageData != null) {
					marketplaceCategoryService.uploadAndSaveImage(imageData, image, now);
				} else if (imageId != null) {
					image.setId(imageId);
				}

				if (id != null && id > 0) {
					marketplaceCategoryService.updateCategory(id, name, image,
							isActive, now);
				} else {
					marketplaceCategoryService.createCategory(id, name, image,
							isActive, now);
				}

			} catch (InvalidImageException e) {
				// An InvalidImageException is answered in the requested response format; other
				// exceptions, like the success reply, are always JSON.
				e.printStackTrace();
				return SquireResponse.createResponse(ResultCode.FAILURE, e.getMessage(),
						responseFormat);
			} catch (Exception e) {
				e.printStackTrace();
				return SquireResponse.createJsonResponse(ResultCode.FAILURE, e.getMessage());
			}
		}
        return new SquireResponse(ResultCode.SUCCESS, "Marketplace Category saved.").toJsonResponse();

    }
}
