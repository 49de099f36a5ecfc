/*
 * Turns a domain Question, plus an optional list of linked contests, into a bean of plain getters
 * and setters for admin output. The constructor copies each field in turn, unwrapping wrapper
 * values with orNull() or get() so that an absent value becomes null. It also converts images, the
 * event page, answer options and payout types into their own output objects. The no-argument
 * constructor and the setters let an instance be filled field by field, and questionType is read
 * through ModelQuestionTypeDeserializer. Each source getter is null-checked before it is
 * unwrapped, so a missing wrapper leaves the field at its default instead of throwing.
 */
package com.braredor.squire.api.admin.question.entity;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.answer.dto.AnswerOptionDTO;
import com.braredor.squire.api.admin.contest.braredor.payout.dto.ContestBraredorPayoutTypeDTO;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.api.admin.page.entity.AdminPageOutput;
import com.braredor.squire.api.serialization.ModelQuestionTypeDeserializer;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredorPayoutType;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AdminQuestionOutput {
    private long id;

    @JsonDeserialize(using = ModelQuestionTypeDeserializer.class)
    private QuestionType questionType;

    private Boolean isActive;
    private DateTime openTime;
    private DateTime closeTime;
    private DateTime resolutionTime;
    private DateTime expectedResolutionTime;
    private String description;
    private Image iconImage;
    private Image icon2Image;
    private String videoUrl;
    private Image imageEmbed;
    /**
     * This is a primitive, so it stays 0 when the question has no payout type id, and 0 then
     * cannot be told apart from a missing value.
     */
    private long payoutTypeId;
    private String payoutTypeName;
    /**
     * Holds the Contest model objects themselves, not DTOs, as the same list reference the
     * constructor was given.
     */
    private List<Contest> linkedContests;
    private Boolean isLastLonger;
    @Deprecated
    private String videoEmbedCode;
    private Boolean preExpanded;
    private AdminPageOutput eventPage;
    /**
     * This stays null, not empty, when the source question has no answer option list, and the same
     * holds for contestBraredorPayoutTypes.
     */
    private List<AnswerOptionDTO> answerOptions;
    private List<ContestBraredorPayoutTypeDTO> contestBraredorPayoutTypes;
    private Boolean isGenerateFromApiData;
    private Boolean isAnyUserJoined;


    public AdminQuestionOutput() {}

    /**
     * contests may be null; AdminQuestionsOutput always passes null here, so its items carry no
     * linked contests.
     */
    public AdminQuestionOutput(Question question, List<Contest> contests) {
        this.id = question.getId();
        this.questionType = question.getQuestionType();
        this.isActive = question.isActive();
        this.openTime = question.getOpenTime();
        this.closeTime = question.getCloseTime();
        // The getter itself may return null, so it is checked before orNull() is called, which
        // would otherwise throw.
        if (question.getResolutionTime() != null) {
            this.resolutionTime = question.getResolutionTime().orNull();
        }
        if (question.getExpectedResolutionTime() != null) {
            this.expectedResolutionTime = question.getExpectedResolutionTime().orNull();
        }
        if (question.getDescription() != null) {
            this.description = question.getDescription().getValue();
        }

        // Both icons are converted with the APP_IMAGE URL type, and an absent result is stored as
        // null.
        this.iconImage = Image.fromOptional(question.getIconImage(), ImageUrlType.APP_IMAGE).orNull();
        this.icon2Image = Image.fromOptional(question.getIcon2Image(), ImageUrlType.APP_IMAGE).orNull();

        if (question.getVideoUrl() != null) {
            this.videoUrl = question.getVideoUrl().orNull();
        }

        // get() is only safe on a present value, so both a null wrapper and an empty one leave
        // videoEmbedCode null.
        if (question.getVideoEmbedCode() != null && question.getVideoEmbedCode().isPresent()) {
            this.videoEmbedCode = question.getVideoEmbedCode().get();
        }

        // get() is read only when the value is known; it then goes through Image.fromNullable and
        // orNull(), so an empty result still ends as null.
        if (question.getImageEmbed().isKnown()) {
            this.imageEmbed = Image.fromNullable(question.getImageEmbed().get(), ImageUrlType.APP_IMAGE).orNull();
        }

        // Copied as-is, so this may be null, and the same holds for the three flags copied at the
        // end.
        this.preExpanded = question.getPreExpanded();

        if (question.getEventPage() != null && question.getEventPage().isPresent()) {
            this.eventPage = new AdminPageOutput(question.getEventPage().get());
        }

        // The getter returns a boxed value; the null check avoids the NullPointerException that
        // unboxing into the long field would raise.
        if (question.getPayoutTypeId() != null) {
            this.payoutTypeId = question.getPayoutTypeId();
        }

        if (question.getPayoutTypeName() != null) {
            this.payoutTypeName = question.getPayoutTypeName().orNull();
        }

        if (question.getAnswerOptions() != null) {
            // The list is presized to the source size and wrapped one AnswerOptionDTO per option,
            // keeping the source order.
            this.answerOptions = new ArrayList<>(question.getAnswerOptions().size());
            for (AnswerOption answerOption : question.getAnswerOptions()) {
                this.answerOptions.add(new AnswerOptionDTO(answerOption));
            }
        }

        if (question.getContestBraredorPayoutTypes() != null) {
            this.contestBraredorPayoutTypes = new ArrayList<>(question.getContestBraredorPayoutTypes().size());
            for (ContestBraredorPayoutType contestBraredorPayoutType : question.getContestBraredorPayoutTypes()) {
                this.contestBraredorPayoutTypes.add(new ContestBraredorPayoutTypeDTO(contestBraredorPayoutType));
            }
        }

        this.isGenerateFromApiData = question.getIsGenerateFromApiData();
        this.isAnyUserJoined = question.getIsAnyUserJoined();
        this.isLastLonger = question.getIsLastLonger();
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // up here.
        if (contests != null) {
            this.linkedContests = contests;
        }
    }

    public long getId() {
        return id;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public DateTime getResolutionTime() {
        return resolutionTime;
    }

    public DateTime getExpectedResolutionTime() {
        return expectedResolutionTime;
    }

    public String getDescription() {
        return description;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Image getIcon2Image() {
        return icon2Image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Image getImageEmbed() {
        return imageEmbed;
    }

    public long getPayoutTypeId() {
        return payoutTypeId;
    }

    public String getPayoutTypeName() {
        return payoutTypeName;
    }

    public List<Contest> getLinkedContests() {
        return linkedContests;
    }

    public Boolean getIsLastLonger() {
        return isLastLonger;
    }

    @Deprecated
    public String getVideoEmbedCode() {
        return videoEmbedCode;
    }

    public Boolean getPreExpanded() {
        return preExpanded;
    }

    public AdminPageOutput getEventPage() {
        return eventPage;
    }

    public List<AnswerOptionDTO> getAnswerOptions() {
        return answerOptions;
    }

    public List<ContestBraredorPayoutTypeDTO> getContestBraredorPayoutTypes() {
        return contestBraredorPayoutTypes;
    }

    public Boolean getIsGenerateFromApiData() {
        return isGenerateFromApiData;
    }

    public Boolean getIsAnyUserJoined() {
        return isAnyUserJoined;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The setter carries the same deserializer as the field, so input set through this path is
     * also read by ModelQuestionTypeDeserializer.
     */
    @JsonDeserialize(using = ModelQuestionTypeDeserializer.class)
    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    /**
     * The method name, not the parameter name, sets the bean property name, which here is
     * isActive.
     */
    public void setIsActive(Boolean active) {
        this.isActive = active;
    }

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setResolutionTime(DateTime resolutionTime) {
        this.resolutionTime = resolutionTime;
    }

    public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImage(Image iconImage) {
        this.iconImage = iconImage;
    }

    public void setIcon2Image(Image icon2Image) {
        this.icon2Image = icon2Image;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageEmbed(Image imageEmbed) {
        this.imageEmbed = imageEmbed;
    }

    public void setPayoutTypeId(long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setPayoutTypeName(String payoutTypeName) {
        this.payoutTypeName = payoutTypeName;
    }

    public void setLinkedContests(List<Contest> linkedContests) {
        this.linkedContests = linkedContests;
    }

    public void setIsLastLonger(Boolean lastLonger) {
        isLastLonger = lastLonger;
    }

    @Deprecated
    public void setVideoEmbedCode(String videoEmbedCode) {
        this.videoEmbedCode = videoEmbedCode;
    }

    public void setPreExpanded(Boolean preExpanded) {
        this.preExpanded = preExpanded;
    }

    public void setEventPage(AdminPageOutput eventPage) {
        this.eventPage = eventPage;
    }

    public void setAnswerOptions(List<AnswerOptionDTO> answerOptions) {
        this.answerOptions = answerOptions;
    }

    public void setContestBraredorPayoutTypes(List<ContestBraredorPayoutTypeDTO> contestBraredorPayoutTypes) {
        this.contestBraredorPayoutTypes = contestBraredorPayoutTypes;
    }

    public void setIsGenerateFromApiData(Boolean isGenerateFromApiData) {
        this.isGenerateFromApiData = isGenerateFromApiData;
    }

    public void setIsAnyUserJoined(Boolean anyUserJoined) {
        isAnyUserJoined = anyUserJoined;
    }
}
