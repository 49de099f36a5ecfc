/*
 * Holds the attributes of one imported sports event, each wrapped in a Knowable so that "not yet
 * supplied" can be told apart from a supplied value. Every field starts as Knowable.unknown() and
 * is changed in one of three ways. Plain-value setters wrap their argument with Knowable.known,
 * and Guava Optional setters go through Knowable.knownFromOptional; both kinds always assign. The
 * with* methods take a Knowable and copy it in only when it is non-null and reports isKnown(), so
 * a chain of them merges known values over what is already held. Getters hand back the stored
 * Knowable, so readers must test isKnown() themselves.
 */
package com.braredor.model;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.knownFromOptional;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * The superclass AbstractIdentifiable handles identity, and this class only stores and returns
 * fields. No cross-field checks are made here: nothing compares the two team ids, relates the
 * numerator to the denominator, or orders the open and close hours, so any combination a caller
 * writes is kept as written.
 */
public class ImportSportsEventInterim extends AbstractIdentifiable  {
	
	/**
	 * Each of the thirty-five fields begins as Knowable.unknown(). Field initialisers run in both
	 * constructors, so an instance from either one reports every attribute unknown until something
	 * writes to it.
	 */
	private Knowable<DateTime> eventTime = Knowable.<DateTime>unknown();
	private Knowable<Long> awayTeamId = Knowable.<Long>unknown();
	private Knowable<String> awayTeamName = Knowable.<String>unknown();
	private Knowable<Long> homeTeamId = Knowable.<Long>unknown();
	private Knowable<String> homeTeamName = Knowable.<String>unknown();
	/**
	 * spread, overUnder and the two hour fields use BigDecimal, so fractional values are held
	 * exactly. BigDecimal.equals also compares scale, so 3.5 and 3.50 are unequal under equals but
	 * equal under compareTo. Keep that in mind when testing a stored value against one from
	 * another source.
	 */
	private Knowable<BigDecimal> spread = Knowable.<BigDecimal>unknown();
	private Knowable<Long> spreadHomeLine = Knowable.<Long>unknown();
	/**
	 * moneyLine, the odds pair and bonusAmount are Integer, while ids, scores and spreadHomeLine
	 * are Long. The setters are typed to these boxed classes, so a mapping layer must supply the
	 * matching type.
	 */
	private Knowable<Integer> moneyLine = Knowable.<Integer>unknown();
	/**
	 * The numerator and denominator are stored as two separate fields, and this class never
	 * divides them. A zero denominator is therefore held as given, and any ratio has to be worked
	 * out by the reader.
	 */
	private Knowable<Integer> oddsNumerator = Knowable.<Integer>unknown();
	private Knowable<Integer> oddsDenominator = Knowable.<Integer>unknown();
	private Knowable<BigDecimal> overUnder = Knowable.<BigDecimal>unknown();
	private Knowable<Long> payoutTypeId = Knowable.<Long>unknown();
	private Knowable<BigDecimal> openTimeInHours = Knowable.<BigDecimal>unknown();
	private Knowable<BigDecimal> closeTimeInHours = Knowable.<BigDecimal>unknown();
	private Knowable<Integer> bonusAmount =	Knowable.<Integer>unknown();
	private Knowable<Long> awayTeamScore = Knowable.<Long>unknown();
	private Knowable<Long> homeTeamScore = Knowable.<Long>unknown();
	private Knowable<String> playedStatus = Knowable.<String>unknown();
	private Knowable<String> scheduleStatus = Knowable.<String>unknown();
	private Knowable<Long> sportEventId = Knowable.<Long>unknown();
	private Knowable<DateTime> lastUpdatedOn = Knowable.<DateTime>unknown();
	private Knowable<Long> apiGameId = Knowable.<Long>unknown();
	private Knowable<Long> apiProviderId = Knowable.<Long>unknown();
	private Knowable<String> apiProviderName = Knowable.<String>unknown();
	/**
	 * The Boolean flags start unknown rather than false. Code that reads them must check isKnown()
	 * before treating a flag as true or false, or an unset flag can be mistaken for a real answer.
	 */
	private Knowable<Boolean> isActive = Knowable.<Boolean>unknown();
	private Knowable<Boolean> isVerified = Knowable.<Boolean>unknown();
	private Knowable<Boolean> isProcessed = Knowable.<Boolean>unknown();
	private Knowable<Boolean> isPublished = Knowable.<Boolean>unknown();
	private Knowable<Boolean> isResolved = Knowable.<Boolean>unknown();
	private Knowable<Boolean> isApiFeedOn = Knowable.<Boolean>unknown();
	private Knowable<Long> sportId = Knowable.<Long>unknown();
	private Knowable<String> sportName = Knowable.<String>unknown();
	private Knowable<String> verificationDescription = Knowable.<String>unknown();
	private Knowable<DateTime> originalStartTime = Knowable.<DateTime>unknown();
	private Knowable<String> delayedOrPostponedReason = Knowable.<String>unknown();

