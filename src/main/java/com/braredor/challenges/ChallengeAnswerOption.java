/*
 * JPA entity that links one AnswerOption to one ChallengeQuestion and stores odds for that pairing
 * as an integer numerator and denominator. ChallengeQuestion loads its options over the same
 * challenge_question_id column, and invites and user braredors point at rows of this table.
 */
package com.braredor.challenges;

import com.braredor.game.AnswerOption;
import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "challenge_answer_options")
public class ChallengeAnswerOption extends AbstractEntity {

	@ManyToOne
	@JoinColumn(name = "answer_option_id")
	private AnswerOption answerOption;
	
	@ManyToOne
	@JoinColumn(name = "challenge_question_id")
	private ChallengeQuestion challengeQuestion;
	
	@Column(name = "odds_numerator")
	private int oddsNumerator;
	
	/**
	 * The odds are kept as two separate ints, so a caller that divides them must handle a
	 * denominator of 0; for example, 3 and 2 give 1.5 when divided as doubles.
	 */
	@Column(name = "odds_denominator")
	private int oddsDenominator;

	public AnswerOption getAnswerOption() {
		return answerOption;
	}
	
	public ChallengeQuestion getChallengeQuestion() {
		return challengeQuestion;
	}

	public int getOddsNumerator() {
		return oddsNumerator;
	}

	public int getOddsDenominator() {
		return oddsDenominator;
	}
	
	public void setAnswerOption(AnswerOption answerOption) {
		this.answerOption = answerOption;
	}
	
	public void setChallengeQuestion(ChallengeQuestion challengeQuestion) {
		this.challengeQuestion = challengeQuestion;
	}
	
	public void setOddsNumerator(int oddsNumerator) {
		this.oddsNumerator = oddsNumerator;
	}

	public void setOddsDenominator(int oddsDenominator) {
		this.oddsDenominator = oddsDenominator;
	}

}
