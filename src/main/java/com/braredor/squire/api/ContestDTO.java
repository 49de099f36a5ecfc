package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.util.OptionalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * API view of a contest. Optional fields hold absent when the model has no value; the no-arg
 * constructor leaves them null instead.
 */
public final class ContestDTO implements WithID {

  //
  // Fields
  //

  /** Contest ID. */
  private Long id;

  /**
   * @see #getUrlName
   */
  private Optional<String> urlName;

  /**
   * @see #getName
   */
  private String name;

  /** Contest description. */
  private Optional<String> description;

  /** Confirmation page custom url text. */
  private Optional<String> confirmationCustomUrl;

  /** Any hashtags which are enabled for this contest. */
  private Optional<String> hashtags;

  /** See {@link com.braredor.squire.app.model.Contest#getBannerImage} */
  private Optional<ImageUrl> bannerImageUrl;

  /** See {@link com.braredor.squire.app.model.Contest#getSmallBannerImage} */
  private Optional<ImageUrl> smallBannerImageUrl;

  /** See {@link com.braredor.squire.app.model.Contest#getIconImage} */
  private Optional<ImageUrl> iconImageUrl;

  /** See {@link com.braredor.squire.app.model.Contest#getImage} */
  private Optional<ImageUrl> imageUrl;

  /** See {@link com.braredor.squire.app.model.Contest#getBackgroundImage} */
  private Optional<ImageUrl> backgroundImageUrl;

  /** Time this contest will begin accepting joustreps. */
  private DateTime openTime;

  /** Time this contest will stop accepting new joustreps. */
  private Optional<DateTime> closeTime;

  /**
   * Points you have to spend to enter this contest.
   */
  private Optional<Long> entryFeePoints;

  /** Transaction fee for expected jousts.*/
  private Optional<BigDecimal> transactionFee;

  /** Points you get to wager when you jousted into this contest. */
  private Long startingPoints;

  /**
   * Minimum number of points you're allowed to wager on a single braredor.
   */
  private Optional<Long> minPointsWager;

  /**
   * Maximum number of points you're allowed to wager on a single braredor.
   */
  private Optional<Long> maxPointsWager;

  /**
   * Time the contest is officially kicked off. Scoring will officially begin
   * then, at which point no further joustreps will be accepted.
   */
  private DateTime startTime;

  /**
   * Time the contest will finish.
   */
  private Optional<DateTime> finishTime;

  /**
   * Time last visible on search results
   */
  private Optional<DateTime> lastVisibleTime;

  /**
   * True if this is a main contest on the website. Can be featured on the
   * website's homepage.
   */
  private boolean isMainContest;

  /** Links to the featured pages this contest appears on. */
  private List<PageLinkDTO> featuredPageLinks;

  /**
   * Information about the user's involvement in this contest (if any).
   */
  private Optional<UserContestDTO> userContest;

  /** The requester's entry in this contest (if any). */
  private Optional<UserContestDTO> requesterContest;

  /**
   * The default leaderboard for this contest, if any.
   */
  private Optional<LeaderboardDTO> defaultLeaderboard;

  /** If the contest wants to hide user picks from others */
  private Boolean hidePicks;

  /**
   * Whether the requester follows this contest.
   */
  private Boolean isRequesterFollowing;

  /** Total prize pool */
  private Optional<Long> totalPrizePool = Optional.absent();

  /** Min and max entries allowed */
  private Optional<Integer> minEntries;
  private Optional<Integer> maxEntries;

  /**
   * Number of entries so far and number of jousts still open.
   */
  private Integer entryCount;
  private Integer openBraredorCount;

  /** Type of the contest */
  private Optional<Long> typeId;

  /** Summary of contest prizes */
  private Optional<ContestPrizeSummaryDTO> prizeSummary;

  /** Creator of the contest */
  private Optional<Long> createdById;
  /**
   * Display name of the contest creator.
   */
  private Optional<String> createByName;

  /** contest is only visible to owner */
  private boolean isOnlyMe;

  /**
   * Raw image ids, sent alongside the matching image URLs.
   */
  private Optional<Long> iconImageId;
  private Optional<Long> imageId;
  private Optional<Long> bannerImageId;

  /** private contest */
  private boolean isPrivate;

  /**
   * Status of the requester's request for this contest, if any.
   */
  private Optional<String> contestRequestStatus;

  /**
   * Creator's profile image, built as a profile image URL rather than an app image URL.
   */
  private Optional<ImageUrl> creatorProfileImage;

  //
  // Constructors
  //

  public ContestDTO() {}

