/*
 * Flattens a Contest model into a mutable bean for admin JSON output. The Contest constructor
 * unwraps Guava Optionals and value wrappers read through getValue into plain fields, and it
 * converts six images with ImageUrlType.APP_IMAGE. It maps braredors, featured pages, categories
 * and sports into their admin output types through lazy Lists.transform views. The no-argument
 * constructor leaves every field null so the setters can fill it in. Getters and setters copy
 * nothing: each returns or stores the field reference as it is.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.model.Category;
import com.braredor.model.WithID;
import com.braredor.squire.api.AdminCategoryDTO;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.contest.prizes.ContestPrizeDTO;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.api.admin.braredor.entity.AdminBraredorOutput;
import com.braredor.squire.api.admin.page.entity.AdminPageOutput;
import com.braredor.squire.api.admin.sports.dto.AdminSportDTO;
import com.braredor.squire.app.model.BigText;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestPrizeDetails;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.util.OptionalUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class AdminContestDTO implements WithID{
    private Long id;
    private String name;
    private String description;

    private Image bannerImage;
    private Image smallBannerImage;
    private Image iconImage;
    private Image image;
    private Image backgroundImage;
    private Image facebookShareImage;

    private DateTime openTime;
    private DateTime closeTime;
    private BigDecimal transactionFee;
    private Long entryFeePoints;
    private Long startingPoints;

    private Long minPointsWager;
    private Long maxPointsWager;

    private DateTime startTime;
    private DateTime finishTime;
    private DateTime lastVisibleTime;

    /**
     * Holds an empty string, not null, when a mapped contest has no url name.
     */
    private String urlName;
    private String confirmationCustomUrl;
    private String hashtags;
    private Boolean isFeatured;
    private String prizes;
    private String rules;

    /**
     * After the Contest constructor this is a lazy view over the contest's list, or null when that
     * list is null.
     */
    private List<AdminBraredorOutput> jousts;

    private List<AdminPageOutput> featuredPages;

    private List<ContestPrizeDTO> contestPrizes;

    private List<AdminCategoryDTO> categories;
    /**
     * Null both when the contest's sports list is null and when it is empty.
     */
    private List<AdminSportDTO> braredorFeedsSports;

    /**
     * ignoreTies, netWinningsAwardEnabled, prizeGuaranty, prizeOverlay, braredorPercentage and
     * contestPrizeTypeId all come from ContestPrizeDetails. All six stay null when the contest has
     * none.
     */
    private Boolean ignoreTies;
    private Boolean netWinningsAwardEnabled;
    private Boolean hidePicks;

    private Integer minEntries;
    private Integer maxEntries;
    private Integer entryCount;
    private Integer prizeGuaranty;
    private Integer prizeOverlay;
    private Integer braredorPercentage;

    private Long contestPrizeTypeId;
    private Long contestTypeId;

    private Boolean isOnlyMe;
    private Boolean isPrivate;
    private Boolean isReloadBonusOn;

    private Long createdById;

    /**
     * Leaves every field null, urlName included. So an instance built this way differs from a
     * mapped contest without a url name, whose urlName is empty.
     */
    public AdminContestDTO(){

    }

    /**
     * Dereferences contest without a null check, so a null contest fails at the first getId call.
     * Each field is set independently, and a null or absent source leaves that field null except
     * where noted below.
     */
    public AdminContestDTO(Contest contest) {
        this.id = contest.getId();
        // A null name stays null; otherwise the wrapper's getValue supplies the string.
        if(contest.getName() != null) {
            this.name = contest.getName().getValue();
        }
        // Guards both a null Optional reference and an absent value. For example, null and
        // Optional.absent() both leave description null.
        if(contest.getDescription() != null && contest.getDescription().isPresent()) {
            this.description = contest.getDescription().get().getValue();
        }
        // fromOptional yields an Optional here, so orNull leaves the field null when no image is
        // built.
        this.bannerImage = Image.fromOptional(contest.getBannerImage(), ImageUrlType.APP_IMAGE).orNull();
        this.smallBannerImage = Image.fromOptional(contest.getSmallBannerImage(), ImageUrlType.APP_IMAGE).orNull();
        this.iconImage = Image.fromOptional(contest.getIconImage(), ImageUrlType.APP_IMAGE).orNull();
        this.image = Image.fromOptional(contest.getImage(), ImageUrlType.APP_IMAGE).orNull();
        this.backgroundImage = Image.fromOptional(contest.getBackgroundImage(), ImageUrlType.APP_IMAGE).orNull();
        this.facebookShareImage = Image.fromOptional(contest.getFacebookShareImage(), ImageUrlType.APP_IMAGE).orNull();

        this.openTime = contest.getOpenTime();
        this.isFeatured = contest.getIsFeatured();

        Optional<String> optUrlName = contest.getUrlName();
        // Unlike the other optional text fields, this defaults to an empty string. A null or
        // absent url name gives urlName equal to "" rather than null.
        this.urlName = optUrlName != null && optUrlName.isPresent() ? optUrlName.get() : "";

        // These go through OptionalUtils.unwrap, so their null handling is whatever that helper
        // does, not the explicit checks used for the times below.
        this.confirmationCustomUrl = OptionalUtils.unwrap(contest.getConfirmationCustomUrl());
        this.hashtags = OptionalUtils.unwrap(contest.getHashtags());

        // The null test must come before orNull, because calling orNull on a null Optional
        // reference would throw NullPointerException. Null and absent both end as a null
        // closeTime, and finishTime and lastVisibleTime follow the same pattern.
        if(contest.getCloseTime() == null){
            this.closeTime = null;
        }else{
            this.closeTime = contest.getCloseTime().orNull();
        }

        // Copied as returned, with no Optional unwrapping, like openTime and startingPoints.
        this.startTime = contest.getStartTime();

        if(contest.getFinishTime() == null){
            this.finishTime = null;
        }else{
            this.finishTime = contest.getFinishTime().orNull();
        }

        if(contest.getLastVisibleTime() == null){
            this.lastVisibleTime = null;
        }else{
            this.lastVisibleTime = contest.getLastVisibleTime().orNull();
        }

        this.entryFeePoints = OptionalUtils.unwrap(contest.getEntryFeePoints());
        this.transactionFee = OptionalUtils.unwrap(contest.getTransactionFee());
        this.startingPoints = contest.getStartingPoints();

        this.minPointsWager = OptionalUtils.unwrap(contest.getMinPointsWager());
        this.maxPointsWager = OptionalUtils.unwrap(contest.getMaxPointsWager());

        this.contestTypeId = OptionalUtils.unwrap(contest.getContestTypeId());

        // Uses the same two-step guard as description, so prizes and rules stay null when their
        // Optional is null or absent.
        if(contest.getPrizes() != null && contest.getPrizes().isPresent()){
            this.prizes = contest.getPrizes().get().getValue();
        }
        if(contest.getRules() != null && contest.getRules().isPresent()){
            this.rules = contest.getRules().get().getValue();
        }
        if(contest.getJousts() != null){
            // Lists.transform returns a lazy view: each AdminBraredorOutput is built when an element
            // is read, and again on every read, and the view follows later changes to the
            // contest's braredor list. To get a fixed snapshot, copy into a new list.
            this.jousts = Lists.transform(contest.getJousts(), new Function<Braredor, AdminBraredorOutput>() {
                @Override
                public AdminBraredorOutput apply(Braredor braredor) {
                    return new AdminBraredorOutput(braredor);
                }
            });
        }

        // FeaturedPages is passed to Lists.transform, so it is a List of FeaturedPage. Only
        // getPage() of each entry reaches the output, wrapped in AdminPageOutput.
        FeaturedPages featuredPages = contest.getFeaturedPages();
        if (featuredPages != null) {
            // Because the view is lazy, a failure inside getPage or AdminPageOutput surfaces when
            // the list is read, for example during JSON serialization, not in this constructor.
            this.featuredPages = Lists.transform(featuredPages, new Function<FeaturedPage, AdminPageOutput>() {
                @Override
                public AdminPageOutput apply(FeaturedPage input) {
                    return new AdminPageOutput(input.getPage());
                }
            });
        }
        if(contest.getContestPrizes() != null){
            // Unlike the other nested lists, this one is built by ContestPrizeDTO.fromModel rather
            // than by a transform view written here.
            this.contestPrizes = ContestPrizeDTO.fromModel(contest.getContestPrizes());
        }

        ContestPrizeDetails prizeDetails = contest.getPrizeDetails();
        // When prizeDetails is null, this whole block is skipped and the six prize fields keep
        // their null default.
        if(prizeDetails != null){
            this.ignoreTies = prizeDetails.getIgnoreTies();
            this.netWinningsAwardEnabled = prizeDetails.getNetWinningsEnabled();
            this.prizeGuaranty = OptionalUtils.unwrap(prizeDetails.getPrizeGuaranty());
            this.prizeOverlay = OptionalUtils.unwrap(prizeDetails.getPrizeOverlay());
            this.braredorPercentage = OptionalUtils.unwrap(prizeDetails.getBraredorPercentage());
            // unwrapId, not unwrap, produces the Long stored here from the prize type.
            this.contestPrizeTypeId = OptionalUtils.unwrapId(prizeDetails.getContestPrizeType());
        }

        this.hidePicks = contest.getHidePicks();
        this.minEntries = OptionalUtils.unwrap(contest.getMinEntries());
        this.maxEntries = OptionalUtils.unwrap(contest.getMaxEntries());
        // Copied as returned. Nothing here checks entryCount against minEntries or maxEntries.
        this.entryCount = contest.getEntryCount();

        this.isPrivate = contest.getIsPrivate();
        this.isOnlyMe = contest.getIsOnlyMe();
        this.isReloadBonusOn = contest.getIsReloadBonusOn();
        this.createdById = OptionalUtils.unwrap(contest.getCreatedById());

        List<Category> categories = contest.getCategories();
        if(categories != null){
            this.categories = Lists.transform(categories, new Function<Category, AdminCategoryDTO>() {
                // Both annotations mark apply as accepting and returning null. A null element in
                // categories is handed straight to the AdminCategoryDTO constructor.
                @Nullable
                @Override
                public AdminCategoryDTO apply(@Nullable Category input) {
                    return new AdminCategoryDTO(input);
                }
            });
        }

        // The size check means an empty sports list leaves braredorFeedsSports null, unlike jousts
        // and categories. For example, zero sports gives null while zero categories gives an empty
        // view. getBraredorFeedsSports is called up to three times on this line.
        if(contest.getBraredorFeedsSports() != null && contest.getBraredorFeedsSports().size() > 0) {
            this.braredorFeedsSports = Lists.transform(contest.getBraredorFeedsSports(), new Function<Sport, AdminSportDTO>() {
                @Override
                public AdminSportDTO apply(Sport sport) {
                    return new AdminSportDTO(sport);
                }
            });
        }
    }

    /**
     * Satisfies WithID by returning the contest id copied at construction, or whatever setId
     * stored later.
     */
    @Override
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

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public BigDecimal getTransactionFee() {
        return transactionFee;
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

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getFinishTime() {
        return finishTime;
    }

    public DateTime getLastVisibleTime() {
        return lastVisibleTime;
    }

    /**
     * For a mapped contest without a url name this returns "" rather than null.
     */
    public String getUrlName() {
        return urlName;
    }

    public String getConfirmationCustomUrl() {
        return confirmationCustomUrl;
    }

    public String getHashtags() {
        return hashtags;
    }

    /**
     * The Boolean getters use the get prefix, so bean introspection names this property
     * isFeatured. Renaming the method changes the property name seen by anything relying on bean
     * naming.
     */
    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public String getPrizes() {
        return prizes;
    }

    public String getRules() {
        return rules;
    }

    public List<AdminBraredorOutput> getJousts() {
        return jousts;
    }

    public List<AdminPageOutput> getFeaturedPages() {
        return featuredPages;
    }

    public List<ContestPrizeDTO> getContestPrizes() {
        return contestPrizes;
    }

    public List<AdminCategoryDTO> getCategories() {
        return categories;
    }

    /**
     * Returns null for a mapped contest whose sports list was empty, so callers must handle null
     * rather than only an empty list.
     */
    public List<AdminSportDTO> getBraredorFeedsSports() {
        return braredorFeedsSports;
    }

    public Boolean getIgnoreTies() {
        return ignoreTies;
    }

    public Boolean getNetWinningsAwardEnabled() {
        return netWinningsAwardEnabled;
    }

    public Boolean getHidePicks() {
        return hidePicks;
    }

    public Integer getMinEntries() {
        return minEntries;
    }

    public Integer getMaxEntries() {
        return maxEntries;
    }

    public Integer getEntryCount() {
        return entryCount;
    }

    public Integer getPrizeGuaranty() {
        return prizeGuaranty;
    }

    public Integer getPrizeOverlay() {
        return prizeOverlay;
    }

    public Integer getBraredorPercentage() {
        return braredorPercentage;
    }

    public Long getContestPrizeTypeId() {
        return contestPrizeTypeId;
    }

    public Long getContestTypeId() {
        return contestTypeId;
    }

    public Boolean getIsOnlyMe() { return isOnlyMe; }

    public Boolean getIsPrivate() { return isPrivate; }

    public Boolean getIsReloadBonusOn() { return isReloadBonusOn; }

    public Long getCreatedById() {
        return createdById;
    }

    /**
     * Stores the id as given; nothing ties it back to a Contest.
     */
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

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setTransactionFee(BigDecimal transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setEntryFeePoints(Long entryFeePoints) {
        this.entryFeePoints = entryFeePoints;
    }

    public void setStartingPoints(Long startingPoints) {
        this.startingPoints = startingPoints;
    }

    /**
     * Stored without any comparison to maxPointsWager, so keeping min no greater than max is left
     * to the caller.
     */
    public void setMinPointsWager(Long minPointsWager) {
        this.minPointsWager = minPointsWager;
    }

    public void setMaxPointsWager(Long maxPointsWager) {
        this.maxPointsWager = maxPointsWager;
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

    /**
     * Accepts null, so after this call getUrlName can return null even though the Contest
     * constructor never leaves it null.
     */
    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setConfirmationCustomUrl(String confirmationCustomUrl) {
        this.confirmationCustomUrl = confirmationCustomUrl;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setPrizes(String prizes) {
        this.prizes = prizes;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    /**
     * Replaces any lazy view with the caller's list by reference. Later changes to that list show
     * through this DTO.
     */
    public void setJousts(List<AdminBraredorOutput> jousts) {
        this.jousts = jousts;
    }

    public void setFeaturedPages(List<AdminPageOutput> featuredPages) {
        this.featuredPages = featuredPages;
    }

    public void setContestPrizes(List<ContestPrizeDTO> contestPrizes) {
        this.contestPrizes = contestPrizes;
    }

    public void setCategories(List<AdminCategoryDTO> categories) {
        this.categories = categories;
    }

    /**
     * Can store an empty list, which the Contest constructor never does.
     */
    public void setBraredorFeedsSports(List<AdminSportDTO> braredorFeedsSports) {
        this.braredorFeedsSports = braredorFeedsSports;
    }

    public void setIgnoreTies(Boolean ignoreTies) {
        this.ignoreTies = ignoreTies;
    }

    public void setNetWinningsAwardEnabled(Boolean netWinningsAwardEnabled) {
        this.netWinningsAwardEnabled = netWinningsAwardEnabled;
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

    public void setEntryCount(Integer entryCount) {
        this.entryCount = entryCount;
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

    /**
     * Stored on its own. Setting it does not touch the other prize fields that the constructor
     * fills from ContestPrizeDetails.
     */
    public void setContestPrizeTypeId(Long contestPrizeTypeId) {
        this.contestPrizeTypeId = contestPrizeTypeId;
    }

    public void setContestTypeId(Long contestTypeId) {
        this.contestTypeId = contestTypeId;
    }

    /**
     * These one-line setters store Boolean objects, so a null stays null rather than becoming
     * false.
     */
    public void setIsOnlyMe(Boolean isOnlyMe) { this.isOnlyMe = isOnlyMe; }

    public void setIsPrivate(Boolean isPrivate) { this.isPrivate = isPrivate; }

    public void setIsReloadBonusOn(Boolean isReloadBonusOn) { this.isReloadBonusOn = isReloadBonusOn; }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }
}
