/*
 * Builds a User from a row joined with the users table and profile images, or returns null when
 * there is no users table or no matching user row. The id is read from a configurable field that
 * defaults to the users table's ID.
 */
package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Users;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.AbstractDAO;

import org.jooq.Field;
import org.jooq.Record;

public class RecordToUser implements Function<Record, User> {
    private final Users userTable;
    private final Field<Long> userIdField;
    private final ProfileImages profileIconImagesTable;

    public RecordToUser(Users userTable, Field<Long> userIdField, ProfileImages profileIconImagesTable) {
        this.userTable = userTable;
        // Falls back to userTable.ID only when no field is given and a table exists. For example,
        // (users, null, images) reads users.ID, while (null, null, images) leaves the field null.
        this.userIdField = userIdField == null && userTable != null ? userTable.ID : userIdField;
        this.profileIconImagesTable = profileIconImagesTable;
    }

    public RecordToUser(Users userTable, ProfileImages profileIconImagesTable) {
        this(userTable, null, profileIconImagesTable);
    }

    /**
     * Converts a record into a user, taking the user's ID from the specified field.
     */
    @Override
    public User apply(Record record) {
        // if cannot create a user from this (no table provided)
        if (userTable == null) {
            // Without a users table no user can be read, so this returns null before touching the
            // record or the profile image table.
            return null;
        }

        final UsersRecord usersRecord = record.into(userTable);

        // if no user record was found, return null
        if (usersRecord.getId() == null) {
            // Presence is judged by the users table's own ID, but the returned id comes from
            // userIdField. That field may be a different column, such as a foreign key on another
            // joined table.
            return null;
        }

        // otherwise create a user
        return new User()
                .setId(AbstractDAO.getFromRecord(record, userIdField).longValue())
                .setIconProfileImage(Image.fromNullableUrl(AbstractDAO.getFromRecord(record, profileIconImagesTable.URL)))
                .setDisplayName(AbstractDAO.getOptionalFromRecord(record, userTable.DISPLAY_NAME))
                .setFirstName(AbstractDAO.getOptionalFromRecord(record, userTable.FIRST_NAME))
                .setLastName(AbstractDAO.getOptionalFromRecord(record, userTable.LAST_NAME));
    }
}
