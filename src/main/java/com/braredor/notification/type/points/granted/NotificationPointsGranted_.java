/*
 * Static JPA metamodel for NotificationPointsGranted. The provider fills these attributes at
 * startup, and the fetcher's criteria calls use them as typed attribute references. Inherited
 * attributes such as user come from Notification_.
 */
package com.braredor.notification.type.points.granted;

import com.braredor.game.point.grant.entity.PointGrant;
import com.braredor.notification.Notification_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationPointsGranted.class)
public class NotificationPointsGranted_ extends Notification_ {

    public static volatile SingularAttribute<NotificationPointsGranted, PointGrant> pointGrant;
    public static volatile SingularAttribute<NotificationPointsGranted, Date> created0;
    public static volatile SingularAttribute<NotificationPointsGranted, Date> updated0;
}
