package com.braredor.jpa.util;

import com.google.common.base.MoreObjects;
import com.google.inject.Singleton;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.metamodel.SingularAttribute;

/**
 * The behaviour of these methods is specific to MySQL error messages.
 *
 */
public @ Singleton class JPAExceptions {

    // Bounds the cause walk so a cyclic or very deep cause chain cannot loop forever.
    private static final int MAX_THROWABLES_TO_TRAVERSE = 20;

    enum IntegrityViolationType {
        DUPLICATE_ENTRY
    }

    /**
     * @param throwable
     * @param attribute
     *            The attribute whose column to check the violation against.
     * @return True if the throwable contains the cause of the given violation on the given
     *         column, false otherwise.
     */
    public boolean isDuplicateEntryViolation(Throwable throwable, SingularAttribute attribute) {
        // A null result, meaning no violation found or column unknown, also yields false.
        if (getColumnIntegrityViolation(throwable, attribute) == IntegrityViolationType.DUPLICATE_ENTRY) {
            return true;
        } else {
            return false;
        }
    }

    IntegrityViolationType getColumnIntegrityViolation(Throwable throwable, SingularAttribute attribute) {
        SQLIntegrityConstraintViolationException ex = extractIntegrityViolationException(throwable);
        if (ex == null) {
            return null;
        }
        // Returns null when the attribute has no annotated field, and then no match is attempted.
        String columnName = getColumnNameFromAttribute(attribute);
        if (columnName == null) {
            return null;
        }
        // Matches a message starting "Duplicate entry" and containing the column name in single
        // quotes, e.g. "Duplicate entry 'x' for key 'email'" for column email. The name is quoted
        // so characters like '.' or '_' match literally, and any later quoted text also counts.
        if (ex.getMessage().matches(new StringBuilder("Duplicate entry.*'").append(
                Pattern.quote(columnName)).append("'.*").toString())) {
            return IntegrityViolationType.DUPLICATE_ENTRY;
        } else {
            return null;
        }
    }

    /**
     * @param throwable
     *            any throwable - if this or its cause is an
     *            SQLIntegrityConstraintViolationException.
     * @return The {@link SQLIntegrityConstraintViolationException} if present, null
     *         otherwise.
     */
    SQLIntegrityConstraintViolationException extractIntegrityViolationException(Throwable throwable) {
        int traversedThrowables = 0;
        // Checks at most 20 throwables, the given one included; a violation deeper in the chain
        // returns null.
        while (throwable != null && traversedThrowables < MAX_THROWABLES_TO_TRAVERSE) {
            if (throwable instanceof SQLIntegrityConstraintViolationException) {
                return (SQLIntegrityConstraintViolationException) throwable;
            } else {
                throwable = throwable.getCause();
                traversedThrowables++;
            }
        }
        return null;
    }

    /**
     * @param attribute
     * @return The name of the underlying column that corresponds to the attribute, either defined
     *         by the {@link Column} annotation or {@link JoinColumn} annotation otherwise null
     *         if no annotation was found or the attribute is not backed by a field.
     */
    String getColumnNameFromAttribute(SingularAttribute attribute) {
        // Property-access attributes map to a Method, not a Field, and so have no column name
        // here.
        Member javaMember = attribute.getJavaMember();
        if (!(javaMember instanceof Field)) {
            return null;
        }

        Field field = ((Field) javaMember);
        String columnName = getColumnName(field);
        String joinColumnName = getJoinColumnName(field);

        if (columnName == null && joinColumnName == null) {
            return null;
        } else {
            // When both annotations are present the Column name wins.
            return MoreObjects.firstNonNull(columnName, joinColumnName);
        }
    }

    private String getColumnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            // An empty name falls back to the Java field name, not a database naming strategy.
            return column.name().equals("") ? field.getName() : column.name();
        } else {
            return null;
        }
    }

    private String getJoinColumnName(Field field) {
        JoinColumn joinColumn = field.getAnnotation(JoinColumn.class);
        if (joinColumn != null) {
            // Same fallback as Column: an empty name means the field name is used.
            return joinColumn.name().equals("") ? field.getName() : joinColumn.name();
        } else {
            return null;
        }
    }
}
