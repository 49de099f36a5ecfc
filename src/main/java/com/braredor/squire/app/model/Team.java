/*
 * Holds a team as a mutable record of id, Sport, Text name and abbreviation, and optional
 * location, banner image, icon image and SportTeam link. Instances come either from the two
 * constructors plus setters or from the nested Builder, reached only through builder() since its
 * constructor is private; build() makes a new Team with the no-argument constructor and copies all
 * eight builder fields through the setters. Nothing is validated, so fields left unset stay null.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

public class Team
{
  private Long id;
  private Sport sport;
  private Text name;
  /**
   * None of the Optional fields has an initialiser, so getLocation() and the image and sportTeam
   * getters return null, not absent, until set.
   */
  private Optional<Text> location;
  private Text abbreviation;
  private Optional<Image> bannerImage;
  private Optional<Image> iconImage;
  private Optional<SportTeam> sportTeam;

  public Team()
  {
  }

  /**
   * Sets only the id; all other fields, the Optional ones included, stay null.
   */
  public Team(Long id)
  {
    this.id = id;
  }

  public Long getId()
  {
    return id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public Sport getSport()
  {
    return sport;
  }

  public void setSport(Sport sport)
  {
    this.sport = sport;
  }

  public Text getName()
  {
    return name;
  }

  public void setName(Text name)
  {
    this.name = name;
  }

  public Optional<Text> getLocation()
  {
    return location;
  }

  public void setLocation(Optional<Text> location)
  {
    this.location = location;
  }

  public Text getAbbreviation()
  {
    return abbreviation;
  }

  public void setAbbreviation(Text abbreviation)
  {
    this.abbreviation = abbreviation;
  }

  public Optional<Image> getBannerImage()
  {
    return bannerImage;
  }

  public void setBannerImage(Optional<Image> bannerImage)
  {
    this.bannerImage = bannerImage;
  }

  public Optional<Image> getIconImage()
  {
    return iconImage;
  }

  public void setIconImage(Optional<Image> iconImage)
  {
    this.iconImage = iconImage;
  }

  public Optional<SportTeam> getSportTeam()
  {
    return sportTeam;
  }

  public void setSportTeam(Optional<SportTeam> sportTeam)
  {
    this.sportTeam = sportTeam;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public static class Builder
  {
    private Long id;
    private Sport sport;
    private Text name;
    private Optional<Text> location;
    private Text abbreviation;
    private Optional<Image> bannerImage;
    private Optional<Image> iconImage;
    private Optional<SportTeam> sportTeam;

    /**
     * Private, so Team.builder() is the only way to obtain a Builder.
     */
    private Builder()
    {
    }

    public Builder withId(Long id)
    {
      this.id = id;

      return this;
    }

    public Builder withSport(Sport sport)
    {
      this.sport = sport;

      return this;
    }

    public Builder withName(Text name)
    {
      this.name = name;

      return this;
    }

    public Builder withLocation(Optional<Text> location)
    {
      this.location = location;

      return this;
    }

    public Builder withAbbreviation(Text abbreviation)
    {
      this.abbreviation = abbreviation;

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

    public Builder withSportTeam(Optional<SportTeam> sportTeam)
    {
      this.sportTeam = sportTeam;

      return this;
    }

    /**
     * The builder is not reset, so calling build() again yields a second, separate Team sharing
     * the same field references; any Optional never passed to a with* method is copied in as null.
     */
    public Team build()
    {
      Team team = new Team();

      team.setId(this.id);
      team.setSport(this.sport);
      team.setName(this.name);
      team.setLocation(this.location);
      team.setAbbreviation(this.abbreviation);
      team.setBannerImage(this.bannerImage);
      team.setIconImage(this.iconImage);
      team.setSportTeam(this.sportTeam);

      return team;
    }
  }
}
