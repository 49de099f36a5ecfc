/*
 * Holds one page record as a mutable bean with a fluent Builder. It covers a name and description,
 * four images, expected event times and status, sport details such as teams, scores, ranks and
 * period, two flags, and two lists of linked pages and Braredor items. The Builder collects
 * values, and build() makes a blank Page and copies each value in through the public setters, so
 * the list copying done by those setters also applies to built pages. fromNullableId and
 * fromOptionalId make pages that carry only an id, and PAGE_TO_ID maps a page back to its id. No
 * field is validated, and any field, Optional ones included, may be null.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Final, so it cannot be subclassed; equals and hashCode are not overridden here, so two Page
 * objects with the same id are still different objects to collections.
 */
public final class Page {

    /**
     * Nullable: Page(), a builder that never calls withId, and setId(null) all leave it null, and
     * PAGE_TO_ID then returns null for that page.
     */
    private Long id;
    
    private Text name;
    /**
     * Optional-typed fields start as null, not absent, whether the page came from a constructor or
     * from a builder that never set them, so callers must check for null before calling
     * isPresent().
     */
    private Optional<Text> description;
    
    private Optional<Image> bannerImage;
    private Optional<Image> smallBannerImage;
    private Optional<Image> iconImage;
    private Optional<Image> backgroundImage;
    
    private Optional<DateTime> expectedEventStartTime;
    private Optional<DateTime> expectedEventFinishTime;
    private Optional<EventStatus> eventStatus;
    
    private Optional<Sport> sport;
    private Optional<Integer> week;
    
    private Optional<SportTeam> sportHomeTeam;
    private Optional<SportTeam> sportAwayTeam;
    /**
     * Scores, ranks and period values are stored exactly as given, with no range or sign check and
     * no check that the winning team is one of the two sides.
     */
    private Optional<Integer> sportHomeTeamScore;
    private Optional<Integer> sportAwayTeamScore;
    private Optional<Integer> sportHomeTeamRank;
    private Optional<Integer> sportAwayTeamRank;
    private Optional<SportTeam> sportWinningTeam;
    private Optional<Integer> sportPeriodNumber;
    private Optional<Integer> sportPeriodTimeMs;
    
    /**
     * Boxed Booleans that may be null; unboxing an unset flag into a primitive boolean throws
     * NullPointerException.
     */
    private Boolean autoFeatureJousts;
    private Boolean hasLeaderboard;

    /**
     * Both lists are owned by the page: the setters copy the caller's list and the getters hand
     * out read-only views, so outside code cannot change them in place. Null means unset and is
     * kept distinct from an empty list.
     */
    private List<Page> linkedPages;
    private List<Braredor> jousts;
    
    /**
     * Leaves every field null, including both lists and every Optional field.
     */
    public Page() {
    }
    
    /**
     * Sets only the id; fromNullableId uses this to make reference-only pages.
     */
    public Page(final Long id) {
        this.id = id;
    }
    
    /**
     * Returns a read-only view, not a copy: add or remove on it throws
     * UnsupportedOperationException, and a later setLinkedPages swaps in a new list that an
     * earlier view does not see.
     */
    public List<Page> getLinkedPages() {
        if (linkedPages == null) {
            return null;
        }
        return Collections.unmodifiableList(linkedPages);
    }

    /**
     * Copies the argument so later changes to the caller's list do not reach this page; the copy
     * is shallow, so the Page elements themselves are shared. Null resets the list to unset.
     */
    public void setLinkedPages(final List<Page> linkedPages) {
        if (linkedPages == null) {
            this.linkedPages = null;
        } else {
            this.linkedPages = new ArrayList<>(linkedPages);
        }
    }
    
    /**
     * Same contract as getLinkedPages: null when unset, otherwise a read-only view over the page's
     * own copy.
     */
    public List<Braredor> getJousts() {
        if (jousts == null) {
            return null;
        }
        return Collections.unmodifiableList(jousts);
    }

