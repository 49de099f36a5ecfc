/*
 * Mutable bean describing one contest to an e-mail template: id, name, icon and close time,
 * through plain getters and setters. WelcomeToBraredorEmailTemplate collects these through
 * addContest. The fields are package-private, so classes in this package can also set them
 * directly; unset fields stay null.
 */
package com.braredor.squire.api.user.signup;

import org.joda.time.DateTime;

/**
 * Email template that describes a single contest - id, name, icon, and close-time.
 */
public class ContestTemplate {
	Long contestId;
	String contestName;
	String contestIcon;
	DateTime closeTime;
	
	public Long getContestId() {
		return this.contestId;
	}
	
	public String getContestName() {
		return this.contestName;
	}
	
	public String getContestIcon() {
		return this.contestIcon;
	}
	
	public DateTime getCloseTime() {
		return this.closeTime;
	}
	
	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}
	
	public void setContestName(String contestName) {
		this.contestName = contestName;
	}
	
	public void setContestIcon(String contestIcon) {
		this.contestIcon = contestIcon;
	}
	
	public void setCloseTime(DateTime closeTime) {
		this.closeTime = closeTime;
	}
}
