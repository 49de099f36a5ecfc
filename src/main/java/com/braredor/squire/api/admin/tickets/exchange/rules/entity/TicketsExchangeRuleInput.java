/*
 * Carries one ticket-exchange rule as a client submits it and turns it into the
 * TicketsExchangeRule model through that model's builder. Only id is marked @NotNull for bean
 * validation. The other fields may be left null.
 */
package com.braredor.squire.api.admin.tickets.exchange.rules.entity;

import com.braredor.squire.app.model.TicketsExchangeRule;

import javax.validation.constraints.NotNull;

public class TicketsExchangeRuleInput {
	@NotNull
	private Long id;
	private Long noOfTickets;
	private Long exchangePoints;
	private Long bonusPercentage;
	private Integer multiplier;
	private String description;
	private Boolean isActive;

	public TicketsExchangeRuleInput() {
		super();
	}

	/**
	 * Each field is copied to the builder unchanged, except isActive. A missing isActive becomes
	 * false, so a rule sent without the flag is built as inactive. Null counts, points, bonus,
	 * multiplier or description go to the builder as null.
	 */
	public TicketsExchangeRule toTicketsExchangeRule() {
		return TicketsExchangeRule.builder().withId(id)
				.withNoOfTickets(noOfTickets)
				.withExchangePoints(exchangePoints)
				.withBonusPercentage(bonusPercentage)
				.withMultiplier(multiplier)
				.withDescription(description)
				.withIsActive(isActive == null ? false : isActive).build();
	}

	public Long getId() {
		return id;
	}
	public Long getNoOfTickets() {
		return noOfTickets;
	}
	public Long getExchangePoints() {
		return exchangePoints;
	}
	public Long getBonusPercentage() {
		return bonusPercentage;
	}
	public Integer getMultiplier() {
		return multiplier;
	}
	public String getDescription() {
		return description;
	}
	public Boolean getIsActive() {
		return isActive;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setNoOfTickets(Long noOfTickets) {
		this.noOfTickets = noOfTickets;
	}
	public void setExchangePoints(Long exchangePoints) {
		this.exchangePoints = exchangePoints;
	}
	public void setBonusPercentage(Long bonusPercentage) {
		this.bonusPercentage = bonusPercentage;
	}
	public void setMultiplier(Integer multiplier) {
		this.multiplier = multiplier;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

}