  /**
   * Copies a model contest into the API shape. getName() and getDescription() values are
   * unwrapped, so the model's name must be present or this throws.
   */
  public ContestDTO(Contest modelContest) {
    this.setId(modelContest.getId());
    this.setUrlName(modelContest.getUrlName());
    this.setName(modelContest.getName().getValue());
    // Only the text of the description is kept; an absent description stays absent.
    this.setDescription(modelContest.getDescription().isPresent() ?
        Optional.of(modelContest.getDescription().get().getValue()) :  Optional.<String> absent());
    this.setConfirmationCustomUrl(modelContest.getConfirmationCustomUrl());
    this.setHashtags(modelContest.getHashtags());
    // Each present image is wrapped as an app image URL; absent images stay absent.
    this.setBannerImageUrl(modelContest.getBannerImage().isPresent() ?
        Optional.of(new ImageUrl(modelContest.getBannerImage().get(), ImageUrlType.APP_IMAGE)) : Optional.<ImageUrl> absent());
    this.setSmallBannerImageUrl(modelContest.getSmallBannerImage().isPresent() ?
        Optional.of(new ImageUrl(modelContest.getSmallBannerImage().get(), ImageUrlType.APP_IMAGE)) : Optional.<ImageUrl> absent());
    this.setIconImageUrl(modelContest.getIconImage().isPresent() ?
        Optional.of(new ImageUrl(modelContest.getIconImage().get(), ImageUrlType.APP_IMAGE)) : Optional.<ImageUrl> absent());
    this.setImageUrl(modelContest.getImage().isPresent() ?
        Optional.of(new ImageUrl(modelContest.getImage().get(), ImageUrlType.APP_IMAGE)) : Optional.<ImageUrl> absent());
    this.setBackgroundImageUrl(modelContest.getBackgroundImage().isPresent() ?
        Optional.of(new ImageUrl(modelContest.getBackgroundImage().get(), ImageUrlType.APP_IMAGE)) : Optional.<ImageUrl> absent());

    this.setOpenTime(modelContest.getOpenTime());
    this.setCloseTime(modelContest.getCloseTime());
    this.setEntryFeePoints(modelContest.getEntryFeePoints());
    this.setStartingPoints(modelContest.getStartingPoints());
    this.setMinPointsWager(modelContest.getMinPointsWager());
    this.setMaxPointsWager(modelContest.getMaxPointsWager());
    this.setStartTime(modelContest.getStartTime());
    this.setFinishTime(modelContest.getFinishTime());
    this.setLastVisibleTime(modelContest.getLastVisibleTime());
    // The model value is passed to a primitive boolean, so it must not be null.
    this.setMainContest(modelContest.getIsMainContest());
    this.setFeaturedPageLinks(PageLinkDTO.convertFeaturedPagesToPageLinks(modelContest.getFeaturedPages()));
    this.setUserContest(
        modelContest.getUserContest().isPresent() ?
        Optional.of(new UserContestDTO(modelContest.getUserContest().get())) : Optional.<UserContestDTO> absent());
    // The requester entry is tested through OptionalUtils.unwrap against null, so a null optional
    // as well as an absent one yields absent here.
    this.setRequesterContest(
        OptionalUtils.unwrap(modelContest.getRequesterContest()) != null ?
            Optional.of(new UserContestDTO(modelContest.getRequesterContest().get())) :
            Optional.<UserContestDTO> absent());
    this.setDefaultLeaderboard(
        modelContest.getDefaultLeaderboard().isPresent() ?
            Optional.of(new LeaderboardDTO(modelContest.getDefaultLeaderboard().get())) :
            Optional.<LeaderboardDTO> absent());
    this.setHidePicks(modelContest.getHidePicks());
    this.setIsRequesterFollowing(modelContest.getIsRequesterFollowing());
    this.setTotalPrizePool(modelContest.getTotalPrizePool());
    this.setMinEntries(modelContest.getMinEntries());
    this.setMaxEntries(modelContest.getMaxEntries());
    this.setEntryCount(modelContest.getEntryCount());
    this.setTransactionFee(modelContest.getTransactionFee());
    this.setOpenBraredorCount(modelContest.getOpenBraredorCount());

    this.setTypeId(modelContest.getContestTypeId());
    this.setCreatedById(modelContest.getCreatedById());
    this.setCreateByName(modelContest.getCreateByName());
    // Passed to a primitive boolean setter, so the model value must not be null.
    this.setOnlyMe(modelContest.getIsOnlyMe());
    this.setIconImageId(modelContest.getIconImageId());
    this.setImageId(modelContest.getImageId());
    this.setBannerImageId(modelContest.getBannerImageId());
    // Passed to a primitive boolean setter, so the model value must not be null.
    this.setPrivate(modelContest.getIsPrivate());
    // Uses the profile image URL type, unlike the contest's own images.
    this.setCreatorProfileImage(
        modelContest.getCreatorProfileImage().isPresent() ?
            Optional.of(new ImageUrl(modelContest.getCreatorProfileImage().get(),
                ImageUrlType.PROFILE_IMAGE)) :
            Optional.<ImageUrl>absent());
    this.setContestRequestStatus(modelContest.getContestRequestStatus());
    // Tested through OptionalUtils.unwrap, so a null or absent prize summary both become absent.
    this.setPrizeSummary(
        OptionalUtils.unwrap(modelContest.getPrizeSummary()) != null
            ? Optional.of(new ContestPrizeSummaryDTO(modelContest.getPrizeSummary().get()))
            : Optional.<ContestPrizeSummaryDTO>absent());
  }

