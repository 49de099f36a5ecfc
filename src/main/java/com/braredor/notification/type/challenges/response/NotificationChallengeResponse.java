/*
 * A joined-table notification entity that links a notification to an opponent user and a
 * challenge, and keeps its own creation and update timestamps. The instance initializer stamps
 * both times on construction, and the setters let callers or the persistence provider replace
 * them.
 */
package com.braredor.notification.type.challenges.response;

import com.braredor.challenges.ChallengeBraredor;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.Notification;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "notifications_challenge_response")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationChallengeResponse extends Notification
{
	@ManyToOne
	@JoinColumn(name = "opponent_user_id")
	private User opponentUser;
	@ManyToOne
	@JoinColumn(name = "challenge_braredor_id")
	private ChallengeBraredor challengeBraredor;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time")
	private Date created0;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_time")
	private Date updated0;
	
	{
		// This runs before any constructor body, so a new instance starts with both times equal to
		// one clock reading. When the entity is loaded, the stored column values replace these.
		this.created0 = HibernateUtils.currentDateTime();
		this.updated0 = created0;
	}

	public User getOpponentUser() { return opponentUser; }

	public ChallengeBraredor getChallengeBraredor() { return challengeBraredor; }

	public Date getCreated0() { return created0; }

	public Date getUpdated0() { return updated0; }

	public void setOpponentUser(final User opponentUser) { this.opponentUser = opponentUser; }

	public void setChallengeBraredor(final ChallengeBraredor challengeBraredor) { this.challengeBraredor = challengeBraredor; }

	public void setCreated0(final Date created0) { this.created0 = created0; }

	public void setUpdated0(final Date updated0) { this.updated0 = updated0; }
}
