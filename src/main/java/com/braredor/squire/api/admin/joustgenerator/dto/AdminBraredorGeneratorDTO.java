/*
 * Builds a flat bean from one SportsEvents model for the admin generator screens. The converting
 * constructor is the only place values are derived: optional names and locations become an empty
 * string when absent or null, ids and scores go through OptionalUtils.unwrap, and every other
 * field is copied straight from the model's getter. After construction the getters and setters
 * read and write the fields with no checks, so a caller can overwrite any value, including setting
 * a name back to null. AdminJoustsGeneratorDTO builds one of these for each model in its list.
 */
package com.braredor.squire.api.admin.joustgenerator.dto;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsEvents;
import com.braredor.squire.util.OptionalUtils;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Flat, nullable view of one SportsEvents row for the admin braredor generator; wrapped optional
 * values are unwrapped into plain fields so they serialize as simple values.
 */
public class AdminBraredorGeneratorDTO implements WithID {
	
	/**
	 * Returned by getId, which is how the WithID interface reads this object's identity.
	 */
	private Long id;
	
	private DateTime eventTime;
	
	/**
	 * Away-team ids come through OptionalUtils.unwrap while the name and location strings fall
	 * back to an empty string; the home-team block below uses the same split.
	 */
	private Long awayTeamId;
	private String awayTeamName;
	private Long awayTeamLocationId;
	private String awayTeamLocation;

	private Long homeTeamId;
	private String homeTeamName;
	private Long homeTeamLocationId;
	private String homeTeamLocation;
	/**
	 * The line values from here to overUnder are copied unchanged from the model, so whatever the
	 * model returns, including null, lands here as is.
	 */
	private BigDecimal spread;
	private Long spreadHomeLine;
	private Integer moneyLine;
	private Integer numerator;
	private Integer denominator;
	private BigDecimal overUnder;
	
	/**
	 * The id is copied raw while the name gets the empty-string fallback.
	 */
	private Long payoutTypeId;
	private String payoutTypeName;
	/**
	 * Both the hour offsets and the absolute open and close times are kept; nothing here derives
	 * one from the other.
	 */
	private BigDecimal openTimeInHours;
	private BigDecimal closeTimeInHours;
	private DateTime openTime;
	private DateTime closeTime;
	private Integer bonusAmt;
	private Long awayTeamScore;
	private Long homeTeamScore;
	private Long contestId;
	private String contestName;
	/**
	 * Boxed Booleans, so each can be null when the model gives null.
	 */
	private Boolean isPublished;
	private Boolean isResolved;
	private Boolean resolvedAsCanceled;
	/**
	 * Set to null when the model's Optional is absent.
	 */
	private Long interimId;
	private Long apiGameId;
	private Sport sport;
	
	/**
	 * Leaves every field null, including the strings that the converting constructor never leaves
	 * null; values then come only through the setters.
	 */
	public AdminBraredorGeneratorDTO() {};

	/**
	 * The argument must be non-null, since the first getter call on it would throw
	 * NullPointerException.
	 */
	public AdminBraredorGeneratorDTO(SportsEvents sportsEvents) {
		// The optionals are read into locals first so each can be null-checked before isPresent is
		// called.
		Optional<String> optAwayTeamName = sportsEvents.getAwayTeamName();
		Optional<String> optAwayTeamLocation = sportsEvents.getAwayTeamLocation();

		Optional<String> optHomeTeamName = sportsEvents.getHomeTeamName();
		Optional<String> optHomeTeamLocation = sportsEvents.getHomeTeamLocation();

		Optional<String> optPayoutTypeName = sportsEvents.getPayoutTypeName();

		Optional<String> optContestName = sportsEvents.getContestName();
		

		this.id = sportsEvents.getId();
		this.eventTime = sportsEvents.getEventTime();
		// The id is unwrapped by the helper rather than given the empty-string fallback used for
		// names.
		this.awayTeamId = OptionalUtils.unwrap(sportsEvents.getAwayTeamId());
		// A model whose away-team name Optional is null or absent gives "" here, never null, so
		// readers of this field can treat it as a string.
		this.awayTeamName = optAwayTeamName != null && optAwayTeamName.isPresent() ? optAwayTeamName.get() : "";
		this.awayTeamLocationId = OptionalUtils.unwrap(sportsEvents.getAwayTeamLocationId());
		this.awayTeamLocation = optAwayTeamLocation != null && optAwayTeamLocation.isPresent()
				? optAwayTeamLocation.get() : "";
		this.homeTeamId = OptionalUtils.unwrap(sportsEvents.getHomeTeamId());
		this.homeTeamName = optHomeTeamName != null && optHomeTeamName.isPresent() ? optHomeTeamName.get() : "";
		this.homeTeamLocationId = OptionalUtils.unwrap(sportsEvents.getHomeTeamLocationId());
		this.homeTeamLocation = optHomeTeamLocation != null && optHomeTeamLocation.isPresent()
				? optHomeTeamLocation.get() : "";
		this.spread = sportsEvents.getSpread();
		this.spreadHomeLine = sportsEvents.getSpreadHomeLine();
		this.moneyLine = sportsEvents.getMoneyLine();
		this.numerator = sportsEvents.getNumerator();
		this.denominator = sportsEvents.getDenominator();
		this.overUnder = sportsEvents.getOverUnder();
		this.payoutTypeId = sportsEvents.getPayoutTypeId();
		this.payoutTypeName = optPayoutTypeName != null && optPayoutTypeName.isPresent() ? optPayoutTypeName.get() : "";
		sportsEvents.getPayoutTypeName();
		this.openTimeInHours = sportsEvents.getOpenTimeInHours();
		this.closeTimeInHours = sportsEvents.getCloseTimeInHours();
		this.openTime = sportsEvents.getOpenTime();
		this.closeTime = sportsEvents.getCloseTime();
		this.bonusAmt = sportsEvents.getBonusAmt();
		// Scores use the same unwrap path as the ids.
		this.awayTeamScore = OptionalUtils.unwrap(sportsEvents.getAwayTeamScore());
		this.homeTeamScore = OptionalUtils.unwrap(sportsEvents.getHomeTeamScore());
		this.contestId = OptionalUtils.unwrap(sportsEvents.getContestId());
		// The contest name follows the same empty-string rule as the team names.
		this.contestName = optContestName != null && optContestName.isPresent() ? optContestName.get() : "";
		this.isPublished = sportsEvents.getIsPublished();
		this.isResolved = sportsEvents.getIsResolved();
		this.resolvedAsCanceled = sportsEvents.getResolvedAsCanceled();
		// Unlike the names, this Optional is not null-checked, so the model must return a non-null
		// Optional here or a NullPointerException is thrown; an absent one gives null.
		this.interimId = sportsEvents.getInterimId().isPresent() 
				? OptionalUtils.unwrap(sportsEvents.getInterimId())
				: null;
		
		// Same rule as interimId: the Optional itself must be non-null, and absent gives null.
		this.apiGameId = sportsEvents.getApiGameId().isPresent() 
				? OptionalUtils.unwrap(sportsEvents.getApiGameId())
				: null;
				
		// Copied as returned by the model, with no conversion.
		this.sport = sportsEvents.getSport();

	}

