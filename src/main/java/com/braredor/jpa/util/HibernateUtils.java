/*
 * Returns the current time as a Date cut to whole seconds, e.g. 10:15:30.742 becomes 10:15:30.000.
 */
package com.braredor.jpa.util;

import java.util.Date;

import org.joda.time.DateTime;

public class HibernateUtils {
    public static Date currentDateTime() {
        DateTime now = DateTime.now();
        return now.minusMillis(now.getMillisOfSecond()).toDate();
    }
}
