/*
 * Describes a contest award notification: flags for re-resolution and refund, plus a final
 * standing and net winnings that each carry their own Contest reference. Every with* method
 * changes this instance and returns it typed as NotificationContestAward, so shared Notification
 * fields and award fields can be set in one chain. The shared fields are set through the inherited
 * setters.
 */
package com.braredor.squire.app.model;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class NotificationContestAward extends Notification {

    /**
     * These are primitive booleans, so they read false until set, unlike the Boolean email flag
     * inherited from Notification, which starts null.
     */
    private boolean reResolution;
    private boolean refunded;
    private FinalStanding finalStanding;
    private NetWinnings netWinnings;

    public NotificationContestAward withId(Long id) {
        setId(id);
        return this;
    }

    public NotificationContestAward withViewed(DateTime viewed) {
        setViewed(viewed);
        return this;
    }

    public NotificationContestAward withContest(Contest contest) {
        setContest(contest);
        return this;
    }

    public boolean isReResolution() {
        return reResolution;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public NotificationContestAward withReResolution(boolean reResolution) {
        this.reResolution = reResolution;
        return this;
    }

    public NotificationContestAward withRefunded(boolean refunded) {
        this.refunded = refunded;
        return this;
    }

    public FinalStanding getFinalStanding() {
        return finalStanding;
    }

    public NotificationContestAward withFinalStanding(FinalStanding finalStanding) {
        this.finalStanding = finalStanding;
        return this;
    }

    public NetWinnings getNetWinnings() {
        return netWinnings;
    }

    public NotificationContestAward withNetWinnings(NetWinnings netWinnings) {
        this.netWinnings = netWinnings;
        return this;
    }

    public NotificationContestAward withUser(User user) {
        setUser(user);
        return this;
    }

    public NotificationContestAward withEmailNotificationSent(Boolean emailNotificationSent) {
        setEmailNotificationSent(emailNotificationSent);
        return this;
    }

    /**
     * Holds the rank, points and tickets of a final result. Its contest field is separate from the
     * notification's own contest, and nothing here keeps the two in step.
     */
    public static class FinalStanding {
        private Long rank;
        private Long points;
        private Long tickets;
        private Contest contest;

        public Long getRank() {
            return rank;
        }

        public FinalStanding withRank(Long rank) {
            this.rank = rank;
            return this;
        }

        public Long getPoints() {
            return points;
        }

        public FinalStanding withPoints(Long points) {
            this.points = points;
            return this;
        }

        public Long getTickets() {
            return tickets;
        }

        /**
         * Takes a BigDecimal but stores a Long. longValue() drops any fraction, so 12.75 becomes
         * 12 and -3.9 becomes -3, and a null argument leaves the field null instead of throwing.
         */
        public FinalStanding withTickets(BigDecimal tickets) {
            this.tickets = tickets == null ? null : tickets.longValue();
            return this;
        }

        public Contest getContest() {
            return contest;
        }

        public FinalStanding withContest(Contest contest) {
            this.contest = contest;
            return this;
        }

    }


    /**
     * Holds only points and a contest; both start null and are set through chained with* calls.
     */
    public static class NetWinnings {
        private Long points;
        private Contest contest;

        public Long getPoints() {
            return points;
        }

        public NetWinnings withPoints(Long points) {
            this.points = points;
            return this;
        }

        public Contest getContest() {
            return contest;
        }

        public NetWinnings withContest(Contest contest) {
            this.contest = contest;
            return this;
        }

    }
}
