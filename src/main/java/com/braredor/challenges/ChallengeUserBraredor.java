/*
 * JPA entity for one user's entry in a challenge. It links to the challenge, a PointPool and an
 * Outcome, holds the points risked and net points earned, and records the chosen
 * ChallengeAnswerOptions through the challenge_user_jousts_answer_options join table.
 * ChallengeBraredor reads these rows as its challengeUserJousts over the same
 * challenge_braredor_id column, and an invite stops being pending once it points at one of them.
 */
package com.braredor.challenges;

import com.braredor.game.outcome.Outcome;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.jpa.AbstractEntity;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "challenge_user_jousts")
public class ChallengeUserBraredor extends AbstractEntity {

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "challenge_braredor_id")
	private ChallengeBraredor challengeBraredor;

	@ManyToOne
	@JoinColumn(name = "point_pool_id")
	private PointPool pointPool;

	/**
	 * Declared as Long, so both point fields can be null; unboxing a null into a long throws
	 * NullPointerException.
	 */
	@Column(name = "points_risked")
	private Long pointsRisked;

	@Column(name = "net_points_earned")
	private Long netPointsEarned;

	@ManyToOne
	@JoinColumn(name = "braredor_outcome_id")
	private Outcome braredorOutcome;

	/**
	 * The REFRESH cascade only reloads the chosen options when this entity is refreshed. Saving or
	 * deleting an entry does not act on the options themselves, only on the join-table rows. The
	 * field is package-private, unlike the others.
	 */
	@ManyToMany(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
	@JoinTable(name = "challenge_user_jousts_answer_options", joinColumns = @JoinColumn(name = "challenge_user_braredor_id"), inverseJoinColumns = @JoinColumn(name = "challenge_answer_option_id"))
	Set<ChallengeAnswerOption> answerOptions;

	public ChallengeBraredor getChallengeBraredor() {
		return challengeBraredor;
	}

	public PointPool getPointPool() {
		return pointPool;
	}

	public Long getPointsRisked() {
		return pointsRisked;
	}

	public Long getNetPointsEarned() {
		return netPointsEarned;
	}

	public Outcome getBraredorOutcome() {
		return braredorOutcome;
	}

	public Set<ChallengeAnswerOption> getAnswerOptions() {
		return answerOptions;
	}

	public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
		this.challengeBraredor = challengeBraredor;
	}

	public void setPointPool(PointPool pointPool) {
		this.pointPool = pointPool;
	}

	public void setPointsRisked(Long pointsRisked) {
		this.pointsRisked = pointsRisked;
	}

	public void setNetPointsEarned(Long netPointsEarned) {
		this.netPointsEarned = netPointsEarned;
	}

	public void setBraredorOutcome(Outcome braredorOutcome) {
		this.braredorOutcome = braredorOutcome;
	}

	public void setAnswerOptions(Set<ChallengeAnswerOption> answerOptions) {
		this.answerOptions = answerOptions;
	}

}
