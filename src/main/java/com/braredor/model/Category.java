/*
 * Holds one category's editable attributes and per-user contest statistics, each in a Knowable
 * that starts unknown until a setter fills it. Values arrive three ways: plain setters wrap the
 * value with Knowable.known, Optional setters go through Knowable.knownFromOptional, and the
 * chaining with* methods take Knowable input and apply only the parts that are known. Getters
 * return the stored Knowable itself, so callers must check its state before reading.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class Category extends AbstractIdentifiable {
	
	/**
	 * Builds the target's new name from its current name and this category's name through
	 * Text.copy and stores the result on the target. Only the name changes; every other field of
	 * the target stays as it was.
	 */
	public void copyTextIdsTo(Category to){
		to.setName(Text.copy(to.getName(), name));
	}
	
	/**
	 * These private setters store the given Knowable unchanged. withActive and withOpenTime reach
	 * the active and open-time ones because they pass their Knowable straight through.
	 */
	private void setName(Knowable<Text> name) {
		this.name = name;
	}
    private void setActive(Knowable<Boolean> active) {
		this.active = active;
	}
    private void setOpenTime(Knowable<DateTime> openTime) {
		this.openTime = openTime;
	}

	/**
	 * Every field starts as Knowable.unknown() and changes only when a setter replaces it.
	 */
	private Knowable<CategoryType> type = Knowable.<CategoryType>unknown();
    private Knowable<Text> name = Knowable.<Text>unknown();
    private Knowable<Boolean> active = Knowable.<Boolean>unknown();
    private Knowable<DateTime> openTime = Knowable.<DateTime>unknown();
    private Knowable<Text> description = Knowable.<Text>unknown();

    private Knowable<Image> icon = Knowable.<Image>unknown();
    private Knowable<Image> backgroundImage = Knowable.<Image>unknown();

    /**
     * The statistic fields are transient, so Java serialization leaves them out. They are filled
     * only through their public setters.
     */
    private transient Knowable<Integer> availableContestCount = Knowable.<Integer>unknown();
    private transient Knowable<Integer> joinedContestUnjoinedBraredorCount = Knowable.<Integer>unknown();
    private transient  Knowable<Integer> joinedContestCount = Knowable.<Integer>unknown();
    private transient  Knowable<Long> bestContestRank = Knowable.<Long>unknown();
    private transient  Knowable<BigDecimal> totalPointsEarned = Knowable.<BigDecimal>unknown();
    private transient  Knowable<BigDecimal> winningRatio = Knowable.<BigDecimal>unknown();
	
	
	public Category() {
    }

	/**
	 * Sets just the id through the inherited setId; every other field stays unknown.
	 */
	public Category(Long id) {
        setId(id);
    }
	
	/**
	 * Each plain-value setter wraps its argument with Knowable.known, replacing whatever was
	 * stored.
	 */
	public void setType(CategoryType type) {
		this.type = Knowable.known(type);
	}



	public void setName(Text name) {
		this.name = Knowable.known(name);
	}	



	public void setDescription(Text description) {
		this.description = Knowable.known(description);
	}


	public void setActive(Boolean active) {
		this.active = Knowable.known(active);
	}
    public void setIcon(Image icon) {
		this.icon = Knowable.known(icon);
	}



	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = Knowable.known(backgroundImage);
	}



	public void setOpenTime(DateTime openTime) {
		this.openTime = Knowable.known(openTime);
	}

    public void setAvailableContestCount(Integer availableContestCount) {
        this.availableContestCount = Knowable.known(availableContestCount);
    }

    public void setJoinedContestUnjoinedBraredorCount(Integer joinedContestUnjoinedBraredorCount) {
        this.joinedContestUnjoinedBraredorCount = Knowable.known(joinedContestUnjoinedBraredorCount);
    }

    public void setJoinedContestCount(Integer joinedContestCount) {
        this.joinedContestCount = Knowable.known(joinedContestCount);
    }

    public void setBestContestRank(Long bestContestRank) {
        this.bestContestRank = Knowable.known(bestContestRank);
    }

    public void setTotalPointsEarned(BigDecimal totalPointsEarned) {
        this.totalPointsEarned = Knowable.known(totalPointsEarned);
    }

    public void setWinningRatio(BigDecimal winningRatio) {
        this.winningRatio = Knowable.known(winningRatio);
    }

    /**
     * Each Optional overload converts through Knowable.knownFromOptional. withType lands on this
     * one because CategoryType.fromNullable returns an Optional.
     */
    public void setType(Optional<CategoryType> type){
        this.type = Knowable.knownFromOptional(type);
    }
    public void setName(Optional<Text> name){
        this.name = Knowable.knownFromOptional(name);
    }
    public void setDescription(Optional<Text> description){
        this.description = Knowable.knownFromOptional(description);
    }
    public void setActive(Optional<Boolean> active){
        this.active = Knowable.knownFromOptional(active);
    }
    public void setIcon(Optional<Image> icon){
        this.icon = Knowable.knownFromOptional(icon);
    }

    public void setBackgroundImage(Optional<Image> backgroundImage){
        this.backgroundImage = Knowable.knownFromOptional(backgroundImage);
    }

    public void setOpenTime(Optional<DateTime> openTime){
        this.openTime = Knowable.knownFromOptional(openTime);
    }

    /**
     * Only a non-null, known id changes the type. For example, known 2L resolves through
     * CategoryType.fromNullable to Optional.of(ENTERTAINMENT_AND_MORE), which the Optional setter
     * stores. A known id other than 1 or 2 makes fromId throw IllegalArgumentException. Returns
     * this for chaining.
     */
    public Category withType(Knowable<Long> typeId){
        if(typeId != null && typeId.isKnown()){
            setType(CategoryType.fromNullable(typeId.get()));
        }
        return this;
    }

    /**
     * Uses the same guard as withType. Text.fromNullable pairs the raw string with the given
     * language code, and a null or unknown input leaves the current name in place.
     */
    public Category withName(Knowable<String> name, LanguageCode languageCode){
        if(name != null && name.isKnown()){
            setName(Text.fromNullable(name.get(), languageCode));
        }
        return this;
    }

    /**
     * Works like withName, applied to the description.
     */
    public Category withDescription(Knowable<String> description, LanguageCode languageCode){
        if(description != null && description.isKnown()){
            setDescription(Text.fromNullable(description.get(), languageCode));
        }
        return this;
    }

    /**
     * Once the input is non-null and known, the given Knowable is stored as it is rather than
     * wrapped again.
     */
    public Category withActive(Knowable<Boolean> active){
        if(active != null && active.isKnown()){
            setActive(active);
        }
        return this;
    }

    /**
     * Icon and background image are resolved from ids by Image.fromNullable, under the same
     * non-null, known guard.
     */
    public Category withIcon(Knowable<Long> iconId){
        if(iconId != null && iconId.isKnown()){
            setIcon(Image.fromNullable(iconId.get()));
        }
        return this;
    }

    public Category withBackgroundImage(Knowable<Long> backgroundImageId){
        if(backgroundImageId != null && backgroundImageId.isKnown()){
            setBackgroundImage(Image.fromNullable(backgroundImageId.get()));
        }
        return this;
    }

    public Category withOpenTime(Knowable<DateTime> openTime){
        if(openTime != null && openTime.isKnown()){
            setOpenTime(openTime);
        }
        return this;
    }
	
	/**
	 * Returns the stored Knowable itself, so an unset field comes back unknown rather than null.
	 */
	public Knowable<CategoryType> getType() {
		return type;
	}


	public Knowable<Text> getName() {
		return name;
	}

	public Knowable<Boolean> getActive() {
		return active;
	}


	public Knowable<DateTime> getOpenTime() {
		return openTime;
	}	

    public Knowable<Text> getDescription() {
        return description;
    }

    public Knowable<Image> getIcon() {
        return icon;
    }

    public Knowable<Image> getBackgroundImage() {
        return backgroundImage;
    }

    public Knowable<Integer> getAvailableContestCount() {
        return availableContestCount;
    }

    public Knowable<Integer> getJoinedContestUnjoinedBraredorCount() {
        return joinedContestUnjoinedBraredorCount;
    }

    public Knowable<Integer> getJoinedContestCount() {
        return joinedContestCount;
    }

    public Knowable<Long> getBestContestRank() {
        return bestContestRank;
    }

    public Knowable<BigDecimal> getTotalPointsEarned() {
        return totalPointsEarned;
    }

    public Knowable<BigDecimal> getWinningRatio() {
        return winningRatio;
    }
}
