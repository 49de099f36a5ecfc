/*
 * Carries a list of per-event modify forms together with a save-and-publish flag. Its
 * toSportsEvents method ignores the form's own fields and builds a new SportsEvents from an
 * existing model by copying a fixed set of its values through the with-chain.
 */
package com.braredor.squire.api.admin.joustgenerator.form;

import com.braredor.squire.app.model.SportsEvents;

import java.util.List;

public class AdminAddMultipleSportsEventForm {

	private List<AdminModifySportsEventForm> sportsEventsList;
	/**
	 * A primitive boolean, so it reads false when never set.
	 */
	private boolean saveAndPublish;

	public SportsEvents toSportsEvents(SportsEvents model) {
		// The model must be non-null. Fields left out of the chain, such as the scores, the team
		// names, the resolved flags and the sport, stay at whatever a new SportsEvents starts
		// with.
		return new SportsEvents()
				.withId(model.getId())
				.withAwayTeamId(model.getAwayTeamId())
				.withHomeTeamId(model.getHomeTeamId())
				.withContestId(model.getContestId())
				.withPayoutTypeId(model.getPayoutTypeId())
				.withMoneyLine(model.getMoneyLine())
				.withNumerator(model.getNumerator())
				.withDenominator(model.getDenominator())
				.withSpread(model.getSpread())
				.withSpreadHomeLine(model.getSpreadHomeLine())
				.withOverUnder(model.getOverUnder())
				.withOpenTimeInHours(model.getOpenTimeInHours())
				.withCloseTimeInHours(model.getCloseTimeInHours())
				.withBonusAmt(model.getBonusAmt())
				.withOpenTime(model.getOpenTime())
				.withCloseTime(model.getCloseTime())
				.withEventTime(model.getEventTime())
				.withIsPublished(model.getIsPublished())
				.withInterimId(model.getInterimId())
				.withApiGameId(model.getApiGameId());
		 }

	public List<AdminModifySportsEventForm> getSportsEventsList() {
		return sportsEventsList;
	}
	public boolean isSaveAndPublish() {
		return saveAndPublish;
	}
	public void setSportsEventsList(List<AdminModifySportsEventForm> sportsEventsList) {
		this.sportsEventsList = sportsEventsList;
	}
	public void setSaveAndPublish(boolean saveAndPublish) {
		this.saveAndPublish = saveAndPublish;
	}
}
