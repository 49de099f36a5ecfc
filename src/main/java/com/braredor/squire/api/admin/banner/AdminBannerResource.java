/*
 * Exposes admin HTTP endpoints under /admin/banner for creating, updating and reading one banner,
 * and for adding, changing and removing one placement of a banner. Each handler turns a validated
 * form or query parameters into Banner and BannerPlacement model objects and hands them to the
 * injected BannerService. It then wraps either a BannerDTO or a status message in a 200 JSON
 * response. Banner handlers resolve a language code first; placement handlers do not. Every
 * handler's user parameter carries @RestrictedTo(Authority.ADMIN_USER).
 */
package com.braredor.squire.api.admin.banner;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.banner.dto.BannerDTO;
import com.braredor.squire.api.admin.banner.form.AddBannerForm;
import com.braredor.squire.api.admin.banner.form.AddBannerPlacementForm;
import com.braredor.squire.api.admin.banner.form.ModifyBannerForm;
import com.braredor.squire.api.admin.banner.form.ModifyBannerPlacementForm;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.model.BannerPlacement;
import com.braredor.squire.app.service.BannerService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;

import java.util.Collections;

import javax.validation.Valid;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/banner")
@DropwizardResource
public class AdminBannerResource {

    @Inject private BannerService bannerService;
    /**
     * Supplies the timestamp passed to add, update and addPlacements; the placement update and
     * delete calls take no time at all.
     */
    @Inject private Clock clock;
    @Inject private ParamValidator paramValidator;

    @POST
    public Response addBanner(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                  @Valid AddBannerForm addBannerForm) {
        // The language comes only from the authenticated user here; unlike getBanner, there is no
        // request parameter that can override it.
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        Banner banner = addBannerForm.toBanner();
        // Read once and handed to the service, so a single instant stands for the whole request.
        DateTime now = clock.now();

        bannerService.add(banner, languageCode, now);

        // The response is built from the same Banner instance that the form produced and the
        // service received, not from a fresh lookup.
        return Utilities.createJsonResponse(Response.Status.OK, new BannerDTO(banner));
    }

    @PUT
    public Response modifyBanner(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                     @Valid ModifyBannerForm modifyBannerForm) {
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        Banner banner = modifyBannerForm.toBanner();
        DateTime now = clock.now();

        bannerService.update(banner, languageCode, now);

        return Utilities.createJsonResponse(Response.Status.OK, new BannerDTO(banner));
    }

    @GET
    public Response getBanner(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                        @QueryParam("id") Long id,
                                        @QueryParam("languageCode") Optional<String> languageCode) {
        // An explicit languageCode query value is handed to the validator together with the user,
        // and the validator decides between them.
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        // The id is not checked in this method, so a request without the id query parameter
        // reaches the service with null.
        Banner banner = bannerService.get(id, effectiveLanguageCode);

        return Utilities.createJsonResponse(Response.Status.OK, new BannerDTO(banner));
    }

    @POST
    @Path("placement")
    public Response addPlacement(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                      @Valid AddBannerPlacementForm addBannerPlacementForm) {
        Banner banner = addBannerPlacementForm.toBanner();
        BannerPlacement placement = addBannerPlacementForm.toPlacement();
        DateTime now = clock.now();

        // The service takes a set, so the single placement is wrapped in an immutable one-element
        // set.
        bannerService.addPlacements(banner, Collections.singleton(placement), now);

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Placement successfully added."));
    }

    @PUT
    @Path("placement")
    public Response modifyPlacement(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                        @Valid ModifyBannerPlacementForm modifyBannerPlacementForm) {
        Banner banner = modifyBannerPlacementForm.toBanner();
        BannerPlacement placement = modifyBannerPlacementForm.toPlacement();

        // Unlike adding a placement, updating one passes no timestamp to the service.
        bannerService.updatePlacement(banner, placement);

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Placement successfully updated."));
    }

    /**
     * The body is bound to AddBannerPlacementForm, so a delete must carry bannerId, both visible
     * times and a contest or page id to pass validation, exactly as an add does.
     */
    @DELETE
    @Path("placement")
    public Response deletePlacement(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                        @Valid AddBannerPlacementForm deleteBannerPlacementForm) {
        Banner banner = deleteBannerPlacementForm.toBanner();
        BannerPlacement placement = deleteBannerPlacementForm.toPlacement();

        bannerService.removePlacements(banner, Collections.singleton(placement));

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Placement successfully removed."));
    }
}
