/*
 * Knowable state for a value that is not known at all, shared as the single INSTANCE returned by
 * Knowable.unknown. Methods that read or test the value throw IllegalStateException. isKnown and
 * isKnownNotNull answer false, and the or-variants fall back to what the caller supplies.
 * readResolve returns INSTANCE so identity equality survives serialization.
 */
package com.braredor.knowable;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class Unknown<T> extends Knowable<Object> {

    static final Unknown INSTANCE = new Unknown();

    private Unknown() {
    }

    private static final long serialVersionUID = 0L;

    @Override
    public boolean isKnown() {
        return false;
    }

    @Override
    public boolean isNull() {
        throw new IllegalStateException("Knowable.isNull() cannot be called on an unknown value");
    }

    @Override
    public boolean isNotNull() {
        throw new IllegalStateException("Knowable.isNotNull() cannot be called on an unknown value");
    }

    @Override
    public boolean isKnownNotNull() {
        // Answers false instead of throwing, so it can be called without checking isKnown first.
        return false;
    }

    @Override
    @Nullable
    public Object get() {
        throw new IllegalStateException("Knowable.get() cannot be called on an unknown value");
    }

    @Override
    @Nonnull
    public Object getNonNull() {
        throw new IllegalStateException("Knowable.getNonNull() cannot be called on an unknown value");
    }

    @Override
    public Optional<Object> getOptional() {
        throw new IllegalStateException("Knowable.getOptional() cannot be called on an unknown value");
    }

    @Override
    @Nullable
    public Object or(@Nullable Object defaultValue) {
        // The default is returned as given, even null; e.g. unknown().or(5) yields 5.
        return defaultValue;
    }

    @Override
    public Knowable<Object> or(Knowable<?> secondChoice) {
        // Returns the second choice itself, which may also be unknown, so a.or(b).or(c) ends at
        // the first known one of the three.
        return (Knowable<Object>) Preconditions.checkNotNull(secondChoice);
    }

    @Override
    public Optional<Object> orOptional(@Nullable Object defaultValue) {
        // A null default yields an absent Optional rather than an exception.
        return Optional.fromNullable(defaultValue);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object == this;
    }

    @Override
    public boolean contains(@Nullable Object object) {
        // Whether an unknown value contains something cannot be answered, so this throws like the
        // other value reads.
        throw new IllegalStateException("Knowable.contains() cannot be called on an unknown value");
    }

    @Override
    public int hashCode() {
        // Distinct from the constant used by both known states, so unknown hashes apart from a
        // known null.
        return -1450313444;
    }

    @Override
    public String toString() {
        return "Knowable.unknown()";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
