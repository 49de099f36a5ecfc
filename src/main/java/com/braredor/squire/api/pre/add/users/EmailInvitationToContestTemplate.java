/*
 * Holds the values an invitation e-mail about a contest is rendered from: site domain and logo,
 * inviter, contest icon, name and close time, plus a ContestTemplate. It is a plain bean, filled
 * through setters and read through getters. It implements EmailTemplate so it can be passed
 * wherever an e-mail template is expected.
 */
package com.braredor.squire.api.pre.add.users;

import com.braredor.email.template.EmailTemplate;
import com.braredor.squire.api.user.signup.ContestTemplate;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class EmailInvitationToContestTemplate implements EmailTemplate{
	/**
	 * Fields have package access, so classes in this package can also read and set them directly.
	 */
	String braredorDomain;
        String braredorLogo;
        String invitedBy;
        String contestIconUrl;
        String contestName;
        DateTime closeTime;
        /**
         * Kept separately from closeTime; nothing in this class derives one from the other, so a
         * caller that uses both must set both.
         */
        String closeTimeStr;
        ContestTemplate contest;
	
	/**
	 * Prints the given time with the supplied formatter; the %s format returns the printed text
	 * unchanged. No field is read or changed, and the time passed need not be the current time, so
	 * a caller could use it to build closeTimeStr from closeTime.
	 */
	public String toDateTimeString( DateTime now,DateTimeFormatter DATEFORMATTER){
		return String.format("%s", DATEFORMATTER.print(now));
	}

    public String getBraredorDomain() {
        return braredorDomain;
    }

    public String getBraredorLogo() {
        return braredorLogo;
    }

    public String getInvitedBy() {
        return invitedBy;
    }

    public String getContestIconUrl() {
        return contestIconUrl;
    }

    public String getContestName() {
        return contestName;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public String getCloseTimeStr() {
        return closeTimeStr;
    }

    public ContestTemplate getContest() {
        return contest;
    }

    public void setBraredorDomain(String braredorDomain) {
        this.braredorDomain = braredorDomain;
    }

    public void setBraredorLogo(String braredorLogo) {
        this.braredorLogo = braredorLogo;
    }

    public void setInvitedBy(String invitedBy) {
        this.invitedBy = invitedBy;
    }

    public void setContestIconUrl(String contestIconUrl) {
        this.contestIconUrl = contestIconUrl;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseTimeStr(String closeTimeStr) {
        this.closeTimeStr = closeTimeStr;
    }

    public void setContest(ContestTemplate contest) {
        this.contest = contest;
    }

    
}
