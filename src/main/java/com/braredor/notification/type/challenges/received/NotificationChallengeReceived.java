/*
 * Persists the notification a user gets when a challenge arrives, as a row in its own table joined
 * to the base notification row through notification_id. It links the challenging user and the
 * challenge braredor, carries a points figure that is never stored, and stamps creation and update
 * times when the object is built.
 */
package com.braredor.notification.type.challenges.received;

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
import javax.persistence.Transient;

/**
 * Notification sent to a user when a challenge has been received.
 * 
 */

@Entity
@Table( name = "notifications_challenge_received" )
@PrimaryKeyJoinColumn( name = "notification_id" )
public class NotificationChallengeReceived extends Notification {
    @ManyToOne
    @JoinColumn( name = "challenger_user_id" )
    private User challengerUser;
	
	@ManyToOne
	@JoinColumn( name = "challenge_braredor_id" )
	private ChallengeBraredor challengeBraredor;
	
	/**
	 * Transient, so it is neither written nor loaded; it stays null on entities read from the
	 * database until a caller sets it.
	 */
	@Transient
	private Long challengePoints;
	
	@Temporal( TemporalType.TIMESTAMP )
	@Column( name = "create_time" )
	private Date created0 = HibernateUtils.currentDateTime();
	
	/**
	 * Starts as the same Date instance as created0, so both stamps match on a new entity; field
	 * initializers run in declaration order, so created0 is already set here.
	 */
	@Temporal( TemporalType.TIMESTAMP )
	@Column( name = "update_time" )
	private Date updated0 = created0;
	
	public NotificationChallengeReceived() {
		
	}

	public User getChallengerUser() {
		return challengerUser;
	}

	public ChallengeBraredor getChallengeBraredor() {
		return challengeBraredor;
	}

	public Long getChallengePoints() {
		return challengePoints;
	}

	public Date getCreated0() {
		return created0;
	}

	public Date getUpdated0() {
		return updated0;
	}

	public void setChallengerUser( User challengerUser ) {
		this.challengerUser = challengerUser;
	}

	public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
		this.challengeBraredor = challengeBraredor;
	}

	public void setChallengePoints( Long challengePoints ) {
		this.challengePoints = challengePoints;
	}

	public void setCreated0(Date created0) {
		this.created0 = created0;
	}

	public void setUpdated0(Date updated0) {
		this.updated0 = updated0;
	}
}
