/*
 * Mutable holder of a contest id, a contest friendly id and a promo string. Each with method sets
 * one field on this same instance and returns it, so calls can be chained.
 */
package com.braredor.squire.app.model;

public class Promotion {
    private Long contestId;
    private String contestFriendlyId;
    private String promo;

    public Promotion withContestId(Long contestId) {
        this.contestId = contestId;
        return this;
    }

    public Promotion withContestFriendlyId(String contestFriendlyId) {
        this.contestFriendlyId = contestFriendlyId;
        return this;
    }

    public Promotion withPromo(String promo) {
        this.promo = promo;
        return this;
    }

    public Long getContestId() {
        return contestId;
    }

    public String getContestFriendlyId() {
        return contestFriendlyId;
    }

    public String getPromo() {
        return promo;
    }

}
