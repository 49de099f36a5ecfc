/*
 * JPA entity for a challenge built on a Contest and stored in the challenge_jousts table. It ties
 * a challenger User and a Braredor to a set of ChallengeQuestions, a description Text and an icon
 * image, and keeps four lifecycle timestamps. ChallengeUserBraredor and ChallengeInvite rows point
 * back to it through their challenge_braredor_id column, and this entity reads them as eagerly
 * loaded sets over that same column.
 */
package com.braredor.challenges;

import com.braredor.game.Braredor;
import com.braredor.game.contest.entity.Contest;
import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity;
import com.braredor.localization.Text;
import com.braredor.user.User;

import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "challenge_jousts")
public class ChallengeBraredor extends AbstractEntity {

	/**
	 * With optional = false the challenge cannot be saved without a contest; LAZY lets the
	 * provider defer loading the contest until it is first accessed.
	 */
	@OneToOne(fetch = FetchType.LAZY, optional = false)
	@JoinColumn(name = "original_contest_id")
	private Contest originalContest;

	@ManyToOne
	@JoinColumn(name = "challenger_user_id")
	private User challenger;

	/**
	 * Lazy, so the Braredor's data is fetched on first access rather than together with the
	 * challenge.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "braredor_id")
	private Braredor braredor;

	@OneToOne
	@JoinColumn(name = "description_string_id")
	private Text description;

	@OneToOne
	@JoinColumn(name = "icon_image_id")
	private ApplicationImage iconImage;

	/**
	 * Cascade ALL makes persisting, merging or removing the challenge do the same to its questions
	 * through the challenge_jousts_questions join table. EAGER loads the questions whenever a
	 * challenge is read, and with them each question's eagerly loaded answer options.
	 */
	@ManyToMany(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@JoinTable(name = "challenge_jousts_questions", joinColumns = @JoinColumn(name = "challenge_braredor_id"), inverseJoinColumns = @JoinColumn(name = "challenge_question_id"))
	private Set<ChallengeQuestion> challengeQuestions;

	/**
	 * The four Date fields map to TIMESTAMP columns, so they keep the time of day as well as the
	 * date; nothing in this class orders them or checks that open precedes close.
	 */
	@Column(name = "open_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date openTime;

	@Column(name = "close_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date closeTime;

	@Column(name = "expected_resolution_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date expectedResolutionTime;

	@Column(name = "resolution_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date resolutionTime;

	/**
	 * Uses its own join column instead of mappedBy, so it reads the same challenge_user_jousts
	 * column that ChallengeUserBraredor maps as challengeBraredor; with no cascade, each entry
	 * must be saved on its own.
	 */
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "challenge_braredor_id")
	private Set<ChallengeUserBraredor> challengeUserJousts;

	/**
	 * Invites follow the same pattern: they load eagerly over the challenge_braredor_id column
	 * that ChallengeInvite also maps, with no cascade.
	 */
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "challenge_braredor_id")
	private Set<ChallengeInvite> challengeInvites;

	public Contest getOriginalContest() {
		return originalContest;
	}

	public User getChallenger() {
		return challenger;
	}

	public Braredor getBraredor() {
		return braredor;
	}

	public Text getDescription() {
		return description;
	}

	public ApplicationImage getIconImage() {
		return iconImage;
	}

	public Set<ChallengeQuestion> getChallengeQuestions() {
		return challengeQuestions;
	}

	public Date getOpenTime() {
		return openTime;
	}

	public Date getCloseTime() {
		return closeTime;
	}

	public Date getExpectedResolutionTime() {
		return expectedResolutionTime;
	}

	public Date getResolutionTime() {
		return resolutionTime;
	}

	public Set<ChallengeUserBraredor> getChallengeUserJousts() {
		return challengeUserJousts;
	}

	public Set<ChallengeInvite> getChallengeInvites() {
		return challengeInvites;
	}

	public void setOriginalContest(Contest originalContest) {
		this.originalContest = originalContest;
	}

	public void setChallenger(User challenger) {
		this.challenger = challenger;
	}

	public void setBraredor(Braredor braredor) {
		this.braredor = braredor;
	}

	public void setDescription(Text description) {
		this.description = description;
	}

	public void setIconImage(ApplicationImage iconImage) {
		this.iconImage = iconImage;
	}

	public void setChallengeQuestions(Set<ChallengeQuestion> challengeQuestions) {
		this.challengeQuestions = challengeQuestions;
	}

	public void setOpenTime(Date openTime) {
		this.openTime = openTime;
	}

	public void setCloseTime(Date closeTime) {
		this.closeTime = closeTime;
	}

	public void setExpectedResolutionTime(Date expectedResolutionTime) {
		this.expectedResolutionTime = expectedResolutionTime;
	}

	public void setResolutionTime(Date resolutionTime) {
		this.resolutionTime = resolutionTime;
	}

	public void setChallengeUserJousts(Set<ChallengeUserBraredor> challengeUserJousts) {
		this.challengeUserJousts = challengeUserJousts;
	}

	public void setChallengeInvites(Set<ChallengeInvite> challengeInvites) {
		this.challengeInvites = challengeInvites;
	}

}