  /**
   * Converts each model contest in order; an empty input gives an empty, mutable list.
   */
  public static List<ContestDTO> convertModelContests(List<Contest> modelContests) {
    List<ContestDTO> apiContests = new ArrayList<>();

    for (Contest modelContest : modelContests) {
      apiContests.add(new ContestDTO(modelContest));
    }

    return apiContests;
  }

  //
  // Getters and Setters
  //

  /**
   * The contest ID.
   */
  @Override
  public Long getId() {
    return id;
  }

  /**
   * A text contestID that will show up in the site's URL for contest pages.
   */
  public Optional<String> getUrlName() {
    return urlName;
  }

  /**
   * The name of the contest as it will be shown on contest pages. multi word names
   * like 'My First-Time Contest' are allowed.
   */
  public String getName() {
    return name;
  }

  /**
   * A simple-text description of the contest.
   */
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * Confirmation page custom url text
   */
  public Optional<String> getConfirmationCustomUrl() {
    return confirmationCustomUrl;
  }

  /**
   * The hashtags this contest uses.
   */
  public Optional<String> getHashtags() {
    return hashtags;
  }

  /**
   * URL of the contest banner image, if one is set.
   */
  public Optional<ImageUrl> getBannerImageUrl() {
    return bannerImageUrl;
  }

  /**
   * URL of the small banner image, if one is set.
   */
  public Optional<ImageUrl> getSmallBannerImageUrl() {
    return smallBannerImageUrl;
  }

  /**
   * URL of the contest icon image, if one is set.
   */
  public Optional<ImageUrl> getIconImageUrl() {
    return iconImageUrl;
  }

  /**
   * URL of the main contest image, if one is set.
   */
  public Optional<ImageUrl> getImageUrl() {
    return imageUrl;
  }

  /**
   * URL of the background image, if one is set.
   */
  public Optional<ImageUrl> getBackgroundImageUrl() {
    return backgroundImageUrl;
  }

  /**
   * The date at which the contest begins on the website. Joustreps cannot be entered before this
   * time.
   */
  public DateTime getOpenTime() {
    return openTime;
  }

  /**
   * The first date past which users can no longer enter contest.
   */
  public Optional<DateTime> getCloseTime() {
    return closeTime;
  }

  /**
   * If contest requires an entry fee, what it is
   */
  public Optional<Long> getEntryFeePoints() {
    return entryFeePoints;
  }

  /*
   * The contest transaction fee for expected jousts
   */
  public Optional<BigDecimal> getTransactionFee() {
    return transactionFee;
  }


  /**
   * How much points you get to wager when you jousted into contest
   */
  public Long getStartingPoints() {
    return startingPoints;
  }

  /**
   * Minimum number of points you are allowed to wager on a
   * single braredor.
   */
  public Optional<Long> getMinPointsWager() {
    return minPointsWager;
  }

  /**
   * Maximum number of points you are allowed to wager on a
   * single braredor.
   */
  public Optional<Long> getMaxPointsWager() {
    return maxPointsWager;
  }

  /**
   * The date at which the contest officially starts scoring on the website.
   * Joustreps cannot be entered after this time.
   */
  public DateTime getStartTime() {
    return startTime;
  }

  /**
   * Date at which the contest will end.
   */
  public Optional<DateTime> getFinishTime() {
    return finishTime;
  }

  /**
   * Last time the contest appears in search results, if set.
   */
  public Optional<DateTime> getLastVisibleTime() {
    return lastVisibleTime;
  }

  /**
   * True if this is one of our top-level contests, ie presented prominently on
   * the main contests page / homepage.
   */
  public boolean isMainContest() {
    return isMainContest;
  }

  /**
   * All featured pages that this contest appears on.
   */
  public List<PageLinkDTO> getFeaturedPageLinks() {
    return featuredPageLinks;
  }

  /**
   * The user's entry in this contest, if any.
   */
  public Optional<UserContestDTO> getUserContest() {
    return userContest;
  }

  /**
   * The requester's own entry in this contest, if any.
   */
  public Optional<UserContestDTO> getRequesterContest() {
    return requesterContest;
  }

  /**
   * Default leaderboard for the contest, if one exists.
   */
  public Optional<LeaderboardDTO> getDefaultLeaderboard() {
    return defaultLeaderboard;
  }

