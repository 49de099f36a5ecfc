/*
 * Knowable state for a value known to be null, kept as the single INSTANCE that Knowable.knownNull
 * returns for every type. Accessors give null or an absent Optional; getNonNull is the only one
 * that throws. The or-variants ignore their defaults because null is itself the known answer.
 * Equality is identity, and readResolve keeps it after deserialization by swapping the copy for
 * INSTANCE.
 */
package com.braredor.knowable;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Declared over Object and handed out raw, which lets one instance stand in for any Knowable<T>.
 */
final class KnownNull<T> extends Knowable<Object> {

    static final KnownNull INSTANCE = new KnownNull();

    private KnownNull() {
    }

    private static final long serialVersionUID = 0L;

    @Override
    public boolean isKnown() {
        return true;
    }

    @Override
    public boolean isNull() {
        return true;
    }

    @Override
    public boolean isNotNull() {
        return false;
    }

    @Override
    public boolean isKnownNotNull() {
        return isNotNull();
    }

    @Override
    @Nullable
    public Object get() {
        return null;
    }

    @Override
    @Nonnull
    public Object getNonNull() {
        throw new IllegalStateException("Knowable.getNonNull() cannot be called on an null value");
    }

    @Override
    public Optional<Object> getOptional() {
        return Optional.absent();
    }

    @Override
    @Nullable
    public Object or(@Nullable Object defaultValue) {
        return null;
    }

    @Override
    public Knowable<Object> or(Knowable<?> secondChoice) {
        // A known null is a real value, so the second choice is ignored.
        Preconditions.checkNotNull(secondChoice);
        return this;
    }

    @Override
    public Optional<Object> orOptional(@Nullable Object defaultValue) {
        return Optional.absent();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object == this;
    }

    @Override
    public boolean contains(@Nullable Object object) {
        // True only for null, matching get() returning null.
        return object == null;
    }

    @Override
    public int hashCode() {
        return 1502476572;
    }

    @Override
    public String toString() {
        return "Knowable.known(null)";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
