/*
 * Turns a ContestEntryFee model into a flat admin view. The copy constructor unwraps the model's
 * Optional fields into plain values, while the no-argument constructor and setters let the same
 * object be filled field by field.
 */
package com.braredor.squire.api.admin.contest.entry.fee.dto;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestEntryFee;
import com.braredor.squire.util.OptionalUtils;

import org.joda.time.DateTime;

public class ContestEntryFeeDTO {

    private Long userId;
    private Long contestId;
    private String contestName;
    private Long entryFee;
    private DateTime paidOn;

    public ContestEntryFeeDTO() {}

    public ContestEntryFeeDTO(ContestEntryFee contestEntryFee) {
        userId = OptionalUtils.unwrap(contestEntryFee.getUserId());
        contestId = OptionalUtils.unwrap(contestEntryFee.getContestId());

        Optional<String> cn = contestEntryFee.getContestName();
        // A null or absent contest name becomes the empty string, so after this constructor
        // getContestName returns a non-null value.
        contestName = cn != null && cn.isPresent() ? cn.get() : "";

        // A negative fee is reported as its magnitude, for example -500 becomes 500.
        entryFee = Math.abs(OptionalUtils.unwrap(contestEntryFee.getEntryFee()).longValue());

        // A null Optional and an absent one both leave paidOn null.
        if (contestEntryFee.getPaidOn() == null) {
            paidOn = null;
        } else {
            paidOn = contestEntryFee.getPaidOn().orNull();
        }
    }

    public Long getUserId() {
        return userId;
    }

    public Long getContestId() {
        return contestId;
    }

    public String getContestName() {
        return contestName;
    }

    public Long getEntryFee() {
        return entryFee;
    }

    public DateTime getPaidOn() {
        return paidOn;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setEntryFee(Long entryFee) {
        this.entryFee = entryFee;
    }

    public void setPaidOn(DateTime paidOn) {
        this.paidOn = paidOn;
    }
}
