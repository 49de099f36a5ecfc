/*
 * Records a contest resolution task as an id, a contest and a start time, each held in a Knowable
 * that starts unknown. Each plain-value setter wraps its argument with Knowable.known and
 * delegates to the Knowable overload, which stores what it is given. The getters return those same
 * instances.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

import org.joda.time.DateTime;

public class ContestResolutionTask implements WithKnowableID {
	private Knowable<Long> id = Knowable.unknown();
	private Knowable<Contest> contest = Knowable.unknown();
	private Knowable<DateTime> startTime = Knowable.unknown();

	@Override public void setId(Long id) { this.setId(Knowable.known(id)); }
	@Override public void setId(Knowable<Long> id) { this.id = id; }
	public void setContest(Knowable<Contest> contest) { this.contest = contest; }
  public void setStartTime(Knowable<DateTime> startTime) { this.startTime = startTime; }
  public void setContest(Contest contest) { this.setContest(Knowable.known(contest)); }
  public void setStartTime(DateTime startTime) {
    this.setStartTime(Knowable.known(startTime));
  }

  @Override public Knowable<Long> getId() { return id; }
  public Knowable<Contest> getContest() { return contest; }
  public Knowable<DateTime> getStartTime() { return startTime; }
}
