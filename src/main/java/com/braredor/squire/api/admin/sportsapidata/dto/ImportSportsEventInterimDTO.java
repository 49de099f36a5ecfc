/*
 * Converts one ImportSportsEventInterim into a flat object of plain nullable fields for the JSON
 * response, unwrapping the model's Guava Optionals as it copies. Most fields are copied as they
 * are. Optional text becomes the value, an empty string or null, depending on the field, and
 * optional ids become the value or null. The quarter's remaining time is not copied but derived
 * from the seconds remaining as an mm:ss string. The no-arg constructor and setters let an
 * instance be built field by field instead.
 */
package com.braredor.squire.api.admin.sportsapidata.dto;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.ImportSportsEventInterim;
import com.braredor.squire.app.model.PayoutTypes;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsApiProvider;
import com.braredor.squire.app.model.SportsApiSeasonsTypes;
import com.braredor.squire.util.OptionalUtils;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Meets WithID through getId, which returns the id copied from the source record.
 */
public class ImportSportsEventInterimDTO implements WithID {
  private Long id;
  private DateTime eventTime;

  /**
   * Null when the source's away team id is absent; the home team id and sports event id follow the
   * same rule.
   */
  private Long awayTeamId;
  /**
   * When built by the copying constructor, these name and location strings are never null: an
   * absent value, or a null Optional from the source, becomes an empty string.
   */
  private String awayTeamName;
  private String apiAwayTeamName;
  private String awayTeamLocation;

  private Long homeTeamId;
  private String homeTeamName;
  private String apiHomeTeamName;
  private String homeTeamLocation;

  /**
   * The betting values from here through bonusAmt are copied unchanged from the source; this class
   * does no arithmetic on them.
   */
  private BigDecimal spread;

  private Long spreadHomeLine;

  // How much a user has to wager in order to win $100 off of the spread
  private Integer moneyLine;

  /**
   * Numerator and denominator are copied and never divided here, so a zero denominator passes
   * through to the response unchanged.
   */
  private Integer numerator;
  private Integer denominator;

  private BigDecimal overUnder;

  /**
   * Stored as given by the source; nothing in this class converts them to times or compares them
   * with eventTime.
   */
  private BigDecimal openTimeInHours;
  private BigDecimal closeTimeInHours;

  // A flat bonus that the user will win if they pick this event correctly
  private Integer bonusAmt;

  // The scores of the home & away teams during this event
  private Long awayTeamScore;
  private Long homeTeamScore;

  // The schedule status of the event (scheduled, postponed, delayed, etc)
  private String scheduleStatus;
  // The played status of the event (created, end)
  private String playedStatus;
  // The gameId that the SportsApi returned for this event
  private Long apiGameId;

  private Long sportsEventId;

  private DateTime lastUpdateOn;

  //For making game active In-active
  private Boolean active;

  private Boolean isVerified;

  private Boolean isProcessed;

  /**
   * Unlike the team and status strings, this stays null rather than empty when absent; so do the
   * gameline details, the inning half and the delay reason.
   */
  private String verificationDescription;

  private PayoutTypes payoutTypes;

  private SportsApiProvider sportsApiProvider;
  private Sport sport;
  private SportsApiSeasonsTypes seasonType;

  //Json string to display selected game line info.
  private String sourceWiseGamelineDetails;

  private Integer apiCurrentInning;
  private String apiCurrentInningHalf;

  private Integer currentQuarter;
  private Integer currentQuarterSecondsRemaining;
  /**
   * The only derived field: the constructor formats the seconds remaining as mm:ss, so 125 seconds
   * gives "02:05".
   */
  private String quarterRemainingTime;

  private DateTime originalStartTime;

  private String delayedOrPostponedReason;

  private Integer weekNo;

  private Integer currentIntermission;

  private Long contestId;

  /**
   * Empty string, not null, when the source has no contest name.
   */
  private String contestName;

  private Boolean isResolved;

  private DateTime updateTime;

  public ImportSportsEventInterimDTO() {
  }

