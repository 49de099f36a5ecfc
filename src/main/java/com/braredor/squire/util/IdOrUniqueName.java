/*
 * Holds a lookup key that is a numeric id, a unique name, both or neither, each wrapped in a Guava
 * Optional. The factories decide which side is filled. A friendly id string becomes an id when it
 * parses as a long and a name otherwise. toString prefers the id, then the name, then a fixed
 * placeholder.
 */
package com.braredor.squire.util;

import com.google.common.base.Optional;

public final class IdOrUniqueName {
    private final Optional<Long> id;
    private final Optional<String> uniqueName;

    private IdOrUniqueName(Optional<Long> id, Optional<String> uniqueName) {
        this.id = id;
        this.uniqueName = uniqueName;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getUniqueName() {
        return uniqueName;
    }

    public boolean hasValue() {
        return hasId() || hasUniqueName();
    }

    public boolean hasId() {
        return id.isPresent();
    }

    public boolean hasUniqueName() {
        return uniqueName.isPresent();
    }

    /**
     * Optional.of rejects null, so a null id throws NullPointerException here instead of producing
     * an empty key.
     */
    public static IdOrUniqueName fromId(Long id) {
        return new IdOrUniqueName(Optional.of(id), Optional.<String>absent());
    }

    public static IdOrUniqueName fromFriendlyId(String friendlyId) {
        Optional<Long> id = Optional.absent();
        Optional<String> uniqueName = Optional.absent();
        try {
            // "42" fills the id with 42 and "-7" fills it with -7. "abc" fails to parse and falls
            // through to the name, so exactly one side is filled.
            id = Optional.of(Long.parseLong(friendlyId));
        } catch (NumberFormatException e) {
            uniqueName = Optional.of(friendlyId);
        }
        return new IdOrUniqueName(id, uniqueName);
    }


    public static IdOrUniqueName fromIdOrFriendlyId(Optional<Long> id, Optional<String> friendlyId) {

        // An explicit id wins, and friendlyId is then ignored. A friendlyId made only of digits is
        // still stored as an id.
        if (id.isPresent()) {
            return new IdOrUniqueName(id, Optional.<String>absent());
        } else if (friendlyId.isPresent()) {
            return fromFriendlyId(friendlyId.get());
        }
        return new IdOrUniqueName(Optional.<Long>absent(), Optional.<String>absent());
    }


    /**
     * Neither argument is parsed, so both sides may be present, and a numeric string stays a name.
     */
    public static IdOrUniqueName fromIdAndFriendlyId(Optional<Long> id, Optional<String> friendlyId) {
        return new IdOrUniqueName(id, friendlyId);
    }

    public static IdOrUniqueName absent() {
        return new IdOrUniqueName(Optional.<Long>absent(), Optional.<String>absent());
    }

    @Override
    public String toString() {
        if (hasId())
            return Long.toString(id.get());
        if (hasUniqueName())
            return uniqueName.get();
        return "[Contest ID not provided.]";
    }
}
