/*
 * Holds one banner placement: an optional contest and page, plus the first and last times the
 * banner is visible, as Joda DateTime values. An instance is filled either through its setters or
 * through the nested Builder, whose build() copies the Builder's four values into a new object
 * through those same setters. No field is checked, so any of them may be null, and nothing
 * enforces that the first time comes before the last.
 */
package com.braredor.squire.app.model;

import org.joda.time.DateTime;

public class BannerPlacement {
	private Contest contest;
	private Page page;
	private DateTime firstVisibleTime;
	private DateTime lastVisibleTime;
	
	/**
	 * True only when a contest reference is set; a placement built without withContest has none.
	 */
	public boolean hasContest() {
		if (contest != null) {
			return true;
		}
		return false;
	}
	
	public Contest getContest() {
		return contest;
	}

	public void setContest(Contest contest) {
		this.contest = contest;
	}

	public boolean hasPage() {
		if (page != null) {
			return true;
		}
		return false;
	}
	
	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public DateTime getFirstVisibleTime() {
		return firstVisibleTime;
	}

	public void setFirstVisibleTime(DateTime firstVisibleTime) {
		this.firstVisibleTime = firstVisibleTime;
	}

	public DateTime getLastVisibleTime() {
		return lastVisibleTime;
	}

	public void setLastVisibleTime(DateTime lastVisibleTime) {
		this.lastVisibleTime = lastVisibleTime;
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	public static class Builder {
		private Contest contest;
		private Page page;
		private DateTime firstVisibleTime;
		private DateTime lastVisibleTime;
		
		/**
		 * Private, so instances come only from BannerPlacement.builder().
		 */
		private Builder() {}
		
		public Builder withContest(Contest contest) {
			this.contest = contest;
			return this;
		}
		
		public Builder withPage(Page page) {
			this.page = page;
			return this;
		}
		
		public Builder withFirstVisibleTime(DateTime firstVisibleTime) {
			this.firstVisibleTime = firstVisibleTime;
			return this;
		}
		
		public Builder withLastVisibleTime(DateTime lastVisibleTime) {
			this.lastVisibleTime = lastVisibleTime;
			return this;
		}
		
		/**
		 * Each call makes a new, separate placement, so one builder can produce several; any value
		 * never set stays null.
		 */
		public BannerPlacement build() {
			BannerPlacement bannerPlacement = new BannerPlacement();
			bannerPlacement.setContest(contest);
			bannerPlacement.setPage(page);
			bannerPlacement.setFirstVisibleTime(firstVisibleTime);
			bannerPlacement.setLastVisibleTime(lastVisibleTime);
			return bannerPlacement;
		}
	}
}
