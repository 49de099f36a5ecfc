package com.braredor.model;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.knowable.Knowable;
import com.braredor.service.BaseContestService;
import com.braredor.util.KnowableUtil;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Model of a contest in which every field is a Knowable: it starts as unknown and is marked known
 * only when a setter or a with-method assigns it, so callers can tell a field that was never
 * loaded from one that was loaded as null.
 */
public class Contest extends AbstractIdentifiable {
	/**
	 * Default reload values; nothing in this class reads them, so a field left unknown stays
	 * unknown here.
	 */
	public static final Double DEFAULT_RELOAD_THRESHOLD = 0.2;
	public static final Double DEFAULT_RELOAD_PERCENTAGE = 0.5;

	/**
	 * Every field starts as Knowable.unknown() rather than null, so getters never return a null
	 * Knowable unless a private setter was handed null.
	 */
	private Knowable<ContestType> type = Knowable.unknown();
	private Knowable<Text> name = Knowable.unknown();
	private Knowable<Text> description = Knowable.unknown();
	private Knowable<String> urlName = Knowable.unknown();
	private Knowable<Image> bannerImage = Knowable.unknown();
	private Knowable<Image> smallBannerImage = Knowable.unknown();
	private Knowable<Image> iconImage = Knowable.unknown();
	private Knowable<Image> image = Knowable.unknown();
	private Knowable<Image> backgroundImage = Knowable.unknown();
	private Knowable<Image> facebookShareImage = Knowable.unknown();
	private Knowable<Long> entryFeePoints = Knowable.unknown();
	private Knowable<Long> entryFeeTickets = Knowable.unknown();
	private Knowable<Long> startingPoints = Knowable.unknown();
	private Knowable<Long> minPointsWager = Knowable.unknown();
	private Knowable<Long> maxPointsWager = Knowable.unknown();
	private Knowable<Integer> minEntries = Knowable.unknown();
	private Knowable<Integer> maxEntries = Knowable.unknown();
	private Knowable<String> hashtags = Knowable.unknown();
	private Knowable<BigText> rules = Knowable.unknown();
	private Knowable<BigText> prizes = Knowable.unknown();
	private Knowable<DateTime> openTime = Knowable.unknown();
	private Knowable<DateTime> closeTime = Knowable.unknown();
	private Knowable<DateTime> startTime = Knowable.unknown();
	private Knowable<DateTime> finishTime = Knowable.unknown();
	private Knowable<DateTime> lastVisibleTime = Knowable.unknown();
	private Knowable<Boolean> isAutoJoined = Knowable.unknown();
	private Knowable<Boolean> isMainContest = Knowable.unknown();
	private Knowable<Boolean> isFeatured = Knowable.unknown();
	private Knowable<String> confirmationCustomUrl = Knowable.unknown();
	private Knowable<Boolean> hidePicks = Knowable.unknown();
	private Knowable<Double> reloadPercentage = Knowable.unknown();
	private Knowable<Double> reloadThreshold = Knowable.unknown();
	private Knowable<ContestPrizeDetails> prizeDetails = Knowable.unknown();
	private Knowable<List<ContestBraredor>> contestJousts = Knowable.unknown();
	private Knowable<List<Category>> categories = Knowable.unknown();

	/**
	 * Builds a contest that carries only an id; every other field stays unknown.
	 */
	public Contest(final Long id) {
		super(id);
	}

	/**
	 * Copies only the id and urlName from the entity; all other fields stay unknown, not null.
	 */
	public Contest(final com.braredor.game.contest.entity.Contest contest) {
		super();
		setId(contest.getId());
		setUrlName(contest.getUrlName());
	}

	public Contest() {
	}

	/**
	 * Maps a null id to absent instead of building a contest with a null id; any non-null id gives
	 * a contest holding just that id.
	 */
	public static Optional<Contest> fromNullableID(final Long id) {
		return id == null ? Optional.<Contest>absent() : Optional.of(new Contest(id));
	}

	/**
	 * Overwrites the template-driven fields of this contest. Text fields go through Text.copy and
	 * BigText.copy with the current value as the second argument, so that current value is passed
	 * on to the copy.
	 */
	public void updateFromTemplate(final ContestTemplate template) {
		setDescription(Text.copy(template.getDescription(), getDescription()));
		setBackgroundImage(template.getBackgroundImage());
		setBannerImage(template.getBannerImage());
		setEntryFeePoints(template.getEntryFeePoints());
		setFacebookShareImage(template.getFacebookShareImage());
		setHashtags(template.getHashtags());
		setIconImage(template.getIconImage());
		setImage(template.getImage());
		// A contest built from a template is always marked as not the main contest, whatever the
		// template holds.
		setIsMainContest(Knowable.known(false));
		setMinPointsWager(template.getMinPointsWager());
		setMaxPointsWager(template.getMaxPointsWager());
		setPrizes(BigText.copy(template.getPrizes(), getPrizes()));
		setRules(BigText.copy(template.getRules(), getRules()));
		setSmallBannerImage(template.getSmallBannerImage());
		setStartingPoints(template.getStartingPoints());
		// The template stores a type id; an unknown or null id becomes a null type through
		// unwrapSafe and fromNullable, and is still stored as known.
		setType(ContestType.fromNullable(KnowableUtil.unwrapSafe(template.getContestTypeId())));
		// Categories and prize details are only added when the template value is known and
		// non-null; otherwise the existing values are left as they are.
		if (template.getCategoryId().isKnownNotNull()){
			addCategory(template.getCategoryId().getNonNull());
		}
		if (template.getContestPrizeType().isKnownNotNull()){
			updatePrizeDetails(template.getContestPrizeType().getNonNull());
		}
	}