  /**
   * Reads each optional text field into a local first, then assigns fields in order. Text
   * Optionals are checked both for a null reference and for presence, but the away team, home team
   * and sports event id Optionals are only checked for presence, so those source getters must not
   * return a null Optional.
   */
  public ImportSportsEventInterimDTO(ImportSportsEventInterim isei) {
    Optional<String> optAwayTeamName = isei.getAwayTeamName();
    Optional<String> optApiAwayTeamName = isei.getApiAwayTeamName();
    Optional<String> optAwayTeamLocation = isei.getAwayTeamLocation();

    Optional<String> optHomeTeamName = isei.getHomeTeamName();
    Optional<String> optApiHomeTeamName = isei.getApiHomeTeamName();
    Optional<String> optHomeTeamLocation = isei.getHomeTeamLocation();

    Optional<String> optScheduleStatus = isei.getScheduleStatus();
    Optional<String> optPlayedStatus = isei.getPlayedStatus();

    Optional<String> optVerificationDescription = isei.getVerificationDescription();

    Optional<String> optSourceWiseGamelineDetails = isei.getSourceWiseGamelineDetails();
    Optional<String> optApiCurrentInningHalf = isei.getApiCurrentInningHalf();
    Optional<String> optDelayedOrPostponedReason = isei.getDelayedOrPostponedReason();
    Optional<String> contestName = isei.getContestName();

    this.id = isei.getId();
    this.eventTime = isei.getEventTime();

    this.awayTeamId = isei.getAwayTeamId().isPresent() ? isei.getAwayTeamId().get() : null;
    // Example: an away team name that is absent gives "" here, so clients see an empty string
    // rather than a missing value.
    this.awayTeamName = (optAwayTeamName != null && optAwayTeamName.isPresent()) ? optAwayTeamName.get() : "";
    this.apiAwayTeamName = (optApiAwayTeamName != null && optApiAwayTeamName.isPresent()) ? optApiAwayTeamName.get() : "";
    this.awayTeamLocation = (optAwayTeamLocation != null && optAwayTeamLocation.isPresent()) ? optAwayTeamLocation.get() : "";

    this.homeTeamId = isei.getHomeTeamId().isPresent() ? isei.getHomeTeamId().get() : null;
    this.homeTeamName = (optHomeTeamName != null && optHomeTeamName.isPresent()) ? optHomeTeamName.get() : "";
    this.apiHomeTeamName = (optApiHomeTeamName != null && optApiHomeTeamName.isPresent()) ? optApiHomeTeamName.get() : "";
    this.homeTeamLocation = (optHomeTeamLocation != null && optHomeTeamLocation.isPresent()) ? optHomeTeamLocation.get() : "";

    this.spread = isei.getSpread();
    this.spreadHomeLine = isei.getSpreadHomeLine();
    this.moneyLine = isei.getMoneyLine();
    this.numerator = isei.getNumerator();
    this.denominator = isei.getDenominator();
    this.overUnder = isei.getOverUnder();
    this.openTimeInHours = isei.getOpenTimeInHours();
    this.closeTimeInHours = isei.getCloseTimeInHours();
    this.bonusAmt = isei.getBonusAmt();
    this.awayTeamScore = OptionalUtils.unwrap(isei.getAwayTeamScore());
    this.homeTeamScore = OptionalUtils.unwrap(isei.getHomeTeamScore());
    this.scheduleStatus = (optScheduleStatus != null && optScheduleStatus.isPresent()) ? optScheduleStatus.get() : "";
    this.playedStatus = (optPlayedStatus != null && optPlayedStatus.isPresent()) ? optPlayedStatus.get() : "";
    // No presence check here: the source must carry an api game id, because Guava's Optional.get
    // throws IllegalStateException when the value is absent, and that ends the whole conversion.
    this.apiGameId = isei.getApiGameId().get();
    this.sportsEventId = isei.getSportsEventId().isPresent() ? isei.getSportsEventId().get() : null;

    this.lastUpdateOn = isei.getLastUpdateOn();
    this.active = isei.getActive();
    this.isVerified = isei.getIsVerified();
    this.isProcessed = isei.getIsProcessed();
    // Null rather than empty when absent, like the other descriptive text fields below.
    this.verificationDescription = (optVerificationDescription != null && optVerificationDescription.isPresent()) ? optVerificationDescription.get() : null;

    this.sourceWiseGamelineDetails = (optSourceWiseGamelineDetails != null && optSourceWiseGamelineDetails.isPresent()) ?
        optSourceWiseGamelineDetails.get() : null;
    this.apiCurrentInning = isei.getApiCurrentInning();
    this.apiCurrentInningHalf = (optApiCurrentInningHalf != null && optApiCurrentInningHalf.isPresent()) ?
        optApiCurrentInningHalf.get() : null;

    this.currentQuarter = isei.getCurrentQuarter();
    this.currentQuarterSecondsRemaining = isei.getCurrentQuarterSecondsRemaining();

    this.originalStartTime = isei.getOriginalStartTime();
    this.delayedOrPostponedReason = (optDelayedOrPostponedReason != null && optDelayedOrPostponedReason.isPresent()) ?
        optDelayedOrPostponedReason.get() : null;

    this.payoutTypes = isei.getPayoutTypes();
    this.sportsApiProvider = isei.getSportsApiProvider();
    this.sport = isei.getSport();
    this.seasonType = isei.getSeasonType();
    this.weekNo = isei.getWeekNo();

    this.currentIntermission = isei.getCurrentIntermission();
    this.contestId = isei.getContestId();
    this.contestName = (contestName != null && contestName.isPresent()) ? contestName.get() : "";
    this.isResolved = isei.getIsResolved();

    // Computed from the source's seconds, so at construction it matches
    // currentQuarterSecondsRemaining; after that, neither setter updates the other field.
    this.quarterRemainingTime = this.calculateCurrentQuarterTime(isei.getCurrentQuarterSecondsRemaining());
    this.updateTime = isei.getUpdateTime();
  }

