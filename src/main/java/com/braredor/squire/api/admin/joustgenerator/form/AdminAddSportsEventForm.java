/*
 * Receives the body of a request that adds one sports event and turns it into a SportsEvents
 * model. Jackson builds the form through the annotated constructor, matching each JSON key to a
 * parameter. toSportsEvents then copies the fields into a new model: ids and scores are wrapped
 * with Optional.fromNullable, and the rest are passed through unchanged. The form has no getters,
 * so toSportsEvents is the only reader of its fields, and the setters are the only other way to
 * fill them.
 */
package com.braredor.squire.api.admin.joustgenerator.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.SportsEvents;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class AdminAddSportsEventForm {

	/**
	 * Nullable because any JSON key may be missing; the conversion turns a null here into an
	 * absent Optional.
	 */
	private Long awayTeamId;
	private Long homeTeamId;
	private Long contestId;
	private Long payoutTypeId;
	private Integer moneyLine;
	private Integer numerator;
	private Integer denominator;
	private BigDecimal spread;
	private Long spreadHomeLine;
	private BigDecimal overUnder;
	/**
	 * The JSON key is openTimeHours, but the value goes to the model's openTimeInHours, and
	 * closeTimeHours maps the same way.
	 */
	private BigDecimal openTimeHours;
	private BigDecimal closeTimeHours;
	private Integer bonusAmt;
	/**
	 * Scores may be given when the event is added; both become Optionals in the model.
	 */
	private Long awayTeamScore;
	private Long homeTeamScore;
	private DateTime openTime;
	private DateTime closeTime;
	private DateTime eventTime;
	/**
	 * A boxed Boolean, so a request without the key passes null on to the model.
	 */
	private Boolean isPublished;
	 
	 /**
	  * Each parameter is bound by the name in its JsonProperty annotation, so renaming a field
	  * leaves the JSON key unchanged; a key missing from the body gives null for that parameter.
	  */
	 @JsonCreator
	    public AdminAddSportsEventForm(@JsonProperty("awayTeamId") Long awayTeamId,
	                                @JsonProperty("homeTeamId") Long homeTeamId,
	                                @JsonProperty("contestId") Long contestId,
	                                @JsonProperty("payoutTypeId") Long payoutTypeId,
	                                @JsonProperty("moneyLine") Integer moneyLine,
	                                @JsonProperty("numerator") Integer numerator,
	                                @JsonProperty("denominator") Integer denominator,
	                                @JsonProperty("spread") BigDecimal spread,
	                                @JsonProperty("spreadHomeLine") Long spreadHomeLine,
	                                @JsonProperty("overUnder") BigDecimal overUnder,
	                                @JsonProperty("openTimeHours") BigDecimal openTimeHours,
	                                @JsonProperty("closeTimeHours") BigDecimal closeTimeHours,
	                                @JsonProperty("bonusAmt") Integer bonusAmt,
	                                @JsonProperty("awayTeamScore") Long awayTeamScore,
	                                @JsonProperty("homeTeamScore") Long homeTeamScore,
	                                @JsonProperty("openTime") DateTime openTime,
	                                @JsonProperty("closeTime") DateTime closeTime,
	                                @JsonProperty("eventTime") DateTime eventTime,
	                                @JsonProperty("isPublished") Boolean isPublished
	                                )
	    {
	        this.awayTeamId = awayTeamId;
	        this.homeTeamId = homeTeamId;
	        this.contestId = contestId;
	        this.payoutTypeId = payoutTypeId;
	        this.moneyLine = moneyLine;
	        this.numerator = numerator;
	        this.denominator = denominator;
	        this.spread = spread;
	        this.spreadHomeLine = spreadHomeLine;
	        this.overUnder = overUnder;
	        this.openTimeHours = openTimeHours;
	        this.closeTimeHours = closeTimeHours;
	        this.bonusAmt = bonusAmt;
	        this.awayTeamScore = awayTeamScore;
	        this.homeTeamScore = homeTeamScore;
	        this.openTime = openTime;
	        this.closeTime = closeTime;
	        this.eventTime = eventTime;
	        this.isPublished = isPublished;
	    }

	//This is how we "convert" the form to a SportsEvents model
	public SportsEvents toSportsEvents() {
		// No id is set, so the model comes out without one; the event is still new at this point.
		return new SportsEvents()
				.withAwayTeamId(Optional.fromNullable(this.awayTeamId))
				.withHomeTeamId(Optional.fromNullable(this.homeTeamId))
				.withContestId(Optional.fromNullable(this.contestId))
				.withPayoutTypeId(this.payoutTypeId)
				.withMoneyLine(this.moneyLine)
				.withNumerator(this.numerator)
				.withDenominator(this.denominator)
				.withSpread(this.spread)
				.withSpreadHomeLine(this.spreadHomeLine)
				.withOverUnder(this.overUnder)
				.withOpenTimeInHours(this.openTimeHours)
				.withCloseTimeInHours(this.closeTimeHours)
				.withBonusAmt(this.bonusAmt)
				.withAwayTeamScore(Optional.fromNullable(this.awayTeamScore))
				.withHomeTeamScore(Optional.fromNullable(this.homeTeamScore))
				.withOpenTime(this.openTime)
				.withCloseTime(this.closeTime)
				.withEventTime(this.eventTime)
				.withIsPublished(this.isPublished);
	}
	
	/**
	 * The setters let the fields be filled or changed after construction; they apply no checks.
	 */
	public void setAwayTeamId(Long awayTeamId) {
		this.awayTeamId = awayTeamId;
	}
	public void setHomeTeamId(Long homeTeamId) {
		this.homeTeamId = homeTeamId;
	}
	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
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
	public void setSpread(BigDecimal spread) {
		this.spread = spread;
	}
	public void setSpreadHomeLine(Long spreadHomeLine) {
		this.spreadHomeLine = spreadHomeLine;
	}
	public void setOverUnder(BigDecimal overUnder) {
		this.overUnder = overUnder;
	}
	public void setOpenTimeHours(BigDecimal openTimeHours) {
		this.openTimeHours = openTimeHours;
	}
	public void setCloseTimeHours(BigDecimal closeTimeHours) {
		this.closeTimeHours = closeTimeHours;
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
	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}
	public void setCloseTime(DateTime closeTime) {
		this.closeTime = closeTime;
	}
	public void setEventTime(DateTime eventTime) {
		this.eventTime = eventTime;
	}
	public void setIsPublished(Boolean isPublished) {
		this.isPublished = isPublished;
	}
}
