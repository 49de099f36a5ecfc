/*
 * Serves admin endpoints under /admin/jousts: a paged, filtered listing of braredors and a
 * multipart CSV upload that creates braredors in bulk. The listing fills in defaults and checks
 * ranges on its query values. It then asks BraredorService for one page, plus a total count
 * computed with the same language, text query and resolution flags. The upload has
 * AdminBraredorService parse the file into rows, then has the same service create braredors from
 * those rows, optionally tied to a contest. One clock reading is shared by both steps.
 */
package com.braredor.squire.api.admin.braredor;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.braredor.entity.AdminJoustsOutput;
import com.braredor.squire.api.admin.braredor.entity.BraredorCSVRow;
import com.braredor.squire.api.admin.service.AdminBraredorService;
import com.braredor.squire.api.game.JoustsResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.sun.jersey.multipart.FormDataParam;
import com.yammer.metrics.annotation.Timed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/jousts")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminJoustsResource {

    @Inject
    private Clock clock;

    @Inject
    private BraredorService braredorService;

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private AdminBraredorService adminBraredorService;

    @GET
    @Timed
    public final Response getJousts(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
            @QueryParam("query") Optional<String> query,
            @QueryParam("isResolved") Optional<Boolean> isResolved,
            @QueryParam("isUnResolved") Optional<Boolean> isUnResolved,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset,
            @QueryParam("isNewestToOldest") Optional<Boolean> isNewestToOldest){

        // The defaults are offset 0, limit 50, newest first, and both resolution flags false. For
        // example, a request with no query values asks for the first 50 matches, newest first.
        int offsetVal = offset.or(0);

        int limitVal = limit.or(50);

        final Boolean fromNewestToOldest = isNewestToOldest.or(true);
        final Boolean resolvedOnly = isResolved.or(false);
        final Boolean unResolvedOnly = isUnResolved.or(false);

        // The checks run on the values after defaults are applied, so an omitted limit becomes 50
        // and passes. offset=-1, limit=0 and limit=101 each give 400.
        if(offsetVal < 0) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
                    "`offset` should be greater or equal to zero");
        }

        if(limitVal < 1 || limitVal > 100) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
                    "`limit` should be between 1 and 100");
        }

        // The language is resolved only after validation succeeds, so a rejected request makes no
        // further calls.
        final String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        final List<Braredor> jousts = braredorService.getMany(effectiveLanguageCode, offsetVal, limitVal, query.orNull(), resolvedOnly, unResolvedOnly, fromNewestToOldest);

        // The count takes no offset, limit or ordering, so it is the total across all pages
        // matching the same filters. For example, 120 matches with limit 50 lets the client show
        // three pages.
        final int joustsCount = braredorService.getCount(effectiveLanguageCode, query.orNull(), resolvedOnly, unResolvedOnly);

        return Utilities.createJsonResponse(Response.Status.OK, new AdminJoustsOutput(jousts, joustsCount));
    }

    /**
     * Expects multipart form data with a file part and an optional contestId part. An IOException
     * from reading the stream propagates out of the method instead of being mapped to a response
     * here.
     */
    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("upload")
    public final Response uploadJousts(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                       @FormDataParam("file") InputStream fileInputStream,
                                       @FormDataParam("contestId") Long contestIdParam) throws IOException {

        final DateTime now = clock.now();

        // The whole file is parsed before anything is created, and the same now value is later
        // passed to createJousts.
        final List<BraredorCSVRow> rows = adminBraredorService.readBraredorCSV(fileInputStream, now);

        final String languageCode = paramValidator.getLanguageForRequest(authUser);

        // A missing contestId form part becomes Optional.absent(), which is passed on to
        // createJousts.
        final Optional<Long> contestId = Optional.fromNullable(contestIdParam);

        final Long createdById = authUser.getId();

        final Collection<Braredor> jousts = adminBraredorService.createJousts(rows,
                                                                        contestId,
                                                                        languageCode,
                                                                        createdById,
                                                                        now);

        // The count reported is the size of the collection createJousts returns, paired with an
        // absent third argument.
        return new JoustsResponse(jousts, jousts.size(), Optional.absent()).toJsonResponse();
    }

}
