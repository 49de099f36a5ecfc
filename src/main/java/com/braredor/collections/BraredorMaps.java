/*
 * Map helpers that pair two equal-sized collections by iteration order into a HashMap, or build an
 * immutable copy with one more entry.
 */
package com.braredor.collections;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BraredorMaps {
    public static <K, V> Map<K, V> zipper(Collection<K> keys, Collection<V> values) {
        if (keys.size() != values.size()) {
            throw new IllegalArgumentException(String.format("Lists did not match in size. Keys=%d; Values=%d",
                    keys.size(),
                    values.size()));
        }

        Iterator<K> kIter = keys.iterator();
        Iterator<V> vIter = values.iterator();

        Map<K, V> result = new HashMap<>();

        // Pairs go in iteration order, so keys [a, b] and values [1, 2] give {a=1, b=2}; a
        // repeated key keeps its last value.
        while (kIter.hasNext() && vIter.hasNext()) {
            result.put(kIter.next(), vIter.next());
        }

        return result;
    }

    /**
     * The key must not already be in old, because the immutable map builder rejects duplicate keys
     * when build is called.
     */
    public static <K, V> Map<K, V> setWith(Map<K, V> old, K key, V value) {
        return new ImmutableMap.Builder<K, V>()
                .putAll(old)
                .put(key, value)
                .build();
    }
}
