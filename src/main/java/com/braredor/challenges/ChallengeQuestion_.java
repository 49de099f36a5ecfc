/*
 * JPA static metamodel for ChallengeQuestion; the answer options use SetAttribute so criteria code
 * can join them, and the provider fills both fields at startup.
 */
package com.braredor.challenges;

import com.braredor.game.Question;
import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ChallengeQuestion.class)
public class ChallengeQuestion_ extends AbstractEntity_ {

	public static volatile SingularAttribute<ChallengeQuestion, Question> question;
	public static volatile SetAttribute<ChallengeQuestion, ChallengeAnswerOption> challengeAnswerOptions;
	
}
