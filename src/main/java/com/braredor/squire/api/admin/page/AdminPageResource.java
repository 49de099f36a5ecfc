/*
 * Serves the admin-only JSON endpoints under /admin/page. They read, create and modify a single
 * page, attach and detach braredors, and add or remove links between two pages. Every method takes
 * an AuthUser restricted to ADMIN_USER, hands the work to PageService and wraps the outcome with
 * Utilities.createJsonResponse. The request language comes from ParamValidator, and creation-style
 * calls take their timestamp from the injected Clock. A missing page in getPage or modifyPage, or
 * a missing link in removePageLink, becomes a 404; any other exception propagates out of the
 * method.
 */
package com.braredor.squire.api.admin.page;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.page.entity.AdminAddPageInput;
import com.braredor.squire.api.admin.page.entity.AdminBindBraredorToPageInput;
import com.braredor.squire.api.admin.page.entity.AdminLinkPageInput;
import com.braredor.squire.api.admin.page.entity.AdminModifyPageInput;
import com.braredor.squire.api.admin.page.entity.AdminPageOutput;
import com.braredor.squire.api.admin.page.entity.AdminRemoveBraredorFromPageInput;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchPageLinkException;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.service.PageService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchPageException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/page")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminPageResource {

    /**
     * Guice injects these fields once into the singleton, so every request shares the same
     * service, clock and validator instances.
     */
    @Inject
    private PageService pageService;

    @Inject
    private Clock clock;

    @Inject
    private ParamValidator paramValidator;

    @GET
    @Timed
    public final Response getPage(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @QueryParam("id") final Long id,
            @QueryParam("languageCode") final Optional<String> languageCode) {
        // A missing `id` query parameter binds as null, so it must be rejected here before it
        // reaches the service.
        if (id == null) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
                    new StatusStringOutput("`id` is required"));
        }

        // Both the optional languageCode query parameter and the user go to the validator, which
        // picks the language used for the lookup.
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        Optional<Page> page = pageService.get(id, effectiveLanguageCode);
        // An absent page is reported by id; for example, id=7 returns 404 with "There is no page
        // with `7` ID".
        if (!page.isPresent()) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND,
                    new StatusStringOutput("There is no page with `" + id + "` ID"));
        }

        return Utilities.createJsonResponse(Response.Status.OK, new AdminPageOutput(page.get()));
    }

    @POST
    @Timed
    public final Response addPage(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid final AdminAddPageInput addPageInput) {

        // @Valid runs bean validation before this method, so the name required by
        // AdminAddPageInput is present when toPage is called.
        Page page = addPageInput.toPage();
        // Unlike the GET, create and modify accept no languageCode query parameter; the language
        // is derived from the user alone.
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        DateTime now = clock.now();

        pageService.add(page, languageCode, now);

        // The response is built from the same Page object passed to add, so it shows whatever
        // state that object holds after the call.
        return Utilities.createJsonResponse(Response.Status.OK, new AdminPageOutput(page));
    }

    @PUT
    @Timed
    public final Response modifyPage(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid final AdminModifyPageInput modifyPageInput) {

        Page page = modifyPageInput.toPage();
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        DateTime now = clock.now();

        // The update can fail for an unknown page id; that case is turned into a 404 carrying the
        // exception message, and any other failure propagates.
        try {
            pageService.update(page, languageCode, now);
        } catch (NoSuchPageException e) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, new StatusStringOutput(e.getMessage()));
        }

        return Utilities.createJsonResponse(Response.Status.OK, new AdminPageOutput(page));
    }

    @POST
    @Path("/braredor")
    @Consumes(MediaType.APPLICATION_JSON)
    public final Response addBraredorToPage(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid final AdminBindBraredorToPageInput input) {

        Long pageId = input.getPageId();
        Long braredorId = input.getBraredorId();
        // The bind is stamped with the clock's current time. Removal takes no time.
        DateTime now = clock.now();

        // Page and Braredor are built from ids alone, so only the ids reach the service.
        pageService.addBraredorTo(new Page(pageId), new Braredor(braredorId), now);

        // No exception is caught here, so this endpoint returns 200 or propagates a failure from
        // the service.
        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Braredor has been added to the page"));
    }

    @DELETE
    @Path("/braredor")
    @Consumes(MediaType.APPLICATION_JSON)
    public final Response removeBraredorFromPage(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid final AdminRemoveBraredorFromPageInput input) {

        Long pageId = input.getPageId();
        Long braredorId = input.getBraredorId();

        // Unlike addBraredorTo, the service takes the raw ids here.
        pageService.removeBraredorFrom(pageId, braredorId);

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Braredor has been removed from the page"));
    }

    @POST
    @Path("/link")
    public final Response addPageLink(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid final AdminLinkPageInput input) {

        // Validation on AdminLinkPageInput has already rejected a link whose two ids are equal, as
        // well as either id being null.
        Long pageId = input.getPageId();
        Long linkedPageId = input.getLinkedPageId();
        DateTime now = clock.now();
        pageService.addLinkedPage(pageId, linkedPageId, now);

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Link has been created"));
    }

    @DELETE
    @Path("/link")
    public final Response removePageLink(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid final AdminLinkPageInput input) {

        Long pageId = input.getPageId();
        Long linkedPageId = input.getLinkedPageId();

        // Removing a link that does not exist raises NoSuchPageLinkException, which becomes a 404
        // with its message. Adding a link has no matching catch.
        try {
            pageService.removeLinkedPage(pageId, linkedPageId);
        } catch (NoSuchPageLinkException e) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, new StatusStringOutput(e.getMessage()));
        }

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Link has been removed"));
    }

}
