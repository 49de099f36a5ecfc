/*
 * Serves a paged list of banners to admin users at /admin/banners. Missing limit and offset get
 * defaults, and out-of-range values are answered with a 400 status message. Otherwise one page
 * from BannerService.getMany is returned, together with the service's count, in a BannersDTO.
 */
package com.braredor.squire.api.admin.banner;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.banner.dto.BannersDTO;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.service.BannerService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/banners")
@DropwizardResource
public class AdminBannersResource {

    @Inject private BannerService bannerService;
    @Inject private ParamValidator paramValidator;

    @GET
    public Response getBanners(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                               @QueryParam("limit") Integer limit,
                               @QueryParam("offset") Integer offset,
                               @QueryParam("languageCode") Optional<String> languageCode) {
        if (limit == null) {
            limit = 50;
        }
        if (offset == null) {
            offset = 0;
        }
        // Defaults are applied before the range check, so an absent limit becomes 50 and passes,
        // while limit=0 or limit=101 is rejected with 400.
        if (limit < 1 || limit > 100) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput("limit should be between 1 and 100"));
        }
        if (offset < 0) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput("offset should be greater than or equal to zero"));
        }

        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        List<Banner> banners = bannerService.getMany(limit, offset, effectiveLanguageCode);
        // The count call takes no limit, offset or language, so it is not the size of the returned
        // page; for example, a limit of 10 yields at most 10 entries, whatever count reports.
        int bannerCount = bannerService.getCount();

        return Utilities.createJsonResponse(Response.Status.OK, new BannersDTO(banners, bannerCount));
    }
}