	/**
	 * Passes the id to AbstractIdentifiable. Every other attribute is left at its unknown initial
	 * value until it is set.
	 */
	public ImportSportsEventInterim(final Long id) {
		super(id);
	}

	/**
	 * These private Knowable-typed overloads store the argument as is, with no isKnown() or null
	 * check. They are called only from the with* methods, which do that checking first. Making one
	 * public would let an unknown or null Knowable overwrite a known value without passing through
	 * that guard.
	 */
	private void setEventTime(final Knowable<DateTime> eventTime) {
		this.eventTime = eventTime;
	}

	private void setAwayTeamId(final Knowable<Long> awayTeamId) {
		this.awayTeamId = awayTeamId;
	}
	private void setAwayTeamName(final Knowable<String> awayTeamName) {
		this.awayTeamName = awayTeamName;
	}
	private void setHomeTeamId(final Knowable<Long> homeTeamId) {
		this.homeTeamId = homeTeamId;
	}
	private void setHomeTeamName(final Knowable<String> homeTeamName) {
		this.homeTeamName = homeTeamName;
	}
	private void setSpread(final Knowable<BigDecimal> spread) {
		this.spread = spread;
	}
	private void setSpreadHomeLine(final Knowable<Long> spreadHomeLine) {
		this.spreadHomeLine = spreadHomeLine;
	}
	private void setMoneyLine(final Knowable<Integer> moneyLine) {
		this.moneyLine = moneyLine;
	}
	private void setOddsNumerator(final Knowable<Integer> oddsNumerator) {
		this.oddsNumerator = oddsNumerator;
	}
	private void setOddsDenominator(final Knowable<Integer> oddsDenominator) {
		this.oddsDenominator = oddsDenominator;
	}
	private void setOverUnder(final Knowable<BigDecimal> overUnder) {
		this.overUnder = overUnder;
	}
	private void setPayoutTypeId(final Knowable<Long> payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}
	private void setOpenTimeInHours(final Knowable<BigDecimal> openTimeInHours) {
		this.openTimeInHours = openTimeInHours;
	}
	private void setCloseTimeInHours(final Knowable<BigDecimal> closeTimeInHours) {
		this.closeTimeInHours = closeTimeInHours;
	}
	/**
	 * Like the other private setters, this one assigns whatever Knowable it receives. The only
	 * guard is in the matching with* method.
	 */
	private void setBonusAmount(final Knowable<Integer> bonusAmount) {
		this.bonusAmount = bonusAmount;
	}
	private void setAwayTeamScore(final Knowable<Long> awayTeamScore) {
		this.awayTeamScore = awayTeamScore;
	}
	private void setHomeTeamScore(final Knowable<Long> homeTeamScore) {
		this.homeTeamScore = homeTeamScore;
	}
	private void setPlayedStatus(final Knowable<String> playedStatus) {
		this.playedStatus = playedStatus;
	}
	private void setScheduleStatus(final Knowable<String> scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}
	private void setSportEventId(final Knowable<Long> sportEventId) {
		this.sportEventId = sportEventId;
	}
	private void setLastUpdatedOn(final Knowable<DateTime> lastUpdatedOn) {
		this.lastUpdatedOn = lastUpdatedOn;
	}
	private void setApiGameId(final Knowable<Long> apiGameId) {
		this.apiGameId = apiGameId;
	}
	private void setApiProviderId(final Knowable<Long> apiProviderId) {
		this.apiProviderId = apiProviderId;
	}
	private void setApiProviderName(final Knowable<String> apiProviderName) {
		this.apiProviderName = apiProviderName;
	}
	private void setIsActive(final Knowable<Boolean> isActive) {
		this.isActive = isActive;
	}
	private void setIsVerified(final Knowable<Boolean> isVerified) {
		this.isVerified = isVerified;
	}
	private void setIsProcessed(final Knowable<Boolean> isProcessed) {
		this.isProcessed = isProcessed;
	}
	private void setIsPublished(final Knowable<Boolean> isPublished) {
		this.isPublished = isPublished;
	}
	/**
	 * The private flag setters follow the same rule: they are reached only after the caller has
	 * checked the value is non-null and known.
	 */
	private void setIsResolved(final Knowable<Boolean> isResolved) {
		this.isResolved = isResolved;
	}
	private void setIsApiFeedOn(final Knowable<Boolean> isApiFeedOn) {
		this.isApiFeedOn = isApiFeedOn;
	}
	private void setSportId(final Knowable<Long> sportId) {
		this.sportId = sportId;
	}
	private void setSportName(final Knowable<String> sportName) {
		this.sportName = sportName;
	}
	private void setVerificationDescription(final Knowable<String> verificationDescription) {
		this.verificationDescription = verificationDescription;
	}
	private void setOriginalStartTime(final Knowable<DateTime> originalStartTime) {
		this.originalStartTime = originalStartTime;
	}
	private void setDelayedOrPostponedReason(final Knowable<String> delayedOrPostponedReason) {
		this.delayedOrPostponedReason = delayedOrPostponedReason;
	}

