/*
 * Holds per-contest prize settings in a row keyed by the contest's own id. It also records the
 * contest that net winnings are awarded to, and a prize type read through a lookup entity.
 * getPrizeType and setPrizeType convert between that lookup entity and a ContestPrizeType value. A
 * fresh lookup reference is created only when the type changes.
 */
package com.braredor.game.contest.entity;

import com.braredor.model.ContestPrizeType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Pojo detailing the prize awards for a specific contest.
 */
@Entity
@Table(name = "contest_prize_details")
public class ContestPrizeDetails {

	/**
	 * The key is the contest_id column itself, which the contest mapping below shares.
	 */
	@Id
	@Column(name = "contest_id")
	private Long id;

	/**
	 * This maps the same column as the id, but read-only. The stored key comes from id alone, so
	 * setContest does not change it.
	 */
	@JoinColumn(name = "contest_id", insertable = false, updatable = false)
	@OneToOne(fetch = FetchType.LAZY)
	private Contest contest;

	/**
	 * Several details rows may name the same contest to receive net winnings. The resolution queue
	 * query loads this contest with a LEFT join.
	 */
	@ManyToOne
	@JoinColumn(name = "net_winnings_awarded_contest_id")
	private Contest netWinningsAwardedContest;

	@Column(name = "ignore_ties")
	private Boolean ignoreTies;

	@Column(name = "prize_guaranty")
	private Integer prizeGuaranty;

	@Column(name = "prize_overlay")
	private Integer prizeOverlay;

	@Column(name = "braredor_percentage")
	private Integer braredorPercentage;

	@ManyToOne
	@JoinColumn(name = "contest_prize_type_id")
	private ContestPrizeTypeEntity contestPrizeTypeEntity;

	@Transient
	public ContestPrizeType getPrizeType() {
		// When there is no lookup entity there is no prize type, so null is returned.
		if (this.contestPrizeTypeEntity == null) {
			return null;
		} else {
			return this.contestPrizeTypeEntity.getType();
		}
	}

	/**
	 * Points the details at the lookup row of the given type by that type's id, so a loaded,
	 * shared lookup row is never renamed. The new entity is not otherwise linked or saved here.
	 */
	@Transient
	public void setPrizeType(ContestPrizeType contestPrizeType) {
		// If the current lookup already holds type A, setting A keeps that entity. Setting B swaps
		// in a new entity whose id is taken from B.
		if (this.contestPrizeTypeEntity == null || this.contestPrizeTypeEntity.getType() != contestPrizeType) {
			this.contestPrizeTypeEntity = new ContestPrizeTypeEntity();
			this.contestPrizeTypeEntity.setId(contestPrizeType.getId());
		}
		this.contestPrizeTypeEntity.setType(contestPrizeType);
	}

	public Long getId() {
		return id;
	}

	public Contest getContest() {
		return contest;
	}

	public Contest getNetWinningsAwardedContest() {
		return netWinningsAwardedContest;
	}

	public Boolean getIgnoreTies() {
		return ignoreTies;
	}

	public Integer getPrizeGuaranty() {
		return prizeGuaranty;
	}

	public Integer getPrizeOverlay() {
		return prizeOverlay;
	}

	public Integer getBraredorPercentage() {
		return braredorPercentage;
	}

	public ContestPrizeTypeEntity getContestPrizeTypeEntity() {
		return contestPrizeTypeEntity;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setContest(Contest contest) {
		this.contest = contest;
	}

	public void setNetWinningsAwardedContest(Contest netWinningsAwardedContest) {
		this.netWinningsAwardedContest = netWinningsAwardedContest;
	}

	public void setIgnoreTies(Boolean ignoreTies) {
		this.ignoreTies = ignoreTies;
	}

	public void setPrizeGuaranty(Integer prizeGuaranty) {
		this.prizeGuaranty = prizeGuaranty;
	}

	public void setPrizeOverlay(Integer prizeOverlay) {
		this.prizeOverlay = prizeOverlay;
	}

	public void setBraredorPercentage(Integer braredorPercentage) {
		this.braredorPercentage = braredorPercentage;
	}

	public void setContestPrizeTypeEntity(ContestPrizeTypeEntity contestPrizeTypeEntity) {
		this.contestPrizeTypeEntity = contestPrizeTypeEntity;
	}

}
