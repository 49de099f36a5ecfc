/*
 * A health check named "basic" whose check returns healthy every time without inspecting anything.
 */
package com.braredor.squire.health;

import com.yammer.metrics.core.HealthCheck;

public class BasicHealthCheck extends HealthCheck {

	public BasicHealthCheck() {
		super("basic");
	}

	@Override
	protected Result check() throws Exception {
		return Result.healthy();
	}

}
