package com.braredor.squire.app.model;

import com.braredor.model.WithID;

import org.joda.time.DateTime;

/**
 * Model to represent the different details of a specific season for a particular sport.
 */
public class SportsApiSeasonsDetails implements WithID
{
  /**
   * The unique identifier of the SportsApiSeasonsDetails.
   */
  private Long id;

  /**
   * The identifier of the sport the specific season is associated with
   */
  private Long sportId;

  /**
   * The identifier of the season type associated with the season.
   */
  private Long seasonTypeId;

  /**
   * The descriptive name of the season type associated with the season
   */
  private String seasonType;

  /**
   * The descriptive short name of the season type associated with the season
   */
  private String seasonTypeShortName;

  /**
   * The descriptive name of the season for a particular sport
   */
  private String name;

  /**
   * The API defined descriptive name for the season for a particular sport
   */
  private String slug;

  /**
   * The API defined interval of the season for a particular sport
   */
  private String seasonInterval;

  /**
   * The starting date of the season
   */
  private DateTime startDate;

  /**
   * The ending date of the season
   */
  private DateTime endDate;

  /**
   * Indicator of whether or not the season is active
   */
  private Boolean isActive;

  /**
   * The current status of the season
   */
  private String seasonStatus;

  /**
   * Builder that collects values and copies them into a new instance on build(). Its constructor
   * is public, so it can be created directly as well as through builder(). No field is required or
   * checked, and any value never set stays null in the result.
   */
  public static class Builder
  {
    private Long id;
    private Long sportId;
    private Long seasonTypeId;
    private String seasonType;
    private String seasonTypeShortName;
    private String name;
    private String slug;
    private String seasonInterval;
    /**
     * Nothing checks that the start date falls before the end date, or that either date is
     * present.
     */
    private DateTime startDate;
    private DateTime endDate;
    /**
     * Boxed Boolean: null means the flag was never set, which is distinct from false.
     */
    private Boolean isActive;
    private String seasonStatus;

    public Builder withId(Long id)
    {
      this.id = id;

      return this;
    }

    public Builder withSportId(Long sportId)
    {
      this.sportId = sportId;

      return this;
    }

    public Builder withSeasonTypeId(Long seasonTypeId)
    {
      this.seasonTypeId = seasonTypeId;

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

    public Builder withName(String name)
    {
      this.name = name;

      return this;
    }

    public Builder withSlug(String slug)
    {
      this.slug = slug;

      return this;
    }

    public Builder withSeasonInterval(String seasonInterval)
    {
      this.seasonInterval = seasonInterval;

      return this;
    }

    public Builder withStartDate(DateTime startDate)
    {
      this.startDate = startDate;

      return this;
    }

    public Builder withEndDate(DateTime endDate)
    {
      this.endDate = endDate;

      return this;
    }

    public Builder withIsActive(Boolean isActive)
    {
      this.isActive = isActive;

      return this;
    }

    public Builder withSeasonStatus(String seasonStatus)
    {
      this.seasonStatus = seasonStatus;

      return this;
    }

    /**
     * Each call creates a separate instance from the builder's current values. One builder can
     * therefore produce several objects, and later with calls do not change objects already built.
     */
    public SportsApiSeasonsDetails build()
    {
      SportsApiSeasonsDetails seasonsDetails = new SportsApiSeasonsDetails();

      // Every field goes through its setter. A field added to the class needs a with method, a
      // builder field and a line here, or build() leaves it null.
      seasonsDetails.setId(this.id);
      seasonsDetails.setSportId(this.sportId);
      // The season type id, name and short name are stored independently, and nothing here keeps
      // them consistent with each other or with a SportsApiSeasonsTypes entry.
      seasonsDetails.setSeasonTypeId(this.seasonTypeId);
      seasonsDetails.setSeasonType(this.seasonType);
      seasonsDetails.setSeasonTypeShortName(this.seasonTypeShortName);
      seasonsDetails.setName(this.name);
      seasonsDetails.setSlug(this.slug);
      seasonsDetails.setSeasonInterval(this.seasonInterval);
      seasonsDetails.setStartDate(this.startDate);
      seasonsDetails.setEndDate(this.endDate);
      seasonsDetails.setIsActive(this.isActive);
      seasonsDetails.setSeasonStatus(this.seasonStatus);

      return seasonsDetails;
    }
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Accessor required by WithID; it returns null until an id is set.
   */
  @Override
  public Long getId()
  {
    return this.id;
  }

  public Long getSportId()
  {
    return this.sportId;
  }

  public Long getSeasonTypeId()
  {
    return this.seasonTypeId;
  }

  public String getSeasonType()
  {
    return this.seasonType;
  }

  public String getSeasonTypeShortName()
  {
    return this.seasonTypeShortName;
  }

  public String getName()
  {
    return this.name;
  }

  public String getSlug()
  {
    return this.slug;
  }

  public String getSeasonInterval()
  {
    return this.seasonInterval;
  }

  public DateTime getStartDate()
  {
    return this.startDate;
  }

  public DateTime getEndDate()
  {
    return this.endDate;
  }

  public Boolean getIsActive()
  {
    return this.isActive;
  }

  public String getSeasonStatus()
  {
    return this.seasonStatus;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setSportId(Long sportId)
  {
    this.sportId = sportId;
  }

  public void setSeasonTypeId(Long seasonTypeId)
  {
    this.seasonTypeId = seasonTypeId;
  }

  public void setSeasonType(String seasonType)
  {
    this.seasonType = seasonType;
  }

  public void setSeasonTypeShortName(String seasonTypeShortName)
  {
    this.seasonTypeShortName = seasonTypeShortName;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setSlug(String slug)
  {
    this.slug = slug;
  }

  public void setSeasonInterval(String seasonInterval)
  {
    this.seasonInterval = seasonInterval;
  }

  public void setStartDate(DateTime startDate)
  {
    this.startDate = startDate;
  }

  public void setEndDate(DateTime endDate)
  {
    this.endDate = endDate;
  }

  public void setIsActive(Boolean isActive)
  {
    this.isActive = isActive;
  }

  public void setSeasonStatus(String seasonStatus)
  {
    this.seasonStatus = seasonStatus;
  }
}
