/*
 * Maps one resolved-braredor notification row, a joined child of NotificationResolved, linking a
 * contest, a braredor and an outcome, with points figures, a re-resolution flag and its own create
 * and update times. The getters and setters only move values. The entity sets its two timestamps
 * itself: both at construction, and updated0 again on each JPA update callback.
 * braredorResolutionInfo travels with the object but is never stored.
 */
package com.braredor.notification.type.braredor.resolve;

import com.google.common.base.MoreObjects;
import com.braredor.game.Braredor;
import com.braredor.game.BraredorResolutionInfo;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.outcome.Outcome;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.type.NotificationResolved;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreUpdate;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Joined-inheritance child of NotificationResolved, keyed by notification_id, holding the result
 * of a resolved braredor.
 */
@Entity
@Table(name = "notifications_braredor_resolved")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationBraredorResolved extends NotificationResolved {
	
	/**
	 * Lazy, unlike braredor and braredorOutcome, which are eager by the ManyToOne default.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "contest_id")
	private Contest contest;
	
	/**
	 * Eager by default, so loading a notification also loads its braredor unless a fetch join
	 * already brought it in.
	 */
	@ManyToOne
	@JoinColumn(name = "braredor_id")
	private Braredor braredor;
	
	/**
	 * The outcome tied to this resolution, read from braredor_outcome_id; eager like braredor.
	 */
	@ManyToOne
	@JoinColumn(name = "braredor_outcome_id")
	private Outcome braredorOutcome;
	
	/**
	 * A Boolean rather than a boolean, so a null column stays null instead of becoming false.
	 */
	@Column(name = "re_resolution")
	private Boolean reResolution;

	/**
	 * The points fields are nullable Longs, so callers must check for null before doing arithmetic
	 * with them.
	 */
	@Column(name = "points_risked")
	private Long pointsRisked;
	
	@Column(name = "net_points_earned")
	private Long netPointsEarned;
	
	@Column(name = "net_points_refunded")
	private Long netPointsRefunded;
	
	/**
	 * Not mapped to any column, so it is null on every entity loaded from the database until a
	 * caller sets it.
	 */
	@Transient
	private BraredorResolutionInfo braredorResolutionInfo;
	
	  /**
	   * Set from HibernateUtils.currentDateTime() when the object is constructed, including when
	   * Hibernate builds one while loading; the stored value then replaces it.
	   */
	  @Temporal(TemporalType.TIMESTAMP)
	  @Column(name = "create_time")
	  private Date created0 = HibernateUtils.currentDateTime();

	  
	  /**
	   * JPA calls this just before it flushes an update to this row, so update_time tracks the
	   * last change while create_time stays put.
	   */
	  @PreUpdate
	  private void preUpdateSetUpdateTime() { 
	    updated0 = HibernateUtils.currentDateTime();
	  }

	  /**
	   * Initializers run in declaration order, so created0 is already set here and a new entity
	   * starts with equal create and update times.
	   */
	  @Temporal(TemporalType.TIMESTAMP)
	  @Column(name = "update_time") 
	  private Date updated0 = created0;

	public Contest getContest() {
		return contest;
	}

	public void setContest(Contest contest) {
		this.contest = contest;
	}
	
	public Braredor getBraredor() {
		return braredor;
	}

	public void setBraredor(Braredor braredor) {
		this.braredor = braredor;
	}
	
	public Outcome getBraredorOutcome() {
		return braredorOutcome;
	}

	public void setBraredorOutcome(Outcome braredorOutcome) {
		this.braredorOutcome = braredorOutcome;
	}

	/**
	 * Returns a Boolean that may be null, so unboxing it straight into a boolean condition can
	 * throw.
	 */
	public Boolean isReResolution() {
		return reResolution;
	}

	public void setReResolution(Boolean reResolution) {
		this.reResolution = reResolution;
	}

	public Long getPointsRisked() {
		return pointsRisked;
	}

	public void setPointsRisked(Long pointsRisked) {
		this.pointsRisked = pointsRisked;
	}

	public Long getNetPointsEarned() {
		return netPointsEarned;
	}

	public void setNetPointsEarned(Long netPointsEarned) {
		this.netPointsEarned = netPointsEarned;
	}

	public Long getNetPointsRefunded() {
		return netPointsRefunded;
	}

	public void setNetPointsRefunded(Long netPointsRefunded) {
		this.netPointsRefunded = netPointsRefunded;
	}
	
	public BraredorResolutionInfo getBraredorResolutionInfo() {
		return braredorResolutionInfo;
	}

	public void setBraredorResolutionInfo(BraredorResolutionInfo braredorResolutionInfo) {
		this.braredorResolutionInfo = braredorResolutionInfo;
	}

	/**
	 * Prints only the inherited id, so calling toString never touches an association, including
	 * the lazy contest.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("id", id)
				.toString();
	}

}
