/*
 * Collects the fields of an admin request to change a contest and turns them into a Contest model
 * in a single call to toContest. The form is filled only through its setters and has no getters,
 * so toContest is the one way its data leaves. Only id is @NotNull; every other field may be null.
 * Each nullable value goes into the Contest in one of three ways: as a Guava Optional, through a
 * model factory such as Text.fromNullable or Image.fromNullableId, or unchanged with null
 * included.
 */
package com.braredor.squire.api.admin.contest.form;

import com.braredor.squire.api.AdminCategoryDTO;
import com.braredor.squire.app.model.BigText;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Text;

import java.math.BigDecimal;
import java.net.URL;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

import static com.google.common.base.Optional.fromNullable;

public class AdminModifyContestForm {
    /**
     * This is the only field validation requires, and it is copied into the built Contest through
     * withId.
     */
    @NotNull
    private Long id;
    private String name;
    private String description;
    private Long bannerImageId;
    private Long smallBannerImageId;
    private Long iconImageId;
    private Long imageId;
    private Long backgroundImageId;
    private Long facebookShareImageId;
    private DateTime openTime;
    private DateTime closeTime;
    private DateTime startTime;
    private DateTime finishTime;
    private DateTime lastVisibleTime;

    private String urlName;
    private URL confirmationCustomUrl;
    private String hashtags;
    private Boolean isFeatured;
    private Long entryFeePoints;
    @Nullable
    @Min(0)
    private Long startingPoints;
    private Long minPointsWager;
    private Long maxPointsWager;
    private Long contestTypeId;
    private String rules;
    private String prizes;
    private Boolean hidePicks;
    @Min(2)
    private Integer minEntries;
    @Min(2)
    private Integer maxEntries;

    private Boolean isOnlyMe;
    private Boolean isPrivate;
    private Boolean isReloadBonusOn;
    private List<AdminCategoryDTO> categories;

    /**
     * This is wrapped in an Optional for the Contest, so a missing fee arrives as an absent value
     * rather than as zero.
     */
    private BigDecimal transactionFee;

    /**
     * Builds a fresh Contest by chaining its with-methods over every field. The name goes through
     * Text.fromNullable and is unwrapped with orNull, so Contest receives a Text or null. The
     * description, rules and prizes are passed as whatever their factories return. isFeatured,
     * hidePicks, the other Boolean flags and startingPoints are passed unchanged, so a null there
     * reaches Contest as null and not as an absent Optional.
     */
    public Contest toContest() {

        // The URL is reduced to its external string form before wrapping, because the Contest is
        // given text. When no URL was sent, the string stays null and fromNullable below turns it
        // into an absent Optional.
        String confirmationCustomUrlString = null;

        if (confirmationCustomUrl != null) {
            confirmationCustomUrlString = confirmationCustomUrl.toExternalForm();
        }

        // The times are handled in two ways: openTime and startTime are passed as they are, while
        // closeTime, finishTime and lastVisibleTime are wrapped as Optionals. As a result, only
        // the latter three carry absence explicitly.
        return new Contest()
                .withId(id)
                .withName(Text.fromNullable(name).orNull())
                .withDescription(Text.fromNullable(description))
                .withBannerImage(Image.fromNullableId(bannerImageId))
                .withSmallBannerImage(Image.fromNullableId(smallBannerImageId))
                .withIconImage(Image.fromNullableId(iconImageId))
                .withImage(Image.fromNullableId(imageId))
                .withBackgroundImage(Image.fromNullableId(backgroundImageId))
                .withFacebookShareImage(Image.fromNullableId(facebookShareImageId))
                .withUrlName(fromNullable(urlName))
                .withHashtags(fromNullable(hashtags))
                .withFeatured(isFeatured)
                .withOpenTime(openTime)
                .withEntryFeePoints(fromNullable(entryFeePoints))
                .withTransactionFee(fromNullable(transactionFee))
                .withStartingPoints(startingPoints)
                .withMinPointsWager(fromNullable(minPointsWager))
                .withMaxPointsWager(fromNullable(maxPointsWager))
                .withContestTypeId(fromNullable(contestTypeId))
                .withCloseTime(fromNullable(closeTime))
                .withStartTime(startTime)
                .withFinishTime(fromNullable(finishTime))
                .withLastVisibleTime(fromNullable(lastVisibleTime))
                .withRules(BigText.fromNullable(rules))
                .withPrizes(BigText.fromNullable(prizes))
                .withHidePicks(hidePicks)
                .withIsOnlyMe(isOnlyMe)
                .withIsPrivate(isPrivate)
                .withIsReloadBonusOn(isReloadBonusOn)
                .withMinEntries(fromNullable(minEntries))
                .withMaxEntries(fromNullable(maxEntries))
                .withConfirmationCustomUrl(fromNullable(confirmationCustomUrlString))
                .withCategories(AdminCategoryDTO.convertFromDTOs(categories));
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBannerImageId(Long bannerImageId) {
        this.bannerImageId = bannerImageId;
    }

    public void setSmallBannerImageId(Long smallBannerImageId) {
        this.smallBannerImageId = smallBannerImageId;
    }

    public void setIconImageId(Long iconImageId) {
        this.iconImageId = iconImageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setBackgroundImageId(Long backgroundImageId) { this.backgroundImageId = backgroundImageId; }

    public void setFacebookShareImageId(Long facebookShareImageId) { this.facebookShareImageId = facebookShareImageId; }

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setFinishTime(DateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setLastVisibleTime(DateTime lastVisibleTime) {
        this.lastVisibleTime = lastVisibleTime;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setConfirmationCustomUrl(URL confirmationCustomUrl) { this.confirmationCustomUrl = confirmationCustomUrl; }

    public void setHashtags(String hashtags) { this.hashtags = hashtags; }

    public void setIsFeatured(Boolean featured) { isFeatured = featured; }

    public void setEntryFeePoints(Long entryFeePoints) {
        this.entryFeePoints = entryFeePoints;
    }

    public void setStartingPoints(@Nullable Long startingPoints) {
        this.startingPoints = startingPoints;
    }

    public void setMinPointsWager(Long minPointsWager) {
        this.minPointsWager = minPointsWager;
    }

    public void setMaxPointsWager(Long maxPointsWager) {
        this.maxPointsWager = maxPointsWager;
    }

    public void setContestTypeId(Long contestTypeId) {
        this.contestTypeId = contestTypeId;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setPrizes(String prizes) {
        this.prizes = prizes;
    }

    public void setHidePicks(Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }

    public void setMinEntries(Integer minEntries) {
        this.minEntries = minEntries;
    }

    public void setMaxEntries(Integer maxEntries) {
        this.maxEntries = maxEntries;
    }

    public void setIsOnlyMe(Boolean isOnlyMe) {
        this.isOnlyMe = isOnlyMe;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsReloadBonusOn(Boolean isReloadBonusOn) { this.isReloadBonusOn = isReloadBonusOn; }

    /**
     * Keeps the caller's list itself, so any change to that list before toContest runs is seen by
     * convertFromDTOs.
     */
    public void setCategories(List<AdminCategoryDTO> categories) { this.categories = categories;}

    public void setTransactionFee(BigDecimal transactionFee) {
        this.transactionFee = transactionFee;
    }
}
