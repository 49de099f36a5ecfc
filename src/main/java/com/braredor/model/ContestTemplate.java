/*
 * Describes a contest template: name, texts, images, point settings, sport, year and season,
 * frequency flags, category and type ids, prize type and a set of import types, each held in a
 * Knowable that starts unknown. Each field has three setter families. Private ones store a
 * Knowable as given, public plain-value ones wrap with Knowable.known, and public Optional ones go
 * through Knowable.knownFromOptional. copy builds a new template from a set of changes and merges
 * only the text fields with this instance. getFrequency derives a Frequency from the two boolean
 * flags.
 */
package com.braredor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDImportType;

import java.util.HashSet;
import java.util.Set;

public class ContestTemplate extends AbstractIdentifiable {
	/**
	 * These are the three results of getFrequency, which derives them from forWeeks and forGames
	 * rather than storing them.
	 */
	public enum Frequency {
		WEEKS, GAMES, NONE
	}
	
	/**
	 * Every field starts unknown. copy replaces each one with the matching Knowable from its
	 * changes argument, so a field left unknown there stays unknown in the copy.
	 */
	private Knowable<String> name = Knowable.unknown();
	private Knowable<Text> description = Knowable.unknown();
	private Knowable<Image> bannerImage = Knowable.unknown();
	private Knowable<Image> smallBannerImage = Knowable.unknown();
	private Knowable<Image> iconImage = Knowable.unknown();
	private Knowable<Image> image = Knowable.unknown();
	private Knowable<Image> backgroundImage = Knowable.unknown();
	private Knowable<Image> facebookShareImage = Knowable.unknown();
	private Knowable<Long> entryFeePoints = Knowable.unknown();
	private Knowable<Long> startingPoints = Knowable.unknown();
	private Knowable<Long> minPointsWager = Knowable.unknown();
	private Knowable<Long> maxPointsWager = Knowable.unknown();
	private Knowable<String> hashtags = Knowable.unknown();
	private Knowable<BigText> rules = Knowable.unknown();
	private Knowable<BigText> prizes = Knowable.unknown();
	private Knowable<Boolean> active = Knowable.unknown();
	private Knowable<Long> categoryId = Knowable.unknown();
	private Knowable<Long> contestTypeId = Knowable.unknown();
	private Knowable<ContestPrizeType> contestPrizeType = Knowable.unknown();
	private Knowable<Sport> fromSport = Knowable.unknown();
	private Knowable<Integer> withYear = Knowable.unknown();
	private Knowable<String> withSeason = Knowable.unknown();
	private Knowable<Boolean> forWeeks = Knowable.unknown();
	private Knowable<Boolean> forGames = Knowable.unknown();
	private Knowable<Boolean> rankedOnly = Knowable.unknown();
	private Knowable<Long> freeStakes = Knowable.unknown();
	/**
	 * Only copy, through copySet, detaches this set into a fresh HashSet; the public setters hand
	 * the given set to Knowable.known or knownFromOptional.
	 */
	private Knowable<Set<SDImportType>> importTypes = Knowable.unknown();
	
	/**
	 * Sets the id through the inherited setId; every other field keeps its unknown default.
	 */
	public ContestTemplate(Long id) {
		this.setId(id);
	}
	
	/**
	 * Builds a new template and leaves this one unchanged. Nearly every field is taken verbatim
	 * from changes, sharing its Knowable instances, so an unknown field in changes is unknown in
	 * the result and does not fall back to this template's value. This instance is read only for
	 * description, prizes and rules, which are passed together with the changed value to Text.copy
	 * and BigText.copy. changes must not be null, since its getters are called directly.
	 */
	public ContestTemplate copy(ContestTemplate changes) {
		// The no-argument constructor leaves every field unknown before the setters below
		// overwrite them.
		ContestTemplate copy = new ContestTemplate();
		// The id comes from changes, not from this template.
		copy.setId(changes.getId());
		copy.setActive(changes.getActive());
		// The second argument is this template's own description, which Text.copy receives
		// alongside the changed one.
		copy.setDescription(Text.copy(changes.getDescription(), this.description));
		copy.setPrizes(BigText.copy(changes.getPrizes(), this.prizes));
		copy.setRules(BigText.copy(changes.getRules(), this.rules));
		copy.setName(changes.getName());
		copy.setBackgroundImage(changes.getBackgroundImage());
		copy.setBannerImage(changes.getBannerImage());
		copy.setEntryFeePoints(changes.getEntryFeePoints());
		copy.setFacebookShareImage(changes.getFacebookShareImage());
		copy.setForGames(changes.getForGames());
		copy.setForWeeks(changes.getForWeeks());
		copy.setFromSport(changes.getFromSport());
		copy.setHashtags(changes.getHashtags());
		copy.setIconImage(changes.getIconImage());
		copy.setImage(changes.getImage());
		copy.setMaxPointsWager(changes.getMaxPointsWager());
		copy.setMinPointsWager(changes.getMinPointsWager());
		copy.setSmallBannerImage(changes.getSmallBannerImage());
		copy.setStartingPoints(changes.getStartingPoints());
		copy.setWithSeason(changes.getWithSeason());
		copy.setWithYear(changes.getWithYear());
		copy.setRankedOnly(changes.getRankedOnly());
		copy.setFreeStakes(changes.getFreeStakes());
		copy.setCategoryId(changes.getCategoryId());
		copy.setContestTypeId(changes.getContestTypeId());
		copy.setContestPrizeType(changes.getContestPrizeType());
		// Goes through copySet so the copy and changes do not share one mutable set.
		copy.setImportTypes(copySet(changes.getImportTypes()));
		return copy;
	}
	
