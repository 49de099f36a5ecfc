/*
 * Inserts a profile image row for a relative url, or reuses the existing row for that url, and
 * returns the row's id. It runs inside a transaction that the caller supplies.
 */
package com.braredor.squire.dao;

import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.database.Utilities;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.Update;

public final class ProfileImageDAO {

    public static long createOrUpdate(CloseableTransaction transactionContext, String relativeUrl,
                                      DateTime datetime)  {
        // LAST_INSERT_ID(id) makes an existing row's id the generated key on a duplicate url
        Update queryBuilder =
                transactionContext.getHandle().createStatement(
                        "INSERT INTO\n" +
                        "  profile_images (\n" +
                        "    url,\n" +
                        "    create_time,\n" +
                        "    update_time\n" +
                        "  )\n" +
                        "VALUES (\n" +
                        "  :url,\n" +
                        "  :createTime,\n" +
                        "  :updateTime\n" +
                        ")\n" +
                        "ON DUPLICATE KEY UPDATE\n" +
                        "  id = LAST_INSERT_ID(id)"
                );
        // create_time and update_time get the same instant. On a duplicate url the update clause
        // sets only id, so the existing row keeps its stored times.
        queryBuilder.bind("url", relativeUrl);
        queryBuilder.bind("createTime", new Timestamp(datetime.getMillis()));
        queryBuilder.bind("updateTime", new Timestamp(datetime.getMillis()));

        // Executing the statement and reading the key are left to
        // Utilities.updateAndGetGeneratedId.
        return Utilities.updateAndGetGeneratedId(queryBuilder);
    }
}
