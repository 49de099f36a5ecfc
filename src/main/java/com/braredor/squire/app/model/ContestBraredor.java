/*
 * Carries a braredor's contest-level payout type, free stake, stake fraction and stored share link
 * on top of the contest and braredor holders from AbstractBraredor. getShareLink(domain) reads
 * both holders to compose a share URL, while getShareLinkForUpdate screens the stored link by
 * length. Builder collects values, and build() copies them into a fresh instance, taking the
 * braredor either from an explicit value or from a nested Braredor.Builder.
 */
package com.braredor.squire.app.model;

import com.braredor.knowable.Knowable;

import javax.ws.rs.core.UriBuilder;

/**
 * Contest-side view of a braredor, adding payout type, free-stake bonus and share link to the base
 * braredor fields.
 */
public class ContestBraredor extends AbstractBraredor {
    
    private Long payoutTypeId;
    private Long freeStake;
    private Long freeStakeFractionThousandths;
    private String shareLink;
    /**
     * Marked transient, so Java serialization skips it; the builder never sets it, so every built
     * instance starts with false.
     */
    private transient boolean forceUpdateShareLink = false;
    
    /**
     * Both freeStake and freeStakeFractionThousandths must be non-null, since comparing them with
     * 0 unboxes them. Returns false only when both are zero; for example freeStake 0 with fraction
     * 250 gives true.
     */
    public boolean isBonusPresent() {
        if(freeStake == 0 && freeStakeFractionThousandths == 0) {
            return false;
        }
        return true;
    }
    
    /**
     * A stored link longer than 40 characters yields null, so callers receive either null or a
     * link of at most 40 characters; a null link also yields null.
     */
    public String getShareLinkForUpdate() {
        if(shareLink != null && shareLink.length() > 40) {
            return null;
        }

        return shareLink;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Starts from https and the given domain, then adds the segments braredor-html, the contest's
     * URL name or else its numeric id, and the braredor id, plus the query parameter
     * utm_source=share. Both holders must resolve through getNonNull.
     */
    public String getShareLink(String braredorDomain) {
        final Braredor braredor = getBraredor().getNonNull();
        final Contest contest = getContest().getNonNull();
        
        String contestFriendlyName = null;
        // A null URL name and an absent one both fall back to the contest id, and in that case no
        // utm_content parameter is added.
        if (contest.getUrlName() != null && contest.getUrlName().isPresent()) {
            contestFriendlyName = contest.getUrlName().get();
        }
        
        UriBuilder builder = UriBuilder.fromPath("https://" + braredorDomain)
            .path("braredor-html")
            .path(contestFriendlyName == null ? String.valueOf(contest.getId()) : contestFriendlyName)
            .path(String.valueOf(braredor.getId()))
            .queryParam("utm_source", "share");
        
        if (contestFriendlyName != null) {
            builder = builder.queryParam("utm_content", contestFriendlyName);
        }
        return builder.build().toString().trim();
    }
    
    public Long getPayoutTypeId() {
		return payoutTypeId;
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

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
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

	/**
	 * Mutable builder; each build() call makes a new ContestBraredor from the current field values.
	 */
	public static class Builder {
        /**
         * These Knowable wrappers stay null until withContest or withBraredor runs, which is how
         * build() tells an unset value from a set one.
         */
        private Knowable<Contest> contest;
        private Knowable<Braredor> braredor;
        /**
         * Filled only by getNewBraredorBuilder; build() reads it only when no explicit braredor
         * was given.
         */
        private Braredor.Builder braredorBuilder;
        private Long payoutTypeId;
        private Long freeStake;
        private Long freeStakeFractionThousandths;
        private String shareLink;
        
        private Builder() {
        }
        
        public Builder withContest(Contest contest) {
            this.contest = Knowable.known(contest);
            return this;
        }
        
        public Builder withBraredor(Braredor braredor) {
            this.braredor = Knowable.known(braredor);
            return this;
        }
        
        /**
         * Replaces any earlier braredor builder, so changes made on a builder returned earlier are
         * lost.
         */
        public Braredor.Builder getNewBraredorBuilder() {
            braredorBuilder = Braredor.builder();
            return braredorBuilder;
        }
        
        /**
         * Returns null until getNewBraredorBuilder has been called.
         */
        public Braredor.Builder getBraredorBuilder() {
            return braredorBuilder;
        }
        
        public Builder withPayoutTypeId(Long payoutTypeId) {
        	this.payoutTypeId = payoutTypeId;
        	return this;
        }
        
        public Builder withFreeStake(Long freeStake) {
        	this.freeStake = freeStake;
        	return this;
        }
        
        public Builder withFreeStakeFractionThousandths(Long freeStakeFractionThousandths) {
            this.freeStakeFractionThousandths = freeStakeFractionThousandths;
            return this;
        }
        
        public Builder withShareLink(String shareLink) {
            this.shareLink = shareLink;
            return this;
        }
        
        /**
         * Each call creates a new instance, so one builder can produce several objects that share
         * the same contest holder. When no contest was given, setContest is not called at all.
         */
        public ContestBraredor build() {
            ContestBraredor contestBraredor = new ContestBraredor();
            
            if(contest != null) {
            	contestBraredor.setContest(contest);
            }
            
            // An explicit braredor wins over braredorBuilder; if both are unset, the braredor is left as it
            // is.
            if(braredor != null) {
                contestBraredor.setBraredor(braredor);
            } else if(braredorBuilder != null) {
                contestBraredor.setBraredor(Knowable.known(braredorBuilder.build()));
            }
            
            // The numeric fields are copied even when null, unlike the share link below.
            contestBraredor.setPayoutTypeId(payoutTypeId);
            contestBraredor.setFreeStake(freeStake);
            contestBraredor.setFreeStakeFractionThousandths(freeStakeFractionThousandths);
            // A null or empty share link is not copied, so the built object keeps a null share
            // link.
            if(shareLink != null && shareLink.length() > 0) {
                contestBraredor.setShareLink(shareLink);
            }
            
            return contestBraredor;
        }
    }
    
}
