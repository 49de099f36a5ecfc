/*
 * Static metamodel for Contest, listing its persistent attributes as static fields that the JPA
 * provider sets: localized texts, images, schedule times, point and wager limits, flags, entry
 * limits and prize links. Criteria queries can refer to these fields, for example
 * Contest_.closeTime, in place of string attribute names, so a renamed or retyped attribute shows
 * up as a compile error.
 */
package com.braredor.game.contest.entity;

import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.localization.Text;

import java.util.Date;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = Contest.class)
public class Contest_ extends AbstractEntity_ {
	public static volatile SingularAttribute<Contest, Long> nameStringId;
	/**
	 * name and description are sets of Text rows rather than single values, while nameStringId and
	 * descriptionStringId are plain numeric columns; filtering on a text element needs a join to
	 * the set.
	 */
	public static volatile SetAttribute<Contest, Text> name;
	public static volatile SingularAttribute<Contest, Long> descriptionStringId;
	public static volatile SetAttribute<Contest, Text> description;
	public static volatile SingularAttribute<Contest, ApplicationImage> bannerImage;
	public static volatile SingularAttribute<Contest, ApplicationImage> smallBannerImage;
	public static volatile SingularAttribute<Contest, ApplicationImage> iconImage;
	public static volatile SingularAttribute<Contest, ApplicationImage> backgroundImage;
	/**
	 * The schedule attributes from here to lastVisibleTime are typed as java.util.Date, so
	 * criteria comparisons on them take Date values.
	 */
	public static volatile SingularAttribute<Contest, Date> openTime;
	public static volatile SingularAttribute<Contest, Date> closeTime;
	public static volatile SingularAttribute<Contest, Long> startingPoints;
	public static volatile SingularAttribute<Contest, Long> minPointsWager;
	public static volatile SingularAttribute<Contest, Long> maxPointsWager;
	public static volatile SingularAttribute<Contest, Date> startTime;
	public static volatile SingularAttribute<Contest, Date> finishTime;
	public static volatile SingularAttribute<Contest, Date> lastVisibleTime;
	public static volatile SingularAttribute<Contest, Boolean> isAutoJoined;
	public static volatile SingularAttribute<Contest, Boolean> isMain;
	public static volatile SingularAttribute<Contest, Boolean> isFeatured;
	public static volatile SingularAttribute<Contest, Double> reloadThreshold;
	public static volatile SingularAttribute<Contest, Double> reloadPercentage;
	public static volatile SingularAttribute<Contest, Long> createdBy;
	public static volatile SingularAttribute<Contest, Long> entryFeePoints;
	public static volatile SingularAttribute<Contest, Integer> minEntries;
	public static volatile SingularAttribute<Contest, Integer> maxEntries;
	public static volatile SingularAttribute<Contest, Long> entryCount;
	/**
	 * contestPrizes is the collection of prize tiers as ContestPrizeEntity rows, while
	 * prizeDetails is a single ContestPrizeDetails value.
	 */
	public static volatile SetAttribute<Contest, ContestPrizeEntity> contestPrizes;
	public static volatile SingularAttribute<Contest, ContestPrizeDetails> prizeDetails;
	public static volatile SingularAttribute<Contest, String> urlName;
}
