/*
 * Holds one sports event as a mutable record: its id and event time, both teams' ids, names and
 * locations, fields named for spread, money line, numerator, denominator and over/under, a payout
 * type, open and close times given both as hour counts and as instants, scores, an owning contest,
 * publication and resolution flags, and its Sport. Each with* method calls the matching setter and
 * returns this, so a chain such as new SportsEvents(7L).withSpread(new
 * BigDecimal("-3.5")).withIsPublished(true) changes and returns that same object, whose getId() is
 * still 7. No method here validates or derives a value, and getters return exactly what was last
 * stored.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Defines no equals, hashCode or toString of its own, so two instances holding the same field
 * values still compare by identity.
 */
public class SportsEvents
{
  private Long id;
  private DateTime eventTime;
  /**
   * Unlike interimId and apiGameId, this and every other Optional field has no initialiser and
   * starts as null rather than Optional.absent(), so getAwayTeamId() returns null until a setter
   * or with* call supplies an Optional.
   */
  private Optional<Long> awayTeamId;
  private Optional<String> awayTeamName;
  private Optional<Long> awayTeamLocationId;
  private Optional<String> awayTeamLocation;
  private Optional<Long> homeTeamId;
  private Optional<String> homeTeamName;
  private Optional<Long> homeTeamLocationId;
  private Optional<String> homeTeamLocation;
  /**
   * Spread and over/under are BigDecimal, so a value such as -3.5 keeps its exact decimal form;
   * spreadHomeLine is a Long and moneyLine an Integer, and no arithmetic in this class links any
   * of these fields.
   */
  private BigDecimal spread;
  private Long spreadHomeLine;
  private Integer moneyLine;
  /**
   * Numerator and denominator are two separate Integers; this class never divides or reduces them,
   * so any ratio is left to callers.
   */
  private Integer numerator;
  private Integer denominator;
  private BigDecimal overUnder;
  /**
   * The payout type id is a plain Long while its name is an Optional, and nothing here keeps the
   * two consistent; setting one leaves the other unchanged.
   */
  private Long payoutTypeId;
  private Optional<String> payoutTypeName;
  /**
   * The hour-count fields and openTime/closeTime below are independent: setting openTimeInHours
   * does not recompute openTime, so a caller changing one must update the other itself.
   */
  private BigDecimal openTimeInHours;
  private BigDecimal closeTimeInHours;
  private DateTime openTime;
  private DateTime closeTime;
  private Integer bonusAmt;
  /**
   * Passing Optional.absent() lets callers test a missing score with isPresent(); leaving the
   * field unset makes the getter return null instead.
   */
  private Optional<Long> awayTeamScore;
  private Optional<Long> homeTeamScore;
  private Optional<Long> contestId;
  private Optional<String> contestName;
  /**
   * These flags are Boolean wrappers that stay null until set; unboxing getIsResolved() into a
   * boolean before it is set throws NullPointerException.
   */
  private Boolean isPublished;
  private Boolean isResolved;
  private Boolean resolvedAsCanceled;
  // Absent unless an API import row backs the event; readers call isPresent() on both.
  private Optional<Long> interimId = Optional.absent();
  private Optional<Long> apiGameId = Optional.absent();
  private Sport sport;

  /**
   * Leaves every field null except interimId and apiGameId, which their initialisers set to
   * absent; the rest are then filled through setters or the with* chain.
   */
  public SportsEvents()
  {
  }

  /**
   * Sets only the id; field initialisers still run first, so interimId and apiGameId are absent
   * just as with the no-argument constructor.
   */
  public SportsEvents(Long eventID)
  {
    this.id = eventID;

  }

  /**
   * Each with* method goes through its setter rather than assigning the field, so any change made
   * to a setter also applies to the fluent path; returning this lets the calls chain on one
   * instance.
   */
  public SportsEvents withId(Long id)
  {
    this.setId(id);

    return this;
  }

  public SportsEvents withEventTime(DateTime eventTime)
  {
    this.setEventTime(eventTime);

    return this;
  }

