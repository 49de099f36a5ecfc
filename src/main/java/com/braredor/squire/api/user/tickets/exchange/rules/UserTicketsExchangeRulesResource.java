/*
 * Serves a GET that lists ticket exchange rules to admin, standard and guest users, and also to
 * anonymous callers. Missing query parameters are replaced with defaults, and the service is asked
 * for the matching rules as of the clock's current time. The list is wrapped in the admin rules
 * DTO and returned as JSON with status OK. Any exception becomes a FAILURE response instead.
 */
package com.braredor.squire.api.user.tickets.exchange.rules;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.tickets.exchange.rules.dto.AdminTicketsExchangeRulesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.TicketsExchangeRule;
import com.braredor.squire.app.service.TicketsExchangeRulesService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/user/tickets/exchange/rules")
@DropwizardResource
public class UserTicketsExchangeRulesResource {
	
	@Inject
	private Clock clock;
	
	@Inject
	private ParamValidator paramValidator;

	@Inject
	private TicketsExchangeRulesService ticketsExchangeRulesService;
	
	@GET
	@Path("/getList")
	@Produces("application/json")
	public final Response getTicketsExchangeRules(
			@RestrictedTo(value = { Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true) AuthUser authUser, 
			@QueryParam("query") final Optional<String> query,
			@QueryParam("languageCode") final Optional<String> languageCode,
			@QueryParam("isActiveOnly") Optional<Boolean> isActiveOnly) {
		try {
			final DateTime now = this.clock.now();
			// An absent query is passed as null and an absent isActiveOnly as false, so leaving
			// the flag out turns the active-only filter off.
			List<TicketsExchangeRule> ticketExchangeRules = ticketsExchangeRulesService.getMany(query.orNull(), isActiveOnly.or(false), now);
			return SquireResponse.asJsonResponse(new AdminTicketsExchangeRulesDTO(ticketExchangeRules), Response.Status.OK);
		} catch (final Throwable thr) {
			// Catching Throwable means any failure, whether from the clock, the service or the
			// DTO, still returns a FAILURE JSON response with the exception's message.
			return (new SquireResponse(ResultCode.FAILURE, thr.getMessage())).toJsonResponse();
		}
	}
}
