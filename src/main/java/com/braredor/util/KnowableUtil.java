/*
 * Unwraps Knowable wrappers into plain values, keeping an unknown value distinct from a known
 * null. Most extractors come in pairs. The strict form throws UnknownException when the value is
 * unknown, or when the nested ID or value of a WithKnowableID or WithKnowableValue is unknown. The
 * Safe form returns null in those cases, usually by checking first and then delegating to the
 * strict form. The ID and value extractors return null for a known null rather than throwing.
 * Booleans and DateTimes can also be turned into Byte 1/0 and java.sql.Timestamp.
 */
package com.braredor.util;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.braredor.exception.knowable.UnknownException;
import com.braredor.knowable.Knowable;
import com.braredor.model.WithID;
import com.braredor.model.WithKnowableID;
import com.braredor.model.WithKnowableValue;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Utility methods to deal with objects and values of class {@link Knowable}
 */
public class KnowableUtil {

	/**
	 * Collapses three states into two: unknown and known-null both read as false.
	 */
	public static boolean unwrapBooleanSafe(Knowable<Boolean> bool) {
		return bool.isKnownNotNull() ? bool.getNonNull() : false;
	}

	@Nullable
	public static Long unwrapId(Knowable<? extends WithID> hasId) {
		if ( ! hasId.isKnown()) {
			throw new UnknownException("Unable to unwrap ID of unknown object");
		}
		// Knownness is checked before nullness, so an unknown wrapper always throws.
		if (hasId.isNull()) {
			return null;
		} else {
			return hasId.getNonNull().getId();
		}
	}

	@Nullable
	public static Long unwrapIdSafe(Knowable<? extends WithID> hasId) {
		// Because isKnown is checked first, the strict call can no longer throw. An unknown
		// wrapper yields null, the same as a known null.
		return hasId.isKnown() ? unwrapId(hasId) : null;
	}

	@Nullable
	public static Long unwrapLong(Knowable<Long> hasId) {
		if ( ! hasId.isKnown()) {
			throw new UnknownException("Unable to unwrap ID of unknown object");
		}
		if (hasId.isNull()) {
			return null;
		} else {
			return hasId.get();
		}
	}

	@Nullable
	public static Long unwrapLongSafe(Knowable<Long> hasId) {
		return hasId.isKnown() ? unwrapLong(hasId) : null;
	}

	@Nullable
	public static Long unwrapKnowableId(Knowable<? extends WithKnowableID> hasId) {
		if ( ! hasId.isKnown()) {
			throw new UnknownException("Unable to unwrap ID of unknown object");
		}
		if (hasId.isNull()) {
			return null;
		} else {
			// Two levels must be known: the wrapper and the entity's own ID. A known entity whose
			// ID Knowable is unknown still throws.
			if ( ! hasId.getNonNull().getId().isKnown()) {
				throw new UnknownException("ID is not known." );
			} else {
				return hasId.getNonNull().getId().get();
			}
		}
	}

	@Nullable
	public static Long unwrapKnowableId(WithKnowableID hasId) {
		if ( ! hasId.getId().isKnown()) {
			throw new UnknownException("ID is not known.");
		} else {
			return hasId.getId().get();
		}
	}

	@Nullable
	public static Long unwrapKnowableIdSafe(Knowable<? extends WithKnowableID> hasId) {
		// Checks every level on which the strict form would throw, then returns the ID via
		// unwrapSafe. Null therefore stands for an unknown wrapper, a null entity and an unknown
		// ID alike.
		return hasId.isKnown() && hasId.isNotNull() && hasId.getNonNull().getId().isKnown() ? unwrapSafe(hasId.getNonNull().getId()) : null;
	}


	@Nullable
	public static String unwrapKnowableValue(Knowable<? extends WithKnowableValue> hasValue) {
		if ( ! hasValue.isKnown()) {
			throw new UnknownException("Unable to unwrap value of unknown object");
		}
		if (hasValue.isNull()) {
			return null;
		} else {
			if ( ! hasValue.getNonNull().getValue().isKnown()) {
				throw new UnknownException("Value is not known.");
			} else {
				return hasValue.getNonNull().getValue().get();
			}
		}
	}

