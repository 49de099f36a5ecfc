/*
 * Static helpers that treat a null Optional exactly like an absent one, returning null, false or a
 * caller's default instead of throwing.
 */
package com.braredor.squire.util;

import com.google.common.base.Optional;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.WithValue;

/**
 * Set of static utility methods for working with the {@link Optional} class from Google Guava.
 */
public class OptionalUtils {

    public static <T> T unwrap(Optional<T> optional) {
        return (optional == null || !optional.isPresent()) ? null : optional.get();
    }

    public static <T extends WithID> Long unwrapId(Optional<T> optional) {
        return (optional == null || !optional.isPresent()) ? null : optional.get().getId();
    }

    public static <T extends WithValue> String unwrapValue(Optional<T> optional) {
        return (optional == null || !optional.isPresent()) ? null : optional.get().getValue();
    }

    public static <T> boolean checkIfPresent(Optional<T> optional) {
        return (optional != null && optional.isPresent());
    }

    public static boolean unwrapBoolean(Optional<Boolean> optional) {
        // The && short-circuits, so unwrap runs only when a value is present. A present FALSE
        // yields false, just as an absent one does.
        return (checkIfPresent(optional) && unwrap(optional));
    }

    /**
     * defaultValue is returned for a null or absent Optional and may itself be null.
     */
    public static <T> T unwrapSafe(Optional<T> optional, T defaultValue) {
        return (optional == null || !optional.isPresent()) ? defaultValue : optional.get();
    }
}
