/*
 * Sends a collection of notifications of type T by e-mail. The two TypeLiterals give the key type
 * and the value type for a Guice map binding from notification class to sender.
 */
package com.braredor.notification.email;

import com.google.inject.TypeLiteral;
import com.braredor.notification.Notification;

import java.util.Collection;

public interface UserEmailNotificationsSender<T extends Notification> {
    public static final TypeLiteral<Class<? extends Notification>> MAP_BINDER_KEY_TYPE =
            new TypeLiteral<Class<? extends Notification>>() {};

    public static final TypeLiteral<UserEmailNotificationsSender> MAP_BINDER_VALUE_TYPE =
            new TypeLiteral<UserEmailNotificationsSender>() {};

    void send(Collection<T> notifications);
}
