/*
 * Builds the "standard" JSON view of a braredor from one of three sources: a Braredor model, a
 * full set of precomputed values, or a contest binding plus the viewer's friends. The binding
 * constructor works out icons, description, user records and leaders from the model. Constructors
 * that go through setShareLink get a missing share link by saving a binding through the injected
 * ContestBraredorService. Questions are held either as the list given or as a lazy Guava transform
 * that builds QuestionDTOs on each access. getCanChallenge computes its answer once and caches it
 * in canChallenge, except that a question count other than one always forces false.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.squire.SquireService;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.app.service.ContestBraredorService;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Jackson writes this as the subtype named standard and leaves out null properties, such as a
 * share link that stayed null.
 */
@JsonTypeName("standard")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BraredorDTO extends AbstractBraredorDTO {
    /**
     * The service is looked up through SquireService each time an instance is created, whatever
     * constructor runs; setShareLink is its only user here.
     */
    private ContestBraredorService contestBraredorService = SquireService.getInjectedInstance(ContestBraredorService.class);
    private List<QuestionDTO> questions;
    /**
     * Cache for getCanChallenge: null until first computed, then reused for the life of the
     * object.
     */
    private Boolean canChallenge;
    private String shareLink;


    /**
     * Leaves questions, share link and the cached flag null, so getCanChallenge on such an
     * instance returns false.
     */
    public BraredorDTO() {
        super();
    }

    public BraredorDTO(final Braredor model) {
        // Passes no current time and asks for outcomes even on unclosed instant questions; the
        // share link stays null because this path never calls setShareLink.
        this(model, null, true);
    }

    public BraredorDTO(final Braredor model, final DateTime now, final boolean getUnclosedInstantOutcomes) {
        super(model);
        // Lists.transform gives a lazy view: every get or iteration builds fresh QuestionDTO
        // objects from the model's current questions, using the now and flag captured here.
        this.questions = Lists.transform(model.getQuestions(), new Function<Question, QuestionDTO>() {
            @Override
            public QuestionDTO apply(final Question input) {
                return new QuestionDTO(input, now, getUnclosedInstantOutcomes);
            }
        });
    }

    /**
     * This takes precomputed values. The share link is taken as given unless it is null, in which
     * case a ContestBraredor binding is built from the ids and saved so that it gets one.
     */
    public BraredorDTO(long id, long contestId, Boolean contestHidePicks, Optional<String> description, List<ImageUrl> iconImageUrls, long createdById, String createByName, long resolvedById, String resolvedByName, long payoutTypeId, String payoutTypeName, long pointsEarned, BigDecimal transactionFeePerc, long transactionFee, long finalBetPoints, long refundBetPoints, long approxFinalBetPoints, long approxRefundBetPoints, long approxFinalWinPoints, long approxTransactionFee, DateTime openTime, DateTime closeTime, Optional<DateTime> expectedResolutionTime, Optional<DateTime> resolutionTime, Optional<PageLinkDTO> mainPage, Long contestFreeStake, Long contestFreeStakeFractionThousandths, String shareLink, String awayTeamName, String homeTeamName, Long awayTeamScore, Long homeTeamScore, Optional<DateTime> sportEventTime, Long apiAwayTeamScore, Long apiHomeTeamScore, String apiPlayedStatus, String apiScheduleStatus, Optional<DateTime> originalStartTime, String delayedOrPostponedReason, Integer apiCurrentInning, String apiCurrentInningHalf, Integer currentQuarter, Integer currentQuarterSecondsRemaining, Integer currentIntermission, Boolean isManualResolved, List<QuestionDTO> questions, Optional<UserBraredorDTO> userBraredor, Optional<UserBraredorDTO> requesterUserBraredor, List<DisplayUserDTO> leaders) {
        super(id, contestId, contestHidePicks, description, iconImageUrls, createdById, createByName, resolvedById, resolvedByName, payoutTypeId, payoutTypeName, pointsEarned, transactionFee, transactionFeePerc, finalBetPoints, refundBetPoints, approxFinalBetPoints, approxRefundBetPoints, approxFinalWinPoints, approxTransactionFee, openTime, closeTime, expectedResolutionTime, resolutionTime, mainPage, contestFreeStake, contestFreeStakeFractionThousandths, userBraredor, requesterUserBraredor, leaders);
        // The contest in this binding has an absent URL name and the braredor comes only from its id.
        // It carries just enough for the save in setShareLink.
        this.setShareLink(shareLink, ContestBraredor.builder()
                .withContest(new Contest(contestId).withUrlName(Optional.<String>absent()))
                .withBraredor(Braredor.fromNullableId(id).orNull())
                .withPayoutTypeId(payoutTypeId)
                .withFreeStake(contestFreeStake)
                .withFreeStakeFractionThousandths(contestFreeStakeFractionThousandths)
                .withShareLink(shareLink)
                .build());
        this.setAwayTeamName(awayTeamName);
        this.setHomeTeamName(homeTeamName);
        this.setAwayTeamScore(awayTeamScore);
        this.setHomeTeamScore(homeTeamScore);
        this.setSportEventTime(sportEventTime);
        this.setApiAwayTeamScore(apiAwayTeamScore);
        this.setApiHomeTeamScore(apiHomeTeamScore);
        this.setApiPlayedStatus(apiPlayedStatus);
        this.setApiScheduleStatus(apiScheduleStatus);
        // Three cases: a null Optional leaves the inherited value untouched, an absent one is
        // stored as null, and a present one is stored as given.
        if (originalStartTime != null) this.setOriginalStartTime(originalStartTime.isPresent() ? originalStartTime : null);
        this.setDelayedOrPostponedReason(delayedOrPostponedReason);
        this.setApiCurrentInning(apiCurrentInning);
        this.setApiCurrentInningHalf(apiCurrentInningHalf);
        this.setCurrentQuarter(currentQuarter);
        this.setCurrentQuarterSecondsRemaining(currentQuarterSecondsRemaining);
        this.setCurrentIntermission(currentIntermission);
        this.setIsManualResolved(isManualResolved);
        // The list is kept as passed, not copied, so later changes by the caller show through here
        // and in getCanChallenge.
        this.questions = questions;
    }

    /**
     * A null braredorFriends list is treated as empty, so leaders becomes an empty list rather than
     * null.
     */
    public BraredorDTO(final ContestBraredor model, final DateTime now, List<User> braredorFriends) {
        if (braredorFriends == null) {
            braredorFriends = Collections.emptyList();
        }
        // The binding must hold a braredor, contest and share link. getNonNull is used on the braredor
        // and contest, and getShareLink feeds setShareLink.
        Braredor modelBraredor                = model.getBraredor().getNonNull();
        // A main page on the braredor becomes a PageLinkDTO; otherwise the link is absent.
        Optional<PageLinkDTO> mainPage = modelBraredor.getMainPage().isPresent() ?
                Optional.of(new PageLinkDTO(modelBraredor.getMainPage().get())) : Optional.<PageLinkDTO>absent();
        // always get outcomes in not closed question types if the user has placed bets
        boolean getUnclosedInstantOutcomes  = modelBraredor.getUserBraredor() != null && modelBraredor.getUserBraredor().isPresent();
        // A lazy view again: the icon loop, the description lookup and getCanChallenge each
        // rebuild the QuestionDTOs they touch.
        List<QuestionDTO> questions         = Lists.transform(modelBraredor.getQuestions(), new Function<Question, QuestionDTO>() {
            @Override
            public QuestionDTO apply(final Question input) {
                return new QuestionDTO(input, now, getUnclosedInstantOutcomes);
            }
        });

        List<ImageUrl> iconImageUrls = new ArrayList<>();
        // A braredor icon replaces all question icons. Without one, every question's icons are
        // collected in question order, and the list may end up empty.
        if (!modelBraredor.getIconImage().isPresent()) {
            // Grab question image urls
            for (QuestionDTO question : questions) {
                for (ImageUrl questionIconImageUrl : question.getIconImageUrls()) {
                    iconImageUrls.add(questionIconImageUrl);
                }
            }
        } else {
            // Prefer icon image from braredor object
            iconImageUrls.add(new ImageUrl(modelBraredor.getIconImage().get(), ImageUrlType.APP_IMAGE));
        }

        // Description falls back in order: the braredor's own text, then the first question's
        // description, then absent. For example, no braredor text and two questions gives the
        // first question's description.
        Optional<String> description = Optional.<String>absent();
        if (modelBraredor.getDescription().isPresent()) {
            description = Optional.<String>of(modelBraredor.getDescription().get().getValue());
        } else if (questions.size() > 0) {
            description = Optional.<String>of(questions.get(0).getDescription());
        }

        Optional<UserBraredorDTO> userBraredor = Optional.<UserBraredorDTO>absent();
        // The user and requester records are each mapped only when non-null and present, so either
        // may end up absent while the other is set.
        if (modelBraredor.getUserBraredor() != null && modelBraredor.getUserBraredor().isPresent()) {
            userBraredor = Optional.<UserBraredorDTO>of(UserBraredorDTO.fromModel(modelBraredor.getUserBraredor().get()));
        }

        Optional<UserBraredorDTO> requesterUserBraredor = Optional.<UserBraredorDTO>absent();
        if (modelBraredor.getRequesterUserBraredor() != null && modelBraredor.getRequesterUserBraredor().isPresent()) {
            requesterUserBraredor = Optional.<UserBraredorDTO>of(UserBraredorDTO.fromModel(modelBraredor.getRequesterUserBraredor().get()));
        }

        // This writes to the binding that was passed in, turning a null payout type into 0, before
        // setShareLink may hand that same binding to the service.
        model.setPayoutTypeId(modelBraredor.getPayoutTypeId() == null ? 0 : modelBraredor.getPayoutTypeId()); // watch out for db null payout types

        this.setId(modelBraredor.getId());
        this.setContestId(model.getContest().getNonNull().getId());
        this.setContestHidePicks(model.getContest().getNonNull().getHidePicks());
        this.setDescription(description);
        this.setIconImageUrls(iconImageUrls);
        this.setCreatedById(modelBraredor.getCreatedById());
        this.setCreateByName(modelBraredor.getCreateByName());
        this.setResolvedById(modelBraredor.getResolvedById());
        this.setResolvedByName(modelBraredor.getResolvedByName());
        this.setPayoutTypeId(modelBraredor.getPayoutTypeId() == null ? 0 : modelBraredor.getPayoutTypeId()); // watch out for db null payout types
        this.setPayoutTypeName(modelBraredor.getPayoutTypeName() == null ? null : modelBraredor.getPayoutTypeName()); // watch out for db null payout types
        this.setPointsEarned(modelBraredor.getPointsEarned());
        this.setTransactionFeePerc(modelBraredor.getTransactionFeePerc());
        this.setTransactionFee(modelBraredor.getTransactionFee());
        this.setFinalBetPoints(modelBraredor.getFinalBetPoints());
        this.setRefundBetPoints(modelBraredor.getRefundBetPoints());
        this.setApproxFinalBetPoints(modelBraredor.getApproxFinalBetPoints());
        this.setAppoxRefundBetPoints(modelBraredor.getApproxRefundBetPoints());
        this.setApproxFinalWinPoints(modelBraredor.getApproxFinalWinPoints());
        this.setApproxTransactionFee(modelBraredor.getApproxTransactionFee());
        this.setOpenTime(modelBraredor.getOpenTime());
        this.setCloseTime(modelBraredor.getCloseTime());
        this.setExpectedResolutionTime(modelBraredor.getExpectedResolutionTime());
        this.setResolutionTime(modelBraredor.getResolutionTime());
        this.setMainPage(mainPage);
        this.setContestFreeStake(model.getFreeStake());
        this.setContestFreeStakeFractionThousandths(model.getFreeStakeFractionThousandths());
        this.setUserBraredor(userBraredor);
        this.setRequesterUserBraredor(requesterUserBraredor);
        // An empty friends list, including one that arrived as null, gives an empty leaders list.
        this.setLeaders(DisplayUserDTO.fromUsers(braredorFriends));
        // Reuses the incoming binding, so a missing share link is filled by saving this very
        // model.
        setShareLink(model.getShareLink(), model);
        this.setAwayTeamName(modelBraredor.getAwayTeamName());
        this.setHomeTeamName(modelBraredor.getHomeTeamName());
        this.setAwayTeamLocation(modelBraredor.getAwayTeamLocation());
        this.setHomeTeamLocation(modelBraredor.getHomeTeamLocation());
        this.setAwayTeamScore(modelBraredor.getAwayTeamScore());
        this.setHomeTeamScore(modelBraredor.getHomeTeamScore());
        this.setSportEventTime(modelBraredor.getSportEventTime());
        this.setApiAwayTeamScore(modelBraredor.getApiAwayTeamScore());
        this.setApiHomeTeamScore(modelBraredor.getApiHomeTeamScore());
        this.setApiPlayedStatus(modelBraredor.getApiPlayedStatus());
        this.setApiScheduleStatus(modelBraredor.getApiScheduleStatus());
        this.setApiCurrentInning(modelBraredor.getApiCurrentInning());
        this.setApiCurrentInningHalf(modelBraredor.getApiCurrentInningHalf());
        this.setCurrentQuarter(modelBraredor.getCurrentQuarter());
        this.setCurrentQuarterSecondsRemaining(modelBraredor.getCurrentQuarterSecondsRemaining());
        this.setCurrentIntermission(modelBraredor.getCurrentIntermission());
        this.setApiGameId(modelBraredor.getApiGameId());
        this.setSportEventId(modelBraredor.getSportEventId());
        // Same three cases as in the precomputed constructor: null leaves the value untouched,
        // absent stores null, present stores the Optional.
        if (modelBraredor.getOriginalStartTime() != null) this.setOriginalStartTime(modelBraredor.getOriginalStartTime().isPresent() ? modelBraredor.getOriginalStartTime() : null);
        this.setDelayedOrPostponedReason(modelBraredor.getDelayedOrPostponedReason());
        this.setIsManualResolved(modelBraredor.getIsManualResolved());
        this.questions = questions;
    }

    /**
     * A braredor can be challenged only when it has exactly one question. Once computed, the answer
     * is cached, so later changes to the times or questions do not alter it.
     */
    @Override
    public boolean getCanChallenge() {
        // Zero questions or more than one force false here, overwriting any earlier cached true,
        // before the cache is read.
        if (questions == null || questions.isEmpty() || questions.size() > 1) {
            canChallenge = false;
        }

        // Otherwise a computed answer is reused without reading the clock again.
        if (canChallenge != null) {
            return canChallenge;
        }

        // Counts active answer options across all questions and notes whether any question is of
        // the instant type.
        int countActiveAnswerOptions = 0;
        boolean hasInstantQuestionType = false;
        for (QuestionDTO question : getQuestions()) {
            if (question.getQuestionType().equals(QuestionType.INSTANT)) {
                hasInstantQuestionType = true;
            }
            for (AnswerOptionDTO answerOption : question.getAnswerOptions()) {
                if (answerOption.isActive()) {
                    countActiveAnswerOptions += 1;
                }
            }
        }
        DateTime now = clock.now();
        // The time window is strict, so a time equal to open or close fails. The division is
        // integer division, and with the single question required above the size is 1, so only
        // exactly two active options pass: three give 3 / 1 = 3 and false, and one gives 1 and
        // false.
        canChallenge = now.isAfter(getOpenTime()) && now.isBefore(getCloseTime()) && !hasInstantQuestionType && countActiveAnswerOptions / getQuestions().size() == 2;
        return canChallenge;
    }
    @Override
    public List<QuestionDTO> getQuestions() {
        // Returns the stored list itself, which may be the lazy view built in a constructor.
        return this.questions;
    }

    public String getShareLink() {
        return shareLink;
    }

    private void setShareLink(String shareLink, ContestBraredor binding) {
        if (shareLink == null) {
            // saving the binding assigns it a share link, which is then taken over
            try {
                // Passes the current time along with the binding; any exception other than the
                // missing-binding one propagates out of the constructor.
                contestBraredorService.modify(binding, new DateTime());
                shareLink = binding.getShareLink();
            } catch (NoSuchContestBraredorBindingException e) {
                // binding not stored: keep the null share link
            }
        }
        // A non-null link that was given is stored without any call to the service.
        this.shareLink = shareLink;
    }

}
