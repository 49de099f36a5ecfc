/*
 * Receives the JSON body for creating a braredor and turns it into a Braredor model. Jackson
 * builds it through the @JsonCreator constructor, which swaps null contests and pages for empty
 * lists and resolves the main page from pages once. The @AddBraredor constraint then reads
 * getQuestions, getContests, getRawPages and hasInstantQuestion through AddBraredorValidator.
 * toBraredor maps the stored fields and the converted questions into the model through its
 * builder.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.squire.api.admin.contest.form.AdminAddBraredorToContestForm;
import com.braredor.squire.api.admin.question.entity.AdminAddQuestionInput;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.Text;

import java.util.Collections;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Class-level constraint that runs AddBraredorValidator over the whole input.
 */
@AddBraredor
public class AdminAddBraredorInput {

    private final String description;
    private final Long iconImageId;
    /**
     * This is fixed in the constructor from the pages passed then. A later setPages does not
     * change it.
     */
    private final Page mainPage;

    @NotNull
    @Size(min = 1)
    @Valid
    private List<AdminAddQuestionInput> questions;

    @NotNull
    @Size(min = 1)
    @Valid
    private List<AdminAddBraredorToContestForm> contests;

    /**
     * Defines all {@link Page} objects associated with this {@link Braredor}.
     */
    @Valid
    private List<BraredorRelatedPageInput> pages;

    private Long createdBy;

    /**
     * This is not a constructor parameter, so it is only set through setLastLongerQueueId.
     * toBraredor derives the last-longer flag from it.
     */
    private Long lastLongerQueueId;

    @JsonCreator
    public AdminAddBraredorInput(final @JsonProperty("description") String description,
                              final @JsonProperty("iconImageId") Long iconImageId,
                              final @JsonProperty("questions") List<AdminAddQuestionInput> questions,
                              final @JsonProperty("contests") List<AdminAddBraredorToContestForm> contests,
                              final @JsonProperty("pages")List<BraredorRelatedPageInput> pages,
                              final @JsonProperty("createdBy") Long createdBy) {

        this.description = description;
        this.iconImageId = iconImageId;
        this.questions = questions;
        // An omitted contests list becomes an empty list, so getContests and the validator's loop
        // never see null. @NotNull then always passes, and @Size(min = 1) reports the empty list
        // instead.
        this.contests = MoreObjects.firstNonNull(contests, Collections.<AdminAddBraredorToContestForm>emptyList());
        // pages must be non-null and assigned before the next line runs, because findMainPage
        // iterates it.
        this.pages = MoreObjects.firstNonNull(pages, Collections.<BraredorRelatedPageInput>emptyList());
        this.mainPage = findMainPage();
        this.createdBy = createdBy;
    }

    public String getDescription() {
        return description;
    }

    public Long getIconImageId() {
        return iconImageId;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setQuestions(List<AdminAddQuestionInput> questions) {
        this.questions = questions;
    }

    /**
     * @return the questions
     */
    public List<AdminAddQuestionInput> getQuestions() {
        return questions;
    }

    /**
     * @param contests the contests to set
     */
    public void setContests(List<AdminAddBraredorToContestForm> contests) {
        // Applies the same null-to-empty rule as the constructor, so contests stays non-null.
        this.contests = MoreObjects.firstNonNull(contests, Collections.<AdminAddBraredorToContestForm>emptyList());
    }

    /**
     * @return the contests as {@link ContestBraredor} bindings
     */
    public List<ContestBraredor> getContests() {
        // Lazy view: each access converts again, building a new ContestBraredor for each element
        // every time it is read.
        return Lists.transform(contests, new Function<AdminAddBraredorToContestForm, ContestBraredor>() {

            @Override
            public ContestBraredor apply(final AdminAddBraredorToContestForm input) {
                return input.toContestBraredorBinding();
            }
        });
    }

    /**
     * Returns a list of {@link Page} objects associated with this {@link Braredor}.
     *
     * @return the {@link Page}s
     */
    public List<Page> getPages() {
        // This is a lazy view. Each read calls getPage on the underlying input again.
        return Lists.transform(this.pages, new Function<BraredorRelatedPageInput, Page>() {

            @Override public Page apply(final BraredorRelatedPageInput input) {
                return input.getPage();
            }
        });
    }

    /**
     * The new list feeds getPages, getRawPages and the main-page validation. mainPage keeps the
     * value resolved in the constructor.
     */
    public void setPages(final List<BraredorRelatedPageInput> pages) {
        this.pages = pages;
    }

    public List<BraredorRelatedPageInput> getRawPages() {
        return this.pages;
    }

    public Braredor toBraredor() {
        boolean isLastLonger = false;
        // Only a positive queue id marks the braredor as last-longer; null, zero or negative leave it
        // false.
        if(lastLongerQueueId!=null && lastLongerQueueId > 0) {
            isLastLonger = true;
        }
        // Null description and icon id become absent values through the fromNullable helpers.
        // Questions are passed as a lazy view, so each read of that list calls toQuestion again.
        return Braredor.builder()
                .withDescription(Text.fromNullable(description))
                .withIconImage(Image.fromNullableId(iconImageId))
                .withMainPage(Optional.fromNullable(mainPage))
                .withCreatedBy(createdBy)
                .withIsLastLonger(isLastLonger)
                .withLastLongerQueueId(lastLongerQueueId)
                .withQuestions(Lists.transform(questions, new Function<AdminAddQuestionInput, Question>() {

                    @Override
                    public Question apply(final AdminAddQuestionInput input) {
                        return input.toQuestion();
                    }
                }))
                .build();
    }

    /**
     * Returns the Page of the first entry flagged main, or null when none is flagged. The
     * validator rejects inputs with more than one.
     */
    private Page findMainPage() {
        for(final BraredorRelatedPageInput relatedPageInput : pages) {
            if(relatedPageInput.isMain()) {
                return relatedPageInput.getPage();
            }
        }
        return null;
    }

    /**
     * Stops at the first INSTANT question. An empty list returns false.
     */
    public boolean hasInstantQuestion() {
        for (final AdminAddQuestionInput question : getQuestions()) {
            if (question.getQuestionType() == QuestionType.INSTANT) {
                return true;
            }
        }

        return false;
    }

	public Long getLastLongerQueueId() {
		return lastLongerQueueId;
	}

	public void setLastLongerQueueId(Long lastLongerQueueId) {
		this.lastLongerQueueId = lastLongerQueueId;
	}

}
