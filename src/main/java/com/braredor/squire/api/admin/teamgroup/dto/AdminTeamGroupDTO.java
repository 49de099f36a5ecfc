/*
 * Carries one team group to admin clients: the constructor copies the id and the league,
 * conference and division Text values from a TeamGroup, and copies the images only when they hold
 * a value; the no-argument constructor and setters let a JSON mapper build it too.
 */
package com.braredor.squire.api.admin.teamgroup.dto;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.model.Text;

public class AdminTeamGroupDTO implements WithID {

	private Long id;
	private Text league;
	private Text conference;
	private Text division;
	private Optional<Image> iconImage;
	private Optional<Image> bannerImage;
	
	public AdminTeamGroupDTO() {}
	
	public AdminTeamGroupDTO(TeamGroup teamGroup) {
		
		this.id = teamGroup.getId();
		this.league = teamGroup.getLeague();
		this.conference = teamGroup.getConference();
		this.division = teamGroup.getDivision();
		// An image field is set only if the model's Optional is non-null and present; otherwise
		// the field stays null rather than an absent Optional, so a serializer sees null for a
		// group with no icon or banner.
		if(teamGroup.getIconImage() != null && teamGroup.getIconImage().isPresent()) {
			this.iconImage = teamGroup.getIconImage();
		}
		if(teamGroup.getBannerImage() != null && teamGroup.getBannerImage().isPresent()) {
			this.bannerImage = teamGroup.getBannerImage();
		}
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Text getLeague() {
		return league;
	}

	public void setLeague(Text league) {
		this.league = league;
	}

	public Text getConference() {
		return conference;
	}

	public void setConference(Text conference) {
		this.conference = conference;
	}

	public Text getDivision() {
		return division;
	}

	public void setDivision(Text division) {
		this.division = division;
	}

	public Optional<Image> getIconImage() {
		return iconImage;
	}

	public void setIconImage(Optional<Image> iconImage) {
		this.iconImage = iconImage;
	}

	public Optional<Image> getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(Optional<Image> bannerImage) {
		this.bannerImage = bannerImage;
	}

	
}
