/*
 * Bundles the inputs for a user's payout calculation: the list of matching answer options, and
 * maps keyed by Long ids that hold winning options, per-option totals, winner point pool ids,
 * per-user selections and ContestBraredorWiseWinLosserExist entries. Builder fills each collection
 * and hands its own instances over by reference in build(). userId has no Builder method, so it
 * stays 0 until setUserId is called on the built object. Getters return the live collections, so a
 * caller that adds to them changes this object's state.
 */
package com.braredor.squire.app.model.joustpayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPayoutCalculationsParms {

	private long userId;
	/**
	 * The value type here differs from the Map<Long, Long> of the same name in
	 * UserMatchingBraredorAnswerOption. The two cannot be assigned to each other.
	 */
	private Map<Long, AnswerOptionWiseTotalItwa> ansOptionWiseTotalItwa = new HashMap<Long, AnswerOptionWiseTotalItwa>();

	/**
	 * Unlike the other collection fields it has no initializer. It is null on a new instance until
	 * one of its two setters runs, so callers must null-check before iterating.
	 */
	private List<UserMatchingBraredorAnswerOption> userMatchingBraredorAnswerOptionLst;
	private Map<Long, WinningAnswerOption> winningAnswerOption = new HashMap<Long, WinningAnswerOption>();
	/**
	 * Plain list, so the same pool id can appear more than once unless callers check before
	 * adding.
	 */
	private List<Long> winnerPointPoolIds = new ArrayList<Long>();
	/**
	 * As a HashMap, putting a second option under an existing key replaces the first one.
	 */
	private Map<Long, UserMatchingBraredorAnswerOption> userWiseSelectedOptions = new HashMap<Long, UserMatchingBraredorAnswerOption>();
	/**
	 * Each key maps to its own List, and the map never creates lists itself. A missing key returns
	 * null, so a caller adding an id under a new key must first put a list there.
	 */
	private Map<Long,List<Long>> winnerPointPoolIdsMap = new HashMap<Long,List<Long>>();
	private Map<Long, ContestBraredorWiseWinLosserExist> winnerLosserExistMap = new HashMap<Long, ContestBraredorWiseWinLosserExist>();

	public static Builder builder() {
		return new Builder();
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public Map<Long, AnswerOptionWiseTotalItwa> getAnsOptionWiseTotalItwa() {
		return ansOptionWiseTotalItwa;
	}

	public void setAnsOptionWiseTotalItwa(Map<Long, AnswerOptionWiseTotalItwa> ansOptionWiseTotalItwa) {
		this.ansOptionWiseTotalItwa = ansOptionWiseTotalItwa;
	}

	/**
	 * getUserMatchingBraredorAnswerOption and getUserMatchingBraredorAnswerOptionLst both read this
	 * field. The same goes for the two setters.
	 */
	public List<UserMatchingBraredorAnswerOption> getUserMatchingBraredorAnswerOption() {
		return userMatchingBraredorAnswerOptionLst;
	}

	public void setUserMatchingBraredorAnswerOption(List<UserMatchingBraredorAnswerOption> userMatchingBraredorAnswerOptionLst) {
		this.userMatchingBraredorAnswerOptionLst = userMatchingBraredorAnswerOptionLst;
	}

	public List<UserMatchingBraredorAnswerOption> getUserMatchingBraredorAnswerOptionLst() {
		return userMatchingBraredorAnswerOptionLst;
	}

	public void setUserMatchingBraredorAnswerOptionLst(List<UserMatchingBraredorAnswerOption> userMatchingBraredorAnswerOptionLst) {
		this.userMatchingBraredorAnswerOptionLst = userMatchingBraredorAnswerOptionLst;
	}

	public Map<Long, UserMatchingBraredorAnswerOption> getUserWiseSelectedOptions() {
		return userWiseSelectedOptions;
	}

	public void setUserWiseSelectedOptions(Map<Long, UserMatchingBraredorAnswerOption> userWiseSelectedOptions) {
		this.userWiseSelectedOptions = userWiseSelectedOptions;
	}

	public Map<Long, WinningAnswerOption> getWinningAnswerOption() {
		return winningAnswerOption;
	}

	/**
	 * build() calls this method to hand over the Builder's winning-option map.
	 */
	public void SetWinningAnswerOption(Map<Long, WinningAnswerOption> winningAnswerOption) {
		this.winningAnswerOption = winningAnswerOption;
	}

	public List<Long> getWinnerPointPoolIds() {
		return winnerPointPoolIds;
	}

	public void setWinnerPointPoolIds(List<Long> winnerPointPoolIds) {
		this.winnerPointPoolIds = winnerPointPoolIds;
	}

	public Map<Long, List<Long>> getWinnerPointPoolIdsMap() {
		return winnerPointPoolIdsMap;
	}

	public void setWinnerPointPoolIdsMap(Map<Long, List<Long>> winnerPointPoolIdsMap) {
		this.winnerPointPoolIdsMap = winnerPointPoolIdsMap;
	}

	public Map<Long, ContestBraredorWiseWinLosserExist> getWinnerLosserExistMap() {
		return winnerLosserExistMap;
	}

	public void setWinnerLosserExistMap(Map<Long, ContestBraredorWiseWinLosserExist> winnerLosserExistMap) {
		this.winnerLosserExistMap = winnerLosserExistMap;
	}

	/**
	 * Every collection field starts empty except the option list, which stays null unless
	 * withUserMatchingBraredorAnswerOption is called.
	 */
	public static class Builder {
		/**
		 * Each Builder starts its own empty collections. Values stay separate between Builders,
		 * but not between two objects built from the same one.
		 */
		private Map<Long, AnswerOptionWiseTotalItwa> ansOptionWiseTotalItwa = new HashMap<Long, AnswerOptionWiseTotalItwa>();
		private List<UserMatchingBraredorAnswerOption> userMatchingBraredorAnswerOptionLst ;
		private Map<Long, UserMatchingBraredorAnswerOption> userWiseSelectedOptions = new HashMap<Long, UserMatchingBraredorAnswerOption>();
		private Map<Long, WinningAnswerOption> winningAnswerOption = new HashMap<Long, WinningAnswerOption>();
		private List<Long> winnerPointPoolIds = new ArrayList<Long>();
		private Map<Long, List<Long>> winnerPointPoolIdsMap = new HashMap<Long, List<Long>>();
		private Map<Long, ContestBraredorWiseWinLosserExist> winnerLosserExistMap = new HashMap<Long, ContestBraredorWiseWinLosserExist>();


		private Builder() {
		}

		public Builder withAnsOptionWiseTotalItwa(Map<Long, AnswerOptionWiseTotalItwa> ansOptionWiseTotalItwa) {
			this.ansOptionWiseTotalItwa = ansOptionWiseTotalItwa;
			return this;
		}

		public Builder withUserMatchingBraredorAnswerOption(List<UserMatchingBraredorAnswerOption> userMatchingBraredorAnswerOptionLst) {
			this.userMatchingBraredorAnswerOptionLst = userMatchingBraredorAnswerOptionLst;
			return this;
		}
		public Builder withUserWiseSelectedOptions(Map<Long, UserMatchingBraredorAnswerOption> userWiseSelectedOptions) {
			this.userWiseSelectedOptions = userWiseSelectedOptions;
			return this;
		}


		public Builder withWinningAnswerOption(Map<Long, WinningAnswerOption> winningAnswerOption) {
			this.winningAnswerOption = winningAnswerOption;
			return this;
		}



		/**
		 * Replaces the whole list rather than adding a single id.
		 */
		public Builder withWinnerPointPoolId(List<Long> winnerPointPoolIds) {
			this.winnerPointPoolIds = winnerPointPoolIds;
			return this;
		}


		public Builder withWinnerPointPoolIdsMap(Map<Long, List<Long>> winnerPointPoolIdsMap) {
			this.winnerPointPoolIdsMap = winnerPointPoolIdsMap;
			return this;
		}

		public Builder withWinnerLosserExistMap(Map<Long, ContestBraredorWiseWinLosserExist> winnerLosserExistMap) {
			this.winnerLosserExistMap = winnerLosserExistMap;
			return this;
		}


		/**
		 * Copies references, not contents. The built object holds the Builder's own collections,
		 * and a null passed to any with method stays null in the result.
		 */
		public UserPayoutCalculationsParms build() {
			UserPayoutCalculationsParms userPayoutCalculations = new UserPayoutCalculationsParms();
			// Uses the setter that shares its field with setUserMatchingBraredorAnswerOptionLst,
			// so either getter returns this list.
			userPayoutCalculations.setUserMatchingBraredorAnswerOption(userMatchingBraredorAnswerOptionLst);
			userPayoutCalculations.setAnsOptionWiseTotalItwa(ansOptionWiseTotalItwa);
			userPayoutCalculations.setUserWiseSelectedOptions(this.userWiseSelectedOptions);
			userPayoutCalculations.SetWinningAnswerOption(this.winningAnswerOption);
			userPayoutCalculations.setWinnerPointPoolIds(this.winnerPointPoolIds);
			userPayoutCalculations.setWinnerPointPoolIdsMap(this.winnerPointPoolIdsMap);
			userPayoutCalculations.setWinnerLosserExistMap(this.winnerLosserExistMap);
			return userPayoutCalculations;
		}
	}

}