	/**
	 * Returns a known new HashSet with the same elements when from is non-null, known and not
	 * null. A null argument, an unknown value or a known null each give unknown, so a known-null
	 * set becomes unknown in a copy. The elements themselves are shared, not copied.
	 */
	private <T> Knowable<Set<T>> copySet(Knowable<Set<T>> from) {
		if (from != null && from.isKnown() && !from.isNull()) {
			return Knowable.known(new HashSet<T>(from.getNonNull()));
		}
		return Knowable.unknown();
	}
	
	@JsonIgnore
	public Frequency getFrequency() {
		if (this.isForWeeks()) {
			return Frequency.WEEKS;
		} else if (this.isForGames()) {
			return Frequency.GAMES;
		} else {
			return Frequency.NONE;
		}
	}
	
	@JsonIgnore
	public boolean isForWeeks() {
		if (forWeeks.isKnown() && forWeeks.isNotNull() && forWeeks.getNonNull()) {
			return true;
		}
		return false;
	}

	@JsonIgnore
	public boolean isForGames() {
		if (forGames.isKnown() && forGames.isNotNull() && forGames.getNonNull()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Used by copy; all fields keep their unknown defaults and no id is set here.
	 */
	public ContestTemplate() {}

	/**
	 * The private Knowable overloads store the argument as given, including an unknown one. copy
	 * uses them to carry fields over unchanged, and several public setters below delegate to them.
	 */
	private void setName(Knowable<String> name) { this.name = name; }
	private void setDescription(Knowable<Text> description) { this.description = description; }
	private void setBannerImage(Knowable<Image> bannerImage) { this.bannerImage = bannerImage; }
	private void setSmallBannerImage(Knowable<Image> smallBannerImage) { this.smallBannerImage = smallBannerImage; }
	private void setIconImage(Knowable<Image> iconImage) { this.iconImage = iconImage; }
	private void setImage(Knowable<Image> image) { this.image = image; }
	private void setBackgroundImage(Knowable<Image> backgroundImage) { this.backgroundImage = backgroundImage; }
	private void setFacebookShareImage(Knowable<Image> facebookShareImage) { this.facebookShareImage = facebookShareImage; }
	private void setEntryFeePoints(Knowable<Long> entryFeePoints) { this.entryFeePoints = entryFeePoints; }
	private void setStartingPoints(Knowable<Long> startingPoints) { this.startingPoints = startingPoints; }
	private void setMinPointsWager(Knowable<Long> minPointsWager) { this.minPointsWager = minPointsWager; }
	private void setMaxPointsWager(Knowable<Long> maxPointsWager) { this.maxPointsWager = maxPointsWager; }
	private void setHashtags(Knowable<String> hashtags) { this.hashtags = hashtags; }
	private void setRules(Knowable<BigText> rules) { this.rules = rules; }
	private void setPrizes(Knowable<BigText> prizes) { this.prizes = prizes; }
	private void setActive(Knowable<Boolean> active) { this.active = active; }
	private void setFromSport(Knowable<Sport> fromSport) { this.fromSport = fromSport; }
	private void setWithYear(Knowable<Integer> withYear) { this.withYear = withYear; }
	private void setWithSeason(Knowable<String> withSeason) { this.withSeason = withSeason; }
	private void setForWeeks(Knowable<Boolean> forWeeks) { this.forWeeks = forWeeks; }
	private void setForGames(Knowable<Boolean> forGames) { this.forGames = forGames; }
	private void setRankedOnly(Knowable<Boolean> rankedOnly) { this.rankedOnly = rankedOnly; }
	private void setFreeStakes(Knowable<Long> freeStakes) { this.freeStakes = freeStakes; }
	private void setImportTypes(Knowable<Set<SDImportType>> importTypes) { this.importTypes = importTypes; }
	private void setCategoryId(Knowable<Long> categoryId) { this.categoryId = categoryId; }
	private void setContestTypeId(Knowable<Long> contestTypeId) { this.contestTypeId = contestTypeId; }
	private void setContestPrizeType(Knowable<ContestPrizeType> contestPrizeType) { this.contestPrizeType = contestPrizeType; }
	
	/**
	 * The plain-value setters always mark the field known. Because each name is also overloaded
	 * for Optional, a bare null literal is ambiguous and does not compile, so a caller must pass a
	 * typed null, which goes straight to Knowable.known.
	 */
	public void setName(String name) { this.name = Knowable.known(name); }
	public void setDescription(Text description) { this.description = Knowable.known(description); }
	public void setBannerImage(Image bannerImage) { this.bannerImage = Knowable.known(bannerImage); }
	public void setSmallBannerImage(Image smallBannerImage) { this.smallBannerImage = Knowable.known(smallBannerImage); }
	public void setIconImage(Image iconImage) { this.iconImage = Knowable.known(iconImage); }
	public void setImage(Image image) { this.image = Knowable.known(image); }
	public void setBackgroundImage(Image backgroundImage) { this.backgroundImage = Knowable.known(backgroundImage); }
	public void setFacebookShareImage(Image facebookShareImage) { this.facebookShareImage = Knowable.known(facebookShareImage); }
	public void setEntryFeePoints(Long entryFeePoints) { this.entryFeePoints = Knowable.known(entryFeePoints); }
	public void setStartingPoints(Long startingPoints) { this.startingPoints = Knowable.known(startingPoints); }
	public void setMinPointsWager(Long minPointsWager) { this.minPointsWager = Knowable.known(minPointsWager); }
	public void setMaxPointsWager(Long maxPointsWager) { this.maxPointsWager = Knowable.known(maxPointsWager); }
	public void setHashtags(String hashtags) { this.hashtags = Knowable.known(hashtags); }
	public void setRules(BigText rules) { this.rules = Knowable.known(rules); }
	public void setPrizes(BigText prizes) { this.prizes = Knowable.known(prizes); }
	public void setActive(Boolean active) { this.active = Knowable.known(active); }
	public void setFromSport(Sport fromSport) { this.fromSport = Knowable.known(fromSport); }
	public void setWithYear(Integer withYear) { this.withYear = Knowable.known(withYear); }
	public void setWithSeason(String withSeason) { this.withSeason = Knowable.known(withSeason); }
	public void setForWeeks(Boolean forWeeks) { this.forWeeks = Knowable.known(forWeeks); }
	public void setForGames(Boolean forGames) { this.forGames = Knowable.known(forGames); }
	/**
	 * Goes through the private Knowable overload, with the same effect as the direct field
	 * assignments used by the setters above.
	 */
	public void setRankedOnly(Boolean rankedOnly) { this.setRankedOnly(Knowable.known(rankedOnly)); }
	public void setFreeStakes(Long freeStakes) { this.setFreeStakes(Knowable.known(freeStakes)); }
	public void setImportTypes(Set<SDImportType> importTypes) { this.importTypes = Knowable.known(importTypes); }
	public void setCategoryId(Long categoryId) { this.setCategoryId(Knowable.known(categoryId)); }
	public void setContestTypeId(Long contestTypeId) { this.setContestTypeId(Knowable.known(contestTypeId)); }
	public void setContestPrizeType(ContestPrizeType prizeType) {
		this.setContestPrizeType(Knowable.known(prizeType));
	}

	/**
	 * The Optional overloads convert through Knowable.knownFromOptional, the same conversion
	 * ContestPrizeDetails uses for its prize type. Java selects them by the argument's static
	 * type.
	 */
	public void setName(Optional<String> name) { this.name = Knowable.knownFromOptional(name); }
	public void setDescription(Optional<Text> description) { this.description = Knowable.knownFromOptional(description); }
	public void setBannerImage(Optional<Image> bannerImage) { this.bannerImage = Knowable.knownFromOptional(bannerImage); }
	public void setSmallBannerImage(Optional<Image> smallBannerImage) { this.smallBannerImage = Knowable.knownFromOptional(smallBannerImage); }
	public void setIconImage(Optional<Image> iconImage) { this.iconImage = Knowable.knownFromOptional(iconImage); }
	public void setImage(Optional<Image> image) { this.image = Knowable.knownFromOptional(image); }
	public void setBackgroundImage(Optional<Image> backgroundImage) { this.backgroundImage = Knowable.knownFromOptional(backgroundImage); }
	public void setFacebookShareImage(Optional<Image> facebookShareImage) { this.facebookShareImage = Knowable.knownFromOptional(facebookShareImage); }
	public void setEntryFeePoints(Optional<Long> entryFeePoints) { this.entryFeePoints = Knowable.knownFromOptional(entryFeePoints); }
	public void setStartingPoints(Optional<Long> startingPoints) { this.startingPoints = Knowable.knownFromOptional(startingPoints); }
	public void setMinPointsWager(Optional<Long> minPointsWager) { this.minPointsWager = Knowable.knownFromOptional(minPointsWager); }
	public void setMaxPointsWager(Optional<Long> maxPointsWager) { this.maxPointsWager = Knowable.knownFromOptional(maxPointsWager); }
	public void setHashtags(Optional<String> hashtags) { this.hashtags = Knowable.knownFromOptional(hashtags); }
	public void setRules(Optional<BigText> rules) { this.rules = Knowable.knownFromOptional(rules); }
	public void setPrizes(Optional<BigText> prizes) { this.prizes = Knowable.knownFromOptional(prizes); }
	public void setActive(Optional<Boolean> active) { this.active = Knowable.knownFromOptional(active); }
	public void setFromSport(Optional<Sport> fromSport) { this.fromSport = Knowable.knownFromOptional(fromSport); }
	public void setWithYear(Optional<Integer> withYear) { this.withYear = Knowable.knownFromOptional(withYear); }
	public void setWithSeason(Optional<String> withSeason) { this.withSeason = Knowable.knownFromOptional(withSeason); }
	public void setForWeeks(Optional<Boolean> forWeeks) { this.forWeeks = Knowable.knownFromOptional(forWeeks); }
	public void setForGames(Optional<Boolean> forGames) { this.forGames = Knowable.knownFromOptional(forGames); }
	/**
	 * rankedOnly and freeStakes delegate to the private overloads, while the setters after them
	 * assign the field directly, with the same effect.
	 */
	public void setRankedOnly(Optional<Boolean> rankedOnly) { this.setRankedOnly(Knowable.knownFromOptional(rankedOnly)); }
	public void setFreeStakes(Optional<Long> freeStakes) { this.setFreeStakes(Knowable.knownFromOptional(freeStakes)); }
	public void setImportTypes(Optional<Set<SDImportType>> importTypes) { this.importTypes = Knowable.knownFromOptional(importTypes); }
	public void setCategoryId(Optional<Long> categoryId) { this.categoryId = Knowable.knownFromOptional(categoryId); }
	public void setContestTypeId(Optional<Long> contestTypeId) { this.contestTypeId = Knowable.knownFromOptional(contestTypeId); }
	public void setContestPrizeType(Optional<ContestPrizeType> prizeType) { this.contestPrizeType = Knowable.knownFromOptional(prizeType); }

	/**
	 * Each getter returns the stored Knowable instance itself, which is how copy passes values
	 * straight into a new template.
	 */
	public Knowable<String> getName() { return name; }
	public Knowable<Text> getDescription() { return description; }
	public Knowable<Image> getBannerImage() { return bannerImage; }
	public Knowable<Image> getSmallBannerImage() { return smallBannerImage; }
	public Knowable<Image> getIconImage() { return iconImage; }
	public Knowable<Image> getImage() { return image; }
	public Knowable<Image> getBackgroundImage() { return backgroundImage; }
	public Knowable<Image> getFacebookShareImage() { return facebookShareImage; }
	public Knowable<Long> getEntryFeePoints() { return entryFeePoints; }
	public Knowable<Long> getStartingPoints() { return startingPoints; }
	public Knowable<Long> getMinPointsWager() { return minPointsWager; }
	public Knowable<Long> getMaxPointsWager() { return maxPointsWager; }
	public Knowable<String> getHashtags() { return hashtags; }
	public Knowable<BigText> getRules() { return rules; }
	public Knowable<BigText> getPrizes() { return prizes; }
	public Knowable<Boolean> getActive() { return active; }
	public Knowable<Long> getCategoryId() { return categoryId; }
	public Knowable<Long> getContestTypeId() { return contestTypeId; }
	public Knowable<ContestPrizeType> getContestPrizeType() { return contestPrizeType; }
	public Knowable<Sport> getFromSport() { return fromSport; }
	public Knowable<Integer> getWithYear() { return withYear; }
	public Knowable<String> getWithSeason() { return withSeason; }
	public Knowable<Boolean> getForWeeks() { return forWeeks; }
	public Knowable<Boolean> getForGames() { return forGames; }
	public Knowable<Boolean> getRankedOnly() { return rankedOnly; }
	public Knowable<Long> getFreeStakes() { return freeStakes; }
	public Knowable<Set<SDImportType>> getImportTypes() { return importTypes; }
}
