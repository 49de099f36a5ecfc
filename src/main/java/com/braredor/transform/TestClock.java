/*
 * A Clock whose now can be pinned: setNow fixes it, add advances the pinned value or starts from
 * the real time, and reset restores the real clock.
 */
package com.braredor.transform;

import org.joda.time.DateTime;
import org.joda.time.ReadableDuration;
import org.joda.time.ReadablePeriod;

public class TestClock extends Clock {

	private DateTime now;

	@Override
	public DateTime now () {
		if (now != null) {
			// A pinned value comes back exactly as set, without the whole-second flooring.
			return this.now;
		}
		return super.now();
	}
	
	public void setNow (DateTime now) {
		this.now = now;
	}
	
	public void reset() {
		setNow(null);
	}
	
	public void add (ReadableDuration duration) {
		if (now == null) {
			now = super.now().plus(duration);
		} else {
			now = now.plus(duration);
		}
	}
	
	public void add (ReadablePeriod period) {
		if (now == null) {
			now = super.now().plus(period);
		} else {
			now = now.plus(period);
		}
	}
}
