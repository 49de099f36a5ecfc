/*
 * Persists one prize tier of a contest: a span of finishing ranks from minRank to maxRank and the
 * points and tickets paid to each rank in it. getRanksRange turns the two nullable bounds into a
 * Guava Range that callers can test a rank against. The two static predicates pick out tiers that
 * pay tickets or points, so a list of tiers can be filtered by what it pays.
 */
package com.braredor.game.contest.entity;

import com.google.common.base.Predicate;
import com.google.common.collect.Range;
import com.braredor.jpa.AbstractEntity;

import javax.annotation.Nullable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "contest_prizes")
public class ContestPrizeEntity extends AbstractEntity {
	
	@OneToOne
	@JoinColumn(name="contest_id")
	private Contest contest;
	
	@ManyToOne
	@JoinColumn(name="prize_points_contest_id")
	private Contest prizePointsContest;
	
	@Column(name="min_rank")
	private Long minRank;
	
	@Column(name="max_rank")
	private Long maxRank;
	
	@Column(name="prize_points")
	private Long prizePoints;
	
	@Column(name="prize_tickets")
	private Long prizeTickets;

	/**
	 * True only for a non-null tier whose prizeTickets is set and above zero; a null count, zero
	 * or a negative count gives false.
	 */
	@Transient
	public static final Predicate<ContestPrizeEntity> TICKETS_PREDICATE = new Predicate<ContestPrizeEntity>() {
		@Override
		public boolean apply(@Nullable ContestPrizeEntity input) {
			if (input != null && input.getPrizeTickets() != null && input.getPrizeTickets() > 0) {
				return true;
			} else {
				return false;
			}
		}		
	};
	
	/**
	 * Same test as TICKETS_PREDICATE, applied to prizePoints.
	 */
	@Transient
	public static final Predicate<ContestPrizeEntity> POINTS_PREDICATE = new Predicate<ContestPrizeEntity>() {
		@Override
		public boolean apply(@Nullable ContestPrizeEntity input) {
			if (input != null && input.getPrizePoints() != null && input.getPrizePoints() > 0) {
				return true;
			} else {
				return false;
			}
		}		
	};	
	
	/**
	 * A null minRank gives ranks up to maxRank, and a null maxRank gives ranks from minRank up;
	 * otherwise both ends are inclusive, so min 4 and max 10 match 4 through 10. At least one
	 * bound must be set, because Guava rejects a null endpoint, and with both set min must not
	 * exceed max or Range.closed throws.
	 */
	public Range<Long> getRanksRange() {
		if (getMinRank() == null) {
			return Range.atMost(getMaxRank());
		} else if (getMaxRank() == null) {
			return Range.atLeast(getMinRank());
		} else {
			return Range.closed(getMinRank(), getMaxRank());
		}
	}
	
	public Contest getContest() {
		return contest;
	}

	public Contest getPrizePointsContest() {
		return prizePointsContest;
	}

	public Long getMinRank() {
		return minRank;
	}

	public Long getMaxRank() {
		return maxRank;
	}

	public Long getPrizePoints() {
		return prizePoints;
	}

	public Long getPrizeTickets() {
		return prizeTickets;
	}

	public void setContest(Contest contest) {
		this.contest = contest;
	}

	public void setPrizePointsContest(Contest prizePointsContest) {
		this.prizePointsContest = prizePointsContest;
	}

	public void setMinRank(Long minRank) {
		this.minRank = minRank;
	}

	public void setMaxRank(Long maxRank) {
		this.maxRank = maxRank;
	}

	public void setPrizePoints(Long prizePoints) {
		this.prizePoints = prizePoints;
	}

	public void setPrizeTickets(Long prizeTickets) {
		this.prizeTickets = prizeTickets;
	}
}
