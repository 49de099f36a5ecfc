/*
 * Stores and reads user accounts, authentication, password-reset and email-confirmation tokens,
 * email addresses, profiles and feedback through JDBC, using SQL text loaded from classpath
 * resources when the class is first initialised. Each public operation opens its own transaction
 * from the injected TransactionManager (SERIALIZABLE for writes, REPEATABLE_READ for reads) and
 * commits only after every statement in it has succeeded. Statements are wrapped in the nested
 * FriendlyPreparedStatement, which fills placeholders in call order, so the order of setNext calls
 * in each method must match the placeholder order in the matching SQL file. JDBC failures become
 * RuntimeException, except integrity violations on named columns, which become domain exceptions
 * such as NoSuchUserException or EmailAddressInUseException.
 */
package com.braredor.squire.database;

import static com.braredor.squire.database.Utilities.convertByteArrayToUuid;
import static com.braredor.squire.database.Utilities.getOptionalByteArrayFromResultSet;
import static com.braredor.squire.database.Utilities.isIntegrityViolation;
import static java.sql.Statement.RETURN_GENERATED_KEYS;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.database.transaction.TransactionManager;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.localization.exception.NoSuchLanguageCodeException;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.EmailConfirmationRecord;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserEmailConfirmedData;
import com.braredor.squire.app.model.UserPasswordData;
import com.braredor.squire.dao.NoSuchEmailConfirmationRecordException;
import com.braredor.squire.dao.NoSuchPasswordResetTokenException;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.user.authority.Authority;
import com.braredor.user.exception.DisplayNameAlreadyInUseException;
import com.braredor.user.password.PasswordAlgorithm;
import com.braredor.user.password.PasswordData;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collection;
import java.util.TimeZone;
import java.util.UUID;

import javax.sql.rowset.serial.SerialBlob;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Guice keeps a single instance per injector; the object's only instance state is the final
 * transaction manager, and the SQL text is static and never changes after class initialisation.
 */
@Singleton
public class MysqlSquireDatabase implements SquireDatabase {
	/**
	 * Source of every connection used here; each public method opens a transaction from it and
	 * closes it through try-with-resources.
	 */
	private final TransactionManager transactionManager;
	
	/**
	 * Each of these holds the text of one SQL file, read once in the static initialiser below and
	 * reused for every prepared statement.
	 */
	private static final String createAuthenticationTokenStatement;
	private static final String createEmailAddressStatement;
	private static final String createEmailConfirmationTokenStatement;
	private static final String createFeedbackStatement;
	private static final String createPasswordResetTokenStatement;
	private static final String createUserAuthorityStatement;
	private static final String createUserAutoPointPoolsStatement;
	private static final String createUserAutoPointPoolsGrantRecordsStatement;
	private static final String createUserStatement;
	private static final String expireAllAuthTokensStatement;
	private static final String expireAllAuthTokensExceptStatement;
	private static final String getEmailAddressIdsStatement;
	private static final String getEmailConfirmationRecordStatement;
	private static final String getEmailConfirmationRecordByTokenStatement;
	private static final String getLanguageCodeIdStatement;
	private static final String getPasswordResetRecordStatement;
	private static final String getUserByEmailStatement;
	private static final String getUserByIdStatement;
	private static final String getUserPasswordDataByEmailStatement;
	private static final String getUserPasswordDataByIdStatement;
	private static final String removeAllEmailConfirmationTokensStatement;
	private static final String removeAllPasswordResetTokensStatement;
	private static final String removeEmailAddressStatement;
	private static final String removePasswordResetTokenStatement;
	private static final String setEmailAddressIdsStatement;
	private static final String setUnconfirmedEmailAddressIdStatement;
	private static final String setUserPasswordDataStatement;
	private static final String setUserProfileStatement;
	private static final String getUserEmailConfirmedDataById;
	
