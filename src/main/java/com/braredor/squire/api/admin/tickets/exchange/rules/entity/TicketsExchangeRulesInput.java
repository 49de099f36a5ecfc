/*
 * Wraps a list of rule inputs so that a batch of ticket-exchange rules can arrive in one body. The
 * list is held exactly as given and stays null if the field is never set.
 */
package com.braredor.squire.api.admin.tickets.exchange.rules.entity;

import java.util.List;

public class TicketsExchangeRulesInput {
	private List<TicketsExchangeRuleInput> ticketExchangeRules;

	public TicketsExchangeRulesInput() {
		super();
	}

	public List<TicketsExchangeRuleInput> getTicketExchangeRules() {
		return ticketExchangeRules;
	}

	public void setTicketExchangeRules(List<TicketsExchangeRuleInput> ticketExchangeRules) {
		this.ticketExchangeRules = ticketExchangeRules;
	}


}