	@Nullable
	public static String unwrapKnowableValue(WithKnowableValue hasValue) {
		if ( ! hasValue.getValue().isKnown()) {
			throw new UnknownException("Value is not known.");
		} else {
			return hasValue.getValue().get();
		}
	}

	@Nullable
	public static String unwrapKnowableValueSafe(Knowable<? extends WithKnowableValue> hasValue) {
		// Pre-checks all three levels, so the delegated strict call cannot throw UnknownException.
		return hasValue.isKnown() && hasValue.isNotNull() && hasValue.getNonNull().getValue().isKnown() ? unwrapKnowableValue(hasValue) : null;
	}


	/**
	 * Unwraps the value or throws {@link UnknownException} if unknown
	 */
	@Nullable
	public static <T> T unwrap(Knowable<T> hasT) {
		if ( ! hasT.isKnown()) {
			throw new UnknownException("Unable to unwrap unknown object");
		}
		return hasT.get();
	}

	/**
	 * Unwraps the value or returns given default values if unknown
	 */
	@Nullable
	public static <T> T unwrap(Knowable<T> hasT, T defaultValue) {
		return hasT.isKnown() ? hasT.get() : defaultValue;
	}

	/**
	 * Unwraps the value or returns null if unknown
	 */
	@Nullable
	public static <T> T unwrapSafe(Knowable<T> hasT) {
		return unwrap(hasT, null);
	}

	@Nullable
	public static Byte unwrapAsByte(Knowable<Boolean> hasT) {
		// An unknown wrapper throws, but a known null still returns null through the Safe overload
		// rather than a byte.
		if ( ! hasT.isKnown()) {
			throw new UnknownException("Unable to unwrap unknown boolean object");
		}
		return unwrapAsByteSafe(hasT);
	}

	/**
	 * Unwraps the boolean value as byte (1/0) or returns given default values if unknown
	 */
	@Nullable
	public static Byte unwrapAsByte(Knowable<Boolean> hasT, Byte defaultValue) {
		// For example, known true gives 1 and known false gives 0; unknown or null returns
		// defaultValue.
		return hasT.isKnown() && ! hasT.isNull() ? (hasT.getNonNull() ? Byte.valueOf((byte) 1) : Byte.valueOf((byte) 0)) : defaultValue;
	}

	@Nullable
	public static Byte unwrapAsByteSafe(Knowable<Boolean> hasT) {
		return unwrapAsByte(hasT, null);
	}

	@Nullable
	public static Timestamp unwrapAsTimestamp(Knowable<DateTime> hasDateTime) {
		if ( ! hasDateTime.isKnown()) {
			throw new UnknownException("Unable to unwrap unknown boolean object");
		}
		return unwrapAsTimestampSafe(hasDateTime);
	}

	/**
	 * Unwraps the date time value as timestamp or returns given default value if unknown or null
	 */
	@Nullable
	public static Timestamp unwrapAsTimestamp(Knowable<DateTime> hasT, Timestamp defaultValue) {
		// Converts through epoch milliseconds, so the Timestamp marks the same instant as the
		// DateTime, whatever its time zone.
		return hasT.isKnown() && ! hasT.isNull() ? new Timestamp(hasT.getNonNull().getMillis()) : defaultValue;
	}

	@Nullable
	public static Timestamp unwrapAsTimestampSafe(Knowable<DateTime> hasDateTime) {
		return unwrapAsTimestamp(hasDateTime, null);
	}

	public static boolean hasId(Knowable<? extends WithKnowableID> withId) {
		// Accepts a null reference. Returns true only when the wrapper is known and non-null and
		// the entity's ID is also known and non-null.
		if (withId == null || ! withId.isKnown() || ! withId.isNotNull() || ! withId.getNonNull().getId().isKnown() || ! withId.getNonNull().getId().isNotNull()) {
			return false;
		}
		return true;
	}

	public static List<Long> unwrapIds(Collection<? extends WithKnowableID> withIDs) {
		// The result has one entry per input element, in iteration order. Null elements and
		// elements with an unknown ID map to null entries instead of being dropped.
		return Lists.newArrayList(FluentIterable.from(withIDs).
				transform(new Function<WithKnowableID, Long>() {
					@Nullable
					@Override
					public Long apply(@Nullable WithKnowableID input) {
						return input != null && input.getId().isKnown() ? input.getId().get() : null;
					}
				}));
	}
}
