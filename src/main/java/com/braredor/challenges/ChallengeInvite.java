/*
 * JPA entity for one invite row. It points to a challenge, may point to an answer option and to
 * the user braredor that took the invite up, and keeps a token, the recipient's address and
 * whether the email went out. ChallengeInviteRepository reads emailSent and challengeUserBraredor
 * to pick unsent and pending invites.
 */
package com.braredor.challenges;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * An invitation to a challenge braredor sent by email.
 */
@Entity
@Table(name = "challenge_invites")
public class ChallengeInvite extends AbstractEntity {

	@ManyToOne
	@JoinColumn(name = "challenge_braredor_id")
	private ChallengeBraredor challengeBraredor;

	@ManyToOne
	@JoinColumn(name = "challenge_answer_option_id")
	private ChallengeAnswerOption challengeAnswerOption;

	/**
	 * Null until a user braredor is linked; findPendingChallengeInvites selects only the rows
	 * where this is null.
	 */
	@ManyToOne
	@JoinColumn(name = "challenge_user_braredor_id")
	private ChallengeUserBraredor challengeUserBraredor;

	@Column(name = "token")
	private String token;

	@Column(name = "email_address")
	private String emailAddress;

	/**
	 * Declared as Boolean, so the column may hold null. The unsent-invite query compares it with
	 * FALSE, and SQL equality never matches null, so rows with null here are not picked up.
	 */
	@Column(name = "email_sent")
	private Boolean emailSent;

	public ChallengeBraredor getChallengeBraredor() {
		return challengeBraredor;
	}

	public ChallengeAnswerOption getChallengeAnswerOption() {
		return challengeAnswerOption;
	}

	public ChallengeUserBraredor getChallengeUserBraredor() {
		return challengeUserBraredor;
	}

	public String getToken() {
		return token;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public Boolean getEmailSent() {
		return emailSent;
	}

	public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
		this.challengeBraredor = challengeBraredor;
	}

	public void setChallengeAnswerOption(ChallengeAnswerOption challengeAnswerOption) {
		this.challengeAnswerOption = challengeAnswerOption;
	}

	public void setChallengeUserBraredor(ChallengeUserBraredor challengeUserBraredor) {
		this.challengeUserBraredor = challengeUserBraredor;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setEmailSent(Boolean emailSent) {
		this.emailSent = emailSent;
	}

}
