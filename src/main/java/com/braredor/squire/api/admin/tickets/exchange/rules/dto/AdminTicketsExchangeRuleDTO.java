/*
 * Copies one TicketsExchangeRule into a plain bean for JSON output: ticket count, exchange points,
 * bonus percentage, bonus and total points, multiplier, description and active flag, plus the id
 * required by WithID.
 */
package com.braredor.squire.api.admin.tickets.exchange.rules.dto;

import com.braredor.model.WithID;
import com.braredor.squire.app.model.TicketsExchangeRule;

public class AdminTicketsExchangeRuleDTO implements WithID {

	private Long id;
	
	private Long noOfTickets;

	private Long exchangePoints;

	private Long bonusPercentage;

	private Long totalBonusPoints;

	private Long totalPoints;
	private Integer multiplier;
	
	private String description;
	private Boolean isActive;

	/**
	 * Package-private no-argument constructor that leaves every field null, for a mapper to fill
	 * through the setters.
	 */
	AdminTicketsExchangeRuleDTO() {}
	/**
	 * Values are copied exactly as the model reports them; no total or bonus is recomputed here,
	 * so totalBonusPoints and totalPoints stay as the model had them even if other fields are
	 * later changed through setters.
	 */
	public AdminTicketsExchangeRuleDTO(TicketsExchangeRule model) {
		this.id = model.getId();
		this.noOfTickets = model.getNoOfTickets(); 
		this.exchangePoints = model.getExchangePoints();
		this.bonusPercentage = model.getBonusPercentage();
		this.totalBonusPoints = model.getTotalBonusPoints(); 
		this.totalPoints = model.getTotalPoints();
		this.multiplier = model.getMultiplier();
		this.description = model.getDescription();
		this.isActive = model.getIsActive();
	}
	
	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getNoOfTickets() {
		return noOfTickets;
	}

	public void setNoOfTickets(Long noOfTickets) {
		this.noOfTickets = noOfTickets;
	}

	public Long getExchangePoints() {
		return exchangePoints;
	}

	public void setExchangePoints(Long exchangePoints) {
		this.exchangePoints = exchangePoints;
	}

	public Long getBonusPercentage() {
		return bonusPercentage;
	}

	public void setBonusPercentage(Long bonusPercentage) {
		this.bonusPercentage = bonusPercentage;
	}

	public Long getTotalBonusPoints() {
		return totalBonusPoints;
	}

	public void setTotalBonusPoints(Long totalBonusPoints) {
		this.totalBonusPoints = totalBonusPoints;
	}

	public Long getTotalPoints() {
		return totalPoints;
	}

	public void setTotalPoints(Long totalPoints) {
		this.totalPoints = totalPoints;
	}

	public Integer getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(Integer multiplier) {
		this.multiplier = multiplier;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Named getIsActive, so a bean-based JSON mapper exposes the flag as isActive.
	 */
	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
}
