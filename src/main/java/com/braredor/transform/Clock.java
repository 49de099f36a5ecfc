/*
 * Supplies the current time and normalizes timestamps. now reads UTC, and every result of now,
 * convert and the convertOrNow variants is floored to a whole second. The nullable and Optional
 * overloads fall back to now when no input is given.
 */
package com.braredor.transform;

import com.google.common.base.Optional;
import com.yammer.dropwizard.jersey.params.DateTimeParam;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Clock {

    public DateTime now () {
        return convert(DateTime.now(DateTimeZone.UTC));
    }

    //ensure results are rounded down to whole seconds
    public DateTime convert (DateTime input) {
        // For 10:15:42.987 the millisecond part is dropped, giving 10:15:42.000 in the same zone.
        return input.secondOfMinute().roundFloorCopy();
    }

    public DateTime convert (DateTimeParam input) {
        return convert(input.get());
    }

    public DateTime convertOrNow (@Nullable DateTime input) {
        return convertOrNow(Optional.fromNullable(input));
    }

    public DateTime convertOrNow (@Nullable DateTimeParam input) {
        return convertParamOrNow(Optional.fromNullable(input));
    }

    public DateTime convertOrNow (Optional<DateTime> input) {
        return (input.isPresent()) ? convert(input.get()) : now();
    }

    public DateTime convertParamOrNow (Optional<DateTimeParam> input) {
        return (input.isPresent()) ? convert(input.get()) : now();
    }
}
