package com.braredor.jpa.util;

/**
 * Similar to Optional, except this emphasizes whether the value was changed from its original value.
 */
public class Change<T> {

    /**
     * Meaningful only when isSet is true; change(null) is a set change to null.
     */
    private T value;
    private boolean isSet;

    private Change(T value) {
        this.value = value;
        isSet = true;
    }

    private Change() {
        isSet = false;
    }

    public boolean isSet() {
        return isSet;
    }

    /**
     * Throws for unchanged so a missing change is not mistaken for a change to null.
     */
    public T get() {
        if (isSet)
            return value;
        else
            throw new IllegalStateException("Value was not changed.");
    }

    public static <T> Change<T> change(T value) {
        return new Change<T>(value);
    }

    public static <T> Change<T> unchanged() {
        return new Change<T>();
    }
}
