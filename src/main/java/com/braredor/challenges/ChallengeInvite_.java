/*
 * JPA static metamodel for ChallengeInvite. ChallengeInviteRepository reads emailSent,
 * challengeBraredor and challengeUserBraredor from it, plus created from the inherited
 * AbstractEntity_, to build typed criteria paths. The provider sets these volatile fields at
 * startup.
 */
package com.braredor.challenges;

import com.braredor.jpa.AbstractEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ChallengeInvite.class)
public class ChallengeInvite_  extends AbstractEntity_{

	public static volatile SingularAttribute<ChallengeInvite, ChallengeBraredor> challengeBraredor;
	public static volatile SingularAttribute<ChallengeInvite, ChallengeAnswerOption> challengeAnswerOption;
	public static volatile SingularAttribute<ChallengeInvite, ChallengeUserBraredor> challengeUserBraredor;
	public static volatile SingularAttribute<ChallengeInvite, String> token;
	public static volatile SingularAttribute<ChallengeInvite, String> emailAddress;
	public static volatile SingularAttribute<ChallengeInvite, Boolean> emailSent;

}
