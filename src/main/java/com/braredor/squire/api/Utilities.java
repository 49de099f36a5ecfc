/*
 * Converts app-model objects (pages, contest entries with their questions, answer options, odds
 * and groups) into API objects, and builds JAX-RS responses either as plain JSON or as HTML that
 * wraps escaped JSON in a textarea. Each list converter loops over its input and hands every
 * element to the matching single-item converter, so the result keeps the input's order and size.
 * The contest converter unwraps the nested entity and converts its questions first, because the
 * icons and description fall back to question data when the entity has none of its own.
 * createResponse picks the JSON or HTML builder by format string.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.app.model.UserBraredorAnswerOption;
import com.yammer.dropwizard.json.ObjectMapperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Contains unrelated utility methods. Basically a junk drawer.
 */
public final class Utilities {

    /**
     * Builds a fresh list with one Page per model in the same order; an empty input gives an empty
     * list, and a null input throws when the loop starts.
     */
    public static List<Page> convertModelPages(List<com.braredor.squire.app.model.Page> models) {
        List<Page> apiObjects = new ArrayList<>();

        for (com.braredor.squire.app.model.Page model : models) {
            apiObjects.add(convertModelPage(model));
        }

        return apiObjects;
    }

    public static Page convertModelPage(com.braredor.squire.app.model.Page model) {
        // Each optional field here has three states: a null getter result stays null in the
        // output, an absent value stays absent, and a present value is mapped, so the Page can
        // tell a field that was never set from one that is empty.
        Optional<String> description = null;
        if (model.getDescription() != null) {
            description = Optional.absent();
            if (model.getDescription().isPresent()) {
                description = Optional.of(model.getDescription().get().getValue());
            }
        }

        // Every image field is wrapped the same way and tagged APP_IMAGE; only the source getter
        // differs between the four blocks.
        Optional<ImageUrl> bannerImageUrl = null;
        if (model.getBannerImage() != null) {
            bannerImageUrl = Optional.absent();
            if (model.getBannerImage().isPresent()) {
                bannerImageUrl = Optional.of(new ImageUrl(model.getBannerImage().get(), ImageUrlType.APP_IMAGE));
            }
        }

        Optional<ImageUrl> smallBannerImageUrl = null;
        if (model.getSmallBannerImage() != null) {
            smallBannerImageUrl = Optional.absent();
            if (model.getSmallBannerImage().isPresent()) {
                smallBannerImageUrl = Optional.of(new ImageUrl(model.getSmallBannerImage().get(), ImageUrlType.APP_IMAGE));
            }
        }

        Optional<ImageUrl> iconImageUrl = null;
        if (model.getIconImage() != null) {
            iconImageUrl = Optional.absent();
            if (model.getIconImage().isPresent()) {
                iconImageUrl = Optional.of(new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE));
            }
        }

        Optional<ImageUrl> backgroundImageUrl = null;
        if (model.getBackgroundImage() != null) {
            backgroundImageUrl = Optional.absent();
            if (model.getBackgroundImage().isPresent()) {
                backgroundImageUrl = Optional.of(new ImageUrl(model.getBackgroundImage().get(), ImageUrlType.APP_IMAGE));
            }
        }

        // The event depends only on whether an expected start time exists, but when one is present
        // the EventDTO is built from the whole page model, not from the time alone.
        Optional<EventDTO> event = null;
        if (model.getExpectedEventStartTime() != null) {
            event = Optional.absent();
            if (model.getExpectedEventStartTime().isPresent()) {
                event = Optional.of(new EventDTO(model));
            }
        }

