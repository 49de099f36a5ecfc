/*
 * Holds one sports event: event time, away and home team ids, names, icon ids and scores, betting
 * figures, open and close times in two forms, a bonus amount, a contest id, a published flag and a
 * nested Sports. Every field is a Knowable that starts unknown. Values arrive through public
 * plain-value setters (wrapped as known), public Optional setters (via
 * Knowable.knownFromOptional), or with-methods that merge in only known, non-null Knowables and
 * return this, so a partial update can be chained onto an existing object. Getters return the
 * stored Knowable unchanged.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class SportsEvents extends AbstractIdentifiable {

    /**
     * Passes the id to the superclass only, because this class keeps no id field of its own. Every
     * other field stays unknown until it is set.
     */
    public SportsEvents(Long id) { super(id); }

    /**
     * Fields start as Knowable.unknown() rather than null. The shown code stores a Knowable only
     * from known(...), knownFromOptional(...), or a with-method that rejects null. So a getter on
     * a freshly built event returns an unknown Knowable, not null.
     */
    private Knowable<DateTime> eventTime = Knowable.unknown();
    private Knowable<Long> awayTeamId = Knowable.unknown();
    private Knowable<String> awayTeamName = Knowable.unknown();
    private Knowable<Long> awayTeamIconId = Knowable.unknown();
    private Knowable<Long> homeTeamId = Knowable.unknown();
    private Knowable<String> homeTeamName = Knowable.unknown();
    private Knowable<Long> homeTeamIconId = Knowable.unknown();
    /**
     * spread, overUnder and the two InHours fields use BigDecimal, so fractional values keep their
     * exact decimal digits without binary floating-point rounding.
     */
    private Knowable<BigDecimal> spread = Knowable.unknown();
    private Knowable<Long> spreadHomeLine = Knowable.unknown();
    private Knowable<Integer> moneyLine = Knowable.unknown();
    /**
     * numerator and denominator are stored separately. Nothing in this class combines them or
     * checks either value, so a zero denominator is stored like any other number.
     */
    private Knowable<Integer> numerator = Knowable.unknown();
    private Knowable<Integer> denominator = Knowable.unknown();
    private Knowable<BigDecimal> overUnder = Knowable.unknown();
    private Knowable<Long> payoutTypeId = Knowable.unknown();
    /**
     * The InHours fields and the openTime/closeTime DateTime fields are separate, and no code here
     * ties them together. Setting one pair leaves the other as it was.
     */
    private Knowable<BigDecimal> openTimeInHours = Knowable.unknown();
    private Knowable<BigDecimal> closeTimeInHours = Knowable.unknown();
    private Knowable<DateTime> openTime = Knowable.unknown();
    private Knowable<DateTime> closeTime = Knowable.unknown();
    private Knowable<Integer> bonusAmt = Knowable.unknown();
    private Knowable<Long> awayTeamScore = Knowable.unknown();
    private Knowable<Long> homeTeamScore = Knowable.unknown();
    private Knowable<Long> contestId = Knowable.unknown();
    private Knowable<Boolean> isPublished = Knowable.unknown();
    /**
     * The nested Sports keeps its own known or unknown state for each of its fields. A known
     * sports value here says nothing about whether that Sports has a known name.
     */
    private Knowable<Sports> sports = Knowable.unknown();

    /**
     * These are private, so outside code can supply a Knowable only through the with-methods,
     * which filter out null and unknown values. Inside the class, these store their argument
     * exactly as given.
     */
    private void setEventTime (Knowable<DateTime> eventTime) {this.eventTime = eventTime; }
    private void setAwayTeamId (Knowable<Long> awayTeamId) {this.awayTeamId = awayTeamId; }
    private void setAwayTeamName (Knowable<String> awayTeamName) {this.awayTeamName = awayTeamName; }
    private void setAwayTeamIconId (Knowable<Long> awayTeamIconId) {this.awayTeamIconId = awayTeamIconId; }
    private void setHomeTeamId (Knowable<Long> homeTeamId) {this.homeTeamId = homeTeamId; }
    private void setHomeTeamName (Knowable<String> homeTeamName) {this.homeTeamName = homeTeamName; }
    private void setHomeTeamIconId (Knowable<Long> homeTeamIconId) {this.homeTeamIconId = homeTeamIconId; }
    private void setSpread (Knowable<BigDecimal> spread) {this.spread = spread; }
    private void setSpreadHomeLine (Knowable<Long> spreadHomeLine) { this.spreadHomeLine = spreadHomeLine; }
    private void setMoneyLine (Knowable<Integer> moneyLine) { this.moneyLine = moneyLine; }
    private void setNumerator (Knowable<Integer> numerator) {this.numerator = numerator; }
    private void setDenominator(Knowable<Integer> denominator) {this.denominator = denominator; }
    private void setOverUnder(Knowable<BigDecimal> overUnder) {this.overUnder = overUnder; }
    private void setPayoutTypeId (Knowable<Long> payoutTypeId) {this.payoutTypeId = payoutTypeId; }
    private void setOpenTimeInHours (Knowable<BigDecimal> openTimeInHours) {this.openTimeInHours = openTimeInHours; }
    private void setCloseTimeInHours (Knowable<BigDecimal> closeTimeInHours) { this.closeTimeInHours = closeTimeInHours; }
    private void setOpenTime (Knowable<DateTime> openTime) { this.openTime = openTime; }
    private void setCloseTime (Knowable<DateTime> closeTime) {this.closeTime = closeTime; }
    private void setBonusAmt (Knowable<Integer> bonusAmt) { this.bonusAmt = bonusAmt; }
    private void setAwayTeamScore (Knowable<Long> awayTeamScore) { this.awayTeamScore = awayTeamScore; }
    private void setHomeTeamScore (Knowable<Long> homeTeamScore) {this.homeTeamScore = homeTeamScore; }
    private void setContestId (Knowable<Long> contestId) { this.contestId = contestId; }
    private void setIsPublished (Knowable<Boolean> isPublished) {this.isPublished = isPublished; }
    private void setSports (Knowable<Sports> sports) { this.sports = sports; }

    /**
     * Each plain setter wraps its argument with Knowable.known and overwrites the field whatever
     * its previous state, unlike the with-methods.
     */
    public void setEventTime (DateTime eventTime) { this.eventTime = Knowable.known(eventTime); }
    public void setAwayTeamId (Long awayTeamId) { this.awayTeamId = Knowable.known(awayTeamId); }
    public void setAwayTeamName (String awayTeamName) { this.awayTeamName = Knowable.known(awayTeamName); }
    public void setAwayTeamIconId (Long awayTeamIconId) { this.awayTeamIconId = Knowable.known(awayTeamIconId); }
    public void setHomeTeamId (Long homeTeamId) { this.homeTeamId = Knowable.known(homeTeamId); }
    public void setHomeTeamName (String homeTeamName) { this.homeTeamName = Knowable.known(homeTeamName); }
    public void setHomeTeamIconId (Long homeTeamIconId) {this.homeTeamIconId = Knowable.known(homeTeamIconId); }
    public void setSpread (BigDecimal spread) { this.spread = Knowable.known(spread);}
    /**
     * spreadHomeLine takes a Long while spread takes a BigDecimal, and no setter here accepts a
     * BigDecimal for spreadHomeLine.
     */
    public void setSpreadHomeLine (Long spreadHomeLine) { this.spreadHomeLine = Knowable.known(spreadHomeLine); }
    public void setMoneyLine (Integer moneyLine) { this.moneyLine = Knowable.known(moneyLine); }
    public void setNumerator (Integer numerator) { this.numerator = Knowable.known(numerator); }
    public void setDenominator (Integer denominator) { this.denominator = Knowable.known(denominator); }
    public void setOverUnder (BigDecimal overUnder) { this.overUnder = Knowable.known(overUnder); }
    public void setPayoutTypeId (Long payoutTypeId) { this.payoutTypeId = Knowable.known(payoutTypeId); }
    public void setOpenTimeInHours (BigDecimal openTimeInHours) { this.openTimeInHours = Knowable.known(openTimeInHours); }
    public void setCloseTimeInHours (BigDecimal closeTimeInHours) { this.closeTimeInHours = Knowable.known(closeTimeInHours); }
    public void setOpenTime ( DateTime openTime) {this.openTime = Knowable.known(openTime); }
    public void setCloseTime (DateTime closeTime) {this.closeTime = Knowable.known(closeTime); }
    public void setBonusAmt ( Integer bonusAmt ) { this.bonusAmt = Knowable.known(bonusAmt); }
    public void setAwayTeamScore (Long awayTeamScore) {this.awayTeamScore = Knowable.known(awayTeamScore); }
    public void setHomeTeamScore (Long homeTeamScore) { this.homeTeamScore = Knowable.known(homeTeamScore); }
    public void setContestId (Long contestId) { this.contestId = Knowable.known(contestId); }
    public void setIsPublished ( Boolean isPublished ) { this.isPublished = Knowable.known(isPublished); }
    /**
     * Stores the given Sports as the known value. A null argument is handed to Knowable.known
     * unchanged.
     */
    public void setSports ( Sports sports ) { this.sports = Knowable.known(sports); }

    /**
     * Each Optional setter hands the Guava Optional to Knowable.knownFromOptional. A bare null
     * argument matches both public overloads of a setter, and inside the class the private one as
     * well, so it needs a cast to compile.
     */
    public void setEventTime ( Optional<DateTime> eventTime ) { this.eventTime = Knowable.knownFromOptional(eventTime); }
    public void setAwayTeamId ( Optional<Long> awayTeamId ) { this.awayTeamId = Knowable.knownFromOptional(awayTeamId); }
    public void setAwayTeamName ( Optional<String> awayTeamName ) { this.awayTeamName = Knowable.knownFromOptional(awayTeamName); }
    public void setAwayTeamIconId ( Optional<Long> awayTeamIconId ) { this.awayTeamIconId = Knowable.knownFromOptional(awayTeamIconId); }
    public void setHomeTeamId ( Optional<Long> homeTeamId ) { this.homeTeamId = Knowable.knownFromOptional(homeTeamId); }
    public void setHomeTeamName ( Optional<String> homeTeamName ) { this.homeTeamName = Knowable.knownFromOptional(homeTeamName); }
    public void setHomeTeamIconId ( Optional<Long> homeTeamIconId ) { this.homeTeamIconId = Knowable.knownFromOptional(homeTeamIconId); }
    public void setSpread ( Optional<BigDecimal> spread ) { this.spread = Knowable.knownFromOptional(spread); }
    public void setSpreadHomeLine ( Optional<Long> spreadHomeLine ) { this.spreadHomeLine = Knowable.knownFromOptional(spreadHomeLine); }
    public void setMoneyLine ( Optional<Integer> moneyLine ) { this.moneyLine = Knowable.knownFromOptional(moneyLine); }
    public void setNumerator ( Optional<Integer> numerator ) { this.numerator = Knowable.knownFromOptional(numerator); }
    public void setDenominator ( Optional<Integer> denominator ) { this.denominator = Knowable.knownFromOptional(denominator); }
    public void setOverUnder ( Optional<BigDecimal> overUnder ) { this.overUnder = Knowable.knownFromOptional(overUnder); }
    public void setPayoutTypeId ( Optional<Long> payoutTypeId ) { this.payoutTypeId = Knowable.knownFromOptional(payoutTypeId); }
    public void setOpenTimeInHours ( Optional<BigDecimal> openTimeInHours ) { this.openTimeInHours = Knowable.knownFromOptional(openTimeInHours); }
    public void setCloseTimeInHours ( Optional<BigDecimal> closeTimeInHours ) { this.closeTimeInHours = Knowable.knownFromOptional(closeTimeInHours); }
    public void setOpenTime ( Optional<DateTime> openTime ) { this.openTime = Knowable.knownFromOptional(openTime); }
    public void setCloseTime ( Optional<DateTime> closeTime ) { this.closeTime = Knowable.knownFromOptional(closeTime); }
    public void setBonusAmt ( Optional<Integer> bonusAmt ) { this.bonusAmt = Knowable.knownFromOptional(bonusAmt); }
    public void setAwayTeamScore ( Optional<Long> awayTeamScore ) { this.awayTeamScore = Knowable.knownFromOptional(awayTeamScore); }
    public void setHomeTeamScore ( Optional<Long> homeTeamScore ) { this.homeTeamScore = Knowable.knownFromOptional(homeTeamScore); }
    public void setContestId ( Optional<Long> contestId ) { this.contestId = Knowable.knownFromOptional(contestId); }
    public void setIsPublished ( Optional<Boolean> isPublished ) { this.isPublished = Knowable.knownFromOptional(isPublished); }
    /**
     * An absent Optional is passed to knownFromOptional like any other. What that call yields for
     * absent is decided there, not in this class.
     */
    public void setSports ( Optional<Sports> sports ) { this.sports = Knowable.knownFromOptional(sports); }


    /**
     * This is a merging setter. A null or unknown argument leaves eventTime as it was, a known one
     * replaces it, and this is returned so calls chain. Every with-method below follows the same
     * pattern for its own field.
     */
    public SportsEvents withEventTime (Knowable<DateTime> eventTime){
        if (eventTime != null && eventTime.isKnown()) {
            setEventTime(eventTime);
        }
        return this;
    }
    /**
     * Example: with awayTeamId known as 12, withAwayTeamId(Knowable.unknown()) keeps 12, while
     * withAwayTeamId(Knowable.known(15L)) makes it 15.
     */
    public SportsEvents withAwayTeamId (Knowable<Long> awayTeamId){
        if (awayTeamId != null && awayTeamId.isKnown()) {
            setAwayTeamId(awayTeamId);
        }
        return this;
    }
    public SportsEvents withAwayTeamName (Knowable<String> awayTeamName){
        if (awayTeamName != null && awayTeamName.isKnown()) {
            setAwayTeamName(awayTeamName);
        }
        return this;
    }
    /**
     * Icon ids are held apart from team ids. Merging a new awayTeamId does not clear or update
     * awayTeamIconId, so each needs its own call.
     */
    public SportsEvents withAwayTeamIconId (Knowable<Long> awayTeamIconId){
        if (awayTeamIconId != null && awayTeamIconId.isKnown()) {
            setAwayTeamIconId(awayTeamIconId);
        }
        return this;
    }
    public SportsEvents withHomeTeamId (Knowable<Long> homeTeamId){
        if (homeTeamId != null && homeTeamId.isKnown()) {
            setHomeTeamId(homeTeamId);
        }
        return this;
    }
    public SportsEvents withHomeTeamName (Knowable<String> homeTeamName){
        if (homeTeamName != null && homeTeamName.isKnown()) {
            setHomeTeamName(homeTeamName);
        }
        return this;
    }
    public SportsEvents withHomeTeamIconId (Knowable<Long> homeTeamIconId){
        if (homeTeamIconId != null && homeTeamIconId.isKnown()) {
            setHomeTeamIconId(homeTeamIconId);
        }
        return this;
    }
    /**
     * The spread is stored as given. A known value of -3.5 replaces the old value and an unknown
     * one keeps it, with no rounding or scale change here.
     */
    public SportsEvents withSpread (Knowable<BigDecimal> spread){
        if (spread != null && spread.isKnown()) {
            setSpread(spread);
        }
        return this;
    }
    public SportsEvents withSpreadHomeLine (Knowable<Long> spreadHomeLine){
        if (spreadHomeLine != null && spreadHomeLine.isKnown()) {
            setSpreadHomeLine(spreadHomeLine);
        }
        return this;
    }
    public SportsEvents withMoneyLine (Knowable<Integer> moneyLine){
        if (moneyLine != null && moneyLine.isKnown()) {
            setMoneyLine(moneyLine);
        }
        return this;
    }
    /**
     * numerator and denominator merge independently. A known numerator with an unknown denominator
     * updates only the numerator, so the stored pair can come from two different updates.
     */
    public SportsEvents withNumerator (Knowable<Integer> numerator){
        if (numerator != null && numerator.isKnown()) {
            setNumerator(numerator);
        }
        return this;
    }
    public SportsEvents withDenominator (Knowable<Integer> denominator){
        if (denominator != null && denominator.isKnown()) {
            setDenominator(denominator);
        }
        return this;
    }
    public SportsEvents withOverUnder (Knowable<BigDecimal> overUnder){
        if (overUnder != null && overUnder.isKnown()) {
            setOverUnder(overUnder);
        }
        return this;
    }
    /**
     * payoutTypeId is stored only as a Long id. No payout type is looked up or checked here.
     */
    public SportsEvents withPayoutTypeId (Knowable<Long> payoutTypeId){
        if (payoutTypeId != null && payoutTypeId.isKnown()) {
            setPayoutTypeId(payoutTypeId);
        }
        return this;
    }
    /**
     * The hour fields and the DateTime fields have separate with-methods, so merging
     * openTimeInHours alone does not refresh openTime.
     */
    public SportsEvents withOpenTimeInHours (Knowable<BigDecimal> openTimeInHours){
        if (openTimeInHours != null && openTimeInHours.isKnown()) {
            setOpenTimeInHours(openTimeInHours);
        }
        return this;
    }
    public SportsEvents withCloseTimeInHours (Knowable<BigDecimal> closeTimeInHours){
        if (closeTimeInHours != null && closeTimeInHours.isKnown()) {
            setCloseTimeInHours(closeTimeInHours);
        }
        return this;
    }
    public SportsEvents withOpenTime (Knowable<DateTime> openTime){
        if (openTime != null && openTime.isKnown()) {
            setOpenTime(openTime);
        }
        return this;
    }
    public SportsEvents withCloseTime (Knowable<DateTime> closeTime){
        if (closeTime != null && closeTime.isKnown()) {
            setCloseTime(closeTime);
        }
        return this;
    }
    public SportsEvents withBonusAmt (Knowable<Integer> bonusAmt){
        if (bonusAmt != null && bonusAmt.isKnown()) {
            setBonusAmt(bonusAmt);
        }
        return this;
    }
    /**
     * Scores merge one side at a time. withAwayTeamScore(known(3L)) followed by
     * withHomeTeamScore(unknown) changes only the away score, leaving the home score unknown or at
     * its earlier value.
     */
    public SportsEvents withAwayTeamScore (Knowable<Long> awayTeamScore){
        if (awayTeamScore != null && awayTeamScore.isKnown()) {
            setAwayTeamScore(awayTeamScore);
        }
        return this;
    }
    /**
     * Repeated calls keep the last known value.
     * withHomeTeamScore(known(3L)).withHomeTeamScore(known(7L)) leaves 7, and a further
     * withHomeTeamScore(Knowable.unknown()) still leaves 7.
     */
    public SportsEvents withHomeTeamScore (Knowable<Long> homeTeamScore){
        if (homeTeamScore != null && homeTeamScore.isKnown()) {
            setHomeTeamScore(homeTeamScore);
        }
        return this;
    }
    /**
     * contestId is stored as a bare Long id. Merging it touches no other field, including
     * isPublished.
     */
    public SportsEvents withContestId (Knowable<Long> contestId){
        if (contestId != null && contestId.isKnown()) {
            setContestId(contestId);
        }
        return this;
    }
    /**
     * A known Boolean false counts as known, so it does overwrite an earlier true. Only an unknown
     * or null argument is skipped.
     */
    public SportsEvents withIsPublished (Knowable<Boolean> isPublished){
        if (isPublished != null && isPublished.isKnown()) {
            setIsPublished(isPublished);
        }
        return this;
    }
    /**
     * A known value replaces the whole nested Sports. It does not merge field by field with the
     * Sports already held; to update single fields, call the with-methods on that held Sports
     * instead.
     */
    public SportsEvents withSports (Knowable<Sports> sports){
        if (sports != null && sports.isKnown()) {
            setSports(sports);
        }
        return this;
    }


    /**
     * Getters return the stored Knowable itself, so callers tell unset fields apart through
     * isKnown. On a freshly constructed event every getter returns an unknown Knowable.
     */
    public Knowable<DateTime> getEventTime () { return eventTime; }
    public Knowable<Long> getAwayTeamId () { return awayTeamId; }
    public Knowable<String> getAwayTeamName () { return awayTeamName; }
    public Knowable<Long> getAwayTeamIconId () { return awayTeamIconId; }
    public Knowable<Long> getHomeTeamId () { return homeTeamId; }
    public Knowable<String> getHomeTeamName () { return homeTeamName; }
    public Knowable<Long> getHomeTeamIconId () { return  homeTeamIconId; }
    public Knowable<BigDecimal> getSpread () { return spread; }
    public Knowable<Long> getSpreadHomeLine () { return spreadHomeLine; }
    public Knowable<Integer> getMoneyLine () { return moneyLine; }
    public Knowable<Integer> getNumerator () { return numerator; }
    public Knowable<Integer> getDenominator () { return denominator; }
    public Knowable<BigDecimal> getOverUnder () { return  overUnder; }
    public Knowable<Long> getPayoutTypeId () { return payoutTypeId;}
    public Knowable<BigDecimal> getOpenTimeInHours () { return openTimeInHours; }
    public Knowable<BigDecimal> getCloseTimeInHours () { return closeTimeInHours; }
    public Knowable<DateTime> getOpenTime () { return openTime; }
    public Knowable<DateTime> getCloseTime () { return closeTime; }
    public Knowable<Integer> getBonusAmt () { return bonusAmt; }
    public Knowable<Long> getAwayTeamScore () { return awayTeamScore; }
    public Knowable<Long> getHomeTeamScore () { return homeTeamScore; }
    public Knowable<Long> getContestId () { return contestId; }
    public Knowable<Boolean> getIsPublished () { return isPublished; }
    /**
     * A known result here can still hold a Sports whose name, short name and abbreviation are all
     * unknown.
     */
    public Knowable<Sports> getSports () { return sports; }

    /**
     * The no-argument form relies on the superclass's no-argument constructor. Like the id form,
     * it leaves every field unknown.
     */
    public SportsEvents () {}
}
