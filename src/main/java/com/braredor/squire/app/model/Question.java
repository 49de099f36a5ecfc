/*
 * Mutable model of a question that carries its type, text, media, timing, payout details, contest
 * link, flags and answer options. Instances come either from plain construction plus setters or
 * from the nested Builder. The Builder's build() copies every collected value onto a new Question
 * through those setters, then merges ready answer options with options still held as per-id
 * builders. Identity rests on the id alone: equals and hashCode ignore every other field, and
 * fromNullableId makes id-only placeholders. Optional-typed fields start as null, not
 * Optional.absent(), until a setter or the builder supplies a value.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class Question {

    /**
     * Guava Function mapping a question to its id, for Guava's transform-style helpers. It calls
     * getId() directly, so a null input throws NullPointerException.
     */
    public static final Function<Question, Long> QUESTION_TO_ID = new Function<Question, Long>() {
        @Override
        public Long apply(Question input) {
            return input.getId();
        }
    };

    private Long id;
    private QuestionType questionType;
    private Boolean isActive;
    private Text description;
    private Optional<Image> iconImage;
    private Optional<Image> icon2Image;
    private Long payoutTypeId;
    private Optional<String> payoutTypeName;
    @Deprecated private Optional<String> videoEmbedCode;
    private Optional<String> videoUrl;
    /**
     * The only field with an initializer. It starts as Knowable.unknown(), and only setImageEmbed
     * replaces it, with a known value; no method here turns it back to unknown.
     */
    private Knowable<Image> imageEmbed = Knowable.unknown();
    private Boolean preExpanded;
    private DateTime openTime;
    private DateTime closeTime;
    private Optional<Page> eventPage;
    private Optional<DateTime> resolutionTime;
    private Optional<DateTime> expectedResolutionTime;
    /**
     * Null until setAnswerOptions or addAnswerOption runs. The setter keeps the caller's list
     * itself, so a later addAnswerOption appends to that same list object.
     */
    private List<AnswerOption> answerOptions;
    private List<ContestBraredorPayoutType> contestBraredorPayoutTypes;
    private Boolean isGenerateFromApiData;
    private Long contestId;
    private Boolean isAnyUserJoined;
    private Boolean isLastLonger;

    public Question() {
    }

    /**
     * Creates an id-only question; every other field stays null except imageEmbed, which stays
     * unknown.
     */
    public Question(Long id) {
        this.id = id;
    }



    // MUTATORS

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * Reads the same field as getIsActive().
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setDescription(Text description) {
        this.description = description;
    }

    public void setIconImage(Optional<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public void setIcon2Image(Optional<Image> iconImage) {
        this.icon2Image = iconImage;
    }

    @Deprecated
    public Optional<String> getVideoEmbedCode() {
        return this.videoEmbedCode;
    }

    @Deprecated
    public void setVideoEmbedCode(Optional<String> videoEmbedCode) {
        this.videoEmbedCode = videoEmbedCode;
    }

    public void setVideoUrl(Optional<String> videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Wraps the argument in Knowable.known on every call. build() always calls this method, even
     * when the builder never received an image.
     */
    public void setImageEmbed(Image imageEmbed) {
        this.imageEmbed = Knowable.known(imageEmbed);
    }

    public void setPreExpanded(Boolean preExpanded) {
        this.preExpanded = preExpanded;
    }

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setEventPage(final Optional<Page> eventPage) {
        this.eventPage = eventPage;
    }

    public void setResolutionTime(final Optional<DateTime> resolutionTime) {
        this.resolutionTime = resolutionTime;
    }

    public void setExpectedResolutionTime(final Optional<DateTime> expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
    }

    public void setAnswerOptions(List<AnswerOption> answerOptions) {
        this.answerOptions = answerOptions;
    }

    public void setPayoutTypeId(final Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setPayoutTypeName(final Optional<String> payoutTypeName) {
        this.payoutTypeName = payoutTypeName;
    }

    public void setIsGenerateFromApiData(Boolean isGenerateFromApiData)
    {
        this.isGenerateFromApiData = isGenerateFromApiData;
    }

    public Boolean isGenerateFromApiData() {
        return isGenerateFromApiData;
    }

    public void setIsAnyUserJoined(Boolean isAnyUserJoined)
    {
        this.isAnyUserJoined = isAnyUserJoined;
    }

    public Boolean isAnyUserJoined() {
        return isAnyUserJoined;
    }

    public void setIsLastLonger(Boolean isLastLonger)
    {
        this.isLastLonger = isLastLonger;
    }

    public Boolean isLastLonger() {
        return isLastLonger;
    }


    public void setContestId(Long contestId)
    {
        this.contestId = contestId;
    }


    /**
     * Chaining form of setAnswerOptions; the list is stored as given, without copying.
     */
    public Question withAnswerOptions(List<AnswerOption> answerOptions) {
        setAnswerOptions(answerOptions);
        return this;
    }

    /**
     * Creates the list lazily on the first add, so getAnswerOptions() returns null when nothing
     * was ever added or set.
     */
    public void addAnswerOption(AnswerOption answerOption) {
        if (this.answerOptions == null) {
            this.answerOptions = new ArrayList<>();
        }

        this.answerOptions.add(answerOption);
    }

    /**
     * Same lazy creation as answer options; getContestBraredorPayoutTypes() returns null until the
     * first add, and nothing else sets this list.
     */
    public void addContestBraredorPayoutType(ContestBraredorPayoutType contestBraredorPayoutType) {
        if (this.contestBraredorPayoutTypes == null) {
            this.contestBraredorPayoutTypes = new ArrayList<>();
        }

        this.contestBraredorPayoutTypes.add(contestBraredorPayoutType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
        {
            return true;
        }

        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain Question even when the ids match.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final Question question = (Question) o;

        // Only ids are compared. Two questions whose ids are both null are equal, for example two
        // new Question() objects with entirely different other fields.
        if (id != null
            ? !id.equals(question.id)
            : question.id != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the id alone, matching equals, and uses 0 for a null id, so every id-less
        // question gets the same hash.
        return id != null
            ? id.hashCode()
            : 0;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Returns Optional.absent() for a null id and otherwise an id-only placeholder. For example,
     * 42L gives a Question whose id is 42 and which holds no other data.
     */
    public static Optional<Question> fromNullableId(Long id)
    {
        if (null == id)
        {
            return Optional.absent();
        }

        return Optional.of(new Question(id));
    }

    // ACCESSORS

    public Long getId() {
        return id;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Text getDescription() {
        return description;
    }

    public Optional<Image> getIconImage() {
        return iconImage;
    }

    public Optional<Image> getIcon2Image() {
        return icon2Image;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
    }

    public Optional<String> getPayoutTypeName() {
        return payoutTypeName;
    }

    public Optional<String> getVideoUrl() {
        return videoUrl;
    }

    public Knowable<Image> getImageEmbed() {
        return imageEmbed;
    }

    public Boolean getPreExpanded() {
        return preExpanded;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public Optional<Page> getEventPage() {
        return eventPage;
    }
    public Optional<DateTime> getResolutionTime() {
        return resolutionTime;
    }
    public Optional<DateTime> getExpectedResolutionTime() {
        return expectedResolutionTime;
    }

    public List<AnswerOption> getAnswerOptions() {
        return answerOptions;
    }

    public List<ContestBraredorPayoutType> getContestBraredorPayoutTypes() {
        return contestBraredorPayoutTypes;
    }

    public Boolean getIsGenerateFromApiData()
    {
        return isGenerateFromApiData;
    }

    public Long getContestId()
    {
        return contestId;
    }

    public Boolean getIsAnyUserJoined()
    {
        return isAnyUserJoined;
    }

    public Boolean getIsLastLonger()
    {
        return isLastLonger;
    }




    /**
     * Collects values in its own fields and produces a fresh Question on each build(). The builder
     * can be reused after build(), and each built question gets its own answer option list.
     */
    public static class Builder
    {
        private Long id;
        private QuestionType questionType;
        private Boolean isActive;
        private Text description;
        private Optional<Image> iconImage;
        private Optional<Image> icon2Image;
        private Long payoutTypeId;
        private Optional<String> payoutTypeName;
        @Deprecated
        private Optional<String> videoEmbedCode;
        private Optional<String> videoUrl;
        /**
         * Held as a plain Image rather than as a Knowable; build() wraps it in Knowable.known even
         * when it was never set.
         */
        private Image imageEmbed;
        private Boolean preExpanded;
        private DateTime openTime;
        private DateTime closeTime;
        private Optional<Page> eventPage;
        private Optional<DateTime> resolutionTime;
        private Optional<DateTime> expectedResolutionTime;
        private List<AnswerOption> answerOptions;
        /**
         * Per-id option builders kept in a LinkedHashMap, so build() emits their options in the
         * order the ids were first registered.
         */
        private Map<Long, AnswerOption.Builder> answerOptionBuilders;
        private Boolean isGenerateFromApiData;
        private Long contestId;
        private Boolean isAnyUserJoined;
        private Boolean isLastLonger;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public Builder withId(final Long newId)
        {
            this.id = newId;

            return this;
        }

        public Builder withQuestionType(final QuestionType newQuestionType)
        {
            this.questionType = newQuestionType;

            return this;
        }

        public Builder withActive(final Boolean newIsActive)
        {
            this.isActive = newIsActive;

            return this;
        }

        public Builder withDescription(final Text newDescription)
        {
            this.description = newDescription;

            return this;
        }

        public Builder withIconImage(final Optional<Image> iconImage) {
            this.iconImage = iconImage;
            return this;
        }

        public Builder withIcon2Image(final Optional<Image> icon2Image) {
            this.icon2Image = icon2Image;
            return this;
        }

        @Deprecated
        public Builder withVideoEmbedCode(final Optional<String> videoEmbedCode) {
            this.videoEmbedCode = videoEmbedCode;
            return this;
        }

        public Builder withVideoUrl(final Optional<String> videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder withImageEmbed(final Image imageEmbed) {
            this.imageEmbed = imageEmbed;
            return this;
        }

        public Builder withPreExpanded(final Boolean videoPreExpanded)
        {
            this.preExpanded = videoPreExpanded;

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

        public Builder withEventPage(final Optional<Page> eventPage) {
            this.eventPage = eventPage;
            return this;
        }

        public Builder withPayoutTypeId(final Long payoutTypeId) {
            this.payoutTypeId = payoutTypeId;
            return this;
        }

        public Builder withPayoutTypeName(final Optional<String> payoutTypeName) {
            this.payoutTypeName = payoutTypeName;
            return this;
        }

        public Builder withResolutionTime(final Optional<DateTime> resolutionTime) {
            this.resolutionTime = resolutionTime;
            return this;
        }

        public Builder withExpectedResolutionTime(final Optional<DateTime> expectedResolutionTime) {
            this.expectedResolutionTime = expectedResolutionTime;
            return this;
        }

        /**
         * Makes build() yield an empty list instead of null when no options or option builders are
         * added; it replaces any list set earlier.
         */
        public Builder withEmptyAnswerOptions() {
            this.answerOptions = new ArrayList<>();
            return this;
        }

        /**
         * Stores the caller's list by reference, so addAnswerOption on this builder appends to it;
         * build() copies it before appending the builders' output.
         */
        public Builder withAnswerOptions(List<AnswerOption> answerOptions) {
            this.answerOptions = answerOptions;
            return this;
        }

        public Builder withIsGenerateFromApiData(final Boolean isGenerateFromApiData)
        {
            this.isGenerateFromApiData = isGenerateFromApiData;

            return this;
        }

        public Builder withIsAnyUserJoined(final Boolean isAnyUserJoined)
        {
            this.isAnyUserJoined = isAnyUserJoined;

            return this;
        }

        public Builder withIsLastLonger(final Boolean isLastLonger)
        {
            this.isLastLonger = isLastLonger;

            return this;
        }

        public Builder withContestId(final Long contestId)
        {
            this.contestId = contestId;

            return this;
        }

        /**
         * Creates the list lazily, or appends to a list passed earlier to withAnswerOptions.
         */
        public Builder addAnswerOption(AnswerOption answerOption) {
            if (this.answerOptions == null) {
                this.answerOptions = new ArrayList<>();
            }

            this.answerOptions.add(answerOption);

            return this;
        }

        /**
         * Registers a new option builder preset with the given id and returns it for the caller to
         * fill in. Calling again with an id already present replaces the old builder and discards
         * its settings, while the LinkedHashMap keeps that id at its original place in the order.
         */
        public AnswerOption.Builder getNewAnswerOptionBuilder(long answerOptionId) {
            if (this.answerOptionBuilders == null) {
                this.answerOptionBuilders = new LinkedHashMap<>();
            }

            AnswerOption.Builder answerOptionBuilder = AnswerOption
                .builder()
                .withId(answerOptionId);

            this.answerOptionBuilders.put(answerOptionId, answerOptionBuilder);

            return answerOptionBuilder;
        }

        /**
         * Returns a builder registered earlier by getNewAnswerOptionBuilder. It returns null both
         * when no builder was ever registered and when this id is unknown, so callers must check
         * the result before using it.
         */
        public AnswerOption.Builder getAnswerOptionBuilder(long answerOptionId) {
            if (this.answerOptionBuilders == null) {
                return null;
            }

            return this.answerOptionBuilders.get(answerOptionId);
        }

        public Question build()
        {
            Question question = new Question();

            question.setId(id);
            question.setQuestionType(questionType);
            question.setActive(isActive);
            question.setDescription(description);
            question.setIconImage(iconImage);
            question.setIcon2Image(icon2Image);
            // Still copied, so a built question reports whatever deprecated embed code the builder
            // held.
            question.setVideoEmbedCode(videoEmbedCode);
            question.setVideoUrl(videoUrl);
            question.setImageEmbed(imageEmbed);
            question.setPreExpanded(preExpanded);
            question.setOpenTime(openTime);
            question.setCloseTime(closeTime);
            question.setEventPage(eventPage);
            question.setResolutionTime(resolutionTime);
            question.setExpectedResolutionTime(expectedResolutionTime);
            question.setPayoutTypeId(payoutTypeId);
            question.setPayoutTypeName(payoutTypeName);
            question.setIsGenerateFromApiData(isGenerateFromApiData);
            question.setContestId(contestId);
            question.setIsAnyUserJoined(isAnyUserJoined);
            question.setIsLastLonger(isLastLonger);

            // Direct options come first, then one option built from each per-id builder in
            // registration order. For example, two direct options plus builders for ids 7 and then
            // 3 give [direct1, direct2, option 7, option 3]. The result stays null only when
            // neither source was ever used.
            List<AnswerOption> combinedAnswerOptions = null;
            if (this.answerOptions != null) {
                // Copies the list, so later changes to the builder's list do not reach the built
                // question.
                combinedAnswerOptions = new ArrayList<>(answerOptions);
            }
            if (this.answerOptionBuilders != null) {
                if (combinedAnswerOptions == null) {
                    combinedAnswerOptions = new ArrayList<>();
                }
                for (AnswerOption.Builder answerOptionBuilder : answerOptionBuilders.values()) {
                    combinedAnswerOptions.add(answerOptionBuilder.build());
                }
            }

            question.setAnswerOptions(combinedAnswerOptions);

            return question;
        }
    }
}
