/*
 * Holds the version reported by the Knowable Jackson module, parsed once from a version string and
 * group id when the class loads.
 */
package com.braredor.knowable.jackson;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

/**
 * Define package version in jackson format.
 */
public final class PackageVersion implements Versioned {
    public final static Version VERSION = VersionUtil.parseVersion("1.0.0", "com.braredor.braredor-common", "");

	@Override
	public Version version() {
		return VERSION;
	}
}
