/*
 * Knowable state holding a non-null reference. The package-private constructor does no check, so
 * non-nullness relies on the checkNotNull in Knowable.knownNonNull. Every accessor and or-variant
 * returns the held reference, and equals, contains and hashCode delegate to the reference itself.
 */
package com.braredor.knowable;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class KnownNonNull<T> extends Knowable<T> {

    private final T reference;

    KnownNonNull(T reference) {
        this.reference = reference;
    }

    private static final long serialVersionUID = 0L;

    @Override
    public boolean isKnown() {
        return true;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isNotNull() {
        return true;
    }

    @Override
    public boolean isKnownNotNull() {
        return isNotNull();
    }

    @Override
    @Nullable
    public T get() {
        return reference;
    }

    @Override
    @Nonnull
    public T getNonNull() {
        return reference;
    }

    @Override
    public Optional<T> getOptional() {
        return Optional.of(reference);
    }

    @Override
    @Nullable
    public T or(@Nullable T defaultValue) {
        return reference;
    }

    @Override
    public Knowable<T> or(Knowable<? extends T> secondChoice) {
        Preconditions.checkNotNull(secondChoice);
        // The known value wins, so the second choice is only checked for null and otherwise
        // ignored.
        return this;
    }

    @Override
    @Nullable
    public Optional<T> orOptional(@Nullable T defaultValue) {
        // The reference is non-null, so this always gives a present Optional and the default is
        // never used.
        return Optional.fromNullable(reference);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if(object instanceof KnownNonNull) {
            KnownNonNull<?> other = (KnownNonNull) object;
            // Only another KnownNonNull can match, so known(x).equals(x) is false because x itself
            // is not a Knowable.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public boolean contains(@Nullable T object) {
        return reference.equals(object);
    }

    @Override
    public int hashCode() {
        // Same constant that KnownNull returns; int addition wraps on overflow.
        return 1502476572 + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Knowable.known(" + reference + ")";
    }
}
