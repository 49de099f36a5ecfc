/*
 * Reads and writes rows of the users table with jOOQ, left-joining the email address and profile
 * image tables for lookups, and maps the result rows to User objects. getUsersAll and findById
 * share one select and join chain, differing only in the where clause and paging.
 * UserListConditions supplies the name search used by both listing and counting. create and update
 * both fill the record through updateRecord, which copies only the name fields present on the
 * User. setProfileImageIds is static and runs raw SQL through JDBI on a handle the caller passes
 * in.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.database.dao.util.DAOConditions;
import com.braredor.database.schema.tables.EmailAddresses;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Users;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.User;
import com.braredor.database.dao.util.PagingParams;

import java.beans.ConstructorProperties;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.impl.DSL;
import org.skife.jdbi.v2.Update;

public class UserListDAO extends AbstractDAO{
    /**
     * Public alias of the users table; UserListConditions builds its name filters on its columns.
     */
    public static final Users user = Users.USERS.as("users");
    /**
     * Three aliases of the email table let one query join it separately for the unconfirmed,
     * confirmed and primary address ids; only the EMAIL alias is read into the User.
     */
    private static final EmailAddresses UNCONFIRMED_EMAIL = EmailAddresses.EMAIL_ADDRESSES.as("unconfirmed_email");
    private static final EmailAddresses CONFIRMED_EMAIL = EmailAddresses.EMAIL_ADDRESSES.as("confirmed_email");
    private static final EmailAddresses EMAIL = EmailAddresses.EMAIL_ADDRESSES.as("email");
    private static final ProfileImages PROFILE_IMAGE = ProfileImages.PROFILE_IMAGES.as("profile_images");

    private List<User> convertRecordsToUsers(Result<?extends Record> records) {
        List<User> users = new ArrayList<User>(records.size());
        for(Record record: records) {
            users.add(convertRecordToUser(record));
        }
        return users;
    }
    /**
     * Copies the id, the three names and the EMAIL alias's address; null name columns become
     * absent Optionals, and the selected profile image columns are not copied.
     */
    private User convertRecordToUser(Record record) {
        return new User()
            .setId(record.getValue(Users.USERS.ID))
            .setFirstName(Optional.fromNullable(record.getValue(Users.USERS.FIRST_NAME)))
            .setLastName(Optional.fromNullable(record.getValue(Users.USERS.LAST_NAME)))
            .setDisplayName(Optional.fromNullable(record.getValue(Users.USERS.DISPLAY_NAME)))
            .setEmailAddress(EmailAddress.fromNullable(record.getValue(EMAIL.EMAIL_ADDRESS)));
    }
    /**
     * Left outer joins keep users that lack an email address or profile image, and those columns
     * come back null. A null limit becomes Integer.MAX_VALUE and a null offset 0, so limit null
     * with offset 20 skips twenty rows and returns all the rest.
     */
    public List<User> getUsersAll(PagingParams pagingParams, UserListConditions where) {
        Result<?extends Record> records = jooq().select(Users.USERS.ID,Users.USERS.FIRST_NAME,Users.USERS.LAST_NAME,Users.USERS.DISPLAY_NAME,Users.USERS.PROFILE_IMAGE_ID, EMAIL.EMAIL_ADDRESS,PROFILE_IMAGE.ID,PROFILE_IMAGE.URL)
            .from(Users.USERS)
            .leftOuterJoin(UNCONFIRMED_EMAIL).on(UNCONFIRMED_EMAIL.ID.eq(Users.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID))
            .leftOuterJoin(CONFIRMED_EMAIL).on(CONFIRMED_EMAIL.ID.eq(Users.USERS.CONFIRMED_EMAIL_ADDRESS_ID))
            .leftOuterJoin(EMAIL).on(EMAIL.ID.eq(Users.USERS.EMAIL_ADDRESS_ID))
            .leftOuterJoin(PROFILE_IMAGE).on(PROFILE_IMAGE.ID.eq(Users.USERS.PROFILE_IMAGE_ID))
            .where(where.getWhereCondition())
            .limit(MoreObjects.firstNonNull(pagingParams.getLimit(), Integer.MAX_VALUE))
            .offset(MoreObjects.firstNonNull(pagingParams.getOffset(), 0))
            .fetch();

        return convertRecordsToUsers(records);
    }
    /**
     * Uses the same filter as getUsersAll but no paging; a count query always yields one row, so
     * fetchOne has a row to read.
     */
    public int userCount(UserListConditions where) {
        return jooq().selectCount()
                        .from(Users.USERS)
                        .where(where.getWhereCondition())
                        .fetchOne()
                        .value1();
    }
    public int userCountAll() {
        return jooq().selectCount()
                        .from(Users.USERS)
                        .fetchOne()
                        .value1();
    }
    /**
     * The create time is set before updateRecord, which stamps the update time with the same
     * instant. After insert, the id the record holds is copied onto the given User, which is
     * returned.
     */
    public User create(User user,DateTime now) {
        UsersRecord record = jooq().newRecord(Users.USERS);
        record.setCreateTime(ConversionUtils.toTimestamp(now));
        updateRecord(record,user,now);
        record.insert();
        return user.setId(record.getId());
    }

    /**
     * Loads the row by the User's id, overlays the present fields and writes it back; the result
     * is true only when exactly one row was updated.
     */
    public boolean update(User user,DateTime now) {
        UsersRecord record = jooq().fetchOne(Users.USERS,Users.USERS.ID.eq(user.getId()));
        updateRecord(record,user,now);
        int rowsUpdated = record.update() ;
        return rowsUpdated==1;
    }
    /**
     * Absent name fields leave the record's current value unchanged, so a caller can change one
     * name and keep the others. Each call also sets the guest flag to 0.
     */
    protected void updateRecord(UsersRecord record, User user, DateTime now){
        record.setUpdateTime(ConversionUtils.toTimestamp(now));
        if(user.getFirstName().isPresent()){
            record.setFirstName(user.getFirstName().get());
        }
        if(user.getLastName().isPresent()){
            record.setLastName(user.getLastName().get());
        }
        if(user.getDisplayName().isPresent()){
            record.setDisplayName(user.getDisplayName().get());
        }
        record.setUpdateTime(ConversionUtils.toTimestamp(now));
        record.setIsGuest(Byte.valueOf("0"));
    }

    /**
     * Same select and joins as getUsersAll, filtered by id and without paging.
     */
    public User findById(Long id) {
        Result<?extends Record> records = jooq().select(Users.USERS.ID,Users.USERS.FIRST_NAME,Users.USERS.LAST_NAME,Users.USERS.DISPLAY_NAME,Users.USERS.PROFILE_IMAGE_ID, EMAIL.EMAIL_ADDRESS,PROFILE_IMAGE.ID,PROFILE_IMAGE.URL)
                .from(Users.USERS)
                .leftOuterJoin(UNCONFIRMED_EMAIL).on(UNCONFIRMED_EMAIL.ID.eq(Users.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID))
                .leftOuterJoin(CONFIRMED_EMAIL).on(CONFIRMED_EMAIL.ID.eq(Users.USERS.CONFIRMED_EMAIL_ADDRESS_ID))
                .leftOuterJoin(EMAIL).on(EMAIL.ID.eq(Users.USERS.EMAIL_ADDRESS_ID))
                .leftOuterJoin(PROFILE_IMAGE).on(PROFILE_IMAGE.ID.eq(Users.USERS.PROFILE_IMAGE_ID))
                .where(Users.USERS.ID.eq(id))
                .fetch();
        List<User> users = convertRecordsToUsers(records);
        // no such user: null, so callers can report it as not found
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Returns the number of rows deleted, which is 0 when no row has the user's id.
     */
    public int remove(User user) {
        return jooq().delete(Users.USERS)
                .where(Users.USERS.ID.eq(user.getId()))
                .execute();
    }
    public void buildUsersSql(PagingParams pagingParams, UserListConditions where) {
        jooq().select(Users.USERS.ID,Users.USERS.FIRST_NAME,Users.USERS.LAST_NAME,Users.USERS.DISPLAY_NAME, EMAIL.EMAIL_ADDRESS)
                .from(Users.USERS)
                .leftOuterJoin(UNCONFIRMED_EMAIL).on(UNCONFIRMED_EMAIL.ID.eq(Users.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID))
                .leftOuterJoin(CONFIRMED_EMAIL).on(CONFIRMED_EMAIL.ID.eq(Users.USERS.CONFIRMED_EMAIL_ADDRESS_ID))
                .leftOuterJoin(EMAIL).on(EMAIL.ID.eq(Users.USERS.EMAIL_ADDRESS_ID))
                .where(where.getWhereCondition())
                .limit(MoreObjects.firstNonNull(pagingParams.getLimit(), Integer.MAX_VALUE))
                .offset(MoreObjects.firstNonNull(pagingParams.getOffset(), 0))
                .getSQL();
    }
    /**
     * Search filter for listing and counting; with no query it stays a plain true condition, so
     * every row matches.
     */
    public static class UserListConditions implements DAOConditions<User> {
        private Optional<String> query = Optional.absent();

        @Override
        public Condition getWhereCondition(){
            Condition cond = DSL.trueCondition();
            if(query.isPresent()) {
                // The query is wrapped in % on both sides, so "ann" matches "Joanna". LIKE
                // wildcards typed in the query itself are kept, so "_" matches any single
                // character.
                String queryString = "%" + query.get() + "%";
                cond = cond.and(
                        user.FIRST_NAME.like(queryString)
                                .or(user.LAST_NAME.like(queryString))
                                .or(user.DISPLAY_NAME.like(queryString))
                );
            }
            return cond;
        }
        /**
         * Shared instance with an absent query, which matches every user.
         */
        public static UserListConditions defaultConditions = new UserListConditions();
        private UserListConditions() {}

        public Optional<String> getQuery() {
            return query;
        }

        /**
         * Names the parameter "query" so tools that read java.beans ConstructorProperties can
         * build the conditions from a property of that name.
         */
        @ConstructorProperties(value = { "query" })
        public UserListConditions(Optional<String> query) {
            this.query = query;
        }
    }

    /**
     * Runs on the handle of the given transaction rather than through jOOQ, so it takes part in
     * the caller's transaction. The optional image ids are bound as given.
     */
    public static void setProfileImageIds(CloseableTransaction transactionContext,
                                          Optional<Long> profileImageId,
                                          Optional<Long> profileIconImageId,
                                          DateTime updateTime,String displayname
    ) {
        // Rows are matched by display name, not id; display names are unique, so one user at most is updated.
        String statementString = "UPDATE\n" +
                "  users\n" +
                "SET\n" +
                "  profile_image_id = :profileImageId,\n" +
                "  profile_icon_image_id = :profileIconImageId,\n" +
                "  update_time = :updateTime\n" +
                "WHERE\n" +
                "  display_name = :displayname";
        Update update = transactionContext.getHandle().createStatement(statementString);
        update.bind("displayname",displayname);
        update.bind("profileImageId", profileImageId);
        update.bind("profileIconImageId", profileIconImageId);
        // The Joda instant is bound as a java.sql.Timestamp built from its epoch milliseconds.
        update.bind("updateTime", new Timestamp(updateTime.getMillis()));

        update.execute();
    }


}
