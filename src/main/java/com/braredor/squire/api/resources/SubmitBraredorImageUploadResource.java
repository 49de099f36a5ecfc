/*
 * Serves a paged, filtered JSON listing of images to standard users at GET /user/images. Missing
 * query parameters get defaults, and offset and limit are range-checked, which returns an HTML
 * failure before any service call. One request time is fixed through the Clock and passed to both
 * the page query and the count query. The page and its total are wrapped together in an ImagesDTO.
 */
package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.admin.image.dto.ImagesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.service.ImageService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Path("/user/images")
@Produces({"text/html", "application/json"})
@Consumes(MediaType.MULTIPART_FORM_DATA)
@DropwizardResource
public class SubmitBraredorImageUploadResource {

    @Inject
    private ImageService imageService;

    @Inject
    private Clock clock;

    @GET
    @Produces({MediaType.APPLICATION_JSON})
    public final Response getImages(@RestrictedTo(Authority.STANDARD_USER) final AuthUser authUser,
                                    @QueryParam("descriptionSearch") Optional<String> descriptionSearch,
                                    @QueryParam("tagId") Optional<Integer> tagId,
                                    @QueryParam("requestTime") Optional<DateTimeParam> requestTime,
                                    @QueryParam("limit") Optional<Integer> limit,
                                    @QueryParam("offset") Optional<Integer> offset,
                                    @QueryParam("isNewestToOldest") Optional<Boolean> isNewestToOldest) {

        // Absent parameters default to offset 0, limit 20 and newest-to-oldest ordering.
        int calculatedOffset = offset.or(0);
        int calculatedLimit = limit.or(20);
        Boolean fromNewestToOldest = isNewestToOldest.or(true);

        // Only a negative offset is rejected, so offset 0 passes.
        if (calculatedOffset < 0) {
            return SquireResponse.createHtmlResponse(ResultCode.FAILURE, "Invalid offset, should be greater than zero.");
        }

        // The accepted limit range is inclusive at both ends: limit=50 passes, limit=51 or -1
        // fails.
        if (calculatedLimit < 0 || calculatedLimit > 50) {
            return SquireResponse.createHtmlResponse(ResultCode.FAILURE, "Invalid limit, should be between 0 and 50.");
        }

        // Taking the supplied time, or now, once means the page and the count below are computed
        // against the same moment.
        DateTime calculatedRequestTime = clock.convertParamOrNow(requestTime);

        // Absent description or tag filters reach the service as null.
        List<Image> images = imageService.getMany(descriptionSearch.orNull(), tagId.orNull(), calculatedRequestTime, calculatedLimit, calculatedOffset, fromNewestToOldest);
        // The count gets the same filters and time but no limit, offset or ordering, so the client
        // can page through it: totalResults 45 with limit 20 gives pages at offsets 0, 20 and 40.
        int totalResults = imageService.getCount(descriptionSearch.orNull(), tagId.orNull(), calculatedRequestTime);

        return SquireResponse.asJsonResponse(new ImagesDTO(images, totalResults), Response.Status.OK);
    }
}
