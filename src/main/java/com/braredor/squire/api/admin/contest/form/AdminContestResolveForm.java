/*
 * Carries only the id of the contest to resolve, which Bean Validation requires to be non-null.
 */
package com.braredor.squire.api.admin.contest.form;

import javax.validation.constraints.NotNull;

public class AdminContestResolveForm {

    @NotNull private Long contestId;

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }
}
