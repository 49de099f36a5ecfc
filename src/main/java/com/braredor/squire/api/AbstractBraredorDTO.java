package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.braredor.squire.SquireService;
import com.braredor.squire.api.challenges.ChallengeBraredorDTO;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.transform.Clock;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Jackson writes and reads a "type" property to choose the concrete class. "standard" maps to
 * BraredorDTO and "challenge" maps to ChallengeBraredorDTO, so renaming either value changes the wire
 * format.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, 
    include = JsonTypeInfo.As.PROPERTY,
    property = "type")

@JsonSubTypes({
    @JsonSubTypes.Type(value = BraredorDTO.class, name = "standard"), 
    @JsonSubTypes.Type(value = ChallengeBraredorDTO.class, name = "challenge")})
@SuppressWarnings("deprecation")
public abstract class AbstractBraredorDTO {
    // This is looked up from the injector on every construction, including instances Jackson
    // creates through the no-arg constructor, so the injector must be ready before any DTO is
    // built or deserialized.
    protected final Clock clock = SquireService.getInjectedInstance(Clock.class);
    
    private long id;
    private long contestId;
    private Boolean contestHidePicks;
    private Optional<String> description;
    
    private List<ImageUrl> iconImageUrls;
    
    private Long createdById;
    private String createByName;
    private Long resolvedById;
    private String resolvedByName;
    private long payoutTypeId;
    private String payoutTypeName;
    private long pointsEarned;
    private BigDecimal transactionFeePerc;
    private long transactionFee;
    private long finalBetPoints;
    private long refundBetPoints;
    private long approxFinalBetPoints;
    private long approxRefundBetPoints;
    private long approxFinalWinPoints;
    private long approxTransactionFee;
    private DateTime openTime;
    private DateTime closeTime;
    private Optional<DateTime> expectedResolutionTime;
    private Optional<DateTime> resolutionTime;
    private Optional<PageLinkDTO> mainPage;
    private Long contestFreeStake;
    private Long contestFreeStakeFractionThousandths;

    //Sport Event Data
    @JsonProperty("resolved")
    private Optional<Boolean> isResolved;
    private String awayTeamName;
    private String homeTeamName;
    private String awayTeamLocation;
    private String homeTeamLocation;
    private Long awayTeamScore;
    private Long homeTeamScore;
    private Optional<DateTime> sportEventTime;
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
    private Long sportEventId;
    private Boolean isManualResolved;

    
    private Optional<UserBraredorDTO> userBraredor; 
    private Optional<UserBraredorDTO> requesterUserBraredor;
    private List<DisplayUserDTO> leaders;

    public AbstractBraredorDTO() {
        
    }
    