        // The name is unwrapped with getValue without a check, so a page whose name is null throws
        // here instead of producing a Page.
        return new Page(
                model.getId(),
                model.getName().getValue(),
                description,
                bannerImageUrl,
                smallBannerImageUrl,
                iconImageUrl,
                backgroundImageUrl,
                event,
                model.getHasLeaderboard());
    }

    /**
     * A friends list is looked up for every entry; an entry missing from the map gets null, which
     * the single-item converter turns into an empty list. The lookup depends on ContestBraredor's
     * equals and hashCode.
     */
    public static List<BraredorDTO> convertModelContestJousts(
            List<ContestBraredor> models,
            DateTime now,
            Map<ContestBraredor, List<User>> braredorFriendsMap) {
        List<BraredorDTO> apiObjects = new ArrayList<>();

        for (ContestBraredor model : models) {
            apiObjects.add(
                    convertModelContestBraredor(
                            model,
                            now,
                            braredorFriendsMap.get(model)));
        }

        return apiObjects;
    }

    @Deprecated
    public static BraredorDTO convertModelContestBraredor(ContestBraredor model, DateTime now, List<User> braredorFriends) {
        // Replacing null with an empty list means DisplayUserDTO.fromUsers always gets a list, and
        // entries without friends still convert.
        if (braredorFriends == null) {
            braredorFriends = Collections.emptyList();
        }

        Braredor modelBraredor = model.getBraredor().getNonNull();

        Optional<PageLinkDTO> mainPage = modelBraredor.getMainPage().isPresent() ?
                Optional.of(new PageLinkDTO(modelBraredor.getMainPage().get())) :
                Optional.<PageLinkDTO>absent();

        // Unclosed instant outcomes are requested only when a user entry is both loaded (non-null)
        // and present; the flag is passed unchanged to every QuestionDTO.
        boolean getUnclosedInstantOutcomes = modelBraredor.getUserBraredor() != null && modelBraredor.getUserBraredor().isPresent();

        List<QuestionDTO> questions = convertModelQuestions(modelBraredor.getQuestions(), now, getUnclosedInstantOutcomes);

        List<ImageUrl> iconImageUrls = new ArrayList<>();

        // Without its own icon the entity borrows every icon from every question in order, e.g.
        // two questions with one icon each give two URLs; with its own icon the list holds exactly
        // that one URL.
        if (!modelBraredor.getIconImage().isPresent()) {
            for (QuestionDTO question : questions) {
                for (ImageUrl questionIconImageUrl : question.getIconImageUrls()) {
                    iconImageUrls.add(questionIconImageUrl);
                }
            }
        } else {
            iconImageUrls.add(new ImageUrl(modelBraredor.getIconImage().get(), ImageUrlType.APP_IMAGE));
        }

        // Description precedence: the entity's own text, else the first question's description,
        // else absent; with no questions and no text it stays absent.
        Optional<String> description = Optional.absent();
        if (modelBraredor.getDescription().isPresent()) {
            description = Optional.of(modelBraredor.getDescription().get().getValue());
        } else if (questions.size() > 0) {
            description = Optional.of(questions.get(0).getDescription());
        }

        Optional<UserBraredorDTO> userBraredor = Optional.absent();
        // The null check comes before isPresent because the getter can return null as well as
        // absent.
        if (modelBraredor.getUserBraredor() != null && modelBraredor.getUserBraredor().isPresent()) {
            userBraredor = Optional.of(UserBraredorDTO.fromModel(modelBraredor.getUserBraredor().get()));
        }

        Optional<UserBraredorDTO> requesterUserBraredor = Optional.absent();
        if (modelBraredor.getRequesterUserBraredor() != null && modelBraredor.getRequesterUserBraredor().isPresent()) {
            requesterUserBraredor = Optional.of(UserBraredorDTO.fromModel(modelBraredor.getRequesterUserBraredor().get()));
        }

        // Arguments are positional, so their order must match the BraredorDTO constructor exactly;
        // contest id and hidePicks both come from the wrapping entry rather than the inner entity.
        return new BraredorDTO(
                modelBraredor.getId(),
                model.getContest().getNonNull().getId(),
                model.getContest().getNonNull().getHidePicks(),
                description,
                iconImageUrls,
                modelBraredor.getCreatedById(),
                modelBraredor.getCreateByName(),
                modelBraredor.getResolvedById(),
                modelBraredor.getResolvedByName(),
                modelBraredor.getPayoutTypeId() == null ? 0 : modelBraredor.getPayoutTypeId(), // null payout types in the db, as in BraredorDTO
                modelBraredor.getPayoutTypeName(),
                modelBraredor.getPointsEarned(),
                modelBraredor.getTransactionFeePerc(),
                modelBraredor.getTransactionFee(),
                modelBraredor.getFinalBetPoints(),
                modelBraredor.getRefundBetPoints(),
                modelBraredor.getApproxFinalBetPoints(),
                modelBraredor.getApproxRefundBetPoints(),
                modelBraredor.getApproxFinalWinPoints(),
                modelBraredor.getApproxTransactionFee(),
                modelBraredor.getOpenTime(),
                modelBraredor.getCloseTime(),
                modelBraredor.getExpectedResolutionTime(),
                modelBraredor.getResolutionTime(),
                mainPage,
                model.getFreeStake(),
                model.getFreeStakeFractionThousandths(),
                model.getShareLink(),
                modelBraredor.getAwayTeamName(),
                modelBraredor.getHomeTeamName(),
                modelBraredor.getAwayTeamScore(),
                modelBraredor.getHomeTeamScore(),
                modelBraredor.getSportEventTime(),
                modelBraredor.getApiAwayTeamScore(),
                modelBraredor.getApiHomeTeamScore(),
                modelBraredor.getApiPlayedStatus(),
                modelBraredor.getApiScheduleStatus(),
                modelBraredor.getOriginalStartTime(),
                modelBraredor.getDelayedOrPostponedReason(),
                modelBraredor.getApiCurrentInning(),
                modelBraredor.getApiCurrentInningHalf(),
                modelBraredor.getCurrentQuarter(),
                modelBraredor.getCurrentQuarterSecondsRemaining(),
                modelBraredor.getCurrentIntermission(),
                modelBraredor.getIsManualResolved(),
                questions,
                userBraredor,
                requesterUserBraredor,
                DisplayUserDTO.fromUsers(braredorFriends));
    }

    /**
     * Every question is converted with the same timestamp and the same flag, so all questions in
     * one entry are judged against one instant.
     */
    @Deprecated
    public static List<QuestionDTO> convertModelQuestions(List<Question> models, DateTime now, boolean getUnclosedInstantOutcomes) {
        List<QuestionDTO> questions = new ArrayList<>();
        for (Question model : models) {
            questions.add(new QuestionDTO(model, now, getUnclosedInstantOutcomes));
        }
        return questions;
    }

    public static List<UserBraredorAnswerOptionDTO> convertModelUserBraredorAnswerOptions(
            List<UserBraredorAnswerOption> models) {
        List<UserBraredorAnswerOptionDTO> apiObjects = new ArrayList<>();

        for (UserBraredorAnswerOption model : models) {
            apiObjects.add(convertModelUserBraredorAnswerOption(model));
        }

        return apiObjects;
    }

    /**
     * Combines the answer option's id and outcome with the odds converted separately, so a null
     * answer option or odds fails here.
     */
    public static UserBraredorAnswerOptionDTO convertModelUserBraredorAnswerOption(UserBraredorAnswerOption model) {
        return new UserBraredorAnswerOptionDTO(
                model.getAnswerOption().getId(),
                model.getAnswerOption().getOutcome(),
                convertModelOdds(model.getOdds()));
    }

    /**
     * An absent name stays absent; a present one is replaced by its string value.
     */
    public static Group convertModelGroup(com.braredor.squire.app.model.Group model) {
        return new Group(
                model.getId(),
                model.getName().isPresent() ? Optional.of(model.getName().get().getValue()) : Optional.<String>absent());
    }

    @Deprecated
    public static OddsDTO convertModelOdds(Odds model) {
        // Only the numerator and denominator are carried over; the last two OddsDTO arguments are
        // always null from this path.
        return new OddsDTO(model.getNumerator(), model.getDenominator(), null, null);
    }

    // TODO remove
    @Deprecated
    public static Response createResponse(Response.Status status, Object entity, String format) {
        // The format must be exactly "html" or "json" (the string switch is case-sensitive); any
        // other value throws a RuntimeException, and a null format throws NullPointerException
        // from the switch itself.
        switch (format) {
            case "html":
                return createHtmlResponse(status, entity);
            case "json":
                return createJsonResponse(status, entity);
            default:
                throw new RuntimeException("Invalid format: " + format);
        }
    }

    // TODO remove
    @Deprecated
    public static Response createJsonResponse(Response.Status status, Object jsonEntity) {
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON_TYPE)
                .entity(jsonEntity) /* entity goes straight to the marshaller for JSON */
                .build();
    }

    // TODO remove
    @Deprecated
    public static Response createHtmlResponse(Response.Status status, Object entity) {
        // A new mapper is built on every call from Dropwizard's factory, so the HTML path
        // serializes with that factory's settings rather than with the provider the JSON path
        // uses.
        ObjectMapper mapper = new ObjectMapperFactory().build();
        String json;
        try {
            json = mapper.writer().writeValueAsString(entity);
        } catch (JsonProcessingException e) {
            // The checked serialization error is rethrown unchecked, so callers get a
            // RuntimeException rather than a response.
            throw new RuntimeException(e);
        }

        // The status code is written into the response-code attribute and the JSON is HTML-escaped
        // so its content cannot close the textarea early; for 200 the output opens with a textarea
        // whose response-code is "200" and whose data-type is application/json.
        String html = new StringBuilder()
                .append("<textarea response-code=\"").append(status.getStatusCode()).append("\" ")
                .append("data-type=\"application/json\">\n")
                .append("  ").append(SquireResponse.escapeHtml(json)).append("\n")
                .append("</textarea>")
                .toString();

        // The real HTTP status matches the response-code attribute written into the markup.
        return Response.status(status)
                .type(MediaType.TEXT_HTML_TYPE)
                .entity(html)
                .build();
    }
}
