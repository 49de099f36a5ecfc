/*
 * Carries one user's pick of an answer option, with its ids, odds parts and amounts used during
 * payout. It is a mutable bean read and written through getter and setter pairs. Instances come
 * either from the public no-argument constructor followed by setters, or from builder(), whose
 * Builder gathers values in its own fields and copies them across in build(). The itwa field is
 * reached through two getter names and two setter names. The ansOptionWiseTotalItwa map is shared
 * by reference with whoever sets or reads it.
 */
package com.braredor.squire.app.model.joustpayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Value holder for one user's chosen answer option in a braredor, plus the amounts tracked for it
 * during payout. Can be filled through setters or through Builder.
 */
public class UserMatchingBraredorAnswerOption {

	private long contestBraredorKey;
	private long contestBraredorAnswerKey;
	private long contestId;
	private long braredorId;
	private long pointPoolId;
	private long userId;
	private long userBraredorId;
	private long answerOptionId;
	/**
	 * pointsRisked, itwa, mtwa, finalBetAmt, refundedAmt and winningFTWA are doubles, while
	 * netPointsEarned, ansTotalBatAmt, ansTotalItwa and transactionFee are longs. Moving a value
	 * from a double field to a long one needs a cast that drops the fraction, e.g. 12.7 becomes
	 * 12.
	 */
	private double pointsRisked;
	/**
	 * numerator and denominator are stored as given, with no range check, and both default to 0.
	 * Any division by denominator must first handle 0.
	 */
	private  int numerator;
	private int denominator;
	private long outcomeId;
	private String name;
	private long netPointsEarned;
	private double oddsPerc;
	private String userBraredorOutcomeName;
	/**
	 * Read by both getItWa and getItwa, and written by setItWa(double) and setItwa(long). The long
	 * setter widens its argument, so through it only whole numbers are stored.
	 */
	private double itwa;
	private double mtwa;
	private double finalBetAmt;
	private double refundedAmt;
	/**
	 * ftwa is an int while winningFTWA is a double. Copying a double into ftwa needs a cast that
	 * truncates toward zero, e.g. 3.9 becomes 3.
	 */
	private int ftwa;
	private long ansTotalBatAmt;
	/**
	 * Starts as an empty HashMap for each instance, but setAnsOptionWiseTotalItwa replaces it with
	 * the caller's map, which may be null. Reading a missing key returns null, and unboxing that
	 * null to a long throws NullPointerException.
	 */
	private Map<Long, Long> ansOptionWiseTotalItwa = new HashMap<Long, Long>();
	private long ansTotalItwa;
	private double winningFTWA;
	private long transactionFee;

	public long getContestBraredorKey() {
		return contestBraredorKey;
	}

	public void setContestBraredorKey(long contestBraredorKey) {
		this.contestBraredorKey = contestBraredorKey;
	}

	public long getContestBraredorAnswerKey() {
		return contestBraredorAnswerKey;
	}

	public void setContestBraredorAnswerKey(long contestBraredorAnswerKey) {
		this.contestBraredorAnswerKey = contestBraredorAnswerKey;
	}

	public long getContestId() {
		return contestId;
	}

	public void setContestId(long contestId) {
		this.contestId = contestId;
	}

	public long getBraredorId() {
		return braredorId;
	}

	public void setBraredorId(long braredorId) {
		this.braredorId = braredorId;
	}

	public long getPointPoolId() {
		return pointPoolId;
	}

