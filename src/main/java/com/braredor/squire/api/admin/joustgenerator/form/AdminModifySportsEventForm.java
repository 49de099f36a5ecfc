/*
 * Carries the editable fields of one sports event from an admin request and turns them into a
 * SportsEvents model in a single call. Callers fill the form through its setters, and
 * toSportsEvents then copies every field onto a new SportsEvents through its fluent with-methods.
 * No field is checked or defaulted here. Any value left unset reaches the model as null or, for
 * the seven fields wrapped in Optional, as an absent Optional.
 */
package com.braredor.squire.api.admin.joustgenerator.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.SportsEvents;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Every field is a boxed type, so each one can be null when the request leaves it out.
 */
public class AdminModifySportsEventForm {
    /**
     * The id is handed to withId unwrapped, so an unset id reaches the model as a plain null
     * rather than an absent Optional.
     */
    private Long id;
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
     * The hour counts and the openTime and closeTime values below are set independently and passed
     * on side by side; the form never derives one pair from the other.
     */
    private BigDecimal openTimeHours;
    private BigDecimal closeTimeHours;
    private Integer bonusAmt;
    private Long awayTeamScore;
    private Long homeTeamScore;
    private DateTime openTime;
    private DateTime closeTime;
    private DateTime eventTime;
    private Boolean isPublished;
    private Long interimId;
    private Long apiGameId;


    /**
     * Builds a fresh SportsEvents on each call, so converting the form twice yields two separate
     * models. The team ids, contest id, both scores, interim id and api game id go through
     * Optional.fromNullable: a null homeTeamScore becomes Optional.absent(), while 3L becomes a
     * present Optional holding 3. All other fields, including id, the times and the spread and
     * line values, are handed over as they are, nulls included.
     */
    public SportsEvents toSportsEvents(){
        return new SportsEvents()
                .withId(id)
                .withAwayTeamId(Optional.fromNullable(awayTeamId))
                .withHomeTeamId(Optional.fromNullable(homeTeamId))
                .withContestId(Optional.fromNullable(contestId))
                .withPayoutTypeId(payoutTypeId)
                .withMoneyLine(moneyLine)
                .withNumerator(numerator)
                .withDenominator(denominator)
                .withSpread(spread)
                .withSpreadHomeLine(spreadHomeLine)
                .withOverUnder(overUnder)
                .withOpenTimeInHours(openTimeHours)
                .withCloseTimeInHours(closeTimeHours)
                .withBonusAmt(bonusAmt)
                .withAwayTeamScore(Optional.fromNullable(awayTeamScore))
                .withHomeTeamScore(Optional.fromNullable(homeTeamScore))
                .withOpenTime(openTime)
                .withCloseTime(closeTime)
                .withEventTime(eventTime)
                .withIsPublished(isPublished)
                .withInterimId(Optional.fromNullable(interimId))
                .withApiGameId(Optional.fromNullable(apiGameId));
    }

    /**
     * The getters return the stored objects directly; nothing is copied or converted.
     */
    public Long getId() {
        return id;
    }

    public Long getAwayTeamId() {
        return awayTeamId;
    }

    public Long getHomeTeamId() {
        return homeTeamId;
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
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

    public BigDecimal getSpread() {
        return spread;
    }

    public Long getSpreadHomeLine() {
        return spreadHomeLine;
    }

    public BigDecimal getOverUnder() {
        return overUnder;
    }

    public BigDecimal getOpenTimeHours() {
        return openTimeHours;
    }

    public BigDecimal getCloseTimeHours() {
        return closeTimeHours;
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

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public DateTime getEventTime() {
        return eventTime;
    }

    public Boolean getIsPublished() {
        return isPublished;
    }

    public Long getInterimId() {
        return interimId;
    }

    public Long getApiGameId() {
        return apiGameId;
    }

    /**
     * The setters store whatever they are given, null included, with no range or consistency
     * checks, so a bad value reaches toSportsEvents unchanged.
     */
    public void setId(Long id) {
        this.id = id;
    }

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

    public void setInterimId(Long interimId) {
        this.interimId = interimId;
    }

    public void setApiGameId(Long apiGameId) {
        this.apiGameId = apiGameId;
    }
}
