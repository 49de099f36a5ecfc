package com.braredor.squire.api.preview;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.service.preview.PreviewContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Serves a contest as HTML rather than JSON, and anonymous callers are allowed.
 */
@Singleton
@Path("contest-html")
@DropwizardResource
public class PreviewContestResource {

  @Inject
  private ParamValidator paramValidator;
  @Inject
  private PreviewContestService service;

  /**
   * get the contest representation.
   * 
   * @param authUser - the currently logged in user
   * @param contestIdParam - the contestId parameter
   * @param contestFriendlyIdParam - the uniqueName of the contest
   * @param siteAddress - the address of the site where the contest html is going to be displayed
   * @param canonicalPath - the canonicalPath requested by the browser
   * @param languageCodeParam the language code for the html.
   * @return the response containing the contest preview html
   * @throws Exception - if the preview cannot be generated
   */
  @SuppressWarnings("PMD.AvoidCatchingGenericException")
  @GET
  @Timed
  public Response getHTML(
      @RestrictedTo(value = { Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true)
          final AuthUser authUser, @QueryParam("contestId") final Optional<Long> contestIdParam,
      @QueryParam("contestFriendlyId") final Optional<String> contestFriendlyIdParam,
      @QueryParam("siteAddress") final String siteAddress,
      @QueryParam("canonicalPath") final String canonicalPath,
      @QueryParam("languageCode") final Optional<String> languageCodeParam) throws Exception {
    // Only parameter errors are caught here; they become a JSON failure body, while other
    // exceptions propagate.
    try {
      // validate
      final IdOrUniqueName contestId =
          this.paramValidator.validateContestParams(contestIdParam, contestFriendlyIdParam);
      this.paramValidator.validateRequiredParameter(siteAddress, "siteAddress");
      this.paramValidator.validateRequiredParameter(canonicalPath, "canonicalPath");
      // Falls back to the user's language when languageCode is absent; anonymous callers are
      // passed through as well.
      final String languageCode =
          this.paramValidator.getLanguageForRequest(languageCodeParam, authUser);

      final String previewHtml;
      // The inner try keeps an unknown contest as 404 with no body, separate from the JSON reply
      // for bad parameters.
      try {
        // CALL TO SERVICE
        previewHtml =
            this.service.getPreview(siteAddress, canonicalPath, contestId, languageCode);
      } catch (final NoSuchContestException e) {
        return Response.status(Response.Status.NOT_FOUND).build();
      }

      // Content-Type is set explicitly because the class declares no @Produces.
      return Response.status(Response.Status.OK).header("Content-Type", MediaType.TEXT_HTML)
          .entity(previewHtml).build();
    } catch (final InvalidParameterException ex) {
      return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
    }
  }

}
