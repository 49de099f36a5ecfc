package com.braredor.squire.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility functions for maps
 */
public class SquireMaps {


    /**
     * Zip a collection of keys and a collection of values of equal size together into a single map.
     */
    public static <K, V> Map<K, V> zipper(Collection<K> keys, Collection<V> values) {
        // Sizes must match, otherwise IllegalArgumentException.
        if (keys.size() != values.size()) {
            throw new IllegalArgumentException(String.format("Lists did not match in size. Keys=%d; Values=%d", keys.size(), values.size()));
        } else {
            Iterator<K> kIter = keys.iterator();
            Iterator<V> vIter = values.iterator();

            // HashMap does not keep input order; a duplicate key keeps its last value, so the map
            // can hold fewer entries than keys.
            Map<K, V> result = new HashMap<>();
            while (kIter.hasNext() && vIter.hasNext()) {
                result.put(kIter.next(), vIter.next());
            }
            return result;
        }
    }
}