  public SportsEvents withAwayTeamId(Optional<Long> awayTeamId)
  {
    this.setAwayTeamId(awayTeamId);

    return this;
  }

  public SportsEvents withAwayTeamName(Optional<String> awayTeamName)
  {
    this.setAwayTeamName(awayTeamName);

    return this;
  }

  public SportsEvents withAwayTeamLocationId(Optional<Long> awayTeamLocationId)
  {
    this.setAwayTeamLocationId(awayTeamLocationId);

    return this;
  }

  public SportsEvents withAwayTeamLocation(Optional<String> awayTeamLocation)
  {
    this.setAwayTeamLocation(awayTeamLocation);

    return this;
  }

  public SportsEvents withHomeTeamId(Optional<Long> homeTeamId)
  {
    this.setHomeTeamId(homeTeamId);

    return this;
  }

  public SportsEvents withHomeTeamName(Optional<String> homeTeamName)
  {
    this.setHomeTeamName(homeTeamName);

    return this;
  }

  public SportsEvents withHomeTeamLocationId(Optional<Long> homeTeamLocationId)
  {
    this.setHomeTeamLocationId(homeTeamLocationId);

    return this;
  }

  public SportsEvents withHomeTeamLocation(Optional<String> homeTeamLocation)
  {
    this.setHomeTeamLocation(homeTeamLocation);

    return this;
  }

  public SportsEvents withSpread(BigDecimal spread)
  {
    this.setSpread(spread);

    return this;
  }

  public SportsEvents withSpreadHomeLine(Long spreadHomeLine)
  {
    this.setSpreadHomeLine(spreadHomeLine);

    return this;
  }

  public SportsEvents withMoneyLine(Integer moneyLine)
  {
    this.setMoneyLine(moneyLine);

    return this;
  }

  public SportsEvents withNumerator(Integer numerator)
  {
    this.setNumerator(numerator);

    return this;
  }

  public SportsEvents withDenominator(Integer denominator)
  {
    this.setDenominator(denominator);

    return this;
  }

  public SportsEvents withOverUnder(BigDecimal overUnder)
  {
    this.setOverUnder(overUnder);

    return this;
  }

  public SportsEvents withPayoutTypeId(Long payoutTypeId)
  {
    this.setPayoutTypeId(payoutTypeId);

    return this;
  }

  public SportsEvents withPayoutTypeName(Optional<String> payoutTypeName)
  {
    this.setPayoutTypeName(payoutTypeName);

    return this;
  }

  public SportsEvents withOpenTimeInHours(BigDecimal openTimeInHours)
  {
    this.setOpenTimeInHours(openTimeInHours);

    return this;
  }

  public SportsEvents withCloseTimeInHours(BigDecimal closeTimeInHours)
  {
    this.setCloseTimeInHours(closeTimeInHours);

    return this;
  }

  public SportsEvents withOpenTime(DateTime openTime)
  {
    this.setOpenTime(openTime);

    return this;
  }

  public SportsEvents withCloseTime(DateTime closeTime)
  {
    this.setCloseTime(closeTime);

    return this;
  }

  public SportsEvents withBonusAmt(Integer bonusAmt)
  {
    this.setBonusAmt(bonusAmt);

    return this;
  }

  public SportsEvents withAwayTeamScore(Optional<Long> awayTeamScore)
  {
    this.setAwayTeamScore(awayTeamScore);

    return this;
  }

  public SportsEvents withHomeTeamScore(Optional<Long> homeTeamScore)
  {
    this.setHomeTeamScore(homeTeamScore);

    return this;
  }

  public SportsEvents withContestId(Optional<Long> contestId)
  {
    this.setContestId(contestId);

    return this;
  }

  public SportsEvents withContestName(Optional<String> contestName)
  {
    this.setContestName(contestName);

    return this;
  }

  public SportsEvents withIsPublished(Boolean isPublished)
  {
    this.setIsPublished(isPublished);

    return this;
  }

