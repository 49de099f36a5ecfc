package com.braredor.squire.api.preview;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchContestBraredorException;
import com.braredor.squire.app.service.preview.PreviewBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Serves one braredor of a contest as HTML; callers may be anonymous.
 */
@Singleton
@Path("braredor-html")
@DropwizardResource
public class PreviewBraredorResource {

  @Inject
  private ParamValidator paramValidator;
  @Inject
  private PreviewBraredorService service;
  @Inject
  private Clock clock;

  /**
   * Gets a preview view for a braredor.
   * 
   * @param authUser the authorized user
   * @param contestIdParam the contest id
   * @param contestUniqueNameParam the contest unique name
   * @param braredorId the braredor id
   * @param siteAddress the site address
   * @param canonicalPath the canonical path
   * @param languageCodeParam the language code
   * @return a preview page for a braredor
   * @throws Exception if something goes wrong
   */
  @SuppressWarnings("PMD.AvoidCatchingGenericException")
  @GET
  public Response getHtml(
      @RestrictedTo(value = { Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true)
          final AuthUser authUser, @QueryParam("contestId") final Optional<Long> contestIdParam,
      @QueryParam("contestFriendlyId") final Optional<String> contestUniqueNameParam,
      @QueryParam("braredorId") final Long braredorId, @QueryParam("siteAddress") final String siteAddress,
      @QueryParam("canonicalPath") final String canonicalPath,
      @QueryParam("languageCode") final Optional<String> languageCodeParam) throws Exception {
    // Only parameter errors are turned into a JSON failure here; other exceptions propagate.
    try {
      // validate
      final IdOrUniqueName contestId =
          this.paramValidator.validateContestParams(contestIdParam, contestUniqueNameParam);
      // braredorId is a boxed query parameter, so it is null when missing and checked like the string
      // parameters.
      this.paramValidator.validateRequiredParameter(braredorId, "braredorId");
      this.paramValidator.validateRequiredParameter(siteAddress, "siteAddress");
      this.paramValidator.validateRequiredParameter(canonicalPath, "canonicalPath");
      final String languageCode =
          this.paramValidator.getLanguageForRequest(languageCodeParam, authUser);

      final String previewHtml;
      // Unlike the contest preview, the current time is passed, so the page can depend on when it
      // is requested.
      try {
        // CALL TO SERVICE
        previewHtml = this.service.getPreview(siteAddress, canonicalPath, contestId, braredorId,
            languageCode, this.clock.now());
      } catch (final NoSuchContestBraredorException e) {
        // An unknown contest or braredor yields an empty 404.
        return Response.status(Response.Status.NOT_FOUND).build();
      }

      // Content-Type is set by hand since the class has no @Produces.
      return Response.status(Response.Status.OK).header("Content-Type", MediaType.TEXT_HTML)
          .entity(previewHtml).build();
    } catch (final InvalidParameterException e) {
      return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
    }
  }

}
