/*
 * Shapes a contest-award notification into JSON tagged contest-award, with three nested views: the
 * contest's name, icon and URL name; an award for the final standing; and an award for net
 * winnings. Each nested view is built by its own static from factory. The two award factories
 * return null when their amounts are missing, so a client gets an award object only when there is
 * something in it. Unknown properties are ignored when reading, and the setters and no-arg
 * constructors let Jackson fill the objects back in.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.NotificationContestAward;

@JsonTypeName("contest-award")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationContestAwardDTO extends NotificationDTO {

    private ContestDTO contest;
    private boolean reResolution;
    private boolean refunded;
    private Long finalStanding;
    private FinalStandingAward finalStandingAward;
    private NetWinningsAward netWinningsAward;

    public NotificationContestAwardDTO() {
    }

    public NotificationContestAwardDTO(NotificationContestAward notification) {
        super(notification);
        this.contest = ContestDTO.from(notification.getContest());
        this.reResolution = notification.isReResolution();
        this.refunded = notification.isRefunded();
        // The rank is copied flat even when the standing award below comes back null, so the
        // standing is reported with or without an award.
        this.finalStanding = notification.getFinalStanding()
                .getRank();
        this.finalStandingAward = FinalStandingAward.from(notification.getFinalStanding());
        this.netWinningsAward = NetWinningsAward.from(notification.getNetWinnings());
    }

    public ContestDTO getContest() {
        return contest;
    }

    public boolean isReResolution() {
        return reResolution;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public Long getFinalStanding() {
        return finalStanding;
    }

    public FinalStandingAward getFinalStandingAward() {
        return finalStandingAward;
    }

    public NetWinningsAward getNetWinningsAward() {
        return netWinningsAward;
    }

    public void setContest(final ContestDTO contest) {
        this.contest = contest;
    }

    public void setReResolution(final boolean reResolution) {
        this.reResolution = reResolution;
    }

    public void setRefunded(final boolean refunded) {
        this.refunded = refunded;
    }

    public void setFinalStanding(final Long finalStanding) {
        this.finalStanding = finalStanding;
    }

    public void setFinalStandingAward(final FinalStandingAward finalStandingAward) {
        this.finalStandingAward = finalStandingAward;
    }

    public void setNetWinningsAward(final NetWinningsAward netWinningsAward) {
        this.netWinningsAward = netWinningsAward;
    }

    /**
     * Holds only display fields of the contest, filled through from.
     */
    private static class ContestDTO {

        private String name;
        private ImageUrl iconUrl;
        private String urlName;

        public ContestDTO() {
        }

        private ContestDTO(String name, ImageUrl iconUrl, String urlName) {
            this.name = name;
            this.iconUrl = iconUrl;
            this.urlName = urlName;
        }

        /**
         * getIconImage().get() requires the contest to have an icon, because get on an absent
         * Optional throws. A missing URL name becomes null through orNull.
         */
        public static ContestDTO from(Contest contest) {
            return new ContestDTO(contest.getName().getValue(),
                    new ImageUrl(contest.getIconImage().get().getUrl()),
                    contest.getUrlName().orNull());
        }

        public String getName() {
            return name;
        }

        public ImageUrl getIconUrl() {
            return iconUrl;
        }

        public String getUrlName() {
            return urlName;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setIconUrl(final ImageUrl iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setUrlName(final String urlName) {
            this.urlName = urlName;
        }
    }

    private static class FinalStandingAward {

        private Long rank;
        private Long points;
        private Long tickets;
        private ImageUrl pointsIconUrl;

        public FinalStandingAward() {
        }

        private FinalStandingAward(Long rank, Long points, Long tickets,
                ImageUrl pointsIconUrl) {
            this.rank = rank;
            this.points = points;
            this.tickets = tickets;
            this.pointsIconUrl = pointsIconUrl;
        }

        /**
         * Returns null only when points and tickets are both null; one of them is enough. For
         * example, points 100 with null tickets gives an award with the rank, 100 points and null
         * tickets. The icon comes from the standing's contest, which therefore must have an icon.
         */
        public static FinalStandingAward from(NotificationContestAward.FinalStanding finalStanding) {
            if (finalStanding.getPoints() == null && finalStanding.getTickets() == null) {
                return null;
            }
            return new FinalStandingAward(finalStanding.getRank(), finalStanding.getPoints(),
                    finalStanding.getTickets(),
                    new ImageUrl(finalStanding.getContest().getIconImage().get().getUrl()));
        }

        public Long getRank() {
            return rank;
        }

        public Long getPoints() {
            return points;
        }

        public Long getTickets() {
            return tickets;
        }

        public ImageUrl getPointsIconUrl() {
            return pointsIconUrl;
        }

        public void setRank(final Long rank) {
            this.rank = rank;
        }

        public void setPoints(final Long points) {
            this.points = points;
        }

        public void setTickets(final Long tickets) {
            this.tickets = tickets;
        }

        public void setPointsIconUrl(final ImageUrl pointsIconUrl) {
            this.pointsIconUrl = pointsIconUrl;
        }
    }

    private static class NetWinningsAward {

        private Long points;
        private ImageUrl pointsIconUrl;

        public NetWinningsAward() {
        }

        private NetWinningsAward(Long points, ImageUrl pointsIconUrl) {
            this.points = points;
            this.pointsIconUrl = pointsIconUrl;
        }

        /**
         * Only null is checked, so zero points still produce an award object. Like the standing
         * award, it takes the contest's icon, which must be present.
         */
        public static NetWinningsAward from(NotificationContestAward.NetWinnings netWinnings) {
            if (netWinnings.getPoints() == null) {
                return null;
            }
            return new NetWinningsAward(netWinnings.getPoints(),
                    new ImageUrl(netWinnings.getContest().getIconImage().get().getUrl()));
        }

        public Long getPoints() {
            return points;
        }

        public ImageUrl getPointsIconUrl() {
            return pointsIconUrl;
        }

        public void setPoints(final Long points) {
            this.points = points;
        }

        public void setPointsIconUrl(final ImageUrl pointsIconUrl) {
            this.pointsIconUrl = pointsIconUrl;
        }
    }
}
