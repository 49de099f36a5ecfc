package com.braredor.squire.app.model;

/**
 * Model to represent the different types of seasons for all sports.  The <b>id</b> field uniquely identifies a season type.
 */
public class SportsApiSeasonsTypes
{
  /**
   * The unique identifier of the season type.
   */
  private Long id;

  /**
   * The descriptive name of the season type
   */
  private String seasonType;

  /**
   * The descriptive short name of the season type
   */
  private String seasonTypeShortName;

  /**
   * The description of the season
   */
  private String seasonDescription;

  public static class Builder
  {
    private Long id;
    private String seasonType;
    private String seasonTypeShortName;
    private String seasonDescription;

    /**
     * Private, so code outside this class can obtain a Builder only through builder().
     */
    private Builder()
    {
    }

    public Builder withId(Long id)
    {
      this.id = id;

      return this;
    }

    public Builder withSeasonType(String seasonType)
    {
      this.seasonType = seasonType;

      return this;
    }

    public Builder withSeasonTypeShortName(String seasonTypeShortName)
    {
      this.seasonTypeShortName = seasonTypeShortName;

      return this;
    }

    public Builder withSeasonDescription(String seasonDescription)
    {
      this.seasonDescription = seasonDescription;

      return this;
    }

    /**
     * Copies the four values into a new instance. Unset values stay null and nothing is checked,
     * including the id that is meant to identify the season type.
     */
    public SportsApiSeasonsTypes build()
    {
      SportsApiSeasonsTypes season = new SportsApiSeasonsTypes();

      season.setId(this.id);
      season.setSeasonType(this.seasonType);
      season.setSeasonTypeShortName(this.seasonTypeShortName);
      season.setSeasonDescription(this.seasonDescription);

      return season;
    }
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public Long getId()
  {
    return this.id;
  }

  public String getSeasonType()
  {
    return this.seasonType;
  }

  public String getSeasonTypeShortName()
  {
    return this.seasonTypeShortName;
  }

  public String getSeasonDescription()
  {
    return this.seasonDescription;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setSeasonType(String seasonType)
  {
    this.seasonType = seasonType;
  }

  public void setSeasonTypeShortName(String seasonTypeShortName)
  {
    this.seasonTypeShortName = seasonTypeShortName;
  }

  public void setSeasonDescription(String seasonDescription)
  {
    this.seasonDescription = seasonDescription;
  }
}
