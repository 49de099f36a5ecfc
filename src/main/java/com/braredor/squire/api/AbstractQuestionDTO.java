/*
 * Builds the JSON view of a question from a Question model, and Jackson picks the concrete class
 * from the "type" property: "standard" gives QuestionDTO and "challenge" gives
 * ChallengeQuestionDTO. The model constructor copies and flattens the model's optional values.
 * Icon URLs, resolved and isPoll are worked out from the subclass's getAnswerOptions() the first
 * time they are read, and the result is stored back into the field. A value that is already
 * stored, whether set through a setter, by deserialization or by an earlier call, is returned
 * without being recomputed.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.braredor.squire.api.challenges.ChallengeQuestionDTO;
import com.braredor.squire.api.serialization.QuestionTypeDeserializer;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Question;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(value = QuestionDTO.class, name = "standard"), @JsonSubTypes.Type(value = ChallengeQuestionDTO.class, name = "challenge")})

public abstract class AbstractQuestionDTO {

    private long id;
    @JsonDeserialize(using = QuestionTypeDeserializer.class)
    private QuestionType questionType;
    private String description;
    private List<ImageUrl> iconImageUrls;
    private String videoUrl;
    private ImageUrl imageEmbedUrl;
    private boolean preExpanded;
    private Optional<EventDTO> event;
    private Boolean isActive;
    @JsonProperty("resolved")
    private Optional<Boolean> resolved;
    @JsonProperty("isPoll")
    private Boolean isPoll;

    public AbstractQuestionDTO() {
        // default constructor
    }

    public AbstractQuestionDTO(Question model) {
        // The event is absent both when the model has no event page holder at all and when it
        // holds an absent value.
        Optional<EventDTO> event = model.getEventPage() == null || !model.getEventPage().isPresent() ?
                Optional.<EventDTO>absent() :
                Optional.of(new EventDTO(model.getEventPage().get()));

        List<ImageUrl> iconImageUrls = new ArrayList<>();
        // The second icon is added only when the first is present, so the list holds zero, one or
        // two URLs and never the second icon alone.
        if (null != model.getIconImage() && model.getIconImage().isPresent()) {
            iconImageUrls.add(new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE));
            if (null != model.getIcon2Image() && model.getIcon2Image().isPresent()) {
                iconImageUrls.add(new ImageUrl(model.getIcon2Image().get(), ImageUrlType.APP_IMAGE));
            }
        }

        this.id = model.getId();
        this.questionType = QuestionType.fromModel(model.getQuestionType());
        this.description = model.getDescription().getValue();
        this.iconImageUrls = iconImageUrls;
        this.videoUrl = model.getVideoUrl().orNull();
        // The embed URL is set only when the model's value is both known and non-null; otherwise
        // the field stays null.
        if (model.getImageEmbed().isKnown() && model.getImageEmbed().isNotNull()) {
            this.imageEmbedUrl = new ImageUrl(model.getImageEmbed().getNonNull(), ImageUrlType.APP_IMAGE);
        }
        // A null flag on the model is read as false, because this field is a primitive.
        this.preExpanded = model.getPreExpanded() == null ? false : model.getPreExpanded();
        this.event = event;
        this.isActive = model.isActive();
    }

    // When the model gave no icons, the icons of active answer options are appended to this same
    // list in option order. For example, three active options of which two have icons leave two
    // URLs. Because the list is then no longer empty, later calls return it unchanged.
    public List<ImageUrl> getIconImageUrls() {
        if (iconImageUrls.isEmpty()) {
            for (AbstractAnswerOptionDTO answerOption : getAnswerOptions()) {
                if (answerOption.isActive()) {
                    if (answerOption.getIconImageUrl().isPresent()) {
                        iconImageUrls.add(answerOption.getIconImageUrl().get());
                    }
                }
            }
        }
        return iconImageUrls;
    }

    @JsonProperty("resolved")
    public Optional<Boolean> getResolved() {
        // Null means not yet worked out; a cached Optional.absent() is non-null, so it is also
        // returned as it is.
        if (resolved != null) {
            return resolved;
        }

        final List<? extends AbstractAnswerOptionDTO> answerOptions = getAnswerOptions();

        // Iterables.all is true for an empty list, so a question with no answer options resolves
        // to Optional.of(true).
        Boolean outcomesPresent = Iterables.all(answerOptions, new Predicate<AbstractAnswerOptionDTO>() {
            @Override public boolean apply(@Nullable AbstractAnswerOptionDTO input) {
                return input != null && input.getOutcome().isPresent();
            }
        });

        // If any option lacks an outcome the result is absent. Otherwise it is true only when no
        // outcome is PENDING: outcomes [WIN, WIN] give true, and [WIN, PENDING] give false.
        if (!outcomesPresent) {
            resolved = Optional.absent();
        } else {
            resolved = Optional.of(Iterables.all(answerOptions, new Predicate<AbstractAnswerOptionDTO>() {
                @Override public boolean apply(AbstractAnswerOptionDTO input) {
                    return input.getOutcome().get() != AnswerOptionOutcome.PENDING;
                }
            }));
        }
        return resolved;
    }

    public abstract List<? extends AbstractAnswerOptionDTO> getAnswerOptions();

    // Returns true only when every option's outcome is WIN, and an empty list also gives true.
    // Options are checked in order and the first that decides wins: [missing, non-WIN] gives null,
    // while [non-WIN, missing] gives false.
    public Boolean getIsPoll() {
        if (isPoll != null) {
            return isPoll;
        }

        isPoll = Boolean.TRUE;
        for (AbstractAnswerOptionDTO answerOption : getAnswerOptions()) {
            if (!answerOption.getOutcome().isPresent()) {
                // A null result is not cached, since null also marks the field as not yet
                // computed, so the loop runs again on the next call.
                isPoll = null;
                break;
            }

            if (!answerOption.getOutcome().get().equals(AnswerOptionOutcome.WIN)) {
                isPoll = Boolean.FALSE;
                break;
            }
        }

        return isPoll;
    }

    // isActive/getIsActive and setActive/setIsActive read and write the same field.
    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }
    public long getId() {
        return id;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public ImageUrl getImageEmbedUrl() {
        return imageEmbedUrl;
    }

    public boolean isPreExpanded() {
        return preExpanded;
    }

    public Optional<EventDTO> getEvent() {
        return event;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setId(long id) {
        this.id = id;
    }

    // Uses the same custom deserializer as the field, so either way of setting the question type
    // is parsed alike.
    @JsonDeserialize(using = QuestionTypeDeserializer.class)
    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImageUrls(List<ImageUrl> iconImageUrls) {
        this.iconImageUrls = iconImageUrls;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageEmbedUrl(ImageUrl imageEmbedUrl) {
        this.imageEmbedUrl = imageEmbedUrl;
    }

    public void setPreExpanded(boolean preExpanded) {
        this.preExpanded = preExpanded;
    }

    public void setEvent(Optional<EventDTO> event) {
        this.event = event;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    // Setting null here makes the next getResolved() call work out the value again from the answer
    // options.
    @JsonProperty("resolved")
    public void setResolved(Optional<Boolean> resolved) {
        this.resolved = resolved;
    }

    // Setting null here makes the next getIsPoll() call work out the value again from the answer
    // options.
    @JsonProperty("isPoll")
    public void setIsPoll(Boolean isPoll) {
        this.isPoll = isPoll;
    }

}
