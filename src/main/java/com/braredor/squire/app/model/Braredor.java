/*
 * Holds one braredor record as a mutable bean of nullable fields, and provides a fluent Builder
 * that collects values and copies them into a fresh instance in build(). The Builder gathers
 * questions in two ways. Finished Question objects come through withQuestions, withEmptyQuestions
 * or addQuestion, and per-id Question.Builder objects come through getNewQuestionBuilder, which
 * can be fetched again later with getQuestionBuilder. At build time the direct questions come
 * first and the built question-builder output follows them. No setter, with method or build step
 * validates anything, so any field may end up null. The only logic beyond plain storage is
 * isClosed, which compares a caller-supplied time against closeTime.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Every field is a reference type, so an instance starts with all fields null until a setter, the
 * id constructor or Builder.build fills them.
 */
public class Braredor {

	/**
	 * Used by Builder.build, which then copies every builder field in through the setters.
	 */
	public Braredor() {
	}

	/**
	 * Only the id is set here. The Optional fields stay null, so getters like getUserBraredor can
	 * return null on an instance made this way.
	 */
	public Braredor(long braredorId) {
		// The long argument is boxed into the Long field, so getId is non-null for an instance
		// made here until setId(null) is called.
		id = braredorId;
	}

	/**
	 * Null on a built Braredor when withId was never called on the Builder.
	 */
	private Long id;
	/**
	 * Each Guava Optional field here can hold three states: null (never set), absent, or present.
	 * Callers must check for null before calling isPresent or get.
	 */
	private Optional<Text> description;
	private Optional<Image> iconImage;
	private Long createdById;
	private String createByName;
	private Long resolvedById;
	private String resolvedByName;
	/**
	 * Plain DateTime, not Optional, so null means unset. isClosed treats a null closeTime as never
	 * closed.
	 */
	private DateTime openTime;
	private DateTime closeTime;
	private Optional<DateTime> expectedResolutionTime;
	private Optional<DateTime> resolutionTime;
	private Optional<Page> mainPage;
	/**
	 * A boxed Boolean that may be null. It is stored independently and is never derived from the
	 * questions list, so using it directly in an if condition throws NullPointerException when it
	 * is unset.
	 */
	private Boolean hasActiveQuestions;
	/**
	 * May be null. Builder.build sets a new list here only when questions or question builders
	 * were supplied.
	 */
	private List<Question> questions;
	/**
	 * Only the Builder defaults this and requesterUserBraredor to absent. The constructors and
	 * setters leave them null.
	 */
	private Optional<UserBraredor> userBraredor;
	private Optional<UserBraredor> requesterUserBraredor;
	/**
	 * Kept apart from createdById. No code in this class copies one into the other, so each must
	 * be set on its own.
	 */
	private Long createdBy;
	private Long payoutTypeId;
	private String payoutTypeName;
	private Long pointsEarned;
	/**
	 * Stored independently of transactionFee. Nothing in this class computes the fee from the
	 * percentage.
	 */
	private BigDecimal transactionFeePerc;
	private Long transactionFee;
	private Long finalBetPoints;
	private Long refundBetPoints;
	/**
	 * The approx fields are separate from finalBetPoints, refundBetPoints and transactionFee. No
	 * code here keeps the approximate and final values in step.
	 */
	private Long approxFinalBetPoints;
	private Long approxRefundBetPoints;
	private Long approxFinalWinPoints;
	private Long approxTransactionFee;
	private Long contestId;
	private String contestName;
	private Optional<Image> contestIconImage;
	private Long freeStake;
	private Long sportId;
	private String sportName;
	private Long sportEventId;
	private Optional<DateTime> sportEventTime;
	private Long awayTeamId;
	private String awayTeamName;
	private String awayTeamLocation;
	private Long awayTeamScore;
	private Long homeTeamId;
	private String homeTeamName;
	private String homeTeamLocation;
	private Long homeTeamScore;
	private BigDecimal spread;
	private BigDecimal overUnder;
	/**
	 * Distinct from awayTeamScore and homeTeamScore. Setting one pair never updates the other.
	 */
	private Long apiAwayTeamScore;
	private Long apiHomeTeamScore;
	private String apiPlayedStatus;
	private String apiScheduleStatus;
	private Optional<DateTime> originalStartTime;
	private String delayedOrPostponedReason;
	/**
	 * A boxed Integer like the other game-progress fields, so it can be null when the game state
	 * has not been set.
	 */
	private Integer apiCurrentInning;
	private String apiCurrentInningHalf;
	private Integer currentQuarter;
	private Integer currentQuarterSecondsRemaining;
	private Integer currentIntermission;
	private Long apiGameId;
	private Boolean isManualResolved;
	private Long lastLongerQueueId;
	private Boolean isLastLonger;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	public Long getPayoutTypeId() {
		return payoutTypeId;
	}

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}

	public String getPayoutTypeName() {
		return payoutTypeName;
	}

	public void setPayoutTypeName(String payoutTypeName) {
		this.payoutTypeName = payoutTypeName;
	}

	public Long getPointsEarned() {
		return pointsEarned;
	}

	public void setPointsEarned(Long pointsEarned) {
		this.pointsEarned = pointsEarned;
	}

	public BigDecimal getTransactionFeePerc() {
		return transactionFeePerc;
	}

	public void setTransactionFeePerc(BigDecimal transactionFeePerc) {
		this.transactionFeePerc = transactionFeePerc;
	}

	public Long getTransactionFee() {
		return transactionFee;
	}

	public void setTransactionFee(Long transactionFee) {
		this.transactionFee = transactionFee;
	}

	public Long getFinalBetPoints() {
		return finalBetPoints;
	}

	public void setFinalBetPoints(Long finalBetPoints) {
		this.finalBetPoints = finalBetPoints;
	}

	public Long getRefundBetPoints() {
		return refundBetPoints;
	}

	public void setRefundBetPoints(Long refundBetPoints) {
		this.refundBetPoints = refundBetPoints;
	}

	public Long getApproxFinalBetPoints() {
		return approxFinalBetPoints;
	}

	public void setApproxFinalBetPoints(Long approxFinalBetPoints) {
		this.approxFinalBetPoints = approxFinalBetPoints;
	}

	public Long getApproxRefundBetPoints() {
		return approxRefundBetPoints;
	}

	public void setApproxRefundBetPoints(Long approxRefundBetPoints) {
		this.approxRefundBetPoints = approxRefundBetPoints;
	}

	public Long getApproxFinalWinPoints() {
		return approxFinalWinPoints;
	}

	public void setApproxFinalWinPoints(Long approxFinalWinPoints) {
		this.approxFinalWinPoints = approxFinalWinPoints;
	}

	public Long getApproxTransactionFee() {
		return approxTransactionFee;
	}

	public void setApproxTransactionFee(Long approxTransactionFee) {
		this.approxTransactionFee = approxTransactionFee;
	}

	public Long getCreatedById() {
		return createdById;
	}

	public void setCreatedById(Long createdById) {
		this.createdById = createdById;
	}

	public String getCreateByName() {
		return createByName;
	}

	public void setCreateByName(String createByName) {
		this.createByName = createByName;
	}

	public Long getResolvedById() {
		return resolvedById;
	}

	public void setResolvedById(Long resolvedById) {
		this.resolvedById = resolvedById;
	}

	public String getResolvedByName() {
		return resolvedByName;
	}

	public void setResolvedByName(String resolvedByName) {
		this.resolvedByName = resolvedByName;
	}

	/**
	 * Returns the stored reference as is, so the result can be null as well as absent.
	 */
	public Optional<Text> getDescription() {
		return description;
	}

	public void setDescription(Optional<Text> description) {
		this.description = description;
	}

	public Optional<Image> getIconImage() {
		return iconImage;
	}

	public void setIconImage(Optional<Image> iconImage) {
		this.iconImage = iconImage;
	}

	public DateTime getOpenTime() {
		return openTime;
	}

	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}

	/**
	 * Null when no close time was set. Callers wanting a closed/open answer should use isClosed,
	 * which handles the null.
	 */
	public DateTime getCloseTime() {
		return closeTime;
	}

	/**
	 * Unlike the other setters, this one returns the Braredor so calls can be chained.
	 */
	public Braredor setCloseTime(DateTime closeTime) {
		this.closeTime = closeTime;
		return this;
	}

	public Optional<DateTime> getExpectedResolutionTime() {
		return expectedResolutionTime;
	}

	public void setExpectedResolutionTime(
			Optional<DateTime> expectedResolutionTime) {
		this.expectedResolutionTime = expectedResolutionTime;
	}

	public Optional<DateTime> getResolutionTime() {
		return resolutionTime;
	}

	public void setResolutionTime(Optional<DateTime> resolutionTime) {
		this.resolutionTime = resolutionTime;
	}

	public Optional<Page> getMainPage() {
		return mainPage;
	}

	public void setMainPage(Optional<Page> mainPage) {
		this.mainPage = mainPage;
	}

	/**
	 * Named without the get prefix, unlike the other getters. It returns the boxed value, which
	 * may be null.
	 */
	public Boolean hasActiveQuestions() {
		return hasActiveQuestions;
	}

	public void setHasActiveQuestions(Boolean hasActiveQuestions) {
		this.hasActiveQuestions = hasActiveQuestions;
	}

	/**
	 * Returns the internal list itself, not a copy. Adding or removing through the result changes
	 * this Braredor, and the result is null when no questions were ever set.
	 */
	public List<Question> getQuestions() {
		return questions;
	}

	/**
	 * The list is stored without copying, so later changes by the caller show through this Braredor.
	 */
	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public Optional<UserBraredor> getUserBraredor() {
		return userBraredor;
	}

	public void setUserBraredor(Optional<UserBraredor> userBraredor) {
		this.userBraredor = userBraredor;
	}

	public Optional<UserBraredor> getRequesterUserBraredor() {
		return requesterUserBraredor;
	}

	public void setRequesterUserBraredor(Optional<UserBraredor> requesterUserBraredor) {
		this.requesterUserBraredor = requesterUserBraredor;
	}

	public Long getContestId() {
		return contestId;
	}

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public String getContestName() {
		return contestName;
	}

	public void setContestName(String contestName) {
		this.contestName = contestName;
	}

	public Optional<Image> getContestIconImage() {
		return contestIconImage;
	}

	public void setContestIconImage(Optional<Image> contestIconImage) {
		this.contestIconImage = contestIconImage;
	}

	public Long getFreeStake() {
		return freeStake;
	}

	public Long getSportId() {
		return sportId;
	}

	public void setSportId(Long sportId) {
		this.sportId = sportId;
	}

	public String getSportName() {
		return sportName;
	}

	public void setSportName(String sportName) {
		this.sportName = sportName;
	}

	public Long getSportEventId() {
		return sportEventId;
	}

	public void setSportEventId(Long sportEventId) {
		this.sportEventId = sportEventId;
	}

	public Long getAwayTeamId() {
		return awayTeamId;
	}

	public void setAwayTeamId(Long awayTeamId) {
		this.awayTeamId = awayTeamId;
	}

	public String getAwayTeamName() {
		return awayTeamName;
	}

	public void setAwayTeamName(String awayTeamName) {
		this.awayTeamName = awayTeamName;
	}

	public String getAwayTeamLocation() {
		return awayTeamLocation;
	}

	public void setAwayTeamLocation(String awayTeamLocation) {
		this.awayTeamLocation = awayTeamLocation;
	}

	public Long getAwayTeamScore() {
		return awayTeamScore;
	}

	public void setAwayTeamScore(Long awayTeamScore) {
		this.awayTeamScore = awayTeamScore;
	}

	public Long getHomeTeamId() {
		return homeTeamId;
	}

	public void setHomeTeamId(Long homeTeamId) {
		this.homeTeamId = homeTeamId;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public void setHomeTeamName(String homeTeamName) {
		this.homeTeamName = homeTeamName;
	}

	public String getHomeTeamLocation() {
		return homeTeamLocation;
	}

	public void setHomeTeamLocation(String homeTeamLocation) {
		this.homeTeamLocation = homeTeamLocation;
	}

	public Long getHomeTeamScore() {
		return homeTeamScore;
	}

	public void setHomeTeamScore(Long homeTeamScore) {
		this.homeTeamScore = homeTeamScore;
	}

	public Optional<DateTime> getSportEventTime() {
		return sportEventTime;
	}

	public void setSportEventTime(Optional<DateTime> sportEventTime) {
		this.sportEventTime = sportEventTime;
	}

	public BigDecimal getSpread() {
		return spread;
	}

	public void setSpread(BigDecimal spread) {
		this.spread = spread;
	}

	public BigDecimal getOverUnder() {
		return overUnder;
	}

	public void setOverUnder(BigDecimal overUnder) {
		this.overUnder = overUnder;
	}

	/**
	 * Placed apart from getFreeStake but works like the other setters. Builder.build calls it with
	 * the builder's freeStake.
	 */
	public void setFreeStake(Long freeStake) {
		this.freeStake = freeStake;
	}

	public Long getApiAwayTeamScore() {
		return apiAwayTeamScore;
	}

	public void setApiAwayTeamScore(Long apiAwayTeamScore) {
		this.apiAwayTeamScore = apiAwayTeamScore;
	}

	public Long getApiHomeTeamScore() {
		return apiHomeTeamScore;
	}

	public void setApiHomeTeamScore(Long apiHomeTeamScore) {
		this.apiHomeTeamScore = apiHomeTeamScore;
	}

	public String getApiPlayedStatus() {
		return apiPlayedStatus;
	}

	public void setApiPlayedStatus(String apiPlayedStatus) {
		this.apiPlayedStatus = apiPlayedStatus;
	}

	public String getApiScheduleStatus() {
		return apiScheduleStatus;
	}

	public void setApiScheduleStatus(String apiScheduleStatus) {
		this.apiScheduleStatus = apiScheduleStatus;
	}

	public Optional<DateTime> getOriginalStartTime() {
		return originalStartTime;
	}

	public void setOriginalStartTime(Optional<DateTime> originalStartTime) {
		this.originalStartTime = originalStartTime;
	}

	public String getDelayedOrPostponedReason() {
		return delayedOrPostponedReason;
	}

	public void setDelayedOrPostponedReason(String delayedOrPostponedReason) {
		this.delayedOrPostponedReason = delayedOrPostponedReason;
	}

	public Long getApiGameId() {
		return apiGameId;
	}

	public void setApiGameId(Long apiGameId) {
		this.apiGameId = apiGameId;
	}

	public Integer getApiCurrentInning() {
		return apiCurrentInning;
	}

	public void setApiCurrentInning(Integer apiCurrentInning) {
		this.apiCurrentInning = apiCurrentInning;
	}

	public String getApiCurrentInningHalf() {
		return apiCurrentInningHalf;
	}

	public void setApiCurrentInningHalf(String apiCurrentInningHalf) {
		this.apiCurrentInningHalf = apiCurrentInningHalf;
	}

	public Integer getCurrentQuarter() {
		return currentQuarter;
	}

	public void setCurrentQuarter(Integer currentQuarter) {
		this.currentQuarter = currentQuarter;
	}

	public Integer getCurrentQuarterSecondsRemaining() {
		return currentQuarterSecondsRemaining;
	}

	public void setCurrentQuarterSecondsRemaining(Integer currentQuarterSecondsRemaining) {
		this.currentQuarterSecondsRemaining = currentQuarterSecondsRemaining;
	}

	public Integer getCurrentIntermission() {
		return currentIntermission;
	}

	public void setCurrentIntermission(Integer currentIntermission) {
		this.currentIntermission = currentIntermission;
	}

	public Boolean getIsManualResolved() {
		return isManualResolved;
	}

	public void setIsManualResolved(Boolean isManualResolved) {
		this.isManualResolved = isManualResolved;
	}

	public Long getLastLongerQueueId() {
		return lastLongerQueueId;
	}

	public void setLastLongerQueueId(Long lastLongerQueueId) {
		this.lastLongerQueueId = lastLongerQueueId;
	}

	public Boolean getIsLastLonger() {
		return isLastLonger;
	}

	public void setIsLastLonger(Boolean isLastLonger) {
		this.isLastLonger = isLastLonger;
	}

	/**
	 * A braredor with no close time never counts as closed. The boundary is inclusive: closed when
	 * now equals closeTime exactly, so at 12:00:00 with closeTime 12:00:00 this returns true. now
	 * must not be null.
	 */
	public boolean isClosed(DateTime now) {
		if (closeTime == null) {
			return false;
		}
		// Joda's isBefore compares instants in milliseconds, so the same moment expressed in two
		// time zones counts as equal here and therefore as closed.
		return !now.isBefore(closeTime);
	}

	/**
	 * The only way to get a Builder, since its constructor is private. Each call returns a new
	 * Builder with every field unset except the two user braredor Optionals.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Wraps an id into a Braredor that only has its id set. Every other field stays at its default,
	 * so Optional fields such as description are null, not absent.
	 */
	public static Optional<Braredor> fromNullableId(Long braredorId) {
		// Checked first because Guava Optional.of rejects null with a NullPointerException. A null
		// id therefore maps to absent instead.
		if (braredorId == null) {
			return Optional.absent();
		}

		// braredorId is unboxed into the long constructor here, which is only reached after the
		// null check above.
		return Optional.of(new Braredor(braredorId));
	}

	/**
	 * Fluent builder for Braredor. Fields never set are passed to build() as null. The exceptions are
	 * userBraredor and requesterUserBraredor, which default to absent. Optional fields such as
	 * description therefore end up null unless a with method is called for them.
	 */
	public static class Builder {
		private Long id;
		private Optional<Text> description;
		private Optional<Image> iconImage;
		private Long createdById;
		private String createByName;
		private Long resolvedById;
		private String resolvedByName;
		private DateTime openTime;
		private DateTime closeTime;
		private Optional<DateTime> expectedResolutionTime;
		private Optional<DateTime> resolutionTime;
		private Optional<Page> mainPage;
		private Boolean hasActiveQuestions;
		private List<Question> questions;
		/**
		 * Keyed by question id and created lazily by getNewQuestionBuilder. LinkedHashMap keeps
		 * first-insertion order, and build() uses that order to place the built questions.
		 */
		private Map<Long, Question.Builder> questionBuilders;
		/**
		 * These two default to absent, so a built Braredor always has non-null values here unless a
		 * caller passes null explicitly.
		 */
		private Optional<UserBraredor> userBraredor = Optional.absent();
		private Optional<UserBraredor> requesterUserBraredor = Optional.absent();
		private Long createdBy;
		private Long payoutTypeId;
		private String payoutTypeName;
		private Long pointsEarned;
		private BigDecimal transactionFeePerc;
		private Long transactionFee;
		private Long finalBetPoints;
		private Long refundBetPoints;
		private Long approxFinalBetPoints;
		private Long approxRefundBetPoints;
		private Long approxFinalWinPoints;
		private Long approxTransactionFee;
		private Long contestId;
		private String contestName;
		private Optional<Image> contestIconImage;
		private Long freeStake;
		private Long sportId;
		private String sportName;
		private Long sportEventId;
		private Optional<DateTime> sportEventTime;
		private Long awayTeamId;
		private String awayTeamName;
		private String awayTeamLocation;
		private Long awayTeamScore;
		private Long homeTeamId;
		private String homeTeamName;
		private String homeTeamLocation;
		private Long homeTeamScore;
		private BigDecimal spread;
		private BigDecimal overUnder;
		private Long apiAwayTeamScore;
		private Long apiHomeTeamScore;
		private String apiPlayedStatus;
		private String apiScheduleStatus;
		private Optional<DateTime> originalStartTime;
		private String delayedOrPostponedReason;
		private Integer apiCurrentInning;
		private String apiCurrentInningHalf;
		private Integer currentQuarter;
		private Integer currentQuarterSecondsRemaining;
		private Integer currentIntermission;
		private Long apiGameId;
		private Boolean isManualResolved;
		private Long lastLongerQueueId;
		private Boolean isLastLonger;

		/**
		 * Private so that a Builder can only be obtained through Braredor.builder().
		 */
		private Builder() {
		}

		public Builder withId(Long id) {
			this.id = id;
			return this;
		}

		public Builder withCreatedBy(Long createdBy) {
			this.createdBy = createdBy;
			return this;
		}


		public Builder withPayoutTypeId(Long payoutTypeId) {
			this.payoutTypeId = payoutTypeId;
			return this;
		}

		public Builder withPayoutTypeName(String payoutTypeName) {
			this.payoutTypeName = payoutTypeName;
			return this;
		}

		public Builder withPointsEarned(Long pointsEarned) {
			this.pointsEarned = pointsEarned;
			return this;
		}

		public Builder withTransactionFeePerc(BigDecimal transactionFeePerc) {
			this.transactionFeePerc = transactionFeePerc;
			return this;
		}

		public Builder withTransactionFee(Long transactionFee) {
			this.transactionFee = transactionFee;
			return this;
		}

		public Builder withFinalBetPoints(Long finalBetPoints) {
			this.finalBetPoints = finalBetPoints;
			return this;
		}

		public Builder withRefundBetPoints(Long refundBetPoints) {
			this.refundBetPoints = refundBetPoints;
			return this;
		}

		public Builder withApproxFinalBetPoints(Long approxFinalBetPoints) {
			this.approxFinalBetPoints = approxFinalBetPoints;
			return this;
		}

		public Builder withApproxRefundBetPoints(Long approxRefundBetPoints) {
			this.approxRefundBetPoints = approxRefundBetPoints;
			return this;
		}

		public Builder withApproxFinalWinPoints(Long approxFinalWinPoints) {
			this.approxFinalWinPoints = approxFinalWinPoints;
			return this;
		}

		public Builder withApproxTransactionFee(Long approxTransactionFee) {
			this.approxTransactionFee = approxTransactionFee;
			return this;
		}

		public Builder withCreatedById(Long createdById) {
			this.createdById = createdById;
			return this;
		}

		public Builder withCreateByName(String createByName) {
			this.createByName = createByName;
			return this;
		}

		public Builder withResolvedById(Long resolvedById) {
			this.resolvedById = resolvedById;
			return this;
		}

		public Builder withResolvedByName(String resolvedByName) {
			this.resolvedByName = resolvedByName;
			return this;
		}

		/**
		 * Storing null here is allowed and gives a built Braredor with a null description rather
		 * than an absent one.
		 */
		public Builder withDescription(Optional<Text> description) {
			this.description = description;
			return this;
		}

		public Builder withIconImage(Optional<Image> iconImage) {
			this.iconImage = iconImage;
			return this;
		}

		public Builder withOpenTime(DateTime openTime) {
			this.openTime = openTime;
			return this;
		}

		public Builder withCloseTime(DateTime closeTime) {
			this.closeTime = closeTime;
			return this;
		}

		public Builder withExpectedResolutionTime(
				Optional<DateTime> expectedResolutionTime) {
			this.expectedResolutionTime = expectedResolutionTime;
			return this;
		}

		public Builder withResolutionTime(Optional<DateTime> resolutionTime) {
			this.resolutionTime = resolutionTime;
			return this;
		}

		public Builder withMainPage(Optional<Page> mainPage) {
			this.mainPage = mainPage;
			return this;
		}

		public Builder withHasActiveQuestions(Boolean hasActiveQuestions) {
			this.hasActiveQuestions = hasActiveQuestions;
			return this;
		}

		/**
		 * Replaces any list collected so far with a new empty one. Calling it after addQuestion or
		 * withQuestions discards those questions, while calling it first guarantees build() yields
		 * a non-null list even when nothing is added.
		 */
		public Builder withEmptyQuestions() {
			this.questions = new ArrayList<Question>();
			return this;
		}

		/**
		 * Keeps the caller's list itself. A later addQuestion appends into that same caller list,
		 * and with an unmodifiable list that add throws UnsupportedOperationException. build()
		 * copies the list, so a built Braredor does not share it.
		 */
		public Builder withQuestions(List<Question> questions) {
			this.questions = questions;
			return this;
		}
		
		public Builder withAwayTeamName(String name) {
			this.awayTeamName = name;
			return this;
		}
		
		public Builder withHomeTeamName(String name) {
			this.homeTeamName = name;
			return this;
		}
		
		public Builder withAwayTeamLocation(String location) {
			this.awayTeamLocation = location;
			return this;
		}
		
		public Builder withHomeTeamLocation(String location) {
			this.homeTeamLocation = location;
			return this;
		}
		
		public Builder withAwayTeamScore(Long score) {
			this.awayTeamScore = score;
			return this;
		}
		
		public Builder withHomeTeamScore(Long score) {
			this.homeTeamScore = score;
			return this;
		}
		
		public Builder withSportEventTime(
				Optional<DateTime> sportEventTime) {
			this.sportEventTime = sportEventTime;
			return this;
		}

		/**
		 * The list is created on first use. Questions added here follow any already present from
		 * withQuestions, and a null question is stored as given, since ArrayList accepts null.
		 */
		public Builder addQuestion(Question question) {
			if (this.questions == null) {
				this.questions = new ArrayList<Question>();
			}
			this.questions.add(question);
			return this;
		}

		/**
		 * A second call with the same id replaces the earlier builder, which then no longer
		 * contributes to build(). The key keeps its original position, though: ids 7, 9 and then 7
		 * again give the order 7 (the new builder), 9.
		 */
		public Question.Builder getNewQuestionBuilder(long questionId) {
			if (questionBuilders == null) {
				questionBuilders = new LinkedHashMap<>();
			}

			// The new Question.Builder is given only the id here. The caller fills in the rest
			// through the returned reference before build() is called.
			Question.Builder questionBuilder = Question.builder().withId(
					questionId);
			// questionId is boxed to a Long key, which matches the boxed lookup in
			// getQuestionBuilder for the same value.
			questionBuilders.put(questionId, questionBuilder);
			return questionBuilder;
		}

		/**
		 * Returns null both when no question builder was ever created and when the id has none.
		 * Changes made through the returned builder still count, because Braredor.build() builds
		 * each question only at that time.
		 */
		public Question.Builder getQuestionBuilder(long questionId) {
			if (questionBuilders == null) {
				return null;
			}

			return questionBuilders.get(questionId);
		}

		/**
		 * Overrides the absent default. Passing null stores null, and that null then reaches the
		 * built Braredor.
		 */
		public Builder withUserBraredor(Optional<UserBraredor> userBraredor) {
			this.userBraredor = userBraredor;
			return this;
		}

		public Builder withRequesterUserBraredor(
				Optional<UserBraredor> requesterUserBraredor) {
			this.requesterUserBraredor = requesterUserBraredor;
			return this;
		}

		public Builder withContestId(Long contestId) {
			this.contestId = contestId;
			return this;
		}

		public Builder withContestName(String contestName) {
			this.contestName = contestName;
			return this;
		}

		public Builder withContestIconImage(Optional<Image> contestIconImage) {
			this.contestIconImage = contestIconImage;
			return this;
		}

		public Builder withFreeStake(Long freeStake) {
			this.freeStake = freeStake;
			return this;
		}

		public Builder withSportId(Long sportId) {
			this.sportId = sportId;
			return this;
		}

		public Builder withSportName(String sportName) {
			this.sportName = sportName;
			return this;
		}

		public Builder withSportEventId(Long sportEventId) {
			this.sportEventId = sportEventId;
			return this;
		}

		public Builder withAwayTeamId(Long awayTeamId) {
			this.awayTeamId = awayTeamId;
			return this;
		}

		public Builder withHomeTeamId(Long homeTeamId) {
			this.homeTeamId = homeTeamId;
			return this;
		}

		public Builder withSpread(BigDecimal spread) {
			this.spread = spread;
			return this;
		}

		public Builder withOverUnder(BigDecimal overUnder) {
			this.overUnder = overUnder;
			return this;
		}

		public Builder withApiAwayTeamScore(Long score) {
			this.apiAwayTeamScore = score;
			return this;
		}

		public Builder withApiHomeTeamScore(Long score) {
			this.apiHomeTeamScore = score;
			return this;
		}

		public Builder withApiPlayedStatus(String status) {
			this.apiPlayedStatus = status;
			return this;
		}

		public Builder withApiScheduleStatus(String status) {
			this.apiScheduleStatus = status;
			return this;
		}

		public Builder withOriginalStartTime(Optional<DateTime> time) {
			this.originalStartTime = time;
			return this;
		}

		public Builder withDelayedOrPostponedReason(String reason) {
			this.delayedOrPostponedReason = reason;
			return this;
		}

		public Builder withApiGameId(Long apiGameId) {
			this.apiGameId = apiGameId;
			return this;
		}

		public Builder withApiCurrentInning(Integer apiCurrentInning) {
			this.apiCurrentInning = apiCurrentInning;
			return this;
		}

		public Builder withApiCurrentInningHalf(String apiCurrentInningHalf) {
			this.apiCurrentInningHalf = apiCurrentInningHalf;
			return this;
		}

		public Builder withCurrentQuarter(Integer currentQuarter) {
			this.currentQuarter = currentQuarter;
			return this;
		}

		public Builder withCurrentQuarterSecondsRemaining(Integer currentQuarterSecondsRemaining) {
			this.currentQuarterSecondsRemaining = currentQuarterSecondsRemaining;
			return this;
		}

		public Builder withCurrentIntermission(Integer currentIntermission) {
			this.currentIntermission = currentIntermission;
			return this;
		}

		public Builder withIsManualResolved(Boolean isManualResolved) {
			this.isManualResolved = isManualResolved;
			return this;
		}

		public Builder withLastLongerQueueId(Long lastLongerQueueId) {
			this.lastLongerQueueId = lastLongerQueueId;
			return this;
		}

		public Builder withIsLastLonger(Boolean isLastLonger) {
			this.isLastLonger = isLastLonger;
			return this;
		}

		/**
		 * Each call makes a new Braredor from the current builder state, so the builder can be
		 * changed and built again. Mutable Optional contents and List contents are shared, not
		 * copied.
		 */
		public Braredor build() {
			// Each builder field is copied one to one through a setter. A newly added field must
			// also get a line in this list, or every built Braredor will leave it null.
			Braredor braredor = new Braredor();
			braredor.setId(this.id);
			braredor.setDescription(this.description);
			braredor.setIconImage(this.iconImage);
			braredor.setCreatedById(this.createdById);
			braredor.setCreateByName(this.createByName);
			braredor.setResolvedById(this.resolvedById);
			braredor.setResolvedByName(this.resolvedByName);
			braredor.setOpenTime(this.openTime);
			// setCloseTime returns the Braredor for chaining, but the result is not needed here
			// because braredor is already in hand.
			braredor.setCloseTime(this.closeTime);
			braredor.setExpectedResolutionTime(this.expectedResolutionTime);
			braredor.setResolutionTime(this.resolutionTime);
			braredor.setMainPage(this.mainPage);
			// Copied as given and not derived from the questions assembled below, so it can
			// disagree with the actual list.
			braredor.setHasActiveQuestions(this.hasActiveQuestions);
			braredor.setCreatedBy(this.createdBy);
			braredor.setPayoutTypeId(this.payoutTypeId);
			braredor.setPayoutTypeName(this.payoutTypeName);
			braredor.setPointsEarned(this.pointsEarned);
			braredor.setTransactionFeePerc(this.transactionFeePerc);
			braredor.setTransactionFee(this.transactionFee);
			braredor.setFinalBetPoints(this.finalBetPoints);
			braredor.setRefundBetPoints(this.refundBetPoints);
			braredor.setApproxFinalBetPoints(this.approxFinalBetPoints);
			braredor.setApproxRefundBetPoints(this.approxRefundBetPoints);
			braredor.setApproxFinalWinPoints(this.approxFinalWinPoints);
			braredor.setApproxTransactionFee(this.approxTransactionFee);
			braredor.setContestId(this.contestId);
			braredor.setContestName(this.contestName);
			braredor.setContestIconImage(this.contestIconImage);
			braredor.setFreeStake(this.freeStake);
			braredor.setSportId(this.sportId);
			braredor.setSportName(this.sportName);
			braredor.setSportEventId(this.sportEventId);
			braredor.setSportEventTime(this.sportEventTime);
			braredor.setAwayTeamId(this.awayTeamId);
			braredor.setAwayTeamName(this.awayTeamName);
			braredor.setAwayTeamLocation(this.awayTeamLocation);
			braredor.setAwayTeamScore(this.awayTeamScore);
			braredor.setHomeTeamId(this.homeTeamId);
			braredor.setHomeTeamName(this.homeTeamName);
			braredor.setHomeTeamLocation(this.homeTeamLocation);
			braredor.setHomeTeamScore(this.homeTeamScore);
			braredor.setSpread(this.spread);
			braredor.setOverUnder(this.overUnder);
			braredor.setApiAwayTeamScore(this.apiAwayTeamScore);
			braredor.setApiHomeTeamScore(this.apiHomeTeamScore);
			braredor.setApiPlayedStatus(this.apiPlayedStatus);
			braredor.setApiScheduleStatus(this.apiScheduleStatus);
			braredor.setOriginalStartTime(this.originalStartTime);
			braredor.setDelayedOrPostponedReason(this.delayedOrPostponedReason);
			braredor.setApiCurrentInning(this.apiCurrentInning);
			braredor.setApiCurrentInningHalf(this.apiCurrentInningHalf);
			braredor.setCurrentQuarter(this.currentQuarter);
			braredor.setCurrentQuarterSecondsRemaining(this.currentQuarterSecondsRemaining);
			braredor.setCurrentIntermission(this.currentIntermission);
			braredor.setApiGameId(this.apiGameId);
			braredor.setIsManualResolved(this.isManualResolved);
			braredor.setLastLongerQueueId(this.lastLongerQueueId);
			braredor.setIsLastLonger(this.isLastLonger);
			
			// Questions added directly come first, then those from question builders in the order
			// the builders were first created. The builders are copied into a new list, so later
			// addQuestion calls on this Builder never change a Braredor that is already built. The
			// result stays null only when neither addQuestion, withQuestions, withEmptyQuestions
			// nor getNewQuestionBuilder was used. For example, two added questions and three
			// builders give a list of five.
			List<Question> newQuestions = null;
			if (this.questions != null) {
				newQuestions = new ArrayList<>(questions);
			}
			if (this.questionBuilders != null) {
				if (newQuestions == null) {
					newQuestions = new ArrayList<Question>();
				}
				// Runs build() on every question builder each time Braredor.build() is called, so
				// repeated builds call those builders again and pick up any changes made to them
				// in between.
				for (Question.Builder questionBuilder : questionBuilders.values()) {
					newQuestions.add(questionBuilder.build());
				}
			}
			// Stores the fresh list, or null when no questions source was used at all.
			braredor.setQuestions(newQuestions);
			
			// Absent unless changed through withUserBraredor. Unlike the questions list, these
			// Optionals are passed through as held, without any copy.
			braredor.setUserBraredor(this.userBraredor);
			braredor.setRequesterUserBraredor(this.requesterUserBraredor);
			
			return braredor;
		}

	}
}
