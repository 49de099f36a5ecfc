/*
 * Registers users (new, or by converting an existing guest row), updates user and email data, and
 * forwards lookups to DAOs, each method running in a transaction of its declared isolation level.
 * Registration stores the user's unconfirmed email address first, so the EmailAddress object
 * carries its generated id when the user row is written. It then writes the user and a
 * standard-user authority, queues a MailChimp subscribe job for the user's email, and finally
 * stores a random confirmation token keyed by the user id. The User passed in is mutated along the
 * way (ids, guest flag), so callers see the stored ids afterwards.
 */
package com.braredor.squire.app.service;

import static com.google.common.base.Optional.fromNullable;
import static com.braredor.squire.util.OptionalUtils.unwrap;
import static org.jooq.impl.DSL.inline;
import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.mailchimp.MailChimpJobsRepository;
import com.braredor.mailchimp.SubscriptionJob;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.EmailConfirmationRecord;
import com.braredor.squire.app.model.User;
import com.braredor.squire.auth.UserAuthDetails;
import com.braredor.squire.dao.EmailAddressDAO;
import com.braredor.squire.dao.EmailConfirmationTokenDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.UserAuthorityDAO;
import com.braredor.squire.dao.UserDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.user.authority.Authority;
import com.braredor.user.password.PasswordData;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

@Singleton
public class UserService {

    @Inject
    private PointsService pointsService;
    @Inject
    private LanguageCodeDAO languageCodeDAO;
    @Inject
    private EmailAddressDAO emailAddressDAO;
    @Inject
    private UserDAO userDAO;
    @Inject
    private UserAuthorityDAO userAuthorityDAO;
    @Inject
    private EmailConfirmationTokenDAO emailConfirmationTokenDAO;
    @Inject
    private MailChimpJobsRepository mailChimpJobsRepository;


    /**
     * Turns the existing guest row guestId into a full user instead of inserting a new one; unlike
     * add, it does not call pointsService.processNewUser.
     */
    @Transactional(SERIALIZABLE)
    public EmailConfirmationRecord addFromGuest(User user, PasswordData passwordData, Long guestId, DateTime now) {

        addEmailAddress(user, now);

        registerGuest(guestId, user, passwordData, now);

        mailChimpJobsRepository.add(SubscriptionJob.subscribeJob(getUserEmail(user)));

        // The token must come last because it reads user.getId(), which registerGuest has just set
        // to guestId.
        return addEmailConfirmationToken(user, now);
    }

    @Transactional(SERIALIZABLE)
    public EmailConfirmationRecord add(User user, PasswordData passwordData, DateTime now) {

        addEmailAddress(user, now);

        registerUser(user, passwordData, now);

        pointsService.processNewUser(user, now);

        mailChimpJobsRepository.add(SubscriptionJob.subscribeJob(getUserEmail(user)));

        // Last for the same reason as in addFromGuest: the id read here is the one registerUser
        // assigned.
        return addEmailConfirmationToken(user, now);
    }

    /**
     * Precondition: the user must hold an unconfirmed new email address, since get() on an absent
     * Guava Optional throws IllegalStateException. The generated id is written back onto the same
     * EmailAddress object the user holds.
     */
    private void addEmailAddress(User user, DateTime now) {
        EmailAddress emailAddress = user.getUnconfirmedNewEmailAddress().get();

        long emailAddressId = emailAddressDAO.add(emailAddress, now);
        emailAddress.setId(emailAddressId);
    }

    private void registerUser(User user, PasswordData passwordData, DateTime now) {

        Long languageCodeId = getLanguageCodeId(user);

        user.setIsGuest(false);

        // languageCodeId is null when the user has no language code; it is passed to the DAO
        // wrapped with jOOQ inline.
        long userId = userDAO.add(user, passwordData, inline(languageCodeId), now);
        user.setId(userId);

        // Only after the insert does the user have an id, so the authority row has to be created
        // after it.
        userAuthorityDAO.createForNewUser(user, now, Authority.STANDARD_USER);
    }

    private void registerGuest(Long guestId, User user, PasswordData passwordData, DateTime now) {

        // Reusing the guest id makes the update target the existing guest row, and the
        // confirmation token refer to it.
        user.setId(guestId);
        user.setIsGuest(false);
        Long languageCodeId = getLanguageCodeId(user);
        userDAO.update(user, passwordData, inline(languageCodeId), now);

        // replace the guest's authorities with those of a standard user
        userAuthorityDAO.delete(user);
        userAuthorityDAO.createForNewUser(user, now, Authority.STANDARD_USER);
    }

    /**
     * A confirmed address takes precedence over an unconfirmed one; the null checks cover Optional
     * fields that are null rather than absent. During registration only the unconfirmed address is
     * normally set, so that branch supplies the subscription email.
     */
    private String getUserEmail(User user) {
        if (user.getConfirmedEmailAddress() != null && user.getConfirmedEmailAddress().isPresent()) {
            return user.getConfirmedEmailAddress().get().getAddress();
        }

        if (user.getUnconfirmedNewEmailAddress() != null && user.getUnconfirmedNewEmailAddress().isPresent()) {
            return user.getUnconfirmedNewEmailAddress().get().getAddress();
        }

        throw new IllegalArgumentException("User should have email address set, but none was found.");
    }

