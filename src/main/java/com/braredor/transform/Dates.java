/*
 * Labels a deadline: Closed once now reaches target, otherwise "Closes in" followed by
 * PrettyTime's phrase with " from now" stripped.
 */
package com.braredor.transform;

import java.util.Date;

import org.joda.time.DateTime;
import org.ocpsoft.prettytime.PrettyTime;

public class Dates {

	public static String fromNow(DateTime now, DateTime target) {
		// Equal instants count as closed, because isBefore is false.
		if (!now.isBefore(target)) {
			return "Closed";
		} else {
			Date nowDate = now.toDate();
			Date targetDate = target.toDate();
			PrettyTime pt = new PrettyTime(nowDate);
			return "Closes in " + pt.format(targetDate).replace(" from now", "");
		}
	}
}
