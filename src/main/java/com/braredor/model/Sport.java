/*
 * Holds a fixed registry of six sport constants, each built with a numeric id and an abbreviation,
 * and ties each to an SDSport value chosen by id in the private constructor. The lookups fromId,
 * fromAbbreviation and fromSDSport each build a Guava predicate and hand it to find, which scans
 * allSports in order and returns the first match. Name, short name and images start unknown and
 * are filled through setters, so they are shared, mutable state on the static instances.
 */
package com.braredor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDSport;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class Sport extends AbstractIdentifiable {

    public static final Sport MLB = new Sport(1L, "MLB");
    public static final Sport NBA = new Sport(2L, "NBA");
    public static final Sport NCAAF = new Sport(3L, "NCAAF");
    public static final Sport NFL = new Sport(4L, "NFL");
    public static final Sport NCAAM = new Sport(5L, "NCAAM");
    public static final Sport NHL = new Sport(6L, "NHL");

    /**
     * Declared after the six constants, so static initialisation fills it with the built
     * instances; its order is the order find searches in.
     */
    public static final List<Sport> allSports = Lists.newArrayList(MLB, NBA, NCAAF, NFL, NCAAM, NHL);

    private Knowable<String> name = Knowable.unknown();
    private Knowable<String> shortName = Knowable.unknown();
    private final String abbreviation;
    private Knowable<Image> iconImage = Knowable.unknown();
    private Knowable<Image> bannerImage = Knowable.unknown();

    @JsonIgnore
    private final SDSport sdSport;

    /**
     * Only NFL and NCAAF are members, so hasWeeksInDatabase returns true for those two alone.
     */
    private static final Set<Sport> feedWeeks = Sets.newHashSet(NFL, NCAAF);
    
    private Sport(final long id, final String abbreviation) {
        super();
        this.setId(id);
        this.abbreviation = abbreviation;
        // Maps the id onto a feed sport, for example id 3 gives SDSport.NCAAFB; an id outside 1 to
        // 6 leaves sdSport null.
        if (id == 1) {
            sdSport = SDSport.MLB;
        } else if (id == 2) {
            sdSport = SDSport.NBA;
        } else if (id == 3) {
            sdSport = SDSport.NCAAFB;
        }  else if (id == 4) {
            sdSport = SDSport.NFL;
        } else if (id == 5) {
            sdSport = SDSport.NCAAMB;
        } else if (id == 6) {
            sdSport = SDSport.NHL;
        }
        else {
            sdSport = null;
        }
    }

    /**
     * Matches by comparing each sport's getId() against Knowable.known(id), so fromId(4L) returns
     * NFL.
     */
    public static Sport fromId(final Long id) {
    	return find(new Predicate<Sport>() {
			@Override
			public boolean apply(@Nullable Sport input) {
				if (input != null) {
					if (input.getId().equals(Knowable.known(id))) return true;
				}
				return false;
			}
		});
    }

    /**
     * Case is ignored, so "nhl" finds NHL.
     */
    public static Sport fromAbbreviation(final String abbr) {
        return find(new Predicate<Sport>() {
			@Override
			public boolean apply(@Nullable Sport input) {
				if (input != null) {
					if (input.getAbbreviation().equalsIgnoreCase(abbr)) return true;
				}
				return false;
			}
        });
    }

    public static Sport fromSDSport(final SDSport sdSport) {
        return find(new Predicate<Sport>() {
			@Override
			public boolean apply(@Nullable Sport input) {
				if (input != null) {
					if (input.getSdSport().equals(sdSport)) return true;
				}
				return false;
			}		
        });
    }
    
    /**
     * Guava's Iterables.find throws NoSuchElementException when no sport matches, so every from
     * method fails the same way on an unknown key rather than returning null.
     */
    public static Sport find(Predicate<Sport> predicate) {
        return Iterables.find(allSports, predicate);
    }

    public boolean hasWeeksInDatabase() {
        return feedWeeks.contains(this);
    }

    @Override
    public String toString() {
        return abbreviation;
    }

	public Knowable<String> getName() {
		return name;
	}

	public Knowable<String> getShortName() {
		return shortName;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public Knowable<Image> getIconImage() {
		return iconImage;
	}

	public Knowable<Image> getBannerImage() {
		return bannerImage;
	}

	public SDSport getSdSport() {
		return sdSport;
	}

	public void setName(Knowable<String> name) {
		this.name = name;
	}

	public void setShortName(Knowable<String> shortName) {
		this.shortName = shortName;
	}

	public void setIconImage(Knowable<Image> iconImage) {
		this.iconImage = iconImage;
	}

	public void setBannerImage(Knowable<Image> bannerImage) {
		this.bannerImage = bannerImage;
	}
    
	
}
