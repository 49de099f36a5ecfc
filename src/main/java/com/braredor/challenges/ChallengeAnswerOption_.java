/*
 * JPA static metamodel for ChallengeAnswerOption, giving criteria queries typed references to its
 * four attributes; the persistence provider fills the volatile static fields at startup, and they
 * stay null before that.
 */
package com.braredor.challenges;

import com.braredor.game.AnswerOption;
import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ChallengeAnswerOption.class)
public class ChallengeAnswerOption_ extends AbstractEntity_ {
	
	public static volatile SingularAttribute<ChallengeAnswerOption, AnswerOption> answerOption;
	public static volatile SingularAttribute<ChallengeAnswerOption, ChallengeQuestion> challengeQuestion;
	public static volatile SingularAttribute<ChallengeAnswerOption, Integer> oddsNumerator;
	public static volatile SingularAttribute<ChallengeAnswerOption, Integer> oddsDenominator;
	
}
