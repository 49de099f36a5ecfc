/*
 * Holds an admin request to create a contest and converts it into a Contest model. Jackson fills
 * the fields through the annotated constructor, which replaces missing lists with empty ones and
 * three missing award flags with false. Bean Validation checks the annotated constraints, and
 * toContest wraps optional values in Optional, builds the prize details, then adds featured pages
 * and prize ranges in list order. The setters change single fields without the constructor's
 * defaults, so values set through them reach toContest exactly as given.
 */
package com.braredor.squire.api.admin.contest.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.model.ContestPrizeType;
import com.braredor.squire.api.AdminCategoryDTO;
import com.braredor.squire.api.admin.contest.prizes.ContestPrizeForm;
import com.braredor.squire.api.admin.contest.prizes.ValidContestPointPrizes;
import com.braredor.squire.app.model.BigText;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestPrizeDetails;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Text;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminAddContestForm {

    /**
     * Both are required by Bean Validation; toContest wraps each in Text, and description also
     * goes into Optional.of, which throws on null, so validation must run before conversion.
     */
    @NotNull private String name;
    @NotNull private String description;
    /**
     * Each image id is optional; toContest resolves each one through Image.fromNullableId.
     */
    private Long bannerImageId;
    private Long smallBannerImageId;
    private Long iconImageId;
    private Long imageId;
    private Long backgroundImageId;
    private Long facebookShareImageId;
    /**
     * All four times are required; closeTime and finishTime go into Optional.of in toContest, so a
     * null reaching it throws NullPointerException.
     */
    @NotNull private DateTime openTime;
    @NotNull private DateTime closeTime;
    @NotNull private DateTime startTime;
    @NotNull private DateTime finishTime;
    /**
     * Optional; a null value becomes absent on the contest.
     */
    private DateTime lastVisibleTime;
    /**
     * May be omitted, but if given it must be zero or more.
     */
    @Min(0) private Long entryFeePoints;
    /**
     * Required and at least zero, for example 0 passes and -1 fails validation.
     */
    @NotNull @Min(0) private Long startingPoints;
    /**
     * The wager bounds carry no constraints here; each null becomes absent in toContest.
     */
    private Long minPointsWager;
    private Long maxPointsWager;
    /**
     * Optional contest type id, wrapped as absent when null.
     */
    private Long contestTypeId;
    private String rules;
    /**
     * Optional; stored on the contest as an Optional string, absent when null.
     */
    private String urlName;
    /**
     * Bound as a URL, so Jackson rejects text that does not parse as one; toContest stores it back
     * as a string through toExternalForm.
     */
    private URL confirmationCustomUrl;
    /**
     * Kept as one optional string; no splitting happens here.
     */
    private String hashtags;
    /**
     * Required; unlike the award flags it has no default and is passed to the contest as received.
     */
    @NotNull private Boolean isFeatured;
    /**
     * Free text; toContest converts it, like rules, with BigText.fromNullable.
     */
    private String prizes;
    @Valid private List<FeaturedPageForm> featuredPages;
    /**
     * Each prize form is validated, and the whole list also carries the ValidContestPointPrizes
     * constraint.
     */
    @Valid @ValidContestPointPrizes private List<ContestPrizeForm> contestPrizes;
    /**
     * These three flags default to false in the constructor when null.
     */
    private Boolean netWinningsAwardEnabled;
    private Boolean ignoreTies;
    private Boolean hidePicks;
    /**
     * Both entry limits are optional; when given, each must be at least 2.
     */
    @Min(2) private Integer minEntries;
    @Min(2) private Integer maxEntries;
    /**
     * Guaranty and overlay must be zero or more when given, and go into the prize details as
     * Optionals.
     */
    @Min(0) private Integer prizeGuaranty;
    @Min(0) private Integer prizeOverlay;
    /**
     * A whole-number percentage; values from 0 to 100 pass, for example 101 fails.
     */
    @Min(0) @Max(100) private Integer braredorPercentage;
    /**
     * Resolved to a prize type in toContest through ContestPrizeType.fromNullable.
     */
    private Long contestPrizeTypeId;
    /**
     * Converted to category models through AdminCategoryDTO.convertFromDTOs in toContest.
     */
    private List<AdminCategoryDTO> categories;
    /**
     * These three flags have no default and may reach the contest as null.
     */
    private Boolean isOnlyMe;
    private Boolean isPrivate;
    private Boolean isReloadBonusOn;
    /**
     * BigDecimal keeps the fee's decimal digits exact; null becomes absent in toContest.
     */
    private BigDecimal transactionFee;

    /**
     * The transactionFee parameter comes right after entryFeePoints, not where its field is
     * declared; Jackson binds by property name, but Java callers must follow the parameter order.
     */
    @JsonCreator
    public AdminAddContestForm(@JsonProperty("name") String name,
                               @JsonProperty("description") String description,
                               @JsonProperty("bannerImageId") Long bannerImageId,
                               @JsonProperty("smallBannerImageId") Long smallBannerImageId,
                               @JsonProperty("iconImageId") Long iconImageId,
                               @JsonProperty("imageId") Long imageId,
                               @JsonProperty("backgroundImageId") Long backgroundImageId,
                               @JsonProperty("facebookShareImageId") Long facebookShareImageId,
                               @JsonProperty("openTime") DateTime openTime,
                               @JsonProperty("closeTime") DateTime closeTime,
                               @JsonProperty("startTime") DateTime startTime,
                               @JsonProperty("finishTime") DateTime finishTime,
                               @JsonProperty("lastVisibleTime") DateTime lastVisibleTime,
                               @JsonProperty("entryFeePoints") Long entryFeePoints,
                               @JsonProperty("transactionFee") BigDecimal transactionFee,
                               @JsonProperty("startingPoints") Long startingPoints,
                               @JsonProperty("minPointsWager") Long minPointsWager,
                               @JsonProperty("maxPointsWager") Long maxPointsWager,
                               @JsonProperty("contestTypeId") Long contestTypeId,
                               @JsonProperty("rules") String rules,
                               @JsonProperty("urlName") String urlName,
                               @JsonProperty("confirmationCustomUrl") URL confirmationCustomUrl,
                               @JsonProperty("hashtags") String hashtags,
                               @JsonProperty("isFeatured") Boolean isFeatured,
                               @JsonProperty("prizes") String prizes,
                               @JsonProperty("featuredPages") List<FeaturedPageForm> featuredPages,
                               @JsonProperty("contestPrizes") List<ContestPrizeForm> contestPrizes,
                               @JsonProperty("netWinningsAwardEnabled") Boolean netWinningsAwardEnabled,
                               @JsonProperty("ignoreTies") Boolean ignoreTies,
                               @JsonProperty("hidePicks") Boolean hidePicks,
                               @JsonProperty("minEntries") Integer minEntries,
                               @JsonProperty("maxEntries") Integer maxEntries,
                               @JsonProperty("prizeGuaranty") Integer prizeGuaranty,
                               @JsonProperty("prizeOverlay") Integer prizeOverlay,
                               @JsonProperty("braredorPercentage") Integer braredorPercentage,
                               @JsonProperty("contestPrizeTypeId") Long contestPrizeTypeId,
                               @JsonProperty("categories") List<AdminCategoryDTO> categories,
                               @JsonProperty("isOnlyMe") Boolean isOnlyMe,
                               @JsonProperty("isPrivate") Boolean isPrivate,
                               @JsonProperty("isReloadBonusOn") Boolean isReloadBonusOn) {
        // Plain fields are copied as received; only the two lists and three award flags get
        // defaults below.
        this.name = name;
        this.description = description;
        this.bannerImageId = bannerImageId;
        this.smallBannerImageId = smallBannerImageId;
        this.iconImageId = iconImageId;
        this.imageId = imageId;
        this.backgroundImageId = backgroundImageId;
        this.facebookShareImageId = facebookShareImageId;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.startTime = startTime;
        this.finishTime = finishTime;
        this.lastVisibleTime = lastVisibleTime;
        this.entryFeePoints = entryFeePoints;
        this.transactionFee = transactionFee;
        this.startingPoints = startingPoints;
        this.minPointsWager = minPointsWager;
        this.maxPointsWager = maxPointsWager;
        this.contestTypeId = contestTypeId;
        this.rules = rules;
        this.urlName = urlName;
        this.confirmationCustomUrl = confirmationCustomUrl;
        this.hashtags = hashtags;
        this.isFeatured = isFeatured;
        this.prizes = prizes;
        // Missing lists become empty so the loops in toContest can iterate without a null check.
        this.featuredPages = MoreObjects.firstNonNull(featuredPages, Collections.<FeaturedPageForm>emptyList());
        this.contestPrizes = MoreObjects.firstNonNull(contestPrizes, Collections.<ContestPrizeForm>emptyList());
        // A missing flag means false, so the prize details and hidePicks get a definite value from
        // this constructor.
        this.netWinningsAwardEnabled = netWinningsAwardEnabled != null ? netWinningsAwardEnabled : false;
        this.ignoreTies = ignoreTies != null ? ignoreTies : false;
        this.hidePicks = hidePicks != null ? hidePicks : false;
        // Entry limits and prize numbers stay null when omitted; toContest turns them into absent
        // Optionals.
        this.minEntries = minEntries;
        this.maxEntries = maxEntries;
        this.prizeGuaranty = prizeGuaranty;
        this.prizeOverlay = prizeOverlay;
        this.braredorPercentage = braredorPercentage;
        this.contestPrizeTypeId = contestPrizeTypeId;
        this.categories = categories;
        this.isOnlyMe = isOnlyMe;
        this.isPrivate = isPrivate;
        this.isReloadBonusOn = isReloadBonusOn;
    }

    /**
     * Builds a Contest with no id set here; call it only after validation, since several required
     * values go into Optional.of and Text.
     */
    public Contest toContest() {

        // Prize settings are gathered into one ContestPrizeDetails; each nullable number becomes
        // an Optional that is absent when not sent.
        ContestPrizeDetails prizeDetails =
            new ContestPrizeDetails()
                .withNetWinningsEnabled(netWinningsAwardEnabled)
                .withIgnoreTies(ignoreTies)
                .withPrizeGuaranty(Optional.fromNullable(prizeGuaranty))
                .withPrizeOverlay(Optional.fromNullable(prizeOverlay))
                .withBraredorPercentage(Optional.fromNullable(braredorPercentage))
                .withContestPrizeType(ContestPrizeType.fromNullable(contestPrizeTypeId));

        // Optional fields are wrapped with fromNullable so null becomes absent, while required
        // ones are passed directly or through Optional.of; the entry count starts at 0 and
        // featured pages start from an empty FeaturedPages.
        Contest contest = new Contest()
                .withName(new Text(name))
                .withDescription(Optional.of(new Text(description)))
                .withBannerImage(Image.fromNullableId(bannerImageId))
                .withSmallBannerImage(Image.fromNullableId(smallBannerImageId))
                .withIconImage(Image.fromNullableId(iconImageId))
                .withImage(Image.fromNullableId(imageId))
                .withBackgroundImage(Image.fromNullableId(backgroundImageId))
                .withFacebookShareImage(Image.fromNullableId(facebookShareImageId))
                .withOpenTime(openTime)
                .withEntryFeePoints(Optional.fromNullable(entryFeePoints))
                .withTransactionFee(Optional.fromNullable(transactionFee))
                .withStartingPoints(startingPoints)
                .withMinPointsWager(Optional.fromNullable(minPointsWager))
                .withMaxPointsWager(Optional.fromNullable(maxPointsWager))
                .withContestTypeId(Optional.fromNullable(contestTypeId))
                .withCloseTime(Optional.of(closeTime))
                .withStartTime(startTime)
                .withFinishTime(Optional.of(finishTime))
                .withRules(BigText.fromNullable(rules))
                .withPrizes(BigText.fromNullable(prizes))
                .withFeatured(isFeatured)
                .withUrlName(Optional.fromNullable(urlName))
                .withConfirmationCustomUrl(confirmationCustomUrl == null ? Optional.<String>absent() : Optional.of(confirmationCustomUrl.toExternalForm()))
                .withHashtags(Optional.fromNullable(hashtags))
                .withFeaturedPages(new FeaturedPages())
                .withLastVisibleTime(Optional.fromNullable(lastVisibleTime))
                .withHidePicks(hidePicks)
                .withIsOnlyMe(isOnlyMe)
                .withIsPrivate(isPrivate)
                .withIsReloadBonusOn(isReloadBonusOn)
                .withMinEntries(Optional.fromNullable(minEntries))
                .withMaxEntries(Optional.fromNullable(maxEntries))
                .withEntryCount(0)
                .withContestPrizeDetails(prizeDetails)
                .withCategories(AdminCategoryDTO.convertFromDTOs(categories));

        // Each featured page form is converted by toFeaturedPage and added to the contest in list
        // order.
        for (FeaturedPageForm featuredPageForm : featuredPages) {
            contest.addFeaturedPage(featuredPageForm.toFeaturedPage());
        }

        // Each prize form becomes a ranks-range entry through toRanksRangeToPrize, added in list
        // order.
        for (ContestPrizeForm pointPrizesEntry : contestPrizes) {
            contest.addContestPrizesEntry(pointPrizesEntry.toRanksRangeToPrize());
        }

        // Nothing here stores the contest; the caller receives the built object.
        return contest;
    }

    /**
     * The setters store values as given; unlike the constructor they apply no empty-list or false
     * default.
     */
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

    public void setBackgroundImageId(Long backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public void setFacebookShareImageId(Long facebookShareImageId) {
        this.facebookShareImageId = facebookShareImageId;
    }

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

    public void setLastVisibleTime(DateTime lastVisibleTime) { this.lastVisibleTime = lastVisibleTime; }

    public void setEntryFeePoints(Long entryFeePoints) {
        this.entryFeePoints = entryFeePoints;
    }

    public void setStartingPoints(Long startingPoints) {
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

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

  /**
   * Accepts an already parsed URL, so no string check happens here.
   */
  public void setConfirmationCustomUrl(URL confirmationCustomUrl) {
    this.confirmationCustomUrl = confirmationCustomUrl;
  }

  public void setHashtags(String hashtags) {
    this.hashtags = hashtags;
  }

  /**
   * Required by validation, so a null set here fails the NotNull check the next time the form is
   * validated.
   */
  public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
  }

    public void setPrizes(String prizes) {
        this.prizes = prizes;
    }

    /**
     * A null list set here is not replaced by an empty one.
     */
    public void setFeaturedPages(List<FeaturedPageForm> featuredPages) {
        this.featuredPages = featuredPages;
    }

    public void setContestPrizes(List<ContestPrizeForm> contestPrizes) {
        this.contestPrizes = contestPrizes;
    }

    /**
     * A null set here reaches toContest unchanged, without the constructor's false default.
     */
    public void setNetWinningsAwardEnabled(Boolean netWinningsAwardEnabled) {
        this.netWinningsAwardEnabled = netWinningsAwardEnabled;
    }

    public void setIgnoreTies(Boolean ignoreTies) {
        this.ignoreTies = ignoreTies;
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

    public void setPrizeGuaranty(Integer prizeGuaranty) {
        this.prizeGuaranty = prizeGuaranty;
    }

    public void setPrizeOverlay(Integer prizeOverlay) {
        this.prizeOverlay = prizeOverlay;
    }

    public void setBraredorPercentage(Integer braredorPercentage) {
        this.braredorPercentage = braredorPercentage;
    }

    public void setContestPrizeTypeId(Long contestPrizeTypeId) {
        this.contestPrizeTypeId = contestPrizeTypeId;
    }

    public void setCategories(List<AdminCategoryDTO> categories) {
        this.categories = categories;
    }

    public void setIsOnlyMe(Boolean isOnlyMe) {
        this.isOnlyMe = isOnlyMe;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsReloadBonusOn(Boolean isReloadBonusOn) {
        this.isReloadBonusOn = isReloadBonusOn;
    }

    /**
     * Sets the fee that toContest wraps with Optional.fromNullable.
     */
    public void setTransactionFee(BigDecimal transactionFee) {
        this.transactionFee = transactionFee;
    }
}
