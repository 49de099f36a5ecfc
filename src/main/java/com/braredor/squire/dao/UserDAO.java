/*
 * Reads and writes user rows with jOOQ, plus a few static helpers that run raw SQL on a JDBI
 * handle taken from a transaction. Lookups by id, email or Facebook id go through find and
 * getMany. getMany, getUsersForGroup and the search subquery build nearly the same wide select:
 * user columns, joined email, image, language and authority rows, and four per-user fee totals.
 * convertRecordsToUsers turns each row of that select into a User with UserStatistics. Search
 * wraps the select in a derived table so fee filters, ordering, paging and getCount all work on
 * its aliased columns. Writes follow a three-valued rule for User fields and turn display-name and
 * Facebook-id constraint violations into dedicated exceptions.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.EmailAddresses;
import com.braredor.database.schema.tables.GroupsUsers;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.PasswordAlgorithms;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.squire.app.model.Authorities;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserStatistics;
import com.braredor.squire.auth.UserAuthDetails;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.database.Utilities;
import com.braredor.squire.util.OptionalUtils;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.braredor.user.exception.DisplayNameAlreadyInUseException;
import com.braredor.user.exception.FacebookUserIdInUseException;
import com.braredor.user.password.PasswordData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.InsertSetMoreStep;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Record2;
import org.jooq.Result;
import org.jooq.SortField;
import org.jooq.Table;
import org.jooq.UpdateSetMoreStep;
import org.jooq.exception.DataAccessException;
import org.jooq.impl.DSL;
import org.skife.jdbi.v2.Query;
import org.skife.jdbi.v2.Update;

/**
 * Queries run through jooq() and transactionManager, which this class inherits from AbstractDAO,
 * so they use whatever context and transaction those supply.
 */
public class UserDAO extends AbstractDAO {
    
    @Inject private ImageDAO imageDAO;
    @Inject private Clock clock;
    
    /**
     * email_addresses is joined three times per user: unconfirmed, confirmed and primary address.
     * Each join therefore needs its own alias to avoid name clashes. getUserSearchCondition refers
     * to the confirmed and unconfirmed aliases, so any query that uses it must join those tables
     * under exactly these aliases.
     */
    private static final EmailAddresses UNCONFIRMED_EMAIL 
        = EmailAddresses.EMAIL_ADDRESSES.as("unconfirmed_email");
    private static final EmailAddresses CONFIRMED_EMAIL 
        = EmailAddresses.EMAIL_ADDRESSES.as("confirmed_email");

    private static final EmailAddresses EMAIL 
        = EmailAddresses.EMAIL_ADDRESSES.as("email");
    
    /**
     * Both the profile image and the icon image point into profile_images, so each join gets its
     * own alias. The selects rename the id and url columns so convertRecordToUser can tell the two
     * images apart by name.
     */
    private static final ProfileImages PROFILE_IMAGE 
        = ProfileImages.PROFILE_IMAGES.as("profile_images");
    private static final ProfileImages ICON_IMAGE 
        = ProfileImages.PROFILE_IMAGES.as("profile_icon_images");
    /**
     * Aliased so the selects can read LANGUAGE_CODE.IETF_CODE, and convertRecordToUser looks up
     * that same aliased field.
     */
    private static final LanguageCodes LANGUAGE_CODE 
        = LanguageCodes.LANGUAGE_CODES.as("language_code");
    
    /**
     * Inserts one user row and returns the id the database generates. languageCodeId is a Field
     * rather than a plain value, so a caller can pass an expression or subquery that the database
     * evaluates inside the INSERT.
     */
    public long add(final User user, final PasswordData passwordData, final Field<Long> languageCodeId, final DateTime now) {
        
        // One timestamp fills both create and update time, so a new row starts with the two equal.
        final Timestamp currentTimestamp = ConversionUtils.toTimestamp(now);
        // Unlike update, this calls isPresent directly, so the caller must supply a non-null
        // Optional here. An absent Optional stores null.
        final Long unconfirmedEmailAddress = user.getUnconfirmedNewEmailAddress().isPresent() ?
                user.getUnconfirmedNewEmailAddress().get().getId() :
                null;
        
        // The insert builder is mutable; the password block and the final chain below all add
        // columns to this same statement.
        final InsertSetMoreStep<UsersRecord> insert = jooq().insertInto(Tables.USERS)
            .set(Tables.USERS.CREATE_TIME, currentTimestamp)
            .set(Tables.USERS.UPDATE_TIME, currentTimestamp);
        
        // With no password data the three password columns are not set by this insert.
        // convertRecordToUser later reports passwordSet as false whenever PASSWORD_ALGORITHM_ID is
        // null.
        if (passwordData != null) {
            // set the password fields if the user has provided a password
            final org.jooq.Field<Long> selectPasswordId = jooq()
                .select(PasswordAlgorithms.PASSWORD_ALGORITHMS.ID)
                .from(PasswordAlgorithms.PASSWORD_ALGORITHMS)
                .where(PasswordAlgorithms.PASSWORD_ALGORITHMS.NAME.eq(
                        passwordData.getAlgorithm().getDatabaseName()))
                .asField();
        
            // The algorithm id is a scalar subquery on the algorithm's database name, resolved by
            // the database inside the same INSERT. By SQL rules, a name with no matching row
            // yields null rather than an error.
            insert.set(Tables.USERS.PASSWORD_ALGORITHM_ID, selectPasswordId)
                .set(Tables.USERS.PASSWORD_SALT, OptionalUtils.unwrap(
                        passwordData.getSalt()))
                .set(Tables.USERS.PASSWORD_HASH, 
                        passwordData.getHash());
        }
        
        try {
            // returning(ID).fetchOne() reads back the generated key of the single inserted row.
            // IS_GUEST is stored as byte 1 or 0.
            return insert.set(Tables.USERS.FIRST_NAME, OptionalUtils.unwrap(user.getFirstName()))
                .set(Tables.USERS.LAST_NAME, OptionalUtils.unwrap(user.getLastName()))
                .set(Tables.USERS.DISPLAY_NAME, OptionalUtils.unwrap(user.getDisplayName()))
                .set(Tables.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID, unconfirmedEmailAddress)
                .set(Tables.USERS.FACEBOOK_USER_ID, OptionalUtils.unwrap(user.getFacebookUserId()))
                .set(Tables.USERS.LANGUAGE_CODE_ID, languageCodeId)
                .set(Tables.USERS.IS_GUEST, (byte) (user.isGuest() ? 1 : 0))
                .returning(Tables.USERS.ID).fetchOne()
                    .getId();
        } catch (DataAccessException e) {
            // The cause is tested against the display-name column before the Facebook-id column,
            // so if both could match, DisplayNameAlreadyInUseException wins.
            if (Utilities.isIntegrityViolation(e.getCause(), Tables.USERS.DISPLAY_NAME.getName())) {
                throw new DisplayNameAlreadyInUseException();
            }
            
            if (Utilities.isIntegrityViolation(e.getCause(), Tables.USERS.FACEBOOK_USER_ID.getName())) {
                throw new FacebookUserIdInUseException();
            }
            
            // Any failure other than these two constraint violations propagates as the original
            // DataAccessException.
            throw e;
        }
            
    }
    
    /**
     * Passes null password data and language, so the password and language columns stay untouched.
     * Only the User's own non-null fields are written.
     */
    public void update(final User user, final DateTime now) {
        this.update(user, null, null, now);
    }
    
