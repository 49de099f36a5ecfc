package com.braredor.squire.database;

import com.google.common.base.Optional;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.localization.exception.NoSuchLanguageCodeException;
import com.braredor.squire.app.model.EmailConfirmationRecord;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserEmailConfirmedData;
import com.braredor.squire.app.model.UserPasswordData;
import com.braredor.squire.dao.NoSuchEmailConfirmationRecordException;
import com.braredor.squire.dao.NoSuchPasswordResetTokenException;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.user.authority.Authority;
import com.braredor.user.exception.DisplayNameAlreadyInUseException;
import com.braredor.user.password.PasswordData;

import java.util.Collection;
import java.util.UUID;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Data-access contract for users, tokens, email confirmation and feedback; methods that name
 * NoSuchUserException report an unknown user id through it rather than returning null.
 */
public interface SquireDatabase {

  /**
   * Create a transaction with a given ISOLATION LEVEL
   * 
   * @param isolation The isolation level of the transaction.
   * @return A CloseableTransaction
   */
  CloseableTransaction beginTransaction(TransactionIsolationLevel isolation);

  //
  // User updates
  //

  /**
   * Create a guest user.
   * 
   * @param authorities The authorities for the guest
   * @param createTime The create time for the guest.
   * @return The newly created guest's user id.
   */
  long createGuestUser(Collection<Authority> authorities, DateTime createTime);

  /**
   * Store an auth token for a user.
   * 
   * @param userId The user for which to store the auth token
   * @param token The auth token to store
   * @param createTime The creation time of the token.
   * @throws NoSuchUserException Thrown if the userId does not correspond to a know user.
   */
  void createAuthToken(long userId, UUID token, DateTime createTime) throws NoSuchUserException;

  /**
   * Create an association between the userId and a password reset token.
   * 
   * @param userId The user to associate the password reset token with.
   * @param token The password reset token to associate.
   * @param createTime The creation time of the token.
   * @throws NoSuchUserException Thrown if the userId does not correspond to a know user.
   */
  void createPasswordResetToken(long userId, UUID token, DateTime createTime)
      throws NoSuchUserException;

  /**
   * Insert into the DB an association between a token and an email address that the user wants to
   * set their (new) sole email address to.
   * 
   * @param userId The user id of the user.
   * @param token The token to add.
   * @param emailAddress The email address to associate with the confirmation token.
   * @param createTime The creation time of the token.
   * @throws EmailAddressInUseException Thrown if the given address is already in use by the user or
   *         if it is being used as the target address for another confirmation token.
   * @throws NoSuchUserException Thrown if the userId does not correspond to a know user.
   */
  void createEmailConfirmationToken(long userId, UUID token, String emailAddress, DateTime createTime)
      throws NoSuchUserException, EmailAddressInUseException;

  /**
   * Get a user by their id.
   * 
   * @param userId The id of the user to retrieve
   * @return The requested user.
   * @throws NoSuchUserException In the case that no such user exists.
   */
  User getUserById(long userId) throws NoSuchUserException;

  /**
   * Get a user from the database by their email address.
   * 
   * @param emailAddress The email address for the user we wish to retrieve.
   * @return The user with the given email address.
   * @throws NoSuchUserException Thrown if there is no user with this email address.
   */
  User getUserByEmailAddress(String emailAddress) throws NoSuchUserException;

  /**
   * Get user password data by the user's email address.
   * 
   * @param emailAddress The email address used to lookup the user.
   * @return The requested user data.
   * @throws NoSuchUserException Thrown if there is no registered user with this email address or the
   *         user is not yet registered.
   */
  UserPasswordData getUserPasswordDataByEmailAddress(String emailAddress) throws NoSuchUserException;

  /**
   * Get user password data by the user's id.
   * 
   * @param userId The id of the user.
   * @return The requested user data.
   * @throws NoSuchUserException Thrown in the case of an unknown user or if the user is not
   *         registered
   */
  UserPasswordData getUserPasswordDataById(long userId) throws NoSuchUserException;

