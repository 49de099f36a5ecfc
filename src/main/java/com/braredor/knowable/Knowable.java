/*
 * Three-state holder that tells an unknown value apart from a known null and a known non-null
 * reference. The factories return the shared Unknown or KnownNull singleton, or a new
 * KnownNonNull. known() chooses KnownNull for null, and knownFromOptional maps an absent Optional
 * to known null. Callers should check isKnown before reading, because Unknown throws
 * IllegalStateException from several accessors.
 */
package com.braredor.knowable;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class Knowable<T> implements Serializable {

    private static final long serialVersionUID = 0L;

    public static <T> Knowable<T> unknown() {
        // The raw singleton serves every T because it holds no value.
        return Unknown.INSTANCE;
    }

    public static <T> Knowable<T> knownNull() {
        return KnownNull.INSTANCE;
    }

    public static <T> Knowable<T> knownNonNull(T reference) {
        // Null is rejected with NullPointerException here; known() is the entry point for nullable
        // references.
        return new KnownNonNull<T>(Preconditions.checkNotNull(reference));
    }

    public static <T> Knowable<T> known(@Nullable T nullableReference) {
        return nullableReference == null
               ? Knowable.<T> knownNull()
               : Knowable.<T>knownNonNull(nullableReference);
    }

    public static <T> Knowable<T> knownFromOptional(Optional<T> reference) {
        Preconditions.checkNotNull(reference);
        if(reference.isPresent()) {
            return knownNonNull(reference.get());
        }
        return knownNull();
    }

    /** Constructor for use by subclasses. */
    Knowable() {
    }
    
    public abstract boolean isKnown();
    public abstract boolean isNull();
    public abstract boolean isNotNull();
    /**
     * Unlike isNotNull, this answers false instead of throwing when the value is unknown.
     */
    public abstract boolean isKnownNotNull();
    public abstract @Nullable T get();
    public abstract @Nonnull T getNonNull();
    public abstract Optional<T> getOptional();
    public abstract @Nullable T or(@Nullable T defaultValue);
    public abstract Knowable<T> or(Knowable<? extends T> secondChoice);
    public abstract Optional<T> orOptional(@Nullable T defaultValue);    
    @Override public abstract boolean equals(@Nullable Object object);
    public abstract boolean contains(@Nullable T object);
    @Override public abstract int hashCode();
    @Override public abstract String toString();
}