  /**
   * Splits the seconds into whole minutes and a remainder and pads each to at least two digits;
   * null input gives null. Example: 125 gives minutes 2 and seconds 125 - 120 = 5, so "02:05".
   * 6000 gives "100:00", since the padding sets a minimum width and no limit. Integer division
   * truncates toward zero, so -65 gives minutes -1 and seconds -5. The method reads no fields, so
   * it can be called with any value.
   */
  public String calculateCurrentQuarterTime(Integer currentQuarterSecondsRemaining) {
    String timeStr = null;
    if (currentQuarterSecondsRemaining != null) {
      int minutes = currentQuarterSecondsRemaining / 60;
      int seconds = currentQuarterSecondsRemaining - minutes * 60;

      timeStr = String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    return timeStr;
  }

  /**
   * The WithID identity, which is the same value as the source record's id.
   */
  @Override
  public Long getId() {
    return id;
  }

  public DateTime getEventTime() {
    return eventTime;
  }

  public Long getAwayTeamId() {
    return awayTeamId;
  }

  public String getAwayTeamName() {
    return awayTeamName;
  }

  public String getApiAwayTeamName() {
    return apiAwayTeamName;
  }

  public String getAwayTeamLocation() {
    return awayTeamLocation;
  }

  public Long getHomeTeamId() {
    return homeTeamId;
  }

  public String getHomeTeamName() {
    return homeTeamName;
  }

  public String getApiHomeTeamName() {
    return apiHomeTeamName;
  }

  public String getHomeTeamLocation() {
    return homeTeamLocation;
  }

  public BigDecimal getSpread() {
    return spread;
  }

  public Long getSpreadHomeLine() {
    return spreadHomeLine;
  }

  public Integer getMoneyLine() {
    return moneyLine;
  }

  public Integer getNumerator() {
    return numerator;
  }

  public Integer getDenominator() {
    return denominator;
  }

  public BigDecimal getOverUnder() {
    return overUnder;
  }

  public BigDecimal getOpenTimeInHours() {
    return openTimeInHours;
  }

  public BigDecimal getCloseTimeInHours() {
    return closeTimeInHours;
  }

  public Integer getBonusAmt() {
    return bonusAmt;
  }

  public Long getAwayTeamScore() {
    return awayTeamScore;
  }

  public Long getHomeTeamScore() {
    return homeTeamScore;
  }

  public String getScheduleStatus() {
    return scheduleStatus;
  }

  public String getPlayedStatus() {
    return playedStatus;
  }

  public Long getApiGameId() {
    return apiGameId;
  }

  public Long getSportsEventId() {
    return sportsEventId;
  }

  public DateTime getLastUpdateOn() {
    return lastUpdateOn;
  }

  public Boolean getActive() {
    return active;
  }

  public Boolean getIsVerified() {
    return isVerified;
  }

  public Boolean getIsProcessed() {
    return isProcessed;
  }

  public String getVerificationDescription() {
    return verificationDescription;
  }

  public PayoutTypes getPayoutTypes() {
    return payoutTypes;
  }

  public SportsApiProvider getSportsApiProvider() {
    return sportsApiProvider;
  }

  public Sport getSport() {
    return sport;
  }

  public SportsApiSeasonsTypes getSeasonType() {
    return seasonType;
  }

  public String getSourceWiseGamelineDetails() {
    return sourceWiseGamelineDetails;
  }

  public Integer getApiCurrentInning() {
    return apiCurrentInning;
  }

  public String getApiCurrentInningHalf() {
    return apiCurrentInningHalf;
  }

  public Integer getCurrentQuarter() {
    return currentQuarter;
  }

  public Integer getCurrentQuarterSecondsRemaining() {
    return currentQuarterSecondsRemaining;
  }

  /**
   * Null when the source had no seconds remaining; otherwise the mm:ss text built by the
   * constructor.
   */
  public String getQuarterRemainingTime() {
    return quarterRemainingTime;
  }

  public DateTime getOriginalStartTime() {
    return originalStartTime;
  }

  public String getDelayedOrPostponedReason() {
    return delayedOrPostponedReason;
  }

  public Integer getWeekNo() {
    return weekNo;
  }

  public Integer getCurrentIntermission() {
    return currentIntermission;
  }

  public Long getContestId() {
    return contestId;
  }

  public String getContestName() {
    return contestName;
  }

  public Boolean getIsResolved() {
    return isResolved;
  }

  public DateTime getUpdateTime() {
    return updateTime;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setEventTime(DateTime eventTime) {
    this.eventTime = eventTime;
  }

  public void setAwayTeamId(Long awayTeamId) {
    this.awayTeamId = awayTeamId;
  }

  /**
   * The copying constructor never leaves this null, but this setter stores whatever it is given,
   * null included.
   */
  public void setAwayTeamName(String awayTeamName) {
    this.awayTeamName = awayTeamName;
  }

  public void setApiAwayTeamName(String apiAwayTeamName) {
    this.apiAwayTeamName = apiAwayTeamName;
  }

  public void setAwayTeamLocation(String awayTeamLocation) {
    this.awayTeamLocation = awayTeamLocation;
  }

  public void setHomeTeamId(Long homeTeamId) {
    this.homeTeamId = homeTeamId;
  }

  public void setHomeTeamName(String homeTeamName) {
    this.homeTeamName = homeTeamName;
  }

  public void setApiHomeTeamName(String apiHomeTeamName) {
    this.apiHomeTeamName = apiHomeTeamName;
  }

  public void setHomeTeamLocation(String homeTeamLocation) {
    this.homeTeamLocation = homeTeamLocation;
  }

  public void setSpread(BigDecimal spread) {
    this.spread = spread;
  }

  public void setSpreadHomeLine(Long spreadHomeLine) {
    this.spreadHomeLine = spreadHomeLine;
  }

  public void setMoneyLine(Integer moneyLine) {
    this.moneyLine = moneyLine;
  }

  public void setNumerator(Integer numerator) {
    this.numerator = numerator;
  }

  public void setDenominator(Integer denominator) {
    this.denominator = denominator;
  }

  public void setOverUnder(BigDecimal overUnder) {
    this.overUnder = overUnder;
  }

  public void setOpenTimeInHours(BigDecimal openTimeInHours) {
    this.openTimeInHours = openTimeInHours;
  }

  public void setCloseTimeInHours(BigDecimal closeTimeInHours) {
    this.closeTimeInHours = closeTimeInHours;
  }

  public void setBonusAmt(Integer bonusAmt) {
    this.bonusAmt = bonusAmt;
  }

  public void setAwayTeamScore(Long awayTeamScore) {
    this.awayTeamScore = awayTeamScore;
  }

  public void setHomeTeamScore(Long homeTeamScore) {
    this.homeTeamScore = homeTeamScore;
  }

  public void setScheduleStatus(String scheduleStatus) {
    this.scheduleStatus = scheduleStatus;
  }

  public void setPlayedStatus(String playedStatus) {
    this.playedStatus = playedStatus;
  }

  public void setApiGameId(Long apiGameId) {
    this.apiGameId = apiGameId;
  }

  public void setSportsEventId(Long sportsEventId) {
    this.sportsEventId = sportsEventId;
  }

  public void setLastUpdateOn(DateTime lastUpdateOn) {
    this.lastUpdateOn = lastUpdateOn;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public void setIsVerified(Boolean isVerified) {
    this.isVerified = isVerified;
  }

  public void setIsProcessed(Boolean isProcessed) {
    this.isProcessed = isProcessed;
  }

  public void setVerificationDescription(String verificationDescription) {
    this.verificationDescription = verificationDescription;
  }

  public void setPayoutTypes(PayoutTypes payoutTypes) {
    this.payoutTypes = payoutTypes;
  }

  public void setSportsApiProvider(SportsApiProvider sportsApiProvider) {
    this.sportsApiProvider = sportsApiProvider;
  }

  public void setSport(Sport sport) {
    this.sport = sport;
  }

  public void setSeasonType(SportsApiSeasonsTypes seasonType) {
    this.seasonType = seasonType;
  }

  public void setSourceWiseGamelineDetails(String sourceWiseGamelineDetails) {
    this.sourceWiseGamelineDetails = sourceWiseGamelineDetails;
  }

  public void setApiCurrentInning(Integer apiCurrentInning) {
    this.apiCurrentInning = apiCurrentInning;
  }

  public void setApiCurrentInningHalf(String apiCurrentInningHalf) {
    this.apiCurrentInningHalf = apiCurrentInningHalf;
  }

  public void setCurrentQuarter(Integer currentQuarter) {
    this.currentQuarter = currentQuarter;
  }

  /**
   * Sets only the raw seconds; quarterRemainingTime keeps its earlier text unless
   * setQuarterRemainingTime is also called.
   */
  public void setCurrentQuarterSecondsRemaining(Integer currentQuarterSecondsRemaining) {
    this.currentQuarterSecondsRemaining = currentQuarterSecondsRemaining;
  }

  /**
   * Stores the text as given, with no check that it matches the seconds field or has the mm:ss
   * shape.
   */
  public void setQuarterRemainingTime(String quarterRemainingTime) {
    this.quarterRemainingTime = quarterRemainingTime;
  }

  public void setOriginalStartTime(DateTime originalStartTime) {
    this.originalStartTime = originalStartTime;
  }

  public void setDelayedOrPostponedReason(String delayedOrPostponedReason) {
    this.delayedOrPostponedReason = delayedOrPostponedReason;
  }

  public void setWeekNo(Integer weekNo) {
    this.weekNo = weekNo;
  }

  public void setCurrentIntermission(Integer currentIntermission) {
    this.currentIntermission = currentIntermission;
  }

  public void setContestId(Long contestId) {
    this.contestId = contestId;
  }

  public void setContestName(String contestName) {
    this.contestName = contestName;
  }

  public void setIsResolved(Boolean isResolved) {
    this.isResolved = isResolved;
  }

  public void setUpdateTime(DateTime updateTime) {
    this.updateTime = updateTime;
  }
}
