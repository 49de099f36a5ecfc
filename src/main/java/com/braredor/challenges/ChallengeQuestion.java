/*
 * JPA entity that pairs a game Question with the challenge's own answer options. The options load
 * eagerly through challenge_question_id, the same column that ChallengeAnswerOption maps as its
 * challengeQuestion, so the link lives on the option side; with no cascade, options are saved
 * separately.
 */
package com.braredor.challenges;

import com.braredor.game.Question;
import com.braredor.jpa.AbstractEntity;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "challenge_questions")
public class ChallengeQuestion extends AbstractEntity {

	@ManyToOne
	@JoinColumn(name = "question_id")
	private Question question;

	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "challenge_question_id")
	private Set<ChallengeAnswerOption> challengeAnswerOptions;

	public Question getQuestion() {
		return question;
	}

	public Set<ChallengeAnswerOption> getChallengeAnswerOptions() {
		return challengeAnswerOptions;
	}

	public void setQuestion(Question question) {
		this.question = question;
	}

	public void setChallengeAnswerOptions(Set<ChallengeAnswerOption> challengeAnswerOptions) {
		this.challengeAnswerOptions = challengeAnswerOptions;
	}

}