	static {
		// Every resource is read in one try block; if any read fails, the RuntimeException thrown
		// from the static initialiser makes class initialisation fail, so the class cannot be used
		// at all rather than running with a missing statement.
		try {
			createAuthenticationTokenStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-authentication-token.sql");
			createEmailAddressStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-email-address.sql");
			createEmailConfirmationTokenStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-email-confirmation-token.sql");
			createFeedbackStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-feedback.sql");
			createPasswordResetTokenStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-password-reset-token.sql");
			createUserAuthorityStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-user-authority.sql");
			createUserAutoPointPoolsStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-user-auto-point-pools.sql");
			createUserAutoPointPoolsGrantRecordsStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-user-auto-point-pools-grant-records.sql");
			createUserStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/create-user.sql");
			expireAllAuthTokensStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/expire-all-auth-tokens.sql");
			expireAllAuthTokensExceptStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/expire-all-auth-tokens-except.sql");
			getEmailAddressIdsStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-email-address-ids.sql");
			getEmailConfirmationRecordStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-email-confirmation-record.sql");
			getEmailConfirmationRecordByTokenStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-email-confirmation-record-by-token.sql");
			getLanguageCodeIdStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-language-code-id.sql");
			getPasswordResetRecordStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-password-reset-record.sql");
			getUserByEmailStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-user-by-email.sql");
			getUserByIdStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-user-by-id.sql");
			getUserPasswordDataByEmailStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-user-password-data-by-email.sql");
			getUserPasswordDataByIdStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-user-password-data-by-id.sql");
			
			removeAllEmailConfirmationTokensStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/remove-all-email-confirmation-tokens.sql");
			removeAllPasswordResetTokensStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/remove-all-password-reset-tokens.sql");
			removeEmailAddressStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/remove-email-address.sql");
			removePasswordResetTokenStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/remove-password-reset-token.sql");
			
			setEmailAddressIdsStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/set-email-address-ids.sql");
			setUnconfirmedEmailAddressIdStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/set-unconfirmed-email-address-id.sql");
			setUserPasswordDataStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/set-user-password-data.sql");
			setUserProfileStatement = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/set-user-profile.sql");
		
			getUserEmailConfirmedDataById = Utilities.readTextResource(MysqlSquireDatabase.class, "sql/get-user-email-confirmed-data-by-id.sql");
		} catch (IOException e) {
			// IOException is checked and a static initialiser cannot declare it, so it is wrapped
			// unchecked here.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Guice supplies the transaction manager; nothing else is set up per instance.
	 */
	@Inject
	public MysqlSquireDatabase(TransactionManager transactionManager) {
		this.transactionManager = transactionManager;
	}
		
	/**
	 * Delegates straight to the transaction manager with the caller's isolation level.
	 */
	@Override
	public CloseableTransaction beginTransaction(TransactionIsolationLevel isolationLevel) {
		return transactionManager.beginTransaction(isolationLevel);
	}
	
	/**
	 * Wraps a PreparedStatement and keeps a running 1-based parameter index, so callers set values
	 * positionally without writing indices; each setNext call takes the current index and advances
	 * it by one, and each run or batch step resets it to 1.
	 */
	private static final class FriendlyPreparedStatement implements AutoCloseable {
		public FriendlyPreparedStatement(PreparedStatement wrappedObject) {
			this.wrappedObject = wrappedObject;
			// JDBC parameter indices are 1-based, so the first setNext call fills placeholder 1.
			this.nextParameterIndex = 1;
		}
		
		@Override
		public void close() throws SQLException {
			// Resetting before closing keeps the index rule uniform across every method that ends
			// a round of parameters.
			nextParameterIndex = 1;
			wrappedObject.close();
		}
		
		public final PreparedStatement get() {
			return wrappedObject;
		}
		
		/**
		 * Resetting after queuing a row lets the next row of a batch start again at placeholder 1;
		 * without it the second row would write past the last placeholder.
		 */
		public final void addBatch() throws SQLException {
			nextParameterIndex = 1;
			wrappedObject.addBatch();
		}
		
		/**
		 * After a run the index goes back to 1 so the same wrapper could be filled again from the
		 * start.
		 */
		public final void execute() throws SQLException {
			nextParameterIndex = 1;
			wrappedObject.execute();
		}
		
		/**
		 * Same reset as addBatch and execute, so the wrapper always starts from placeholder 1
		 * after a batch is sent.
		 */
		public final void executeBatch() throws SQLException {
			nextParameterIndex = 1;
			wrappedObject.executeBatch();
		}
		
		/**
		 * Wraps the primitive with Guava's Optional.of, so this overload always binds a real value
		 * and never SQL NULL.
		 */
		public final void setNextParameterBoolean(boolean value) throws SQLException {
			setNextParameterBoolean(Optional.of(value));
		}
		
		/**
		 * An absent value binds SQL NULL typed as BOOLEAN; either branch consumes exactly one
		 * placeholder.
		 */
		public final void setNextParameterBoolean(Optional<Boolean> value) throws SQLException {
			if (value.isPresent()) {
				wrappedObject.setBoolean(nextParameterIndex++, value.get());
			} else {
				wrappedObject.setNull(nextParameterIndex++, Types.BOOLEAN);
			}
		}
		
		/**
		 * Guava's Optional.of throws NullPointerException on null, so callers must pass a non-null
		 * string here and use the Optional overload to write NULL.
		 */
		public final void setNextParameterString(String value) throws SQLException {
			setNextParameterString(Optional.of(value));
		}
		
		/**
		 * An absent value is passed to setString as null; the index still advances by one.
		 */
		public final void setNextParameterString(Optional<String> value) throws SQLException {
			wrappedObject.setString(nextParameterIndex++, value.isPresent() ? value.get() : null);
		}
		
		public final void setNextParameterDateTime(DateTime value) throws SQLException {
			// The instant is taken in epoch milliseconds and bound with a UTC calendar, so the
			// driver writes the timestamp as UTC wall-clock time whatever the JVM's default time
			// zone is; the value must not be null.
			wrappedObject.setTimestamp(nextParameterIndex++, new Timestamp(value.getMillis()), Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		
		/**
		 * Present bytes are wrapped in a SerialBlob; absent passes null to setBlob.
		 */
		public final void setNextParameterBlob(Optional<byte[]> value) throws SQLException {
			wrappedObject.setBlob(nextParameterIndex++, value.isPresent() ? new SerialBlob(value.get()) : null);
		}
		
		public final void setNextParameterUuid(UUID value) throws SQLException {
			setNextParameterUuid(Optional.of(value));
		}
		
		public final void setNextParameterUuid(Optional<UUID> value) throws SQLException {
			// The UUID is turned into bytes by Utilities.convertUuidToByteArray and bound as a
			// blob; getEmailConfirmationRecord reads a token back from its first 16 bytes with
			// convertByteArrayToUuid.
			wrappedObject.setBlob(nextParameterIndex++, value.isPresent() ? new SerialBlob(Utilities.convertUuidToByteArray(value.get())) : null);
		}
		
		/**
		 * Takes a boxed Long so callers can pass primitives through autoboxing; Optional.of
		 * rejects null, so a null Long throws NullPointerException.
		 */
		public final void setNextParameterLong(Long value) throws SQLException {
			setNextParameterLong(Optional.of(value));
		}
		
		/**
		 * An absent value binds SQL NULL typed as BIGINT, which is how nullable id columns are
		 * cleared.
		 */
		public final void setNextParameterLong(Optional<Long> value) throws SQLException {
			if (value.isPresent()) {
				wrappedObject.setLong(nextParameterIndex++, value.get());
			} else {
				wrappedObject.setNull(nextParameterIndex++, Types.BIGINT);
			}
		}

		/**
		 * Owned by this wrapper; close() closes it.
		 */
		private final PreparedStatement wrappedObject;
		/**
		 * Position of the next placeholder to fill; always at least 1.
		 */
		private int nextParameterIndex;
	}
	
	/**
	 * Creates a guest user with no email, password, names or language, then its auto point pool
	 * rows and one authority row per given authority, all in one SERIALIZABLE transaction, and
	 * returns the generated user id. Commit is reached only if every insert succeeds; any
	 * SQLException becomes a RuntimeException before commit.
	 */
	@Override
	public long createGuestUser(Collection<Authority> authorities, DateTime createTime) {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			final long userId;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createUserStatement, RETURN_GENERATED_KEYS))) {
				// Twelve placeholders are filled in the column order of create-user.sql: nine
				// nullable columns set to NULL, is_guest true, and the same instant for create and
				// update time.
				statement.setNextParameterLong(Optional.<Long> absent()); // confirmed_email_address_id
				statement.setNextParameterString(Optional.<String> absent()); // password_algorithm_name
				statement.setNextParameterBlob(Optional.<byte[]> absent()); // password_salt
				statement.setNextParameterBlob(Optional.<byte[]> absent()); // password_hash
				statement.setNextParameterLong(Optional.<Long> absent()); // facebook_user_id
				statement.setNextParameterString(Optional.<String> absent()); // first_name
				statement.setNextParameterString(Optional.<String> absent()); // last_name
				statement.setNextParameterString(Optional.<String> absent()); // display_name
				statement.setNextParameterLong(Optional.<Long> absent()); // language_code_id
				statement.setNextParameterBoolean(true); // is_guest
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				
				statement.execute();
				
				// Get the ID of the newly-created object.
				final ResultSet result = statement.get().getGeneratedKeys();
				// No generated key means the insert reported no new row; that is treated as an
				// unexpected failure.
				if (!result.next()) {
					throw new RuntimeException("No record retrieved.");
				}
				// The first generated-key column is the new user's id; every later insert in this
				// transaction refers to it.
				userId = result.getLong(1 /* column index */);
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Runs only after the user row exists, since it is keyed by the new user id.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createUserAutoPointPoolsStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Unlike the other statements, this SQL takes the two timestamps before user_id, so
			// the setNext calls follow that order.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createUserAutoPointPoolsGrantRecordsStatement))) {
				statement.setNextParameterDateTime(createTime);
				statement.setNextParameterDateTime(createTime);
				statement.setNextParameterLong(userId); // user_id
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createUserAuthorityStatement))) {
				// One batch row per authority, each filling four placeholders; the wrapper resets
				// the index after each addBatch so every row starts at placeholder 1.
				for (Authority authority : authorities) {
					statement.setNextParameterLong(userId); // user_id
					statement.setNextParameterString(authority.getDatabaseName()); // authority_name
					statement.setNextParameterDateTime(createTime); // create_time
					statement.setNextParameterDateTime(createTime); // update_time
					statement.addBatch();
				}
				statement.executeBatch();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Commit comes after the user, point-pool, grant-record and authority inserts, so a
			// failure in any step leaves none of them committed by this method.
			handle.commit();
			return userId;
		}
	}
	
	/**
	 * Inserts a new authentication token for the user; a foreign-key style integrity violation on
	 * user_id is reported as NoSuchUserException instead of a generic failure.
	 */
	@Override
	public void createAuthToken(long userId, UUID authToken, DateTime createTime) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createAuthenticationTokenStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(authToken); // token
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				
				statement.execute();
			} catch(SQLException e) {
				// Only violations naming user_id are mapped; any other SQL error, such as one on
				// the token column, becomes a RuntimeException.
				if (isIntegrityViolation(e, "user_id")) {
					// The user ID isn't in the user_details table.
					throw new NoSuchUserException();
				}
				throw new RuntimeException(e);
			}
			
			handle.commit();
		}
	}
	
	/**
	 * Replaces the user's password reset tokens with a single new one: existing tokens are deleted
	 * first, then the new token is inserted, both in one transaction so no one sees zero or two
	 * tokens in between.
	 */
	@Override
	public void createPasswordResetToken(long userId, UUID resetToken, DateTime createTime) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			// Purge any tokens which are already in effect.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(removeAllPasswordResetTokensStatement))) {
				// For an unknown user this delete simply matches nothing; the missing user is
				// detected by the insert below through its user_id integrity violation.
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Create the password reset token.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createPasswordResetTokenStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(resetToken); // token
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				
				statement.execute();
			} catch(SQLException e) {
				// Maps the missing-user case to NoSuchUserException; other SQL errors become
				// RuntimeException.
				if (isIntegrityViolation(e, "user_id")) {
					throw new NoSuchUserException();
				} else {
					throw new RuntimeException(e);
				}
			}
			
			handle.commit();
		}
	}
	
	/**
	 * Records a new, still unconfirmed email address for the user and issues a fresh confirmation
	 * token for it. Steps: read the user's current pending address id, insert the new address,
	 * point the user at it, delete the old pending address, delete old confirmation tokens, insert
	 * the new token.
	 */
	@Override
	public void createEmailConfirmationToken(long userId, UUID confirmationToken, String newEmailAddress, DateTime createTime) throws NoSuchUserException, EmailAddressInUseException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			long unconfirmedEmailAddressId;
			final Optional<Long> previousUnconfirmedEmailAddressId;
			
			// Check to see if the user has any pending email addresses.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getEmailAddressIdsStatement))) {
				// Reading the user's address ids doubles as an existence check: no row means the
				// user does not exist.
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
				final ResultSet queryResult = statement.get().getResultSet();
				if (!queryResult.next()) {
					// NoSuchUserException is not an SQLException, so it passes through the catch
					// below and out of the method; the transaction is closed without commit.
					throw new NoSuchUserException();
				}
				// Kept so the previously pending address row can be deleted once the user no
				// longer points to it.
				previousUnconfirmedEmailAddressId = Utilities.getOptionalLongFromResultSet(queryResult, "unconfirmed_email_address_id");
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Create the new email address record.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createEmailAddressStatement, RETURN_GENERATED_KEYS))) {
				// A unique-constraint violation on email_address means another record already
				// holds this address and is reported as EmailAddressInUseException.
				statement.setNextParameterString(newEmailAddress); // email_address
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				
				statement.execute();
				
				// Get the ID of the newly-created object.
				final ResultSet result = statement.get().getGeneratedKeys();
				if (!result.next()) {
					throw new RuntimeException("No record retrieved.");
				}
				// The generated id of the new address row becomes the user's
				// unconfirmed_email_address_id below.
				unconfirmedEmailAddressId = result.getLong(1 /* column index */);
			} catch(SQLException e) {
				if (isIntegrityViolation(e, "email_address")) {
					throw new EmailAddressInUseException();
				} else {
					throw new RuntimeException(e);
				}
			}
			
			// Update the user's details record.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(setUnconfirmedEmailAddressIdStatement))) {
				// Parameter order: new address id, update time, then user_id for the WHERE clause.
				statement.setNextParameterLong(unconfirmedEmailAddressId); // unconfirmed_email_address_id
				statement.setNextParameterDateTime(createTime); // update_time
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Now that the new email address is in, remove the old one, if necessary.
			if (previousUnconfirmedEmailAddressId.isPresent()) {
				// This runs after the user row has been repointed, so the row being deleted is no
				// longer the one the user record refers to.
				try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(removeEmailAddressStatement))) {
					statement.setNextParameterLong(previousUnconfirmedEmailAddressId.get()); // id
					statement.execute();
				} catch(SQLException e) {
					throw new RuntimeException(e);
				}
			}
				
			// Purge the old confirmation tokens.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(removeAllEmailConfirmationTokensStatement))) {
				// All earlier confirmation tokens are removed so only the token created next can
				// confirm the new address.
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Create the token.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createEmailConfirmationTokenStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(confirmationToken); // token
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				
				statement.execute();
			} catch(SQLException e) {
				// Reported as NoSuchUserException even though the existence check above normally
				// catches a missing user first.
				if (isIntegrityViolation(e, "user_id")) {
					// The user ID isn't in the user_details table.
					throw new NoSuchUserException();
				}
				throw new RuntimeException(e);
			}
			
			handle.commit();
		}
	}
	
	/**
	 * Reads one user by id inside a REPEATABLE_READ transaction; getUserFromStatement throws
	 * NoSuchUserException when no row comes back.
	 */
	@Override
	public User getUserById(long userId) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(REPEATABLE_READ)) {
			final User user;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getUserByIdStatement))) {
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
				user = getUserFromStatement(statement.get());
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// The read-only transaction is still committed so it ends normally rather than being
			// left to close without commit.
			handle.commit();
			return user;
		}
	}
	
	/**
	 * Same as getUserById, but the row is looked up by email address.
	 */
	@Override
	public User getUserByEmailAddress(String emailAddress) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(REPEATABLE_READ)) {
			final User user;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getUserByEmailStatement))) {
				statement.setNextParameterString(emailAddress); // email_address
				
				statement.execute();
				user = getUserFromStatement(statement.get());
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			handle.commit();
			return user;
		}
	}
	
	/**
	 * Looks up a user's id and stored password data by email address; an empty result raises
	 * NoSuchUserException.
	 */
	@Override
	public UserPasswordData getUserPasswordDataByEmailAddress(String emailAddress) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(REPEATABLE_READ)) {
			final UserPasswordData userPasswordData;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getUserPasswordDataByEmailStatement))) {
				statement.setNextParameterString(emailAddress); // email_address
				
				statement.execute();
				userPasswordData = getUserPasswordDataFromStatement(statement.get());
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			handle.commit();
			return userPasswordData;
		}
	}
	
	/**
	 * Same as getUserPasswordDataByEmailAddress, keyed by user id.
	 */
	@Override
	public UserPasswordData getUserPasswordDataById(long userId) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(REPEATABLE_READ)) {
			final UserPasswordData userPasswordData;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getUserPasswordDataByIdStatement))) {
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
				userPasswordData = getUserPasswordDataFromStatement(statement.get());
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			handle.commit();
			return userPasswordData;
		}
	}
	
	/**
	 * Sets or, when passwordData is absent, clears the user's password fields in its own
	 * transaction; the work is shared with resetPassword through setUserPasswordDataWithHandle.
	 */
	@Override
	public void setUserPasswordData(long userId, Optional<PasswordData> passwordData, DateTime updateTime) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			setUserPasswordDataWithHandle(handle, userId, passwordData, updateTime);
			handle.commit();
		}
	}
	
	/**
	 * Expires every authentication token of the user except exceptAuthToken, for example to end
	 * the user's other sessions while keeping the current one.
	 */
	@Override
	public void expireAllAuthTokensExcept(long userId, UUID exceptAuthToken) {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(expireAllAuthTokensExceptStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(exceptAuthToken); // token
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
		
			handle.commit();
		}
	}
	
	/**
	 * Completes a password reset: checks the token matches the user, stores the new password,
	 * expires all of the user's auth tokens and deletes the used reset token, all in one
	 * SERIALIZABLE transaction.
	 */
	@Override
	public void resetPassword(long userId, UUID resetToken, PasswordData passwordData, DateTime updateTime) throws NoSuchPasswordResetTokenException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			// The lookup needs both user_id and token; no matching row raises
			// NoSuchPasswordResetTokenException and nothing is changed.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getPasswordResetRecordStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(resetToken); // token
				
				statement.execute();
				final ResultSet queryResult = statement.get().getResultSet();
				if (!queryResult.next()) {
					throw new NoSuchPasswordResetTokenException();
				}
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Set a new password.
			try {
				// Reuses the transaction's handle so the password change commits or fails together
				// with the token checks and deletions.
				setUserPasswordDataWithHandle(handle, userId, Optional.of(passwordData), updateTime);
			} catch(NoSuchUserException e) {
				// A valid reset token for a user with no user record is treated as an internal
				// inconsistency, not a domain error.
				throw new RuntimeException("User has a password reset token but no user record; this should never happen!");
			}
			
			// Remove all auth tokens.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(expireAllAuthTokensStatement))) {
				// Every auth token is expired, including any used to start the reset, so earlier
				// sessions stop working after the password change.
				statement.setNextParameterLong(userId); // user_id
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Remove this token.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(removePasswordResetTokenStatement))) {
				// Removing only this token stops it from being used again.
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(resetToken); // token
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			handle.commit();
		}
	}
	
	/**
	 * Returns the user's pending email confirmation token and its creation time; no row raises
	 * NoSuchEmailConfirmationRecordException.
	 */
	@Override
	public EmailConfirmationRecord getEmailConfirmationRecord(long userId) throws NoSuchEmailConfirmationRecordException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(REPEATABLE_READ)) {
			final EmailConfirmationRecord record;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getEmailConfirmationRecordStatement))) {
				statement.setNextParameterLong(userId); // user_id
				
				statement.execute();
				final ResultSet queryResult = statement.get().getResultSet();
				if (!queryResult.next()) {
					throw new NoSuchEmailConfirmationRecordException();
				}
				
				// Blob.getBytes is 1-based, so this takes the first 16 bytes of the token column
				// and converts them back to a UUID.
				final UUID confirmationToken = convertByteArrayToUuid(queryResult.getBlob("token").getBytes(1, 16));
				// create_time is read through Utilities.getTimestampFromResultSet and stored in
				// the returned record with the user id and token.
				final DateTime createTime = Utilities.getTimestampFromResultSet(queryResult, "create_time");
				record = new EmailConfirmationRecord(userId, confirmationToken, createTime);
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			handle.commit();
			return record;
		}
	}

	/**
	 * Promotes the user's pending email address to confirmed: checks the token, reads the current
	 * address ids, moves the unconfirmed id into the confirmed slot, deletes the previously
	 * confirmed address row and removes all confirmation tokens for the user.
	 */
	@Override
	public void confirmUserEmailAddress(long userId, UUID confirmationToken, DateTime updateTime) throws NoSuchEmailConfirmationRecordException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			// Check that the token is still valid, and grab the list of email address IDs.
			final long confirmedEmailAddressId;
			final Optional<Long> previousConfirmedEmailAddressId;
			// Matching on both user_id and token means a token replaced by
			// createEmailConfirmationToken no longer matches and is rejected.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getEmailConfirmationRecordByTokenStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterUuid(confirmationToken); // token
				statement.execute();
				final ResultSet queryResult = statement.get().getResultSet();
				if (!queryResult.next()) {
					// An old (and hence invalid) token has been presented.
					throw new NoSuchEmailConfirmationRecordException();
				}
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Reads both address ids after the token check; a missing user row here is treated as
			// an internal inconsistency.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getEmailAddressIdsStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.execute();
				final ResultSet queryResult = statement.get().getResultSet();
				if (!queryResult.next()) {
					// User had a valid token but no record in the user_details table.
					// That shouldn't be possible.
					throw new RuntimeException("User has an email confirmation token but no user record; this should never happen!");
				}
				previousConfirmedEmailAddressId = Utilities.getOptionalLongFromResultSet(queryResult, "confirmed_email_address_id");
				// getLong returns 0 for SQL NULL, so wasNull is checked next to tell a real id
				// from a missing pending address.
				confirmedEmailAddressId = queryResult.getLong("unconfirmed_email_address_id");
				if (queryResult.wasNull()) {
					// User had a valid token but no unconfirmed email address.
					throw new RuntimeException("User has an email confirmation token but no unconfirmed email address; this should never happen!");
				}
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Update the email addresses in the user details record.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(setEmailAddressIdsStatement))) {
				// The pending id becomes the confirmed id and the unconfirmed column is set to
				// NULL, so a second confirmation with the same data finds nothing to move.
				statement.setNextParameterLong(confirmedEmailAddressId); // confirmed_email_address_id
				statement.setNextParameterLong(Optional.<Long> absent()); // unconfirmed_email_address_id
				statement.setNextParameterDateTime(updateTime); // update_time
				statement.setNextParameterLong(userId); // user_id
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			// Now that we've set the email address ID, delete the previous one if it existed.
			if (previousConfirmedEmailAddressId.isPresent()) {
				// Deleted only after the user row points at the new confirmed address, so the row
				// removed is no longer referenced by that user record.
				try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(removeEmailAddressStatement))) {
					statement.setNextParameterLong(previousConfirmedEmailAddressId.get()); // id
					statement.execute();
				} catch(SQLException e) {
					throw new RuntimeException(e);
				}
			}
			
			// Delete the email confirmation record.
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(removeAllEmailConfirmationTokensStatement))) {
				// Removing every confirmation token for the user makes the token just used invalid
				// as well.
				statement.setNextParameterLong(userId); // user_id
				statement.execute();
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
		
			handle.commit();
		}
	}

	/**
	 * Updates any mix of profile fields. firstName and lastName are set when present and left
	 * unchanged when absent. displayName and languageCode are tri-state: outer absent leaves the
	 * column unchanged, outer present with inner absent sets it to NULL, both present set the
	 * value. A language code is first translated to its id, and an unknown code raises
	 * NoSuchLanguageCodeException.
	 */
	@Override
	public void setUserProfile(
			long userId,
			Optional<String> firstName, Optional<String> lastName,
			Optional<Optional<String>> displayName,
			Optional<Optional<String>> languageCode,
			DateTime updateTime) throws DisplayNameAlreadyInUseException, NoSuchLanguageCodeException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			// Mirrors languageCode's tri-state, but holding the looked-up id instead of the code.
			Optional<Optional<Long>> languageCodeId = Optional.absent();
			if (languageCode.isPresent()) {
				if (languageCode.get().isPresent()) {
					// Only a concrete code needs a lookup; for example a code that maps to id 7
					// yields Optional.of(Optional.of(7L)).
					try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getLanguageCodeIdStatement))) {
						statement.setNextParameterString(languageCode.get()); // code
						statement.execute();
						final ResultSet queryResult = statement.get().getResultSet();
						if (!queryResult.next()) {
							// An invalid language code was specified.
							throw new NoSuchLanguageCodeException();
						}
						languageCodeId = Optional.of(Optional.of(queryResult.getLong("id")));
					} catch(SQLException e) {
						throw new RuntimeException(e);
					}
				} else {
					// Outer present, inner absent: the column will be set to NULL.
					languageCodeId = Optional.of(Optional.absent());
				}
			}
			
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(setUserProfileStatement))) {
				// Each field binds a set_ flag followed by its value, so the SQL can keep the
				// current column when the flag is false; for example an absent displayName binds
				// false then NULL and leaves display_name as it is.
				statement.setNextParameterBoolean(firstName.isPresent()); // set_first_name
				statement.setNextParameterString(firstName); // first_name
				statement.setNextParameterBoolean(lastName.isPresent()); // set_last_name
				statement.setNextParameterString(lastName); // last_name
				statement.setNextParameterBoolean(displayName.isPresent()); // set_display_name
				// When the outer Optional is present its inner value is bound, so an inner absent
				// writes NULL with the flag true.
				statement.setNextParameterString(displayName.isPresent() ? displayName.get() : Optional.<String> absent()); // display_name
				statement.setNextParameterBoolean(languageCodeId.isPresent()); // set_language_code_id
				// The language id follows the same pattern: flag from the outer Optional, value
				// from the inner one or NULL.
				statement.setNextParameterLong(languageCodeId.isPresent() ? languageCodeId.get() : Optional.<Long> absent()); // language_code_id
				statement.setNextParameterDateTime(updateTime); // update_time
				statement.setNextParameterLong(userId); // user_id
				statement.execute();
			} catch(SQLException e) {
				// A uniqueness violation on display_name means another user already has that name.
				if (isIntegrityViolation(e, "display_name")) {
					throw new DisplayNameAlreadyInUseException();
				}
				throw new RuntimeException(e);
			}
			
			handle.commit();
		}
	}
	
	/**
	 * Stores a feedback text for the user; an integrity violation on user_id is reported as
	 * NoSuchUserException.
	 */
	@Override
	public void addFeedback(long userId, String feedback, DateTime createTime) throws NoSuchUserException {
		try (CloseableTransaction handle = transactionManager.beginTransaction(SERIALIZABLE)) {
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(createFeedbackStatement))) {
				statement.setNextParameterLong(userId); // user_id
				statement.setNextParameterString(feedback); // feedback
				statement.setNextParameterDateTime(createTime); // create_time
				statement.setNextParameterDateTime(createTime); // update_time
				
				statement.execute();
			} catch(SQLException e) {
				if (isIntegrityViolation(e, "user_id")) {
					// The user ID isn't in the user_details table.
					throw new NoSuchUserException();
				}
				throw new RuntimeException(e);
			}
			
			handle.commit();
		}
	}
	
	/**
	 * Builds UserPasswordData from the first row of the statement's result set; no row raises
	 * NoSuchUserException.
	 */
	private static UserPasswordData getUserPasswordDataFromStatement(Statement statement) throws NoSuchUserException, SQLException {
		final ResultSet queryResult = statement.getResultSet();
		if (!queryResult.next()) {
			throw new NoSuchUserException();
		}
		
		final long userId = queryResult.getLong("user_id");
		
		// Password data.
		final Optional<String> passwordAlgorithmName = Optional.fromNullable(queryResult.getString("password_algorithm_name"));
		// The algorithm name is resolved through PasswordAlgorithm.fromDatabaseName only when the
		// column is not NULL.
		final Optional<PasswordAlgorithm> passwordAlgorithm = passwordAlgorithmName.isPresent() ? Optional.of(PasswordAlgorithm.fromDatabaseName(passwordAlgorithmName.get())) : Optional.<PasswordAlgorithm> absent();
		// Salt and hash are each read through getOptionalByteArrayFromResultSet with a length of
		// 24.
		final Optional<byte[]> passwordSalt = getOptionalByteArrayFromResultSet(queryResult, "password_salt", 24);
		final Optional<byte[]> passwordHash = getOptionalByteArrayFromResultSet(queryResult, "password_hash", 24);
		
		final Optional<PasswordData> passwordData;
		// Password data exists only when an algorithm is stored; the hash must then be present
		// too, since Guava's Optional.get throws IllegalStateException on absent, while the salt
		// may stay absent.
		if (passwordAlgorithm.isPresent()) {
			passwordData = Optional.of(new PasswordData(
					passwordAlgorithm.get(), passwordSalt, passwordHash.get()));
		} else {
			passwordData = Optional.absent();
		}
		
		return new UserPasswordData(userId, passwordData);
	}
	
	/**
	 * Maps the first row of the statement's result to a User; no row raises NoSuchUserException,
	 * and nullable text columns become absent Optionals.
	 */
	private static User getUserFromStatement(Statement statement) throws NoSuchUserException, SQLException {
		final ResultSet queryResult = statement.getResultSet();
		if (!queryResult.next()) {
			throw new NoSuchUserException();
		}

		// User ID.
		final long userId = queryResult.getLong("user_id");
		
		// Confirmed email address.
		final Optional<String> confirmedEmailAddress = Optional.fromNullable(queryResult.getString("confirmed_email_address"));
		
		// Unconfirmed email address.
		final Optional<String> unconfirmedEmailAddress = Optional.fromNullable(queryResult.getString("unconfirmed_email_address"));
		
		// Is password set?
		final boolean isPasswordSet = queryResult.getBoolean("is_password_set");
		
		// Facebook user ID.
		final Optional<Long> facebookUserId = Utilities.getOptionalLongFromResultSet(queryResult, "facebook_user_id");
		
		// First name.
		final Optional<String> firstName = Optional.fromNullable(queryResult.getString("first_name"));
		
		// Last name.
		final Optional<String> lastName = Optional.fromNullable(queryResult.getString("last_name"));
		
		// Display name.
		final Optional<String> displayName = Optional.fromNullable(queryResult.getString("display_name"));
		
		// Language code.
		final Optional<String> languageCode = Optional.fromNullable(queryResult.getString("language_code"));
		
		// Profile image.
		final Optional<String> profileImageUrl = Optional.fromNullable(queryResult.getString("profile_image_url"));
		
		// Icon profile image.
		final Optional<String> profileIconImageUrl = Optional.fromNullable(queryResult.getString("profile_icon_image_url"));
		
		// Is guest
		final boolean isGuest = queryResult.getBoolean("is_guest");
		
		// Create the object.
		return new User()
				.setId(userId)
				.setConfirmedEmailAddress(EmailAddress.fromOptional(confirmedEmailAddress))
				.setUnconfirmedNewEmailAddress(EmailAddress.fromOptional(unconfirmedEmailAddress))
				.setPasswordSet(isPasswordSet)
				.setFacebookUserId(facebookUserId)
				.setFirstName(firstName)
				.setLastName(lastName)
				.setDisplayName(displayName)
				.setLanguageCode(languageCode)
				.setProfileImage(profileImageUrl.isPresent()
						? Optional.of(new Image(profileImageUrl.get()))
						: Optional.<Image> absent())
				.setIconProfileImage(profileIconImageUrl.isPresent()
						? Optional.of(new Image(profileIconImageUrl.get()))
						: Optional.<Image> absent())
				.setIsGuest(isGuest);
	}
	
	/**
	 * Writes or clears the password columns using a transaction the caller already owns; it
	 * neither commits nor closes the handle, so the caller decides when the change is committed.
	 */
	private static void setUserPasswordDataWithHandle(CloseableTransaction handle, long userId, Optional<PasswordData> passwordData, DateTime updateTime) throws NoSuchUserException {
		try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(setUserPasswordDataStatement))) {
			// With passwordData absent all three columns are bound as NULL, which clears the
			// stored password.
			statement.setNextParameterString(passwordData.isPresent() ? Optional.of(passwordData.get().getAlgorithm().getDatabaseName()) : Optional.<String> absent()); // password_algorithm_name
			statement.setNextParameterBlob(passwordData.isPresent() ? passwordData.get().getSalt() : Optional.<byte[]> absent()); // password_salt
			statement.setNextParameterBlob(passwordData.isPresent() ? Optional.of(passwordData.get().getHash()) : Optional.<byte[]> absent()); // password_hash
			statement.setNextParameterDateTime(updateTime); // update_time
			statement.setNextParameterLong(userId); // user_id
			
			// An update count of 0 after execute is taken to mean no user row matched the user_id;
			// NoSuchUserException is thrown outside the SQLException catch so it reaches the
			// caller.
			statement.execute();
			
			// Did the user exist?
			if (statement.get().getUpdateCount() == 0) {
				// The user ID doesn't exist.
				throw new NoSuchUserException();
			}
		} catch(SQLException e) {
			throw new RuntimeException(e);
		}		
	}
	
	/**
	 * Reads the user's email-confirmation and admin flags in a REPEATABLE_READ transaction; unlike
	 * the other lookups it throws no NoSuchUserException for an unknown id.
	 */
	@Override
	public UserEmailConfirmedData getUserEmailConfirmedDataByUserId(long userId) {
		try (CloseableTransaction handle = transactionManager.beginTransaction(REPEATABLE_READ)) {
			final UserEmailConfirmedData userEmailConfirmedData;
			try (FriendlyPreparedStatement statement = new FriendlyPreparedStatement(handle.getConnection().prepareStatement(getUserEmailConfirmedDataById))) {
				statement.setNextParameterLong(userId);
				
				statement.execute();
				userEmailConfirmedData = getUserEmailConfirmedDataFromStatement(statement.get());
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
			
			handle.commit();
			return userEmailConfirmedData;
		}
	}
	
	/**
	 * Returns the first row's values, or all zeros when the query returns no row.
	 */
	private static UserEmailConfirmedData getUserEmailConfirmedDataFromStatement(Statement statement) throws SQLException {
		final ResultSet queryResult = statement.getResultSet();
		// Zero defaults are what callers receive for an unknown user, so a user id of 0 in the
		// result signals that nothing was found.
		long userId = 0;
		long confirmedEmailAddressId = 0;
		long emailAddressConfirmed = 0;
		int isAdminUser = 0;
		if (queryResult.next()) {
			userId = queryResult.getLong("user_id");
			confirmedEmailAddressId = queryResult.getLong("confirmed_email_address_id");
			emailAddressConfirmed = queryResult.getLong("email_address_confirmed");
			isAdminUser = queryResult.getInt("is_admin_user");
		}
		return new UserEmailConfirmedData(
				userId,
				confirmedEmailAddressId,
				emailAddressConfirmed,
				isAdminUser);
	}
}