	/**
	 * The public plain-value overloads wrap the argument with Knowable.known and always replace
	 * the current field, whether it was known or not. Each property name has both a value overload
	 * and a Guava Optional overload. A bare null literal such as setEventTime(null) therefore
	 * fails to compile as ambiguous, and a cast is needed to pick one.
	 */
	public void setEventTime(final DateTime eventTime) {
		this.eventTime = known(eventTime);
	}

	/**
	 * The parameter is Long, and an int literal does not box to Long. So setAwayTeamId(5) does not
	 * compile; write setAwayTeamId(5L). The same holds for every Long-typed setter here.
	 */
	public void setAwayTeamId(final Long awayTeamId) {
		this.awayTeamId = known(awayTeamId);
	}

	public void setAwayTeamName(final String awayTeamName) {
		this.awayTeamName = known(awayTeamName);
	}

	public void setHomeTeamId(final Long homeTeamId) {
		this.homeTeamId = known(homeTeamId);
	}

	public void setHomeTeamName(final String homeTeamName) {
		this.homeTeamName = known(homeTeamName);
	}

	public void setSpread(final BigDecimal spread) {
		this.spread = known(spread);
	}

	public void setSpreadHomeLine(final Long spreadHomeLine) {
		this.spreadHomeLine = known(spreadHomeLine);
	}

	/**
	 * The parameter is Integer, and a long argument is not narrowed to fit. A value read as long
	 * from a source must be converted before this setter will accept it.
	 */
	public void setMoneyLine(final Integer moneyLine) {
		this.moneyLine = known(moneyLine);
	}

	public void setOddsNumerator(final Integer oddsNumerator) {
		this.oddsNumerator = known(oddsNumerator);
	}

	public void setOddsDenominator(final Integer oddsDenominator) {
		this.oddsDenominator = known(oddsDenominator);
	}

	public void setOverUnder(final BigDecimal overUnder) {
		this.overUnder = known(overUnder);
	}

	public void setPayoutTypeId(final Long payoutTypeId) {
		this.payoutTypeId = known(payoutTypeId);
	}

	public void setOpenTimeInHours(final BigDecimal openTimeInHours) {
		this.openTimeInHours = known(openTimeInHours);
	}

	public void setCloseTimeInHours(final BigDecimal closeTimeInHours) {
		this.closeTimeInHours = known(closeTimeInHours);
	}

	public void setBonusAmount(final Integer bonusAmount) {
		this.bonusAmount = known(bonusAmount);
	}

	/**
	 * Scores are Long and are stored exactly as passed. Nothing here checks that they are
	 * non-negative or that both scores are set together.
	 */
	public void setAwayTeamScore(final Long awayTeamScore) {
		this.awayTeamScore = known(awayTeamScore);
	}

	public void setHomeTeamScore(final Long homeTeamScore) {
		this.homeTeamScore = known(homeTeamScore);
	}

	public void setPlayedStatus(final String playedStatus) {
		this.playedStatus = known(playedStatus);
	}

