/*
 * Handles an authenticated POST that exchanges a user's tickets. It reads the current time from
 * the injected clock, turns the validated input into an exchange rule, and passes the rule, the
 * user's id and that time to the exchange service. Every outcome, including a refused exchange and
 * any thrown exception, is returned as a JSON SquireResponse with a result code and a message.
 */
package com.braredor.squire.api.user.tickets.exchange;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.exception.NoSuchAccessException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.tickets.exchange.entity.TicketsExchangeInput;
import com.braredor.squire.app.model.TicketsExchangeRule;
import com.braredor.squire.app.service.TicketsExchangeService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/user/tickets")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class UserTicketsExchangeResource {

	@Inject
	private Clock clock;

	@Inject
	private TicketsExchangeService ticketsExchangeService;

	@POST
	@Path("/exchange")
	@Timed
	public final Response exchangeTickets(@RestrictedTo({ Authority.ADMIN_USER, Authority.STANDARD_USER }) AuthUser authUser, @Valid final TicketsExchangeInput input) {
		try {
			final DateTime now = this.clock.now();
			TicketsExchangeRule exchangeRule = input.toTicketsExchangeRule();
			// The service's boolean result decides the reply: false returns a FAILURE response at
			// once, and only true falls through to the SUCCESS response after the try block.
			boolean isExchanged = this.ticketsExchangeService.exchangeTickets(exchangeRule, authUser.getId(), now);
			if (!isExchanged) {
				return (new SquireResponse(ResultCode.FAILURE, "Fail to exchange tickets to Example Rewards. Please try later!")).toJsonResponse();
			}
		} catch (NoSuchAccessException e) {
			// This catch comes before the Throwable catch so that access problems map to
			// ACCESS_DENIED with the exception's own message.
			return (new SquireResponse(ResultCode.ACCESS_DENIED, e.getMessage())).toJsonResponse();
		} catch (Throwable e) {
			// Any other throwable, errors included, becomes a FAILURE response carrying
			// getMessage(), which can be null.
			return (new SquireResponse(ResultCode.FAILURE, e.getMessage())).toJsonResponse();
		}
		return (new SquireResponse(ResultCode.SUCCESS, "Your tickets has been exchanged to Example Rewards Points!")).toJsonResponse();
	}
}
