/*
 * Lists pages for admin users under /admin/pages. The listing supports an optional text query,
 * language, page type filter and offset/limit paging. The response carries one slice of pages plus
 * the number of pages matching the same filters.
 */
package com.braredor.squire.api.admin.page;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.page.entity.AdminPagesOutput;
import com.braredor.squire.api.admin.page.entity.PageType;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.service.PageService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/pages")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminPagesResource {

    @Inject
    private PageService pageService;

    @Inject
    private ParamValidator paramValidator;

    @GET
    @Timed
    public final Response getPages(
            @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @QueryParam("query") final Optional<String> query,
            @QueryParam("languageCode") final Optional<String> languageCode,
            @QueryParam("limit") final Optional<Integer> limit,
            @QueryParam("offset") final Optional<Integer> offset,
            @QueryParam("type") final Optional<String> typeName) {

        // When absent, the offset defaults to 0 and the limit to 50.
        int offsetVal = offset.or(0);
        int limitVal = limit.or(50);

        Optional<PageType> pageType = Optional.absent();
        if (typeName.isPresent()) {
            // The type is upper-cased before PageType.valueOf, so "event" and "EVENT" match alike.
            // An unknown name throws IllegalArgumentException, which is not caught here, and this
            // happens before the paging checks run.
            pageType = Optional.of(PageType.valueOf(typeName.get().toUpperCase()));
        }

        if (offsetVal < 0) {
            // These error bodies are plain strings, not StatusStringOutput as in
            // AdminPageResource.
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`offset` should be greater or equal to zero");
        }

        // The limit range is inclusive, so limit=1 and limit=100 pass while 0 or 101 get a 400.
        if ((limitVal < 1) || (limitVal > 100)) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`limit` should be between 1 and 100");
        }

        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        List<Page> pages = pageService.getMany(effectiveLanguageCode, pageType.orNull(), query.orNull(), limitVal, offsetVal);
        // The count uses the same language, type and query as the list but ignores limit and
        // offset. It therefore totals all matches; for example, 120 matching pages give count 120
        // whatever slice was requested.
        int count = pageService.getCount(effectiveLanguageCode, pageType.orNull(), query.orNull());

        return Utilities.createJsonResponse(Response.Status.OK, new AdminPagesOutput(pages, count));
    }
}
