/*
 * Exposes ticket exchange rules under one admin path: a listing that anonymous callers may also
 * use, a status change, and a batch add-or-modify. Each takes its timestamp from the injected
 * Clock and passes the work to TicketsExchangeRulesService. Failures come back as response bodies
 * rather than thrown errors, through SquireResponse result codes or, for the batch save, a
 * BAD_REQUEST StatusStringOutput.
 */
package com.braredor.squire.api.admin.tickets.exchange.rules;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.tickets.exchange.rules.dto.AdminTicketsExchangeRulesDTO;
import com.braredor.squire.api.admin.tickets.exchange.rules.entity.TicketsExchangeRuleInput;
import com.braredor.squire.api.admin.tickets.exchange.rules.entity.TicketsExchangeRulesInput;
import com.braredor.squire.api.exception.ContestRequestException;
import com.braredor.squire.api.exception.NoSuchAccessException;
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
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/tickets/exchange/rules")
@DropwizardResource
public class AdminTicketsExchangeRulesResource {
	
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
    	@RestrictedTo(
    		value = { Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER},
            anonymousAllowed=true) AuthUser authUser,
        @QueryParam("query") Optional<String> query,
    	@QueryParam("languageCode") Optional<String> languageCode,
		@QueryParam("isActiveOnly") Optional<Boolean> isActiveOnly) {

		// A missing query reaches the service as null and a missing isActiveOnly as false, so by
		// default the service is not asked to limit the list to active rules; the current time
		// goes along with the filter.
		try {
			final DateTime now = clock.now();
			final List<TicketsExchangeRule> ticketExchangeRules = ticketsExchangeRulesService
				.getMany(query.orNull(), isActiveOnly.or(false), now);
			return SquireResponse.asJsonResponse(new AdminTicketsExchangeRulesDTO(ticketExchangeRules), Response.Status.OK);
		}
		catch(Throwable thr)
		{
			return new SquireResponse(ResultCode.FAILURE, thr.getMessage())
          		.toJsonResponse();
		}
    }

	@POST
    @Path("/changeActiveStatus")
    @Timed
    public final Response changeStatus(
        @RestrictedTo({ Authority.ADMIN_USER, Authority.STANDARD_USER }) AuthUser authUser,
        @Valid TicketsExchangeRuleInput ticketsExchangeRuleInput) {
    
		// The input's rule, with whatever id and status it carries, is handed to the service
		// together with the current time.
		try {
			final DateTime now = clock.now();
			final TicketsExchangeRule ticketsExchangeRule = ticketsExchangeRuleInput.toTicketsExchangeRule();
			
			ticketsExchangeRulesService.updateActiveStatus(ticketsExchangeRule, now);
		} catch (NoSuchAccessException e) {
			return new SquireResponse(ResultCode.ACCESS_DENIED, e.getMessage())
          		.toJsonResponse();
		} catch(Throwable e){
			return new SquireResponse(ResultCode.FAILURE, e.getMessage())
          		.toJsonResponse();
		}
		// Reached only when the update raised nothing.
		return new SquireResponse(ResultCode.SUCCESS, "Ticket exchange rule active stats updated successfully!")
				.toJsonResponse();
	}

	@POST
	@Path("addOrModify")
	@Timed
	public Response sendRequest(
		@RestrictedTo({ Authority.ADMIN_USER, Authority.STANDARD_USER }) AuthUser authUser,
		@Valid TicketsExchangeRulesInput ticketsExchangeRulesInput) {

		// The time is read once, so every rule saved in this request gets the same timestamp.
		final DateTime now = clock.now();
		final List<TicketsExchangeRuleInput> ticketExchangeRules = ticketsExchangeRulesInput.getTicketExchangeRules();
		
		try {
			// A null or empty list saves nothing and still falls through to the OK response.
			if (ticketExchangeRules != null && ticketExchangeRules.size() > 0) {
				// Rules are saved one at a time in list order; if one fails, the service calls
				// already made for earlier rules are not undone here.
				for (final TicketsExchangeRuleInput obj : ticketExchangeRules) {

					TicketsExchangeRule ticketsExchangeRule = obj.toTicketsExchangeRule();
					// A positive id marks an existing rule; otherwise a new one is created
					if(ticketsExchangeRule.getId() != null && ticketsExchangeRule.getId() > 0) {
						ticketsExchangeRulesService.updateTicketsExchangeRule(ticketsExchangeRule, now);
					}
					else {
						ticketsExchangeRulesService.createTicketsExchangeRule(ticketsExchangeRule, now);
					}
					
				}
			}
			
		} catch (ContestRequestException e) {
			return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(e.getMessage()));
		}
		return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Tickets exchange rule has been  has been saved successfully!."));
	}

}