	public void setScheduleStatus(final String scheduleStatus) {
		this.scheduleStatus = known(scheduleStatus);
	}

	public void setSportEventId(final Long sportEventId) {
		this.sportEventId = known(sportEventId);
	}

	/**
	 * The DateTime is kept exactly as given, including whatever time zone it carries. No
	 * conversion to a common zone happens in this class.
	 */
	public void setLastUpdatedOn(final DateTime lastUpdatedOn) {
		this.lastUpdatedOn = known(lastUpdatedOn);
	}

	public void setApiGameId(final Long apiGameId) {
		this.apiGameId = known(apiGameId);
	}

	public void setApiProviderId(final Long apiProviderId) {
		this.apiProviderId = known(apiProviderId);
	}

	public void setApiProviderName(final String apiProviderName) {
		this.apiProviderName = known(apiProviderName);
	}

	public void setIsActive(final Boolean isActive) {
		this.isActive = known(isActive);
	}

	public void setIsVerified(final Boolean isVerified) {
		this.isVerified = known(isVerified);
	}

	public void setIsProcessed(final Boolean isProcessed) {
		this.isProcessed = known(isProcessed);
	}

	public void setIsPublished(final Boolean isPublished) {
		this.isPublished = known(isPublished);
	}

	public void setIsResolved(final Boolean isResolved) {
		this.isResolved = known(isResolved);
	}

	public void setIsApiFeedOn(final Boolean isApiFeedOn) {
		this.isApiFeedOn = known(isApiFeedOn);
	}

	public void setSportId(final Long sportId) {
		this.sportId = known(sportId);
	}

	public void setSportName(final String sportName) {
		this.sportName = known(sportName);
	}

	public void setVerificationDescription(final String verificationDescription) {
		this.verificationDescription = known(verificationDescription);
	}

	public void setOriginalStartTime(final DateTime originalStartTime) {
		this.originalStartTime = known(originalStartTime);
	}

	public void setDelayedOrPostponedReason(final String delayedOrPostponedReason) {
		this.delayedOrPostponedReason = known(delayedOrPostponedReason);
	}


	/**
	 * These overloads take Guava's com.google.common.base.Optional, not java.util.Optional, so a
	 * java.util.Optional argument matches no overload. The stored value is whatever
	 * Knowable.knownFromOptional returns. Unlike the with* methods, these setters always assign,
	 * so they can replace a known field with whatever that call returns for an absent Optional.
	 */
	public void setEventTime(final Optional<DateTime> eventTime) {
		this.eventTime = knownFromOptional(eventTime);
	}

	public void setAwayTeamId(final Optional<Long> awayTeamId) {
		this.awayTeamId = knownFromOptional(awayTeamId);
	}

	public void setAwayTeamName(final Optional<String> awayTeamName) {
		this.awayTeamName = knownFromOptional(awayTeamName);
	}

	public void setHomeTeamId(final Optional<Long> homeTeamId) {
		this.homeTeamId = knownFromOptional(homeTeamId);
	}

	public void setHomeTeamName(final Optional<String> homeTeamName) {
		this.homeTeamName = knownFromOptional(homeTeamName);
	}

	/**
	 * Setters are not chained. Each one returns void, so only the with* methods can be strung
	 * together.
	 */
	public void setSpread(final Optional<BigDecimal> spread) {
		this.spread = knownFromOptional(spread);
	}

	public void setSpreadHomeLine(final Optional<Long> spreadHomeLine) {
		this.spreadHomeLine = knownFromOptional(spreadHomeLine);
	}

	public void setMoneyLine(final Optional<Integer> moneyLine) {
		this.moneyLine = knownFromOptional(moneyLine);
	}

	public void setOddsNumerator(final Optional<Integer> oddsNumerator) {
		this.oddsNumerator = knownFromOptional(oddsNumerator);
	}

	public void setOddsDenominator(final Optional<Integer> oddsDenominator) {
		this.oddsDenominator = knownFromOptional(oddsDenominator);
	}

	public void setOverUnder(final Optional<BigDecimal> overUnder) {
		this.overUnder = knownFromOptional(overUnder);
	}

	public void setPayoutTypeId(final Optional<Long> payoutTypeId) {
		this.payoutTypeId = knownFromOptional(payoutTypeId);
	}

