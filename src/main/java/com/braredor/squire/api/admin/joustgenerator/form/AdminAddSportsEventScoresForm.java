/*
 * Carries score edits for many events plus three flags. toSportsEventsList turns each modify form,
 * in list order, into a new SportsEvents holding only the id and the two scores, with a null score
 * becoming an absent Optional.
 */
package com.braredor.squire.api.admin.joustgenerator.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.SportsEvents;

import java.util.ArrayList;
import java.util.List;

public class AdminAddSportsEventScoresForm {
	private List<AdminModifySportsEventForm> sportsEventsList;
	/**
	 * Three primitive flags, so each reads false unless set.
	 */
	private boolean saveAndresolve;
	private boolean unresolved;
	private boolean setAsCanceled;
	
public List<SportsEvents> toSportsEventsList() {
	SportsEvents sportsEvent = null;
	// The list must be set before this method is called: a null list throws NullPointerException
	// here, and an empty one gives an empty result.
	List<SportsEvents> sportsEventLst = new ArrayList<SportsEvents>(sportsEventsList.size());
	for(AdminModifySportsEventForm obj : sportsEventsList) {
		// Only the id and scores are carried over, so the other fields of the new model stay at
		// whatever a fresh SportsEvents holds.
		sportsEvent =  new SportsEvents()
			.withId(obj.getId())
			.withAwayTeamScore(Optional.fromNullable(obj.getAwayTeamScore()))
			.withHomeTeamScore(Optional.fromNullable(obj.getHomeTeamScore()));

		 sportsEventLst.add(sportsEvent);
		}
	return sportsEventLst;
}

	public List<AdminModifySportsEventForm> getSportsEventsList() {
		return sportsEventsList;
	}
	public boolean isSaveAndresolve() {
		return saveAndresolve;
	}
	public boolean isUnresolved() {
		return unresolved;
	}
	public boolean isSetAsCanceled() {
		return setAsCanceled;
	}
	public void setSportsEventsList(List<AdminModifySportsEventForm> sportsEventsList) {
		this.sportsEventsList = sportsEventsList;
	}
	public void setSaveAndresolve(boolean saveAndresolve) {
		this.saveAndresolve = saveAndresolve;
	}
	public void setUnresolved(boolean unresolved) {
		this.unresolved = unresolved;
	}
	public void setSetAsCanceled(boolean setAsCanceled) {
		this.setAsCanceled = setAsCanceled;
	}


}