	/**
	 * Adds a category by id, ignoring duplicates by contains, which depends on Category equality.
	 * An unknown or null list is replaced by a new mutable list holding just this category. The
	 * known list is changed in place, so a list passed to setCategories is changed too.
	 */
	public void addCategory(Long categoryId){
		Category category = new Category(categoryId);
		// The isKnownNotNull check matters: a known-null list would throw on getNonNull, so it is
		// handled like the unknown case.
		if(categories.isKnownNotNull()){
			if (!categories.getNonNull().contains(category)) {
				categories.getNonNull().add(category);
			}
		} else {
			List<Category> categoryList = Lists.newArrayList(category);
			categories = Knowable.known(categoryList);
		}
	}

	/**
	 * Sets the prize type on the existing prize details in place, or creates new details tied back
	 * to this contest. The prize type id is always wrapped as known, even when getId returns null.
	 */
	public void updatePrizeDetails(ContestPrizeType contestPrizeType){
		Knowable<Long> contestPrizeTypeId = Knowable.known(contestPrizeType.getId());
		if (prizeDetails.isKnownNotNull()){
			prizeDetails.getNonNull().withPrizeType(contestPrizeTypeId);
		} else {
			ContestPrizeDetails newPrizeDetails = new ContestPrizeDetails();
			// The back-reference is set before the details are stored, so the new details always
			// point at this contest.
			newPrizeDetails.setContest(this);
			newPrizeDetails.withPrizeType(contestPrizeTypeId);
			prizeDetails = Knowable.known(newPrizeDetails);
		}}

	/**
	 * Builds a fresh contest with no id from a template; only the template-driven fields are set.
	 */
	public static Contest fromTemplate(final ContestTemplate template) {
		final Contest contest = new Contest();
		contest.updateFromTemplate(template);
		return contest;
	}

	/**
	 * Builds a contest with id 1 and no other fields known.
	 */
	public static Contest mainContest() {
		return new Contest(BaseContestService.MAIN_CONTEST_ID);
	}

	/**
	 * Returns the Knowable name as a string, so the output depends on Knowable.toString and may
	 * show an unknown state, not a name.
	 */
	public String toString() {
		return name.toString();
	}

	/**
	 * Passes the target's text values and this contest's values to Text.copy and BigText.copy,
	 * then stores the result on the target. The argument order here is the reverse of
	 * updateFromTemplate, where the source comes first.
	 */
	public void copyTextIdsTo(final Contest contest) {
		contest.setName(Text.copy(contest.getName(), name));
		contest.setDescription(Text.copy(contest.getDescription(), description));
		contest.setPrizes(BigText.copy(contest.getPrizes(), prizes));
		contest.setRules(BigText.copy(contest.getRules(), rules));
	}

	/**
	 * @param type the type to set
	 */
	private void setType(final Knowable<ContestType> type) {
		this.type = type;
	}

	/**
	 * @param name the name to set
	 */
	private void setName(final Knowable<Text> name) {
		this.name = name;
	}

	/**
	 * @param description the description to set
	 */
	private void setDescription(final Knowable<Text> description) {
		this.description = description;
	}

	/**
	 * @param url the urlName to set
	 */
	private void setUrlName(final Knowable<String> url) {
		this.urlName = url;
	}

	/**
	 * @param bannerImage the bannerImage to set
	 */
	private void setBannerImage(final Knowable<Image> bannerImage) {
		this.bannerImage = bannerImage;
	}

	/**
	 * @param smallBannerImage the smallBannerImage to set
	 */
	private void setSmallBannerImage(final Knowable<Image> smallBannerImage) {
		this.smallBannerImage = smallBannerImage;
	}

	/**
	 * @param iconImage the iconImage to set
	 */
	private void setIconImage(final Knowable<Image> iconImage) {
		this.iconImage = iconImage;
	}

	/**
	 * @param image the image to set
	 */
	private void setImage(final Knowable<Image> image) {
		this.image = image;
	}

