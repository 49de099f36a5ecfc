/*
 * Flat getter/setter view of a contest template. It is either built empty and filled through
 * setters, or copied in one pass from a ContestTemplate model whose wrapped fields are unwrapped
 * through KnowableUtil helpers. Images become Image objects or null, related entities shrink to
 * their ids, and import types collapse into a set of ids. Field initializers supply defaults; the
 * copying constructor overwrites all of them except the import-type set, which it replaces only
 * when the template holds import types.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.braredor.model.ContestTemplate;
import com.braredor.model.sportsdata.SDImportType;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.util.KnowableUtil;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapIdSafe;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;
import static com.braredor.util.KnowableUtil.unwrapSafe;

public class ContestTemplateDTO {
  private Long id;
  private String name;
  private String description;

  private Image bannerImage;
  private Image smallBannerImage;
  private Image iconImage;
  private Image image;
  private Image backgroundImage;
  private Image facebookShareImage;

  private Long entryFeePoints;
  private Long startingPoints;
  private Long minPointsWager;
  private Long maxPointsWager;

  private String hashtags;
  private String prizes;
  private String rules;
  /**
   * Starts false. A DTO from the no-arg constructor keeps this unless setActive is called, while
   * the copying constructor assigns the template's value.
   */
  private Boolean active = false;

  private Long categoryId;

  private Long contestTypeId;
  private Long contestPrizeTypeId;

  private Long fromSportId;
  private Integer withYear;
  private String withSeason;

  /**
   * These three flags also start false on the no-arg path; the copying constructor assigns each of
   * them.
   */
  private Boolean rankedOnly = false;
  private Boolean forWeeks = false;
  private Boolean forGames = false;

  /**
   * Defaults to 0, and the copying constructor passes the same 0L as the second argument when
   * unwrapping the template's value.
   */
  private Long freeStakes = 0L;

  /**
   * Starts as a mutable empty HashSet; the copying constructor may replace it with an immutable
   * Guava set, and adding to that one throws UnsupportedOperationException.
   */
  private Set<Long> sportsdataImportTypeIds = new HashSet<>();

  /**
   * Leaves every field at its initializer value, or null where none is given, so the object can be
   * filled through setters.
   */
  public ContestTemplateDTO() {

  }

  /**
   * Reads every field from the template in one pass, each with the KnowableUtil helper chosen for
   * it here; only the import types are checked explicitly before use.
   */
  public ContestTemplateDTO(ContestTemplate template) {
    // The id is taken with get() straight from the template's id wrapper, not through one of the
    // unwrap helpers used for the other fields.
    id = template.getId().get();
    name = KnowableUtil.unwrapSafe(template.getName());
    description = KnowableUtil.unwrapKnowableValue(template.getDescription());

    // orNull leaves the field null when fromKnowable yields no image, rather than holding an empty
    // Image.
    bannerImage = Image.fromKnowable(template.getBannerImage()).orNull();
    smallBannerImage = Image.fromKnowable(template.getSmallBannerImage()).orNull();
    iconImage = Image.fromKnowable(template.getIconImage()).orNull();
    image = Image.fromKnowable(template.getImage()).orNull();
    backgroundImage = Image.fromKnowable(template.getBackgroundImage()).orNull();
    facebookShareImage = Image.fromKnowable(template.getFacebookShareImage()).orNull();

    hashtags = unwrap(template.getHashtags());
    active = unwrap(template.getActive());

    startingPoints = unwrap(template.getStartingPoints());
    entryFeePoints = unwrap(template.getEntryFeePoints());
    minPointsWager = unwrap(template.getMinPointsWager());
    maxPointsWager = unwrap(template.getMaxPointsWager());

    prizes = KnowableUtil.unwrapKnowableValue(template.getPrizes());
    rules = KnowableUtil.unwrapKnowableValue(template.getRules());

    // Related entities such as the source sport and, further down, the prize type are kept as ids
    // only, not as nested objects.
    fromSportId = unwrapKnowableId(template.getFromSport());
    withYear = unwrap(template.getWithYear());
    withSeason = unwrap(template.getWithSeason());
    rankedOnly = unwrapSafe(template.getRankedOnly());
    forWeeks = unwrap(template.getForWeeks());
    forGames = unwrap(template.getForGames());
    // Only freeStakes gets an explicit second argument to unwrap, the same 0L the field starts
    // with.
    freeStakes = unwrap(template.getFreeStakes(), 0L);

    categoryId = unwrapSafe(template.getCategoryId());
    contestTypeId = unwrapSafe(template.getContestTypeId());
    contestPrizeTypeId = unwrapIdSafe(template.getContestPrizeType());

    // The checks short-circuit in this order: the wrapper must exist before isKnown is called, and
    // be known and non-null before getNonNull is called. If any check fails, the field keeps its
    // empty HashSet.
    if (template.getImportTypes() != null && template.getImportTypes().isKnown() && template.getImportTypes().isNotNull()) {
      // toSet builds an immutable Guava set, so duplicate ids collapse: import types with ids 4, 4
      // and 9 give {4, 9}.
      sportsdataImportTypeIds = FluentIterable.from(template.getImportTypes().getNonNull())
          .transform(new Function<SDImportType, Long>() {
            @Override
            public @Nullable Long apply(@Nullable SDImportType input) {
              return input == null ? null : unwrap(input.getId());
            }
          })
          .toSet();
    }
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Image getBannerImage() {
    return bannerImage;
  }

  public Image getSmallBannerImage() {
    return smallBannerImage;
  }

  public Image getIconImage() {
    return iconImage;
  }

  public Image getImage() {
    return image;
  }

  public Image getBackgroundImage() {
    return backgroundImage;
  }

  public Image getFacebookShareImage() {
    return facebookShareImage;
  }

  public Long getEntryFeePoints() {
    return entryFeePoints;
  }

  public Long getStartingPoints() {
    return startingPoints;
  }

  public Long getMinPointsWager() {
    return minPointsWager;
  }

  public Long getMaxPointsWager() {
    return maxPointsWager;
  }

  public String getHashtags() {
    return hashtags;
  }

  public String getPrizes() {
    return prizes;
  }

  public String getRules() {
    return rules;
  }

  public Boolean getActive() {
    return active;
  }

  public Long getCategoryId() {
    return categoryId;
  }

  public Long getContestTypeId() {
    return contestTypeId;
  }

  public Long getContestPrizeTypeId() {
    return contestPrizeTypeId;
  }

  public Long getFromSportId() {
    return fromSportId;
  }

  public Integer getWithYear() {
    return withYear;
  }

  public String getWithSeason() {
    return withSeason;
  }

  public Boolean getRankedOnly() {
    return rankedOnly;
  }

  public Boolean getForWeeks() {
    return forWeeks;
  }

  public Boolean getForGames() {
    return forGames;
  }

  public Long getFreeStakes() {
    return freeStakes;
  }

  /**
   * Returns the field itself, either the mutable default set or the immutable set built from a
   * template.
   */
  public Set<Long> getSportsdataImportTypeIds() {
    return sportsdataImportTypeIds;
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

  public void setBannerImage(Image bannerImage) {
    this.bannerImage = bannerImage;
  }

  public void setSmallBannerImage(Image smallBannerImage) {
    this.smallBannerImage = smallBannerImage;
  }

  public void setIconImage(Image iconImage) {
    this.iconImage = iconImage;
  }

  public void setImage(Image image) {
    this.image = image;
  }

  public void setBackgroundImage(Image backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public void setFacebookShareImage(Image facebookShareImage) {
    this.facebookShareImage = facebookShareImage;
  }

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

  public void setHashtags(String hashtags) {
    this.hashtags = hashtags;
  }

  public void setPrizes(String prizes) {
    this.prizes = prizes;
  }

  public void setRules(String rules) {
    this.rules = rules;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public void setContestTypeId(Long contestTypeId) {
    this.contestTypeId = contestTypeId;
  }

  public void setContestPrizeTypeId(Long contestPrizeTypeId) {
    this.contestPrizeTypeId = contestPrizeTypeId;
  }

  public void setFromSportId(Long fromSportId) {
    this.fromSportId = fromSportId;
  }

  public void setWithYear(Integer withYear) {
    this.withYear = withYear;
  }

  public void setWithSeason(String withSeason) {
    this.withSeason = withSeason;
  }

  public void setRankedOnly(Boolean rankedOnly) {
    this.rankedOnly = rankedOnly;
  }

  public void setForWeeks(Boolean forWeeks) {
    this.forWeeks = forWeeks;
  }

  public void setForGames(Boolean forGames) {
    this.forGames = forGames;
  }

  public void setFreeStakes(Long freeStakes) {
    this.freeStakes = freeStakes;
  }

  /**
   * Stores the given reference as is, so later changes the caller makes to that set show through
   * the getter.
   */
  public void setSportsdataImportTypeIds(Set<Long> sportsdataImportTypeIds) {
    this.sportsdataImportTypeIds = sportsdataImportTypeIds;
  }
}
