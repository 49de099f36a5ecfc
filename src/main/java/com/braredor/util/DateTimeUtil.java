/*
 * Measures the span between two Joda DateTimes in milliseconds and formats a millisecond count as
 * hours, minutes and seconds.
 */
package com.braredor.util;

import org.joda.time.DateTime;

public class DateTimeUtil {

	public long getTimeDifference(DateTime startTime, DateTime finishTime) {
		return finishTime.getMillis() - startTime.getMillis();
	}

	public String prepareTimeString(long milliseconds){

		// For example, 3725000 ms gives 3725 s, 62 min and 1 h, leaving 5 s and 2 min, so the
		// result is "1:2:5 HH:MM:SS". Parts are unpadded and hours never wrap at 24.
		long secondsTotal=milliseconds / 1000L;
		long totalMinutes=secondsTotal/60;
		long totalhours=totalMinutes/60;
		long seconds=secondsTotal-(totalMinutes*60);
		long minutes=totalMinutes-(totalhours*60);

		return new StringBuilder()
				.append(totalhours)
				.append(":")
				.append(minutes)
				.append(":")
				.append(seconds)
				.append(" HH:MM:SS")
				.toString();
	}
}