  /**
   * Whether the contest hides user picks from others; may be null.
   */
  public Boolean getHidePicks() {
    return hidePicks;
  }

  public Boolean getIsRequesterFollowing() {
    return isRequesterFollowing;
  }

  /**
   * Starts as absent when built by the no-arg constructor, unlike the other optional fields, which
   * start null.
   */
  public Optional<Long> getTotalPrizePool() {
    return totalPrizePool;
  }

  public Optional<Integer> getMinEntries() {
    return minEntries;
  }

  public Optional<Integer> getMaxEntries() {
    return maxEntries;
  }

  public Integer getEntryCount() {
    return entryCount;
  }

  public Integer getOpenBraredorCount() {
    return openBraredorCount;
  }

  public Optional<Long> getTypeId() {
    return typeId;
  }

  public Optional<ContestPrizeSummaryDTO> getPrizeSummary() {
    return prizeSummary;
  }

  public Optional<Long> getCreatedById() {
    return createdById;
  }

  public Optional<String> getCreateByName() {
    return createByName;
  }

  /**
   * True when the contest is visible only to its owner.
   */
  public boolean isOnlyMe() {
    return isOnlyMe;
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

  public boolean isPrivate() {
    return isPrivate;
  }

  public Optional<String> getContestRequestStatus() {
    return contestRequestStatus;
  }

  public Optional<ImageUrl> getCreatorProfileImage() {
    return creatorProfileImage;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setUrlName(Optional<String> urlName) {
    this.urlName = urlName;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDescription(Optional<String> description) {
    this.description = description;
  }

  public void setConfirmationCustomUrl(Optional<String> confirmationCustomUrl) {
    this.confirmationCustomUrl = confirmationCustomUrl;
  }

  public void setHashtags(Optional<String> hashtags) {
    this.hashtags = hashtags;
  }

  public void setBannerImageUrl(Optional<ImageUrl> bannerImageUrl) {
    this.bannerImageUrl = bannerImageUrl;
  }

  public void setSmallBannerImageUrl(Optional<ImageUrl> smallBannerImageUrl) {
    this.smallBannerImageUrl = smallBannerImageUrl;
  }

  public void setIconImageUrl(Optional<ImageUrl> iconImageUrl) {
    this.iconImageUrl = iconImageUrl;
  }

  public void setImageUrl(Optional<ImageUrl> imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setBackgroundImageUrl(Optional<ImageUrl> backgroundImageUrl) {
    this.backgroundImageUrl = backgroundImageUrl;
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

  public void setMainContest(boolean isMainContest) {
    this.isMainContest = isMainContest;
  }

  public void setFeaturedPageLinks(List<PageLinkDTO> featuredPageLinks) {
    this.featuredPageLinks = featuredPageLinks;
  }

  public void setUserContest(Optional<UserContestDTO> userContest) {
    this.userContest = userContest;
  }

  public void setRequesterContest(Optional<UserContestDTO> requesterContest) {
    this.requesterContest = requesterContest;
  }

  public void setDefaultLeaderboard(Optional<LeaderboardDTO> defaultLeaderboard) {
    this.defaultLeaderboard = defaultLeaderboard;
  }

  public void setHidePicks(Boolean hidePicks) {
    this.hidePicks = hidePicks;
  }

  public void setIsRequesterFollowing(Boolean isRequesterFollowing) {
    this.isRequesterFollowing = isRequesterFollowing;
  }

  public void setTotalPrizePool(Optional<Long> totalPrizePool) {
    this.totalPrizePool = totalPrizePool;
  }

  public void setMinEntries(Optional<Integer> minEntries) {
    this.minEntries = minEntries;
  }

  public void setMaxEntries(Optional<Integer> maxEntries) {
    this.maxEntries = maxEntries;
  }

  public void setEntryCount(Integer entryCount) {
    this.entryCount = entryCount;
  }

  public void setOpenBraredorCount(Integer openBraredorCount) {
    this.openBraredorCount = openBraredorCount;
  }

  public void setTypeId(Optional<Long> typeId) {
    this.typeId = typeId;
  }

  public void setPrizeSummary(Optional<ContestPrizeSummaryDTO> prizeSummary) {
    this.prizeSummary = prizeSummary;
  }

  public void setCreatedById(Optional<Long> createdById) {
    this.createdById = createdById;
  }

  public void setCreateByName(Optional<String> createByName) {
    this.createByName = createByName;
  }

  public void setOnlyMe(boolean isOnlyMe) {
    this.isOnlyMe = isOnlyMe;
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

  public void setPrivate(boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  public void setContestRequestStatus(Optional<String> contestRequestStatus) {
    this.contestRequestStatus = contestRequestStatus;
  }

  public void setCreatorProfileImage(Optional<ImageUrl> creatorProfileImage) {
    this.creatorProfileImage = creatorProfileImage;
  }
}