  public SportsEvents withIsResolved(Boolean isResolved)
  {
    this.setIsResolved(isResolved);

    return this;
  }

  public SportsEvents withResolvedAsCanceled(Boolean resolvedAsCanceled)
  {
    this.setResolvedAsCanceled(resolvedAsCanceled);

    return this;
  }

  /**
   * Passing null here replaces the absent default with null, after which a caller invoking
   * isPresent() on getInterimId() throws NullPointerException; pass Optional.absent() to mark no
   * interim id.
   */
  public SportsEvents withInterimId(Optional<Long> interimId)
  {
    this.setInterimId(interimId);

    return this;
  }

  /**
   * The same rule as withInterimId holds: Optional.absent(), not null, marks that no API game id
   * exists.
   */
  public SportsEvents withApiGameId(Optional<Long> apiGameId)
  {
    this.setApiGameId(apiGameId);

    return this;
  }

  public SportsEvents withSport(Sport sport)
  {
    this.setSport(sport);

    return this;
  }

  /**
   * Getters hand back the stored reference without copying; Optional, Joda DateTime and BigDecimal
   * are immutable, so the event cannot be altered through what they return.
   */
  public Long getId()
  {
    return this.id;
  }

  public DateTime getEventTime()
  {
    return this.eventTime;
  }

  public Optional<Long> getAwayTeamId()
  {
    return this.awayTeamId;
  }

  public Optional<String> getAwayTeamName()
  {
    return this.awayTeamName;
  }

  public Optional<Long> getAwayTeamLocationId()
  {
    return this.awayTeamLocationId;
  }

  public Optional<String> getAwayTeamLocation()
  {
    return this.awayTeamLocation;
  }

  public Optional<Long> getHomeTeamId()
  {
    return this.homeTeamId;
  }

  public Optional<String> getHomeTeamName()
  {
    return this.homeTeamName;
  }

  public Optional<Long> getHomeTeamLocationId()
  {
    return this.homeTeamLocationId;
  }

  public Optional<String> getHomeTeamLocation()
  {
    return this.homeTeamLocation;
  }

  public BigDecimal getSpread()
  {
    return this.spread;
  }

  public Long getSpreadHomeLine()
  {
    return this.spreadHomeLine;
  }

  public Integer getMoneyLine()
  {
    return this.moneyLine;
  }

  public Integer getNumerator()
  {
    return this.numerator;
  }

  public Integer getDenominator()
  {
    return this.denominator;
  }

  public BigDecimal getOverUnder()
  {
    return this.overUnder;
  }

  public Long getPayoutTypeId()
  {
    return this.payoutTypeId;
  }

  public Optional<String> getPayoutTypeName()
  {
    return this.payoutTypeName;
  }

  public BigDecimal getOpenTimeInHours()
  {
    return this.openTimeInHours;
  }

  public BigDecimal getCloseTimeInHours()
  {
    return this.closeTimeInHours;
  }

  public DateTime getOpenTime()
  {
    return this.openTime;
  }

  public DateTime getCloseTime()
  {
    return this.closeTime;
  }

  public Integer getBonusAmt()
  {
    return this.bonusAmt;
  }

  public Optional<Long> getAwayTeamScore()
  {
    return this.awayTeamScore;
  }

  public Optional<Long> getHomeTeamScore()
  {
    return this.homeTeamScore;
  }

  public Optional<Long> getContestId()
  {
    return this.contestId;
  }

  public Optional<String> getContestName()
  {
    return this.contestName;
  }

  public Boolean getIsPublished()
  {
    return this.isPublished;
  }

  public Boolean getIsResolved()
  {
    return this.isResolved;
  }

  public Boolean getResolvedAsCanceled()
  {
    return this.resolvedAsCanceled;
  }

  public Optional<Long> getInterimId()
  {
    return this.interimId;
  }

  public Optional<Long> getApiGameId()
  {
    return this.apiGameId;
  }

  /**
   * Returns the same Sport instance that was stored, without copying it.
   */
  public Sport getSport()
  {
    return this.sport;
  }

