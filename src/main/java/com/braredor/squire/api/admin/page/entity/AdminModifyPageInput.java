/*
 * Request body for updating an existing page. Only id is required. There is no creator
 * constructor, so Jackson uses the default constructor and the setters. toPage maps every field
 * onto the Page builder together with the id. Most fields are Guava Optionals, and each can be
 * null, absent or present depending on how it was bound. toPage passes that state on, either
 * directly or through the Text and Image fromOptional helpers.
 */
package com.braredor.squire.api.admin.page.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminModifyPageInput {

    /**
     * The id is the only required field; it selects the page to update, and an unknown id makes
     * the resource return 404.
     */
    @NotNull
    private Long id;

    /**
     * Unlike AdminAddPageInput, the name is optional. When it is null,
     * Text.fromNullable(name).orNull() gives the builder a null name instead of an absent
     * Optional.
     */
    private String name;
    private Optional<String> description;
    private Optional<Long> bannerImageId;
    private Optional<Long> smallBannerImageId;
    private Optional<Long> iconImageId;
    private Optional<Long> backgroundImageId;
    private Optional<Integer> week;
    private Optional<DateTime> expectedEventStartTime;
    private Optional<DateTime> expectedEventFinishTime;
    private Boolean hasLeaderboard;

    /**
     * Unlike AdminAddPageInput.toPage, the times and the week are forwarded as the very Optional
     * objects held in the fields, possibly null. Description and images go through fromOptional
     * helpers. The resulting Page can therefore hold null name, Optionals and flag, which
     * AdminPageOutput guards against when echoing it back.
     */
    public Page toPage() {
        return Page.builder()
                .withId(id)
                .withName(Text.fromNullable(name).orNull())
                .withDescription(Text.fromOptional(description))
                .withBannerImage(Image.fromOptionalId(bannerImageId))
                .withSmallBannerImage(Image.fromOptionalId(smallBannerImageId))
                .withIconImage(Image.fromOptionalId(iconImageId))
                .withBackgroundImage(Image.fromOptionalId(backgroundImageId))
                .withExpectedEventStartTime(expectedEventStartTime)
                .withExpectedEventFinishTime(expectedEventFinishTime)
                .withHasLeaderboard(hasLeaderboard == null ? null : hasLeaderboard)
                .withWeek(week)
                .build();
    }

    /**
     * These accessors and mutators are plain field access; deserialization relies on the setters
     * because the class declares no creator.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public Optional<Long> getBannerImageId() {
        return bannerImageId;
    }

    public Optional<Long> getSmallBannerImageId() {
        return smallBannerImageId;
    }

    public Optional<Long> getIconImageId() {
        return iconImageId;
    }

    public Optional<Long> getBackgroundImageId() {
        return backgroundImageId;
    }

    public Optional<Integer> getWeek() {
        return week;
    }

    public Optional<DateTime> getExpectedEventStartTime() {
        return expectedEventStartTime;
    }

    public Optional<DateTime> getExpectedEventFinishTime() {
        return expectedEventFinishTime;
    }

    public Boolean getHasLeaderboard() {
        return hasLeaderboard;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(Optional<String> description) {
        this.description = description;
    }

    public void setBannerImageId(Optional<Long> bannerImageId) {
        this.bannerImageId = bannerImageId;
    }

    public void setSmallBannerImageId(Optional<Long> smallBannerImageId) {
        this.smallBannerImageId = smallBannerImageId;
    }

    public void setIconImageId(Optional<Long> iconImageId) {
        this.iconImageId = iconImageId;
    }

    public void setBackgroundImageId(Optional<Long> backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public void setWeek(Optional<Integer> week) {
        this.week = week;
    }

    public void setExpectedEventStartTime(Optional<DateTime> expectedEventStartTime) {
        this.expectedEventStartTime = expectedEventStartTime;
    }

    public void setExpectedEventFinishTime(Optional<DateTime> expectedEventFinishTime) {
        this.expectedEventFinishTime = expectedEventFinishTime;
    }

    public void setHasLeaderboard(Boolean hasLeaderboard) {
        this.hasLeaderboard = hasLeaderboard;
    }
}
