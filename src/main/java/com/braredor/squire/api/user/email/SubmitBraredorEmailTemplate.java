/*
 * Mutable holder for the values of an email about a submitted braredor: contest, submitter, type,
 * description, answer options, times and a YouTube link. Every field starts null, and each setter
 * stores its argument unchanged, so nothing here is validated or reformatted.
 */
package com.braredor.squire.api.user.email;

import com.braredor.email.template.EmailTemplate;
import com.braredor.squire.api.inputs.SubmitBraredorInput;

import java.util.List;

/**
 * Values for the email describing a submitted braredor. Times are preformatted strings, so the caller
 * picks the time zone and format.
 */
public class SubmitBraredorEmailTemplate implements EmailTemplate {

    /**
     * Domain and logo URL mirror the marketplace template's fields of the same names.
     */
    private String braredorDomain;
    private String braredorLogoURL;
    private String contestUrl;
    private String contestName;
    /**
     * A boxed Long, so an unset id reads back as null rather than zero.
     */
    private Long userId;
    private String userName;
    private String userEmail;
    /**
     * Type and answer options come straight from SubmitBraredorInput, so the template stays in step
     * with that input's types.
     */
    private SubmitBraredorInput.BraredorType braredorType;
    private String description;
    private List<SubmitBraredorInput.AnswerOption> answerOptions;
    private String closeTime;
    private String expectedResolutionTime;
    /**
     * Held as plain text with no URL check, like the other links here.
     */
    private String youTubeLink;

    ////// GETTERS //////

    public String getBraredorDomain() {
        return this.braredorDomain;
    }

    public String getBraredorLogoURL() {
        return this.braredorLogoURL;
    }

    public String getContestUrl() {
        return this.contestUrl;
    }

    public String getContestName() {
        return this.contestName;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public SubmitBraredorInput.BraredorType getBraredorType() {
        return this.braredorType;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<SubmitBraredorInput.AnswerOption> getAnswerOptions() {
        return this.answerOptions;
    }

    public String getCloseTime() {
        return this.closeTime;
    }

    public String getExpectedResolutionTime() {
        return this.expectedResolutionTime;
    }

    public String getYouTubeLink() {
        return this.youTubeLink;
    }

    ////// SETTERS //////

    public void setBraredorDomain(String braredorDomain) {
        this.braredorDomain = braredorDomain;
    }

    public void setBraredorLogoURL(String logoURL) {
        this.braredorLogoURL = logoURL;
    }

    public void setContestUrl(String contestUrl) {
        this.contestUrl = contestUrl;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setBraredorType(SubmitBraredorInput.BraredorType type) {
        this.braredorType = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The list is kept by reference: the setter stores the caller's list and the getter returns
     * that same object, so later changes to it show up here.
     */
    public void setAnswerOptions(List<SubmitBraredorInput.AnswerOption> answerOptions) {
        this.answerOptions = answerOptions;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * The parameter is named time, but it fills expectedResolutionTime, not closeTime; each time
     * has its own setter.
     */
    public void setExpectedResolutionTime(String time) {
        this.expectedResolutionTime = time;
    }

    public void setYouTubeLink(String youtubeLink) {
        this.youTubeLink = youtubeLink;
    }
}
