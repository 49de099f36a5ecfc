/*
 * Request body for the ticket exchange: it holds the rule id, ticket count and multiplier sent by
 * the client, and converts them into a TicketsExchangeRule through that class's builder.
 */
package com.braredor.squire.api.user.tickets.exchange.entity;

import com.braredor.squire.app.model.TicketsExchangeRule;

import javax.validation.constraints.NotNull;

public class TicketsExchangeInput {

	/**
	 * Only the rule id is required by bean validation; the ticket count and multiplier may be null
	 * and are handed to the builder unchanged.
	 */
	@NotNull
	private Long exchangeRuleId;

	private Long noOfTickets;

	private Integer currentMultiplier;

	public TicketsExchangeRule toTicketsExchangeRule() {
		return TicketsExchangeRule.builder()
			.withId(this.exchangeRuleId)
			.withNoOfTickets(this.noOfTickets)
			.withMultiplier(this.currentMultiplier)
			.build();
	}

	public Long getExchangeRuleId() {
		return this.exchangeRuleId;
	}

	public Long getNoOfTickets() {
		return this.noOfTickets;
	}

	public Integer getCurrentMultiplier() {
		return this.currentMultiplier;
	}

	public void setExchangeRuleId(Long exchangeRuleId) {
		this.exchangeRuleId = exchangeRuleId;
	}

	public void setNoOfTickets(Long noOfTickets) {
		this.noOfTickets = noOfTickets;
	}

	public void setCurrentMultiplier(Integer currentMultiplier) {
		this.currentMultiplier = currentMultiplier;
	}
}