    /**
     * Returns null when the language code is null or absent; otherwise the id comes from the DAO
     * unchecked.
     */
    private Long getLanguageCodeId(User user) {
        if (user.getLanguageCode() != null && user.getLanguageCode().isPresent()) {
            return languageCodeDAO.getId(user.getLanguageCode().get());
        }

        return null;
    }

    private EmailConfirmationRecord addEmailConfirmationToken(User user, DateTime now) {
        // Each call creates a new random UUID token, stamped with now and the user's current id.
        EmailConfirmationRecord record = new EmailConfirmationRecord(user.getId(), UUID.randomUUID(), now);
        emailConfirmationTokenDAO.add(record);
        return record;
    }

    /**
     * When the new data carries an unconfirmed address, it either overwrites the stored
     * unconfirmed address row or, if none exists yet, inserts a new one. Without a new address,
     * email rows are left as they are. The user row is updated in every case.
     */
    @Transactional(SERIALIZABLE)
    public void update(User newUserData, DateTime now) {

        User currentUserData = userDAO.findById(newUserData.getId());

        EmailAddress newEmailAddress = unwrap(newUserData.getUnconfirmedNewEmailAddress());
        boolean newEmailAvailable = (newEmailAddress != null);
        if (newEmailAvailable) {

            EmailAddress oldEmailAddress = unwrap(currentUserData.getUnconfirmedNewEmailAddress());
            boolean emailWasPresent = (oldEmailAddress != null);

            if (emailWasPresent) {
                // Copying the stored id makes the DAO update the existing address row rather than
                // leave it and create a second one.
                newEmailAddress.setId(oldEmailAddress.getId());
                emailAddressDAO.update(newEmailAddress, now);
            }
            else {
                addEmailAddress(newUserData, now);
            }
        }

        // This two-argument overload receives no password data or language code id, unlike the one
        // used in registerGuest.
        userDAO.update(newUserData, now);
    }

    @Transactional(REPEATABLE_READ)
    public Optional<User> getByEmailAddress(String email) {
        // fromNullable turns a null DAO result (no user with this email) into Optional.absent().
        return fromNullable(userDAO.findByEmail(email));
    }

    @Transactional(REPEATABLE_READ)
    public Optional<User> getByFacebookId(Long facebookUserId) {
        return fromNullable(userDAO.findByFacebookId(facebookUserId));
    }

    @Transactional(REPEATABLE_READ)
    public List<User> getByFacebookIds(List<Long> facebookUserIds) {
        return userDAO.getManyByFacebookIds(facebookUserIds);
    }

    @Transactional(REPEATABLE_READ)
    public Optional<User> getByUserId(Long userId) {
        return fromNullable(userDAO.findById(userId));
    }

    @Transactional(REPEATABLE_READ)
    public boolean userIdExists(Long userId) {
        return userDAO.userIdExists(userId);
    }

    @Transactional(REPEATABLE_READ)
    public boolean isGuestUser(Long userId) {
        return userDAO.isGuestUser(userId);
    }

    @Transactional(REPEATABLE_READ)
    public UserAuthDetails getUserAuthDetails(long userId) {
        return userDAO.getUserAuthDetails(userId);
    }

    @Transactional(REPEATABLE_READ)
    public Collection<Authority> getUserAuthorities(long userId, UUID authenticationToken) {
        return userDAO.getUserAuthorities(userId, authenticationToken);
    }

    @Transactional(REPEATABLE_READ)
    public List<User> getUsersForGroup(long groupId, Optional<String> matchingNamesBeginning, PagingParams pagingParams) {
        return userDAO.getUsersForGroup(groupId, matchingNamesBeginning, pagingParams);
    }

    @Transactional(REPEATABLE_READ)
    public List<User> getUsersForSearch(String search, List<String> feesFilterlist, String sortByField, String sortType,
    		String conditionType, PagingParams pagingParams) {
    	
        return userDAO.getUsersBySearch(search, feesFilterlist, sortByField, sortType, conditionType, pagingParams);
    }

    /**
     * Takes the same search, filter and condition arguments as getUsersForSearch, without sorting
     * or paging, and runs at READ_COMMITTED instead of REPEATABLE_READ.
     */
    @Transactional(READ_COMMITTED)
    public int getCount(String search, List<String> feesFilterlist, String conditionType) {
        return userDAO.getCount(search, feesFilterlist, conditionType);
    }

    @Transactional(SERIALIZABLE)
    public Long getAdminUserId() {
        return userDAO.getAdminUserId();
    }
    
    @Transactional(SERIALIZABLE)
    public Authority getUserAuthority(Long userId) {
        return userDAO.getUserAuthority(userId);
    }
}
