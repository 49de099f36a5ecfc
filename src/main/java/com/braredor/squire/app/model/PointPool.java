/*
 * Holds a point pool tied to a user and a contest, with five point counts and a hidden-bets flag,
 * each wrapped in Knowable. The with methods set a field on this same object and return it, so
 * they chain but make no copies, and any other holder of the reference sees the change.
 */
package com.braredor.squire.app.model;

import com.braredor.knowable.Knowable;

/**
 * No constructor is declared, so new PointPool() starts with every field null until the matching
 * with call.
 */
public class PointPool {

    private Long id;

    private User user;
    private Contest contest;

    /**
     * Each count is set on its own; nothing here computes one count from the others or keeps them
     * consistent.
     */
    private Knowable<Long> pointsAvailable;
    private Knowable<Long> pointsAtRisk;
    private Knowable<Long> pointsEarned;
    private Knowable<Long> pointsGranted;
    private Knowable<Long> pointsExchanged;

    private Knowable<Boolean> areBetsHidden;

    public Long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public Contest getContest() {
        return contest;
    }

    public Knowable<Long> getPointsAvailable() {
        return pointsAvailable;
    }

    public Knowable<Long> getPointsAtRisk() {
        return pointsAtRisk;
    }

    public Knowable<Long> getPointsEarned() {
        return pointsEarned;
    }

    public Knowable<Long> getPointsGranted() {
        return pointsGranted;
    }

    public Knowable<Long> getPointsExchanged() {
        return pointsExchanged;
    }

    public Knowable<Boolean> getAreBetsHidden() {
        return areBetsHidden;
    }

    public PointPool withId(final Long id) {
        this.id = id;
        return this;
    }

    public PointPool withUser(final User user) {
        this.user = user;
        return this;
    }

    public PointPool withContest(final Contest contest) {
        this.contest = contest;
        return this;
    }

    public PointPool withPointsAvailable(final Knowable<Long> pointsAvailable) {
        this.pointsAvailable = pointsAvailable;
        return this;
    }

    public PointPool withPointsAtRisk(final Knowable<Long> pointsAtRisk) {
        this.pointsAtRisk = pointsAtRisk;
        return this;
    }

    public PointPool withPointsEarned(final Knowable<Long> pointsEarned) {
        this.pointsEarned = pointsEarned;
        return this;
    }

    public PointPool withPointsGranted(final Knowable<Long> pointsGranted) {
        this.pointsGranted = pointsGranted;
        return this;
    }

    public PointPool withPointsExchanged(final Knowable<Long> pointsExchanged) {
        this.pointsExchanged = pointsExchanged;
        return this;
    }

    public PointPool withAreBetsHidden(final Knowable<Boolean> areBetsHidden) {
        this.areBetsHidden = areBetsHidden;
        return this;
    }
}
