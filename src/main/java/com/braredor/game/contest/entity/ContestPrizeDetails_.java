/*
 * Static metamodel for ContestPrizeDetails. The persistence provider fills each attribute field,
 * and criteria queries such as the resolution queue's use these fields to name attributes with
 * checked types. Each field stays null until the provider has populated it.
 */
package com.braredor.game.contest.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestPrizeDetails.class)
public class ContestPrizeDetails_ {

	public static volatile SingularAttribute<ContestPrizeDetails, Long> id;
	public static volatile SingularAttribute<ContestPrizeDetails, Contest> contest;
	public static volatile SingularAttribute<ContestPrizeDetails, Contest> netWinningsAwardedContest;
	public static volatile SingularAttribute<ContestPrizeDetails, Boolean> ignoreTies;
	public static volatile SingularAttribute<ContestPrizeDetails, Integer> prizeGuaranty;
	public static volatile SingularAttribute<ContestPrizeDetails, Integer> prizeOverlay;
	public static volatile SingularAttribute<ContestPrizeDetails, Integer> braredorPercentage;
	public static volatile SingularAttribute<ContestPrizeDetails, ContestPrizeTypeEntity> contestPrizeTypeEntity;

}
