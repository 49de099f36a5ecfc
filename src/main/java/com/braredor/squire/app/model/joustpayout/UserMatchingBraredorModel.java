package com.braredor.squire.app.model.joustpayout;

import com.braredor.squire.app.model.Odds;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups one braredor answer option with the list of users' chosen answers that match it. The with*
 * methods return this and can be chained on an existing instance.
 */
public class UserMatchingBraredorModel {

	private long contestBraredorKey;
	private long contestBraredorAnswerKey;
	private long contestId;
	private long braredorId;
	private long answerOptionId;
	private Odds odds;
	/**
	 * Held as a long, while UserMatchingBraredorAnswerOption keeps oddsPerc as a double. Moving a
	 * value from there to here needs a cast that drops the fraction.
	 */
	private long oddsPercentage;
	/**
	 * totalBetAmt and braredorTotalBetAmt are ints, and the answer option's ansTotalBatAmt is a long.
	 * Copying that long in here needs a narrowing cast.
	 */
	private int totalBetAmt;
	private int braredorTotalBetAmt;
	/**
	 * Starts as an empty list, so getUserChosenAnswers is non-null until a null is set.
	 */
	private List<UserMatchingBraredorAnswerOption> userChosenAnswers = new ArrayList<UserMatchingBraredorAnswerOption>();

	public UserMatchingBraredorModel withContestBraredorKey(long contestBraredorKey) {
		this.contestBraredorKey = contestBraredorKey;
		return this;
	}
	
	public UserMatchingBraredorModel withContestBraredorAnswerKey(long contestBraredorAnswerKey) {
		this.contestBraredorAnswerKey = contestBraredorAnswerKey;
		return this;
	}
	public UserMatchingBraredorModel withContestId(long contestId) {
		this.contestId = contestId;
		return this;
	}

	public UserMatchingBraredorModel withBraredorId(long braredorId) {
		this.braredorId = braredorId;
		return this;
	}

	public UserMatchingBraredorModel withAnswerOptionId(long answerOptionId) {
		this.answerOptionId = answerOptionId;
		return this;
	}

	public UserMatchingBraredorModel withOdds(Odds odds) {
		this.odds = odds;
		return this;
	}

	public UserMatchingBraredorModel withOddsPercentage(long oddsPercentage) {
		this.oddsPercentage = oddsPercentage;
		return this;
	}

	public UserMatchingBraredorModel withTotalBetAmt(int totalBetAmt) {
		this.totalBetAmt = totalBetAmt;
		return this;
	}


	/**
	 * Keeps the caller's list itself. Later additions by the caller are visible here, and null
	 * replaces the default empty list.
	 */
	public UserMatchingBraredorModel withUserChosenAnswers(List<UserMatchingBraredorAnswerOption> userChosenAnswers) {
		this.userChosenAnswers = userChosenAnswers;
		return this;
	}
	
	public UserMatchingBraredorModel withBraredorTotalBetAmt(int braredorTotalBetAmt) {
		this.braredorTotalBetAmt = braredorTotalBetAmt;
		return this;
	}
	

	public long getContestBraredorKey() {
		return contestBraredorKey;
	}

	public long getContestBraredorAnswerKey() {
		return contestBraredorAnswerKey;
	}

	public long getContestId() {
		return contestId;
	}

	public long getBraredorId() {
		return braredorId;
	}

	public long getAnswerOptionId() {
		return answerOptionId;
	}

	public Odds getOdds() {
		return odds;
	}

	public long getOddsPercentage() {
		return oddsPercentage;
	}

	public int getTotalBetAmt() {
		return totalBetAmt;
	}

	public int getBraredorTotalBetAmt() {
		return braredorTotalBetAmt;
	}

	/**
	 * Returns the live list, so adding to it changes this model.
	 */
	public List<UserMatchingBraredorAnswerOption> getUserChosenAnswers() {
		return userChosenAnswers;
	}

	public void setContestBraredorKey(long contestBraredorKey) {
		this.contestBraredorKey = contestBraredorKey;
	}

	public void setContestBraredorAnswerKey(long contestBraredorAnswerKey) {
		this.contestBraredorAnswerKey = contestBraredorAnswerKey;
	}

	public void setContestId(long contestId) {
		this.contestId = contestId;
	}

	public void setBraredorId(long braredorId) {
		this.braredorId = braredorId;
	}

	public void setAnswerOptionId(long answerOptionId) {
		this.answerOptionId = answerOptionId;
	}

	public void setOdds(Odds odds) {
		this.odds = odds;
	}

	public void setOddsPercentage(long oddsPercentage) {
		this.oddsPercentage = oddsPercentage;
	}

	public void setTotalBetAmt(int totalBetAmt) {
		this.totalBetAmt = totalBetAmt;
	}

	public void setBraredorTotalBetAmt(int braredorTotalBetAmt) {
		this.braredorTotalBetAmt = braredorTotalBetAmt;
	}

	public void setUserChosenAnswers(List<UserMatchingBraredorAnswerOption> userChosenAnswers) {
		this.userChosenAnswers = userChosenAnswers;
	}


}