  /**
   * Setters assign without any check; null is accepted for every field, the Optional ones
   * included, and replaces whatever was stored.
   */
  public void setId(Long id)
  {
    this.id = id;
  }

  public void setEventTime(DateTime eventTime)
  {
    this.eventTime = eventTime;
  }

  public void setAwayTeamId(Optional<Long> awayTeamId)
  {
    this.awayTeamId = awayTeamId;
  }

  public void setAwayTeamName(Optional<String> awayTeamName)
  {
    this.awayTeamName = awayTeamName;
  }

  public void setAwayTeamLocationId(Optional<Long> awayTeamLocationId)
  {
    this.awayTeamLocationId = awayTeamLocationId;
  }

  public void setAwayTeamLocation(Optional<String> awayTeamLocation)
  {
    this.awayTeamLocation = awayTeamLocation;
  }

  public void setHomeTeamId(Optional<Long> homeTeamId)
  {
    this.homeTeamId = homeTeamId;
  }

  public void setHomeTeamName(Optional<String> homeTeamName)
  {
    this.homeTeamName = homeTeamName;
  }

  public void setHomeTeamLocationId(Optional<Long> homeTeamLocationId)
  {
    this.homeTeamLocationId = homeTeamLocationId;
  }

  public void setHomeTeamLocation(Optional<String> homeTeamLocation)
  {
    this.homeTeamLocation = homeTeamLocation;
  }

  public void setSpread(BigDecimal spread)
  {
    this.spread = spread;
  }

  public void setSpreadHomeLine(Long spreadHomeLine)
  {
    this.spreadHomeLine = spreadHomeLine;
  }

  public void setMoneyLine(Integer moneyLine)
  {
    this.moneyLine = moneyLine;
  }

  public void setNumerator(Integer numerator)
  {
    this.numerator = numerator;
  }

  public void setDenominator(Integer denominator)
  {
    this.denominator = denominator;
  }

  public void setOverUnder(BigDecimal overUnder)
  {
    this.overUnder = overUnder;
  }

  public void setPayoutTypeId(Long payoutTypeId)
  {
    this.payoutTypeId = payoutTypeId;
  }

  public void setPayoutTypeName(Optional<String> payoutTypeName)
  {
    this.payoutTypeName = payoutTypeName;
  }

  public void setOpenTimeInHours(BigDecimal openTimeInHours)
  {
    this.openTimeInHours = openTimeInHours;
  }

  public void setCloseTimeInHours(BigDecimal closeTimeInHours)
  {
    this.closeTimeInHours = closeTimeInHours;
  }

  public void setOpenTime(DateTime openTime)
  {
    this.openTime = openTime;
  }

  public void setCloseTime(DateTime closeTime)
  {
    this.closeTime = closeTime;
  }

  public void setBonusAmt(Integer bonusAmt)
  {
    this.bonusAmt = bonusAmt;
  }

  public void setAwayTeamScore(Optional<Long> awayTeamScore)
  {
    this.awayTeamScore = awayTeamScore;
  }

  public void setHomeTeamScore(Optional<Long> homeTeamScore)
  {
    this.homeTeamScore = homeTeamScore;
  }

  public void setContestId(Optional<Long> contestId)
  {
    this.contestId = contestId;
  }

  public void setContestName(Optional<String> contestName)
  {
    this.contestName = contestName;
  }

  public void setIsPublished(Boolean isPublished)
  {
    this.isPublished = isPublished;
  }

  public void setIsResolved(Boolean isResolved)
  {
    this.isResolved = isResolved;
  }

  public void setResolvedAsCanceled(Boolean resolvedAsCanceled)
  {
    this.resolvedAsCanceled = resolvedAsCanceled;
  }

  public void setInterimId(Optional<Long> interimId)
  {
    this.interimId = interimId;
  }

  public void setApiGameId(Optional<Long> apiGameId)
  {
    this.apiGameId = apiGameId;
  }

  public void setSport(Sport sport)
  {
    this.sport = sport;
  }
}
