/*
 * Builds the admin view of a sport from its model. Scalars and auto-publish settings are taken as
 * they are. The banner and icon images go through Image.fromOptional with the APP_IMAGE URL type.
 * The feed configuration and each seasons entry are wrapped in their own DTOs, and the seasons go
 * into a new list in the model's order.
 */
package com.braredor.squire.api.admin.sports.dto;

import com.braredor.model.WithID;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.api.admin.sports.api.feed.config.dto.SportsApiFeedConfigDTO;
import com.braredor.squire.api.sport.seasonsdetails.dto.SportsApiSeasonsDetailsDTO;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsApiSeasonsDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Admin view of a sport with its auto-publish settings, API feed configuration and seasons.
 * Absent images, feed configuration and seasons come out as null.
 */
public class AdminSportDTO implements WithID {

	private Long id;
	private String name;
	private String shortName;
	private String abbreviation;
	private Image bannerImage;
	private Image iconImage;
	/**
	 * These are primitives, so they are never null in the output, unlike the boxed auto-publish
	 * fields below.
	 */
	private int totalOpenJousts;
	private boolean sportAdded;
	private Long autoPublishContestId;
	private String autoPublishContestName;
	private Long autoPublishPayoutTypeId;
	private String autoPublishPayoutTypeName;
	/**
	 * The hour offsets are BigDecimal values, taken without scaling or rounding, so fractional
	 * hours are kept as given.
	 */
	private BigDecimal autoPublishHourOffset;
	private BigDecimal defaultPublishHourOffset;
	private Boolean isAutoPublishOn;
	private SportsApiFeedConfigDTO sportApiFeedConfig;
	private List<SportsApiSeasonsDetailsDTO> seasonsDetails;

	public AdminSportDTO(Sport model) {
		this.id = model.getId();
		this.name = model.getName();
		this.shortName = model.getShortName();
		this.abbreviation = model.getAbbreviation();
		// fromOptional returns an Optional, and orNull turns an absent image into a null field.
		this.bannerImage = Image.fromOptional(model.getBannerImage(), ImageUrlType.APP_IMAGE).orNull();
		this.iconImage = Image.fromOptional(model.getIconImage(), ImageUrlType.APP_IMAGE).orNull();
		this.totalOpenJousts = model.getTotalOpenJousts();
		this.sportAdded = model.isSportAdded();
		this.autoPublishContestId = model.getAutoPublishContestId();
		this.autoPublishContestName = model.getAutoPublishContestName();
		this.autoPublishPayoutTypeId = model.getAutoPublishPayoutTypeId();
		this.autoPublishPayoutTypeName = model.getAutoPublishPayoutTypeName();
		this.autoPublishHourOffset = model.getAutoPublishHourOffset();
		this.defaultPublishHourOffset = model.getDefaultPublishHourOffset();
		this.isAutoPublishOn = model.getIsAutoPublishOn();
		// A present config is converted once, here, and not on each getter call.
		if (model.getSportApiFeedConfig() != null) {
			this.sportApiFeedConfig = new SportsApiFeedConfigDTO(model.getSportApiFeedConfig());
		}
		if (model.getSeasonsDetails() != null) {
			// The list is sized to the model's list up front. An empty model list yields an empty
			// list, not null, so a null field means the model had no list at all. For example, two
			// seasons entries give a list of two DTOs in the same order.
			this.seasonsDetails = new ArrayList<>(model.getSeasonsDetails().size());
			for (SportsApiSeasonsDetails seasonsDetail : model.getSeasonsDetails()) {
				this.seasonsDetails.add(new SportsApiSeasonsDetailsDTO(seasonsDetail));
			}
		}
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public Image getBannerImage() {
		return bannerImage;
	}

	public Image getIconImage() {
		return iconImage;
	}

	public int getTotalOpenJousts() {
		return totalOpenJousts;
	}

	public boolean isSportAdded() {
		return sportAdded;
	}

	public Long getAutoPublishContestId() {
		return autoPublishContestId;
	}

	public String getAutoPublishContestName() {
		return autoPublishContestName;
	}

	public Long getAutoPublishPayoutTypeId() {
		return autoPublishPayoutTypeId;
	}

	public String getAutoPublishPayoutTypeName() {
		return autoPublishPayoutTypeName;
	}

	public BigDecimal getAutoPublishHourOffset() {
		return autoPublishHourOffset;
	}

	public BigDecimal getDefaultPublishHourOffset() {
		return defaultPublishHourOffset;
	}

	public Boolean getIsAutoPublishOn() {
		return isAutoPublishOn;
	}

	public SportsApiFeedConfigDTO getSportApiFeedConfig() {
		return sportApiFeedConfig;
	}

	public List<SportsApiSeasonsDetailsDTO> getSeasonsDetails() {
		return seasonsDetails;
	}
}