    /**
     * UPDATE_TIME is always set, so the statement has at least one assignment even when every
     * optional field is null. Passing null passwordData or languageCodeId leaves those columns as
     * they are.
     */
    public void update(final User user, final PasswordData passwordData, final Field<Long> languageCodeId, final DateTime now) {
        
        final Timestamp currentTimestamp = ConversionUtils.toTimestamp(now);
        final UpdateSetMoreStep<UsersRecord> update = jooq().update(Tables.USERS)
            .set(Tables.USERS.UPDATE_TIME, currentTimestamp);
        
        // when updating a user, we use three-value logic for the user's fields; 
        // a null field is left unchanged, an absent one is set to null and a 
        // present one is set to its value
        if (user.getFirstName() != null) {
            update.set(Tables.USERS.FIRST_NAME, user.getFirstName().orNull());
        }
        if (user.getLastName() != null) {
            update.set(Tables.USERS.LAST_NAME, user.getLastName().orNull());
        }
        if (user.getDisplayName() != null) {
            update.set(Tables.USERS.DISPLAY_NAME, user.getDisplayName().orNull());
        }
        if (user.getFacebookUserId() != null) {
            update.set(Tables.USERS.FACEBOOK_USER_ID, user.getFacebookUserId().orNull());
        }
        // isGuest() is checked for null, so a null Boolean leaves IS_GUEST alone. Otherwise true
        // writes 1 and false writes 0.
        if (user.isGuest() != null) {
            update.set(Tables.USERS.IS_GUEST, (byte) (user.isGuest() ? 1 : 0));
        }
        
        // An absent Optional clears the profile image column. A present one writes only the
        // image's id, so the image row must already exist with an id assigned.
        if (user.getProfileImage() != null) {
            final Long profileImageId = user.getProfileImage().isPresent() ?
                    user.getProfileImage().get().getId() :
                    null;
            update.set(Tables.USERS.PROFILE_IMAGE_ID, profileImageId);
        }
        
        // Same rule as the profile image, applied to the icon column.
        if (user.getIconProfileImage() != null) {
            final Long iconImageId = user.getIconProfileImage().isPresent() ? 
                    user.getIconProfileImage().get().getId() :
                    null;
            update.set(Tables.USERS.PROFILE_ICON_IMAGE_ID, iconImageId);
        }
        
        // A null language field leaves the column untouched; this method offers no way to clear
        // the language.
        if (languageCodeId != null) {
            update.set(Tables.USERS.LANGUAGE_CODE_ID, languageCodeId);
        }
        
        if (passwordData != null) {
            // set the password fields if the user has provided a password
            final org.jooq.Field<Long> selectPasswordId = jooq()
                .select(PasswordAlgorithms.PASSWORD_ALGORITHMS.ID)
                .from(PasswordAlgorithms.PASSWORD_ALGORITHMS)
                .where(PasswordAlgorithms.PASSWORD_ALGORITHMS.NAME.eq(
                        passwordData.getAlgorithm().getDatabaseName()))
                .asField();
        
            // Same scalar-subquery lookup as in add. The salt, hash and algorithm id are always
            // written together.
            update.set(Tables.USERS.PASSWORD_ALGORITHM_ID, selectPasswordId)
                .set(Tables.USERS.PASSWORD_SALT, OptionalUtils.unwrap(
                        passwordData.getSalt()))
                .set(Tables.USERS.PASSWORD_HASH, 
                        passwordData.getHash());
        }
                
        if (user.getUnconfirmedNewEmailAddress() != null) {
            // has this user added an email address that is awaiting
            // confirmation?
            if (user.getUnconfirmedNewEmailAddress().isPresent()) {
                update.set(Tables.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID, 
                        user.getUnconfirmedNewEmailAddress().get().getId());
            } else {
                // if the Optional is absent, then the un-confirmed email-address attribute 
                // should be set to null
                update.set(Tables.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID, (Long) null);
            }
        }
        
        // Confirmed email follows the same null, absent and present rule. The primary
        // EMAIL_ADDRESS_ID column is never written by this method.
        if (user.getConfirmedEmailAddress() != null) {
            if (user.getConfirmedEmailAddress().isPresent()) {
                update.set(Tables.USERS.CONFIRMED_EMAIL_ADDRESS_ID, 
                        user.getConfirmedEmailAddress().get().getId());
            } else {
                update.set(Tables.USERS.CONFIRMED_EMAIL_ADDRESS_ID, (Long) null);
            }
        }
        
        // The builder is finished with a WHERE on the user id. The returned count is the number of
        // rows the driver reports as affected.
        final int updatedRecordsCount = update.where(Tables.USERS.ID.eq(user.getId()))
                .execute();
        
        // Any count other than one, most plainly zero when no row has that id, becomes
        // NoSuchUserException carrying the id in its message.
        if (updatedRecordsCount != 1) {
            throw new NoSuchUserException(
                    new StringBuilder()
                        .append("User with ID `").append(user.getId())
                        .append("` was not found.")
                        .toString());
        }
        
    }

    
    /**
     * Matches case-insensitively against the primary, confirmed and unconfirmed address. If two
     * different users match, for example one through a confirmed address and another through an
     * unconfirmed one, find throws DataAccessException.
     */
    public User findByEmail(final String email) {
        final Condition confirmedEmail = CONFIRMED_EMAIL.EMAIL_ADDRESS
                .equalIgnoreCase(email);
        final Condition unconfirmedEmail = UNCONFIRMED_EMAIL.EMAIL_ADDRESS
                .equalIgnoreCase(email);
        
        return this.find(EMAIL.EMAIL_ADDRESS.equalIgnoreCase(email)
                .or(confirmedEmail).or(unconfirmedEmail));
    }
    
    public User findByFacebookId(final Long facebookUserId) {
        return this.find(Tables.USERS.FACEBOOK_USER_ID.eq(facebookUserId));
    }
    
    /**
     * No paging and no ORDER BY, so the users come back in database order, not in the order of the
     * given ids. Ids with no user are simply missing from the result.
     */
    public List<User> getManyByFacebookIds(final List<Long> facebookUserIds) {
        return this.getMany(null, null, 
                Tables.USERS.FACEBOOK_USER_ID.in(facebookUserIds));
    }
    
    public User findById(final Long userId) {
        return this.find(Tables.USERS.ID.eq(userId));
    }
    
    /**
     * Same as getManyByFacebookIds: unknown ids are skipped and the result order is not tied to
     * the input list.
     */
    public List<User> findByIds(final List<Long> userIds) {
        return this.getMany(null, null, Tables.USERS.ID.in(userIds));
    }
    
