/*
 * Answers a GET for a single page by id, as JSON. A contest given by numeric id or by friendly id
 * is passed to the page lookup. The lookup runs in a repeatable-read transaction, and a missing
 * page gives a 404 with INVALID_PAGE_ID instead of an exception.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.game.GetPageResult;
import com.braredor.squire.api.game.GetPageResultCode;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchPageException;
import com.braredor.squire.dao.PageDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.SneakyThrows;

import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * The template regex makes both "/getPage" and "/pages" reach this resource.
 */
@Path("/{a:getPage|pages}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetPageResource {

    @Inject
    private SquireDatabase database;
    @Inject
    private ParamValidator paramValidator;

    /**
     * Gets a single page
     */
    @GET
    @Timed
    @SneakyThrows
    public final Response getPage(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
                                  @QueryParam("pageId") Long pageId,
                                  @QueryParam("contestId") Optional<Long> contestId,
                                  @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
                                  @QueryParam("languageCode") Optional<String> languageCode) {
        // pageId is the only required parameter; without it the request fails with 400 before any
        // lookup.
        if (pageId == null) {
            throw new WebApplicationException(Response.Status.BAD_REQUEST);
        }

        String langCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        // Both contest parameters are optional, and the id and unique name taken from this object
        // are handed to the page DAO as they are.
        IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);

        try (CloseableTransaction tx = database.beginTransaction(TransactionIsolationLevel.REPEATABLE_READ)) {

            // Load a page
            Page page;
            try {
                page = PageDAO.getPage(tx, pageId, idOrUniqueName.getId(), idOrUniqueName.getUniqueName(), langCode);
            } catch (NoSuchPageException e) {
                // Returning here leaves the try-with-resources block, so the transaction is closed
                // without a commit. The result carries no page.
                return Utilities.createJsonResponse(Response.Status.NOT_FOUND, new GetPageResult(GetPageResultCode.INVALID_PAGE_ID, Optional.absent()));
            }

            // This commit is reached only when the page was found.
            tx.commit();

            return Utilities.createJsonResponse(Response.Status.OK, new GetPageResult(GetPageResultCode.SUCCESS,
                    Optional.of(Utilities.convertModelPage(page))));
        }
    }

}
