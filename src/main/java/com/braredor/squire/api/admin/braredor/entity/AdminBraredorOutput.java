/*
 * Builds the admin view of a braredor from the model. The one-argument constructor copies scalar
 * fields, unwraps Optional values and converts each question into AdminQuestionOutput. The
 * three-argument constructor first delegates to it, then adds contest and page views.
 * AdminJoustsOutput uses the one-argument form, so its entries keep contests and pages null.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.api.admin.page.entity.AdminPageOutput;
import com.braredor.squire.api.admin.question.entity.AdminQuestionOutput;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class AdminBraredorOutput {

    private Long id;
    private String description;
    private Image iconImage;
    private DateTime openTime;
    private DateTime closeTime;
    private DateTime expectedResolutionTime;
    private List<AdminQuestionOutput> questions;
    private List<AdminBraredorContestOutput> contests;
    private List<AdminPageOutput> pages;
    private Long mainPageId;
    /**
     * This is boxed, so it can stay null when the output is built by setters.
     */
    private Boolean isLastLonger;

    /**
     * Adds contest and page lists to the basic braredor view. Both are lazy views over the given
     * lists, converted again on each read.
     */
    public AdminBraredorOutput(Braredor braredor, List<ContestBraredor> contests, List<Page> pages) {
        // This must run first so the base fields are set before the lists are attached.
        this(braredor);

        // The mapped list creates new AdminBraredorContestOutput objects on every read. Changes
        // made through setters on an element are lost on the next read.
        this.contests = Lists.transform(contests, new Function<ContestBraredor, AdminBraredorContestOutput>() {

            @Override
            public AdminBraredorContestOutput apply(final ContestBraredor input) {
                return new AdminBraredorContestOutput(input);
            }
        });

        // Each page, null included, goes straight to the AdminPageOutput constructor.
        this.pages = Lists.transform(pages, new Function<Page, AdminPageOutput>() {

            @Override
            public AdminPageOutput apply(@Nullable final Page input) {
                return new AdminPageOutput(input);
            }
        });
    }

    /**
     * Copies only what the braredor has; missing optional values are left null so the output omits
     * them.
     */
    public AdminBraredorOutput(Braredor braredor) {
        // A braredor not yet saved keeps a null id.
        if (braredor.getId() != null) {
            this.id = braredor.getId();
        }

        if (braredor.getDescription() != null && braredor.getDescription().isPresent()) {
            this.description = braredor.getDescription().get().getValue();
        }

        // An absent icon becomes a null field through orNull. A present icon is rendered with the
        // APP_IMAGE URL type.
        this.iconImage = Image.fromOptional(braredor.getIconImage(), ImageUrlType.APP_IMAGE).orNull();
        this.openTime = braredor.getOpenTime();
        this.closeTime = braredor.getCloseTime();

        if (braredor.getExpectedResolutionTime() != null && braredor.getExpectedResolutionTime().isPresent()) {
            this.expectedResolutionTime = braredor.getExpectedResolutionTime().get();
        }

        // A null question list leaves questions null rather than empty.
        if (braredor.getQuestions() != null) {
            this.questions = new ArrayList<AdminQuestionOutput>(braredor.getQuestions().size());
            for (Question question : braredor.getQuestions()) {
                this.questions.add(new AdminQuestionOutput(question, null));
            }
        }

        // Only the main page's id is exposed, not the page itself.
        if (braredor.getMainPage() != null && braredor.getMainPage().isPresent()) {
            this.mainPageId = braredor.getMainPage().get().getId();
        }
        this.isLastLonger = braredor.getIsLastLonger();
    }

    public AdminBraredorOutput() {
    }

    public Long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public DateTime getExpectedResolutionTime() {
        return expectedResolutionTime;
    }

    public List<AdminQuestionOutput> getQuestions() {
        return questions;
    }

    public List<AdminBraredorContestOutput> getContests() {
        return contests;
    }

    public List<AdminPageOutput> getPages() {
        return pages;
    }

    public Long getMainPageId() {
        return mainPageId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImage(Image iconImage) {
        this.iconImage = iconImage;
    }

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
    }

    public void setQuestions(List<AdminQuestionOutput> questions) {
        this.questions = questions;
    }

    public void setContests(List<AdminBraredorContestOutput> contests) {
        this.contests = contests;
    }

    public void setPages(List<AdminPageOutput> pages) {
        this.pages = pages;
    }

    public void setMainPageId(Long mainPageId) {
        this.mainPageId = mainPageId;
    }

	public Boolean getIsLastLonger() {
		return isLastLonger;
	}

	public void setIsLastLonger(Boolean isLastLonger) {
		this.isLastLonger = isLastLonger;
	}
    
    
}
