/*
 * Wraps a list of ticket exchange rules as the items of a response, converting each
 * TicketsExchangeRule to an AdminTicketsExchangeRuleDTO in input order.
 */
package com.braredor.squire.api.admin.tickets.exchange.rules.dto;

import com.braredor.squire.app.model.TicketsExchangeRule;

import java.util.ArrayList;
import java.util.List;

public class AdminTicketsExchangeRulesDTO {

	private List<AdminTicketsExchangeRuleDTO> items;

	public AdminTicketsExchangeRulesDTO() {}
	public AdminTicketsExchangeRulesDTO(List<TicketsExchangeRule> ticketExchangeRules){
		// The list is sized to the input up front; an empty input gives an empty items list, not
		// null.
		this.items = new ArrayList<AdminTicketsExchangeRuleDTO>(ticketExchangeRules.size());
		for(TicketsExchangeRule exchangeRule : ticketExchangeRules){
			this.items.add(new AdminTicketsExchangeRuleDTO(exchangeRule));
		}
	}

	public List<AdminTicketsExchangeRuleDTO> getItems() {
		return items;
	}

	public void setItems(List<AdminTicketsExchangeRuleDTO> items) {
		this.items = items;
	}

}
