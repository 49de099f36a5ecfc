/*
 * JSON body for creating a page. Jackson builds it through the annotated constructor, and bean
 * validation then requires a name. toPage converts it into a Page model, wrapping text as Text,
 * image ids as Images and other optional values as Guava Optionals.
 */
package com.braredor.squire.api.admin.page.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminAddPageInput {

    /**
     * The name is the only required field. toPage wraps it with new Text and no null check,
     * relying on this constraint having been enforced.
     */
    @NotNull
    private String name;
    private String description;
    private Long bannerImageId;
    private Long smallBannerImageId;
    private Long iconImageId;
    private Long backgroundImageId;
    private Integer week;
    private DateTime expectedEventStartTime;
    private DateTime expectedEventFinishTime;
    /**
     * Kept as a Boolean, so an omitted property stays null instead of becoming false.
     */
    private Boolean hasLeaderboard;

    /**
     * Jackson matches parameters by property name, so their order here need not follow the field
     * order or the JSON order.
     */
    @JsonCreator
    public AdminAddPageInput(
            @JsonProperty("name") final String name,
            @JsonProperty("description") final String description,
            @JsonProperty("bannerImageId") final Long bannerImageId,
            @JsonProperty("smallBannerImageId") final Long smallBannerImageId,
            @JsonProperty("iconImageId") final Long iconImageId,
            @JsonProperty("backgroundImageId") final Long backgroundImageId,
            @JsonProperty("expectedEventStartTime") final DateTime expectedEventStartTime,
            @JsonProperty("expectedEventFinishTime") final DateTime expectedEventFinishTime,
            @JsonProperty("hasLeaderboard") final Boolean hasLeaderboard,
            @JsonProperty("week") final Integer week
    ) {
        this.name = name;
        this.description = description;
        this.bannerImageId = bannerImageId;
        this.smallBannerImageId = smallBannerImageId;
        this.iconImageId = iconImageId;
        this.backgroundImageId = backgroundImageId;
        this.expectedEventStartTime = expectedEventStartTime;
        this.expectedEventFinishTime = expectedEventFinishTime;
        this.hasLeaderboard = hasLeaderboard;
        this.week = week;
    }

    /**
     * Each nullable input goes through a fromNullable helper, so a null becomes an absent value
     * rather than a null. For example, a null bannerImageId yields an absent banner image.
     * hasLeaderboard is the only value passed through unwrapped and may reach the builder as null.
     */
    public Page toPage() {
        return Page.builder()
                .withName(new Text(name))
                .withDescription(Text.fromNullable(description))
                .withBannerImage(Image.fromNullableId(bannerImageId))
                .withSmallBannerImage(Image.fromNullableId(smallBannerImageId))
                .withIconImage(Image.fromNullableId(iconImageId))
                .withBackgroundImage(Image.fromNullableId(backgroundImageId))
                .withHasLeaderboard(hasLeaderboard)
                .withExpectedEventStartTime(Optional.fromNullable(expectedEventStartTime))
                .withExpectedEventFinishTime(Optional.fromNullable(expectedEventFinishTime))
                .withWeek(Optional.fromNullable(week))
                .build();
    }

}
