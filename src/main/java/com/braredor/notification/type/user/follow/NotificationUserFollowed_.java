/*
 * Static JPA metamodel for NotificationUserFollowed, filled by the provider at startup and used by
 * the fetcher as the followerUser attribute reference. The transient win and loss fields have no
 * attributes here.
 */
package com.braredor.notification.type.user.follow;

import com.braredor.notification.Notification_;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationUserFollowed.class)
public class NotificationUserFollowed_ extends Notification_ {

    public static volatile SingularAttribute<NotificationUserFollowed, User> followerUser;
    public static volatile SingularAttribute<NotificationUserFollowed, Date> created0;
    public static volatile SingularAttribute<NotificationUserFollowed, Date> updated0;
}
