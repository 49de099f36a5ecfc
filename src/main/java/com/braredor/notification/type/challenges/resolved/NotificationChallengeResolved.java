/*
 * Persists the notification a user gets when a challenge is resolved, in its own table keyed by
 * notification_id and joined to the base notification row. It records the challenge braredor, the
 * outcome, the points risked, the net points earned and refunded, whether the resolution was a
 * repeat, and creation and update stamps. No constructor is declared, so the implicit no-argument
 * one serves JPA.
 */
package com.braredor.notification.type.challenges.resolved;

import com.braredor.challenges.ChallengeBraredor;
import com.braredor.game.outcome.Outcome;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.type.NotificationResolved;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Notification sent to a user when a challenge has been resolved.
 * 
 */

@Entity
@Table( name = "notifications_challenge_resolved" )
@PrimaryKeyJoinColumn( name = "notification_id" )
public class NotificationChallengeResolved extends NotificationResolved {
	@ManyToOne
	@JoinColumn( name = "challenge_braredor_id" )
	private ChallengeBraredor challengeBraredor;
	
	/**
	 * Loaded by the resolved fetcher through a left join, so a notification with no outcome still
	 * comes back.
	 */
	@ManyToOne
	@JoinColumn( name = "braredor_outcome_id" )
	private Outcome braredorOutcome;
	
	/**
	 * These three point columns use the Long wrapper, so any left unset are stored as NULL rather
	 * than 0.
	 */
	@Column( name = "points_risked" )
	private Long pointsRisked;
	
	@Column( name = "net_points_earned" )
	private Long netPointsEarned;
	
	@Column( name = "net_points_refunded" )
	private Long netPointsRefunded;
	
	/**
	 * Wrapper type, so the getter returns null until a value is set or loaded; unboxing that null
	 * throws NullPointerException.
	 */
	@Column( name = "re_resolution" )
	private Boolean reResolution;
	
	@Temporal( TemporalType.TIMESTAMP )
	@Column( name = "create_time" )
	private Date created0 = HibernateUtils.currentDateTime();
	
	/**
	 * Initialized from created0, which is already set, so both start as the same Date instance and
	 * match on a new entity.
	 */
	@Temporal( TemporalType.TIMESTAMP )
	@Column( name = "update_time" )
	private Date updated0 = created0;

	public ChallengeBraredor getChallengeBraredor() {
		return challengeBraredor;
	}

	public Outcome getBraredorOutcome() {
		return braredorOutcome;
	}
	
	public Long getPointsRisked() {
		return pointsRisked;
	}

	public Long getNetPointsEarned() {
		return netPointsEarned;
	}

	public Long getNetPointsRefunded() {
		return netPointsRefunded;
	}
	
	public Boolean getReResolution() {
		return reResolution;
	}

	public Date getCreated0() {
		return created0;
	}

	public Date getUpdated0() {
		return updated0;
	}

	public void setChallengeBraredor( ChallengeBraredor challengeBraredor ) {
		this.challengeBraredor = challengeBraredor;
	}

	public void setBraredorOutcome( Outcome braredorOutcome ) {
		this.braredorOutcome = braredorOutcome;
	}
	
	public void setPointsRisked( Long pointsRisked ) {
		this.pointsRisked = pointsRisked;
	}

	public void setNetPointsEarned( Long netPointsEarned ) {
		this.netPointsEarned = netPointsEarned;
	}

	public void setNetPointsRefunded( Long netPointsRefunded ) {
		this.netPointsRefunded = netPointsRefunded;
	}
	
	public void setReResolution( Boolean reResolution ) {
		this.reResolution = reResolution;
	}

	public void setCreated0( Date created0 ) {
		this.created0 = created0;
	}

	public void setUpdated0( Date updated0 ) {
		this.updated0 = updated0;
	}
}