  /**
   * Retrieve the email confirmation data for the given user, based on the user's id.
   * 
   * @param userId The id of the user whose data we wish to look up.
   * @return The email confirmation data for the given user.
   */
  UserEmailConfirmedData getUserEmailConfirmedDataByUserId(long userId);

  /**
   * Update the password data for a given user.
   * 
   * @param userId The id of the user whose password data we wish to update
   * @param passwordData The new password data.
   * @param updatedOn The update time.
   * @throws NoSuchUserException Thrown if the given user id does not exist.
   */
  void setUserPasswordData(long userId, Optional<PasswordData> passwordData, DateTime updatedOn)
      throws NoSuchUserException;

  /**
   * Expire all user authentication tokens for a user that are not the one provided. The consumer
   * gets no indication of a failure.
   * 
   * @param userId The id of the user whose tokens we wish to expire.
   * @param token The authentication token that we would like to keep associated with the user
   *        after the expire operation, or null if we would like to keep no tokens active.
   */
  void expireAllAuthTokensExcept(long userId, UUID token);

  /**
   * Reset a user's password, as part of a password reset request.
   * 
   * @param userId The id of the user whose password we are resetting.
   * @param resetToken The token for the request.
   * @param userPasswordData The new user password data.
   * @param resetTime The time the password is reset.
   * @throws NoSuchPasswordResetTokenException Thrown when there is no such user/password-reset-token
   *         pair.
   */
  void resetPassword(long userId, UUID resetToken, PasswordData userPasswordData, DateTime resetTime)
      throws NoSuchPasswordResetTokenException;

  /**
   * Get the EmailConfirmationRecord with the given id.
   * 
   * @param confirmationId The id of the confirmation record.
   * @return The EmailConfirmationRecord with the given id.
   * @throws NoSuchEmailConfirmationRecordException Thrown in the case that there is no record for
   *         the given id.
   */
  EmailConfirmationRecord getEmailConfirmationRecord(long confirmationId)
      throws NoSuchEmailConfirmationRecordException;

  /**
   * Confirm a user's email address given an emailConfirmationId and token.
   * 
   * @param emailConfirmationId The id of the email confirmation record to confirm.
   * @param token The token associated with the record.
   * @param confirmTime The time of the confirmation.
   * @throws NoSuchEmailConfirmationRecordException Thrown if the given parameters do not match a
   *         know valid email confirmation attempt.
   */
  void confirmUserEmailAddress(long emailConfirmationId, UUID token, DateTime confirmTime)
      throws NoSuchEmailConfirmationRecordException;


  /**
   * Set the profile information for a user. This method allows setting any field which is
   * present according to an Optional.
   * 
   * @param userId The id of the user to update
   * @param displayName The new display name to use for the user.
   * @param languageCode The new language code of the user.
   * @param firstName Either the (new) user's first name or null. An absent Optional implies unset.
   * @param lastName Either the (new) user's last name or null. An absent Optional implies unset.
   * @param updateTime The update time.
   * @throws NoSuchUserException In case we were passed an unknown user id.
   * @throws DisplayNameAlreadyInUseException Thrown if the given displayName is already used by
   *         another user.
   * @throws NoSuchLanguageCodeException Thrown if the given language code is not valid.
   */
  void setUserProfile(long userId, Optional<String> displayName, Optional<String> languageCode,
      Optional<Optional<String>> firstName, Optional<Optional<String>> lastName, DateTime updateTime)
      throws NoSuchUserException, DisplayNameAlreadyInUseException, NoSuchLanguageCodeException;

  /**
   * Store user feedback into the database.
   * 
   * @param userId The user who provided the feedback.
   * @param feedback The feedback string.
   * @param createTime The creation time of the feedback.
   * @throws NoSuchUserException Thrown when the userId does not correspond to a known user.
   */
  void addFeedback(long userId, String feedback, DateTime createTime) throws NoSuchUserException;
}
