/*
 * Admin view of a SportTeam, serialized to JSON by the resources above. The no-argument
 * constructor and the setters let JSON binding fill the object. The SportTeam constructor copies
 * values from the model, and some fields are copied only when the model has them.
 */
package com.braredor.squire.api.admin.sportsteam.dto;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.Text;

public class AdminSportsTeamDTO implements WithID {

  private Long id;
  private Sport sport;
  private Text name;
  private String league;
  private String conference;
  private String division;
  /**
   * This is left null, not set to an absent Optional, when the team has no location.
   */
  private Optional<Text> location;
  private Text abbreviation;
  /**
   * The constructor never assigns this, so it is filled only through the setter.
   */
  private Optional<Image> bannerImage;
  private Image iconImage;
  private Long iconImageId;
  private String iconUrl;
  private Long leagueId;
  private Long conferenceId;
  private Long divisionId;
  /**
   * This is a primitive, so an object from the no-argument constructor starts with false here.
   */
  private boolean active;

  /**
   * For JSON.
   */
  public AdminSportsTeamDTO() {
    // Do nothing.
  }

  public AdminSportsTeamDTO(SportTeam sportTeam) {
    this.id = sportTeam.getId();
    this.sport = sportTeam.getSport();
    this.name = sportTeam.getName();
    this.abbreviation = sportTeam.getAbbreviation();
    if (sportTeam.getLeague() != null) {
      league = sportTeam.getLeague();
    }
    if (sportTeam.getConference() != null){
      conference = sportTeam.getConference();
    }
    if (sportTeam.getDivision() != null) {
      division = sportTeam.getDivision();
    }
    // The icon URL is copied only when an icon image id exists. For example, a team with a URL but
    // a null id leaves both fields null.
    if (sportTeam.getIconImageId() != null) {
      iconImageId = sportTeam.getIconImageId();
      iconUrl = sportTeam.getIconUrl();
    }
    // The null check comes before isPresent so a null Optional from the model does not throw. An
    // absent location leaves the field null.
    if (sportTeam.getLocation() != null && sportTeam.getLocation().isPresent()) {
      location = sportTeam.getLocation();
    }
    this.leagueId = sportTeam.getLeagueId();
    this.conferenceId = sportTeam.getConferenceId();
    this.divisionId = sportTeam.getDivisionId();
    // The optional icon image becomes an Image with APP_IMAGE URLs, and an absent image becomes
    // null through orNull.
    this.iconImage = Image.fromOptional(sportTeam.getIconImage(), ImageUrlType.APP_IMAGE).orNull();
    this.active = sportTeam.getActive();
  }

  @Override
  public Long getId()
  {
    return id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public Long getIconImageId()
  {
    return iconImageId;
  }

  public void setIconImageId(Long iconImageId)
  {
    this.iconImageId = iconImageId;
  }

  public String getIconUrl()
  {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl)
  {
    this.iconUrl = iconUrl;
  }

  public Sport getSport() {
    return sport;
  }

  public void setSport(Sport sport) {
    this.sport = sport;
  }

  public Text getName() {
    return name;
  }

  public void setName(Text name) {
    this.name = name;
  }

  public String getLeague() {
    return league;
  }

  public void setLeague(String league) {
    this.league = league;
  }

  public String getConference() {
    return conference;
  }

  public void setConference(String conference) {
    this.conference = conference;
  }

  public String getDivision() {
    return division;
  }

  public void setDivision(String division) {
    this.division = division;
  }

  public Optional<Text> getLocation() {
    return location;
  }

  public void setLocation(Optional<Text> location) {
    this.location = location;
  }

  public Text getAbbreviation() {
    return abbreviation;
  }

  public void setAbbreviation(Text abbreviation) {
    this.abbreviation = abbreviation;
  }

  public Optional<Image> getBannerImage() {
    return bannerImage;
  }

  public void setBannerImage(Optional<Image> bannerImage) {
    this.bannerImage = bannerImage;
  }

  public Image getIconImage() {
    return iconImage;
  }

  public void setIconImage(Image iconImage) {
    this.iconImage = iconImage;
  }

  public Long getLeagueId()
  {
    return leagueId;
  }

  public void setLeagueId(Long leagueId)
  {
    this.leagueId = leagueId;
  }

  public Long getConferenceId()
  {
    return conferenceId;
  }

  public void setConferenceId(Long conferenceId)
  {
    this.conferenceId = conferenceId;
  }

  public Long getDivisionId()
  {
    return divisionId;
  }

  public void setDivisionId(Long divisionId)
  {
    this.divisionId = divisionId;
  }

  public boolean getActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
}
