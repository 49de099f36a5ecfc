/*
 * Returns a new immutable set of old plus item; an item that is already present adds nothing.
 */
package com.braredor.collections;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class BraredorSets {
    public static <T> Set<T> setWith(Set<T> old, T item) {
        return new ImmutableSet.Builder<T>()
                .addAll(old)
                .add(item)
                .build();
    }
}