    /**
     * Copies like setLinkedPages; build() relies on this to detach the list reference that
     * Builder.withJousts stored.
     */
    public void setJousts(final List<Braredor> jousts) {
        if (jousts == null) {
            this.jousts = null;
        } else {
            this.jousts = new ArrayList<>(jousts);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has three outcomes: a null Optional returns null rather than absent, an absent Optional
     * returns absent, and a present id such as 42 returns a Page whose id is 42 and whose other
     * fields are null.
     */
    public static Optional<Page> fromOptionalId(final Optional<Long> eventPageId) {
        if (eventPageId == null) {
            return null;
        }
        // orNull turns absent into null, so fromNullableId handles both the absent and the present
        // case with its single null check.
        return fromNullableId(eventPageId.orNull());
    }

    /**
     * Maps null to absent and any other id to an id-only Page; no lookup is done, so the returned
     * page has no name or other data.
     */
    public static Optional<Page> fromNullableId(final Long mainPageId) {
        if (mainPageId == null) {
            return Optional.absent();
        }
        return Optional.of(new Page(mainPageId));
    }
    
    public Long getId() {
        return id;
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

    public Optional<Image> getBackgroundImage() {
        return backgroundImage;
    }

    public Optional<DateTime> getExpectedEventStartTime() {
        return expectedEventStartTime;
    }

    public Optional<DateTime> getExpectedEventFinishTime() {
        return expectedEventFinishTime;
    }

    public Optional<EventStatus> getEventStatus() {
        return eventStatus;
    }
    
    public Optional<Sport> getSport() {
        return sport;
    }

    public Optional<Integer> getWeek() {
        return week;
    }

    public Optional<SportTeam> getSportHomeTeam() {
        return sportHomeTeam;
    }

    public Optional<SportTeam> getSportAwayTeam() {
        return sportAwayTeam;
    }

    public Optional<Integer> getSportHomeTeamScore() {
        return sportHomeTeamScore;
    }

    public Optional<Integer> getSportAwayTeamScore() {
        return sportAwayTeamScore;
    }

    public Optional<Integer> getSportHomeTeamRank() {
        return sportHomeTeamRank;
    }

    public Optional<Integer> getSportAwayTeamRank() {
        return sportAwayTeamRank;
    }

    public Optional<SportTeam> getSportWinningTeam() {
        return sportWinningTeam;
    }

    public Optional<Integer> getSportPeriodNumber() {
        return sportPeriodNumber;
    }

    public Optional<Integer> getSportPeriodTimeMs() {
        return sportPeriodTimeMs;
    }

    public Boolean getAutoFeatureJousts() {
        return autoFeatureJousts;
    }

    public Boolean getHasLeaderboard() {
        return hasLeaderboard;
    }

    /**
     * Setters store values as given, with no null or consistency checks; build() fills a page by
     * calling each one once.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final Text name) {
        this.name = name;
    }

    public void setDescription(final Optional<Text> description) {
        this.description = description;
    }

    public void setBannerImage(final Optional<Image> bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setSmallBannerImage(final Optional<Image> smallBannerImage) {
        this.smallBannerImage = smallBannerImage;
    }

    public void setIconImage(final Optional<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public void setBackgroundImage(final Optional<Image> backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setExpectedEventStartTime(final Optional<DateTime> expectedEventStartTime) {
        this.expectedEventStartTime = expectedEventStartTime;
    }

    public void setExpectedEventFinishTime(final Optional<DateTime> expectedEventFinishTime) {
        this.expectedEventFinishTime = expectedEventFinishTime;
    }

    public void setEventStatus(final Optional<EventStatus> eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setSport(final Optional<Sport> sport) {
        this.sport = sport;
    }

    public void setWeek(final Optional<Integer> week) {
        this.week = week;
    }

    public void setSportHomeTeam(final Optional<SportTeam> sportHomeTeam) {
        this.sportHomeTeam = sportHomeTeam;
    }

    public void setSportAwayTeam(final Optional<SportTeam> sportAwayTeam) {
        this.sportAwayTeam = sportAwayTeam;
    }

    public void setSportHomeTeamScore(final Optional<Integer> sportHomeTeamScore) {
        this.sportHomeTeamScore = sportHomeTeamScore;
    }

    public void setSportAwayTeamScore(final Optional<Integer> sportAwayTeamScore) {
        this.sportAwayTeamScore = sportAwayTeamScore;
    }

    public void setSportHomeTeamRank(final Optional<Integer> sportHomeTeamRank) {
        this.sportHomeTeamRank = sportHomeTeamRank;
    }

    public void setSportAwayTeamRank(final Optional<Integer> sportAwayTeamRank) {
        this.sportAwayTeamRank = sportAwayTeamRank;
    }

    public void setSportWinningTeam(final Optional<SportTeam> sportWinningTeam) {
        this.sportWinningTeam = sportWinningTeam;
    }

    public void setSportPeriodNumber(final Optional<Integer> sportPeriodNumber) {
        this.sportPeriodNumber = sportPeriodNumber;
    }

    public void setSportPeriodTimeMs(final Optional<Integer> sportPeriodTimeMs) {
        this.sportPeriodTimeMs = sportPeriodTimeMs;
    }

    public void setAutoFeatureJousts(final Boolean autoFeatureJousts) {
        this.autoFeatureJousts = autoFeatureJousts;
    }

    public void setHasLeaderboard(final Boolean hasLeaderboard) {
        this.hasLeaderboard = hasLeaderboard;
    }
    
    /**
     * Each withX overwrites the previous value, so the last call wins. build() can be called more
     * than once, and each call makes a new Page with its own list copies, while value objects such
     * as Text and Image are shared between pages.
     */
    public static class Builder {

        /**
         * Unset builder fields pass to the Page as null; no field is required, so build() on a
         * fresh builder gives an all-null page.
         */
        private Long id;
        private Text name;
        private Optional<Text> description;
        private Optional<Image> bannerImage;
        private Optional<Image> smallBannerImage;
        private Optional<Image> iconImage;
        private Optional<Image> backgroundImage;
        private Optional<DateTime> expectedEventStartTime;
        private Optional<DateTime> expectedEventFinishTime;
        private Optional<EventStatus> eventStatus;
        private Optional<Sport> sport;
        private Optional<Integer> week;
        private Optional<SportTeam> sportHomeTeam;
        private Optional<SportTeam> sportAwayTeam;
        private Optional<Integer> sportHomeTeamScore;
        private Optional<Integer> sportAwayTeamScore;
        private Optional<Integer> sportHomeTeamRank;
        private Optional<Integer> sportAwayTeamRank;
        private Optional<SportTeam> sportWinningTeam;
        private Optional<Integer> sportPeriodNumber;
        private Optional<Integer> sportPeriodTimeMs;
        private Boolean hasLeaderboard;
        private Boolean autoFeatureJousts;
        private List<Page> linkedPages;
        private List<Braredor> jousts;
        
        /**
         * Private, so builders come only from Page.builder().
         */
        private Builder() {
        }
        
        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }
        
        public Builder withName(final Text name) {
            this.name = name;
            return this;
        }
        
        public Builder withDescription(final Optional<Text> description) {
            this.description = description;
            return this;
        }
        
        public Builder withBannerImage(final Optional<Image> bannerImage) {
            this.bannerImage = bannerImage;
            return this;
        }
        
        public Builder withSmallBannerImage(final Optional<Image> smallBannerImage) {
            this.smallBannerImage = smallBannerImage;
            return this;
        }
        
        public Builder withIconImage(final Optional<Image> iconImage) {
            this.iconImage = iconImage;
            return this;
        }
        
        public Builder withBackgroundImage(final Optional<Image> backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }
        
        public Builder withExpectedEventStartTime(final Optional<DateTime> expectedEventStartTime) {
            this.expectedEventStartTime = expectedEventStartTime;
            return this;
        }
        
        public Builder withExpectedEventFinishTime(final Optional<DateTime> expectedEventFinishTime) {
            this.expectedEventFinishTime = expectedEventFinishTime;
            return this;
        }
        
        public Builder withEventStatus(final Optional<EventStatus> eventStatus) {
            this.eventStatus = eventStatus;
            return this;
        }
        
        public Builder withSport(final Optional<Sport> sport) {
            this.sport = sport;
            return this;
        }
        
        public Builder withWeek(final Optional<Integer> week) {
            this.week = week;
            return this;
        }
        
        public Builder withSportHomeTeam(final Optional<SportTeam> sportHomeTeam) {
            this.sportHomeTeam = sportHomeTeam;
            return this;
        }
        
        public Builder withSportAwayTeam(final Optional<SportTeam> sportAwayTeam) {
            this.sportAwayTeam = sportAwayTeam;
            return this;
        }
        
        public Builder withSportHomeTeamScore(final Optional<Integer> sportHomeTeamScore) {
            this.sportHomeTeamScore = sportHomeTeamScore;
            return this;
        }
        
        public Builder withSportAwayTeamScore(final Optional<Integer> sportAwayTeamScore) {
            this.sportAwayTeamScore = sportAwayTeamScore;
            return this;
        }
        
        public Builder withSportHomeTeamRank(final Optional<Integer> sportHomeTeamRank) {
            this.sportHomeTeamRank = sportHomeTeamRank;
            return this;
        }
        
        public Builder withSportAwayTeamRank(final Optional<Integer> sportAwayTeamRank) {
            this.sportAwayTeamRank = sportAwayTeamRank;
            return this;
        }
        
        public Builder withSportWinningTeam(final Optional<SportTeam> sportWinningTeam) {
            this.sportWinningTeam = sportWinningTeam;
            return this;
        }
        
        public Builder withSportPeriodNumber(final Optional<Integer> sportPeriodNumber) {
            this.sportPeriodNumber = sportPeriodNumber;
            return this;
        }
        
        public Builder withSportPeriodTimeMs(final Optional<Integer> sportPeriodTimeMs) {
            this.sportPeriodTimeMs = sportPeriodTimeMs;
            return this;
        }
        
        public Builder withAutoFeatureJousts(final Boolean autoFeatureJousts) {
            this.autoFeatureJousts = autoFeatureJousts;
            return this;
        }
        
        public Builder withHasLeaderboard(final Boolean hasLeaderboard) {
            this.hasLeaderboard = hasLeaderboard;
            return this;
        }
        
        /**
         * Stores the caller's list by reference: changes to it before build() show up in the page,
         * while changes after do not, because build copies it through setJousts.
         */
        public Builder withJousts(final List<Braredor> jousts) {
            this.jousts = jousts;
            return this;
        }
        
        /**
         * Creates the list on the first call, so a builder that never adds a page builds a Page
         * whose getLinkedPages() returns null, not an empty list. Duplicates and null entries are
         * kept in call order; adding A, B, A gives linked pages A, B, A.
         */
        public Builder addLinkedPage(final Page linkedPage) {
            if (linkedPages == null) {
                linkedPages = new ArrayList<>();
            }
            linkedPages.add(linkedPage);
            return this;
        }
        
        /**
         * Copies each builder field through the matching Page setter; since linkedPages and jousts
         * are copied there, adding more linked pages to this builder afterwards does not change a
         * page already returned.
         */
        public Page build() {
            final Page page = new Page();
            page.setId(id);
            page.setName(name);
            page.setDescription(description);
            page.setBannerImage(bannerImage);
            page.setSmallBannerImage(smallBannerImage);
            page.setIconImage(iconImage);
            page.setBackgroundImage(backgroundImage);
            page.setExpectedEventStartTime(expectedEventStartTime);
            page.setExpectedEventFinishTime(expectedEventFinishTime);
            page.setEventStatus(eventStatus);
            page.setSport(sport);
            page.setWeek(week);
            page.setSportHomeTeam(sportHomeTeam);
            page.setSportAwayTeam(sportAwayTeam);
            page.setSportHomeTeamScore(sportHomeTeamScore);
            page.setSportAwayTeamScore(sportAwayTeamScore);
            page.setSportHomeTeamRank(sportHomeTeamRank);
            page.setSportAwayTeamRank(sportAwayTeamRank);
            page.setSportWinningTeam(sportWinningTeam);
            page.setSportPeriodNumber(sportPeriodNumber);
            page.setSportPeriodTimeMs(sportPeriodTimeMs);
            page.setAutoFeatureJousts(autoFeatureJousts);
            page.setHasLeaderboard(hasLeaderboard);
            page.setLinkedPages(linkedPages);
            page.setJousts(jousts);
            return page;
        }
    }
    
    /**
     * Guava Function for turning pages into ids; a null page throws NullPointerException and a
     * page without an id maps to null.
     */
    public static final Function<Page, Long> PAGE_TO_ID = new Function<Page, Long>() {
        @Override public Long apply(final Page input) {
            return input.getId();
        }
    };
}
