package com.braredor.model;

import com.braredor.knowable.Knowable;

/**
 * Links a braredor to a contest together with its free-stake bonus and share link.
 */
public class JagContestBraredor {

    protected Knowable<JagBraredor> braredor = Knowable.unknown();

    private Long contestId;

    private Long freeStake;
    /**
     * Stored as a count of thousandths. For example, a value of 250 means 0.250 of a unit.
     */
    private Long freeStakeFractionThousandths;

    private String shareLink;

    /**
     * Transient, so this flag is left out of Java serialization and of serializers that honour the
     * modifier.
     */
    private transient boolean forceUpdateShareLink = false;

    public JagContestBraredor() {
    }

    /**
     * A bonus is present unless both the whole and the fractional free stake are 0 or unset. For example, 0
     * and 250 counts as a bonus.
     */
    public boolean isBonusPresent() {
        return !((freeStake == null || freeStake == 0L)
                && (freeStakeFractionThousandths == null || freeStakeFractionThousandths == 0L));
    }

    /**
     * Returns null for links longer than 40 characters. For example, a 41-character link is
     * dropped, while a link of 40 characters or fewer, or null, passes through unchanged.
     */
    public String getShareLinkForUpdate() {
        // share links longer than 40 chars are not sent back
        return shareLink == null || shareLink.length() <= 40 ?
                shareLink : null;
    }

    public Knowable<JagBraredor> getBraredor() {
        return braredor;
    }

    public Long getContestId() {
        return contestId;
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

    public boolean isForceUpdateShareLink() {
        return forceUpdateShareLink;
    }

    // setters
    public void setBraredor(Knowable<JagBraredor> braredor) {
        this.braredor = braredor;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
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

    public void setForceUpdateShareLink(boolean forceUpdateShareLink) {
        this.forceUpdateShareLink = forceUpdateShareLink;
    }
}
