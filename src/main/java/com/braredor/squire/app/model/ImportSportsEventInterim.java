/*
 * Carries one imported sports event between steps as a mutable bean: identifiers, event time, team
 * names and ids, line values, scores, statuses, flags and live-progress counters. Values come in
 * through plain setters or chained with-methods. Each with-method calls the matching setter on the
 * same instance and returns it, so a chain edits one object rather than making copies. Getters
 * hand back the stored references unchanged. Nothing here validates or derives a value, and every
 * field starts null until set, including the Guava Optional fields, which are not defaulted to
 * absent.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class ImportSportsEventInterim {
    /**
     * Primary id; the one-argument constructor sets only this, and withContestId does not touch it
     * despite its parameter name.
     */
    private Long id;

    private DateTime eventTime;

    /**
     * Optional-typed fields hold a Guava Optional, so a reader must handle three states: null when
     * never set, absent, or present; calling isPresent() on a never-set field throws
     * NullPointerException.
     */
    private Optional<Long> awayTeamId;

    private Optional<String> awayTeamName;

    /**
     * Kept beside awayTeamName as a separate value; the class never syncs or compares the two.
     */
    private Optional<String> apiAwayTeamName;

    private Optional<String> awayTeamLocation;

    private Optional<Long> homeTeamId;

    private Optional<String> homeTeamName;

    private Optional<String> apiHomeTeamName;

    private Optional<String> homeTeamLocation;

    /**
     * BigDecimal is immutable, so storing the caller's reference shares no changing state.
     */
    private BigDecimal spread;

    /**
     * Stored as Long while moneyLine is Integer, so a value copied between them needs an explicit
     * conversion.
     */
    private Long spreadHomeLine;

    private Integer moneyLine;

    /**
     * numerator and denominator are stored apart and never combined here; zero or null in either
     * is accepted, so code that divides them has to handle zero and null itself.
     */
    private Integer numerator;

    private Integer denominator;

    private BigDecimal overUnder;

    /**
     * Open and close hour values are independent BigDecimals; nothing checks their order or sign.
     */
    private BigDecimal openTimeInHours;

    private BigDecimal closeTimeInHours;

    /**
     * Integer amount with no unit conversion or bounds applied here.
     */
    private Integer bonusAmt;

    private Optional<Long> awayTeamScore;

    private Optional<Long> homeTeamScore;

    /**
     * Schedule and played statuses are free-form Optional strings rather than typed values, and
     * the class does not restrict their contents.
     */
    private Optional<String> scheduleStatus;

    private Optional<String> playedStatus;

    private Optional<Long> apiGameId;

    private Optional<Long> sportsEventId;

    private DateTime lastUpdateOn;

    /**
     * Boolean wrappers, not primitives: they are null until set, and unboxing one in a condition
     * before then throws NullPointerException.
     */
    private Boolean active;

    private Boolean isVerified;

    private Boolean isProcessed;

    private Optional<String> verificationDescription;

    /**
     * Stored as passed with no default, so these references stay null until set.
     */
    private PayoutTypes payoutTypes;

    private SportsApiProvider sportsApiProvider;
    
    private Sport sport;

    private SportsApiSeasonsTypes seasonType;

    /**
     * Held as a single Optional string; the class does not parse or validate its contents.
     */
    private Optional<String> sourceWiseGamelineDetails;
    
    /**
     * Inning and quarter progress fields sit side by side and none is tied to the sport field, so
     * several may be set at once.
     */
    private Integer apiCurrentInning;
    
    private Optional<String> apiCurrentInningHalf;
    
    private Integer currentQuarter;
    
    private Integer currentQuarterSecondsRemaining;
    
    /**
     * Separate from eventTime; setting one never changes the other.
     */
    private DateTime originalStartTime;
    
    private Optional<String> delayedOrPostponedReason;
    
    private Integer weekNo;
    
    private Integer currentIntermission;
    
    /**
     * Plain Long, unlike the Optional ids above, so a missing contest is represented only by null.
     */
    private Long contestId;
    
    private Optional<String> contestName;
    
    /**
     * A third flag beside isVerified and isProcessed, with the same null-until-set behaviour.
     */
    private Boolean isResolved;
    
    private DateTime updateTime;
    
    /**
     * Leaves every field null; a with-chain can start from here or from the id constructor.
     */
    public ImportSportsEventInterim() {
    }

    /**
     * Sets only id; all other fields stay null.
     */
    public ImportSportsEventInterim(Long id) {
        this.id = id;
    }

    /**
     * Each with-method delegates to its setter and returns this, so new
     * ImportSportsEventInterim().withId(5L).withSpread(x) yields one object with id 5 and spread
     * x, and any earlier reference to that object sees both changes.
     */
    public ImportSportsEventInterim withId(Long id) {
        this.setId(id);
        return this;
    }
    public ImportSportsEventInterim withEventTime(DateTime eventTime) {
        this.setEventTime(eventTime);
        return this;
    }
    
    /**
     * Passing null stores null rather than an absent Optional, and getAwayTeamId then returns
     * null.
     */
    public ImportSportsEventInterim withAwayTeamId(Optional<Long> awayTeamId) {
        this.setAwayTeamId(awayTeamId);
        return this;
    }
    public ImportSportsEventInterim withAwayTeamName(Optional<String> awayTeamName) {
        this.setAwayTeamName(awayTeamName);
        return this;
    }
    public ImportSportsEventInterim withApiAwayTeamName(Optional<String> apiAwayTeamName) {
        this.setApiAwayTeamName(apiAwayTeamName);
        return this;
    }
    public ImportSportsEventInterim withAwayTeamLocation(Optional<String> awayTeamLocation) {
        this.setAwayTeamLocation(awayTeamLocation);
        return this;
    }
    /**
     * Home-team with-methods mirror the away-team ones field for field; nothing checks that the
     * home and away ids differ.
     */
    public ImportSportsEventInterim withHomeTeamId(Optional<Long> homeTeamId) {
        this.setHomeTeamId(homeTeamId);
        return this;
    }
    public ImportSportsEventInterim withHomeTeamName(Optional<String> homeTeamName) {
        this.setHomeTeamName(homeTeamName);
        return this;
    }
    public ImportSportsEventInterim withApiHomeTeamName(Optional<String> apiHomeTeamName) {
        this.setApiHomeTeamName(apiHomeTeamName);
        return this;
    }
    public ImportSportsEventInterim withHomeTeamLocation(Optional<String> homeTeamLocation) {
        this.setHomeTeamLocation(homeTeamLocation);
        return this;
    }
    public ImportSportsEventInterim withSpread(BigDecimal spread) {
        this.setSpread(spread);
        return this;
    }
    public ImportSportsEventInterim withSpreadHomeLine(Long spreadHomeLine) {
        this.setSpreadHomeLine(spreadHomeLine);
        return this;
    }
    public ImportSportsEventInterim withMoneyLine(Integer moneyLine) {
        this.setMoneyLine(moneyLine);
        return this;
    }

    /**
     * Sets only numerator; denominator needs its own call, and no ratio is computed.
     */
    public ImportSportsEventInterim withNumerator(Integer numerator) {
        this.setNumerator(numerator);
        return this;
    }
    
    public ImportSportsEventInterim withDenominator(Integer denominator) {
        this.setDenominator(denominator);
        return this;
    }
    
    public ImportSportsEventInterim withOverUnder(BigDecimal overUnder) {
        this.setOverUnder(overUnder);
        return this;
    }
    
    /**
     * Open and close hours are set by separate calls, so mid-chain an object can hold one without
     * the other.
     */
    public ImportSportsEventInterim withOpenTimeInHours(BigDecimal openTimeInHours) {
        this.setOpenTimeInHours(openTimeInHours);
        return this;
    }

    public ImportSportsEventInterim withCloseTimeInHours(BigDecimal closeTimeInHours) {
        this.setCloseTimeInHours(closeTimeInHours);
        return this;
    }
    
    public ImportSportsEventInterim withBonusAmt(Integer bonusAmt) {
        this.setBonusAmt(bonusAmt);
        return this;
    }

    /**
     * Scores are Optional<Long>, so a known score of zero and an unknown score stay
     * distinguishable as present 0 versus absent.
     */
    public ImportSportsEventInterim withAwayTeamScore(Optional<Long> awayTeamScore) {
        this.setAwayTeamScore(awayTeamScore);
        return this;
    }
    
    
    public ImportSportsEventInterim withHomeTeamScore(Optional<Long> homeTeamScore) {
        this.setHomeTeamScore(homeTeamScore);
        return this;
    }
    
    public ImportSportsEventInterim withScheduleStatus(Optional<String> scheduleStatus) {
        this.setScheduleStatus(scheduleStatus);
        return this;
    }
    
    public ImportSportsEventInterim withPlayedStatus(Optional<String> playedStatus) {
        this.setPlayedStatus(playedStatus);
        return this;
    }
    
    /**
     * apiGameId and sportsEventId are independent Optionals; nothing here links them or checks
     * either against id.
     */
    public ImportSportsEventInterim withApiGameId(Optional<Long> apiGameId) {
        this.setApiGameId(apiGameId);
        return this;
    }

    public ImportSportsEventInterim withSportsEventId(Optional<Long> sportsEventId) {
        this.setSportsEventId(sportsEventId);
        return this;
    }
    
    public ImportSportsEventInterim withLastUpdateOn(DateTime lastUpdateOn) {
        this.setLastUpdateOn(lastUpdateOn);
        return this;
    }
    
    public ImportSportsEventInterim withActive(Boolean active) {
        this.setActive(active);
        return this;
    }
    
    public ImportSportsEventInterim withIsVerified(Boolean isVerified) {
        this.setIsVerified(isVerified);
        return this;
    }
    
    public ImportSportsEventInterim withIsProcessed(Boolean isProcessed) {
        this.setIsProcessed(isProcessed);
        return this;
    }
    
    public ImportSportsEventInterim withVerificationDescription(Optional<String> verificationDescription) {
        this.setVerificationDescription(verificationDescription);
        return this;
    }
    
    public ImportSportsEventInterim withPayoutTypes(PayoutTypes payoutTypes) {
        this.setPayoutTypes(payoutTypes);
        return this;
    }
    
    public ImportSportsEventInterim withSportsApiProvider(SportsApiProvider sportsApiProvider) {
        this.setSportsApiProvider(sportsApiProvider);
        return this;
    }
    
    /**
     * Sport is stored alone; setting it does not clear inning or quarter fields left over from
     * another value.
     */
    public ImportSportsEventInterim withSport(Sport sport) {
        this.setSport(sport);
        return this;
    }
    
    public ImportSportsEventInterim withSeasonType(SportsApiSeasonsTypes seasonType) {
        this.setSeasonType(seasonType);
        return this;
    }
    
    public ImportSportsEventInterim withSourceWiseGamelineDetails(Optional<String> sourceWiseGamelineDetails) {
        this.setSourceWiseGamelineDetails(sourceWiseGamelineDetails);
        return this;
    }
    
    public ImportSportsEventInterim withApiCurrentInning(Integer apiCurrentInning) {
        this.setApiCurrentInning(apiCurrentInning);
        return this;
    }
    
    public ImportSportsEventInterim withApiCurrentInningHalf(Optional<String> apiCurrentInningHalf) {
        this.setApiCurrentInningHalf(apiCurrentInningHalf);
        return this;
    }
    
    public ImportSportsEventInterim withCurrentQuarter(Integer currentQuarter) {
    	this.setCurrentQuarter(currentQuarter);
    	return this;
    }
    
    /**
     * Stores the seconds count as given, with no range check against a quarter's length.
     */
    public ImportSportsEventInterim withCurrentQuarterSecondsRemaining(Integer currentQuarterSecondsRemaining) {
    	this.setCurrentQuarterSecondsRemaining(currentQuarterSecondsRemaining);
    	return this;
    }
    
    public ImportSportsEventInterim withOriginalStartTime(DateTime originalStartTime) {
    	this.setOriginalStartTime(originalStartTime);
    	return this;
    }
    
    /**
     * The reason string is stored independently of scheduleStatus; setting one leaves the other as
     * it was.
     */
    public ImportSportsEventInterim withDelayedOrPostponedReason(Optional<String> delayedOrPostponedReason) {
    	this.setDelayedOrPostponedReason(delayedOrPostponedReason);
    	return this;
    }
    
    /**
     * Lower-case w in withweekNo; it writes weekNo through setWeekNo, storing its parameter week.
     */
    public ImportSportsEventInterim withweekNo(Integer week) {
    	this.setWeekNo(week);
    	return this;
    }
    
    public ImportSportsEventInterim withCurrentIntermission(Integer currentIntermission) {
    	this.setCurrentIntermission(currentIntermission);
    	return this;
    }
    
    /**
     * Despite the parameter name id, this sets contestId and leaves the primary id untouched.
     */
    public ImportSportsEventInterim withContestId(Long id) {
    	this.setContestId(id);
    	return this;
    }
    
    /**
     * Writes contestName; null is stored as null, not as absent.
     */
    public ImportSportsEventInterim withContestName(Optional<String> name) {
    	this.setContestName(name);
    	return this;
    }
    
    /**
     * flag is stored into isResolved, null included.
     */
    public ImportSportsEventInterim withIsResolved(Boolean flag) {
    	this.setIsResolved(flag);
    	return this;
    }
    
    /**
     * updateTime is separate from lastUpdateOn; neither is set automatically, so both hold only
     * what callers pass.
     */
    public ImportSportsEventInterim withUpdateTime(DateTime updateTime) {
    	this.setUpdateTime(updateTime);
    	return this;
    }
    
    /**
     * Getters return the stored reference as is, including null for any field never set.
     */
    public Long getId() {
        return this.id;
    }
    public DateTime getEventTime() {
        return this.eventTime;
    }
    /**
     * Returns the same Optional instance that was set; Guava Optional is immutable, so callers
     * cannot alter this object through it.
     */
    public Optional<Long> getAwayTeamId() {
        return this.awayTeamId;
    }
    public Optional<String> getAwayTeamName() {
        return this.awayTeamName;
    }
    public Optional<String> getApiAwayTeamName() {
        return this.apiAwayTeamName;
    }

    public Optional<String> getAwayTeamLocation() {
        return this.awayTeamLocation;
    }
    public Optional<Long> getHomeTeamId() {
        return this.homeTeamId;
    }
    public Optional<String> getHomeTeamName() {
        return this.homeTeamName;
    }
    public Optional<String> getApiHomeTeamName() {
        return this.apiHomeTeamName;
    }

    public Optional<String> getHomeTeamLocation() {
        return this.homeTeamLocation;
    }

    public BigDecimal getSpread() {
        return this.spread;
    }
    
    public Long getSpreadHomeLine() {
        return this.spreadHomeLine;
    }

    public Integer getMoneyLine() {
        return this.moneyLine;
    }
    
    public Integer getNumerator() {
        return this.numerator;
    }
    
    public Integer getDenominator() {
        return this.denominator;
    }

    public BigDecimal getOverUnder() {
        return this.overUnder;
    }

    public BigDecimal getOpenTimeInHours() {
        return this.openTimeInHours;
    }

    public BigDecimal getCloseTimeInHours() {
        return this.closeTimeInHours;
    }

    public Integer getBonusAmt() {
        return this.bonusAmt;
    }
    
    public Optional<Long> getAwayTeamScore() {
        return this.awayTeamScore;
    }
    
    public Optional<Long> getHomeTeamScore() {
        return this.homeTeamScore;
    }
    
    public Optional<String> getScheduleStatus() {
        return this.scheduleStatus;
    }

    public Optional<String> getPlayedStatus() {
        return this.playedStatus;
    }

    public Optional<Long> getApiGameId() {
        return this.apiGameId;
    }

    public Optional<Long> getSportsEventId() {
        return this.sportsEventId;
    }
    public DateTime getLastUpdateOn() {
        return this.lastUpdateOn;
    }
    /**
     * May return null; unboxing it directly, as in if (getActive()), throws NullPointerException
     * when active was never set.
     */
    public Boolean getActive() {
        return this.active;
    }

    public Boolean getIsVerified() {
        return this.isVerified;
    }

    public Boolean getIsProcessed() {
        return this.isProcessed;
    }
    
    public Optional<String> getVerificationDescription() {
        return this.verificationDescription;
    }

    /**
     * Returns the stored reference directly without copying the object.
     */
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

    public Optional<String> getSourceWiseGamelineDetails() {
        return sourceWiseGamelineDetails;
    }

    public Integer getApiCurrentInning() {
        return this.apiCurrentInning;
    }

    public Optional<String> getApiCurrentInningHalf() {
        return this.apiCurrentInningHalf;
    }

    public Integer getCurrentQuarter() {
    	return this.currentQuarter;
    }
    public Integer getCurrentQuarterSecondsRemaining() {
    	return this.currentQuarterSecondsRemaining;
    }
    public DateTime getOriginalStartTime() {
    	return this.originalStartTime;
    }
    public Optional<String> getDelayedOrPostponedReason(){
    	return this.delayedOrPostponedReason;
    }
    public Integer getWeekNo() {
    	return this.weekNo;
    }
    public Integer getCurrentIntermission() {
    	return this.currentIntermission;
    }
    /**
     * Returns contestId, the value written by withContestId and setContestId.
     */
    public Long getContestId() {
    	return this.contestId;
    }
    public Optional<String> getContestName() {
    	return this.contestName;
    }
    public Boolean getIsResolved() {
    	return this.isResolved;
    }
    public DateTime getUpdateTime() {
    	return this.updateTime;
    }
    /**
     * Setters assign without checks or side effects; no setter updates lastUpdateOn or updateTime.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setEventTime(DateTime eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * Accepts null as well as an Optional, so the field can end up in any of its three states.
     */
    public void setAwayTeamId(Optional<Long> awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(Optional<String> awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setApiAwayTeamName(Optional<String> apiAwayTeamName) {
        this.apiAwayTeamName = apiAwayTeamName;
    }

    public void setAwayTeamLocation(Optional<String> awayTeamLocation) {
        this.awayTeamLocation = awayTeamLocation;
    }

    public void setHomeTeamId(Optional<Long> homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(Optional<String> homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setApiHomeTeamName(Optional<String> apiHomeTeamName) {
        this.apiHomeTeamName = apiHomeTeamName;
    }

    public void setHomeTeamLocation(Optional<String> homeTeamLocation) {
        this.homeTeamLocation = homeTeamLocation;
    }
    
    /**
     * Stores the reference unchanged, keeping the scale the caller supplied, so 3.0 and 3.00
     * remain unequal under BigDecimal.equals.
     */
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

    public void setAwayTeamScore(Optional<Long> awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }
    
    public void setHomeTeamScore(Optional<Long> homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }


    public void setScheduleStatus(Optional<String> scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setPlayedStatus(Optional<String> playedStatus) {
        this.playedStatus = playedStatus;
    }

    public void setApiGameId(Optional<Long> apiGameId) {
        this.apiGameId = apiGameId;
    }

    public void setSportsEventId(Optional<Long> sportsEventId) {
        this.sportsEventId = sportsEventId;
    }
    /**
     * lastUpdateOn changes only through this setter and withLastUpdateOn.
     */
    public void setLastUpdateOn(DateTime lastUpdateOn) {
        this.lastUpdateOn = lastUpdateOn;
    }
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }
    
    /**
     * isProcessed and isVerified are separate flags; setting one never changes the other.
     */
    public void setIsProcessed(Boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public void setVerificationDescription(Optional<String> verificationDescription) {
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
    
    public void setSourceWiseGamelineDetails(Optional<String> sourceWiseGamelineDetails) {
        this.sourceWiseGamelineDetails = sourceWiseGamelineDetails;
    }

    public void setApiCurrentInning(Integer apiCurrentInning) {
        this.apiCurrentInning = apiCurrentInning;
    }

    public void setApiCurrentInningHalf(Optional<String> apiCurrentInningHalf) {
        this.apiCurrentInningHalf = apiCurrentInningHalf;
    }

    /**
     * Accepts null as well as any int, negative included.
     */
    public void setCurrentQuarter(Integer currentQuarter) {
    	this.currentQuarter = currentQuarter;
    }
    
    public void setCurrentQuarterSecondsRemaining(Integer currentQuarterSecondsRemaining) {
    	this.currentQuarterSecondsRemaining = currentQuarterSecondsRemaining;
    }
    
    public void setOriginalStartTime(DateTime originalStartTime) {
    	this.originalStartTime = originalStartTime;
    }
    
    public void setDelayedOrPostponedReason(Optional<String> delayedOrPostponedReason) {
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
    
    public void setContestName(Optional<String> contestName) {
    	this.contestName = contestName;
    }
    
    public void setIsResolved(Boolean isResolved) {
    	this.isResolved = isResolved;
    }
    
    /**
     * Like the other setters it only assigns, so updateTime holds whatever DateTime was passed,
     * null included.
     */
    public void setUpdateTime(DateTime updateTime) {
    	this.updateTime = updateTime;
    }
    
    
}
