/*
 * Returns a contest's featured page links as JSON at /getFeaturedPageLinks or
 * /contests/featuredPageLinks. The method first requires a contest id or friendly id and resolves
 * the language. It then opens a REPEATABLE_READ transaction on the injected SquireDatabase, reads
 * FeaturedPages through the static PageDAO call and commits. Finally it converts the pages to
 * PageLinkDTOs inside a SUCCESS result. Unlike the other contest endpoints here, it calls the DAO
 * directly instead of going through ContestService.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.api.PageLinkDTO;
import com.braredor.squire.api.game.GetFeaturedPageLinksResult;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.PageDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import lombok.SneakyThrows;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Path("/{a:getFeaturedPageLinks|contests/featuredPageLinks}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetFeaturedPageLinksResource {

    @Inject private SquireDatabase database;
    @Inject private ParamValidator paramValidator;

    @GET
    @Timed
    @SneakyThrows
    public final Response getFeaturedPageLinks(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            @QueryParam("languageCode") Optional<String> languageCode
    ) {
        // At least one identifier is required; the DAO call below receives both optionals exactly
        // as IdOrUniqueName holds them.
        if (!contestId.isPresent() && !contestFriendlyId.isPresent()) {
            throw new WebApplicationException(Status.BAD_REQUEST);
        }

        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);

        // Try-with-resources closes the transaction on every exit path, including when the DAO
        // read or the conversion throws.
        try (CloseableTransaction transactionContext = database.beginTransaction(TransactionIsolationLevel.REPEATABLE_READ)) {
            FeaturedPages pageLinks = PageDAO.getFeaturedPageLinks(transactionContext, idOrUniqueName.getId(), idOrUniqueName.getUniqueName(), effectiveLanguageCode);
            // The commit directly follows the read, so the transaction spans only the DAO call;
            // the DTO conversion works on the FeaturedPages it returned.
            transactionContext.commit();

            List<PageLinkDTO> pageLinkDTOs = PageLinkDTO.convertFeaturedPagesToPageLinks(pageLinks);

            return (new GetFeaturedPageLinksResult(ResultCode.SUCCESS, Optional.of(pageLinkDTOs))).toJsonResponse();
        }
    }

}
