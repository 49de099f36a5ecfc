/*
 * JPA static metamodel for Notification. The persistence provider fills these static attributes at
 * startup, and NotificationRepository uses them to build type-checked criteria paths. The id and
 * created attributes come from AbstractEntity_.
 */
package com.braredor.notification;

import com.braredor.jpa.AbstractEntity_;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Notification.class)
public class Notification_ extends AbstractEntity_ {
    public static volatile SingularAttribute<Notification, User> user;
    public static volatile SingularAttribute<Notification, Date> viewed;
    public static volatile SingularAttribute<Notification, Boolean> dailyNotificationSent;
    public static volatile SingularAttribute<Notification, Boolean> immediateNotificationSent;
}
