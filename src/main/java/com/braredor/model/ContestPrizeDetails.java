/*
 * Holds a contest's prize settings, each in a Knowable that starts unknown. Callers fill it in
 * fluently through the with* methods. Each with* method overwrites its field only when given a
 * non-null, known Knowable, keeps the current value otherwise, and returns this for chaining.
 * withPrizeType takes a numeric type id rather than a type and resolves it through
 * ContestPrizeType.fromNullable. The getters hand back the stored Knowable instances.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class ContestPrizeDetails extends AbstractIdentifiable {
	/**
	 * The private setters are reached only through the null checks in the with* methods, so these
	 * fields never hold a null Knowable.
	 */
	private Knowable<Contest> contest = Knowable.unknown();
	private Knowable<ContestPrizeType> prizeType = Knowable.unknown();
	private Knowable<Boolean> ignoreTies = Knowable.unknown();
	private Knowable<Boolean> netWinningsAwardEnabled = Knowable.unknown();
	private Knowable<Integer> overlay = Knowable.unknown();
	private Knowable<Integer> guaranty = Knowable.unknown();
	private Knowable<Integer> percentage = Knowable.unknown();
	
	private void setContest(Knowable<Contest> contest) { this.contest = contest; }
	private void setPrizeType(Knowable<ContestPrizeType> prizeType) { this.prizeType = prizeType; }
	private void setIgnoreTies(Knowable<Boolean> ignoreTies) { this.ignoreTies = ignoreTies; }
	private void setNetWinningsAwardEnabled(Knowable<Boolean> netWinningsAwardEnabled) { this.netWinningsAwardEnabled = netWinningsAwardEnabled; }
	private void setOverlay(Knowable<Integer> overlay) { this.overlay = overlay; }
	private void setGuaranty(Knowable<Integer> guaranty) { this.guaranty = guaranty; }
	private void setPercentage(Knowable<Integer> percentage) { this.percentage = percentage; }
	
	/**
	 * Unlike withContest, this always overwrites the field, wrapping the argument with
	 * Knowable.known.
	 */
	public void setContest(Contest contest) { this.contest = Knowable.known(contest); }
	private void setPrizeType(Optional<ContestPrizeType> prizeType) {
		this.prizeType = Knowable.knownFromOptional(prizeType);
	}
	
	/**
	 * An unknown or null argument is a no-op, so a known value can never be reset to unknown
	 * through these methods.
	 */
	public ContestPrizeDetails withContest(Knowable<Contest> contest) {
		if (contest != null && contest.isKnown()) {
			this.setContest(contest);
		}
		return this;
	}
	public ContestPrizeDetails withPrizeType(Knowable<Long> contestPrizeTypeId) {
		if (contestPrizeTypeId != null && contestPrizeTypeId.isKnown()) {
			// A known null id gives an absent Optional and a known 2 resolves to DOUBLE_UP. An id
			// with no matching type, such as 9, makes fromId throw IllegalArgumentException before
			// the field is touched.
			this.setPrizeType(ContestPrizeType.fromNullable(contestPrizeTypeId.get()));
		}
		return this;
	}
	public ContestPrizeDetails withIgnoreTies(Knowable<Boolean> ignoreTies) {
		if (ignoreTies != null && ignoreTies.isKnown()) {
			this.setIgnoreTies(ignoreTies);
		}
		return this;
	}
	public ContestPrizeDetails withNetWinningsAwardEnabled(Knowable<Boolean> netWinningsAwardEnabled) {
		if (netWinningsAwardEnabled != null && netWinningsAwardEnabled.isKnown()) {
			this.setNetWinningsAwardEnabled(netWinningsAwardEnabled);
		}
		return this;
	}
	public ContestPrizeDetails withOverlay(Knowable<Integer> overlay) {
		if (overlay != null && overlay.isKnown()) {
			this.setOverlay(overlay);
		}
		return this;
	}
	public ContestPrizeDetails withGuaranty(Knowable<Integer> guaranty) {
		if (guaranty != null && guaranty.isKnown()) {
			this.setGuaranty(guaranty);
		}
		return this;
	}
	public ContestPrizeDetails withPercentage(Knowable<Integer> percentage) {
		if (percentage != null && percentage.isKnown()) {
			this.setPercentage(percentage);
		}
		return this;
	}
	
	public Knowable<Contest> getContest() { return contest; }
	public Knowable<ContestPrizeType> getPrizeType() { return prizeType; }
	public Knowable<Boolean> getIgnoreTies() { return ignoreTies; }
	public Knowable<Boolean> getNetWinningsAwardEnabled() { return netWinningsAwardEnabled; }
	public Knowable<Integer> getOverlay() { return overlay; }
	public Knowable<Integer> getGuaranty() { return guaranty; }
	public Knowable<Integer> getPercentage() { return percentage; }
}
