/*
 * Holds a team grouping as a mutable record of id, league, conference and division Text values
 * plus optional icon and banner images. It can be filled by the four-argument constructor, by
 * setters, or by the nested Builder, whose private constructor leaves builder() as its only entry
 * point; build() creates a TeamGroup through the no-argument constructor and copies each of the
 * six builder fields through the setters.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

public class TeamGroup
{
  private Long id;
  private Text league;
  private Text conference;
  private Text division;
  private Optional<Image> iconImage;
  private Optional<Image> bannerImage;

  public TeamGroup()
  {
  }

  /**
   * Sets the id and the three Text fields but not the images, so getIconImage() and
   * getBannerImage() return null rather than absent until their setters run.
   */
  public TeamGroup(Long id, Text league, Text conference, Text division)
  {
    this.id = id;
    this.league = league;
    this.conference = conference;
    this.division = division;
  }

  public Long getId()
  {
    return id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public Text getLeague()
  {
    return league;
  }

  public void setLeague(Text league)
  {
    this.league = league;
  }

  public Text getConference()
  {
    return conference;
  }

  public void setConference(Text conference)
  {
    this.conference = conference;
  }

  public Text getDivision()
  {
    return division;
  }

  public void setDivision(Text division)
  {
    this.division = division;
  }

  public Optional<Image> getIconImage()
  {
    return iconImage;
  }

  public void setIconImage(Optional<Image> iconImage)
  {
    this.iconImage = iconImage;
  }

  public Optional<Image> getBannerImage()
  {
    return bannerImage;
  }

  public void setBannerImage(Optional<Image> bannerImage)
  {
    this.bannerImage = bannerImage;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public static class Builder
  {
    private Long id;
    private Text league;
    private Text conference;
    private Text division;
    private Optional<Image> bannerImage;
    private Optional<Image> iconImage;

    private Builder()
    {
    }

    public Builder withId(Long id)
    {
      this.id = id;

      return this;
    }

    public Builder withLeague(Text league)
    {
      this.league = league;

      return this;
    }

    public Builder withConference(Text conference)
    {
      this.conference = conference;

      return this;
    }

    public Builder withDivision(Text div)
    {
      this.division = div;

      return this;
    }

    public Builder withBannerImage(Optional<Image> bannerImage)
    {
      this.bannerImage = bannerImage;

      return this;
    }

    public Builder withIconImage(Optional<Image> iconImage)
    {
      this.iconImage = iconImage;

      return this;
    }

    /**
     * Banner is set before icon, but the two setters touch separate fields, so the order does not
     * matter; an image never given to the builder becomes null on the result, and repeated calls
     * return distinct TeamGroup objects.
     */
    public TeamGroup build()
    {
      TeamGroup teamGroup = new TeamGroup();

      teamGroup.setId(this.id);
      teamGroup.setLeague(this.league);
      teamGroup.setConference(this.conference);
      teamGroup.setDivision(this.division);
      teamGroup.setBannerImage(this.bannerImage);
      teamGroup.setIconImage(this.iconImage);

      return teamGroup;
    }

  }
}