    public AbstractBraredorDTO(Braredor model) {
        id = model.getId();
        // When the braredor has no description of its own, the first question's description is used.
        // In that case the model must have at least one question, or get(0) throws. The result is
        // always present after this constructor.
        description = Optional.of((model.getDescription().isPresent() ? model.getDescription().get().getValue() : model.getQuestions().get(0).getDescription().getValue()));
        iconImageUrls = getImageUrlsFromModel(model);
        // Null ids and amounts from the model become 0 here and below, so clients cannot tell a
        // missing value from a real zero.
        createdById = (model.getCreatedById() == null) ? 0 : model.getCreatedById();
        createByName = model.getCreateByName();
        resolvedById = (model.getResolvedById() == null) ? 0 : model.getResolvedById();
        resolvedByName = model.getResolvedByName();
        payoutTypeId = (model.getPayoutTypeId() == null) ? 0 : model.getPayoutTypeId();
        payoutTypeName = (model.getPayoutTypeName() == null) ? null : model.getPayoutTypeName();
        pointsEarned = (model.getPointsEarned() == null) ? 0 : model.getPointsEarned();
        // A null percentage becomes a zero with scale 0, so it serializes as 0 rather than null.
        transactionFeePerc = (model.getTransactionFeePerc() == null) ? new BigDecimal(BigInteger.ZERO) : model.getTransactionFeePerc();
        transactionFee = (model.getTransactionFee() == null) ? 0 : model.getTransactionFee();
        finalBetPoints = (model.getFinalBetPoints() == null) ? 0 : model.getFinalBetPoints();
        refundBetPoints = (model.getRefundBetPoints() == null) ? 0 : model.getRefundBetPoints();
        approxFinalBetPoints = (model.getApproxFinalBetPoints() == null) ? 0 : model.getApproxFinalBetPoints();
        approxRefundBetPoints = (model.getApproxRefundBetPoints() == null) ? 0 : model.getApproxRefundBetPoints();
        approxFinalWinPoints = (model.getApproxFinalWinPoints() == null) ? 0 : model.getApproxFinalWinPoints();
        approxTransactionFee = (model.getApproxTransactionFee() == null) ? 0 : model.getApproxTransactionFee();
        openTime = model.getOpenTime();
        closeTime = model.getCloseTime();
        expectedResolutionTime = model.getExpectedResolutionTime();
        resolutionTime = model.getResolutionTime();
        // Model Optionals are converted into DTO Optionals. An absent value stays absent and is
        // never null on this path.
        mainPage = model.getMainPage().isPresent() ? Optional.of(new PageLinkDTO(model.getMainPage().get())) : Optional.<PageLinkDTO>absent();
        userBraredor = model.getUserBraredor().isPresent() ? Optional.of(new UserBraredorDTO(model.getUserBraredor().get())) : Optional.<UserBraredorDTO>absent();
        requesterUserBraredor = model.getRequesterUserBraredor().isPresent() ? Optional.of(new UserBraredorDTO(model.getRequesterUserBraredor().get())) : Optional.<UserBraredorDTO>absent();
        
        // Sport fields are copied only when an away team name exists. Otherwise every sport field
        // stays null, including sportEventTime and originalStartTime, which are then null rather
        // than absent. isManualResolved is copied only under this condition too.
        if(model.getAwayTeamName() != null) {
            awayTeamName = model.getAwayTeamName();
            homeTeamName = model.getHomeTeamName();
            awayTeamLocation = model.getAwayTeamLocation();
            homeTeamLocation = model.getHomeTeamLocation();
            // Missing scores inside a sport event become 0, while scores for non-sport jousts stay
            // null.
            awayTeamScore = (model.getAwayTeamScore() == null) ? 0 : model.getAwayTeamScore();
            homeTeamScore = (model.getHomeTeamScore() == null) ? 0 :  model.getHomeTeamScore();
            sportEventTime = model.getSportEventTime();
            apiAwayTeamScore = (model.getApiAwayTeamScore() == null) ? 0 :  model.getApiAwayTeamScore();
            apiHomeTeamScore = (model.getApiHomeTeamScore() == null) ? 0 :  model.getApiHomeTeamScore();
            apiPlayedStatus = model.getApiPlayedStatus();
            apiScheduleStatus = model.getApiScheduleStatus();
            apiCurrentInning = model.getApiCurrentInning();
            apiCurrentInningHalf = model.getApiCurrentInningHalf();
            currentQuarter = model.getCurrentQuarter();
            currentQuarterSecondsRemaining = model.getCurrentQuarterSecondsRemaining();
            currentIntermission = model.getCurrentIntermission();
            sportEventId = (model.getSportEventId() == null) ? 0 : model.getSportEventId();
            apiGameId = (model.getApiGameId() == null) ? 0 : model.getApiGameId();
            originalStartTime = model.getOriginalStartTime();
            delayedOrPostponedReason = model.getDelayedOrPostponedReason();
            isManualResolved = model.getIsManualResolved();
        }
    }
    
