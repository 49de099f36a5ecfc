/*
 * Looks up a grant type id by its raw name, with no caching. Returns null for a null name, without
 * running the query, or when no row matches.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.POINT_GRANT_TYPES;

public class PointGrantTypesDAO extends AbstractDAO {
    public Long getGrantPointTypeId(String name) {
        if (name != null) {
            return jooq().
               select(
                   POINT_GRANT_TYPES.ID
               ).
               from(POINT_GRANT_TYPES).
               where(POINT_GRANT_TYPES.NAME.eq(name)).
               fetchOne(POINT_GRANT_TYPES.ID);
        }
        return null;
    }
}
