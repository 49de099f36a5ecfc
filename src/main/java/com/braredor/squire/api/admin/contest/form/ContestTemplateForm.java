/*
 * Carries the settings of a contest template from an admin request and builds a ContestTemplate
 * model from them in toContestTemplate. The caller's LanguageCode is applied to the localised text
 * fields. Bean Validation requires the name, description, banner, icon and main image ids, and
 * startingPoints, and it keeps entryFeePoints and startingPoints non-negative. Several flags and
 * freeStakes start with defaults, so an omitted value still yields a defined template setting. The
 * sportsdata import type ids are resolved to SDImportType values, and null results are dropped.
 */
package com.braredor.squire.api.admin.contest.form;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.braredor.model.BigText;
import com.braredor.model.ContestPrizeType;
import com.braredor.model.ContestTemplate;
import com.braredor.model.Image;
import com.braredor.model.LanguageCode;
import com.braredor.model.Sport;
import com.braredor.model.Text;
import com.braredor.model.sportsdata.SDImportType;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import static com.google.common.base.Optional.fromNullable;
import static com.google.common.base.Predicates.notNull;

public class ContestTemplateForm {

    private Long id;
    @NotNull
    private String name;
    @NotNull
    private String description;
    @NotNull
    private Long bannerImageId;
    private Long smallBannerImageId;
    @NotNull
    private Long iconImageId;
    @NotNull
    private Long imageId;
    private Long backgroundImageId;
    private Long facebookShareImageId;

    @Min(0)
    private Long entryFeePoints;
    @NotNull
    @Min(0)
    private Long startingPoints;
    private Long minPointsWager;
    private Long maxPointsWager;

    /**
     * Defaults to false, so a request that never sets this flag passes false to setActive. A
     * setter call with null still replaces the default with null.
     */
    private Boolean active = false;

    private Long categoryId;
    private Long contestTypeId;
    private Long contestPrizeTypeId;
    private Long fromSportId;
    private Integer withYear;
    private String withSeason;
    /**
     * rankedOnly, forWeeks and forGames default to false, and freeStakes defaults to 0.
     * toContestTemplate copies these values as they are whenever no setter has changed them.
     */
    private Boolean rankedOnly = false;
    private Boolean forWeeks = false;
    private Boolean forGames = false;
    private Long freeStakes = 0L;
    private String rules;
    private String hashtags;
    private String prizes;
    /**
     * Starts as an empty mutable set, so a form with no import types yields an empty set of
     * SDImportType. toContestTemplate iterates this set and needs it to be non-null.
     */
    private Set<Long> sportsdataImportTypeIds = new HashSet<>();

    /**
     * Copies each field onto a new ContestTemplate through its setters. The languageCode is used
     * only for description, prizes and rules, which become Text or BigText in that language; name
     * and hashtags are stored as plain strings. entryFeePoints, the wagers, withYear and
     * withSeason are stored as Guava Optionals. startingPoints, freeStakes, categoryId and
     * contestTypeId are stored unchanged, null included.
     */
    public ContestTemplate toContestTemplate(LanguageCode languageCode) {

        ContestTemplate template = new ContestTemplate();
        template.setId(id);
        template.setActive(active);

        template.setDescription(Text.fromNullable(description, languageCode));

        // Every image id goes to Image.fromNullable, including the optional small banner,
        // background and share images. Handling of a null id therefore rests with that factory and
        // not with this method.
        template.setBannerImage(Image.fromNullable(bannerImageId));
        template.setSmallBannerImage(Image.fromNullable(smallBannerImageId));
        template.setIconImage(Image.fromNullable(iconImageId));
        template.setImage(Image.fromNullable(imageId));
        template.setBackgroundImage(Image.fromNullable(backgroundImageId));
        template.setFacebookShareImage(Image.fromNullable(facebookShareImageId));

        template.setEntryFeePoints(fromNullable(entryFeePoints));

        template.setStartingPoints(startingPoints);
        template.setMinPointsWager(fromNullable(minPointsWager));
        template.setMaxPointsWager(fromNullable(maxPointsWager));

        template.setName(name);
        template.setPrizes(BigText.fromNullable(prizes, languageCode));
        template.setRules(BigText.fromNullable(rules, languageCode));
        template.setHashtags(hashtags);
        // Sport.fromId is called only with a non-null id, and a missing fromSportId leaves the
        // template's sport null.
        template.setFromSport(fromSportId==null?null:Sport.fromId(fromSportId));
        template.setWithYear(fromNullable(withYear));
        template.setWithSeason(fromNullable(withSeason));
        template.setForWeeks(forWeeks);
        template.setForGames(forGames);
        template.setRankedOnly(rankedOnly);
        template.setFreeStakes(freeStakes);
        template.setCategoryId(categoryId);
        template.setContestTypeId(contestTypeId);
        template.setContestPrizeType(ContestPrizeType.fromNullable(contestPrizeTypeId));
        // Maps each id to an SDImportType and keeps only the non-null results. A null id becomes
        // null, and so does any id for which fromId returns null; filter(notNull()) then removes
        // them. For ids {4, null}, the result holds at most the one type for 4. toSet builds an
        // immutable set, so ids that map to the same type collapse into one entry.
        final Set<SDImportType> importTypes = FluentIterable.from(sportsdataImportTypeIds)
                .transform(new Function<Long, SDImportType>() {
                    @Override @Nullable
                    public SDImportType apply(@Nullable Long input) {
                        // The null check guards against a null element in the incoming set, which
                        // a HashSet can hold.
                        return input==null?null:SDImportType.fromId(input);
                    }
                })
                .filter(notNull())
                .toSet();
        template.setImportTypes(importTypes);
        return template;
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

    public Long getBannerImageId() {
        return bannerImageId;
    }

    public Long getSmallBannerImageId() {
        return smallBannerImageId;
    }

    public Long getIconImageId() {
        return iconImageId;
    }

    public Long getImageId() {
        return imageId;
    }

    public Long getBackgroundImageId() {
        return backgroundImageId;
    }

    public Long getFacebookShareImageId() {
        return facebookShareImageId;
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

    public String getRules() {
        return rules;
    }

    public String getHashtags() {
        return hashtags;
    }

    public String getPrizes() {
        return prizes;
    }

    /**
     * Returns the form's own set, not a copy, so adding to it changes what toContestTemplate will
     * convert.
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

    /**
     * freeStakes is passed to setFreeStakes unchanged, so a null set here replaces the 0 default
     * with null in the template.
     */
    public void setFreeStakes(Long freeStakes) {
        this.freeStakes = freeStakes;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public void setPrizes(String prizes) {
        this.prizes = prizes;
    }

    /**
     * The set given here must be non-null by the time toContestTemplate runs, because
     * FluentIterable.from does not accept a null source.
     */
    public void setSportsdataImportTypeIds(Set<Long> sportsdataImportTypeIds) {
        this.sportsdataImportTypeIds = sportsdataImportTypeIds;
    }
}
