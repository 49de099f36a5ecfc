package com.braredor.squire.util;

import com.google.common.base.Function;

public class Functions {
    /**
     * Casts an object to a particular type.
     * If the supplied object is not of the class specified, an IllegalArgumentException is thrown.
     */
    public static <G, R> Function<G,R> cast(final Class<? extends R> type) {
        // Returns the same object, not a converted copy. A null input fails isInstance and then
        // throws NullPointerException from getClass.
        return new Function<G,R>() {
            @SuppressWarnings("unchecked")
            @Override
            public R apply(G input) {
                if(type.isInstance(input))
                    return (R)input;
                else
                    throw new IllegalArgumentException("Can't cast " + input + " (" + input.getClass() + ") to " + type);
            }
        };
    }
}