	public void setOpenTimeInHours(final Optional<BigDecimal> openTimeInHours) {
		this.openTimeInHours = knownFromOptional(openTimeInHours);
	}

	public void setCloseTimeInHours(final Optional<BigDecimal> closeTimeInHours) {
		this.closeTimeInHours = knownFromOptional(closeTimeInHours);
	}

	public void setBonusAmount(final Optional<Integer> bonusAmount) {
		this.bonusAmount = knownFromOptional(bonusAmount);
	}

	public void setAwayTeamScore(final Optional<Long> awayTeamScore) {
		this.awayTeamScore = knownFromOptional(awayTeamScore);
	}

	public void setHomeTeamScore(final Optional<Long> homeTeamScore) {
		this.homeTeamScore = knownFromOptional(homeTeamScore);
	}

	public void setPlayedStatus(final Optional<String> playedStatus) {
		this.playedStatus = knownFromOptional(playedStatus);
	}

	public void setScheduleStatus(final Optional<String> scheduleStatus) {
		this.scheduleStatus = knownFromOptional(scheduleStatus);
	}

	public void setSportEventId(final Optional<Long> sportEventId) {
		this.sportEventId = knownFromOptional(sportEventId);
	}

	/**
	 * Calling this after a with* merge replaces whatever the merge left in the field. When both
	 * kinds of write are used, the last one made decides the field.
	 */
	public void setLastUpdatedOn(final Optional<DateTime> lastUpdatedOn) {
		this.lastUpdatedOn = knownFromOptional(lastUpdatedOn);
	}

	public void setApiGameId(final Optional<Long> apiGameId) {
		this.apiGameId = knownFromOptional(apiGameId);
	}

	public void setApiProviderId(final Optional<Long> apiProviderId) {
		this.apiProviderId = knownFromOptional(apiProviderId);
	}

	public void setApiProviderName(final Optional<String> apiProviderName) {
		this.apiProviderName = knownFromOptional(apiProviderName);
	}

	public void setIsActive(final Optional<Boolean> isActive) {
		this.isActive = knownFromOptional(isActive);
	}

	public void setIsVerified(final Optional<Boolean> isVerified) {
		this.isVerified = knownFromOptional(isVerified);
	}

	public void setIsProcessed(final Optional<Boolean> isProcessed) {
		this.isProcessed = knownFromOptional(isProcessed);
	}

	public void setIsPublished(final Optional<Boolean> isPublished) {
		this.isPublished = knownFromOptional(isPublished);
	}

	public void setIsResolved(final Optional<Boolean> isResolved) {
		this.isResolved = knownFromOptional(isResolved);
	}

	public void setIsApiFeedOn(final Optional<Boolean> isApiFeedOn) {
		this.isApiFeedOn = knownFromOptional(isApiFeedOn);
	}

	public void setSportId(final Optional<Long> sportId) {
		this.sportId = knownFromOptional(sportId);
	}

	public void setSportName(final Optional<String> sportName) {
		this.sportName = knownFromOptional(sportName);
	}

	public void setVerificationDescription(final Optional<String> verificationDescription) {
		this.verificationDescription = knownFromOptional(verificationDescription);
	}

	/**
	 * Both the plain and the Optional overload write the same originalStartTime field. Neither one
	 * changes eventTime, so the two times are set separately.
	 */
	public void setOriginalStartTime(final Optional<DateTime> originalStartTime) {
		this.originalStartTime = knownFromOptional(originalStartTime);
	}

	public void setDelayedOrPostponedReason(final Optional<String> delayedOrPostponedReason) {
		this.delayedOrPostponedReason = knownFromOptional(delayedOrPostponedReason);
	}


	// The with* methods only overwrite a field when the given value is known.
	public ImportSportsEventInterim withEventTime(final Knowable<DateTime> eventTime) {
		// The null test comes before isKnown() and short-circuits, so a null argument is skipped
		// instead of throwing NullPointerException. The argument's static type is
		// Knowable<DateTime>, so the call resolves to the private Knowable overload, which stores
		// it as is. The public value and Optional overloads, which would wrap it again, are not
		// chosen.
		if (eventTime != null && eventTime.isKnown()) {
			setEventTime(eventTime);
		}
		// Returning this lets merges chain, for example event.withSpread(a).withOverUnder(b). Each
		// link leaves its field untouched when its argument is null or unknown.
		return this;
	}

