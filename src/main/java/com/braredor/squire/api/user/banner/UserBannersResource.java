/*
 * Serves GET /banners. It checks that a page or a contest is named and that the count is in range,
 * resolves the language, then asks BannerService for the banners and wraps them in a
 * UserBannersDTO. Signed-in standard users, guest users and anonymous callers are all let in. Each
 * failed check returns 400 with a StatusStringOutput message before the service is called.
 */
package com.braredor.squire.api.user.banner;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.user.banner.dto.UserBannersDTO;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.service.BannerService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/banners")
@DropwizardResource
public class UserBannersResource {

    /**
     * Used when the request sends no count.
     */
    private static final int DEFAULT_BANNERS_COUNT = 2;

    @Inject
    private BannerService bannerService;

    @Inject
    private Clock clock;

    @Inject
    private ParamValidator paramValidator;

    @GET
    public Response getBanners(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER},
                                             anonymousAllowed = true) AuthUser authUser,
                               @QueryParam("pageId") Long pageId,
                               @QueryParam("contestId") Optional<Long> contestId,
                               @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
                               @QueryParam("count") Integer count,
                               @QueryParam("languageCode") Optional<String> languageCode) {
        // Read once, so the service judges which banners are current against this single instant.
        DateTime now = clock.now();

        // A page id, a contest id or a friendly id is enough on its own; sending several is
        // allowed, and all of them are forwarded.
        if (pageId == null && !contestId.isPresent() && !contestFriendlyId.isPresent()) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
                    new StatusStringOutput("Either pageId or contestId/contestFriendlyId should be specified."));
        }

        // For example, no count gives 2, which passes, while count=0 or count=51 returns 400.
        count = MoreObjects.firstNonNull(count, DEFAULT_BANNERS_COUNT);
        if (count < 1 || count > 50) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
                    new StatusStringOutput("Count should be between 1 and 50."));
        }

        // Picks the language from the languageCode parameter and the caller through
        // ParamValidator.
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        // Folds the two contest parameters into one value, whose id and unique name are then
        // passed to the service as separate arguments.
        IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);

        List<Banner> banners = bannerService.getBanners(
                Optional.fromNullable(pageId), idOrUniqueName.getId(), idOrUniqueName.getUniqueName(),
                count, effectiveLanguageCode, now);

        return Utilities.createJsonResponse(Response.Status.OK, new UserBannersDTO(banners));
    }
}