    // Builds at most two icon URLs, in priority order. The braredor's own icon wins on its own.
    // Otherwise the method takes the first question that yields anything: either its icon,
    // followed by icon2 only when the icon exists, or the icons of its answer options. Example: Q1
    // has no icon and no option icons, and Q2 has no icon but options A, B and C all with icons;
    // the result is A and B. An empty list means no icon was found anywhere.
    public static List<ImageUrl> getImageUrlsFromModel(final Braredor model) {
        List<ImageUrl> images = new ArrayList<ImageUrl>();
        if (model.getIconImage().isPresent()) {
            images.add(new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE));
        } else {
            for(Question question : model.getQuestions()) { 
                if(question.getIconImage().isPresent()) {
                    images.add(new ImageUrl(question.getIconImage().get(), ImageUrlType.APP_IMAGE));
                    // icon2 is considered only when the question's primary icon is present.
                    if(question.getIcon2Image().isPresent()) {
                        images.add(new ImageUrl(question.getIcon2Image().get(), ImageUrlType.APP_IMAGE));
                    }
                }
                else {
                    for(AnswerOption answerOption : question.getAnswerOptions()) {
                        if(answerOption.getIconImage().isPresent()) {
                            images.add(new ImageUrl(answerOption.getIconImage().get(), ImageUrlType.APP_IMAGE));
                        }
                        // The check runs after each add, which caps option icons at two per
                        // question.
                        if(images.size() == 2) {
                            break;
                        }
                    }
                }
                // Stops at the first question that contributed any image, so later questions are
                // never looked at once one has produced one.
                if(images.size() > 0) {
                    break;
                }
            }
        }
        return images;
    }

    // This is the all-fields constructor. iconImageUrls is copied into a new list, so later
    // changes to the caller's list do not show up here; a null list throws. leaders and the
    // Optionals are stored as given. Sport fields and the resolved flag are left null.
    public AbstractBraredorDTO(long id,
            long contestId,
            Boolean contestHidePicks,
            Optional<String> description,
            List<ImageUrl> iconImageUrls,
            long createdById,
            String createByName,
            long resolvedById,
            String resolvedByName,
            long payoutTypeId,
            String payoutTypeName,
            long pointsEarned,
            long transactionFee,
            BigDecimal transactionFeePerc,
            long finalBetPoints,
            long refundBetPoints,
            long approxFinalBetPoints,
            long approxRefundBetPoints,
            long approxFinalWinPoints,
            long approxTransactionFee,
            DateTime openTime,
            DateTime closeTime,
            Optional<DateTime> expectedResolutionTime,
            Optional<DateTime> resolutionTime,
            Optional<PageLinkDTO> mainPage,
            Long contestFreeStake,
            Long contestFreeStakeFractionThousandths,
            Optional<UserBraredorDTO> userBraredor, 
            Optional<UserBraredorDTO> requesterUserBraredor,
            List<DisplayUserDTO> leaders) {
        super();
        this.id = id;
        this.contestId = contestId;
        this.contestHidePicks = contestHidePicks;
        this.description = description;
        this.iconImageUrls = new ArrayList<ImageUrl>(iconImageUrls);
        this.createdById = createdById;
        this.createByName = createByName;
        this.resolvedById = resolvedById;
        this.resolvedByName = resolvedByName;
        this.payoutTypeId = payoutTypeId;
        this.payoutTypeName = payoutTypeName;
        this.pointsEarned = pointsEarned;
        this.transactionFee = transactionFee;
        this.transactionFeePerc = transactionFeePerc;
        this.finalBetPoints = finalBetPoints;
        this.refundBetPoints = refundBetPoints;
        this.approxFinalBetPoints = approxFinalBetPoints;
        this.approxRefundBetPoints = approxRefundBetPoints;
        this.approxFinalWinPoints = approxFinalWinPoints;
        this.approxTransactionFee = approxTransactionFee;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.expectedResolutionTime = expectedResolutionTime;
        this.resolutionTime = resolutionTime;
        this.mainPage = mainPage;
        this.contestFreeStake = contestFreeStake;
        this.contestFreeStakeFractionThousandths = contestFreeStakeFractionThousandths;
        this.userBraredor = userBraredor;
        this.requesterUserBraredor = requesterUserBraredor;
        this.leaders = leaders;
    }

    // Each subclass decides this value, and it is serialized under the name canChallenge.
    @JsonProperty("canChallenge")
    public abstract boolean getCanChallenge();

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the contestId
     */
    public long getContestId() {
        return contestId;
    }

    /**
     * @return the contestHidePicks
     */
    public Boolean getContestHidePicks() {
        return contestHidePicks;
    }

    /**
     * @return the description
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * @return the iconImageUrls
     */
    public List<ImageUrl> getIconImageUrls() {
        return iconImageUrls;
    }

    /**
     * @return the createdById
     */
    public long getCreatedById() {
        return createdById;
    }

    /**
     * @return the createByName
     */
    public String getCreateByName() {
        return createByName;
    }

    /**
     * @return the resolvedById
     */
    public long getResolvedById() {
        return resolvedById;
    }

    /**
     * @return the resolvedByName
     */
    public String getResolvedByName() {
        return resolvedByName;
    }

    /**
     * @return the payoutTypeId
     */
    public long getPayoutTypeId() {
        return payoutTypeId;
    }

    /**
     * @return the payoutTypeName
     */
    public String getPayoutTypeName() {
        return payoutTypeName;
    }

    /**
     * @return the pointsEarned
     */
    public long getPointsEarned() {
        return pointsEarned;
    }

    /**
     * @return the transactionFeePerc
     */
    public BigDecimal getTransactionFeePerc() {
        return transactionFeePerc;
    }

    /**
     * @return the transactionFee
     */
    public long getTransactionFee() {
        return transactionFee;
    }

    /**
     * @return the finalBetPoints
     */
    public long getFinalBetPoints() {
        return finalBetPoints;
    }

    /**
     * @return the refundBetPoints
     */
    public long getRefundBetPoints() {
        return refundBetPoints;
    }

    /**
     * @return the approxFinalBetPoints
     */
    public long getAppoxFinalBetPoints() {
        // The JSON property name comes from this getter's spelling, so renaming the method changes
        // the serialized field name.
        return approxFinalBetPoints;
    }

    // Reads the value back under the same property name the getter writes.
    @JsonProperty("appoxFinalBetPoints")
    private void setAppoxFinalBetPoints(long approxFinalBetPoints) {
        this.approxFinalBetPoints = approxFinalBetPoints;
    }

    /**
     * @return the approxRefundBetPoints
     */
    public long getApproxRefundBetPoints() {
        return approxRefundBetPoints;
    }

    /**
     * @return the approxFinalWinPoints
     */
    public long getApproxFinalWinPoints() {
        return approxFinalWinPoints;
    }

    /**
     * @return the approxTransactionFee
     */
    public long getApproxTransactionFee() {
        return approxTransactionFee;
    }

    /**
     * @return the openTime
     */
    public DateTime getOpenTime() {
        return openTime;
    }

    /**
     * @return the closeTime
     */
    public DateTime getCloseTime() {
        return closeTime;
    }

    /**
     * @return the expectedResolutionTime
     */
    public Optional<DateTime> getExpectedResolutionTime() {
        return expectedResolutionTime;
    }

    /**
     * @return the resolutionTime
     */
    public Optional<DateTime> getResolutionTime() {
        return resolutionTime;
    }

    /**
     * @return the mainPage
     */
    public Optional<PageLinkDTO> getMainPage() {
        return mainPage;
    }
    
    /**
     * @return the contestFreeStake
     */
    public Long getContestFreeStake() {
        return contestFreeStake;
    }

    /**
     * @return the contestFreeStakeFractionThousandths
     */
    public Long getContestFreeStakeFractionThousandths() {
        return contestFreeStakeFractionThousandths;
    }
    
    // The resolved flag is computed lazily and then cached. Null means it has not been computed
    // yet. A value set by deserialization through the "resolved" property is returned as is. Once
    // cached, the flag is not recomputed even if the questions change.
    public Optional<Boolean> getResolved() {
        if(isResolved != null) {
            return isResolved;
        }
        // The braredor counts as resolved only when every answer option of every question has a
        // present outcome that is not PENDING. A braredor with no questions, or questions with no
        // options, counts as resolved, because Iterables.all is true on an empty input.
        isResolved = Optional.of(Iterables.all(getQuestions(), new Predicate<AbstractQuestionDTO>() {
            @Override
            public boolean apply(AbstractQuestionDTO question) {
                return Iterables.all(question.getAnswerOptions(), new Predicate<AbstractAnswerOptionDTO>() {
                    @Override
                    public boolean apply(AbstractAnswerOptionDTO answerOption) {
                        // The outcome Optional itself may be null, so it is checked before
                        // isPresent.
                        return (answerOption.getOutcome() != null && answerOption.getOutcome().isPresent() && !answerOption.getOutcome().get().equals(AnswerOptionOutcome.PENDING));
                    }

                });
            }
        }));
        return isResolved;
    }
    
    // Subclasses supply the questions. getResolved relies on this returning a non-null iterable.
    public abstract List<? extends AbstractQuestionDTO> getQuestions();

    /**
     * @return the userBraredor
     */
    public Optional<UserBraredorDTO> getUserBraredor() {
        return userBraredor;
    }

    /**
     * @return the requesterUserBraredor
     */
    public Optional<UserBraredorDTO> getRequesterUserBraredor() {
        return requesterUserBraredor;
    }

    /**
     * @return the leaders
     */
    public List<DisplayUserDTO> getLeaders() {
        return leaders;
    }
    
    /**
     * @return the sportEventTime
     */
    public Optional<DateTime> getSportEventTime() {
        return sportEventTime;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    // This has the same effect as setId, but it returns this so calls can be chained.
    public AbstractBraredorDTO withId(long id) {
        this.id = id;
        return this;
    }
    
    // Unlike setId, this returns this so calls can be chained.
    public AbstractBraredorDTO setContestId(long contestId) {
        this.contestId = contestId;
        return this;
    }
    
    /**
     * @param contestHidePicks the contestHidePicks to set
     */
    public void setContestHidePicks(Boolean contestHidePicks) {
        this.contestHidePicks = contestHidePicks;
    }

    // This delegates to the void setter so that both paths stay identical.
    public AbstractBraredorDTO withContestHidePicks(Boolean contestHidePicks) {
        this.setContestHidePicks(contestHidePicks);
        return this;
    }

    /**
     * @param description the description to set
     */
    public AbstractBraredorDTO setDescription(Optional<String> description) {
        this.description = description;
        return this;
    }

    /**
     * @param iconImageUrls the iconImageUrls to set
     */
    public AbstractBraredorDTO setIconImageUrls(List<ImageUrl> iconImageUrls) {
        // The caller's list is stored directly, not copied, so later changes the caller makes to
        // it show up here.
        this.iconImageUrls = iconImageUrls; 
        return this;
    }

    /**
     * @param createdById the createdById to set
     */
    public AbstractBraredorDTO setCreatedById(Long createdById) {
        // The Long argument is unboxed into a primitive field, so passing null throws.
        this.createdById = createdById;
        return this;
    }

    /**
     * @param createByName the createByName to set
     */
    public AbstractBraredorDTO setCreateByName(String createByName) {
        this.createByName = createByName;
        return this;
    }

    /**
     * @param resolvedById the resolvedById to set
     */
    public AbstractBraredorDTO setResolvedById(Long resolvedById) {
        // The Long argument is unboxed here too, so null throws.
        this.resolvedById = resolvedById;
        return this;
    }

    /**
     * @param resolvedByName the resolvedByName to set
     */
    public AbstractBraredorDTO setResolvedByName(String resolvedByName) {
        this.resolvedByName = resolvedByName;
        return this;
    }

    /**
     * @param payoutTypeId the payoutTypeId to set
     */
    public AbstractBraredorDTO setPayoutTypeId(long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
        return this;
    }

    /**
     * @param payoutTypeName the payoutTypeName to set
     */
    public AbstractBraredorDTO setPayoutTypeName(String payoutTypeName) {
        this.payoutTypeName = payoutTypeName;
        return this;
    }

    /**
     * @param pointsEarned the pointsEarned to set
     */
    public AbstractBraredorDTO setPointsEarned(long pointsEarned) {
        this.pointsEarned = pointsEarned;
        return this;
    }

    /**
     * @param transactionFeePerc the transactionFeePerc to set
     */
    public AbstractBraredorDTO setTransactionFeePerc(BigDecimal transactionFeePerc) {
        this.transactionFeePerc = transactionFeePerc;
        return this;
    }

    /**
     * @param transactionFee the transactionFee to set
     */
    public AbstractBraredorDTO setTransactionFee(long transactionFee) {
        this.transactionFee = transactionFee;
        return this;
    }

    /**
     * @param finalBetPoints the finalBetPoints to set
     */
    public AbstractBraredorDTO setFinalBetPoints(long finalBetPoints) {
        this.finalBetPoints = finalBetPoints;
        return this;
    }

    /**
     * @param refundBetPoints the refundBetPoints to set
     */
    public AbstractBraredorDTO setRefundBetPoints(long refundBetPoints) {
        this.refundBetPoints = refundBetPoints;
        return this;
    }

    /**
     * @param approxFinalBetPoints the approxFinalBetPoints to set
     */
    public AbstractBraredorDTO setApproxFinalBetPoints(long approxFinalBetPoints) {
        this.approxFinalBetPoints = approxFinalBetPoints;
        return this;
    }

    /**
     * @param approxRefundBetPoints the approxRefundBetPoints to set
     */
    public AbstractBraredorDTO setAppoxRefundBetPoints(long approxRefundBetPoints) {
        // The JSON property name is derived from this setter's spelling, which differs from the
        // getter. Renaming either one changes how the field is read or written.
        this.approxRefundBetPoints = approxRefundBetPoints;
        return this;
    }

    /**
     * @param approxFinalWinPoints the approxFinalWinPoints to set
     */
    public AbstractBraredorDTO setApproxFinalWinPoints(long approxFinalWinPoints) {
        this.approxFinalWinPoints = approxFinalWinPoints;
        return this;
    }

    /**
     * @param approxTransactionFee the approxTransactionFee to set
     */
    public AbstractBraredorDTO setApproxTransactionFee(long approxTransactionFee) {
        this.approxTransactionFee = approxTransactionFee;
        return this;
    }

    /**
     * @param openTime the openTime to set
     */
    public AbstractBraredorDTO setOpenTime(DateTime openTime) {
        this.openTime = openTime;
        return this;
    }

    /**
     * @param closeTime the closeTime to set
     */
    public AbstractBraredorDTO setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    /**
     * @param expectedResolutionTime the expectedResolutionTime to set
     */
    public AbstractBraredorDTO setExpectedResolutionTime(Optional<DateTime> expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
        return this;
    }

    /**
     * @param resolutionTime the resolutionTime to set
     */
    public AbstractBraredorDTO setResolutionTime(Optional<DateTime> resolutionTime) {
        this.resolutionTime = resolutionTime;
        return this;
    }

    /**
     * @param mainPage the mainPage to set
     */
    public AbstractBraredorDTO setMainPage(Optional<PageLinkDTO> mainPage) {
        this.mainPage = mainPage;
        return this;
    }
    
    /**
     * @param contestFreeStake the contestFreeStake to set
     */
    public AbstractBraredorDTO setContestFreeStake(Long contestFreeStake) {
        this.contestFreeStake = contestFreeStake;
        return this;
    }
    
    /**
     * @param contestFreeStakeFractionThousandths the contestFreeStakeFractionThousandths to set
     */
    public AbstractBraredorDTO setContestFreeStakeFractionThousandths(Long contestFreeStakeFractionThousandths) {
        this.contestFreeStakeFractionThousandths = contestFreeStakeFractionThousandths;
        return this;
    }

    /**
     * @param userBraredor the userBraredor to set
     */
    public AbstractBraredorDTO setUserBraredor(Optional<UserBraredorDTO> userBraredor) {
        this.userBraredor = userBraredor;
        return this;
    }

    /**
     * @param requesterUserBraredor the requesterUserBraredor to set
     */
    public AbstractBraredorDTO setRequesterUserBraredor(Optional<UserBraredorDTO> requesterUserBraredor) {
        this.requesterUserBraredor = requesterUserBraredor;
        return this;
    }

    /**
     * @param leaders the leaders to set
     */
    public AbstractBraredorDTO setLeaders(List<DisplayUserDTO> leaders) {
        this.leaders = leaders;
        return this;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public AbstractBraredorDTO setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
        return this;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public AbstractBraredorDTO setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
        return this;
    }

    /**
     * @return the awayTeamScore
     */
    public Long getAwayTeamScore() {
        return awayTeamScore;
    }

    /**
     * @param awayTeamScore the awayTeamScore to set
     */
    public AbstractBraredorDTO setAwayTeamScore(Long awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
        return this;
    }

    /**
     * @return the homeTeamScore
     */
    public Long getHomeTeamScore() {
        return homeTeamScore;
    }

    /**
     * @param homeTeamScore the homeTeamScore to set
     */
    public AbstractBraredorDTO setHomeTeamScore(Long homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
        return this;
    }

    /**
     * @param sportEventTime the sportEventTime to set
     */
    public AbstractBraredorDTO setSportEventTime(Optional<DateTime> sportEventTime) {
        this.sportEventTime = sportEventTime;
        return this;
    }

    /**
     * @return the awayTeamLocation
     */
    public String getAwayTeamLocation() {
        return awayTeamLocation;
    }

    /**
     * @param awayTeamLocation the awayTeamLocation to set
     */
    public AbstractBraredorDTO setAwayTeamLocation(String awayTeamLocation) {
        this.awayTeamLocation = awayTeamLocation;
        return this;
    }

    /**
     * @return the homeTeamLocation
     */
    public String getHomeTeamLocation() {
        return homeTeamLocation;
    }

    /**
     * @param homeTeamLocation the homeTeamLocation to set
     */
    public AbstractBraredorDTO setHomeTeamLocation(String homeTeamLocation) {
        this.homeTeamLocation = homeTeamLocation;
        return this;
    }

    /**
     * @return the apiAwayTeamScore
     */
    public Long getApiAwayTeamScore() {
        return apiAwayTeamScore;
    }

    /**
     * @param apiAwayTeamScore the apiAwayTeamScore to set
     */
    public AbstractBraredorDTO setApiAwayTeamScore(Long apiAwayTeamScore) {
        this.apiAwayTeamScore = apiAwayTeamScore;
        return this;
    }

    /**
     * @return the apiHomeTeamScore
     */
    public Long getApiHomeTeamScore() {
        return apiHomeTeamScore;
    }

    /**
     * @param apiHomeTeamScore the apiHomeTeamScore to set
     */
    public AbstractBraredorDTO setApiHomeTeamScore(Long apiHomeTeamScore) {
        this.apiHomeTeamScore = apiHomeTeamScore;
        return this;
    }

    /**
     * @return the apiPlayedStatus
     */
    public String getApiPlayedStatus() {
        return apiPlayedStatus;
    }

    /**
     * @param apiPlayedStatus the apiPlayedStatus to set
     */
    public AbstractBraredorDTO setApiPlayedStatus(String apiPlayedStatus) {
        this.apiPlayedStatus = apiPlayedStatus;
        return this;
    }

    /**
     * @return the apiScheduleStatus
     */
    public String getApiScheduleStatus() {
        return apiScheduleStatus;
    }

    /**
     * @param apiScheduleStatus the apiScheduleStatus to set
     */
    public AbstractBraredorDTO setApiScheduleStatus(String apiScheduleStatus) {
        this.apiScheduleStatus = apiScheduleStatus;
        return this;
    }

    /**
     * @return the apiCurrentInning
     */
    public Integer getApiCurrentInning() {
        return apiCurrentInning;
    }

    /**
     * @param apiCurrentInning the apiCurrentInning to set
     */
    public AbstractBraredorDTO setApiCurrentInning(Integer apiCurrentInning) {
        this.apiCurrentInning = apiCurrentInning;
        return this;
    }

    /**
     * @return the apiCurrentInningHalf
     */
    public String getApiCurrentInningHalf() {
        return apiCurrentInningHalf;
    }

    /**
     * @param apiCurrentInningHalf the apiCurrentInningHalf to set
     */
    public AbstractBraredorDTO setApiCurrentInningHalf(String apiCurrentInningHalf) {
        this.apiCurrentInningHalf = apiCurrentInningHalf;
        return this;
    }

    /**
     * @return the currentQuarter
     */
    public Integer getCurrentQuarter() {
        return currentQuarter;
    }

    /**
     * @param currentQuarter the currentQuarter to set
     */
    public AbstractBraredorDTO setCurrentQuarter(Integer currentQuarter) {
        this.currentQuarter = currentQuarter;
        return this;
    }

    /**
     * @return the currentQuarterSecondsRemaining
     */
    public Integer getcurrentQuarterSecondsRemaining() {
        // The JSON property name comes from this getter's spelling, so renaming the method changes
        // the serialized field name.
        return currentQuarterSecondsRemaining;
    }

    /**
     * @param currentQuarterSecondsRemaining the currentQuarterSecondsRemaining to set
     */
    public AbstractBraredorDTO setCurrentQuarterSecondsRemaining(Integer currentQuarterSecondsRemaining) {
        this.currentQuarterSecondsRemaining = currentQuarterSecondsRemaining;
        return this;
    }

    /**
     * @return the currentIntermission
     */
    public Integer getCurrentIntermission() {
        return currentIntermission;
    }

    /**
     * @param currentIntermission the currentIntermission to set
     */
    public AbstractBraredorDTO setCurrentIntermission(Integer currentIntermission) {
        this.currentIntermission = currentIntermission;
        return this;
    }

    /**
     * @return the apiGameId
     */
    public Long getApiGameId() {
        return apiGameId;
    }

    /**
     * @param apiGameId the apiGameId to set
     */
    public AbstractBraredorDTO setApiGameId(Long apiGameId) {
        this.apiGameId = apiGameId;
        return this;
    }

    /**
     * @return the sportEventId
     */
    public Long getSportEventId() {
        return sportEventId;
    }

    /**
     * @param sportEventId the sportEventId to set
     */
    public AbstractBraredorDTO setSportEventId(Long sportEventId) {
        this.sportEventId = sportEventId;
        return this;
    }

    /**
     * @return the originalStartTime
     */
    public Optional<DateTime> getOriginalStartTime() {
        return originalStartTime;
    }

    /**
     * @param originalStartTime the originalStartTime to set
     */
    public void setOriginalStartTime(Optional<DateTime> originalStartTime) {
        // Unlike most setters here, this one returns void, so it cannot be chained.
        this.originalStartTime = originalStartTime;
    }

    /**
     * @return the delayedOrPostponedReason
     */
    public String getDelayedOrPostponedReason() {
        return delayedOrPostponedReason;
    }

    /**
     * @param delayedOrPostponedReason the delayedOrPostponedReason to set
     */
    public void setDelayedOrPostponedReason(String delayedOrPostponedReason) {
        // This setter returns void, so it cannot be chained.
        this.delayedOrPostponedReason = delayedOrPostponedReason;
    }

    /**
     * @return the isManualResolved
     */
    public Boolean getIsManualResolved() {
        return isManualResolved;
    }

    /**
     * @param isManualResolved the isManualResolved to set
     */
    public void setIsManualResolved(Boolean isManualResolved) {
        // This setter returns void, so it cannot be chained. A null argument leaves the flag
        // unknown rather than false.
        this.isManualResolved = isManualResolved;
    }
	
}