	public ImportSportsEventInterim withAwayTeamId(final Knowable<Long> awayTeamId) {
		if (awayTeamId != null && awayTeamId.isKnown()) {
			setAwayTeamId(awayTeamId);
		}
		return this;
	}

	public ImportSportsEventInterim withAwayTeamName(final Knowable<String> awayTeamName) {
		if (awayTeamName != null && awayTeamName.isKnown()) {
			setAwayTeamName(awayTeamName);
		}
		return this;
	}

	public ImportSportsEventInterim withHomeTeamId(final Knowable<Long> homeTeamId) {
		if (homeTeamId != null && homeTeamId.isKnown()) {
			setHomeTeamId(homeTeamId);
		}
		return this;
	}

	public ImportSportsEventInterim withHomeTeamName(final Knowable<String> homeTeamName) {
		if (homeTeamName != null && homeTeamName.isKnown()) {
			setHomeTeamName(homeTeamName);
		}
		return this;
	}

	/**
	 * Worked case: if spread currently holds a known 3.5, withSpread(unknown) leaves 3.5 in place.
	 * A Knowable holding 7 that reports isKnown() replaces it with 7.
	 */
	public ImportSportsEventInterim withSpread(final Knowable<BigDecimal> spread) {
		if (spread != null && spread.isKnown()) {
			setSpread(spread);
		}
		return this;
	}

	public ImportSportsEventInterim withSpreadHomeLine(final Knowable<Long> spreadHomeLine) {
		if (spreadHomeLine != null && spreadHomeLine.isKnown()) {
			setSpreadHomeLine(spreadHomeLine);
		}
		return this;
	}

	public ImportSportsEventInterim withMoneyLine(final Knowable<Integer> moneyLine) {
		if (moneyLine != null && moneyLine.isKnown()) {
			setMoneyLine(moneyLine);
		}
		return this;
	}

	/**
	 * This writes oddsNumerator through setOddsNumerator, although its name drops the "Odds"
	 * prefix that the field, getter and setters use. Search by field name when tracing where the
	 * numerator is merged.
	 */
	public ImportSportsEventInterim withNumerator(final Knowable<Integer> oddsNumerator) {
		if (oddsNumerator != null && oddsNumerator.isKnown()) {
			setOddsNumerator(oddsNumerator);
		}
		return this;
	}

	/**
	 * Likewise, this writes oddsDenominator through setOddsDenominator. No check against zero or
	 * against the numerator is made.
	 */
	public ImportSportsEventInterim withDenominator(final Knowable<Integer> oddsDenominator) {
		if (oddsDenominator != null && oddsDenominator.isKnown()) {
			setOddsDenominator(oddsDenominator);
		}
		return this;
	}

	public ImportSportsEventInterim withOverUnder(final Knowable<BigDecimal> overUnder) {
		if (overUnder != null && overUnder.isKnown()) {
			setOverUnder(overUnder);
		}
		return this;
	}

	public ImportSportsEventInterim withPayoutTypeId(final Knowable<Long> payoutTypeId) {
		if (payoutTypeId != null && payoutTypeId.isKnown()) {
			setPayoutTypeId(payoutTypeId);
		}
		return this;
	}

	public ImportSportsEventInterim withOpenTimeInHours(final Knowable<BigDecimal> openTimeInHours) {
		if (openTimeInHours != null && openTimeInHours.isKnown()) {
			setOpenTimeInHours(openTimeInHours);
		}
		return this;
	}

	public ImportSportsEventInterim withCloseTimeInHours(final Knowable<BigDecimal> closeTimeInHours) {
		if (closeTimeInHours != null && closeTimeInHours.isKnown()) {
			setCloseTimeInHours(closeTimeInHours);
		}
		return this;
	}

	public ImportSportsEventInterim withBonusAmount(final Knowable<Integer> bonusAmount) {
		if (bonusAmount != null && bonusAmount.isKnown()) {
			setBonusAmount(bonusAmount);
		}
		return this;
	}

	/**
	 * The two scores are merged independently. A known away score paired with an unknown home
	 * score updates only the away field, so the pair can be left partly updated.
	 */
	public ImportSportsEventInterim withAwayTeamScore(final Knowable<Long> awayTeamScore) {
		if (awayTeamScore != null && awayTeamScore.isKnown()) {
			setAwayTeamScore(awayTeamScore);
		}
		return this;
	}

