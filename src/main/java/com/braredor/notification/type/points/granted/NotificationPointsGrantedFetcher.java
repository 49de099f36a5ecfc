/*
 * Builds the eager-fetch graph used when NotificationPointsGranted is queried through the JPA
 * criteria API. initFetch attaches fetches for the point grant and for the user inherited from
 * Notification to the given root. fetchContest then extends the grant fetch through the point pool
 * to the contest and its name, so all of these load in the same query.
 */
package com.braredor.notification.type.points.granted;

import com.google.inject.Singleton;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.game.point.grant.entity.PointGrant;
import com.braredor.game.point.grant.entity.PointGrant_;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.game.point.pool.entity.PointPool_;
import com.braredor.jpa.fetch.EntityFetcher;

import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

@Singleton
public class NotificationPointsGrantedFetcher implements EntityFetcher<NotificationPointsGranted> {

    public NotificationPointsGrantedFetcher() {
    }

    @Override
    public void initFetch(final FetchParent<?, NotificationPointsGranted> root) {
        // Every fetch here is a LEFT join, so a notification whose grant, pool or contest is
        // absent is still returned.
        final Fetch<NotificationPointsGranted, PointGrant> pointGrant = root.fetch(NotificationPointsGranted_.pointGrant,
                JoinType.LEFT);
        root.fetch(NotificationPointsGranted_.user, JoinType.LEFT);

        fetchContest(pointGrant);
    }

    private void fetchContest(final Fetch<?, PointGrant> pointGrant) {
        final Fetch<PointGrant, PointPool> pool = pointGrant
                .fetch(PointGrant_.pointPool, JoinType.LEFT);
        final Fetch<PointPool, Contest> contest = pool.fetch(PointPool_.contest, JoinType.LEFT);
        contest.fetch(Contest_.name, JoinType.LEFT);
    }

}
