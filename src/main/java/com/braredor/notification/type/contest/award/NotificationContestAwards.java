/*
 * A joined-table notification entity that stores a contest's result figures: final standing,
 * standing points, tickets and net winnings points, the contest each award links to, and two
 * Boolean flags. Its three contest links are lazy, so unless a query fetches them they load on
 * first access. Both timestamps are set when an instance is constructed, and a JPA callback moves
 * the update time forward before each update is written.
 */
package com.braredor.notification.type.contest.award;

import com.google.common.base.MoreObjects;
import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.Notification;

import java.math.BigDecimal;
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

@Entity
@Table(name = "notifications_contest_awards")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationContestAwards extends Notification
{
	/**
	 * Lazy: reading this outside an open persistence context without a fetch join can fail.
	 * NotificationContestAwardsFetcher joins it together with its icon and name.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "contest_id")
	private Contest contest;
	/**
	 * These are Boolean wrappers on columns that allow null by default, so null is distinct from
	 * false and callers must check before unboxing.
	 */
	@Column(name = "re_resolution")
	private Boolean reResolution;
	@Column(name = "refunded")
	private Boolean refunded;
	@Column(name = "final_standing")
	private Long finalStanding;
	@Column(name = "final_standing_points")
	private Long finalStandingPoints;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "final_standing_award_contest_id")
	private Contest finalStandingAwardContest;
	@Column(name = "final_standing_tickets")
	private BigDecimal finalStandingTickets;
	@Column(name = "net_winnings_points")
	private Long netWinningsPoints;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "net_winnings_award_contest_id")
	private Contest netWinningsAwardContest;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time")
	private Date created0;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_time")
	private Date updated0;

	{
		// Runs on every construction before the constructor body; loaded entities then receive the
		// stored values in place of these.
		this.created0 = HibernateUtils.currentDateTime();
		this.updated0 = created0;
	}
	
	/**
	 * The provider calls this before flushing an UPDATE of this row, so updated0 moves forward on
	 * each change while created0 keeps its first value; a plain insert does not trigger it.
	 */
	@PreUpdate
	private void preUpdateSetUpdateTime()
	{
		this.updated0 = HibernateUtils.currentDateTime();
	}
	
	@Override
	public String toString()
	{
		// Prints only the id, so logging an instance never touches the lazy contest links and
		// never triggers a load.
		return MoreObjects.toStringHelper(this).add("id", this.id).toString();
	}

	public Contest getContest() { return contest; }

	public Boolean getReResolution() { return reResolution; }

	public Boolean getRefunded() { return refunded; }

	public Long getFinalStanding() { return finalStanding; }

	public Long getFinalStandingPoints() { return finalStandingPoints; }

	public Contest getFinalStandingAwardContest() { return finalStandingAwardContest; }

	public BigDecimal getFinalStandingTickets() { return finalStandingTickets; }

	public Long getNetWinningsPoints() { return netWinningsPoints; }

	public Contest getNetWinningsAwardContest() { return netWinningsAwardContest; }

	public Date getCreated0() { return created0; }

	public Date getUpdated0() { return updated0; }

	public void setContest(final Contest contest) { this.contest = contest; }

	public void setReResolution(final Boolean reResolution) { this.reResolution = reResolution; }

	public void setRefunded(final Boolean refunded) { this.refunded = refunded; }

	public void setFinalStanding(final Long finalStanding) { this.finalStanding = finalStanding; }

	public void setFinalStandingPoints(final Long finalStandingPoints) { this.finalStandingPoints = finalStandingPoints; }

	public void setFinalStandingAwardContest(final Contest finalStandingAwardContest) { this.finalStandingAwardContest = finalStandingAwardContest; }

	public void setFinalStandingTickets(final BigDecimal finalStandingTickets) { this.finalStandingTickets = finalStandingTickets; }

	public void setNetWinningsPoints(final Long netWinningsPoints) { this.netWinningsPoints = netWinningsPoints; }

	public void setNetWinningsAwardContest(final Contest netWinningsAwardContest) { this.netWinningsAwardContest = netWinningsAwardContest; }

	public void setCreated0(final Date created0) { this.created0 = created0; }

	public void setUpdated0(final Date updated0) { this.updated0 = updated0; }
}