	public ImportSportsEventInterim withHomeTeamScore(final Knowable<Long> homeTeamScore) {
		if (homeTeamScore != null && homeTeamScore.isKnown()) {
			setHomeTeamScore(homeTeamScore);
		}
		return this;
	}

	public ImportSportsEventInterim withPlayedStatus(final Knowable<String> playedStatus) {
		if (playedStatus != null && playedStatus.isKnown()) {
			setPlayedStatus(playedStatus);
		}
		return this;
	}

	public ImportSportsEventInterim withScheduleStatus(final Knowable<String> scheduleStatus) {
		if (scheduleStatus != null && scheduleStatus.isKnown()) {
			setScheduleStatus(scheduleStatus);
		}
		return this;
	}

	public ImportSportsEventInterim withSportEventId(final Knowable<Long> sportEventId) {
		if (sportEventId != null && sportEventId.isKnown()) {
			setSportEventId(sportEventId);
		}
		return this;
	}

	/**
	 * No timestamps are compared. Any known value replaces the current one, so an older known time
	 * applied after a newer one wins.
	 */
	public ImportSportsEventInterim withLastUpdatedOn(final Knowable<DateTime> lastUpdatedOn) {
		if (lastUpdatedOn != null && lastUpdatedOn.isKnown()) {
			setLastUpdatedOn(lastUpdatedOn);
		}
		return this;
	}

	public ImportSportsEventInterim withApiGameId(final Knowable<Long> apiGameId) {
		if (apiGameId != null && apiGameId.isKnown()) {
			setApiGameId(apiGameId);
		}
		return this;
	}

	public ImportSportsEventInterim withApiProviderId(final Knowable<Long> apiProviderId) {
		if (apiProviderId != null && apiProviderId.isKnown()) {
			setApiProviderId(apiProviderId);
		}
		return this;
	}

	public ImportSportsEventInterim withApiProviderName(final Knowable<String> apiProviderName) {
		if (apiProviderName != null && apiProviderName.isKnown()) {
			setApiProviderName(apiProviderName);
		}
		return this;
	}

	/**
	 * Merging a known Boolean false overwrites a stored true; only unknown or null inputs are
	 * skipped. A flag therefore cannot be cleared back to unknown through a with* method.
	 */
	public ImportSportsEventInterim withIsActive(final Knowable<Boolean> isActive) {
		if (isActive != null && isActive.isKnown()) {
			setIsActive(isActive);
		}
		return this;
	}

	public ImportSportsEventInterim withIsVerified(final Knowable<Boolean> isVerified) {
		if (isVerified != null && isVerified.isKnown()) {
			setIsVerified(isVerified);
		}
		return this;
	}

	public ImportSportsEventInterim withIsProcessed(final Knowable<Boolean> isProcessed) {
		if (isProcessed != null && isProcessed.isKnown()) {
			setIsProcessed(isProcessed);
		}
		return this;
	}

	public ImportSportsEventInterim withIsPublished(final Knowable<Boolean> isPublished) {
		if (isPublished != null && isPublished.isKnown()) {
			setIsPublished(isPublished);
		}
		return this;
	}

	public ImportSportsEventInterim withIsResolved(final Knowable<Boolean> isResolved) {
		if (isResolved != null && isResolved.isKnown()) {
			setIsResolved(isResolved);
		}
		return this;
	}

	public ImportSportsEventInterim withIsApiFeedOn(final Knowable<Boolean> isApiFeedOn) {
		if (isApiFeedOn != null && isApiFeedOn.isKnown()) {
			setIsApiFeedOn(isApiFeedOn);
		}
		return this;
	}

	public ImportSportsEventInterim withSportId(final Knowable<Long> sportId) {
		if (sportId != null && sportId.isKnown()) {
			setSportId(sportId);
		}
		return this;
	}

	public ImportSportsEventInterim withSportName(final Knowable<String> sportName) {
		if (sportName != null && sportName.isKnown()) {
			setSportName(sportName);
		}
		return this;
	}

	public ImportSportsEventInterim withVerificationDescription(final Knowable<String> verificationDescription) {
		if (verificationDescription != null && verificationDescription.isKnown()) {
			setVerificationDescription(verificationDescription);
		}
		return this;
	}