	public void setPointPoolId(long pointPoolId) {
		this.pointPoolId = pointPoolId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getUserBraredorId() {
		return userBraredorId;
	}

	public void setUserBraredorId(long userBraredorId) {
		this.userBraredorId = userBraredorId;
	}

	public long getAnswerOptionId() {
		return answerOptionId;
	}

	public void setAnswerOptionId(long answerOptionId) {
		this.answerOptionId = answerOptionId;
	}

	public double getPointsRisked() {
		return pointsRisked;
	}

	public void setPointsRisked(double pointsRisked) {
		this.pointsRisked = pointsRisked;
	}

	public long getNetPointsEarned() {
		return netPointsEarned;
	}

	public void setNetPointsEarned(long netPointsEarned) {
		this.netPointsEarned = netPointsEarned;
	}

	public int getNumerator() {
		return numerator;
	}

	public void setNumerator(int numerator) {
		this.numerator = numerator;
	}

	public int getDenominator() {
		return denominator;
	}

	public void setDenominator(int denominator) {
		this.denominator = denominator;
	}

	public long getOutcomeId() {
		return outcomeId;
	}

	public void setOutcomeId(long outcomeId) {
		this.outcomeId = outcomeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserBraredorOutcomeName() {
		return userBraredorOutcomeName;
	}

	public void setUserBraredorOutcomeName(String userBraredorOutcomeName) {
		this.userBraredorOutcomeName = userBraredorOutcomeName;
	}

	public double getItWa() {
		return itwa;
	}

	public void setItWa(double itwa) {
		this.itwa = itwa;
	}

	public double getMtwa() {
		return mtwa;
	}

	public void setMtwa(double mtwa) {
		this.mtwa = mtwa;
	}

	public double getFinalBetAmt() {
		return finalBetAmt;
	}

	public void setFinalBetAmt(double finalBetAmt) {
		this.finalBetAmt = finalBetAmt;
	}

	public double getRefundedAmt() {
		return refundedAmt;
	}

	public void setRefundedAmt(double refundedAmt) {
		this.refundedAmt = refundedAmt;
	}

	public int getFtwa() {
		return ftwa;
	}

	public void setFtwa(int ftwa) {
		this.ftwa = ftwa;
	}

	public long getAnsTotalBatAmt() {
		return ansTotalBatAmt;
	}

	public void setAnsTotalBatAmt(long ansTotalBatAmt) {
		this.ansTotalBatAmt = ansTotalBatAmt;
	}

	/**
	 * Each call returns a new Builder with its own empty map, so separate builders never share
	 * state.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public double getOddsPerc() {
		return oddsPerc;
	}

	public void setOddsPerc(double oddsPerc) {
		this.oddsPerc = oddsPerc;
	}

	public long getAnsTotalItwa() {
		return ansTotalItwa;
	}

	public void setAnsTotalItwa(long ansTotalItwa) {
		this.ansTotalItwa = ansTotalItwa;
	}

	public long getTransactionFee() {
		return transactionFee;
	}

	public void setTransactionFee(long transactionFee) {
		this.transactionFee = transactionFee;
	}

	/**
	 * Returns the live map, not a copy. Changes made through it are seen by this object and by
	 * every other holder of the same map.
	 */
	public Map<Long, Long> getAnsOptionWiseTotalItwa() {
		return ansOptionWiseTotalItwa;
	}

	public void setAnsOptionWiseTotalItwa(Map<Long, Long> ansOptionWiseTotalItwa) {
		this.ansOptionWiseTotalItwa = ansOptionWiseTotalItwa;
	}

	public double getWinningFTWA() {
		return winningFTWA;
	}

	public void setWinningFTWA(double winningFTWA) {
		this.winningFTWA = winningFTWA;
	}

	public double getItwa() {
		return itwa;
	}

	/**
	 * Takes a long and widens it into the double field, e.g. 5 becomes 5.0. setItWa writes the
	 * same field and keeps fractions.
	 */
	public void setItwa(long itwa) {
		this.itwa = itwa;
	}

	/**
	 * Mirrors the outer class's fields and copies them over in build(). Any field not set keeps
	 * its Java default: 0 for numbers and null for Strings.
	 */
	public static class Builder {

		private long contestBraredorKey;
		private long contestBraredorAnswerKey;
		private long contestId;
		private long braredorId;
		private long pointPoolId;
		private long userId;
		private long userBraredorId;
		private long answerOptionId;
		private double pointsRisked;
		private  int numerator;
		private int denominator;
		private long outcomeId;
		private String name;
		private long netPointsEarned;
		private double oddsPerc;
		private String userBraredorOutcomeName;
		private double itwa;
		private double mtwa;
		private double finalBetAmt;
		private double refundedAmt;
		private int ftwa;
		private long ansTotalBatAmt;
		private long ansTotalItwa;
		/**
		 * Created once per Builder. build() hands this same instance to every object it builds, so
		 * repeated builds from one Builder share one map.
		 */
		private Map<Long, Long> ansOptionWiseTotalItwa = new HashMap<Long, Long>();
		private double winningFTWA;
		private long transactionFee;

		/**
		 * Private, so a Builder can only be obtained through the static builder() method.
		 */
		private Builder() {
		}

		public Builder withContestBraredorKey(long contestBraredorKey) {
			this.contestBraredorKey = contestBraredorKey;
			return this;
		}

		public Builder withContestBraredorAnswerKey(long contestBraredorAnswerKey) {
			this.contestBraredorAnswerKey = contestBraredorAnswerKey;
			return this;
		}

		public Builder withContestId(long contestId) {
			this.contestId = contestId;
			return this;
		}

		public Builder withBraredorId(long braredorId) {
			this.braredorId = braredorId;
			return this;
		}

		public Builder withPointPoolId(long pointPoolId) {
			this.pointPoolId = pointPoolId;
			return this;
		}

		public Builder withUserId(long userId) {
			this.userId = userId;
			return this;
		}

		public Builder withUserBraredorId(long userBraredorId) {
			this.userBraredorId = userBraredorId;
			return this;
		}

		public Builder withAnswerOptionId(long answerOptionId) {
			this.answerOptionId = answerOptionId;
			return this;
		}

		public Builder withPointsRisked(double pointsRisked) {
			this.pointsRisked = pointsRisked;
			return this;
		}

		public Builder withNetPointsEarned(long netPointsEarned) {
			this.netPointsEarned = netPointsEarned;
			return this;
		}

		public Builder withNumerator(int numerator) {
			this.numerator = numerator;
			return this;
		}

		public Builder withDenominator(int denominator) {
			this.denominator = denominator;
			return this;
		}

		public Builder withOutcomeId(long outcomeId) {
			this.outcomeId = outcomeId;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withUserBraredorOutcomeName(String userBraredorOutcomeName) {
			this.userBraredorOutcomeName = userBraredorOutcomeName;
			return this;
		}

		public Builder withOddsPerc(double oddsPerc) {
			this.oddsPerc = oddsPerc;
			return this;
		}

		public Builder withAnsTotalBatAmt(long ansTotalBatAmt) {
			this.ansTotalBatAmt = ansTotalBatAmt;
			return this;
		}
		
		/**
		 * Takes a double, so a fractional itwa set here reaches the built object intact through
		 * setItWa.
		 */
		public Builder withItwa(double itwa) {
			this.itwa = itwa;
			return this;
		}

		/**
		 * withMtwa, withFinalBetAmt, witRefundedAmt and withWinningFTWA take long while their
		 * fields are double. Through the Builder these amounts hold only whole numbers, e.g. 7
		 * becomes 7.0. Fractional values can only be set with the outer setters after build().
		 */
		public Builder withMtwa(long mtwa) {
			this.mtwa = mtwa;
			return this;
		}

		public Builder withFinalBetAmt(long finalBetAmt) {
			this.finalBetAmt = finalBetAmt;
			return this;
		}

		public Builder witRefundedAmt(long refundedAmt) {
			this.refundedAmt = refundedAmt;
			return this;
		}

		public Builder withFtwa(int ftwa) {
			this.ftwa = ftwa;
			return this;
		}

		public Builder withAnsTotalItwa(long ansTotalItwa) {
			this.ansTotalItwa = ansTotalItwa;
			return this;
		}
		
		/**
		 * Stores the reference without copying, so later changes to the passed map show up in
		 * objects already built.
		 */
		public Builder withAnsOptionWiseTotalItwa(Map<Long, Long> ansOptionWiseTotalItwa) {
			this.ansOptionWiseTotalItwa = ansOptionWiseTotalItwa;
			return this;
		}

		public Builder withWinningFTWA(long winningFTWA) {
			this.winningFTWA = winningFTWA;
			return this;
		}


		public Builder withTransactionFee(long transactionFee) {
			this.transactionFee = transactionFee;
			return this;
		}

		/**
		 * Creates a fresh outer object and pushes each Builder field through its setter. Each
		 * setter writes a separate field, so the call order does not change the result. Two calls
		 * give two distinct objects with equal scalar values.
		 */
		public UserMatchingBraredorAnswerOption build() {

			UserMatchingBraredorAnswerOption userMatchingBraredorAnswerOption = new UserMatchingBraredorAnswerOption();

			userMatchingBraredorAnswerOption.setContestBraredorKey(contestBraredorKey);
			userMatchingBraredorAnswerOption.setContestBraredorAnswerKey(contestBraredorAnswerKey);
			userMatchingBraredorAnswerOption.setContestId(contestId);
			userMatchingBraredorAnswerOption.setBraredorId(braredorId);
			userMatchingBraredorAnswerOption.setPointPoolId(pointPoolId);
			userMatchingBraredorAnswerOption.setUserId(userId);
			userMatchingBraredorAnswerOption.setUserBraredorId(userBraredorId);
			userMatchingBraredorAnswerOption.setAnswerOptionId(answerOptionId);
			userMatchingBraredorAnswerOption.setPointsRisked(pointsRisked);
			userMatchingBraredorAnswerOption.setNetPointsEarned(netPointsEarned);
			userMatchingBraredorAnswerOption.setNumerator(numerator);
			userMatchingBraredorAnswerOption.setDenominator(denominator);
			userMatchingBraredorAnswerOption. setOutcomeId(outcomeId);
			userMatchingBraredorAnswerOption.setName(name);
			userMatchingBraredorAnswerOption.setUserBraredorOutcomeName(userBraredorOutcomeName);
			// Uses the double setter, so a fraction set with withItwa survives. setItwa would
			// accept only a long.
			userMatchingBraredorAnswerOption.setItWa(itwa);
			userMatchingBraredorAnswerOption.setMtwa(mtwa);
			userMatchingBraredorAnswerOption.setFinalBetAmt(finalBetAmt);
			userMatchingBraredorAnswerOption.setRefundedAmt(refundedAmt);
			userMatchingBraredorAnswerOption.setFtwa(ftwa);
			userMatchingBraredorAnswerOption.setOddsPerc(oddsPerc);
			userMatchingBraredorAnswerOption.setAnsTotalBatAmt(ansTotalBatAmt);
			userMatchingBraredorAnswerOption.setAnsTotalItwa(ansTotalItwa);
			// Passes the reference, so the built object and this Builder keep a single map between
			// them.
			userMatchingBraredorAnswerOption.setAnsOptionWiseTotalItwa(ansOptionWiseTotalItwa);
			userMatchingBraredorAnswerOption.setWinningFTWA(winningFTWA);
			userMatchingBraredorAnswerOption.setTransactionFee(transactionFee);

			return userMatchingBraredorAnswerOption;
		}
	}
}
