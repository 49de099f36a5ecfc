/*
 * Static helpers that treat any Collection as ordered by its iterator: first and last element, an
 * at-most-one check, a Long sum, and an append that returns a new immutable list.
 */
package com.braredor.collections;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collection;

public class BraredorCollections {

    public static <T> Optional<T> head(Collection<T> collection) {
        if (collection.size() == 0)
            return Optional.absent();

        // Copying to a list makes indexing work for any collection but copies every element; for a
        // set, the result is whichever element its iterator yields first.
        return Optional.of(Lists.newArrayList(collection).get(0));
    }

    public static <T> Optional<T> last(Collection<T> collection) {
        if (collection.size() == 0)
            return Optional.absent();

        int lastIndex = collection.size()-1;

        return Optional.of(Lists.newArrayList(collection).get(lastIndex));
    }

    public static <T> boolean isSingleton(Collection<T> collection) {
        return collection.size() == 1;
    }

    /**
     * Empty gives absent and one item gives that item; two or more throw, so a size-2 list fails
     * with "Found 2 items but expected at most 1."
     */
    public static <T> Optional<T> singleton(Collection<T> collection) {
        if (collection.size() > 1)
            throw new IllegalStateException(String.format("Found %d items but expected at most 1.", collection.size()));

        return head(collection);
    }

    public static <T> Long sum(Collection<T> collection, Function<T, Long> function) {
        Long count = 0L;

        for (T item : collection) {
            count += function.apply(item);
        }

        return count;
    }

    public static <T> Collection<T> setWith(Collection<T> old, T item) {
        return new ImmutableList.Builder<T>()
                .addAll(old)
                .add(item)
                .build();
    }
}