	/**
	 * @param backgroundImage the backgroundImage to set
	 */
	private void setBackgroundImage(final Knowable<Image> backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	/**
	 * @param facebookShareImage the facebookShareImage to set
	 */
	private void setFacebookShareImage(final Knowable<Image> facebookShareImage) {
		this.facebookShareImage = facebookShareImage;
	}

	/**
	 * @param entryFeePoints the entryFeePoints to set
	 */
	private void setEntryFeePoints(final Knowable<Long> entryFeePoints) {
		this.entryFeePoints = entryFeePoints;
	}

	/**
	 * @param entryFeeTickets the entryFeeTickets to set
	 */
	private void setEntryFeeTickets(final Knowable<Long> entryFeeTickets) {
		this.entryFeeTickets = entryFeeTickets;
	}

	/**
	 * @param startingPoints the startingPoints to set
	 */
	private void setStartingPoints(final Knowable<Long> startingPoints) {
		this.startingPoints = startingPoints;
	}

	/**
	 * @param minPointsWager the minPointsWager to set
	 */
	private void setMinPointsWager(final Knowable<Long> minPointsWager) {
		this.minPointsWager = minPointsWager;
	}

	/**
	 * @param maxPointsWager the maxPointsWager to set
	 */
	private void setMaxPointsWager(final Knowable<Long> maxPointsWager) {
		this.maxPointsWager = maxPointsWager;
	}

	/**
	 * @param minEntries the minEntries to set
	 */
	private void setMinEntries(final Knowable<Integer> minEntries) {
		this.minEntries = minEntries;
	}

	/**
	 * @param maxEntries the maxEntries to set
	 */
	private void setMaxEntries(final Knowable<Integer> maxEntries) {
		this.maxEntries = maxEntries;
	}

	/**
	 * @param hashTags the hashTags to set
	 */
	private void setHashtags(final Knowable<String> hashTags) {
		this.hashtags = hashTags;
	}

	/**
	 * @param rules the rules to set
	 */
	private void setRules(final Knowable<BigText> rules) {
		this.rules = rules;
	}

	/**
	 * @param prizes the prizes to set
	 */
	private void setPrizes(final Knowable<BigText> prizes) {
		this.prizes = prizes;
	}

	/**
	 * @param openTime the openTime to set
	 */
	private void setOpenTime(final Knowable<DateTime> openTime) {
		this.openTime = openTime;
	}

	/**
	 * @param closeTime the closeTime to set
	 */
	private void setCloseTime(final Knowable<DateTime> closeTime) {
		this.closeTime = closeTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	private void setStartTime(final Knowable<DateTime> startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param finishTime the finishTime to set
	 */
	private void setFinishTime(final Knowable<DateTime> finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * @param loadTime the lastVisibleTime to set
	 */
	private void setLastVisibleTime(final Knowable<DateTime> loadTime) {
		this.lastVisibleTime = loadTime;
	}

	/**
	 * @param isAutoJoined the isAutoJoined to set
	 */
	private void setIsAutoJoined(final Knowable<Boolean> isAutoJoined) {
		this.isAutoJoined = isAutoJoined;
	}

	/**
	 * @param isMainContest the isMainContest to set
	 */
	private void setIsMainContest(final Knowable<Boolean> isMainContest) {
		this.isMainContest = isMainContest;
	}

	/**
	 * @param isFeatured the isFeatured to set
	 */
	private void setIsFeatured(final Knowable<Boolean> isFeatured) {
		this.isFeatured = isFeatured;
	}

	/**
	 * @param confirmationCustomUrl the confirmationCustomUrl to set
	 */
	private void setConfirmationCustomUrl(final Knowable<String> confirmationCustomUrl) {
		this.confirmationCustomUrl = confirmationCustomUrl;
	}

	/**
	 * @param hidePicks the hidePicks to set
	 */
	private void setHidePicks(final Knowable<Boolean> hidePicks) {
		this.hidePicks = hidePicks;
	}

	/**
	 * @param reloadPercentage the reloadPercentage to set
	 */
	private void setReloadPercentage(final Knowable<Double> reloadPercentage) {
		this.reloadPercentage = reloadPercentage;
	}

	/**
	 * @param reloadThreshold the reloadThreshold to set
	 */
	private void setReloadThreshold(final Knowable<Double> reloadThreshold) {
		this.reloadThreshold = reloadThreshold;
	}
	/**
	 * @param contestJousts the contestJousts to set
	 */
	private void setContestJousts(final Knowable<List<ContestBraredor>> contestJousts) {
		this.contestJousts = contestJousts;
	}

	/**
	 * @param categories the categories to set
	 */
	private void setCategories(final Knowable<List<Category>> categories) {
		this.categories = categories;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(final ContestType type) {
		this.setType(Knowable.known(type));
	}

	/**
	 * @param name the name to set
	 */
	public void setName(final Text name) {
		this.name = Knowable.known(name);
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(final Text description) {
		this.description = Knowable.known(description);
	}

	/**
	 * @param url the urlName to set
	 */
	public void setUrlName(final String url) {
		this.urlName = Knowable.known(url);
	}

	/**
	 * @param bannerImage the bannerImage to set
	 */
	public void setBannerImage(final Image bannerImage) {
		this.bannerImage = Knowable.known(bannerImage);
	}

	/**
	 * @param smallBannerImage the smallBannerImage to set
	 */
	public void setSmallBannerImage(final Image smallBannerImage) {
		this.smallBannerImage = Knowable.known(smallBannerImage);
	}

	/**
	 * @param iconImage the iconImage to set
	 */
	public void setIconImage(final Image iconImage) {
		this.iconImage = Knowable.known(iconImage);
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(final Image image) {
		this.image = Knowable.known(image);
	}

	/**
	 * @param backgroundImage the backgroundImage to set
	 */
	public void setBackgroundImage(final Image backgroundImage) {
		this.backgroundImage = Knowable.known(backgroundImage);
	}

	/**
	 * @param facebookShareImage the facebookShareImage to set
	 */
	public void setFacebookShareImage(final Image facebookShareImage) {
		this.facebookShareImage = Knowable.known(facebookShareImage);
	}

	/**
	 * @param entryFeePoints the entryFeePoints to set
	 */
	public void setEntryFeePoints(final Long entryFeePoints) {
		this.entryFeePoints = Knowable.known(entryFeePoints);
	}

	/**
	 * @param entryFeeTickets the entryFeeTickets to set
	 */
	public void setEntryFeeTickets(final Long entryFeeTickets) {
		this.entryFeeTickets = Knowable.known(entryFeeTickets);
	}

	/**
	 * @param startingPoints the startingPoints to set
	 */
	public void setStartingPoints(final Long startingPoints) {
		this.startingPoints = Knowable.known(startingPoints);
	}

	/**
	 * @param minPointsWager the minPointsWager to set
	 */
	public void setMinPointsWager(final Long minPointsWager) {
		this.minPointsWager = Knowable.known(minPointsWager);
	}

	/**
	 * @param maxPointsWager the maxPointsWager to set
	 */
	public void setMaxPointsWager(final Long maxPointsWager) {
		this.maxPointsWager = Knowable.known(maxPointsWager);
	}

	/**
	 * @param minEntries the minEntries to set
	 */
	public void setMinEntries(final Integer minEntries) {
		this.minEntries = Knowable.known(minEntries);
	}

	/**
	 * @param maxEntries the maxEntries to set
	 */
	public void setMaxEntries(final Integer maxEntries) {
		this.maxEntries = Knowable.known(maxEntries);
	}

	/**
	 * @param hashTags the hashTags to set
	 */
	public void setHashtags(final String hashTags) {
		this.hashtags = Knowable.known(hashTags);
	}

	/**
	 * @param rules the rules to set
	 */
	public void setRules(final BigText rules) {
		this.rules = Knowable.known(rules);
	}

	/**
	 * @param prizes the prizes to set
	 */
	public void setPrizes(final BigText prizes) {
		this.prizes = Knowable.known(prizes);
	}

	/**
	 * @param openTime the openTime to set
	 */
	public void setOpenTime(final DateTime openTime) {
		this.openTime = Knowable.known(openTime);
	}

	/**
	 * @param closeTime the closeTime to set
	 */
	public void setCloseTime(final DateTime closeTime) {
		this.closeTime = Knowable.known(closeTime);
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(final DateTime startTime) {
		this.startTime = Knowable.known(startTime);
	}

	/**
	 * @param finishTime the finishTime to set
	 */
	public void setFinishTime(final DateTime finishTime) {
		this.finishTime = Knowable.known(finishTime);
	}

	/**
	 * @param visibleTime the lastVisibleTime to set
	 */
	public void setVisibleTime(final DateTime visibleTime) {
		this.lastVisibleTime = Knowable.known(visibleTime);
	}

	/**
	 * @param isAutoJoined the isAutoJoined to set
	 */
	public void setIsAutoJoined(final Boolean isAutoJoined) {
		this.isAutoJoined = Knowable.known(isAutoJoined);
	}

	/**
	 * @param isMainContest the isMainContest to set
	 */
	public void setIsMainContest(final Boolean isMainContest) {
		this.isMainContest = Knowable.known(isMainContest);
	}

	/**
	 * @param isFeatured the isFeatured to set
	 */
	public void setIsFeatured(final Boolean isFeatured) {
		this.isFeatured = Knowable.known(isFeatured);
	}

	/**
	 * @param confirmationCustomUrl the confirmationCustomUrl to set
	 */
	public void setConfirmationCustomUrl(final String confirmationCustomUrl) {
		this.confirmationCustomUrl = Knowable.known(confirmationCustomUrl);
	}

	/**
	 * @param hidePicks set hidePicks
	 */
	public void setHidePicks(final Boolean hidePicks) {
		this.hidePicks = Knowable.known(hidePicks);
	}

	/**
	 * @param reloadPercentage set reloadPercentage
	 */
	public void setReloadPercentage(final Double reloadPercentage) {
		this.reloadPercentage = Knowable.known(reloadPercentage);
	}

	/**
	 * @param reloadThreshold set reloadThreshold
	 */
	public void setReloadThreshold(final Double reloadThreshold) {
		this.reloadThreshold = Knowable.known(reloadThreshold);
	}

	/**
	 * @param contestJousts set contestJousts
	 */
	public void setContestJousts(final List<ContestBraredor> contestJousts) {
		this.setContestJousts(Knowable.known(contestJousts));
	}

	/**
	 * @param categories set categories
	 */
	public void setCategories(final List<Category> categories) {
		this.setCategories(Knowable.known(categories));
	}

	/**
	 * @param type the type to set
	 */
	public void setType(final Optional<ContestType> type) {
		this.setType(Knowable.knownFromOptional(type));
	}

	/**
	 * @param name the name to set
	 */
	public void setName(final Optional<Text> name) {
		this.name = Knowable.knownFromOptional(name);
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(final Optional<Text> description) {
		this.description = Knowable.knownFromOptional(description);
	}

	/**
	 * @param url the urlName to set
	 */
	public void setUrlName(final Optional<String> url) {
		this.urlName = Knowable.knownFromOptional(url);
	}

	/**
	 * @param bannerImage the bannerImage to set
	 */
	public void setBannerImage(final Optional<Image> bannerImage) {
		this.bannerImage = Knowable.knownFromOptional(bannerImage);
	}

	/**
	 * @param smallBannerImage the smallBannerImage to set
	 */
	public void setSmallBannerImage(final Optional<Image> smallBannerImage) {
		this.smallBannerImage = Knowable.knownFromOptional(smallBannerImage);
	}

	/**
	 * @param iconImage the iconImage to set
	 */
	public void setIconImage(final Optional<Image> iconImage) {
		this.iconImage = Knowable.knownFromOptional(iconImage);
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(final Optional<Image> image) {
		this.image = Knowable.knownFromOptional(image);
	}

	/**
	 * @param backgroundImage the backgroundImage to set
	 */
	public void setBackgroundImage(final Optional<Image> backgroundImage) {
		this.backgroundImage = Knowable.knownFromOptional(backgroundImage);
	}

	/**
	 * @param facebookShareImage the facebookShareImage to set
	 */
	public void setFacebookShareImage(final Optional<Image> facebookShareImage) {
		this.facebookShareImage = Knowable.knownFromOptional(facebookShareImage);
	}

	/**
	 * @param entryFeePoints the entryFeePoints to set
	 */
	public void setEntryFeePoints(final Optional<Long> entryFeePoints) {
		this.entryFeePoints = Knowable.knownFromOptional(entryFeePoints);
	}

	/**
	 * @param entryFeeTickets the entryFeeTickets to set
	 */
	public void setEntryFeeTickets(final Optional<Long> entryFeeTickets) {
		this.entryFeeTickets = Knowable.knownFromOptional(entryFeeTickets);
	}

	/**
	 * @param startingPoints the startingPoints to set
	 */
	public void setStartingPoints(final Optional<Long> startingPoints) {
		this.startingPoints = Knowable.knownFromOptional(startingPoints);
	}

	/**
	 * @param minPointsWager the minPointsWager to set
	 */
	public void setMinPointsWager(final Optional<Long> minPointsWager) {
		this.minPointsWager = Knowable.knownFromOptional(minPointsWager);
	}

	/**
	 * @param maxPointsWager the maxPointsWager to set
	 */
	public void setMaxPointsWager(final Optional<Long> maxPointsWager) {
		this.maxPointsWager = Knowable.knownFromOptional(maxPointsWager);
	}

	/**
	 * @param minEntries the minEntries to set
	 */
	public void setMinEntries(final Optional<Integer> minEntries) {
		this.minEntries = Knowable.knownFromOptional(minEntries);
	}

	/**
	 * @param maxEntries the maxEntries to set
	 */
	public void setMaxEntries(final Optional<Integer> maxEntries) {
		this.maxEntries = Knowable.knownFromOptional(maxEntries);
	}

	/**
	 * @param hashTags the hashTags to set
	 */
	public void setHashtags(final Optional<String> hashTags) {
		this.hashtags = Knowable.knownFromOptional(hashTags);
	}

	/**
	 * @param rules the rules to set
	 */
	public void setRules(final Optional<BigText> rules) {
		this.rules = Knowable.knownFromOptional(rules);
	}

	/**
	 * @param prizes the prizes to set
	 */
	public void setPrizes(final Optional<BigText> prizes) {
		this.prizes = Knowable.knownFromOptional(prizes);
	}

	/**
	 * @param openTime the openTime to set
	 */
	public void setOpenTime(final Optional<DateTime> openTime) {
		this.openTime = Knowable.knownFromOptional(openTime);
	}

	/**
	 * @param closeTime the closeTime to set
	 */
	public void setCloseTime(final Optional<DateTime> closeTime) {
		this.closeTime = Knowable.knownFromOptional(closeTime);
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(final Optional<DateTime> startTime) {
		this.startTime = Knowable.knownFromOptional(startTime);
	}

	/**
	 * @param finishTime the finishTime to set
	 */
	public void setFinishTime(final Optional<DateTime> finishTime) {
		this.finishTime = Knowable.knownFromOptional(finishTime);
	}

	/**
	 * @param visibleTime the lastVisibleTime to set
	 */
	public void setVisibleTime(final Optional<DateTime> visibleTime) {
		this.lastVisibleTime = Knowable.knownFromOptional(visibleTime);
	}

	/**
	 * @param isAutoJoined the isAutoJoined to set
	 */
	public void setIsAutoJoined(final Optional<Boolean> isAutoJoined) {
		this.isAutoJoined = Knowable.knownFromOptional(isAutoJoined);
	}

	/**
	 * @param isMainContest the isMainContest to set
	 */
	public void setIsMainContest(final Optional<Boolean> isMainContest) {
		this.isMainContest = Knowable.knownFromOptional(isMainContest);
	}

	/**
	 * @param isFeatured the isFeatured to set
	 */
	public void setIsFeatured(final Optional<Boolean> isFeatured) {
		this.isFeatured = Knowable.knownFromOptional(isFeatured);
	}

	/**
	 * @param confirmationCustomUrl the confirmationCustomUrl to set
	 */
	public void setConfirmationCustomUrl(final Optional<String> confirmationCustomUrl) {
		this.confirmationCustomUrl = Knowable.knownFromOptional(confirmationCustomUrl);
	}

	/**
	 * @param hidePicks the hidePicks to set
	 */
	public void setHidePicks(final Optional<Boolean> hidePicks) {
		this.hidePicks = Knowable.knownFromOptional(hidePicks);
	}

	/**
	 * @param reloadPercentage the reloadPercentage to set
	 */
	public void setReloadPercentage(final Optional<Double> reloadPercentage) {
		this.reloadPercentage = Knowable.knownFromOptional(reloadPercentage);
	}

	/**
	 * @param reloadThreshold the reloadThreshold to set
	 */
	public void setReloadThreshold(final Optional<Double> reloadThreshold) {
		this.reloadThreshold = Knowable.knownFromOptional(reloadThreshold);
	}

	/**
	 * @param categories set categories
	 */
	public void setCategories(final Optional<List<Category>> categories) {
		this.setCategories(Knowable.knownFromOptional(categories));
	}

	/**
	 * The with-methods let callers chain updates. A null or unknown argument leaves the field
	 * untouched, so a partial update only changes the fields it carries. A known null is still
	 * applied.
	 */
	public Contest withType(final Knowable<Long> typeId) {
		if (typeId != null && typeId.isKnown()) {
			// The incoming id is turned into a ContestType; a known null id stores a known null
			// type.
			setType(ContestType.fromNullable(typeId.get()));
		}
		return this;
	}

	/**
	 * Builds Text in the given language from the raw string; a known null string is passed on to
	 * Text.fromNullable.
	 */
	public Contest withName(final Knowable<String> name, final LanguageCode languageCode) {
		if (name != null && name.isKnown()) {
			setName(Text.fromNullable(name.get(), languageCode));
		}
		return this;
	}

	public Contest withDescription(final Knowable<String> description, final LanguageCode languageCode) {
		if (description != null && description.isKnown()) {
			setDescription(Text.fromNullable(description.get(), languageCode));
		}
		return this;
	}

	public Contest withUrlName(final Knowable<String> url) {
		if (url != null && url.isKnown()) {
			setUrlName(url);
		}
		return this;
	}

	/**
	 * Image with-methods take an image id, not an Image, and wrap it with Image.fromNullable.
	 */
	public Contest withBannerImage(final Knowable<Long> bannerImageId) {
		if (bannerImageId != null && bannerImageId.isKnown()) {
			setBannerImage(Image.fromNullable(bannerImageId.get()));
		}
		return this;
	}

	public Contest withSmallBannerImage(final Knowable<Long> smallBannerImageId) {
		if (smallBannerImageId != null && smallBannerImageId.isKnown()) {
			setSmallBannerImage(Image.fromNullable(smallBannerImageId.get()));
		}
		return this;
	}

	public Contest withIconImage(final Knowable<Long> iconImageId) {
		if (iconImageId != null && iconImageId.isKnown()) {
			setIconImage(Image.fromNullable(iconImageId.get()));
		}
		return this;
	}

	public Contest withImage(final Knowable<Long> imageId) {
		if (imageId != null && imageId.isKnown()) {
			setImage(Image.fromNullable(imageId.get()));
		}
		return this;
	}

	public Contest withBackgroundImage(final Knowable<Long> backgroundImageId) {
		if (backgroundImageId != null && backgroundImageId.isKnown()) {
			setBackgroundImage(Image.fromNullable(backgroundImageId.get()));
		}
		return this;
	}

	public Contest withFacebookShareImage(final Knowable<Long> facebookShareImageId) {
		if (facebookShareImageId != null && facebookShareImageId.isKnown()) {
			setFacebookShareImage(Image.fromNullable(facebookShareImageId.get()));
		}
		return this;
	}

	public Contest withEntryFeePoints(final Knowable<Long> entryFeePoints) {
		if (entryFeePoints != null && entryFeePoints.isKnown()) {
			setEntryFeePoints(entryFeePoints);
		}
		return this;
	}

	public Contest withStartingPoints(final Knowable<Long> startingPoints) {
		if (startingPoints != null && startingPoints.isKnown()) {
			setStartingPoints(startingPoints);
		}
		return this;
	}

	public Contest withMinPointsWager(final Knowable<Long> minPointsWager) {
		if (minPointsWager != null && minPointsWager.isKnown()) {
			setMinPointsWager(minPointsWager);
		}
		return this;
	}

	public Contest withMaxPointsWager(final Knowable<Long> maxPointsWager) {
		if (maxPointsWager != null && maxPointsWager.isKnown()) {
			setMaxPointsWager(maxPointsWager);
		}
		return this;
	}

	public Contest withMinEntries(final Knowable<Integer> minEntries) {
		if (minEntries != null && minEntries.isKnown()) {
			setMinEntries(minEntries);
		}
		return this;
	}

	public Contest withMaxEntries(final Knowable<Integer> maxEntries) {
		if (maxEntries != null && maxEntries.isKnown()) {
			setMaxEntries(maxEntries);
		}
		return this;
	}

	public Contest withHashtags(final Knowable<String> hashTags) {
		if (hashTags != null && hashTags.isKnown()) {
			setHashtags(hashTags);
		}
		return this;
	}

	/**
	 * Rules and prizes are built as BigText, not Text, in the given language.
	 */
	public Contest withRules(final Knowable<String> rules, final LanguageCode languageCode) {
		if (rules != null && rules.isKnown()) {
			setRules(BigText.fromNullable(rules.get(), languageCode));
		}
		return this;
	}

	public Contest withPrizes(final Knowable<String> prizes, final LanguageCode languageCode) {
		if (prizes != null && prizes.isKnown()) {
			setPrizes(BigText.fromNullable(prizes.get(), languageCode));
		}
		return this;
	}

	public Contest withOpenTime(final Knowable<DateTime> openTime) {
		if (openTime != null && openTime.isKnown()) {
			setOpenTime(openTime);
		}
		return this;
	}

	public Contest withCloseTime(final Knowable<DateTime> closeTime) {
		if (closeTime != null && closeTime.isKnown()) {
			setCloseTime(closeTime);
		}
		return this;
	}

	public Contest withStartTime(final Knowable<DateTime> startTime) {
		if (startTime != null && startTime.isKnown()) {
			setStartTime(startTime);
		}
		return this;
	}

	public Contest withFinishTime(final Knowable<DateTime> finishTime) {
		if (finishTime != null && finishTime.isKnown()) {
			setFinishTime(finishTime);
		}
		return this;
	}

	/**
	 * Sets lastVisibleTime; the public setter for this field is named setVisibleTime.
	 */
	public Contest withLastVisibleTime(final Knowable<DateTime> loadTime) {
		if (loadTime != null && loadTime.isKnown()) {
			setLastVisibleTime(loadTime);
		}
		return this;
	}

	public Contest withIsAutoJoined(final Knowable<Boolean> isAutoJoined) {
		if (isAutoJoined != null && isAutoJoined.isKnown()) {
			setIsAutoJoined(isAutoJoined);
		}
		return this;
	}

	public Contest withIsMainContest(final Knowable<Boolean> isMainContest) {
		if (isMainContest != null && isMainContest.isKnown()) {
			setIsMainContest(isMainContest);
		}
		return this;
	}

	public Contest withIsFeatured(final Knowable<Boolean> isFeatured) {
		if (isFeatured != null && isFeatured.isKnown()) {
			setIsFeatured(isFeatured);
		}
		return this;
	}

	public Contest withConfirmationCustomUrl(final Knowable<String> confirmationCustomUrl) {
		if (confirmationCustomUrl != null && confirmationCustomUrl.isKnown()) {
			setConfirmationCustomUrl(confirmationCustomUrl);
		}
		return this;
	}

	public Contest withHidePicks(final Knowable<Boolean> hidePicks) {
		if (hidePicks != null && hidePicks.isKnown()) {
			setHidePicks(hidePicks);
		}
		return this;
	}

	public Contest withReloadPercentage(final Knowable<Double> reloadPercentage) {
		if (reloadPercentage != null && reloadPercentage.isKnown()) {
			setReloadPercentage(reloadPercentage);
		}
		return this;
	}

	public Contest withReloadThreshold(final Knowable<Double> reloadThreshold) {
		if (reloadThreshold != null && reloadThreshold.isKnown()) {
			setReloadThreshold(reloadThreshold);
		}
		return this;
	}

	public Contest withContestJousts(final Knowable<List<ContestBraredor>> contestJousts) {
		if (contestJousts != null && contestJousts.isKnown()) {
			setContestJousts(contestJousts);
		}
		return this;
	}

	/**
	 * Replaces the whole list; use addCategory to add one category and skip duplicates.
	 */
	public Contest withCategories(final Knowable<List<Category>> categories) {
		if (categories != null && categories.isKnown()) {
			setCategories(categories);
		}
		return this;
	}

	/**
	 * @return the type
	 */
	public Knowable<ContestType> getType() {
		return type;
	}

	/**
	 * @return the name
	 */
	public Knowable<Text> getName() {
		return name;
	}

	/**
	 * @return the description
	 */
	public Knowable<Text> getDescription() {
		return description;
	}

	/**
	 * @return the urlName
	 */
	public Knowable<String> getUrlName() {
		return urlName;
	}

	/**
	 * @return the bannerImage
	 */
	public Knowable<Image> getBannerImage() {
		return bannerImage;
	}

	/**
	 * @return the smallBannerImage
	 */
	public Knowable<Image> getSmallBannerImage() {
		return smallBannerImage;
	}

	/**
	 * @return the iconImage
	 */
	public Knowable<Image> getIconImage() {
		return iconImage;
	}

	/**
	 * @return the image
	 */
	public Knowable<Image> getImage() {
		return image;
	}

	/**
	 * @return the backgroundImage
	 */
	public Knowable<Image> getBackgroundImage() {
		return backgroundImage;
	}

	/**
	 * @return the facebookShareImage
	 */
	public Knowable<Image> getFacebookShareImage() {
		return facebookShareImage;
	}

	/**
	 * @return the entryFeePoints
	 */
	public Knowable<Long> getEntryFeePoints() {
		return entryFeePoints;
	}

	/**
	 * @return the entryFeeTickets
	 */
	public Knowable<Long> getEntryFeeTickets() {
		return entryFeeTickets;
	}

	/**
	 * @return the startingPoints
	 */
	public Knowable<Long> getStartingPoints() {
		return startingPoints;
	}

	/**
	 * @return the minPointsWager
	 */
	public Knowable<Long> getMinPointsWager() {
		return minPointsWager;
	}

	/**
	 * @return the maxPointsWager
	 */
	public Knowable<Long> getMaxPointsWager() {
		return maxPointsWager;
	}

	/**
	 * @return the minEntries
	 */
	public Knowable<Integer> getMinEntries() {
		return minEntries;
	}

	/**
	 * @return the maxEntries
	 */
	public Knowable<Integer> getMaxEntries() {
		return maxEntries;
	}

	/**
	 * @return the hashTags
	 */
	public Knowable<String> getHashtags() {
		return hashtags;
	}

	/**
	 * @return the rules
	 */
	public Knowable<BigText> getRules() {
		return rules;
	}

	/**
	 * @return the prizes
	 */
	public Knowable<BigText> getPrizes() {
		return prizes;
	}

	/**
	 * @return the openTime
	 */
	public Knowable<DateTime> getOpenTime() {
		return openTime;
	}

	/**
	 * @return the closeTime
	 */
	public Knowable<DateTime> getCloseTime() {
		return closeTime;
	}

	/**
	 * @return the startTime
	 */
	public Knowable<DateTime> getStartTime() {
		return startTime;
	}

	/**
	 * @return the finishTime
	 */
	public Knowable<DateTime> getFinishTime() {
		return finishTime;
	}

	/**
	 * @return the lastVisibleTime
	 */
	public Knowable<DateTime> getLastVisibleTime() {
		return lastVisibleTime;
	}

	/**
	 * @return the isAutoJoined
	 */
	public Knowable<Boolean> getIsAutoJoined() {
		return isAutoJoined;
	}

	/**
	 * @return the isMainContest
	 */
	public Knowable<Boolean> getIsMainContest() {
		return isMainContest;
	}

	/**
	 * @return the isFeatured
	 */
	public Knowable<Boolean> getIsFeatured() {
		return isFeatured;
	}

	/**
	 * @return the confirmationCustomUrl
	 */
	public Knowable<String> getConfirmationCustomUrl() {
		return confirmationCustomUrl;
	}

	/**
	 * @return hidePicks
	 */
	public Knowable<Boolean> getHidePicks() {
		return hidePicks;
	}

	/**
	 * @return reloadPercentage
	 */
	public Knowable<Double> getReloadPercentage() {
		return reloadPercentage;
	}

	/**
	 * @return reloadThreshold
	 */
	public Knowable<Double> getReloadThreshold() {
		return reloadThreshold;
	}

	/**
	 * @return prizeDetails
	 */
	public Knowable<ContestPrizeDetails> getPrizeDetails() {
		// No setter or with-method exists for prizeDetails; it only changes through
		// updatePrizeDetails and updateFromTemplate.
		return prizeDetails;
	}

	/**
	 * @return contestJousts
	 */
	public Knowable<List<ContestBraredor>> getContestJousts() {
		return contestJousts;
	}

	/**
	 * @return categories
	 */
	public Knowable<List<Category>> getCategories() {
		// Returns the stored list itself, so changes made through it are seen by this contest and
		// by addCategory.
		return categories;
	}
}