    /**
     * Selects only the id column, without the joins and fee subqueries that findById would bring.
     * The answer is true only when exactly one row comes back.
     */
    public boolean userIdExists(final Long userId) {
        final Result<? extends Record> records = jooq().select(Tables.USERS.ID)
                .from(Tables.USERS)
                .where(Tables.USERS.ID.eq(userId))
                .fetch();
        
        if (records.size() == 1) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * fetchOne gives null when no user has this id, which yields false. A user counts as a guest
     * only when IS_GUEST is exactly 1.
     */
    public boolean isGuestUser(final Long userId) {
    	final Record1<Byte> record = jooq().select(Tables.USERS.IS_GUEST)
    			.from(Tables.USERS)
    			.where(Tables.USERS.ID.eq(userId))
    			.fetchOne();
    	if (record != null && record.value1() == 1) {
    		return true;
    	}
    	return false;
    }
    
    /**
     * Returns null when nothing matches and the single user when one row matches. Any larger
     * result raises DataAccessException.
     */
    private User find(final Condition... conditions) {
        // attempt to find the requested user; there should be zero or
        // one records to return
        final List<User> users = this.getMany(null, null, conditions);

        if (users.isEmpty()) {
            return null;
        }
        
        if (users.size() == 1) {
            return users.get(0);
        }
        
        throw new DataAccessException(
                new StringBuilder()
                    .append("Expected one record, found: ")
                    .append(users.size())
                    .toString());
    }
    
    /**
     * Every user query goes through this select. It joins users_authorities and authorities with
     * outer joins, keeping only the user's lowest authority id, so a user with several authorities
     * still comes back as one row. A user with none comes back as one row with null authority
     * columns. The four fee subqueries are left-joined by user id, so a user with no matching
     * grants still gets a row, with null fee columns.
     */
    private List<User> getMany(final Integer limit, 
            final Integer offset, 
            final Condition... conditions) {
        
        // The four fee tables are fresh derived tables built on each call. Each is a grouped
        // subquery with one row per user id that has matching grants.
        final Table<?> paidEntryFees = this.getUserWisePaidContestEntryFeesSubQuery();
        final Table<?> earnEntryFees = this.getUserWiseEarnedContestEntryFeesSubQuery();
        final Table<?> paidTxnFees = this.getUserWisePaidTxnFeesSubQuery();
        final Table<?> earnTxnFees = this.getUserWiseEarnTxnFeesSubQuery();
        
        // The alias strings here must stay identical to the names convertRecordToUser reads. The
        // same column list is repeated in getUsersForGroup and createSubQueryForSearchUsers, so a
        // new column has to be added in all three places.
        final Result<? extends Record> records = jooq().select(
                        Tables.USERS.ID,
                        Tables.USERS.FIRST_NAME,
                        Tables.USERS.LAST_NAME,
                        Tables.USERS.DISPLAY_NAME,
                        UNCONFIRMED_EMAIL.EMAIL_ADDRESS
                            .as("unconfirmed_email_address"),
                        CONFIRMED_EMAIL.EMAIL_ADDRESS
                            .as("confirmed_email_address"),
                        EMAIL.EMAIL_ADDRESS,
                        PROFILE_IMAGE.ID
                            .as("profile_image_id"),
                        PROFILE_IMAGE.URL
                            .as("profile_image_url"), 
                        ICON_IMAGE.ID
                            .as("icon_image_id"),
                        ICON_IMAGE.URL
                            .as("icon_image_url"),
                        Tables.USERS.PASSWORD_ALGORITHM_ID,
                        Tables.USERS.FACEBOOK_USER_ID,
                        LANGUAGE_CODE.IETF_CODE,
                        Tables.USERS.IS_GUEST,
                        Tables.AUTHORITIES.ID.as("authority_id"),
                        Tables.AUTHORITIES.NAME,
                        paidEntryFees.field("totalPaidEntryFees").as("totalPaidEntryFees"),
                        earnEntryFees.field("totalEarnEntryFees").as("totalEarnEntryFees"),
                        paidTxnFees.field("totalPaidTxnFees").as("totalPaidTxnFees"),
                        earnTxnFees.field("totalEarnTxnFees").as("totalEarnTxnFees")
                    )
                    .from(Tables.USERS)
                    .leftOuterJoin(UNCONFIRMED_EMAIL)
                        .on(UNCONFIRMED_EMAIL.ID.eq(Tables.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID))
                    .leftOuterJoin(CONFIRMED_EMAIL)
                        .on(CONFIRMED_EMAIL.ID.eq(Tables.USERS.CONFIRMED_EMAIL_ADDRESS_ID))
                    .leftOuterJoin(EMAIL)
                        .on(EMAIL.ID.eq(Tables.USERS.EMAIL_ADDRESS_ID))
                    .leftOuterJoin(PROFILE_IMAGE)
                        .on(PROFILE_IMAGE.ID.eq(Tables.USERS.PROFILE_IMAGE_ID))
                    .leftOuterJoin(ICON_IMAGE)
                        .on(ICON_IMAGE.ID.eq(Tables.USERS.PROFILE_ICON_IMAGE_ID))
                    .leftOuterJoin(LANGUAGE_CODE)
                        .on(LANGUAGE_CODE.ID.eq(Tables.USERS.LANGUAGE_CODE_ID))
                    .leftOuterJoin(Tables.USERS_AUTHORITIES)
                    	.on(userAuthorityJoinCondition())
                    .leftOuterJoin(Tables.AUTHORITIES)
                    	.on(Tables.AUTHORITIES.ID.eq(Tables.USERS_AUTHORITIES.AUTHORITY_ID))
                    .leftOuterJoin(paidEntryFees)
                        .on(Tables.USERS.ID.eq(paidEntryFees.field(Tables.POINT_POOLS.USER_ID)))
                    .leftOuterJoin(earnEntryFees)
                        .on(Tables.USERS.ID.eq(earnEntryFees.field(Tables.POINT_POOLS.USER_ID)))
                    .leftOuterJoin(paidTxnFees)
                        .on(Tables.USERS.ID.eq(paidTxnFees.field(Tables.POINT_POOLS.USER_ID)))
                    .leftOuterJoin(earnTxnFees)
                        .on(Tables.USERS.ID.eq(earnTxnFees.field(Tables.POINT_POOLS.USER_ID)))
                    .where(this.conditions(conditions))
                    .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
                    .offset(MoreObjects.firstNonNull(offset, 0))
                    .fetch();
        
        // Rows are converted in the order the database returned them.
        return convertRecordsToUsers(records);
    }
        
    /**
     * The list is pre-sized to the record count, and the output keeps one User per record in the
     * same order.
     */
    private List<User> convertRecordsToUsers(final Result<? extends Record> records) {
        final List<User> users = new ArrayList<>(records.size());
              
        for (final Record record : records) {
            users.add(convertRecordToUser(record));
        }
        
        return users;
    }
    
    /**
     * Fee totals start at zero, so a user who matched no row in a fee subquery, and so has a null
     * fee column, gets 0 instead of null in UserStatistics.
     */
    private User convertRecordToUser(Record record) {
    	BigDecimal totalPaidEntryFees = new BigDecimal(BigInteger.ZERO);
    	BigDecimal totalEarnEntryFees = new BigDecimal(BigInteger.ZERO);
    	BigDecimal totalPaidTxnFees = new BigDecimal(BigInteger.ZERO);
    	BigDecimal totalEarnTxnFees = new BigDecimal(BigInteger.ZERO);
    	String unconfirmed_email = null;
    	String confirmed_email = null;
    	Long profile_image_id = null;
    	String profile_image_url = null;
    	Long icon_image_id = null;
    	String icon_image_url = null;
    	Long authority_id = null;

        // Aliased columns are read by their string names because they do not match the generated
        // table fields. Every query passed to this method must therefore expose these exact column
        // names.
        if (record.getValue("unconfirmed_email_address") != null) {
        	unconfirmed_email = record.getValue("unconfirmed_email_address").toString();
        }
        if (record.getValue("confirmed_email_address") != null) {
        	confirmed_email = record.getValue("confirmed_email_address").toString();
        }
        if(record.getValue("profile_image_id") != null) {
        	// The id columns are cast straight to Long, so their values must arrive as Long for
        	// this cast to hold.
        	profile_image_id = (Long)record.getValue("profile_image_id");
        }
        if(record.getValue("profile_image_url") != null) {
        	profile_image_url = record.getValue("profile_image_url").toString();
        }
        if(record.getValue("icon_image_id") != null) {
        	icon_image_id = (Long)record.getValue("icon_image_id");
        }
        if(record.getValue("icon_image_url") != null) {
        	icon_image_url = record.getValue("icon_image_url").toString();
        }
        if(record.getValue("authority_id") != null) {
        	authority_id = (Long)record.getValue("authority_id");
        }
        // Fee columns are cast to BigDecimal, which is the type this code expects SUM over the
        // joined columns to produce.
        if(record.getValue("totalPaidEntryFees") != null) {
        	totalPaidEntryFees = (BigDecimal)record.getValue("totalPaidEntryFees");
        }
        if(record.getValue("totalEarnEntryFees") != null) {
        	totalEarnEntryFees = (BigDecimal)record.getValue("totalEarnEntryFees");
        }
        if(record.getValue("totalPaidTxnFees") != null) {
        	totalPaidTxnFees = (BigDecimal)record.getValue("totalPaidTxnFees");
        }
        if(record.getValue("totalEarnTxnFees") != null) {
        	totalEarnTxnFees = (BigDecimal)record.getValue("totalEarnTxnFees");
        }
   
       
        // Statistics and User both take their id from the same USERS.ID value, which links them
        // one to one.
        UserStatistics statistics =  UserStatistics.builder()
                .withUserId(record.getValue(Tables.USERS.ID))
                .withTotalPaidEntryFees(totalPaidEntryFees)
                .withTotalEarnEntryFees(totalEarnEntryFees)
                .withTotalPaidTxnFees(totalPaidTxnFees)
                .withTotalEarnTxnFees(totalEarnTxnFees)
                .build();
        
        // Holds only the user's lowest authority id, chosen by userAuthorityJoinCondition. For a
        // user with no authority, both the id and the name are empty.
        Authorities authorities = new Authorities();
        authorities.setId(authority_id);
        authorities.setName(Optional.fromNullable(record.getValue(Tables.AUTHORITIES.NAME)));
        
        // The images are rebuilt from their id and url pair. passwordSet is derived from whether
        // an algorithm id is present, not from the hash itself.
        return new User()
        .setId(record.getValue(Tables.USERS.ID))
        .setFirstName(Optional.fromNullable(record.getValue(Tables.USERS.FIRST_NAME)))
        .setLastName(Optional.fromNullable(record.getValue(Tables.USERS.LAST_NAME)))
        .setDisplayName(Optional.fromNullable(record.getValue(Tables.USERS.DISPLAY_NAME)))
        .setUnconfirmedNewEmailAddress(EmailAddress.fromNullable(unconfirmed_email))
        .setConfirmedEmailAddress(EmailAddress.fromNullable(confirmed_email))
        .setEmailAddress(EmailAddress.fromNullable(record.getValue(EMAIL.EMAIL_ADDRESS)))
        .setProfileImage(Image.fromNullable(profile_image_id, profile_image_url))
        .setIconProfileImage(Image.fromNullable(icon_image_id, icon_image_url))
        .setPasswordSet(record.getValue(Tables.USERS.PASSWORD_ALGORITHM_ID) != null)
        .setFacebookUserId(Optional.fromNullable(record.getValue(Tables.USERS.FACEBOOK_USER_ID)))
        .setLanguageCode(Optional.fromNullable(record.getValue(LANGUAGE_CODE.IETF_CODE)))
        .setIsGuest(record.getValue(Tables.USERS.IS_GUEST) == 1)
        .setAuthorities(authorities)
        .setUserStatistics(statistics);
        
    }

    /**
     * Static, so callers can create a token with only a SquireDatabase. The returned string joins
     * the user id and the token with a bar: for user 42 it is 42, a bar, then the UUID's standard
     * text form.
     */
    public static String createUserAuthToken(final SquireDatabase database,
            final long userId, final DateTime now) {
        
        // A random (version 4) UUID gives each call a new token, even for the same user.
        final UUID token = UUID.randomUUID();
        
        try {
            database.createAuthToken(userId, token, now);
        } catch (final NoSuchUserException e) {
            // Throwables.propagate rethrows an unchecked exception unchanged and wraps a checked
            // one in a RuntimeException, so callers need no throws clause.
            throw Throwables.propagate(e);
        }
        
        return String.format("%s|%s", userId, token);
    }
    
    /**
     * Delegates to the static form, using the transaction held by this DAO's transactionManager.
     */
    public Collection<Authority> getUserAuthorities(final long userId, final UUID authenticationToken) {
        return getUserAuthorities(this.transactionManager.getTransaction(), userId, authenticationToken);
    }
    
    /**
     * Returns every authority name of the user, but only when the given token belongs to that
     * user. The inner joins mean a wrong token, an unknown user or a user with no authorities all
     * yield an empty collection rather than an exception.
     */
    public static Collection<Authority> getUserAuthorities(final CloseableTransaction transactionContext, final long userId, final UUID authenticationToken) {
        
        final String queryString = 
                "SELECT\n" +
                "  authorities.name AS authority_name\n" +
                "FROM\n" +
                "  authentication_tokens\n" +
                "  INNER JOIN users_authorities\n" +
                "    ON users_authorities.user_id = authentication_tokens.user_id\n" +
                "  INNER JOIN authorities\n" +
                "    ON authorities.id = users_authorities.authority_id\n" +
                "WHERE\n" +
                "  authentication_tokens.user_id = :userId AND authentication_tokens.token = :authenticationToken";
        
        // The query runs on the handle of the given transaction, so it sees rows that transaction
        // has written but not yet committed.
        final Query<Map<String, Object>> query = transactionContext.getHandle()
                .createQuery(queryString);
        
        query.bind("userId", userId);
        // The token is bound in the byte-array form from Utilities.convertUuidToByteArray, so it
        // must match how createAuthToken stored it.
        query.bind("authenticationToken", Utilities.convertUuidToByteArray(authenticationToken));

        final List<Map<String, Object>> rows = query.list();
        
        final Collection<Authority> authorities = new ArrayList<>();
        // There is no ORDER BY, so authorities arrive in database order. Each name is mapped
        // through Authority.fromDatabaseName.
        for (final Map<String, Object> row : rows) {
            authorities.add(Authority.fromDatabaseName((String) row.get("authority_name")));
        }
        
        return authorities;
    }
    
    /**
     * Reads only the guest flag and language for a user. Because the language join is outer, a
     * user with no language code still gets a record, with an absent language.
     */
    public UserAuthDetails getUserAuthDetails(final long userId) throws NoSuchUserException {
        final Record2<Byte, String> record = jooq().select(
                    Tables.USERS.IS_GUEST,
                    LanguageCodes.LANGUAGE_CODES.IETF_CODE)
                .from(Tables.USERS)
                .leftOuterJoin(LanguageCodes.LANGUAGE_CODES)
                    .on(LanguageCodes.LANGUAGE_CODES.ID.eq(
                            Tables.USERS.LANGUAGE_CODE_ID))
                .where(Tables.USERS.ID.eq(userId))
                .fetchOne();
        
        if (record == null) {
            throw new NoSuchUserException();
        }
        
        // The guest flag is true only for the byte value 1; any other stored value counts as not a
        // guest.
        final Boolean isGuest = record.value1() == (byte) 1;
        final String languageCode = record.getValue(
                LanguageCodes.LANGUAGE_CODES.IETF_CODE);

        return new UserAuthDetails(
                Optional.fromNullable(languageCode), isGuest);
    }
    
    /**
     * Both image columns and the update time are always overwritten in one statement. Unlike
     * update, the affected-row count is not checked, so an unknown userId changes nothing and
     * raises nothing.
     */
    public static void setProfileImageIds(final CloseableTransaction transactionContext,  final long userId, final Optional<Long> profileImageId, final Optional<Long> profileIconImageId, final DateTime updateTime) {
        final String statementString = 
                "UPDATE\n" +
                "  users\n" +
                "SET\n" +
                "  profile_image_id = :profileImageId,\n" +
                "  profile_icon_image_id = :profileIconImageId,\n" +
                "  update_time = :updateTime\n" +
                "WHERE\n" +
                "  id = :userId";
        
        final Update update = transactionContext.getHandle().createStatement(statementString);
        update.bind("userId", userId);
        update.bind("profileImageId", profileImageId);
        update.bind("profileIconImageId", profileIconImageId);
        // The update time is converted through epoch milliseconds, keeping the instant rather than
        // any time zone of the DateTime.
        update.bind("updateTime", new Timestamp(updateTime.getMillis()));
        
        update.execute();
    }
    
    
    /**
     * Lists the users in one group, optionally narrowed by the text search, with the same columns
     * as getMany. Null limit and offset in pagingParams mean no limit and offset 0.
     */
    public List<User> getUsersForGroup(final long groupId, final Optional<String> query, final PagingParams pagingParams) {
        final Condition baseCondition = GroupsUsers.GROUPS_USERS.GROUP_ID.eq(groupId);
        // Without a query only the group filter applies. With a query, the search is ANDed on, and
        // it relies on the confirmed and unconfirmed email aliases joined below.
        final Condition where = query.isPresent() ? baseCondition.and(getUserSearchCondition(query.get())) : baseCondition;
        
        final Table<?> paidEntryFees = this.getUserWisePaidContestEntryFeesSubQuery();
        final Table<?> earnEntryFees = this.getUserWiseEarnedContestEntryFeesSubQuery();
        final Table<?> paidTxnFees = this.getUserWisePaidTxnFeesSubQuery();
        final Table<?> earnTxnFees = this.getUserWiseEarnTxnFeesSubQuery();
        
        // The inner join to groups_users keeps only members of the group. Every other join is
        // outer, as in getMany, so members lacking optional data still appear.
        final Result<? extends Record> records = jooq().select(
                Tables.USERS.ID,
                Tables.USERS.FIRST_NAME,
                Tables.USERS.LAST_NAME,
                Tables.USERS.DISPLAY_NAME,
                UNCONFIRMED_EMAIL.EMAIL_ADDRESS
                    .as("unconfirmed_email_address"),
                CONFIRMED_EMAIL.EMAIL_ADDRESS
                    .as("confirmed_email_address"),
                EMAIL.EMAIL_ADDRESS,
                PROFILE_IMAGE.ID
                    .as("profile_image_id"),
                PROFILE_IMAGE.URL
                    .as("profile_image_url"), 
                ICON_IMAGE.ID
                    .as("icon_image_id"),
                ICON_IMAGE.URL
                    .as("icon_image_url"),
                Tables.USERS.PASSWORD_ALGORITHM_ID,
                Tables.USERS.FACEBOOK_USER_ID,
                LANGUAGE_CODE.IETF_CODE,
                Tables.USERS.IS_GUEST,
                Tables.AUTHORITIES.ID.as("authority_id"),
                Tables.AUTHORITIES.NAME,
                paidEntryFees.field("totalPaidEntryFees").as("totalPaidEntryFees"),
                earnEntryFees.field("totalEarnEntryFees").as("totalEarnEntryFees"),
                paidTxnFees.field("totalPaidTxnFees").as("totalPaidTxnFees"),
                earnTxnFees.field("totalEarnTxnFees").as("totalEarnTxnFees")
                    )
            .from(Tables.USERS)
            .join(GroupsUsers.GROUPS_USERS).on(GroupsUsers.GROUPS_USERS.USER_ID.eq(Tables.USERS.ID))
            .leftOuterJoin(UNCONFIRMED_EMAIL)
                .on(UNCONFIRMED_EMAIL.ID.eq(Tables.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID))
            .leftOuterJoin(CONFIRMED_EMAIL)
                .on(CONFIRMED_EMAIL.ID.eq(Tables.USERS.CONFIRMED_EMAIL_ADDRESS_ID))
            .leftOuterJoin(EMAIL)
                .on(EMAIL.ID.eq(Tables.USERS.EMAIL_ADDRESS_ID))
            .leftOuterJoin(PROFILE_IMAGE)
                .on(PROFILE_IMAGE.ID.eq(Tables.USERS.PROFILE_IMAGE_ID))
            .leftOuterJoin(ICON_IMAGE)
                .on(ICON_IMAGE.ID.eq(Tables.USERS.PROFILE_ICON_IMAGE_ID))
            .leftOuterJoin(LANGUAGE_CODE)
                .on(LANGUAGE_CODE.ID.eq(Tables.USERS.LANGUAGE_CODE_ID))
            .leftOuterJoin(Tables.USERS_AUTHORITIES)
            	.on(userAuthorityJoinCondition())
            .leftOuterJoin(Tables.AUTHORITIES)
            	.on(Tables.AUTHORITIES.ID.eq(Tables.USERS_AUTHORITIES.AUTHORITY_ID))
            .leftOuterJoin(paidEntryFees)
                .on(Tables.USERS.ID.eq(paidEntryFees.field(Tables.POINT_POOLS.USER_ID)))
            .leftOuterJoin(earnEntryFees)
                .on(Tables.USERS.ID.eq(earnEntryFees.field(Tables.POINT_POOLS.USER_ID)))
            .leftOuterJoin(paidTxnFees)
                .on(Tables.USERS.ID.eq(paidTxnFees.field(Tables.POINT_POOLS.USER_ID)))
            .leftOuterJoin(earnTxnFees)
                .on(Tables.USERS.ID.eq(earnTxnFees.field(Tables.POINT_POOLS.USER_ID)))
            .where(where)
            .limit(MoreObjects.firstNonNull(pagingParams.getLimit(),
                     Integer.MAX_VALUE))
            .offset(MoreObjects.firstNonNull(pagingParams.getOffset(),
                     0))
            .fetch();
        
        return convertRecordsToUsers(records);
    }
    
    
    /**
     * Builds the filtered user subquery, then applies fee filters, ordering and paging on its
     * outer level. sortByField and sortType are read by createSortField, and conditionType picks
     * OR or AND for the fee filters.
     */
    public List<User> getUsersBySearch(String query, List<String> feesFilterlist, String sortByField,
    		String sortType, String conditionType, PagingParams pagingParams) {
    	// The text search is applied inside the subquery, because it refers to the email aliases
    	// that are only visible there.
    	Table<?> subQuery = createSubQueryForSearchUsers(query);
    	SortField[] orderBy = createSortField(subQuery, sortByField, sortType);
        // Fee filters go on the outer query because the fee totals exist only as subquery columns.
        // Ordering is applied before limit and offset, so pages follow the chosen sort.
        final Result<? extends Record> records = jooq()
                .select(subQuery.fields())
                .from(subQuery)
                .where(getUserSearchByFeesCondition(subQuery, feesFilterlist, conditionType))
                .orderBy(orderBy)
                .limit(MoreObjects.firstNonNull(pagingParams.getLimit(),
                        Integer.MAX_VALUE))
               .offset(MoreObjects.firstNonNull(pagingParams.getOffset(),
                        0))
               .fetch();
       
       return convertRecordsToUsers(records);
    	
    }
    
    /**
     * Same wide select as getMany, plus HIDE_PICKS, wrapped as the derived table subUserQuery.
     * Callers read its columns by name through subQuery.field.
     */
    private Table<?> createSubQueryForSearchUsers(String query) {
    	Table<?> paidEntryFees = this.getUserWisePaidContestEntryFeesSubQuery();
        Table<?> earnEntryFees = this.getUserWiseEarnedContestEntryFeesSubQuery();
        Table<?> paidTxnFees = this.getUserWisePaidTxnFeesSubQuery();
        Table<?> earnTxnFees = this.getUserWiseEarnTxnFeesSubQuery();
        // The fee aliases totalPaidEntryFees and the rest become plain subquery columns.
        // createSortField and getUserSearchByFeesCondition look them up by these names.
        Table<?> subQuery = jooq()
                .select(
                        Tables.USERS.ID,
                        Tables.USERS.FIRST_NAME,
                        Tables.USERS.LAST_NAME,
                        Tables.USERS.DISPLAY_NAME,
                        UNCONFIRMED_EMAIL.EMAIL_ADDRESS
                            .as("unconfirmed_email_address"),
                        CONFIRMED_EMAIL.EMAIL_ADDRESS
                            .as("confirmed_email_address"),
                        EMAIL.EMAIL_ADDRESS,
                        PROFILE_IMAGE.ID
                            .as("profile_image_id"),
                        PROFILE_IMAGE.URL
                            .as("profile_image_url"), 
                        ICON_IMAGE.ID
                            .as("icon_image_id"),
                        ICON_IMAGE.URL
                            .as("icon_image_url"),
                        Tables.USERS.PASSWORD_ALGORITHM_ID,
                        Tables.USERS.FACEBOOK_USER_ID,
                        LANGUAGE_CODE.IETF_CODE,
                        Tables.USERS.IS_GUEST,
                        Tables.USERS.HIDE_PICKS,
                        Tables.AUTHORITIES.ID.as("authority_id"),
                        Tables.AUTHORITIES.NAME,
                        paidEntryFees.field("totalPaidEntryFees").as("totalPaidEntryFees"),
                        earnEntryFees.field("totalEarnEntryFees").as("totalEarnEntryFees"),
                        paidTxnFees.field("totalPaidTxnFees").as("totalPaidTxnFees"),
                        earnTxnFees.field("totalEarnTxnFees").as("totalEarnTxnFees")
                            )
                    .from(Tables.USERS)
                    .leftOuterJoin(UNCONFIRMED_EMAIL)
                        .on(UNCONFIRMED_EMAIL.ID.eq(Tables.USERS.UNCONFIRMED_EMAIL_ADDRESS_ID))
                    .leftOuterJoin(CONFIRMED_EMAIL)
                        .on(CONFIRMED_EMAIL.ID.eq(Tables.USERS.CONFIRMED_EMAIL_ADDRESS_ID))
                    .leftOuterJoin(EMAIL)
                        .on(EMAIL.ID.eq(Tables.USERS.EMAIL_ADDRESS_ID))
                    .leftOuterJoin(PROFILE_IMAGE)
                        .on(PROFILE_IMAGE.ID.eq(Tables.USERS.PROFILE_IMAGE_ID))
                    .leftOuterJoin(ICON_IMAGE)
                        .on(ICON_IMAGE.ID.eq(Tables.USERS.PROFILE_ICON_IMAGE_ID))
                    .leftOuterJoin(LANGUAGE_CODE)
                        .on(LANGUAGE_CODE.ID.eq(Tables.USERS.LANGUAGE_CODE_ID))
                    .leftOuterJoin(Tables.USERS_AUTHORITIES)
                    	.on(userAuthorityJoinCondition())
                    .leftOuterJoin(Tables.AUTHORITIES)
                    	.on(Tables.AUTHORITIES.ID.eq(Tables.USERS_AUTHORITIES.AUTHORITY_ID))
                    .leftOuterJoin(paidEntryFees)
                        .on(Tables.USERS.ID.eq(paidEntryFees.field(Tables.POINT_POOLS.USER_ID)))
                    .leftOuterJoin(earnEntryFees)
                        .on(Tables.USERS.ID.eq(earnEntryFees.field(Tables.POINT_POOLS.USER_ID)))
                    .leftOuterJoin(paidTxnFees)
                        .on(Tables.USERS.ID.eq(paidTxnFees.field(Tables.POINT_POOLS.USER_ID)))
                    .leftOuterJoin(earnTxnFees)
                        .on(Tables.USERS.ID.eq(earnTxnFees.field(Tables.POINT_POOLS.USER_ID)))
                    .where(getUserSearchCondition(query))            
                    .asTable("subUserQuery");
                   
        return subQuery;
    }
    
    /**
     * sortByField and sortType are matched case-insensitively. Any combination not listed here,
     * such as an unknown field or a sort type other than asc or desc, falls back to ascending id.
     */
    private SortField[] createSortField(Table<?> subQuery, String sortByField, String sortType) {
    	SortField[] defaultOrderby = {subQuery.field(Tables.USERS.ID).asc()};
    	
    	if(sortByField.equalsIgnoreCase("id") && sortType.equalsIgnoreCase("asc") ) {
    		SortField[] orderBy = {subQuery.field(Tables.USERS.ID).asc()}; 
    		return orderBy;
    	}
    	if(sortByField.equalsIgnoreCase("id") && sortType.equalsIgnoreCase("desc") ) {
    		SortField[] orderBy = {subQuery.field(Tables.USERS.ID).desc()}; 
    		return orderBy;
    	}
    	if(sortByField.equalsIgnoreCase("name") && sortType.equalsIgnoreCase("asc") ) {
    		// Guests sort under the literal Guest. Other users sort by display name when it is
    		// set, otherwise by first name, a space and last name. A guest whose display name is
    		// Zed therefore sorts as Guest.
    		SortField[] orderBy = {DSL.decode()
    				.when(subQuery.field(Tables.USERS.IS_GUEST).eq((byte) 1), "Guest")
    				.otherwise(DSL.decode()
    						.when(subQuery.field(Tables.USERS.DISPLAY_NAME).isNotNull(), subQuery.field(Tables.USERS.DISPLAY_NAME))
    						.otherwise(DSL.concat(subQuery.field(Tables.USERS.FIRST_NAME), DSL.val(" "), subQuery.field(Tables.USERS.LAST_NAME)))).asc()
    		};
    		return orderBy;
    	}
        if(sortByField.equalsIgnoreCase("name") && sortType.equalsIgnoreCase("desc") ) {
        	SortField[] orderBy = {DSL.decode()
    				.when(subQuery.field(Tables.USERS.IS_GUEST).eq((byte) 1), "Guest")
    				.otherwise(DSL.decode()
    						.when(subQuery.field(Tables.USERS.DISPLAY_NAME).isNotNull(), subQuery.field(Tables.USERS.DISPLAY_NAME))
    						.otherwise(DSL.concat(subQuery.field(Tables.USERS.FIRST_NAME), DSL.val(" "), subQuery.field(Tables.USERS.LAST_NAME)))).desc() 
        	};
    		return orderBy;
    	}
        if(sortByField.equalsIgnoreCase("authority") && sortType.equalsIgnoreCase("asc") ) {
        	// For non-id sorts, ascending id is the second key, so rows with equal values keep a
        	// fixed order from page to page.
        	SortField[] orderBy = {subQuery.field(Tables.AUTHORITIES.NAME).asc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("authority") && sortType.equalsIgnoreCase("desc") ) {
        	SortField[] orderBy = {subQuery.field(Tables.AUTHORITIES.NAME).desc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("paidEntryFees") && sortType.equalsIgnoreCase("asc") ) {
        	// Fee columns are found by their alias strings, which must match the names set in the
        	// fee subqueries.
        	SortField[] orderBy = {subQuery.field("totalPaidEntryFees").asc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("paidEntryFees") && sortType.equalsIgnoreCase("desc") ) {
        	SortField[] orderBy = {subQuery.field("totalPaidEntryFees").desc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("earnEntryFees") && sortType.equalsIgnoreCase("asc") ) {
        	SortField[] orderBy = {subQuery.field("totalEarnEntryFees").asc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("earnEntryFees") && sortType.equalsIgnoreCase("desc") ) {
        	SortField[] orderBy = {subQuery.field("totalEarnEntryFees").desc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("paidTxnFees") && sortType.equalsIgnoreCase("asc") ) {
        	SortField[] orderBy = {subQuery.field("totalPaidTxnFees").asc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("paidTxnFees") && sortType.equalsIgnoreCase("desc") ) {
        	SortField[] orderBy = {subQuery.field("totalPaidTxnFees").desc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("earnTxnFees") && sortType.equalsIgnoreCase("asc") ) {
        	SortField[] orderBy = {subQuery.field("totalEarnTxnFees").asc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        if(sortByField.equalsIgnoreCase("earnTxnFees") && sortType.equalsIgnoreCase("desc") ) {
        	SortField[] orderBy = {subQuery.field("totalEarnTxnFees").desc(), subQuery.field(Tables.USERS.ID).asc()};
        	return orderBy;
        }
        
    	// Reached when nothing above matched; the default sort is ascending id.
    	return defaultOrderby;
    }
    
    /**
     * This uses the same subquery and fee filter as getUsersBySearch, so the count matches the
     * paged results. It counts rows, one per user.
     */
    public int getCount(String query, List<String> feesFilterlist, String conditionType) {
    	// The search subquery is rebuilt here, so getCount and getUsersBySearch must receive the
    	// same query, fee list and conditionType for the count to match the pages.
    	Table<?> subQuery = createSubQueryForSearchUsers(query);
    	return jooq()
                .selectCount().from(subQuery)
                .where(getUserSearchByFeesCondition(subQuery, feesFilterlist, conditionType))
                .fetchOne().value1();
    
    }
    
    /**
     * Joins a user to the lowest of its authority ids only, so a user holding several authorities
     * still comes back as one row.
     */
    private Condition userAuthorityJoinCondition() {
        // The correlated subquery uses its own alias, ua, so its rows stay separate from the outer
        // users_authorities join. For a user with authority ids 3 and 5, only the row with 3
        // matches.
        return Tables.USERS_AUTHORITIES.USER_ID.eq(Tables.USERS.ID)
                .and(Tables.USERS_AUTHORITIES.AUTHORITY_ID.eq(jooq().select(DSL.min(Tables.USERS_AUTHORITIES.as("ua").AUTHORITY_ID))
                        .from(Tables.USERS_AUTHORITIES.as("ua")).where(Tables.USERS_AUTHORITIES.as("ua").USER_ID.eq(Tables.USERS.ID))));
    }

    /**
     * A null query returns a true condition, which filters nothing.
     */
    private Condition getUserSearchCondition(final String query) {
        Condition whereClause = DSL.trueCondition();
        
        if (query != null) {
            // The query is wrapped as %query% for a substring LIKE. For example, ann matches the
            // display name Joanna.
            final String search = new StringBuilder()
                    .append("%").append(query).append("%").toString();
           
            // Display name, first name, last name, and the confirmed and unconfirmed email are
            // searched. The primary EMAIL alias is not part of the search.
            whereClause = whereClause.and(
                    Tables.USERS.DISPLAY_NAME.like(search)
                    .or(Tables.USERS.FIRST_NAME.like(search))
                    .or(Tables.USERS.LAST_NAME.like(search))
                    .or(CONFIRMED_EMAIL.EMAIL_ADDRESS.like(search)
                    .or(UNCONFIRMED_EMAIL.EMAIL_ADDRESS.like(search))));
        }

        return whereClause;
    }
    
    /**
     * A null list returns a true condition. Only the four names EntryFeesPaid, EntryFeesEarned,
     * TxnFeesPaid and TxnFeesEarned are recognised; other entries are ignored.
     */
    private Condition getUserSearchByFeesCondition(Table<?> subQuery, List<String> feesFilterlist, String conditionType) {
    	Condition whereClause = DSL.trueCondition();
    	
    	if(feesFilterlist != null) {
    		// conditionType OR, in any case, requires any selected fee total to be positive. Every
    		// other value, AND included, requires all of them.
    		if(conditionType.equalsIgnoreCase("OR")) {
    			// subCondition stays null until the first recognised name. For the list
    			// EntryFeesPaid and TxnFeesEarned it becomes totalPaidEntryFees > 0 OR
    			// totalEarnTxnFees > 0.
    			Condition subCondition = null;
    			if(feesFilterlist.contains("EntryFeesPaid")) {
            		if(subCondition == null) {
            			subCondition  = prepareFilterConditions(subQuery, "totalPaidEntryFees");
            		} else {
            			subCondition = subCondition.or(prepareFilterConditions(subQuery, "totalPaidEntryFees"));
            		}
            	}
            	if(feesFilterlist.contains("EntryFeesEarned")) {
            		if(subCondition == null) {
            			subCondition  = prepareFilterConditions(subQuery, "totalEarnEntryFees");
            		} else {
            			subCondition = subCondition.or(prepareFilterConditions(subQuery, "totalEarnEntryFees"));
            		}
            	}
            	if(feesFilterlist.contains("TxnFeesPaid")) {
            		if(subCondition == null) {
            			subCondition  = prepareFilterConditions(subQuery, "totalPaidTxnFees");
            		} else {
            			subCondition = subCondition.or(prepareFilterConditions(subQuery, "totalPaidTxnFees"));
            		}
            	}
            	if(feesFilterlist.contains("TxnFeesEarned")) {
            		if(subCondition == null) {
            			subCondition  = prepareFilterConditions(subQuery, "totalEarnTxnFees");
            		} else {
            			subCondition = subCondition.or(prepareFilterConditions(subQuery, "totalEarnTxnFees"));
            		}
            	}
            	// If no recognised name was in the list, subCondition is still null and the clause
            	// stays true, so nothing is filtered.
            	if (subCondition != null) {
            		whereClause = whereClause.and(subCondition);
            	}
    		} else {
    			// Each selected fee is ANDed onto the true condition. Under SQL comparison rules,
    			// a user with a null total, meaning no matching grants, fails any fee filter.
    			if(feesFilterlist.contains("EntryFeesPaid")) {
                	whereClause = whereClause.and(prepareFilterConditions(subQuery, "totalPaidEntryFees")); 	
                }
                if(feesFilterlist.contains("EntryFeesEarned")) {
                	whereClause = whereClause.and(prepareFilterConditions(subQuery, "totalEarnEntryFees"));      	
                }
                if(feesFilterlist.contains("TxnFeesPaid")) {
                	whereClause = whereClause.and(prepareFilterConditions(subQuery, "totalPaidTxnFees")); 	
                }
                if(feesFilterlist.contains("TxnFeesEarned")) {
                	whereClause = whereClause.and(prepareFilterConditions(subQuery, "totalEarnTxnFees"));      	
                }
    		}
    		
    	}
    	
    	
        return whereClause;
    }
    
    /**
     * A fee column counts as present only when its total is greater than zero.
     */
    private Condition prepareFilterConditions(Table<?> subQuery, String fieldName) {
    	// subQuery.field returns an untyped Field, so it is cast to a raw Field to allow comparing
    	// it with a BigDecimal.
    	Condition condition = ((Field) subQuery.field(fieldName)).gt(new BigDecimal(BigInteger.ZERO));
    	return condition;
    }
    
    /**
     * A null userId returns 0 without querying. Otherwise the user's stored resend count is
     * returned.
     */
    public Integer getResentLinkCount(final Long userId) {
        Condition where = null;
        if (userId != null) {
            where = Tables.USERS.ID.eq(userId);
            return  jooq().select(Tables.USERS.RESEND_LINK_COUNT)
                    .from(Tables.USERS)
                    .where(where)
                    .limit(1)
                    .fetchOne().value1();
        }
        return 0;
    }
    
    /**
     * The database adds one to the stored count within this single UPDATE; nothing is read back
     * into Java first. The return value is the affected-row count, so 0 means no user has this id.
     */
    public int updateResendLinkCount(final Long userId, final DateTime now) {
        final Timestamp currentTimestamp = new Timestamp(now.getMillis());
        return jooq().update(Tables.USERS)
        		.set(Tables.USERS.RESEND_LINK_COUNT, Tables.USERS.RESEND_LINK_COUNT.plus(1))
        		.set(Tables.USERS.UPDATE_TIME, currentTimestamp)
        		.where(Tables.USERS.ID.eq(userId)).execute();
         
    }
    
    public Long getAdminUserId() {
    	// Picks the user whose authority name equals admin user, ignoring case. jOOQ's fetchOne
    	// returns null when there is none and throws when more than one row matches.
    	return jooq()
    			.select(Tables.USERS.ID)
    			.from(Tables.USERS)
    			.join(Tables.USERS_AUTHORITIES)
    			.on(Tables.USERS.ID.eq(Tables.USERS_AUTHORITIES.USER_ID))
    			.join(Tables.AUTHORITIES)
    			.on(Tables.USERS_AUTHORITIES.AUTHORITY_ID.eq(Tables.AUTHORITIES.ID))
    			.where(Tables.AUTHORITIES.NAME.equalIgnoreCase("admin user"))
    			.fetchOne(Tables.USERS.ID, Long.class);
    }
    
    public Authority getUserAuthority(Long userId) {
    	// This join has no lowest-id restriction, so the caller must expect at most one authority
    	// row per user; jOOQ's fetchOne throws when more match.
    	String authority = jooq()
    	        .select(Tables.AUTHORITIES.NAME)
    	        .from(Tables.AUTHORITIES)
    	        .join(Tables.USERS_AUTHORITIES)
    	        .on(Tables.USERS_AUTHORITIES.AUTHORITY_ID.eq(Tables.AUTHORITIES.ID))
    	        .join(Tables.USERS)
    	        .on(Tables.USERS.ID.eq(Tables.USERS_AUTHORITIES.USER_ID))
    	        .where(Tables.USERS.ID.eq(userId))
    	        .fetchOne(Tables.AUTHORITIES.NAME, String.class);
    	
    	return Authority.fromDatabaseName(authority);
    	
    }
    
    /**
     * Produces one row per user id with the total of contest entry fee grants. The absolute value
     * is taken after summing: grants of -50 and -30 sum to -80 and give 80, while -50 and +20 give
     * 30.
     */
    private Table<?> getUserWisePaidContestEntryFeesSubQuery() {
        Condition whereClause = DSL.trueCondition();
        whereClause = whereClause.and(Tables.POINT_GRANT_TYPES.NAME.eq(PointGrantType.CONTEST_ENTRY_FEE.getDatabaseName()));
        
    	// DSL.isnull replaces a null sum with 0. Grouping by the pool's user id is what the outer
    	// queries join on.
    	return jooq()
                .select(Tables.POINT_POOLS.USER_ID, 
                        DSL.isnull(DSL.abs(DSL.sum(Tables.POINT_GRANTS.POINTS_GRANTED)), 0L).as("totalPaidEntryFees"))
                .from(Tables.POINT_GRANTS)
                .leftOuterJoin(Tables.POINT_POOLS)
                    .on(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
                .leftOuterJoin(Tables.POINT_GRANT_TYPES)
                    .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                .where(whereClause)
                .groupBy(Tables.POINT_POOLS.USER_ID)
                .asTable("paidEntryFees");
    }
    
    /**
     * Same shape as the paid entry fee subquery, but for the earned entry fee grant type, under
     * its own alias so both can be joined in one select.
     */
    private Table<?> getUserWiseEarnedContestEntryFeesSubQuery() {
    	Condition whereClause = DSL.trueCondition();
        whereClause = whereClause.and(Tables.POINT_GRANT_TYPES.NAME.eq(PointGrantType.CONTEST_ENTRY_FEE_EARNED.getDatabaseName()));
        
    	return jooq()
                .select(Tables.POINT_POOLS.USER_ID, 
                        DSL.isnull(DSL.abs(DSL.sum(Tables.POINT_GRANTS.POINTS_GRANTED)), 0L).as("totalEarnEntryFees"))
                .from(Tables.POINT_GRANTS)
                .leftOuterJoin(Tables.POINT_POOLS)
                    .on(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
                .leftOuterJoin(Tables.POINT_GRANT_TYPES)
                    .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                .where(whereClause)
                .groupBy(Tables.POINT_POOLS.USER_ID)
                .asTable("earnEntryFees");
    }
    
    /**
     * Sums the transaction fee column of user_jousts, not points granted, for jousts whose grant
     * type is the transaction fee type.
     */
    private Table<?> getUserWisePaidTxnFeesSubQuery() {
    	Condition whereClause = DSL.trueCondition();
        // Jousts with a null fee are excluded before grouping, so they add nothing to the total.
        whereClause = whereClause.and(Tables.USER_JOUSTS.TRANSACTION_FEE.isNotNull()
        								.and(Tables.POINT_GRANT_TYPES.NAME.eq(PointGrantType.TRANSACTION_FEE.getDatabaseName())));
        
    	return jooq()
                .select(Tables.POINT_POOLS.USER_ID, 
                		DSL.isnull(DSL.abs(DSL.sum(Tables.USER_JOUSTS.TRANSACTION_FEE)), 0L).as("totalPaidTxnFees"))
                .from(Tables.USER_JOUSTS)
                .leftOuterJoin(Tables.POINT_POOLS)
                    .on(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
                .leftOuterJoin(Tables.POINT_GRANT_TYPES)
                    .on(Tables.USER_JOUSTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                .where(whereClause)
                .groupBy(Tables.POINT_POOLS.USER_ID)
                .asTable("paidTxnFees");
    }
    
    /**
     * Sums points granted for the earned transaction fee type, using the same
     * absolute-value-of-sum rule as the other fee subqueries.
     */
    private Table<?> getUserWiseEarnTxnFeesSubQuery() {
    	Condition whereClause = DSL.trueCondition();
        // Grants with null points are excluded, so only recorded amounts count toward a user's
        // earned fee total.
        whereClause = whereClause.and(Tables.POINT_GRANTS.POINTS_GRANTED.isNotNull()
				.and(Tables.POINT_GRANT_TYPES.NAME.eq(PointGrantType.TRANSACTION_FEE_EARNED.getDatabaseName())));
        
    	return jooq()
                .select(Tables.POINT_POOLS.USER_ID, 
                		DSL.isnull(DSL.abs(DSL.sum(Tables.POINT_GRANTS.POINTS_GRANTED)), 0L).as("totalEarnTxnFees"))
                .from(Tables.POINT_GRANTS)
                .leftOuterJoin(Tables.POINT_POOLS)
                    .on(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
                .leftOuterJoin(Tables.POINT_GRANT_TYPES)
                    .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                .where(whereClause)
                .groupBy(Tables.POINT_POOLS.USER_ID)
                .asTable("earnTxnFees");
    }
}
