/*
 * Gives criteria queries typed handles to ChallengeBraredor's attributes; for example,
 * ChallengeInviteRepository walks from an invite to ChallengeBraredor_.id, which is inherited from
 * AbstractEntity_. The persistence provider fills these static fields when it starts, so they are
 * null before then.
 */
package com.braredor.challenges;

import com.braredor.game.Braredor;
import com.braredor.game.contest.entity.Contest;
import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.localization.Text;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for ChallengeBraredor. The sets are SetAttributes so criteria joins work on them.
 */
@StaticMetamodel(ChallengeBraredor.class)
public class ChallengeBraredor_  extends AbstractEntity_{

	/**
	 * Each type argument matches the entity field's type, which lets root.get return a typed Path,
	 * such as Path<Date> for the four time fields.
	 */
	public static volatile SingularAttribute<ChallengeBraredor, Contest> originalContest;
	public static volatile SingularAttribute<ChallengeBraredor, User> challenger;
	public static volatile SingularAttribute<ChallengeBraredor, Braredor> braredor;
	public static volatile SingularAttribute<ChallengeBraredor, Text> description;
	public static volatile SingularAttribute<ChallengeBraredor, ApplicationImage> iconImage;
	public static volatile SetAttribute<ChallengeBraredor, ChallengeQuestion> challengeQuestions;
	public static volatile SingularAttribute<ChallengeBraredor, Date> openTime;
	public static volatile SingularAttribute<ChallengeBraredor, Date> closeTime;
	public static volatile SingularAttribute<ChallengeBraredor, Date> expectedResolutionTime;
	public static volatile SingularAttribute<ChallengeBraredor, Date> resolutionTime;
	public static volatile SetAttribute<ChallengeBraredor, ChallengeUserBraredor> challengeUserJousts;
	public static volatile SetAttribute<ChallengeBraredor, ChallengeInvite> challengeInvites;	
	
}
