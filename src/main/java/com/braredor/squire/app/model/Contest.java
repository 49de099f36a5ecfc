/*
 * Holds one contest's data as a mutable bean, with most optional values wrapped in Guava Optional.
 * Each field has a getter and a setter, and most also have a fluent with-method that calls the
 * setter and returns this, so a contest can be built in one chained expression. Instances start
 * from the no-arg constructor, the id constructor, or fromNullableId, which returns absent for a
 * null id. Two add-methods create their container lazily before adding to it. The jousts list is
 * copied when set and wrapped read-only when read. CONTEST_TO_ID maps a contest to its id for
 * Guava's collection utilities.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.game.contest.prize.ContestPrizes;
import com.braredor.game.contest.prize.RanksRangeToPrize;
import com.braredor.model.Category;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class Contest {
    /**
     * Set by the id constructor and fromNullableId; stays null after the no-arg constructor until
     * setId or withId runs, and CONTEST_TO_ID then yields null.
     */
    private Long id;

    /**
     * Optional fields have no initializer, so they start as null rather than absent. Their getters
     * return that null until a value is set, so callers must check for null before calling
     * isPresent.
     */
    private Optional<String> urlName;
    /**
     * User friendly name
     */
    private Text name;
    private Optional<Text> description;
    private Optional<Image> bannerImage;
    private Optional<Image> smallBannerImage;
    private Optional<Image> iconImage;
    private Optional<Image> image;
    private Optional<Image> backgroundImage;
    private Optional<Image> facebookShareImage;
    private DateTime openTime;
    private Optional<DateTime> closeTime;
    private Optional<Long> entryFeePoints;
    private Optional<BigDecimal> transactionFee;
    private Long startingPoints;
    private Optional<Long> minPointsWager;
    private Optional<Long> maxPointsWager;
    private DateTime startTime;
    private Optional<DateTime> finishTime;
    private Optional<DateTime>  lastVisibleTime;
    private Boolean isAutoJoined;
    private Boolean isMainContest;
    private Boolean isFeatured;
    private Optional<String> confirmationCustomUrl;
    private Optional<String> hashtags;

    private Optional<BigText> rules;

    private Optional<BigText> prizes;
    /**
     * Stays null until withFeaturedPages or setFeaturedPages runs, or until addFeaturedPage
     * creates an empty FeaturedPages on its first call.
     */
    private FeaturedPages featuredPages;
    private Optional<UserContest> userContest;
    @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
    private Optional<UserContest> requesterContest;
    private Optional<ContestLeaderboard> defaultLeaderboard;
    /**
     * Only setJousts writes this field, and it always stores a private copy, so callers can
     * neither change it in place nor through getJousts.
     */
    private List<Braredor> jousts;
    /**
     * Stays null until set, or until addContestPrizesEntry creates an empty ContestPrizes on its
     * first call.
     */
    private ContestPrizes contestPrizes;
    /**
     * Stored by reference with no copy, unlike jousts, so later changes to the caller's list show
     * up here.
     */
    private List<Category> categories;
    private ContestPrizeDetails prizeDetails;
    private Boolean hidePicks;
    private Optional<Double> reloadPercentage;
    private Optional<Double> reloadThreshold;
    private Optional<Long> totalPrizePool;
    /**
     * The only field with an initializer, so it is true after construction while every other
     * Boolean field starts null.
     */
    private Boolean isRequesterFollowing = true;
    private Optional<Integer> minEntries;
    private Optional<Integer> maxEntries;
    private Optional<Long> contestTypeId;
    private Optional<Long> createdById;
    private Optional<String> createByName;
    private Boolean isOnlyMe;
    private Boolean isPrivate;
    private Boolean isReloadBonusOn;
    private Optional<Long> iconImageId;
    private Optional<Long> imageId;
    private Optional<Long> bannerImageId;
    private Optional<Image> creatorProfileImage;
    private Optional<String> contestRequestStatus;
    private Optional<Long> rootContestId;
    /**
     * Stored by reference with no copy, so the caller and this contest share the same list.
     */
    private List<Sport> braredorFeedsSports;

    /**
     * The three transient fields are skipped by any serializer that honours the modifier, so a
     * serialized and restored contest has them null. Only entryCount and prizeSummary have
     * with-methods; openBraredorCount has only a setter.
     */
    private transient Integer entryCount;
    private transient Optional<ContestPrizeSummary> prizeSummary;
    private transient Integer openBraredorCount;


    /**
     * Leaves every field null except isRequesterFollowing, which is true.
     */
    public Contest() {
    }

    /**
     * Sets only the id, so a contest built this way has every Optional field null rather than
     * absent.
     */
    public Contest(Long id) {
        this.id = id;
    }

    /**
     * Each with-method delegates to the matching setter and returns this instance, not a copy, so
     * every step of a chain mutates the same object.
     */
    public Contest withId(Long id) {
        setId(id);
        return this;
    }

    public Contest withUrlName(Optional<String> urlName) {
        setUrlName(urlName);
        return this;
    }

    public Contest withName(Text name) {
        setName(name);
        return this;
    }

    public Contest withDescription (Optional<Text> description) {
        setDescription(description);
        return this;
    }

    public Contest withBannerImage (Optional<Image> bannerImage) {
        setBannerImage(bannerImage);
        return this;
    }

    public Contest withSmallBannerImage (Optional<Image> smallBannerImage) {
        setSmallBannerImage(smallBannerImage);
        return this;
    }

    public Contest withIconImage (Optional<Image> iconImage) {
        setIconImage(iconImage);
        return this;
    }

    public Contest withImage (Optional<Image> image) {
        setImage(image);
        return this;
    }

    public Contest withBackgroundImage (Optional<Image> backgroundImage) {
        setBackgroundImage(backgroundImage);
        return this;
    }

    public Contest withFacebookShareImage (Optional<Image> facebookShareImage) {
        setFacebookShareImage(facebookShareImage);
        return this;
    }

    public Contest withCreatorProfileImage (Optional<Image> creatorProfileImage) {
        setCreatorProfileImage(creatorProfileImage);
        return this;
    }

    public Contest withOpenTime(DateTime openTime) {
        setOpenTime(openTime);
        return this;
    }

    public Contest withCloseTime(Optional<DateTime>  closeTime) {
        setCloseTime(closeTime);
        return this;
    }

    public Contest withEntryFeePoints (Optional<Long>  entryFeePoints) {
        setEntryFeePoints(entryFeePoints);
        return this;
    }

    public Contest withTransactionFee (Optional<BigDecimal> transactionFee) {
        setTransactionFee(transactionFee);
        return this;
    }

    public Contest withStartingPoints (Long startingPoints) {
        setStartingPoints(startingPoints);
        return this;
    }

    public Contest withMinPointsWager (Optional<Long> minPointsWager) {
        setMinPointsWager(minPointsWager);
        return this;
    }

    public Contest withMaxPointsWager (Optional<Long> maxPointsWager) {
        setMaxPointsWager(maxPointsWager);
        return this;
    }

    public Contest withStartTime (DateTime startTime) {
        setStartTime(startTime);
        return this;
    }

    public Contest withFinishTime (Optional<DateTime> finishTime) {
        setFinishTime(finishTime);
        return this;
    }

    public Contest withLastVisibleTime (Optional<DateTime> lastVisibleTime) {
        setLastVisibleTime(lastVisibleTime);
        return this;
    }

    public Contest withAutoJoined (Boolean isAutoJoined) {
        setIsAutoJoined(isAutoJoined);
        return this;
    }

    public Contest withMainContest (Boolean isMainContest) {
        setIsMainContest(isMainContest);
        return this;
    }

    public Contest withIsOnlyMe (Boolean isOnlyMe) {
        setIsOnlyMe(isOnlyMe);
        return this;
    }

    public Contest withIsPrivate (Boolean isPrivate) {
        setIsPrivate(isPrivate);
        return this;
    }

    public Contest withIsReloadBonusOn (Boolean isReloadBonusOn) {
        setIsReloadBonusOn(isReloadBonusOn);
        return this;
    }

    public Contest withFeatured (Boolean isFeatured) {
        setIsFeatured(isFeatured);
        return this;
    }

    public Contest withConfirmationCustomUrl (Optional<String> confirmationCustomUrl) {
        setConfirmationCustomUrl(confirmationCustomUrl);
        return this;
    }

    public Contest withHashtags (Optional<String> hashtags) {
        setHashtags(hashtags);
        return this;
    }

    public Contest withRules(Optional<BigText> rules) {
        setRules(rules);
        return this;
    }

    public Contest withPrizes(Optional<BigText> prizes) {
        setPrizes(prizes);
        return this;
    }

    public Contest withFeaturedPages(FeaturedPages featuredPages) {
        setFeaturedPages(featuredPages);
        return this;
    }

    /**
     * Creates the FeaturedPages container on first use, so pages can be added without a prior
     * withFeaturedPages call. A later withFeaturedPages or setFeaturedPages replaces the container
     * and drops every page added here.
     */
    public Contest addFeaturedPage (FeaturedPage featuredPage) {
        if (featuredPages == null) {
            featuredPages = new FeaturedPages();
        }
        featuredPages.add(featuredPage);
        return this;
    }

    public Contest withUserContest (Optional<UserContest> userContest) {
        setUserContest(userContest);
        return this;
    }

    public Contest withRequesterContest(Optional<UserContest> requesterContest) {
        setRequesterContest(requesterContest);
        return this;
    }

    public Contest withDefaultLeaderboard (Optional<ContestLeaderboard> defaultLeaderboard) {
        setDefaultLeaderboard(defaultLeaderboard);
        return this;
    }

    /**
     * Sets the contestPrizes field, not prizes or prizeDetails, which are separate fields.
     */
    public Contest withContestPrizes(ContestPrizes pointPrizes) {
        setContestPrizes(pointPrizes);
        return this;
    }

    /**
     * Creates an empty ContestPrizes on first use, then appends the range through
     * addRanksRangeToPrize. A later withContestPrizes or setContestPrizes replaces everything
     * added here.
     */
    public Contest addContestPrizesEntry (RanksRangeToPrize RanksRangeToPrize) {
        if (contestPrizes == null) {
            contestPrizes = new ContestPrizes();
        }
        contestPrizes.addRanksRangeToPrize(RanksRangeToPrize);
        return this;
    }

    /**
     * Sets the prizeDetails field through setPrizeDetails.
     */
    public Contest withContestPrizeDetails (ContestPrizeDetails contestPrizeDetails) {
        setPrizeDetails(contestPrizeDetails);
        return this;
    }

    public Contest withMinEntries (Optional<Integer> minEntries) {
        setMinEntries(minEntries);
        return this;
    }

    public Contest withMaxEntries (Optional<Integer> maxEntries) {
        setMaxEntries(maxEntries);
        return this;
    }

    /**
     * Sets the transient entryCount, so the value is not kept by serializers that skip transient
     * fields.
     */
    public Contest withEntryCount (Integer entryCount) {
        setEntryCount(entryCount);
        return this;
    }

    public Contest withContestTypeId (Optional<Long> contestTypeId) {
        setContestTypeId(contestTypeId);
        return this;
    }

    public Contest withCreatedById (Optional<Long> createdById) {
        setCreatedById(createdById);
        return this;
    }

    public Contest withIconImageId (Optional<Long> iconImageId) {
        setIconImageId(iconImageId);
        return this;
    }

    public Contest withImageId (Optional<Long> imageId) {
        setImageId(imageId);
        return this;
    }

    public Contest withBannerImageId (Optional<Long> bannerImageId) {
        setBannerImageId(bannerImageId);
        return this;
    }

    public Contest withCreateByName (Optional<String> createByName) {
        setCreateByName(createByName);
        return this;
    }

    public Contest withContestRequestStatus (Optional<String> contestRequestStatus) {
        setContestRequestStatus(contestRequestStatus);
        return this;
    }

    /**
     * Stores the argument as rootContestId through setRootContestId.
     */
    public Contest withRootContestId (Optional<Long> minContestId) {
        setRootContestId(minContestId);
        return this;
    }

    /**
     * Returns null when unset, otherwise a read-only view of the stored list; calling add or
     * remove on it throws UnsupportedOperationException. The view wraps the list held at call
     * time, so after setJousts([a, b]), v = getJousts(), setJousts([c]), v still shows [a, b].
     */
    public List<Braredor> getJousts() {
        if (jousts == null) {
            return null;
        } else {
            return Collections.unmodifiableList(jousts);
        }
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * this contest, while a null argument clears the field. It is the only setter that returns
     * this, so it can be chained like a with-method.
     */
    public Contest setJousts(List<Braredor> jousts) {
        if (jousts == null) {
            this.jousts = null;
        } else {
            this.jousts = new ArrayList<>(jousts);
        }
        return this;
    }

    public Contest withHidePicks(Boolean hidePicks) {
        setHidePicks(hidePicks);
        return this;
    }

    public Contest withReloadPercentage(Optional<Double> reloadPercentage) {
        setReloadPercentage(reloadPercentage);
        return this;
    }

    public Contest withReloadThreshold(Optional<Double> reloadThreshold) {
        setReloadThreshold(reloadThreshold);
        return this;
    }

    public Contest withIsRequesterFollowing(Boolean isRequesterFollowing) {
        setIsRequesterFollowing(isRequesterFollowing);
        return this;
    }

    /**
     * Stores the given list itself, not a copy, and a null argument clears the field. It writes
     * the field directly instead of calling setCategories, with the same result.
     */
    public Contest withCategories(List<Category> categories) {
        if (categories == null) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
        return this;
    }


    /**
     * Stores the given list by reference, without copying it, and a null argument clears the
     * field. It writes the field directly rather than through setBraredorFeedsSports.
     */
    public Contest withBraredorFeedsSports(List<Sport> braredorFeedsSports) {
        if (braredorFeedsSports == null) {
            this.braredorFeedsSports = null;
        } else {
            this.braredorFeedsSports = braredorFeedsSports;
        }
        return this;
    }

    /**
     * Sets the transient prizeSummary, which serializers that honour the modifier leave out.
     */
    public Contest withPrizeSummary(Optional<ContestPrizeSummary> prizeSummary) {
        setPrizeSummary(prizeSummary);
        return this;
    }

    /**
     * Returns absent for a null id, otherwise a contest with only its id set, so callers can keep
     * an optional reference without loading any other field.
     */
    public static Optional<Contest> fromNullableId(Long id) {
        if (id == null) {
            return Optional.absent();
        } else {
            return Optional.of(new Contest(id));
        }
    }

    /**
     * A null id returns absent and ignores the other two arguments. Otherwise both strings pass
     * through Optional.fromNullable, so a null string becomes absent instead of a null field. For
     * example, fromNullableId(7L, null, "#x") gives id 7, urlName absent and hashtags present with
     * "#x".
     */
    public static Optional<Contest> fromNullableId(Long id, String urlName, String hashtags) {
        if (id == null) {
            return Optional.absent();
        } else {
            Contest contest = new Contest(id);
            contest.setUrlName(Optional.fromNullable(urlName));
            contest.setHashtags(Optional.fromNullable(hashtags));
            return Optional.of(contest);
        }
    }

    /**
     * Getters return fields as stored, with no defaults or copies; jousts is the one exception.
     */
    public Long getId() {
        return id;
    }

    public Optional<String> getUrlName() {
        return urlName;
    }

    public Text getName() {
        return name;
    }

    public Optional<Text> getDescription() {
        return description;
    }

    public Optional<Image> getBannerImage() {
        return bannerImage;
    }

    public Optional<Image> getSmallBannerImage() {
        return smallBannerImage;
    }

    public Optional<Image> getIconImage() {
        return iconImage;
    }

    public Optional<Image> getImage() {
        return image;
    }

    public Optional<Image> getBackgroundImage() {
        return backgroundImage;
    }

    public Optional<Image> getFacebookShareImage() {
        return facebookShareImage;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public Optional<DateTime> getCloseTime() {
        return closeTime;
    }

    public Optional<Long> getEntryFeePoints() {
        return entryFeePoints;
    }

    public Optional<BigDecimal> getTransactionFee() {
        return transactionFee;
    }

    public Long getStartingPoints() {
        return startingPoints;
    }

    public Optional<Long> getMinPointsWager() {
        return minPointsWager;
    }

    public Optional<Long> getMaxPointsWager() {
        return maxPointsWager;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public Optional<DateTime> getFinishTime() {
        return finishTime;
    }

    public Optional<DateTime> getLastVisibleTime() {
        return lastVisibleTime;
    }

    public Boolean getIsAutoJoined() {
        return isAutoJoined;
    }

    public Boolean getIsMainContest() {
        return isMainContest;
    }

    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public Optional<String> getConfirmationCustomUrl() {
        return confirmationCustomUrl;
    }

    public Optional<String> getHashtags (){
        return hashtags;
    }

    public Optional<BigText> getRules() {
        return rules;
    }

    public Optional<BigText> getPrizes() {
        return prizes;
    }

    /**
     * Null until set or until addFeaturedPage first runs.
     */
    public FeaturedPages getFeaturedPages() {
        return featuredPages;
    }

    public Optional<UserContest> getUserContest() {
        return userContest;
    }

    public Optional<UserContest> getRequesterContest() {
        return requesterContest;
    }

    public Optional<ContestLeaderboard> getDefaultLeaderboard() {
        return defaultLeaderboard;
    }

    /**
     * Null until set or until addContestPrizesEntry first runs.
     */
    public ContestPrizes getContestPrizes() { return contestPrizes; }

    /**
     * Returns the stored list itself, so changes made by the caller change this contest's
     * categories.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public ContestPrizeDetails getPrizeDetails() {
        return prizeDetails;
    }

    public Boolean getHidePicks() {
        return hidePicks;
    }

    public Optional<Double> getReloadPercentage() {
        return reloadPercentage;
    }

    public Optional<Double> getReloadThreshold() {
        return reloadThreshold;
    }

    /**
     * This field has no with-method and is filled only through setTotalPrizePool.
     */
    public Optional<Long> getTotalPrizePool() {
        return totalPrizePool;
    }

    public Boolean getIsRequesterFollowing() {
        return isRequesterFollowing;
    }

    public Optional<Integer> getMinEntries() {
        return minEntries;
    }

    public Optional<Integer> getMaxEntries() {
        return maxEntries;
    }

    public Optional<Long> getContestTypeId() {
        return contestTypeId;
    }

    public Optional<Long> getCreatedById() {
        return createdById;
    }

    public Optional<String> getCreateByName() {
        return createByName;
    }

    public Boolean getIsOnlyMe() {
        return isOnlyMe;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public Boolean getIsReloadBonusOn() {
        return isReloadBonusOn;
    }

    public Optional<Long> getIconImageId() {
        return iconImageId;
    }

    public Optional<Long> getImageId() {
        return imageId;
    }

    public Optional<Long> getBannerImageId() {
        return bannerImageId;
    }

    public Optional<Image> getCreatorProfileImage() {
        return creatorProfileImage;
    }

    public Optional<String> getContestRequestStatus() {return contestRequestStatus;}

    public Optional<Long> getRootContestId() {
        return rootContestId;
    }

    /**
     * Returns the shared list, not a copy or a read-only view.
     */
    public List<Sport> getBraredorFeedsSports() {
        return braredorFeedsSports;
    }

    public Integer getEntryCount() {
        return entryCount;
    }

    public Optional<ContestPrizeSummary> getPrizeSummary() {
        return prizeSummary;
    }

    /**
     * Transient and filled only through setOpenBraredorCount, since it has no with-method.
     */
    public Integer getOpenBraredorCount() {
        return openBraredorCount;
    }

    /**
     * Setters assign with no validation. Passing null to an Optional setter stores null rather
     * than absent, so getters can return null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setUrlName(Optional<String> urlName) {
        this.urlName = urlName;
    }

    public void setName(Text name) {
        this.name = name;
    }

    public void setDescription(Optional<Text> description) {
        this.description = description;
    }

    public void setBannerImage(Optional<Image> bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setSmallBannerImage(Optional<Image> smallBannerImage) {
        this.smallBannerImage = smallBannerImage;
    }

    public void setIconImage(Optional<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public void setImage(Optional<Image> image) {
        this.image = image;
    }

    public void setBackgroundImage(Optional<Image> backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setFacebookShareImage(Optional<Image> facebookShareImage) {
        this.facebookShareImage = facebookShareImage;
    }

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(Optional<DateTime> closeTime) {
        this.closeTime = closeTime;
    }

    public void setEntryFeePoints(Optional<Long> entryFeePoints) {
        this.entryFeePoints = entryFeePoints;
    }

    public void setTransactionFee(Optional<BigDecimal> transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setStartingPoints(Long startingPoints) {
        this.startingPoints = startingPoints;
    }

    public void setMinPointsWager(Optional<Long> minPointsWager) {
        this.minPointsWager = minPointsWager;
    }

    public void setMaxPointsWager(Optional<Long> maxPointsWager) {
        this.maxPointsWager = maxPointsWager;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setFinishTime(Optional<DateTime> finishTime) {
        this.finishTime = finishTime;
    }

    public void setLastVisibleTime(Optional<DateTime> lastVisibleTime) {
        this.lastVisibleTime = lastVisibleTime;
    }

    public void setIsAutoJoined(Boolean isAutoJoined) {
        this.isAutoJoined = isAutoJoined;
    }

    public void setIsMainContest(Boolean isMainContest) {
        this.isMainContest = isMainContest;
    }

    public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setConfirmationCustomUrl(Optional<String> confirmationCustomUrl) {
        this.confirmationCustomUrl = confirmationCustomUrl;
    }

    public void setHashtags (Optional<String> hashtags) {
        this.hashtags = hashtags;
    }

    public void setRules(Optional<BigText> rules) {
        this.rules = rules;
    }

    public void setPrizes(Optional<BigText> prizes) {
        this.prizes = prizes;
    }

    /**
     * Replaces the whole container, including any pages added through addFeaturedPage.
     */
    public void setFeaturedPages(FeaturedPages featuredPages) {
        this.featuredPages = featuredPages;
    }

    public void setUserContest(Optional<UserContest> userContest) {
        this.userContest = userContest;
    }

    public void setRequesterContest(Optional<UserContest> requesterContest) {
        this.requesterContest = requesterContest;
    }

    public void setDefaultLeaderboard(Optional<ContestLeaderboard> defaultLeaderboard) {
        this.defaultLeaderboard = defaultLeaderboard;
    }

    /**
     * Replaces the whole container, including any ranges added through addContestPrizesEntry.
     */
    public void setContestPrizes(ContestPrizes contestPrizes) {
        this.contestPrizes = contestPrizes;
    }

    /**
     * Stores the list by reference, just as withCategories does.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setPrizeDetails(ContestPrizeDetails prizeDetails) {
        this.prizeDetails = prizeDetails;
    }

    public void setHidePicks(Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }

    public void setReloadPercentage(Optional<Double> reloadPercentage) {
        this.reloadPercentage = reloadPercentage;
    }

    public void setReloadThreshold(Optional<Double> reloadThreshold) {
        this.reloadThreshold = reloadThreshold;
    }

    /**
     * The only writer of totalPrizePool.
     */
    public void setTotalPrizePool(Optional<Long> totalPrizePool) {
        this.totalPrizePool = totalPrizePool;
    }

    public void setIsRequesterFollowing(Boolean isRequesterFollowing) {
        this.isRequesterFollowing = isRequesterFollowing;
    }

    public void setMinEntries(Optional<Integer> minEntries) {
        this.minEntries = minEntries;
    }

    public void setMaxEntries(Optional<Integer> maxEntries) {
        this.maxEntries = maxEntries;
    }

    public void setContestTypeId(Optional<Long> contestTypeId) {
        this.contestTypeId = contestTypeId;
    }

    public void setCreatedById(Optional<Long> createdById) {
        this.createdById = createdById;
    }

    public void setCreateByName(Optional<String> createByName) {
        this.createByName = createByName;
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

    public void setIconImageId(Optional<Long> iconImageId) {
        this.iconImageId = iconImageId;
    }

    public void setImageId(Optional<Long> imageId) {
        this.imageId = imageId;
    }

    public void setBannerImageId(Optional<Long> bannerImageId) {
        this.bannerImageId = bannerImageId;
    }

    public void setCreatorProfileImage(Optional<Image> creatorProfileImage) {
        this.creatorProfileImage = creatorProfileImage;
    }

    public void setContestRequestStatus(Optional<String> contestRequestStatus) {
        this.contestRequestStatus = contestRequestStatus;
    }

    public void setRootContestId(Optional<Long> rootContestId) {
        this.rootContestId = rootContestId;
    }

    public void setBraredorFeedsSports(List<Sport> braredorFeedsSports) {
        this.braredorFeedsSports = braredorFeedsSports;
    }

    /**
     * The value is transient and is dropped by serializers that skip such fields.
     */
    public void setEntryCount(Integer entryCount) {
        this.entryCount = entryCount;
    }

    public void setPrizeSummary(Optional<ContestPrizeSummary> prizeSummary) {
        this.prizeSummary = prizeSummary;
    }

    /**
     * The only writer of openBraredorCount.
     */
    public void setOpenBraredorCount(Integer openBraredorCount) {
        this.openBraredorCount = openBraredorCount;
    }

    /**
     * A shared, stateless Guava Function, so one instance serves every caller. For example,
     * Lists.transform(contests, CONTEST_TO_ID) gives a lazy list of ids. A null element throws
     * NullPointerException, because apply calls getId on it, and a contest without an id maps to
     * null.
     */
    public static final Function<Contest, Long> CONTEST_TO_ID =  new Function<Contest, Long>() {
            @Override
            public Long apply(Contest input) {
                return input.getId();
            }
        };

}
