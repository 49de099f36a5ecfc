/*
 * Writes one named field by reflection and reports whether it changed. set compares the old and
 * new values with the given Equivalence, or with Objects.equals when none was given, and skips the
 * write when they match.
 */
package com.braredor.transform;

import com.google.common.base.Equivalence;
import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.util.Objects;

import javax.annotation.Nullable;

public class Setter<T> {

    private final Field                         field;
    private final Equivalence<T>                equivalence;

    public static <T> Setter<T> create(Class<?> type, String attribute) {
        return Setter.<T> create(type, attribute, null);
    }

    public static <T> Setter<T> create(Class<?> type, String attribute, @Nullable Equivalence<T> equivalence) {
        Field field = null;

        try {
            // getDeclaredField sees only fields declared on type itself, not inherited ones; a
            // missing name is rethrown unchecked.
            field = type.getDeclaredField(attribute);
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }

        return new Setter<T>(field, equivalence);
    }

    private Setter(Field field, Equivalence<T> equivalence) {
        // Lets private fields be read and written.
        field.setAccessible(true);
        this.field = field;
        this.equivalence = equivalence;
    }

    @SuppressWarnings("unchecked")
    public boolean set(Object object, T newValue) {
        try {
            T oldValue = (T) field.get(object);

            // Objects.equals treats two nulls as equal, so writing null over null returns false.
            if (equivalence != null ? equivalence.equivalent(oldValue, newValue) : Objects.equals(oldValue, newValue))
                return false;

            field.set(object, newValue);
            return true;
        } catch (IllegalAccessException e) {
            throw Throwables.propagate(e);
        }
    }

}