	/**
	 * Only a known value passes the guard. The merge methods can fill in or change a field but can
	 * never reset it to unknown.
	 */
	public ImportSportsEventInterim withOriginalStartTime(final Knowable<DateTime> originalStartTime) {
		if (originalStartTime != null && originalStartTime.isKnown()) {
			setOriginalStartTime(originalStartTime);
		}
		return this;
	}

	public ImportSportsEventInterim withDelayedOrPostponedReason(final Knowable<String> delayedOrPostponedReason) {
		if (delayedOrPostponedReason != null && delayedOrPostponedReason.isKnown()) {
			setDelayedOrPostponedReason(delayedOrPostponedReason);
		}
		return this;
	}

	/**
	 * Getters return the stored Knowable reference itself. Before any write this is the
	 * Knowable.unknown() value the field was initialised with, so callers should test isKnown()
	 * rather than compare with null.
	 */
	public Knowable<DateTime> getEventTime() {
		return eventTime;
	}

	public Knowable<Long> getAwayTeamId() {
		return awayTeamId;
	}

	public Knowable<String> getAwayTeamName() {
		return awayTeamName;
	}

	public Knowable<Long> getHomeTeamId() {
		return homeTeamId;
	}

	public Knowable<String> getHomeTeamName() {
		return homeTeamName;
	}

	public Knowable<BigDecimal> getSpread() {
		return spread;
	}

	public Knowable<Long> getSpreadHomeLine() {
		return spreadHomeLine;
	}

	public Knowable<Integer> getMoneyLine() {
		return moneyLine;
	}

	/**
	 * The numerator and denominator are returned separately. A reader forming a ratio should check
	 * that both are known and that the denominator is non-zero.
	 */
	public Knowable<Integer> getOddsNumerator() {
		return oddsNumerator;
	}

	public Knowable<Integer> getOddsDenominator() {
		return oddsDenominator;
	}

	public Knowable<BigDecimal> getOverUnder() {
		return overUnder;
	}

	public Knowable<Long> getPayoutTypeId() {
		return payoutTypeId;
	}

	public Knowable<BigDecimal> getOpenTimeInHours() {
		return openTimeInHours;
	}

	public Knowable<BigDecimal> getCloseTimeInHours() {
		return closeTimeInHours;
	}

	public Knowable<Integer> getBonusAmount() {
		return bonusAmount;
	}

	public Knowable<Long> getAwayTeamScore() {
		return awayTeamScore;
	}

	public Knowable<Long> getHomeTeamScore() {
		return homeTeamScore;
	}

	public Knowable<String> getPlayedStatus() {
		return playedStatus;
	}

	public Knowable<String> getScheduleStatus() {
		return scheduleStatus;
	}

	public Knowable<Long> getSportEventId() {
		return sportEventId;
	}

	public Knowable<DateTime> getLastUpdatedOn() {
		return lastUpdatedOn;
	}

	public Knowable<Long> getApiGameId() {
		return apiGameId;
	}

	public Knowable<Long> getApiProviderId() {
		return apiProviderId;
	}

	public Knowable<String> getApiProviderName() {
		return apiProviderName;
	}

	/**
	 * This returns the Knowable wrapper, not a boolean, so it cannot be used directly in a
	 * condition. Check isKnown() before reading the flag's value.
	 */
	public Knowable<Boolean> getIsActive() {
		return isActive;
	}

	public Knowable<Boolean> getIsVerified() {
		return isVerified;
	}

	public Knowable<Boolean> getIsProcessed() {
		return isProcessed;
	}

	public Knowable<Boolean> getIsPublished() {
		return isPublished;
	}

	public Knowable<Boolean> getIsResolved() {
		return isResolved;
	}

	public Knowable<Boolean> getIsApiFeedOn() {
		return isApiFeedOn;
	}

	public Knowable<Long> getSportId() {
		return sportId;
	}

	public Knowable<String> getSportName() {
		return sportName;
	}

	public Knowable<String> getVerificationDescription() {
		return verificationDescription;
	}

	public Knowable<DateTime> getOriginalStartTime() {
		return originalStartTime;
	}

	public Knowable<String> getDelayedOrPostponedReason() {
		return delayedOrPostponedReason;
	}

	/**
	 * This constructor passes no id. It implicitly calls the superclass's no-argument constructor,
	 * so identity is whatever that constructor sets. The field initialisers still run, leaving
	 * every attribute unknown exactly as with the id constructor.
	 */
	public ImportSportsEventInterim() {}

}
