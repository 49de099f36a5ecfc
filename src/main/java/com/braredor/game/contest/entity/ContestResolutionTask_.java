/*
 * Static metamodel for ContestResolutionTask. It does not extend AbstractEntity_, so it declares
 * its own id beside the contest link and the resolution start time.
 */
package com.braredor.game.contest.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContestResolutionTask.class)
public class ContestResolutionTask_ {
	public static volatile SingularAttribute<ContestResolutionTask, Long> id;
	public static volatile SingularAttribute<ContestResolutionTask, Contest> contest;
	public static volatile SingularAttribute<ContestResolutionTask, Date> resolutionStartTime;
}