	/**
	 * Implements WithID by exposing the id copied from the model or set through setId.
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	public DateTime getEventTime() {
		return this.eventTime;
	}

	public Long getAwayTeamId() {
		return this.awayTeamId;
	}

	public String getAwayTeamName() {
		return this.awayTeamName;
	}

	public Long getAwayTeamLocationId() {
		return this.awayTeamLocationId;
	}

	public String getAwayTeamLocation() {
		return this.awayTeamLocation;
	}

	public Long getHomeTeamId() {
		return this.homeTeamId;
	}

	public String getHomeTeamName() {
		return this.homeTeamName;
	}

	public Long getHomeTeamLocationId() {
		return this.homeTeamLocationId;
	}

	public String getHomeTeamLocation() {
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

	public Long getPayoutTypeId() {
		return this.payoutTypeId;
	}

	public String getPayoutTypeName() {
		return this.payoutTypeName;
	}

	public BigDecimal getOpenTimeInHours() {
		return this.openTimeInHours;
	}

	public BigDecimal getCloseTimeInHours() {
		return this.closeTimeInHours;
	}

	public DateTime getOpenTime() {
		return this.openTime;
	}

	public DateTime getCloseTime() {
		return this.closeTime;
	}

	public Integer getBonusAmt() {
		return this.bonusAmt;
	}

	public Long getAwayTeamScore() {
		return this.awayTeamScore;
	}

	public Long getHomeTeamScore() {
		return this.homeTeamScore;
	}

	public Long getContestId() {
		return this.contestId;
	}

	public String getContestName() {
		return this.contestName;
	}

	public Boolean getIsPublished() {
		return this.isPublished;
	}

	public Boolean getIsResolved() {
		return this.isResolved;
	}

	public Boolean getResolvedAsCanceled() {
		return this.resolvedAsCanceled;
	}

	public Long getInterimId() {
		return this.interimId;
	}

	public Long getApiGameId() {
		return this.apiGameId;
	}

	public Sport getSport() {
		return this.sport;
	}

	/**
	 * The setters store values exactly as given, without the empty-string fallback the constructor
	 * applies.
	 */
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
	 * Accepts null, so after this call the name may no longer be the empty string the constructor
	 * guarantees.
	 */
	public void setAwayTeamName(String awayTeamName) {
		this.awayTeamName = awayTeamName;
	}

	public void setAwayTeamLocationId(Long awayTeamLocationId) {
		this.awayTeamLocationId = awayTeamLocationId;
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

	public void setHomeTeamLocationId(Long homeTeamLocationId) {
		this.homeTeamLocationId = homeTeamLocationId;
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

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}

	public void setPayoutTypeName(String payoutTypeName) {
		this.payoutTypeName = payoutTypeName;
	}

	public void setOpenTimeInHours(BigDecimal openTimeInHours) {
		this.openTimeInHours = openTimeInHours;
	}

	public void setCloseTimeInHours(BigDecimal closeTimeInHours) {
		this.closeTimeInHours = closeTimeInHours;
	}

	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}

	public void setCloseTime(DateTime closeTime) {
		this.closeTime = closeTime;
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

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public void setContestName(String contestName) {
		this.contestName = contestName;
	}

	public void setIsPublished(Boolean isPublished) {
		this.isPublished = isPublished;
	}

	public void setIsResolved(Boolean isResolved) {
		this.isResolved = isResolved;
	}

	public void setResolvedAsCanceled(Boolean resolvedAsCanceled) {
		this.resolvedAsCanceled = resolvedAsCanceled;
	}

	public void setInterimId(Long interimId) {
		this.interimId = interimId;
	}

	public void setApiGameId(Long apiGameId) {
		this.apiGameId = apiGameId;
	}

	/**
	 * The sport is stored as passed, like every other setter value.
	 */
	public void setSport(Sport sport) {
		this.sport = sport;
	}
}
