/*
 * Inserts a marketplace image row with its URL and returns the generated id. An integrity
 * violation that Utilities links to the URL column becomes ImageAlreadyExistsException, which
 * separates a repeated URL from other failures.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.MarketplaceImages.MARKETPLACE_IMAGES;

import com.google.inject.Singleton;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.database.Utilities;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.exception.DataAccessException;

@Singleton
public class MarketplaceImageDAO extends AbstractDAO {

    public long add(final Image image, final DateTime now) throws ImageAlreadyExistsException {
        final Timestamp creationTimestamp = new Timestamp(now.getMillis());

        try {
            // RETURNING fetches the new id in the same statement. Create and update time both get
            // the given instant.
            return jooq()
                    .insertInto(MARKETPLACE_IMAGES)
                    .set(MARKETPLACE_IMAGES.URL, image.getUrl())
                    .set(MARKETPLACE_IMAGES.CREATE_TIME, creationTimestamp)
                    .set(MARKETPLACE_IMAGES.UPDATE_TIME, creationTimestamp)
                    .returning(MARKETPLACE_IMAGES.ID)
                    .fetchOne()
                    .getId();
        } catch (DataAccessException e) {
            // Only a violation tied to the URL column is translated. Any other failure is rethrown
            // unchanged.
            if (Utilities.isIntegrityViolation(e.getCause(), MARKETPLACE_IMAGES.URL.getName()))
                throw new ImageAlreadyExistsException();
            else
                throw e;
        }
    }
}
