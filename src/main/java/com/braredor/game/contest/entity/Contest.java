/*
 * Maps a row of the contests table, with its localized name and description texts, images, timing,
 * wager limits, entry rules and prize settings. Identity rests only on the id: equals and hashCode
 * both use it, and toString prints nothing else. The nested Fetcher adds the joins that load a
 * contest's icon and its names with their language codes onto any query that reaches a contest.
 * The resolution queue query uses it for both the task's contest and the net-winnings contest.
 * Prize rows and prize details cascade all operations from the contest, so they are saved and
 * removed along with it.
 */
package com.braredor.game.contest.entity;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.inject.Singleton;
import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.localization.Text;
import com.braredor.localization.Text_;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

import org.hibernate.annotations.Formula;

@Entity
@Table(name="contests")
public class Contest extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "name_string_id")
	private Long nameStringId;

	/**
	 * This joins on name_string_id rather than the primary key. The set therefore holds every Text
	 * row whose logical_id equals this contest's name string id, and nameStringId is the column
	 * that decides which texts are loaded.
	 */
	@OneToMany
	@JoinColumn(name = "logical_id", referencedColumnName = "name_string_id")
	private Set<Text> name;

	@Column(name = "description_string_id")
	private Long descriptionStringId;

	/**
	 * Follows the same pattern as name, but keyed on description_string_id.
	 */
	@OneToMany
	@JoinColumn(name = "logical_id", referencedColumnName = "description_string_id")
	private Set<Text> description;

	@OneToOne
	@JoinColumn(name = "banner_image_id")
	private ApplicationImage bannerImage;

	@OneToOne
	@JoinColumn(name = "small_banner_image_id")
	private ApplicationImage smallBannerImage;

	@OneToOne
	@JoinColumn(name = "icon_image_id")
	private ApplicationImage iconImage;

	@OneToOne
	@JoinColumn(name = "background_image_id")
	private ApplicationImage backgroundImage;

	/**
	 * The time columns here are stored as full timestamps, so both the date and the time of day
	 * are kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "open_time")
	private Date openTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "close_time")
	private Date closeTime;

	@Column(name = "starting_points")
	private Long startingPoints;

	@Column(name = "min_points_wager")
	private Long minPointsWager;

	@Column(name = "max_points_wager")
	private Long maxPointsWager;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time")
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "finish_time")
	private Date finishTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "last_visible_time")
	private Date lastVisibleTime;

	@Column(name = "is_auto_joined")
	private Boolean isAutoJoined;

	@Column(name = "is_main_contest")
	private Boolean isMain;

	@Column(name = "is_featured")
	private Boolean isFeatured;

	/**
	 * This default and the one below apply only to objects built in code; loading a row overwrites
	 * them with the stored values.
	 */
	@Column(name = "reload_threshold")
	private Double reloadThreshold = 0.2;

	@Column(name = "reload_percentage")
	private Double reloadPercentage = 0.5;

	@Column(name = "created_by")
	private Long createdBy;

	@Column(name = "entry_fee_points")
	private Long entryFeePoints;

	@Column(name = "min_entries")
	private Integer minEntries;

	@Column(name = "max_entries")
	private Integer maxEntries;

	/**
	 * The database computes this on each load as the number of point_pools rows for this contest.
	 * As a formula it is never written back, so setEntryCount changes only the in-memory value.
	 */
	@Formula("(select count(*) from point_pools where point_pools.contest_id = id)")
	private Long entryCount;

	/**
	 * This mapping is one-directional: the contest_id column lives on the prize rows and is
	 * managed from this side, and every operation cascades to those rows. ContestService relies on
	 * this cascade to save prize rows added to the set.
	 */
	@OneToMany(cascade={CascadeType.ALL})
	@JoinColumn(name = "contest_id")
	private Set<ContestPrizeEntity> contestPrizes;

	/**
	 * The details row owns the link through its contest field. This side is loaded lazily and
	 * cascades all operations to the details.
	 */
	@OneToOne(fetch=FetchType.LAZY, cascade={CascadeType.ALL}, mappedBy="contest")
	private ContestPrizeDetails prizeDetails;

	@Column(name = "url_name")
	private String urlName;

	/**
	 * The no-argument constructor lets the persistence provider create instances when it loads
	 * rows.
	 */
	public Contest() {
	}

	/**
	 * Builds a contest with only its id set, which is enough for equals and hashCode since they
	 * read nothing else. Every other field keeps its default.
	 */
	public Contest(Long id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// Uses only the id, so it stays consistent with equals. Every contest with a null id gets
		// the same hash.
		return Objects.hashCode(getId());
	}

	@Override
	public boolean equals(Object obj) {
		// Requires the exact class Contest, so an instance of a subclass never equals a Contest.
		// Two contests with null ids compare equal, because Objects.equal treats two nulls as
		// equal.
		if (obj == null || obj.getClass() != Contest.class) {
			return false;
		}
		Contest other = (Contest) obj;
		return Objects.equal(getId(), other.getId());
	}

	@Override
	public String toString() {
		// Prints only the id, so it reads no association.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.toString();
	}

	public Long getNameStringId() {
		return nameStringId;
	}

	public Set<Text> getName() {
		return name;
	}

	public Long getDescriptionStringId() {
		return descriptionStringId;
	}

	public Set<Text> getDescription() {
		return description;
	}

	public ApplicationImage getBannerImage() {
		return bannerImage;
	}

	public ApplicationImage getSmallBannerImage() {
		return smallBannerImage;
	}

	public ApplicationImage getIconImage() {
		return iconImage;
	}

	public ApplicationImage getBackgroundImage() {
		return backgroundImage;
	}

	public Date getOpenTime() {
		return openTime;
	}

	public Date getCloseTime() {
		return closeTime;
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

	public Date getStartTime() {
		return startTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public Date getLastVisibleTime() {
		return lastVisibleTime;
	}

	public Boolean getIsAutoJoined() {
		return isAutoJoined;
	}

	public Boolean getIsMain() {
		return isMain;
	}

	public Boolean getIsFeatured() {
		return isFeatured;
	}

	public Double getReloadThreshold() {
		return reloadThreshold;
	}

	public Double getReloadPercentage() {
		return reloadPercentage;
	}

	public Long getCreatedBy() {
		return createdBy;
	}

	public Long getEntryFeePoints() {
		return entryFeePoints;
	}

	public Integer getMinEntries() {
		return minEntries;
	}

	public Integer getMaxEntries() {
		return maxEntries;
	}

	public Long getEntryCount() {
		return entryCount;
	}

	public Set<ContestPrizeEntity> getContestPrizes() {
		return contestPrizes;
	}

	public ContestPrizeDetails getPrizeDetails() {
		return prizeDetails;
	}

	public String getUrlName() {
		return urlName;
	}

	public void setNameStringId(Long nameStringId) {
		this.nameStringId = nameStringId;
	}

	public void setName(Set<Text> name) {
		this.name = name;
	}

	public void setDescriptionStringId(Long descriptionStringId) {
		this.descriptionStringId = descriptionStringId;
	}

	public void setDescription(Set<Text> description) {
		this.description = description;
	}

	public void setBannerImage(ApplicationImage bannerImage) {
		this.bannerImage = bannerImage;
	}

	public void setSmallBannerImage(ApplicationImage smallBannerImage) {
		this.smallBannerImage = smallBannerImage;
	}

	public void setIconImage(ApplicationImage iconImage) {
		this.iconImage = iconImage;
	}

	public void setBackgroundImage(ApplicationImage backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public void setOpenTime(Date openTime) {
		this.openTime = openTime;
	}

	public void setCloseTime(Date closeTime) {
		this.closeTime = closeTime;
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

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public void setLastVisibleTime(Date lastVisibleTime) {
		this.lastVisibleTime = lastVisibleTime;
	}

	public void setIsAutoJoined(Boolean isAutoJoined) {
		this.isAutoJoined = isAutoJoined;
	}

	public void setIsMain(Boolean isMain) {
		this.isMain = isMain;
	}

	public void setIsFeatured(Boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	public void setReloadThreshold(Double reloadThreshold) {
		this.reloadThreshold = reloadThreshold;
	}

	public void setReloadPercentage(Double reloadPercentage) {
		this.reloadPercentage = reloadPercentage;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	public void setEntryFeePoints(Long entryFeePoints) {
		this.entryFeePoints = entryFeePoints;
	}

	public void setMinEntries(Integer minEntries) {
		this.minEntries = minEntries;
	}

	public void setMaxEntries(Integer maxEntries) {
		this.maxEntries = maxEntries;
	}

	public void setEntryCount(Long entryCount) {
		this.entryCount = entryCount;
	}

	public void setContestPrizes(Set<ContestPrizeEntity> contestPrizes) {
		this.contestPrizes = contestPrizes;
	}

	public void setPrizeDetails(ContestPrizeDetails prizeDetails) {
		this.prizeDetails = prizeDetails;
	}

	public void setUrlName(String urlName) {
		this.urlName = urlName;
	}

	@Singleton
	public static class Fetcher implements EntityFetcher<Contest> {

		@Override
		public void initFetch(FetchParent<?, Contest> root) {
			// LEFT joins keep contests that have no icon, or no name texts, in the result.
			root.fetch(Contest_.iconImage, JoinType.LEFT);

			// Fetching the name texts, and then each text's language code, loads the localized
			// names in the same query as the contest.
			Fetch<Contest, Text> contestName = root.fetch(Contest_.name, JoinType.LEFT);
			contestName.fetch(Text_.languageCode, JoinType.LEFT);
		}
	}
}
