/*
 * Builds a Guava Function that returns each input unchanged when it is an instance of the given
 * type and otherwise throws IllegalArgumentException.
 */
package com.braredor.transform;

import com.google.common.base.Function;

public class Functions {

    public static <G,R> Function<G, R> cast (final Class<? extends R> type) {
        return new Function<G, R>() {

            @SuppressWarnings("null")
            @Override
            public R apply (G input) {
                if (type.isInstance(input)) {
                    return (R) input;
                }
                // A null input is never an instance, and input.getClass() here then throws
                // NullPointerException.
                throw new IllegalArgumentException("Can't cast " + input + " (" + input.getClass() + ") to " + type);
            }
        };
    }
}
