package com.braredor.database.dao.util;

import org.jooq.SortField;

/**
 * Interface for all sorting descriptors used for DAO queries.
 * Description of ordering is provided by setting appropriate flags, as defined in the class implementing this
 * interface.
 */
public interface DAOSort {
    /**
     * Used as the ORDER BY term of DAO queries.
     */
    SortField<?> getSortField();
}
