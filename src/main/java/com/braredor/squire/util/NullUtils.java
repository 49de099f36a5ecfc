/*
 * Each method returns the id or value of a possibly null object, giving null instead of throwing
 * when the object itself is null.
 */
package com.braredor.squire.util;

import com.braredor.model.WithID;
import com.braredor.squire.app.model.WithValue;

import javax.annotation.Nullable;

/**
 * <code>null</code>-safe helper functions for WithID and WithValue.
 */
public class NullUtils {

    @Nullable
    public static Long getId(@Nullable WithID obj) {
        return obj == null ? null : obj.getId();
    }

    @Nullable
    public static String getValue(@Nullable WithValue obj) {
        return obj == null ? null : obj.getValue();
    }

}
