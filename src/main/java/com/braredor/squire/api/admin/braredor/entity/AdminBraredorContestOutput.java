/*
 * Flattens a ContestBraredor binding into a response object. The contest's id, name and
 * description are read from the bound contest, while the stake parts and share link come from the
 * binding itself. The no-arg constructor and setters let it be filled field by field.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Text;

public class AdminBraredorContestOutput {
    private Long id;
    private Long freeStake;
    private Long freeStakeFractionThousandths;
    private String shareLink;
    private String name;
    private String description;

    public AdminBraredorContestOutput(final ContestBraredor contestBraredor) {
        // Reads the contest through getNonNull, so the binding is expected to carry a contest.
        this.id = contestBraredor.getContest().getNonNull().getId();
        final Text name = contestBraredor.getContest().getNonNull().getName();
        // A contest without a name leaves the name field null.
        if (name != null) {
            this.name = name.getValue();
        }
        final Optional<Text> description = contestBraredor.getContest().getNonNull().getDescription();
        // A null Optional and an absent one both leave the description null.
        if (description != null && description.isPresent()) {
            this.description = description.get().getValue();
        }
        // The stake parts and share link are copied unchanged from the binding.
        this.freeStake = contestBraredor.getFreeStake();
        this.freeStakeFractionThousandths = contestBraredor.getFreeStakeFractionThousandths();
        this.shareLink = contestBraredor.getShareLink();
    }

    public AdminBraredorContestOutput() {
    }

    public Long getId() {
        return id;
    }

    public Long getFreeStake() {
        return freeStake;
    }

    public Long getFreeStakeFractionThousandths() {
        return freeStakeFractionThousandths;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }

    public void setFreeStakeFractionThousandths(Long freeStakeFractionThousandths) {
        this.freeStakeFractionThousandths = freeStakeFractionThousandths;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
