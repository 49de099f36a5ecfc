/*
 * Lets a signed-in standard user redeem a marketplace item by id; anonymous access is refused. The
 * resource passes the item id, the caller's own user id, a validated form and the current time to
 * the marketplace service. It then maps the outcome to a JSON result of success, not found or
 * insufficient tickets.
 */
package com.braredor.squire.api.resources;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.exception.InsufficientTicketsException;
import com.braredor.exception.NotFoundException;
import com.braredor.squire.api.form.MarketplaceRedemptionForm;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.service.MarketplaceService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/marketplace")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class MarketplaceResource {

  @Inject
  private MarketplaceService marketplaceService;

  @Inject
  private Clock clock;

  /**
   * Fulfill a marketplace item request for the current user.
   *
   * @param authUser the currently logged in user.
   * @param id the id of the marketplace item to redeem.
   * @param redemptionForm the additional information needed to redeem the marketplace item.
   * @return {@link javax.ws.rs.core.Response} the result of the operation
   */
  @POST
  @Path("items/{id: \\d+}/redeem")
  @Timed
  public Response redeem(
    @RestrictedTo(value = Authority.STANDARD_USER, anonymousAllowed = false)
    final AuthUser authUser,
    @PathParam("id") @NotNull
    final Long id,
    @Valid
    final MarketplaceRedemptionForm redemptionForm) {

    // Only the two exception types below are turned into results. Any other exception leaves this
    // method for the framework to handle.
    try {
      // The user id is taken from the authenticated caller, not from the request, so the redeeming
      // user is always the caller. The injected clock supplies the redemption time.
      this.marketplaceService.redeem(id, authUser.getId(), redemptionForm, this.clock.now());
      return new SquireResponse(ResultCode.SUCCESS, "Successfully redeemed tickets for item with ID " + id)
          .toJsonResponse();
    } catch (NotFoundException nfe) {
      // A NotFoundException from the service becomes the NOT_FOUND result code with a message
      // naming the id. For example, id 7 yields "Could not find marketplace item with ID 7".
      return new SquireResponse(
          ResultCode.NOT_FOUND,
          "Could not find marketplace item with ID " + id
      ).toJsonResponse();
    } catch (InsufficientTicketsException ite) {
      // An InsufficientTicketsException becomes the INSUFFICIENT_TICKETS result code. As with not
      // found, the message names the id and is returned as a JSON response.
      return new SquireResponse(
          ResultCode.INSUFFICIENT_TICKETS,
          "Not enough tickets in bank to redeem for item with ID " + id
      ).toJsonResponse();
    }
  }

}
